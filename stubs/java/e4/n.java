// Stand-in for a renamed ads-SDK class (e4)
package e4;
import app.component.on1;
public class n{public static on1 h;}
