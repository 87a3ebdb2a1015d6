// Stand-ins for the ads SDK's RTB signal types: signal fetcher, adapter, adapter source and cache, signal callback, task, request config
package app.component;
import android.os.Bundle;
import android.os.RemoteException;
import com.google.common.util.concurrent.*;
import java.util.*;
import java.util.concurrent.*;
import org.json.JSONObject;
interface SignalFetcher<T>{ListenableFuture<T> fetchSignal();}
interface RtbAdapter{void collectSignals(Object wrappedContext,String adUnitId,Bundle signals,Bundle extras,Object request,RtbSignalCallback callback);}
interface RtbAdapterSource{RtbAdapter createAdapter(String name) throws RemoteException;}
final class RtbAdapterCache{final Map<String,RtbAdapter> adapters=new HashMap<>();final RtbAdapterSource adapterSource;RtbAdapterCache(RtbAdapterSource adapterSource){this.adapterSource=adapterSource;}RtbAdapter getAdapter(String name){return adapters.get(name);}}
final class RtbSignalCallback{final SettableFuture<JSONObject> future;final JSONObject signalJson=new JSONObject();boolean completed;RtbSignalCallback(String adapterName,RtbAdapter adapter,SettableFuture<JSONObject> future){this.future=future;}}
final class SignalTask implements Callable<qf1>{SignalTask(Object owner,int kind){}public qf1 call(){return null;}}
final class RequestConfig{Object request;}
