// Stand-in for the com.dranevo.simple framework's AsyncFlowListener (the maker's library); see README.
package com.dranevo.simple;

/** Receives the local result, then the remote one (or an error), on the main thread. */
public interface AsyncFlowListener<T, E extends Exception> {
    void onLocal(T data);

    void onRemote(T data);

    void onError(E error);
}
