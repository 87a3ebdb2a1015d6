// Stand-ins for renamed ads-SDK internals (app.component): plain types and provider factories that keep nothing
package app.component;
public class ClockFactory extends PlainFactory{public ClockFactory(Object... a){}}
