// Stand-in for a renamed ads-SDK class (listeners)
package listeners;
public class ListenerOptions{}
