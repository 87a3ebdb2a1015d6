// Stand-in for a renamed ads-SDK class (a0)
package a0;
import app.component.TimeSource;
public class TimeSources{public static TimeSource DEFAULT;}
