// Stand-in for a renamed ads-SDK class (config)
package config;
import app.component.Provider;
public class SdkVersions{public static Provider INSTANCE;}
