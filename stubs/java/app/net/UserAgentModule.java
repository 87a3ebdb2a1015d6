// Stand-in for a renamed ads-SDK class (app.net)
package app.net;
import app.component.Provider;
public class UserAgentModule{public static Provider SOURCE;}
