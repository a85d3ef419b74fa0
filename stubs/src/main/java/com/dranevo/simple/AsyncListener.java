// Stand-in for the com.dranevo.simple framework's AsyncListener (the maker's library); see README.
package com.dranevo.simple;

/** Receives the one result of an asynchronous request (or its error) on the main thread. */
public interface AsyncListener<T, E extends Exception> {
    void onResult(T data, From from);

    void onError(E error);
}
