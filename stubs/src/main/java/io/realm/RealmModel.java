// Stand-in for Realm 7's io.realm.RealmModel (in-memory Realm); see README.
package io.realm;

/** Marker interface of every Realm model class. */
public interface RealmModel {
}
