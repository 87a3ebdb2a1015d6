// Stand-in for a renamed ads-SDK class (factories)
package factories;
import app.component.PlainFactory;
public class RequestStreamSetFactory extends PlainFactory{public RequestStreamSetFactory(Object... a){}}
