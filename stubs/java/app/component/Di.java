// Stand-in for Dagger's runtime (DoubleCheck and Lazy, SetFactory and its Builder, DelegateFactory, InstanceFactory, MapFactory and MapProviderFactory), kept here because the code calls constructors that Dagger's classes hide; also the SDK's ListenerRegistration (a listener and its executor)
package app.component;
import javax.inject.Provider;
import java.util.*;
import java.util.concurrent.Executor;
interface Lazy<T>{T get();}
class DoubleCheck<T> implements Provider<T>,Lazy<T>{private static final Object UNINITIALIZED=new Object();private Provider<T> provider;private volatile Object instance=UNINITIALIZED;
DoubleCheck(Provider<T> provider){this.provider=provider;}
/**
 * Lacks Dagger's reentrancy check: if provider.get() calls back into this get() and both calls
 * produce values, the outer result silently replaces the inner one, whereas Dagger throws
 * IllegalStateException when they differ.
 */
@SuppressWarnings("unchecked") public T get(){Object result=instance;if(result==UNINITIALIZED)synchronized(this){result=instance;if(result==UNINITIALIZED){result=provider.get();instance=result;provider=null;}}return(T)result;}
static <T> Provider<T> provider(Provider<T> delegate){return delegate instanceof DoubleCheck?delegate:new DoubleCheck<>(delegate);}
@SuppressWarnings("unchecked") static <T> Lazy<T> lazy(Provider<T> delegate){return delegate instanceof Lazy?(Lazy<T>)delegate:new DoubleCheck<>(delegate);}}
class SetFactory<T> implements Provider<Set<T>>{final List<? extends Provider<? extends T>> individualProviders;final List<? extends Provider<? extends Collection<? extends T>>> collectionProviders;
SetFactory(List<? extends Provider<? extends T>> individualProviders,List<? extends Provider<? extends Collection<? extends T>>> collectionProviders){this.individualProviders=individualProviders;this.collectionProviders=collectionProviders;}
/**
 * Null contributions are added as they come, unlike Dagger's SetFactory, which rejects a null
 * element with a NullPointerException.
 */
public Set<T> get(){Set<T> result=new LinkedHashSet<>();for(Provider<? extends T> provider:individualProviders)result.add(provider.get());for(Provider<? extends Collection<? extends T>> provider:collectionProviders)result.addAll(provider.get());return Collections.unmodifiableSet(result);}
static Builder builder(int individualProviderSize,int collectionProviderSize){return new Builder(individualProviderSize,collectionProviderSize);}
static final class Builder{final List<Provider> individualProviders;final List<Provider> collectionProviders;Builder(int individualProviderSize,int collectionProviderSize){individualProviders=new ArrayList<>(individualProviderSize);collectionProviders=new ArrayList<>(collectionProviderSize);}
void addProvider(Provider provider){individualProviders.add(provider);}void addCollectionProvider(Provider provider){collectionProviders.add(provider);}SetFactory build(){return new SetFactory(individualProviders,collectionProviders);}}}
class DelegateFactory<T> implements Provider<T>{private Provider<T> delegate;public T get(){if(delegate==null)throw new IllegalStateException();return delegate.get();}
@SuppressWarnings("unchecked") static <T> void setDelegate(Provider<T> delegateFactory,Provider<T> delegate){DelegateFactory<T> asDelegateFactory=(DelegateFactory<T>)delegateFactory;if(asDelegateFactory.delegate!=null)throw new IllegalStateException();asDelegateFactory.delegate=delegate;}}
class InstanceFactory<T> implements Provider<T>{private final T instance;private InstanceFactory(T instance){this.instance=instance;}public T get(){return instance;}
static <T> InstanceFactory<T> create(T instance){return new InstanceFactory<>(Objects.requireNonNull(instance));}static <T> InstanceFactory<T> createNullable(T instance){return new InstanceFactory<>(instance);}}
class MapFactory<K,V> implements Provider<Map<K,V>>{private final Map<K,? extends Provider<V>> contributingMap;MapFactory(Map<K,? extends Provider<V>> contributingMap){this.contributingMap=contributingMap;}
public Map<K,V> get(){Map<K,V> result=new LinkedHashMap<>();contributingMap.forEach((key,provider)->result.put(key,provider.get()));return Collections.unmodifiableMap(result);}static Builder builder(int size){return new Builder(size);}
static final class Builder{private final Map<Object,Provider> map;Builder(int size){map=new LinkedHashMap<>(size);}void put(Object key,Provider provider){map.put(key,provider);}MapFactory build(){return new MapFactory(map);}}}
class MapProviderFactory<K,V> implements Provider<Map<K,Provider<V>>>{private final Map<K,Provider<V>> contributingMap;MapProviderFactory(Map<K,Provider<V>> contributingMap){this.contributingMap=contributingMap;}public Map<K,Provider<V>> get(){return Collections.unmodifiableMap(contributingMap);}
static Builder builder(int size){return new Builder(size);}
/**
 * add keys each provider by the map's current size, so keys run 0, 1, 2 and so on, unlike Dagger's
 * Builder, whose put takes an explicit key.
 */
static final class Builder{private final Map<Object,Provider> map;Builder(int size){map=new LinkedHashMap<>(size);}void add(Provider provider){map.put(map.size(),provider);}MapProviderFactory build(){return new MapProviderFactory(map);}}}
class ListenerRegistration<T>{final T listener;final Executor executor;ListenerRegistration(T listener,Executor executor){this.listener=listener;this.executor=executor;}}
class ListenerSets{static <T> Set<ListenerRegistration<T>> asRegistrationSet(T listener,Executor executor){return Collections.singleton(new ListenerRegistration<>(listener,executor));}}
