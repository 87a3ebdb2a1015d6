// Stand-in for a Mobile Ads SDK adapter-status listener (renamed app.component.q00).
package app.component;

public class q00 {}
