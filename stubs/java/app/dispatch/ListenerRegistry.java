// Stand-in for a renamed ads-SDK class (app.dispatch)
package app.dispatch;
public class ListenerRegistry{public ListenerRegistry(Object... a){}}
