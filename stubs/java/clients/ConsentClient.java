// Stand-in for a renamed ads-SDK class (clients)
package clients;
public class ConsentClient{}
