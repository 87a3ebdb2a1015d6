// Stand-in for javax.inject.Provider as the SDK names it (ad2): a() and get() are one call
package app.component;
public interface ad2<T>{T a();default T get(){return a();}}
