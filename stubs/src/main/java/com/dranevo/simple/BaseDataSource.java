// Stand-in for the com.dranevo.simple framework's BaseDataSource (the maker's library); see README.
package com.dranevo.simple;

/** A data source of a repository (local store or remote service). */
public abstract class BaseDataSource {
    public BaseDataSource(BaseRepository repository) {
    }
}
