// Stand-in for Realm 7's io.realm.ImportFlag (in-memory Realm); see README.
package io.realm;

/** Options for copying objects into a Realm; the in-memory store writes every value either way. */
public enum ImportFlag {
    CHECK_SAME_VALUES_BEFORE_SET
}
