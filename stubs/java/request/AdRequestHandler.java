// Stand-in for a renamed ads-SDK class (request)
package request;
public class AdRequestHandler{}
