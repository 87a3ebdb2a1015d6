// Stand-in for a renamed ads-SDK class (y3)
package y3;
public class o_2{public static class a_2{}}
