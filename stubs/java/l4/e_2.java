// Stand-in for a renamed ads-SDK class (l4)
package l4;
import app.component.PlainFactory;
public class e_2 extends PlainFactory{public e_2(Object... a){}}
