// Stand-in for a renamed ads-SDK class (e4)
package e4;
import app.component.LoggingSource;
public class LoggingSources{public static LoggingSource DEFAULT;}
