// Stand-in for javax.inject.Provider under its own name: the same interface as ad2
package app.component;
public interface Provider<T> extends ad2<T>{}
