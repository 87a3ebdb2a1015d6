// Stand-in for a renamed ads-SDK class (app.media)
package app.media;
public class MediaController{public static class Callback{}}
