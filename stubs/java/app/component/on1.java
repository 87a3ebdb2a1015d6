// Stand-ins for renamed ads-SDK internals (app.component): plain types and provider factories that keep nothing
package app.component;
public class on1{}
