// Stand-ins for Guava's ImmutableSet and its builder (under several names), handing on to Guava
package app.component;
import com.google.common.collect.*;
import java.util.*;
class iv1<E> extends AbstractSet<E>{static final int i=0;final ImmutableSet<E> s;iv1(ImmutableSet<E> s){this.s=s;}public Iterator<E> iterator(){return s.iterator();}public int size(){return s.size();}}
class hv1<E>{final ImmutableSet.Builder<E> b;hv1(int n){b=ImmutableSet.builderWithExpectedSize(n);}void r(E e){b.add(e);}void s(Iterable<? extends E> i){b.addAll(i);}iv1<E> t(){return new iv1<>(b.build());}
void add(E e){r(e);}void addAll(Iterable<? extends E> i){s(i);}}
class ImmutableItemSet<E> extends iv1<E>{static final int TABLE_HINT=0;ImmutableItemSet(iv1<E> s){super(s.s);}}
class FrozenSet<E> extends iv1<E>{static final int MARKER=0;FrozenSet(iv1<E> s){super(s.s);}}
class BindingSet<E> extends iv1<E>{BindingSet(iv1<E> s){super(s.s);}}
class ImmutableSetBuilder<E> extends hv1<E>{ImmutableSetBuilder(int n){super(n);}ImmutableItemSet<E> build(){return new ImmutableItemSet<>(t());}}
class FrozenSetBuilder<E> extends hv1<E>{FrozenSetBuilder(int n){super(n);}FrozenSet<E> build(){return new FrozenSet<>(t());}}
class SetBuilder<E> extends hv1<E>{SetBuilder(int n){super(n);}BindingSet<E> build(){return new BindingSet<>(t());}}
