// Stand-in for a renamed ads-SDK class (events)
package events;
import app.component.TimeProvider;
public class Timing{public static TimeProvider PROVIDER;}
