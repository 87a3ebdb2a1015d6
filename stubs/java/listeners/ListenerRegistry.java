// Stand-in for a renamed ads-SDK class (listeners)
package listeners;
public class ListenerRegistry{public ListenerRegistry(Object... a){}}
