// Stand-in for a renamed ads-SDK class (y6)
package y6;
public class VersionInfo{}
