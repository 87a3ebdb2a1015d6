// Stand-in for a renamed ads-SDK class (app.base)
package app.base;
public class Defaults{public static Object HANDLER;}
