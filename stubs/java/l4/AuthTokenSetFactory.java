// Stand-in for a renamed ads-SDK class (l4)
package l4;
import app.component.PlainFactory;
public class AuthTokenSetFactory extends PlainFactory{public AuthTokenSetFactory(Object... a){}}
