// Stand-in for a renamed ads-SDK class (e4)
package e4;
import app.component.ClockFactory;
public class ClockModule{public static ClockFactory INSTANCE;}
