// Stand-in for a renamed ads-SDK class (loader)
package loader;
import app.component.PlainFactory;
public class AdRequestHandlerFactory extends PlainFactory{public AdRequestHandlerFactory(Object... a){}}
