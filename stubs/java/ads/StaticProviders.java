// Stand-in for a renamed ads-SDK class (ads)
package ads;
public class StaticProviders{public static Object DEFAULT;}
