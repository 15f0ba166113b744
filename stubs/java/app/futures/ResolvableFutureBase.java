// Stands in for androidx.concurrent.futures.AbstractResolvableFuture: a future completed once, by CAS on its value.
package app.futures;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class ResolvableFutureBase<V> implements Future<V> {
    /** Stored in place of a null result, since a null value means "not yet set". */
    public static final Object NULL = new Object();
    public static final AtomicHelper ATOMIC_HELPER = new AtomicHelper();

    private static final Object CANCELLED = new Object();

    volatile Object value;

    private static final class Failure {
        final Throwable exception;

        Failure(final Throwable exception) {
            this.exception = exception;
        }
    }

    public static final class AtomicHelper {
        private static final AtomicReferenceFieldUpdater<ResolvableFutureBase, Object> VALUE =
                AtomicReferenceFieldUpdater.newUpdater(ResolvableFutureBase.class, Object.class, "value");

        public boolean casValue(final ResolvableFutureBase<?> future, final Object expect, final Object update) {
            return VALUE.compareAndSet(future, expect, update);
        }
    }

    /** Wakes every thread waiting in get(). */
    public static void complete(final ResolvableFutureBase<?> future) {
        synchronized (future) {
            future.notifyAll();
        }
    }

    /**
     * This stub has no set or setFuture, which androidx's future offers for handing in a result.
     */
    public boolean setException(final Throwable throwable) {
        if (ATOMIC_HELPER.casValue(this, null, new Failure(throwable))) {
            complete(this);
            return true;
        }
        return false;
    }

    @Override
    public boolean cancel(final boolean mayInterruptIfRunning) {
        if (ATOMIC_HELPER.casValue(this, null, CANCELLED)) {
            complete(this);
            return true;
        }
        return false;
    }

    @Override
    public boolean isCancelled() {
        return value == CANCELLED;
    }

    @Override
    public boolean isDone() {
        return value != null;
    }

    @Override
    public V get() throws InterruptedException, ExecutionException {
        synchronized (this) {
            while (value == null) {
                wait();
            }
        }
        return result();
    }

    @Override
    public V get(final long timeout, final TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        final long end = System.nanoTime() + unit.toNanos(timeout);
        synchronized (this) {
            while (value == null) {
                final long left = end - System.nanoTime();
                if (left <= 0) {
                    throw new TimeoutException();
                }
                TimeUnit.NANOSECONDS.timedWait(this, left);
            }
        }
        return result();
    }

    @SuppressWarnings("unchecked")
    private V result() throws ExecutionException {
        final Object v = value;
        if (v == CANCELLED) {
            throw new CancellationException("Task was cancelled.");
        }
        if (v instanceof Failure) {
            throw new ExecutionException(((Failure) v).exception);
        }
        return v == NULL ? null : (V) v;
    }
}
