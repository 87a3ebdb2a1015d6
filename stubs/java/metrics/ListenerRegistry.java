// Stand-in for a renamed ads-SDK class (metrics)
package metrics;
public class ListenerRegistry{public static Object INSTANCE;public ListenerRegistry(Object... a){}}
