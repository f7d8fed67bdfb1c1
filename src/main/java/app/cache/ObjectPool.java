/*
 * Bounded pool of ReusableBuffer objects shared between threads: acquire takes one from the deque
 * or creates a new one when it is empty, and release puts it back unless ten are already held.
 * acquire and release lock the deque itself, while recycle locks the ObjectPool instance. Variant
 * 1 starts the deque with capacity 0 and any other variant uses the default capacity; both grow as
 * needed.
 */
package app.cache;

import java.util.ArrayDeque;

import pool.Recyclable;
import util.BitmapUtils;

public final class ObjectPool {
    public final ArrayDeque pool;

    public ObjectPool(int variant) {
        if (variant != 1) {
            this.pool = new ArrayDeque();
        } else {
            // reads the shared table; the value itself is not used here
            char[] chars = BitmapUtils.chars;
            this.pool = new ArrayDeque(0);
        }
    }

    public final ReusableBuffer acquire() {
        ReusableBuffer reusableBuffer;
        ArrayDeque arrayDeque = this.pool;
        synchronized (arrayDeque) {
            reusableBuffer = (ReusableBuffer) arrayDeque.poll();
        }
        // A null poll means the deque was empty, so a fresh buffer is made; callers always get a
        // non-null buffer.
        return reusableBuffer == null ? new ReusableBuffer() : reusableBuffer;
    }

    public final void release(ReusableBuffer reusableBuffer) {
        ArrayDeque arrayDeque = this.pool;
        synchronized (arrayDeque) {
            // Caps the pool at 10 entries; an eleventh release is dropped and the buffer is left
            // to garbage collection.
            if (arrayDeque.size() < 10) {
                arrayDeque.offer(reusableBuffer);
            }
        }
    }

    public final synchronized void recycle(Recyclable recyclable) {
        // Key and value are cleared before pooling, so the pooled entry keeps no references to old
        // data.
        recyclable.key = null;
        recyclable.value = null;
        this.pool.offer(recyclable);
    }
}
