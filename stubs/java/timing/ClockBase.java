// Stand-in for a renamed ads-SDK class (timing)
package timing;
import app.component.ad2;
public class ClockBase{public static ad2 clock;}
