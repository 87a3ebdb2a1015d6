// Stand-in for a renamed ads-SDK class (metrics)
package metrics;
public class MetricsCollectors{public static javax.inject.Provider INSTANCE;}
