// Stand-in for the Play services ObjectWrapper: holds the wrapped object.
package com.google.android.gms.dynamic;

public final class ObjectWrapper<T> {
    public final T wrapped;

    public ObjectWrapper(T wrapped) { this.wrapped = wrapped; }
}
