// Stand-in for a renamed ads-SDK class (app.sdk)
package app.sdk;
public class SdkInfo{}
