// Stand-in for a renamed ads-SDK class (d4)
package d4;
public class b_2{}
