// Stand-in for a renamed ads-SDK class (resources)
package resources;
public class AdResources{}
