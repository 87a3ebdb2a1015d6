// Stand-in for a renamed ads-SDK class (app.net)
package app.net;
import javax.inject.Provider;
public class UserAgentModule{public static Provider SOURCE;}
