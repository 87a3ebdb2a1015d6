// Stand-in for a renamed ads-SDK class (caching)
package caching;
public class CacheLoader{public static class Callback{}}
