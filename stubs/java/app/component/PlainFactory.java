// Stand-in base for the SDK's generated provider factories: takes its providers, keeps nothing, yields nothing
package app.component;
import javax.inject.Provider;
public class PlainFactory<T> implements Provider<T>{public PlainFactory(Object... a){}public T get(){return null;}}
