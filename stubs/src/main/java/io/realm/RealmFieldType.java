// Stand-in for Realm 7's io.realm.RealmFieldType (in-memory Realm); see README.
package io.realm;

/** Column types the generated schemas use: integers (stored as long), strings and object links. */
public enum RealmFieldType {
    /**
     * Realm's enum also has BOOLEAN, DATE, LIST and more.
     */
    INTEGER,
    STRING,
    OBJECT
}
