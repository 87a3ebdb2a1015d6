// Stand-in for a renamed ads-SDK class (media)
package media;
public class MediaController{public static class Callback{}}
