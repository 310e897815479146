// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which is not served here.
// Only what this app calls; members keep the short names the app calls them by.
package com.github.mikephil.charting.utils;

import java.util.ArrayList;
import java.util.List;

public class ObjectPool<T extends ObjectPool.Poolable> {
    public final int capacity;
    public final List<T> objects = new ArrayList<>();

    private ObjectPool(int capacity, T prototype) {
        this.capacity = capacity;
        objects.add(prototype);
    }

    /** A pool of the given size made from the prototype. */
    public static <T extends Poolable> ObjectPool<T> a(int capacity, T prototype) {
        return new ObjectPool<>(capacity, prototype);
    }

    public abstract static class Poolable {
        protected abstract Poolable instantiate();
    }
}
