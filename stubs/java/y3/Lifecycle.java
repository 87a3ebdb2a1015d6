// Stand-in for a renamed ads-SDK class (y3)
package y3;
public class Lifecycle{public static class Callback{}}
