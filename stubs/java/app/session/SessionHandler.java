// Stand-in for a renamed ads-SDK class (app.session)
package app.session;
public class SessionHandler{}
