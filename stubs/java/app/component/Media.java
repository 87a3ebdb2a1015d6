// Stand-ins for the media player's track selector helpers, Format and selection parameters (renamed), written from their callers
package app.component;
import android.text.TextUtils;
import com.google.common.collect.*;
import java.util.List;
final class u3_2{int d;int g=-1;String k;int p=-1;int q=-1;float r=-1;}
final class mf2{ImmutableList<String> g;ImmutableList<String> d;mf2(List<String> g,List<String> d){this.g=ImmutableList.copyOf(g);this.d=ImmutableList.copyOf(d);}}
final class rf2{
static final Ordering<Integer> f=Ordering.from((a,b)->a==-1?(b==-1?0:-1):b==-1?1:a-b);
static final Ordering<Integer> g=Ordering.from((a,b)->0);
static boolean j(int s,boolean exceeds){int m=s&7;return m==4||(exceeds&&m==3);}
static String k(String l){return TextUtils.isEmpty(l)||"und".equals(l)?null:l;}
static int l(u3_2 f,String l,boolean undetermined){if(!TextUtils.isEmpty(l)&&l.equals(f.k))return 4;String a=k(l),b=k(f.k);
if(b==null||a==null)return undetermined&&b==null?1:0;if(b.startsWith(a)||a.startsWith(b))return 3;return b.split("-",2)[0].equals(a.split("-",2)[0])?2:0;}}
