// Stand-in for the com.dranevo.simple framework's DataRequest (the maker's library); see README.
package com.dranevo.simple;

/**
 * A request a repository hands out: nothing runs until one of these is called. local() reads the
 * local store only, remote() the remote service only, localRemote()/remoteLocal() try one then
 * the other on a null result, get() is the repository's default order; the async forms run on a
 * worker thread and deliver on the main thread. E is the checked error of the remote side.
 */
public interface DataRequest<T, E extends Exception> {
    T local();

    T remote() throws E;

    T localRemote() throws E;

    T remoteLocal() throws E;

    T get() throws E;

    /** Local first, remote on a null local result; one onResult tagged with its source, or onError. */
    void asyncGet(AsyncListener<T, E> listener);

    /** onLocal with the local result, then onRemote with the remote one (or onError). */
    void asyncGet(AsyncFlowListener<T, E> listener);

    /** remote() on a worker thread; onResult tagged REMOTE, or onError. */
    void asyncRemote(AsyncListener<T, E> listener);
}
