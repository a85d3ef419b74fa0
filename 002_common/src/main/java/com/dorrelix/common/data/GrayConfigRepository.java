/*
 * Builds DataRequest objects for reading and saving gray configuration records, for one
 * GrayConfigType or for a list of them. Read requests combine a local data source and a remote
 * data source: get() tries local first and falls back to remote, and remoteLocal() does the
 * reverse. Save requests override only the local write, and their localRemote, remoteLocal and get
 * all reduce to it. Each raw method creates a fresh data source bound to a lazily created
 * singleton, which also holds the listeners added through the static register and unregister
 * methods. Async variants run on the inherited mExecutor and hand results or errors back through
 * runOnUiThread.
 */
package com.dorrelix.common.data;

import com.dranevo.simple.AsyncListener;
import com.dranevo.simple.BaseDataRequest;
import com.dranevo.simple.BaseRepository;
import com.dranevo.simple.DataRequest;
import com.dranevo.simple.From;
import com.dorrelix.common.data.impl.GrayConfigRealmDataSource;
import com.dorrelix.common.data.impl.GrayConfigRemoteDataSource;
import com.dorrelix.common.exception.DorreLixException;
import com.dorrelix.common.model.configuration.GrayConfigInfo;
import com.dorrelix.common.model.configuration.GrayConfigType;

import java.util.List;

/**
 * Holds no request state of its own; every request built here reaches this class only through
 * getInstance(), both to hand it to data sources and to store listeners.
 */
public class GrayConfigRepository extends BaseRepository {
    /**
     * Volatile is needed for the double-checked locking below, so a thread that sees a non-null
     * reference also sees a fully constructed object.
     */
    private static volatile GrayConfigRepository mInstance;

    //私有化构造器
    private GrayConfigRepository() {
    }

    //单例模式获取GrayConfigRepository
    private static GrayConfigRepository getInstance() {
        // The unlocked check skips the monitor on every call after the instance exists.
        if (mInstance == null) {
            synchronized (GrayConfigRepository.class) {
                // Checked again under the lock because another thread may have created the
                // instance while this one waited, and a second construction would split listeners
                // across two objects.
                if (mInstance == null)
                    mInstance = new GrayConfigRepository();
            }
        }
        return mInstance;
    }

    //注册接口回调监听器
    public static <T> void registerListener(Class<T> listenerClass, T listener) {
        // A null listener is silently ignored; the first non-null registration also creates the
        // singleton.
        if (listener != null)
            getInstance().addListener(listenerClass, listener);
    }

    //反注册接口回调监听器
    public static <T> void unregisterListener(Class<T> listenerClass, T listener) {
        // Mirrors registerListener; a null listener is ignored rather than passed to
        // removeListener.
        if (listener != null)
            getInstance().removeListener(listenerClass, listener);
    }

    /******************************远程与本地协调访问数据的请求定义区域*********************************/
    public static DataRequest<GrayConfigInfo, DorreLixException> getGrayConfig(final GrayConfigType grayType) {
        // Nothing is read when this factory returns; the read happens only when a method such as
        // get() or asyncGet() is called on the returned request.
        return new BaseDataRequest<GrayConfigInfo, DorreLixException>() {
            @Override
            protected GrayConfigInfo rawLocal(GrayConfigInfo preResult) {
                GrayConfigInfo result = null;
                // A new local source is built on each call and given the singleton; no source
                // object is cached between calls.
                GrayConfigRealmDataSource localDataSource = new GrayConfigRealmDataSource(getInstance());
                result = localDataSource.getGrayConfig(grayType);
                return result;
            }

            @Override
            protected GrayConfigInfo rawRemote(GrayConfigInfo preResult) throws DorreLixException {
                // Any DorreLixException from the remote source propagates to the caller of
                // rawRemote.
                GrayConfigRemoteDataSource remote = new GrayConfigRemoteDataSource(getInstance());
                return remote.getGrayConfig(grayType);
            }

            @Override
            public GrayConfigInfo localRemote() throws DorreLixException {
                // A null local result is treated as a miss and sends the read to remote; if remote
                // also yields null, the caller receives null rather than an exception.
                GrayConfigInfo data = null;
                //优先从本地读取
                data = rawLocal(null);
                // A local hit returns at once, so the remote source is never contacted.
                if (data != null)
                    return data;

                //本地读取失败, 再从远程读取
                data = rawRemote(null);
                if (data != null)
                    return data;

                return data;
            }

            @Override
            public GrayConfigInfo remoteLocal() throws DorreLixException {
                // The local fallback is reached only when the remote source returns null; if it
                // throws, the exception leaves this method and the local source is never read.
                GrayConfigInfo data = null;
                //优先从远程读取
                data = rawRemote(null);
                if (data != null)
                    return data;

                //远程读取失败, 再从本地读取
                data = rawLocal(null);
                if (data != null)
                    return data;

                return data;
            }

            @Override
            public GrayConfigInfo get() throws DorreLixException {
                // Synchronous reads are local-first, so a stored record wins over a fresher remote
                // one.
                return localRemote();
            }

            @Override
            public GrayConfigInfo remote() throws DorreLixException {
                // Delegates to the base class; asyncRemote below reaches the result through this
                // method.
                return super.remote();
            }

            // Work still runs on the executor when the listener is null; only the delivery of the
            // result or error is skipped.
            public void asyncRemote(final AsyncListener<GrayConfigInfo, DorreLixException> l) {
                mExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // Declared final so the UI-thread Runnable can capture it; a null
                            // result is still delivered through onResult, not onError.
                            final GrayConfigInfo data = remote();
                            if (l != null)
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        l.onResult(data, From.REMOTE);
                                    }
                                });
                        } catch (final DorreLixException t) {
                            if (l != null)
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        l.onError(t);
                                    }
                                });
                        }
                    }
                });
            }

            public void asyncGet(final AsyncListener<GrayConfigInfo, DorreLixException> l) {
                mExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        // Any DorreLixException from the remote read is passed to onError on the UI
                        // thread. A local miss alone never triggers onError.
                        try {
                            // Repeats the localRemote order inline so that each delivery can carry
                            // its source, From.LOCAL or From.REMOTE, which a plain call to
                            // localRemote() could not report.
                            GrayConfigInfo data = null;
                            //优先从本地读取
                            data = rawLocal(null);
                            if (data != null) {
                                if (l != null) {
                                    final GrayConfigInfo finalLocalData = data;
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            l.onResult(finalLocalData, From.LOCAL);
                                        }
                                    });
                                }
                                // Returning here keeps a local hit from also triggering a remote
                                // read and a second onResult.
                                return;
                            }

                            //本地读取失败, 再从远程读取
                            data = rawRemote(null);
                            if (data != null) {
                                if (l != null) {
                                    final GrayConfigInfo finalRemoteData = data;
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            l.onResult(finalRemoteData, From.REMOTE);
                                        }
                                    });
                                }
                                return;
                            }

                            // Reached only when both sources returned null; the listener gets
                            // onResult(null, From.REMOTE), so a full miss is reported as a null
                            // result tagged remote, not as an error.
                            if (l != null) {
                                final GrayConfigInfo finalData = data;
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        l.onResult(finalData, From.REMOTE);
                                    }
                                });
                            }
                        } catch (final DorreLixException t) {
                            if (l != null)
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        l.onError(t);
                                    }
                                });
                        }
                    }
                });
            }
        };
    }

    /**
     * List form of the read; here an empty list counts as a miss just like null.
     */
    public static DataRequest<List<GrayConfigInfo>, DorreLixException> getGrayConfig(final List<GrayConfigType> grayTypes) {
        return new BaseDataRequest<List<GrayConfigInfo>, DorreLixException>() {
            @Override
            protected List<GrayConfigInfo> rawLocal(List<GrayConfigInfo> preResult) {
                // Passes the whole type list to the local source in one call rather than looking
                // up each type separately.
                List<GrayConfigInfo> result = null;
                GrayConfigRealmDataSource localDataSource = new GrayConfigRealmDataSource(getInstance());
                result = localDataSource.getGrayConfig(grayTypes);
                return result;
            }

            @Override
            protected List<GrayConfigInfo> rawRemote(List<GrayConfigInfo> preResult) throws DorreLixException {
                GrayConfigRemoteDataSource remote = new GrayConfigRemoteDataSource(getInstance());
                return remote.getGrayConfig(grayTypes);
            }

            @Override
            public List<GrayConfigInfo> localRemote() throws DorreLixException {
                // Emptiness decides the fallback: if the local source returns an empty list, size
                // 0 fails the check and the remote source is asked.
                List<GrayConfigInfo> data = null;
                //优先从本地读取
                data = rawLocal(null);
                if (data != null && data.size() > 0)
                    return data;

                //本地读取失败, 再从远程读取
                data = rawRemote(null);
                // If remote also returns an empty list, the final return hands back that empty
                // list rather than null; null comes back only when remote itself returned null.
                if (data != null && data.size() > 0)
                    return data;

                return data;
            }

            @Override
            public List<GrayConfigInfo> remoteLocal() throws DorreLixException {
                // As in the single form, a remote exception propagates and skips the local
                // fallback; only a null or empty remote list leads to the local read.
                List<GrayConfigInfo> data = null;
                //优先从远程读取
                data = rawRemote(null);
                if (data != null && data.size() > 0)
                    return data;

                //远程读取失败, 再从本地读取
                data = rawLocal(null);
                // When both lists are empty, the caller gets the local empty list.
                if (data != null && data.size() > 0)
                    return data;

                return data;
            }

            @Override
            public List<GrayConfigInfo> get() throws DorreLixException {
                // Synchronous list reads are local-first, like the single-type request.
                return localRemote();
            }

            @Override
            public List<GrayConfigInfo> remote() throws DorreLixException {
                return super.remote();
            }

            // Same shape as the single-type asyncRemote: the executor runs remote() and the
            // outcome goes to onResult or onError on the UI thread.
            public void asyncRemote(final AsyncListener<List<GrayConfigInfo>, DorreLixException> l) {
                mExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // Final so the UI Runnable can capture it; an empty or null list is
                            // passed through unchanged.
                            final List<GrayConfigInfo> data = remote();
                            if (l != null)
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        l.onResult(data, From.REMOTE);
                                    }
                                });
                        } catch (final DorreLixException t) {
                            if (l != null)
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        l.onError(t);
                                    }
                                });
                        }
                    }
                });
            }

            public void asyncGet(final AsyncListener<List<GrayConfigInfo>, DorreLixException> l) {
                mExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // Follows the localRemote order inline so each delivery is tagged with
                            // the source that produced it.
                            List<GrayConfigInfo> data = null;
                            //优先从本地读取
                            data = rawLocal(null);
                            // Uses the same non-null and non-empty rule as localRemote, so an
                            // empty local list leads to a remote read.
                            if (data != null && data.size() > 0) {
                                if (l != null) {
                                    final List<GrayConfigInfo> finalLocalData = data;
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            l.onResult(finalLocalData, From.LOCAL);
                                        }
                                    });
                                }
                                // Stops here so a local hit produces exactly one onResult call.
                                return;
                            }

                            //本地读取失败, 再从远程读取
                            data = rawRemote(null);
                            if (data != null && data.size() > 0) {
                                if (l != null) {
                                    final List<GrayConfigInfo> finalRemoteData = data;
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            l.onResult(finalRemoteData, From.REMOTE);
                                        }
                                    });
                                }
                                return;
                            }

                            // Reached when the remote list is null or empty; that value goes to
                            // onResult tagged From.REMOTE, and an empty remote list arrives as an
                            // empty result, not an error.
                            if (l != null) {
                                final List<GrayConfigInfo> finalData = data;
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        l.onResult(finalData, From.REMOTE);
                                    }
                                });
                            }
                        } catch (final DorreLixException t) {
                            if (l != null)
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        l.onError(t);
                                    }
                                });
                        }
                    }
                });
            }

        };
    }

    /**
     * Save request for a single record; typed on Exception rather than DorreLixException, so its
     * async error path catches any checked exception.
     */
    public static DataRequest<Void, Exception> saveGrayConfig(final GrayConfigInfo grayConfig) {
        return new BaseDataRequest<Void, Exception>() {
            @Override
            protected Void rawLocal(Void preResult) {
                GrayConfigRealmDataSource localDataSource = new GrayConfigRealmDataSource(getInstance());
                // The write happens inside rawLocal; null is returned only because the result type
                // is Void.
                localDataSource.saveGrayConfig(grayConfig);
                return null;
            }

            @Override
            public Void localRemote() throws Exception {
                // localRemote and remoteLocal both perform just the local write, so the order of
                // sources makes no difference for this request.
                rawLocal(null);
                return null;
            }

            @Override
            public Void remoteLocal() throws Exception {
                rawLocal(null);
                return null;
            }

            @Override
            public Void get() throws Exception {
                // A synchronous save goes through remoteLocal and ends in the local write.
                return remoteLocal();
            }

            @Override
            public Void remote() throws Exception {
                // Delegates to the base class; this request defines no rawRemote of its own.
                return super.remote();
            }

            public void asyncRemote(final AsyncListener<Void, Exception> l) {
                mExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // On success the listener receives a null result tagged From.REMOTE,
                            // since there is no value to return.
                            remote();
                            if (l != null)
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        l.onResult(null, From.REMOTE);
                                    }
                                });
                        } catch (final Exception t) {
                            if (l != null)
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        l.onError(t);
                                    }
                                });
                        }
                    }
                });
            }

            public void asyncGet(final AsyncListener<Void, Exception> l) {
                mExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // Calls rawLocal directly instead of get(); both reach the same local
                            // write, and the success callback is tagged From.LOCAL.
                            rawLocal(null);
                            if (l != null)
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        l.onResult(null, From.LOCAL);
                                    }
                                });
                        } catch (final Exception t) {
                            // Any exception from the local write, not just DorreLixException, reaches
                            // the listener, since this request is typed on Exception.
                            if (l != null)
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        l.onError(t);
                                    }
                                });
                        }
                    }
                });
            }
        };
    }

    /**
     * List form of the save; each record is handed to the local source in one saveGrayConfig call.
     */
    public static DataRequest<Void, Exception> saveGrayConfig(final List<GrayConfigInfo> grayConfigs) {
        return new BaseDataRequest<Void, Exception>() {
            @Override
            protected Void rawLocal(Void preResult) {
                GrayConfigRealmDataSource localDataSource = new GrayConfigRealmDataSource(getInstance());
                // The whole list goes to the local source at once.
                localDataSource.saveGrayConfig(grayConfigs);
                return null;
            }

            @Override
            public Void localRemote() throws Exception {
                // As in the single-record save, both orders reduce to the same local write.
                rawLocal(null);
                return null;
            }

            @Override
            public Void remoteLocal() throws Exception {
                rawLocal(null);
                return null;
            }

            @Override
            public Void get() throws Exception {
                // A synchronous list save goes through remoteLocal and ends in the local write.
                return remoteLocal();
            }

            @Override
            public Void remote() throws Exception {
                // Delegates to the base class; this request defines no rawRemote of its own.
                return super.remote();
            }

            public void asyncRemote(final AsyncListener<Void, Exception> l) {
                mExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // A successful call yields onResult(null, From.REMOTE); any exception
                            // goes to onError on the UI thread.
                            remote();
                            if (l != null)
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        l.onResult(null, From.REMOTE);
                                    }
                                });
                        } catch (final Exception t) {
                            if (l != null)
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        l.onError(t);
                                    }
                                });
                        }
                    }
                });
            }

            public void asyncGet(final AsyncListener<Void, Exception> l) {
                mExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // Runs the local write directly and reports onResult(null, From.LOCAL)
                            // on success; any exception from the write reaches onError, as in the
                            // single-record save.
                            rawLocal(null);
                            if (l != null)
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        l.onResult(null, From.LOCAL);
                                    }
                                });
                        } catch (final Exception t) {
                            if (l != null)
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        l.onError(t);
                                    }
                                });
                        }
                    }
                });
            }

        };
    }
}
