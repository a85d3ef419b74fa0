/*
 * Builds data requests for system configuration and P2P configuration, each backed by a
 * Realm-based local source and a remote source. Each static factory returns a new anonymous
 * BaseDataRequest whose overrides fix the order in which the two sources are tried and how results
 * reach AsyncListener or AsyncFlowListener callbacks. The read requests try local first for get()
 * and can fall back in either direction. The save requests only ever write to the local store.
 * Every data source is built fresh per call and handed the one shared repository instance, which
 * also holds the listeners registered through the static methods.
 */
package com.dorrelix.common.data;

import com.dranevo.simple.AsyncFlowListener;
import com.dranevo.simple.AsyncListener;
import com.dranevo.simple.BaseDataRequest;
import com.dranevo.simple.BaseRepository;
import com.dranevo.simple.DataRequest;
import com.dranevo.simple.From;
import com.dorrelix.common.data.impl.SystemConfigRealmDataSource;
import com.dorrelix.common.data.impl.SystemConfigRemoteDataSource;
import com.dorrelix.common.exception.DorreLixException;
import com.dorrelix.common.model.configuration.P2PConfigInfo;
import com.dorrelix.common.model.configuration.SystemConfigInfo;

/**
 * Only static methods are exposed, and the private constructor keeps all state in the single
 * lazily created instance below.
 */
public class SystemConfigRepository extends BaseRepository {
    /**
     * volatile makes the double-checked locking in getInstance work: a thread that reads a
     * non-null value also sees the fully constructed object, not a partly initialised one.
     */
    private static volatile SystemConfigRepository mInstance;
    private SystemConfigRepository() {

    }

    /**
     * Private, so outside code reaches the shared instance only through the static listener
     * methods and request factories. The first null check skips the lock once the instance exists.
     * The second check, inside the lock, stops two threads that both saw null from each building
     * an instance.
     */
    private static SystemConfigRepository getInstance() {
        if (mInstance == null) {
            synchronized (SystemConfigRepository.class) {
                if (mInstance == null) {
                    mInstance = new SystemConfigRepository();
                }
            }
        }
        return mInstance;
    }

    /**
     * Registers a listener on the shared instance under the given class key. A null listener is
     * ignored without error, so callers may pass an optional listener unchecked.
     */
    public static <T> void registerListener(Class<T> listenerClass, T listener) {
        if (listener != null) {
            getInstance().addListener(listenerClass, listener);

        }
    }

    /**
     * Mirror of registerListener: a null listener is skipped, and the same class key used at
     * registration must be passed for removal to match.
     */
    public static <T> void unregisterListener(Class<T> listenerClass, T listener) {
        if (listener != null) {
            getInstance().removeListener(listenerClass, listener);
        }
    }

    /**
     * Returns a new request object on every call. Nothing is fetched until one of its sync or
     * async methods runs, and each run goes back to the sources again.
     */
    public static DataRequest<SystemConfigInfo, DorreLixException> getSystemConfig() {
        return new BaseDataRequest<SystemConfigInfo, DorreLixException>() {
            // Reads the stored config through a fresh Realm data source on every call. Any
            // exception from the store is unchecked, because this override declares none, and it
            // escapes the try blocks below, which catch only DorreLixException.
            @Override
            protected final SystemConfigInfo rawLocal(SystemConfigInfo preResult) {
                SystemConfigInfo result = null;
                    // The data source is created per call with the shared repository instance, so
                    // no store handle outlives this method.
                    SystemConfigRealmDataSource localDataSource = new SystemConfigRealmDataSource(SystemConfigRepository.getInstance());
                    result = localDataSource.getSystemConfig();
                return result;
            }

            @Override
            protected final SystemConfigInfo rawRemote(SystemConfigInfo preResult) throws DorreLixException {
                // A DorreLixException from the remote source is not caught here; it reaches
                // whichever caller invoked rawRemote.
                return new SystemConfigRemoteDataSource(SystemConfigRepository.getInstance()).getSystemConfig();
            }

            // Local-first read. Example: if the store holds nothing, rawLocal gives null, so
            // rawRemote runs; if that returns config X, the result is wrap(X). If the store has
            // config Y, wrap(Y) returns at once and no remote call is made.
            @Override
            public final SystemConfigInfo localRemote() throws DorreLixException {
                SystemConfigInfo data = null;
                data = rawLocal(null);
                if (data != null) {
                    return wrap(data);
                }
                data = rawRemote(null);
                if (data != null) {
                    return wrap(data);
                }
                // Reached only when both sources gave null, so this is wrap(null). Callers of
                // get() and localRemote() must handle whatever wrap makes of null.
                return wrap(data);
            }

            // Remote-first read with the local store as fallback. It returns the same wrapped null
            // as localRemote when neither source has data. An DorreLixException from rawRemote
            // propagates without trying the local store, because the fallback only covers a null
            // result.
            @Override
            public final SystemConfigInfo remoteLocal() throws DorreLixException {
                SystemConfigInfo data = null;
                data = rawRemote(null);
                if (data != null) {
                    return wrap(data);
                }
                data = rawLocal(null);
                if (data != null) {
                    return wrap(data);
                }
                return wrap(data);
            }

            // Plain get() means local-first, so a stored config is preferred over a fresh remote
            // one.
            @Override
            public final SystemConfigInfo get() throws DorreLixException {
                return localRemote();
            }

            // Delegates to the base class, and what it calls there is not fixed by this override.
            // Unlike localRemote, nothing here passes the result through wrap.
            @Override
            public final SystemConfigInfo remote() throws DorreLixException {
                return super.remote();
            }

            // Queues remote() on mExecutor and posts the outcome through runOnUiThread. The value
            // from remote() goes to onResult unwrapped and always tagged From.REMOTE. Only
            // DorreLixException is caught, so an unchecked exception escapes run() and the
            // listener hears nothing.
            public final void asyncRemote(final AsyncListener<SystemConfigInfo, DorreLixException> l) {
                mExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            final SystemConfigInfo data = remote();
                            // With a null listener the remote fetch still runs; only the callback
                            // is skipped.
                            if (l != null) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        l.onResult(data, From.REMOTE);
                                    }
                                });
                            }
                        } catch (final DorreLixException t) {
                            if (l != null) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        l.onError(t);
                                    }
                                });
                            }
                        }
                    }
                });
            }

            // Async form of localRemote, which also reports the source. It stops at the first
            // non-null result and tags it LOCAL or REMOTE. If both sources give null, wrap(null)
            // is still delivered, tagged REMOTE, so the listener always gets exactly one callback
            // unless an unchecked exception escapes.
            public final void asyncGet(final AsyncListener<SystemConfigInfo, DorreLixException> l) {
                mExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            SystemConfigInfo data = null;
                            data = rawLocal(null);
                            if (data != null) {
                                if (l != null) {
                                    // data is reassigned further down, so it cannot be captured by
                                    // the inner Runnable; this final copy freezes the local result
                                    // for the posted callback.
                                    final SystemConfigInfo finalLocalData = data;
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            l.onResult(wrap(finalLocalData), From.LOCAL);
                                        }
                                    });
                                }
                                // Returning here means a local hit never triggers a remote fetch,
                                // even with a null listener.
                                return;
                            }
                            data = rawRemote(null);
                            if (data != null) {
                                if (l != null) {
                                    final SystemConfigInfo finalRemoteData = data;
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            l.onResult(wrap(finalRemoteData), From.REMOTE);
                                        }
                                    });
                                }
                                return;
                            }
                            // Both sources returned null at this point; finalData is null, and the
                            // tag is REMOTE because the remote source was the last one consulted.
                            if (l != null) {
                                final SystemConfigInfo finalData = data;
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        l.onResult(wrap(finalData), From.REMOTE);
                                    }
                                });
                            }
                        } catch (final DorreLixException t) {
                            if (l != null) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        l.onError(t);
                                    }
                                });
                            }
                        }
                    }
                });
            }

            // Flow variant: both sources are always queried, in order. onLocal is posted with wrap
            // of the local result even when it is null, and then rawRemote runs regardless. If
            // rawRemote throws, the listener has already been given onLocal and then gets onError,
            // with no onRemote.
            public final void asyncGet(final AsyncFlowListener<SystemConfigInfo, DorreLixException> l) {
                mExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            SystemConfigInfo data = null;
                            data = rawLocal(null);
                            if (l != null) {
                                final SystemConfigInfo finalLocalData = data;
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        l.onLocal(wrap(finalLocalData));
                                    }
                                });
                            }
                            // Runs even when the local store had data, so a listener can show
                            // stored config first and then replace it with the fresh remote copy.
                            data = rawRemote(null);
                            if (l != null) {
                                final SystemConfigInfo finalRemoteData = data;
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        l.onRemote(wrap(finalRemoteData));
                                    }
                                });
                            }
                        } catch (final DorreLixException t) {
                            if (l != null) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        l.onError(t);
                                    }
                                });
                            }
                        }
                    }
                });
            }
        };
    }

    /**
     * The captured systemConfig is written on every invocation of rawLocal. Calling get() twice,
     * or get() and then an async method, writes it twice. The request never contacts a remote
     * source.
     */
    public static DataRequest<Boolean, Exception> saveSystemConfig(final SystemConfigInfo systemConfig) {
        return new BaseDataRequest<Boolean, Exception>() {
            @Override
            protected final Boolean rawLocal(Boolean preResult) {
                SystemConfigRealmDataSource localDataSource = new SystemConfigRealmDataSource(SystemConfigRepository.getInstance());
                localDataSource.saveSystemConfig(systemConfig);
                // Always true; a failed write can only be signalled by an exception from the data
                // source, never by a false result.
                return true;
            }

            // Despite the name, no remote step exists here; both orderings reduce to the single
            // local write.
            @Override
            public final Boolean localRemote() throws Exception {
                rawLocal(null);
                return true;
            }

            @Override
            public final Boolean remoteLocal() throws Exception {
                rawLocal(null);
                return true;
            }

            // Goes through remoteLocal, which is just the local write, so get() returns true after
            // saving or propagates the write's exception.
            @Override
            public final Boolean get() throws Exception {
                return remoteLocal();
            }

            // rawRemote is not overridden in this request, so what remote() does depends entirely
            // on the base class.
            @Override
            public final Boolean remote() throws Exception {
                return super.remote();
            }

            // Catching Exception also catches unchecked exceptions, since RuntimeException extends
            // Exception, so any failure in remote() reaches onError instead of escaping run().
            public final void asyncRemote(final AsyncListener<Boolean, Exception> l) {
                mExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            remote();
                            if (l != null) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // The listener always receives null here, not the value
                                        // remote() returned, tagged From.REMOTE.
                                        l.onResult(null, From.REMOTE);
                                    }
                                });
                            }
                        } catch (final Exception t) {
                            if (l != null) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        l.onError(t);
                                    }
                                });
                            }
                        }
                    }
                });
            }

            // Performs only the local write and reports true tagged LOCAL; unlike the read
            // requests, the value is not passed through wrap.
            public final void asyncGet(final AsyncListener<Boolean, Exception> l) {
                mExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            rawLocal(null);
                            if (l != null) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        l.onResult(true, From.LOCAL);
                                    }
                                });
                            }
                        } catch (final Exception t) {
                            if (l != null) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        l.onError(t);
                                    }
                                });
                            }
                        }
                    }
                });
            }

            // Flow variant of the save. Only onLocal is ever called on success; onRemote is never
            // invoked because no remote step exists.
            public final void asyncGet(final AsyncFlowListener<Boolean, Exception> l) {
                mExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            rawLocal(null);
                            if (l != null) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        l.onLocal(true);
                                    }
                                });
                            }
                        } catch (final Exception t) {
                            if (l != null) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        l.onError(t);
                                    }
                                });
                            }
                        }
                    }
                });
            }
        };
    }

    /**
     * Same structure and source order as getSystemConfig, but reads the P2P config through the
     * same two data source classes.
     */
    public static DataRequest<P2PConfigInfo, DorreLixException> getP2PConfigInfo() {
        return new BaseDataRequest<P2PConfigInfo, DorreLixException>() {
            @Override
            protected final P2PConfigInfo rawLocal(P2PConfigInfo preResult) {
                P2PConfigInfo result = null;
                    // As in the system-config read, any exception from the store is unchecked and
                    // passes through the DorreLixException-only catch blocks further down.
                    SystemConfigRealmDataSource localDataSource = new SystemConfigRealmDataSource(SystemConfigRepository.getInstance());
                    result = localDataSource.getP2PConfigInfo();
                return result;
            }

            @Override
            protected final P2PConfigInfo rawRemote(P2PConfigInfo preResult) throws DorreLixException {
                return new SystemConfigRemoteDataSource(SystemConfigRepository.getInstance()).getP2PConfigInfo();
            }

            // Local-first: a stored P2P config means no remote call; otherwise the remote result,
            // or wrap(null) if both are empty.
            @Override
            public final P2PConfigInfo localRemote() throws DorreLixException {
                P2PConfigInfo data = null;
                data = rawLocal(null);
                if (data != null) {
                    return wrap(data);
                }
                data = rawRemote(null);
                if (data != null) {
                    return wrap(data);
                }
                return wrap(data);
            }

            // Example: remote returns null and the store holds config Y, so the result is wrap(Y).
            // A DorreLixException from the remote source skips the store entirely.
            @Override
            public final P2PConfigInfo remoteLocal() throws DorreLixException {
                P2PConfigInfo data = null;
                data = rawRemote(null);
                if (data != null) {
                    return wrap(data);
                }
                data = rawLocal(null);
                if (data != null) {
                    return wrap(data);
                }
                return wrap(data);
            }

            // get() chooses the local-first path, matching getSystemConfig.
            @Override
            public final P2PConfigInfo get() throws DorreLixException {
                return localRemote();
            }

            @Override
            public final P2PConfigInfo remote() throws DorreLixException {
                return super.remote();
            }

            // remote() result is delivered unwrapped and tagged REMOTE. Unchecked exceptions
            // escape run() because only DorreLixException is caught.
            public final void asyncRemote(final AsyncListener<P2PConfigInfo, DorreLixException> l) {
                mExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            final P2PConfigInfo data = remote();
                            if (l != null) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        l.onResult(data, From.REMOTE);
                                    }
                                });
                            }
                        } catch (final DorreLixException t) {
                            if (l != null) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        l.onError(t);
                                    }
                                });
                            }
                        }
                    }
                });
            }

            // First non-null source wins and is tagged accordingly. If both are null, wrap(null)
            // is delivered tagged REMOTE.
            public final void asyncGet(final AsyncListener<P2PConfigInfo, DorreLixException> l) {
                mExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            P2PConfigInfo data = null;
                            data = rawLocal(null);
                            if (data != null) {
                                if (l != null) {
                                    // A final copy is needed because data is reassigned before the
                                    // remote step and the inner Runnable can only capture a final
                                    // value.
                                    final P2PConfigInfo finalLocalData = data;
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            l.onResult(wrap(finalLocalData), From.LOCAL);
                                        }
                                    });
                                }
                                return;
                            }
                            data = rawRemote(null);
                            if (data != null) {
                                if (l != null) {
                                    final P2PConfigInfo finalRemoteData = data;
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            l.onResult(wrap(finalRemoteData), From.REMOTE);
                                        }
                                    });
                                }
                                return;
                            }
                            if (l != null) {
                                final P2PConfigInfo finalData = data;
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        l.onResult(wrap(finalData), From.REMOTE);
                                    }
                                });
                            }
                        } catch (final DorreLixException t) {
                            if (l != null) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        l.onError(t);
                                    }
                                });
                            }
                        }
                    }
                });
            }

            // Both sources are always read. onLocal may carry wrap(null), and onRemote follows
            // unless rawRemote throws, in which case onError follows onLocal.
            public final void asyncGet(final AsyncFlowListener<P2PConfigInfo, DorreLixException> l) {
                mExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            P2PConfigInfo data = null;
                            data = rawLocal(null);
                            if (l != null) {
                                final P2PConfigInfo finalLocalData = data;
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        l.onLocal(wrap(finalLocalData));
                                    }
                                });
                            }
                            data = rawRemote(null);
                            if (l != null) {
                                final P2PConfigInfo finalRemoteData = data;
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        l.onRemote(wrap(finalRemoteData));
                                    }
                                });
                            }
                        } catch (final DorreLixException t) {
                            if (l != null) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        l.onError(t);
                                    }
                                });
                            }
                        }
                    }
                });
            }
        };
    }

    /**
     * Mirrors saveSystemConfig for the P2P config: the captured configInfo is written to the local
     * store on each invocation, and no remote source is used.
     */
    public static DataRequest<Boolean, Exception> saveP2PConfigInfo(final P2PConfigInfo configInfo) {
        return new BaseDataRequest<Boolean, Exception>() {
            @Override
            protected final Boolean rawLocal(Boolean preResult) {
                SystemConfigRealmDataSource localDataSource = new SystemConfigRealmDataSource(SystemConfigRepository.getInstance());
                localDataSource.saveP2PConfigInfo(configInfo);
                // true is unconditional; failure surfaces only as an exception from
                // saveP2PConfigInfo.
                return true;
            }

            // Both orderings perform the same single local write and return true.
            @Override
            public final Boolean localRemote() throws Exception {
                rawLocal(null);
                return true;
            }

            @Override
            public final Boolean remoteLocal() throws Exception {
                rawLocal(null);
                return true;
            }

            // get() saves locally through remoteLocal and returns true.
            @Override
            public final Boolean get() throws Exception {
                return remoteLocal();
            }

            // No rawRemote override exists in this request, so this call's effect is whatever the
            // base class provides.
            @Override
            public final Boolean remote() throws Exception {
                return super.remote();
            }

            // Catches Exception, so both checked and unchecked failures from remote() are reported
            // through onError.
            public final void asyncRemote(final AsyncListener<Boolean, Exception> l) {
                mExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            remote();
                            if (l != null) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // null is reported rather than the value remote()
                                        // returned, always tagged From.REMOTE.
                                        l.onResult(null, From.REMOTE);
                                    }
                                });
                            }
                        } catch (final Exception t) {
                            if (l != null) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        l.onError(t);
                                    }
                                });
                            }
                        }
                    }
                });
            }

            // Writes locally and reports true tagged LOCAL, or onError with any exception from the
            // write.
            public final void asyncGet(final AsyncListener<Boolean, Exception> l) {
                mExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            rawLocal(null);
                            if (l != null) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        l.onResult(true, From.LOCAL);
                                    }
                                });
                            }
                        } catch (final Exception t) {
                            if (l != null) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        l.onError(t);
                                    }
                                });
                            }
                        }
                    }
                });
            }

            // Only onLocal(true) or onError is ever delivered; onRemote is never called for a
            // save.
            public final void asyncGet(final AsyncFlowListener<Boolean, Exception> l) {
                mExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            rawLocal(null);
                            if (l != null) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        l.onLocal(true);
                                    }
                                });
                            }
                        } catch (final Exception t) {
                            if (l != null) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        l.onError(t);
                                    }
                                });
                            }
                        }
                    }
                });
            }
        };
    }
}
