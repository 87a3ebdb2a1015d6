// Stand-in for a renamed ads-SDK class (render)
package render;
public class RenderModes{public static Object INSTANCE;}
