/*
 * Declares Marker, an interface with no methods or fields.
 */
package app.component;

public interface Marker {}
