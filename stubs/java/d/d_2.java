// Stand-in for a renamed ads-SDK class (d)
package d;
public class d_2{}
