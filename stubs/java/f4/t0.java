// Stand-in for a renamed ads-SDK class (f4)
package f4;
import app.component.qg;
public class t0{public qg c;}
