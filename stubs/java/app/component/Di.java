// Stand-in for Dagger's runtime under the SDK's names: DoubleCheck and Lazy, SetFactory and its Builder, DelegateFactory, InstanceFactory, MapFactory
package app.component;
import javax.inject.Provider;
import java.util.*;
import java.util.concurrent.Executor;
interface Lazy<T>{T get();}
class DoubleCheck<T> implements Provider<T>,Lazy<T>{private static final Object UNINITIALIZED=new Object();private Provider<T> provider;private volatile Object instance=UNINITIALIZED;
DoubleCheck(Provider<T> provider){this.provider=provider;}
@SuppressWarnings("unchecked") public T get(){Object result=instance;if(result==UNINITIALIZED)synchronized(this){result=instance;if(result==UNINITIALIZED){result=provider.get();instance=result;provider=null;}}return(T)result;}
static <T> Provider<T> provider(Provider<T> delegate){return delegate instanceof DoubleCheck?delegate:new DoubleCheck<>(delegate);}
@SuppressWarnings("unchecked") static <T> Lazy<T> lazy(Provider<T> delegate){return delegate instanceof Lazy?(Lazy<T>)delegate:new DoubleCheck<>(delegate);}}
class SetFactory<T> implements Provider<Set<T>>{final List<? extends Provider<? extends T>> individualProviders;final List<? extends Provider<? extends Collection<? extends T>>> collectionProviders;
SetFactory(List<? extends Provider<? extends T>> individualProviders,List<? extends Provider<? extends Collection<? extends T>>> collectionProviders){this.individualProviders=individualProviders;this.collectionProviders=collectionProviders;}
public Set<T> get(){Set<T> result=new LinkedHashSet<>();for(Provider<? extends T> provider:individualProviders)result.add(provider.get());for(Provider<? extends Collection<? extends T>> provider:collectionProviders)result.addAll(provider.get());return Collections.unmodifiableSet(result);}
static Builder builder(int individualProviderSize,int collectionProviderSize){return new Builder(individualProviderSize,collectionProviderSize);}
static final class Builder{final List<Provider> individualProviders;final List<Provider> collectionProviders;Builder(int individualProviderSize,int collectionProviderSize){individualProviders=new ArrayList<>(individualProviderSize);collectionProviders=new ArrayList<>(collectionProviderSize);}
void addProvider(Provider provider){individualProviders.add(provider);}void addCollectionProvider(Provider provider){collectionProviders.add(provider);}SetFactory build(){return new SetFactory(individualProviders,collectionProviders);}}}
class pc2<T> implements Provider<T>{Provider<T> d;public T get(){if(d==null)throw new IllegalStateException();return d.get();}
@SuppressWarnings("unchecked") static <T> void b(Provider<T> h,Provider<T> d){pc2<T> p=(pc2<T>)h;if(p.d!=null)throw new IllegalStateException();p.d=d;}}
class DelegateProvider<T> extends pc2<T>{static <T> void setDelegate(Provider<T> h,Provider<T> d){b(h,d);}}
class InstanceProvider<T> implements Provider<T>{final T i;InstanceProvider(T i){this.i=i;}public T get(){return i;}
static <T> InstanceProvider<T> of(T i){return new InstanceProvider<>(Objects.requireNonNull(i));}static <T> InstanceProvider<T> ofNullable(T i){return new InstanceProvider<>(i);}}
class MapProvider<K,V> implements Provider<Map<K,V>>{static final int SIZE=0,STATE=0;final Map<K,? extends Provider<V>> m;MapProvider(Map<K,? extends Provider<V>> m){this.m=m;}
public Map<K,V> get(){Map<K,V> r=new LinkedHashMap<>();m.forEach((k,p)->r.put(k,p.get()));return Collections.unmodifiableMap(r);}static MapProviderBuilder builder(int n){return new MapProviderBuilder(n);}}
class MapProviderBuilder{final Map<Object,Provider> m;MapProviderBuilder(int n){m=new LinkedHashMap<>(n);}void put(Object k,Provider p){m.put(k,p);}MapProvider build(){return new MapProvider(m);}}
class ProviderMapProvider<K,V> implements Provider<Map<K,Provider<V>>>{final Map<K,Provider<V>> m;ProviderMapProvider(Map<K,Provider<V>> m){this.m=m;}public Map<K,Provider<V>> get(){return Collections.unmodifiableMap(m);}
static ProviderMapBuilder builder(int n){return new ProviderMapBuilder(n);}}
class ProviderMapBuilder{final Map<Object,Provider> m;ProviderMapBuilder(int n){m=new LinkedHashMap<>(n);}void add(Provider p){m.put(m.size(),p);}ProviderMapProvider build(){return new ProviderMapProvider(m);}}
class yr0<T>{final T a;final Executor b;yr0(T a,Executor b){this.a=a;this.b=b;}}
class Binding<T> extends yr0<T>{Binding(T a,Executor b){super(a,b);}}
class ListenerBinding<T> extends yr0<T>{ListenerBinding(T a,Executor b){super(a,b);}}
class ListenerPair<T> extends yr0<T>{ListenerPair(T a,Executor b){super(a,b);}}
class ListenerRegistration<T> extends yr0<T>{ListenerRegistration(T a,Executor b){super(a,b);}}
class ListenerSets{static <T> Set<ListenerBinding<T>> asBindingSet(T a,Executor b){return Collections.singleton(new ListenerBinding<>(a,b));}}
