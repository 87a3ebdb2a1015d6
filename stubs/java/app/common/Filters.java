// Stand-in for a renamed ads-SDK class (app.common)
package app.common;
public class Filters{public static Object PRIMARY;public static Object SECONDARY;}
