// Stand-in for a renamed ads-SDK class (app.events)
package app.events;
public class EventCallback{}
