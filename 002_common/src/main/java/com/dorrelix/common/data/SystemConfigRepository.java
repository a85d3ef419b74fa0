package com.dorrelix.common.data;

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
 * Static entry point for system and P2P configuration. Each public method returns a request that
 * reads or writes through data sources bound to the single shared instance of this repository.
 */
public class SystemConfigRepository extends BaseRepository {
    private static SystemConfigRepository mInstance;

    private SystemConfigRepository() {
    }

    /**
     * Creates the shared instance lazily on first use. The second null check inside the lock stops
     * two threads that both saw null from each creating one.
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
     * A null listener is silently ignored rather than passed to addListener.
     */
    public static <T> void registerListener(Class<T> interfaceClass, T listener) {
        if (listener != null) {
            getInstance().addListener(interfaceClass, listener);
        }
    }

    /**
     * Mirrors registerListener: a null listener is ignored. Pass the same interfaceClass that was
     * used when registering.
     */
    public static <T> void unregisterListener(Class<T> interfaceClass, T listener) {
        if (listener != null) {
            getInstance().removeListener(interfaceClass, listener);
        }
    }

    /**
     * Returns a fresh request object on each call. Nothing is read until one of its methods runs,
     * so a caller can choose the read order (cache first or server first) for each call.
     */
    public static DataRequest<SystemConfigInfo, DorreLixException> getSystemConfig() {
        return new BaseDataRequest<SystemConfigInfo, DorreLixException>() {
            @Override
            protected final SystemConfigInfo rawLocal(SystemConfigInfo tags) {
                SystemConfigInfo result = null;
                SystemConfigRealmDataSource localDataSource = new SystemConfigRealmDataSource(getInstance());
                result = localDataSource.getSystemConfig();
                return result;
            }

            @Override
            protected final SystemConfigInfo rawRemote(SystemConfigInfo tags) throws DorreLixException {
                return new SystemConfigRemoteDataSource(getInstance()).getSystemConfig();
            }

            @Override
            public final SystemConfigInfo localRemote() throws DorreLixException {
                // Cache-first order. The server is only contacted when the local store returns
                // null. A null from both sources is returned as null, not thrown.
                SystemConfigInfo data = null;
                data = rawLocal(null);
                if (data != null) {
                    return data;
                }

                data = rawRemote(null);
                if (data != null) {
                    return data;
                }

                // Both sources returned null at this point, so the result is null.
                return data;
            }

            @Override
            public final SystemConfigInfo remoteLocal() throws DorreLixException {
                SystemConfigInfo data = null;
                data = rawRemote(null);
                if (data != null) {
                    return data;
                }

                data = rawLocal(null);
                if (data != null) {
                    return data;
                }

                return data;
            }

            @Override
            public final SystemConfigInfo get() throws DorreLixException {
                return localRemote();
            }

            @Override
            public final SystemConfigInfo remote() throws DorreLixException {
                return super.remote();
            }

            // Runs remote() on mExecutor and hands the outcome back through runOnUiThread. The
            // listener therefore never runs on the worker thread. A null listener still performs
            // the fetch; it just drops the result.
            public final void asyncRemote(final AsyncListener<SystemConfigInfo, DorreLixException> listener) {
                mExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            final SystemConfigInfo data = remote();
                            if (listener != null) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        listener.onResult(data, From.REMOTE);
                                    }
                                });
                            }
                        } catch (final DorreLixException e) {
                            if (listener != null) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        listener.onError(e);
                                    }
                                });
                            }
                        }
                    }
                });
            }

            // Async form of the cache-first read. It uses the same order as localRemote, but each
            // result is tagged with where it came from. The early returns stop the remote call
            // once local data is found.
            public final void asyncGet(final AsyncListener<SystemConfigInfo, DorreLixException> listener) {
                mExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            {
                                // Local lookup. A non-null hit is delivered as From.LOCAL and ends
                                // the task.
                                SystemConfigInfo data = null;
                                data = rawLocal(null);
                                if (data != null) {
                                    if (listener != null) {
                                        final SystemConfigInfo finalLocalData = data;
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                listener.onResult(finalLocalData, From.LOCAL);
                                            }
                                        });
                                    }
                                    return;
                                }
                            }

                            {
                                // Reached only on a local miss. A non-null server result is
                                // delivered as From.REMOTE.
                                SystemConfigInfo data = null;
                                data = rawRemote(null);
                                if (data != null) {
                                    if (listener != null) {
                                        final SystemConfigInfo finalRemoteData = data;
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                listener.onResult(finalRemoteData, From.REMOTE);
                                            }
                                        });
                                    }
                                    return;
                                }
                            }

                            // Neither source had data. The listener still gets exactly one
                            // callback: a null result tagged From.REMOTE, not an error.
                            final SystemConfigInfo finalData = null;
                            if (listener != null) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        listener.onResult(finalData, From.REMOTE);
                                    }
                                });
                            }
                        } catch (final DorreLixException e) {
                            if (listener != null) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        listener.onError(e);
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
     * The config to write is captured when the request is built. It is stored only when a method
     * on the returned request runs, not when this factory is called.
     */
    public static DataRequest<Void, Exception> saveSystemConfig(final SystemConfigInfo systemConfig) {
        return new BaseDataRequest<Void, Exception>() {
            @Override
            protected final Void rawLocal(Void tags) {
                // Every write opens a new local data source bound to the shared repository
                // instance.
                SystemConfigRealmDataSource localDataSource = new SystemConfigRealmDataSource(getInstance());
                localDataSource.saveSystemConfig(systemConfig);
                return null;
            }

            @Override
            public final Void localRemote() throws Exception {
                rawLocal(null);
                return null;
            }

            @Override
            public final Void remoteLocal() throws Exception {
                rawLocal(null);
                return null;
            }

            @Override
            public final Void get() throws Exception {
                return remoteLocal();
            }

            @Override
            public final Void remote() throws Exception {
                return super.remote();
            }

            // Unlike the read requests, success here reports a null result, since there is no
            // value to return. Any Exception, not only DorreLixException, is delivered to onError on
            // the UI thread.
            public final void asyncRemote(final AsyncListener<Void, Exception> listener) {
                mExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            remote();
                            if (listener != null) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        listener.onResult(null, From.REMOTE);
                                    }
                                });
                            }
                        } catch (final Exception e) {
                            if (listener != null) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        listener.onError(e);
                                    }
                                });
                            }
                        }
                    }
                });
            }

            // Performs only the local write on mExecutor and reports From.LOCAL. Because the catch
            // covers every Exception, a failed write always reaches onError when a listener is
            // given.
            public final void asyncGet(final AsyncListener<Void, Exception> listener) {
                mExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            rawLocal(null);
                            if (listener != null) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        listener.onResult(null, From.LOCAL);
                                    }
                                });
                            }
                        } catch (final Exception e) {
                            if (listener != null) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        listener.onError(e);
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
     * Same cache-first and server-first rules as getSystemConfig, applied to the P2P
     * configuration. The data comes from the same local and remote data source classes.
     */
    public static DataRequest<P2PConfigInfo, DorreLixException> getP2PConfigInfo() {
        return new BaseDataRequest<P2PConfigInfo, DorreLixException>() {
            @Override
            protected final P2PConfigInfo rawLocal(P2PConfigInfo tags) {
                P2PConfigInfo result = null;
                SystemConfigRealmDataSource localDataSource = new SystemConfigRealmDataSource(getInstance());
                result = localDataSource.getP2PConfigInfo();
                return result;
            }

            @Override
            protected final P2PConfigInfo rawRemote(P2PConfigInfo tags) throws DorreLixException {
                return new SystemConfigRemoteDataSource(getInstance()).getP2PConfigInfo();
            }

            @Override
            public final P2PConfigInfo localRemote() throws DorreLixException {
                // Cache-first. The server is only asked when nothing is stored, and null from both
                // sources yields null.
                P2PConfigInfo data = null;
                data = rawLocal(null);
                if (data != null) {
                    return data;
                }

                data = rawRemote(null);
                if (data != null) {
                    return data;
                }

                return data;
            }

            @Override
            public final P2PConfigInfo remoteLocal() throws DorreLixException {
                // Server-first with the stored copy as fallback. A thrown DorreLixException skips the
                // fallback.
                P2PConfigInfo data = null;
                data = rawRemote(null);
                if (data != null) {
                    return data;
                }

                data = rawLocal(null);
                if (data != null) {
                    return data;
                }

                return data;
            }

            @Override
            public final P2PConfigInfo get() throws DorreLixException {
                return localRemote();
            }

            @Override
            public final P2PConfigInfo remote() throws DorreLixException {
                return super.remote();
            }

            // Fetches on mExecutor and posts the result or the DorreLixException to the UI thread.
            // With a null listener the fetch still happens, but the outcome is discarded.
            public final void asyncRemote(final AsyncListener<P2PConfigInfo, DorreLixException> listener) {
                mExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            final P2PConfigInfo data = remote();
                            if (listener != null) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        listener.onResult(data, From.REMOTE);
                                    }
                                });
                            }
                        } catch (final DorreLixException e) {
                            if (listener != null) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        listener.onError(e);
                                    }
                                });
                            }
                        }
                    }
                });
            }

            // Cache-first async read. The From tag tells the listener whether the value was stored
            // or fetched from the server.
            public final void asyncGet(final AsyncListener<P2PConfigInfo, DorreLixException> listener) {
                mExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            {
                                // A local hit ends the task without touching the network.
                                P2PConfigInfo data = null;
                                data = rawLocal(null);
                                if (data != null) {
                                    if (listener != null) {
                                        final P2PConfigInfo finalLocalData = data;
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                listener.onResult(finalLocalData, From.LOCAL);
                                            }
                                        });
                                    }
                                    return;
                                }
                            }

                            {
                                // Runs only when the local store had nothing.
                                P2PConfigInfo data = null;
                                data = rawRemote(null);
                                if (data != null) {
                                    if (listener != null) {
                                        final P2PConfigInfo finalRemoteData = data;
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                listener.onResult(finalRemoteData, From.REMOTE);
                                            }
                                        });
                                    }
                                    return;
                                }
                            }

                            // Both sources are empty. One null result tagged From.REMOTE is
                            // delivered, so the listener always hears back once.
                            final P2PConfigInfo finalData = null;
                            if (listener != null) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        listener.onResult(finalData, From.REMOTE);
                                    }
                                });
                            }
                        } catch (final DorreLixException e) {
                            if (listener != null) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        listener.onError(e);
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
     * Writes the captured P2P config to local storage. The remote variants of this request do the
     * same local write.
     */
    public static DataRequest<Void, Exception> saveP2PConfigInfo(final P2PConfigInfo configInfo) {
        return new BaseDataRequest<Void, Exception>() {
            @Override
            protected final Void rawLocal(Void tags) {
                SystemConfigRealmDataSource localDataSource = new SystemConfigRealmDataSource(getInstance());
                localDataSource.saveP2PConfigInfo(configInfo);
                return null;
            }

            @Override
            public final Void localRemote() throws Exception {
                rawLocal(null);
                return null;
            }

            @Override
            public final Void remoteLocal() throws Exception {
                rawLocal(null);
                return null;
            }

            @Override
            public final Void get() throws Exception {
                return remoteLocal();
            }

            @Override
            public final Void remote() throws Exception {
                return super.remote();
            }

            // Success delivers a null result tagged From.REMOTE. Every Exception thrown by
            // remote() is posted to onError.
            public final void asyncRemote(final AsyncListener<Void, Exception> listener) {
                mExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            remote();
                            if (listener != null) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        listener.onResult(null, From.REMOTE);
                                    }
                                });
                            }
                        } catch (final Exception e) {
                            if (listener != null) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        listener.onError(e);
                                    }
                                });
                            }
                        }
                    }
                });
            }

            // Local-only save on mExecutor. The result is reported as From.LOCAL, and failures of
            // any Exception type go to onError.
            public final void asyncGet(final AsyncListener<Void, Exception> listener) {
                mExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            rawLocal(null);
                            if (listener != null) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        listener.onResult(null, From.LOCAL);
                                    }
                                });
                            }
                        } catch (final Exception e) {
                            if (listener != null) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        listener.onError(e);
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
