// Stand-in for Dagger's runtime under the SDK's names: DoubleCheck and Lazy, SetFactory, DelegateFactory, InstanceFactory, MapFactory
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
class yc2<T> implements Provider<Set<T>>{static final int c=0;final List<? extends Provider<? extends T>> i;final List<? extends Provider<? extends Collection<? extends T>>> s;
yc2(List<? extends Provider<? extends T>> i,List<? extends Provider<? extends Collection<? extends T>>> s){this.i=i;this.s=s;}
public Set<T> get(){Set<T> r=new LinkedHashSet<>();for(Provider<? extends T> p:i)r.add(p.get());for(Provider<? extends Collection<? extends T>> p:s)r.addAll(p.get());return Collections.unmodifiableSet(r);}}
class SetProvider<T> extends yc2<T>{static final int SIZE=0,SIZE_HINT=0,STATE=0;SetProvider(List i,List s){super(i,s);}static ConfigHolder builder(int i,int s){return new ConfigHolder(i,s);}}
class SetFactory<T> extends yc2<T>{static final int MARKER=0;SetFactory(List i,List s){super(i,s);}}
class Multibinder<T> extends yc2<T>{Multibinder(List i,List s){super(i,s);}}
class ConfigHolder{final List<Provider> i;final List<Provider> s;Object retryPolicy,pollPolicy,keyHolder,viewHolder;Set routerListeners(Object r){return null;}ConfigHolder(int i,int s){this.i=new ArrayList<>(i);this.s=new ArrayList<>(s);}
void add(Provider p){i.add(p);}void addAll(Provider p){s.add(p);}SetProvider build(){return new SetProvider(i,s);}}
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
