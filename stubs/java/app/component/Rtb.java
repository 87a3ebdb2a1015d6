// Stand-ins for the ads SDK's RTB signal types (renamed): adapter, adapter source and cache, signal callback, task
package app.component;
import android.os.Bundle;
import android.os.RemoteException;
import com.google.common.util.concurrent.*;
import java.util.*;
import java.util.concurrent.*;
import org.json.JSONObject;
interface ig1<T>{ListenableFuture<T> zza();}
interface oy1 extends Executor{}
interface i20{void n0(Object wrappedContext,String adUnitId,Bundle signals,Bundle extras,Object request,db1 callback);}
interface fz0{i20 b(String name) throws RemoteException;}
final class ya1{final Map<String,i20> a=new HashMap<>();final fz0 b;ya1(fz0 b){this.b=b;}i20 a(String name){return a.get(name);}}
final class db1{final SettableFuture<JSONObject> h;final JSONObject i=new JSONObject();boolean j;db1(String name,i20 adapter,SettableFuture<JSONObject> h){this.h=h;}}
final class z2_2 implements Callable<qf1>{z2_2(Object owner,int kind){}public qf1 call(){return null;}}
final class yl1{Object e;}
