// Stand-in for a renamed ads-SDK class (app.events)
package app.events;
import app.component.TimeProvider;
public class TimeProviders{public static TimeProvider PROVIDER;}
