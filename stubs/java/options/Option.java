// Stand-in for a renamed ads-SDK class (options)
package options;
public class Option{public static class Item{}}
