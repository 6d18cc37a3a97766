/*
 * Wraps BoundedPool so that acquire and release each run synchronized on one shared lock object,
 * so calls from several threads on the same pool run one at a time.
 */
package app.util;

import pool.BoundedPool;

public class ThreadSafePool<T> extends BoundedPool<T> {
    public final Object lock = new Object();

    public ThreadSafePool(int size) {
        super(size, 1);
    }

    @Override
    public T acquire() {
        synchronized(this.lock) {
            return (T)super.acquire();
        }
    }

    @Override
    public boolean release(T instance) {
        synchronized(this.lock) {
            return super.release(instance);
        }
    }
}
