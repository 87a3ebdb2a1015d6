// Stand-in for a renamed ads-SDK class (client)
package client;
public class ClientOptions{public static class Callback{}}
