// Stand-in for a renamed ads-SDK class (app.handlers)
package app.handlers;
import app.component.PlainFactory;
public class SessionHandlerFactory extends PlainFactory{public SessionHandlerFactory(Object... a){}}
