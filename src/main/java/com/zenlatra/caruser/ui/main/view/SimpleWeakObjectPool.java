/*
 * Keeps up to size objects (default 5) behind weak references in a fixed array used as a stack:
 * put pushes at curPointer, get pops the newest, and clearPool empties every slot. Pooled objects
 * are not kept alive by the pool.
 */
package com.zenlatra.caruser.ui.main.view;

import java.lang.ref.WeakReference;
import java.lang.reflect.Array;

//使用弱引用
public final class SimpleWeakObjectPool<T> {
    private WeakReference<T>[] objsPool;
    private int curPointer = -1;
    private int size;

    public SimpleWeakObjectPool(int size) {
        this.size = size;
        objsPool = (WeakReference<T>[]) Array.newInstance(WeakReference.class, size);
    }

    public SimpleWeakObjectPool() {
        this(5);
    }

    /**
     * Returns null when the pool is empty or when the popped object has already been collected.
     */
    public synchronized T get() {
        T t = null;
        if (curPointer != -1 && curPointer <= objsPool.length) {
            t = objsPool[curPointer].get();
            objsPool[curPointer] = null;
            curPointer--;
        }
        return t;
    }

    public synchronized boolean put(T t) {
        // With capacity 5, puts succeed until curPointer reaches 4.
        if (curPointer != -1 && curPointer >= objsPool.length - 1) {
            return false; //对象池已满
        } else {
            curPointer++;
            objsPool[curPointer] = new WeakReference<T>(t);
            return true;
        }
    }

    public void clearPool() {
        for (int i = 0; i < objsPool.length; i++) {
            if (objsPool[i] != null) {
                objsPool[i].clear();
            }
            objsPool[i] = null;
        }
        curPointer = -1;
    }

    /**
     * Reports capacity, not the number of entries held.
     */
    public int size() {
        return objsPool == null ? 0 : objsPool.length;
    }

}
