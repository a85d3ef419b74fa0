// Stand-in for the com.dranevo.simple framework's db.RealmSession (the maker's library); see README.
package com.dranevo.simple.db;

import io.realm.Realm;
import io.realm.RealmModel;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Map;

/**
 * A session on a realm file by name, with a Realm module (its generated mediator gives the schema)
 * or, without one, Realm's default module. The realm opens on first use, on the thread that uses
 * the session, and stays open until close().
 */
public class RealmSession implements DbSession {
    private final String name;
    private final Object module;
    private final Map<Class<?>, RealmDao<?, ?>> daos = new HashMap<Class<?>, RealmDao<?, ?>>();
    private Realm realm;
    private boolean closed;

    public RealmSession(String name, Object module) {
        this.name = name;
        this.module = module;
    }

    /** The open realm (opened on first call). */
    public Realm getRealm() {
        if (closed) {
            throw new IllegalStateException("The session on " + name + " is closed.");
        }
        if (realm == null) {
            realm = Realm.getInstance(DbManager.getConfiguration(name, module));
        }
        return realm;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends RealmModel> RealmDao<T, ?> dao(Class<T> modelClass) {
        RealmDao<T, ?> dao = (RealmDao<T, ?>) daos.get(modelClass);
        if (dao == null) {
            String daoName = modelClass.getName() + "Dao";
            try {
                Class<?> daoClass = Class.forName(daoName, true, modelClass.getClassLoader());
                dao = (RealmDao<T, ?>) daoClass.getConstructor(DbSession.class).newInstance(this);
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                throw cause instanceof RuntimeException ? (RuntimeException) cause : new IllegalStateException(cause);
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("No DAO for " + modelClass.getName() + ": expected a class " + daoName
                        + " with a public (DbSession) constructor.", e);
            }
            daos.put(modelClass, dao);
        }
        return dao;
    }

    @Override
    public void beginTransaction() {
        getRealm().beginTransaction();
    }

    @Override
    public void commitTransaction() {
        getRealm().commitTransaction();
    }

    @Override
    public void close() {
        if (realm != null) {
            realm.close();
            realm = null;
        }
        closed = true;
    }
}
