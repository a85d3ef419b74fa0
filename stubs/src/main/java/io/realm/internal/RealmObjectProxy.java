// Stand-in for Realm 7's io.realm.internal.RealmObjectProxy (in-memory Realm); see README.
package io.realm.internal;

import io.realm.ProxyState;
import io.realm.RealmModel;

/** Implemented by every generated proxy: a managed object bound to a row of a realm. */
public interface RealmObjectProxy extends RealmModel {

    /** Binds the proxy to the realm, row and column info of the thread's object context. */
    void realm$injectObjectContext();

    ProxyState<?> realmGet$proxyState();

    /** An unmanaged copy made by createDetachedCopy, with the smallest depth it was reached at. */
    class CacheData<E extends RealmModel> {
        public int minDepth;
        public final E object;

        public CacheData(int minDepth, E object) {
            this.minDepth = minDepth;
            this.object = object;
        }
    }
}
