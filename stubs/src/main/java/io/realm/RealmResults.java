// Stand-in for Realm 7's io.realm.RealmResults (in-memory Realm); see README.
package io.realm;

import java.util.AbstractList;
import java.util.Collections;
import java.util.List;

/** The rows a query found, read as managed objects (a snapshot of the row keys). */
public class RealmResults<E extends RealmModel> extends AbstractList<E> {
    private final Realm realm;
    private final Class<E> clazz;
    private final List<Long> objectKeys;

    RealmResults(Realm realm, Class<E> clazz, List<Long> objectKeys) {
        this.realm = realm;
        this.clazz = clazz;
        this.objectKeys = objectKeys;
    }

    @Override
    public E get(int location) {
        realm.checkIfValid();
        return realm.get(clazz, objectKeys.get(location), false, Collections.<String>emptyList());
    }

    @Override
    public int size() {
        // Counts keys fixed at query time, whereas Realm's live results drop rows deleted later.
        return objectKeys.size();
    }
}
