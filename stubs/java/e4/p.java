// Stand-in for a renamed ads-SDK class (e4)
package e4;
public class p{}
