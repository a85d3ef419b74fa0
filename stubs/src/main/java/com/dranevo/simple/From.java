// Stand-in for the com.dranevo.simple framework's From (the maker's library); see README.
package com.dranevo.simple;

/** Where an asynchronously delivered result came from. */
public enum From {
    LOCAL,
    REMOTE
}
