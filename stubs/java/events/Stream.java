// Stand-in for a renamed ads-SDK class (events)
package events;
public class Stream{}
