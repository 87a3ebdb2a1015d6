// Stand-in for a renamed ads-SDK class (a5)
package a5;
import app.component.ConfigDefaults;
public class ConfigModule{public static ConfigDefaults INSTANCE;}
