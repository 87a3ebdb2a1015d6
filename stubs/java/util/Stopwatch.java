// Stand-in for a renamed ads-SDK class (util)
package util;
public class Stopwatch{}
