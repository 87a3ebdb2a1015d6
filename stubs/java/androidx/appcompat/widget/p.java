// Stand-in for a renamed ads-SDK class (androidx.appcompat.widget)
package androidx.appcompat.widget;
public class p{}
