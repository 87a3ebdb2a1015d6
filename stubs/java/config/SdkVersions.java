// Stand-in for a renamed ads-SDK class (config)
package config;
import javax.inject.Provider;
public class SdkVersions{public static Provider INSTANCE;}
