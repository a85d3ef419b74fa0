// Stand-in for the com.dranevo.simple framework's BaseDataRequest (the maker's library); see README.
package com.dranevo.simple;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Base of the repositories' requests: subclasses supply rawLocal and/or rawRemote (a missing one
 * answers null) and may override any step. Results pass through wrap() on their way out.
 * Async work runs on a shared pool of daemon threads (mExecutor); runOnUiThread posts to the main
 * looper (runs at once when already on it). The default async form delivers checked errors to
 * onError; an unchecked exception is not delivered (it ends the worker task).
 */
public abstract class BaseDataRequest<T, E extends Exception> implements DataRequest<T, E> {
    private static final AtomicInteger THREADS = new AtomicInteger();
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "data-request-" + THREADS.incrementAndGet());
        thread.setDaemon(true);
        return thread;
    });
    private static volatile Handler mainHandler;

    protected final Executor mExecutor = EXECUTOR;

    /** Reads the local store; preResult is what an earlier step produced (null when none). */
    protected T rawLocal(T preResult) {
        return null;
    }

    /** Reads the remote service; preResult is what an earlier step produced (null when none). */
    protected T rawRemote(T preResult) throws E {
        return null;
    }

    /** Final touch on every result handed out; returns it unchanged here. */
    protected T wrap(T data) {
        return data;
    }

    /** Runs the action on the main looper's thread. */
    protected void runOnUiThread(Runnable action) {
        Looper mainLooper = Looper.getMainLooper();
        if (mainLooper != null && mainLooper.getThread() == Thread.currentThread()) {
            action.run();
            return;
        }
        Handler handler = mainHandler;
        if (handler == null || handler.getLooper() != mainLooper) {
            handler = new Handler(mainLooper);
            mainHandler = handler;
        }
        handler.post(action);
    }

    @Override
    public T local() {
        return wrap(rawLocal(null));
    }

    @Override
    public T remote() throws E {
        return wrap(rawRemote(null));
    }

    @Override
    public void asyncGet(final AsyncFlowListener<T, E> listener) {
        mExecutor.execute(() -> {
            try {
                final T local = wrap(rawLocal(null));
                if (listener != null) {
                    runOnUiThread(() -> listener.onLocal(local));
                }
                final T remote = wrap(rawRemote(null));
                if (listener != null) {
                    runOnUiThread(() -> listener.onRemote(remote));
                }
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception e) {
                if (listener != null) {
                    // A checked exception caught around rawLocal/rawRemote can only be an E.
                    @SuppressWarnings("unchecked")
                    final E error = (E) e;
                    runOnUiThread(() -> listener.onError(error));
                }
            }
        });
    }
}
