// Stand-in for Realm 7's io.realm.RealmObject (in-memory Realm); see README.
package io.realm;

import io.realm.internal.RealmObjectProxy;

/** Static helpers about model objects (the models here implement RealmModel directly). */
public abstract class RealmObject implements RealmModel {

    /** True for a proxy bound to a realm, false for a plain (unmanaged) object. */
    public static <E extends RealmModel> boolean isManaged(E object) {
        // Realm counts any proxy as managed, but here a proxy whose state has no realm yet counts
        // as unmanaged.
        return object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null;
    }

    /** An unmanaged object is always valid; a managed one while its realm is open and its row exists. */
    public static <E extends RealmModel> boolean isValid(E object) {
        if (!(object instanceof RealmObjectProxy)) {
            return object != null;
        }
        ProxyState<?> state = ((RealmObjectProxy) object).realmGet$proxyState();
        BaseRealm realm = state.getRealm$realm();
        return realm != null && !realm.isClosed() && state.getRow$realm() != null && state.getRow$realm().isValid();
    }

    /** The in-memory realm has no frozen versions. */
    public static <E extends RealmModel> boolean isFrozen(E object) {
        if (object instanceof RealmObjectProxy) {
            BaseRealm realm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            return realm != null && realm.isFrozen();
        }
        return false;
    }
}
