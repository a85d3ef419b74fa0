// Stand-in for the com.dranevo.simple framework's db.RealmDao (the maker's library); see README.
package com.dranevo.simple.db;

import com.dranevo.simple.db.model.ModelHolder;

import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Reads and writes one model class through a RealmSession. Reads hand out plain (unmanaged)
 * objects: each found object is copied out of the realm, links included, then through the
 * ModelHolder's copy, so results outlive the session. Writes need the session's transaction.
 */
public abstract class RealmDao<T extends RealmModel, K> {
    protected final Class<T> modelClass;
    protected final DbSession session;
    private ModelHolder<T, K> modelHolder;

    public RealmDao(Class<T> modelClass, DbSession session) {
        this.modelClass = modelClass;
        this.session = session;
    }

    protected abstract ModelHolder<T, K> newModelHolder();

    public ModelHolder<T, K> getModelHolder() {
        if (modelHolder == null) {
            modelHolder = newModelHolder();
        }
        return modelHolder;
    }

    protected Realm getRealm() {
        return ((RealmSession) session).getRealm();
    }

    /** Every object matching the query, in insertion order. */
    public List<T> select(Query query) {
        List<T> result = new ArrayList<T>();
        for (T model : getRealm().copyFromRealm(where(query).findAll())) {
            result.add(getModelHolder().copy(model));
        }
        return result;
    }

    /** The first stored object, or null. */
    public T selectOne() {
        return selectOne(new Query());
    }

    /** The first object matching the query, or null. */
    public T selectOne(Query query) {
        T found = where(query).findFirst();
        return found == null ? null : getModelHolder().copy(getRealm().copyFromRealm(found));
    }

    /** Stores the model (and what it links to) on the row with its primary key, added if missing. */
    public void insertOrUpdate(T model) {
        getRealm().insertOrUpdate(model);
    }

    /** insertOrUpdate for each model. */
    public void insertOrUpdate(Collection<T> models) {
        getRealm().insertOrUpdate(models);
    }

    private RealmQuery<T> where(Query query) {
        RealmQuery<T> realmQuery = getRealm().where(modelClass);
        for (Query.Condition condition : query.getConditions()) {
            Object[] values = condition.getValues();
            if (values.length == 1) {
                realmQuery.equalTo(condition.getFieldName(), values[0]);
            } else {
                realmQuery.in(condition.getFieldName(), values);
            }
        }
        return realmQuery;
    }
}
