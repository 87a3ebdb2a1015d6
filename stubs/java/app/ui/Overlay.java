// Stand-in for a renamed ads-SDK class (app.ui)
package app.ui;
public class Overlay{public static class Callback{}}
