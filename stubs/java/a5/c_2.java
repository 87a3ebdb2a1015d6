// Stand-in for a renamed ads-SDK class (a5)
package a5;
public class c_2{}
