/*
 * Turns each Realm call for the four configuration model classes into a call on that class's
 * proxy, choosing the branch by testing the class for equality against GrayConfigInfo,
 * SystemConfigInfo, P2PConfigInfo and P2PSecret, in that order. Calls that receive a Class run
 * checkClass first. Calls that receive an object take the model class from the object itself,
 * using its superclass when it is a RealmObjectProxy. Any class outside the four reaches
 * getMissingProxyClassException and the exception it returns is thrown. The only state shared
 * across calls is the fixed MODEL_CLASSES set, plus the BaseRealm object context that newInstance
 * fills and clears.
 */
package io.realm;

import android.util.JsonReader;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Routes Realm operations for the configuration models to their generated proxy classes.
 */
@io.realm.annotations.RealmModule
class CommonRealmModuleMediator extends RealmProxyMediator {

    /**
     * Fixed set of the four model classes served here. Every dispatch chain below tests exactly
     * these classes, so a new model class needs an entry here and a branch in each method, or its
     * calls end in the missing-proxy exception.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(4);
        modelClasses.add(com.dorrelix.common.model.configuration.GrayConfigInfo.class);
        modelClasses.add(com.dorrelix.common.model.configuration.SystemConfigInfo.class);
        modelClasses.add(com.dorrelix.common.model.configuration.P2PConfigInfo.class);
        modelClasses.add(com.dorrelix.common.model.configuration.P2PSecret.class);
        // Only the unmodifiable view is kept, so the set returned by getModelClasses rejects add
        // and remove with UnsupportedOperationException.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Builds a new map on every call, with one entry per model class whose value comes from that
     * proxy's getExpectedObjectSchemaInfo. A caller that changes the returned map does not affect
     * the map returned by the next call.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(4);
        infoMap.put(com.dorrelix.common.model.configuration.GrayConfigInfo.class, io.realm.com_dorrelix_common_model_configuration_GrayConfigInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dorrelix.common.model.configuration.SystemConfigInfo.class, io.realm.com_dorrelix_common_model_configuration_SystemConfigInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dorrelix.common.model.configuration.P2PConfigInfo.class, io.realm.com_dorrelix_common_model_configuration_P2PConfigInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dorrelix.common.model.configuration.P2PSecret.class, io.realm.com_dorrelix_common_model_configuration_P2PSecretRealmProxy.getExpectedObjectSchemaInfo());
        return infoMap;
    }

    /**
     * Returns the column info for one model class by delegating to its proxy's createColumnInfo
     * with the given schema info. If checkClass returns normally for a class outside the four, the
     * else branch throws the exception built by getMissingProxyClassException.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        checkClass(clazz);

        // The comparison is equals on Class objects, so a subclass of a model class matches no
        // branch and falls through to the exception.
        if (clazz.equals(com.dorrelix.common.model.configuration.GrayConfigInfo.class)) {
            return io.realm.com_dorrelix_common_model_configuration_GrayConfigInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dorrelix.common.model.configuration.SystemConfigInfo.class)) {
            return io.realm.com_dorrelix_common_model_configuration_SystemConfigInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dorrelix.common.model.configuration.P2PConfigInfo.class)) {
            return io.realm.com_dorrelix_common_model_configuration_P2PConfigInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dorrelix.common.model.configuration.P2PSecret.class)) {
            return io.realm.com_dorrelix_common_model_configuration_P2PSecretRealmProxy.createColumnInfo(schemaInfo);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Maps each model class to a fixed string literal; for example, P2PSecret.class yields
     * "P2PSecret". Because the names are literals, renaming a model class leaves these strings
     * unchanged unless they are edited here as well.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        checkClass(clazz);

        if (clazz.equals(com.dorrelix.common.model.configuration.GrayConfigInfo.class)) {
            return "GrayConfigInfo";
        } else if (clazz.equals(com.dorrelix.common.model.configuration.SystemConfigInfo.class)) {
            return "SystemConfigInfo";
        } else if (clazz.equals(com.dorrelix.common.model.configuration.P2PConfigInfo.class)) {
            return "P2PConfigInfo";
        } else if (clazz.equals(com.dorrelix.common.model.configuration.P2PSecret.class)) {
            return "P2PSecret";
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Creates a proxy object bound to a row. The realm, row, column info, default-value flag and
     * excluded fields are first placed in the object context from BaseRealm, then the matching
     * proxy is constructed with no arguments, and the context is cleared in the finally block.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The context is fetched before the try, so a failure at this point happens before
        // anything is set and before the finally block is reached.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // The context is set before checkClass, so if checkClass or a proxy constructor
            // throws, the finally block still calls clear on what was set here.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            checkClass(clazz);

            if (clazz.equals(com.dorrelix.common.model.configuration.GrayConfigInfo.class)) {
                // clazz.cast returns the new proxy typed as E, and throws ClassCastException if
                // the proxy is not assignable to clazz.
                return clazz.cast(new io.realm.com_dorrelix_common_model_configuration_GrayConfigInfoRealmProxy());
            } else if (clazz.equals(com.dorrelix.common.model.configuration.SystemConfigInfo.class)) {
                return clazz.cast(new io.realm.com_dorrelix_common_model_configuration_SystemConfigInfoRealmProxy());
            } else if (clazz.equals(com.dorrelix.common.model.configuration.P2PConfigInfo.class)) {
                return clazz.cast(new io.realm.com_dorrelix_common_model_configuration_P2PConfigInfoRealmProxy());
            } else if (clazz.equals(com.dorrelix.common.model.configuration.P2PSecret.class)) {
                return clazz.cast(new io.realm.com_dorrelix_common_model_configuration_P2PSecretRealmProxy());
            } else {
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            objectContext.clear();
        }
    }

    /**
     * Returns the shared unmodifiable set itself rather than a copy, so every caller receives the
     * same instance.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Passes the object, update flag, cache and import flags to the proxy's static copyOrUpdate
     * and returns that result cast to E. The class is taken from the object, and a
     * RealmObjectProxy contributes its superclass, so a proxy whose direct superclass is
     * SystemConfigInfo routes like a plain SystemConfigInfo. A null obj throws
     * NullPointerException at getClass, before any branch runs.
     */
    @SuppressWarnings("cast")
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        if (clazz.equals(com.dorrelix.common.model.configuration.GrayConfigInfo.class)) {
            // The schema's column info for the class is cast to this proxy's own ColumnInfo
            // subtype. Any other kind of column info stored for the class fails here with
            // ClassCastException before the proxy is called.
            com_dorrelix_common_model_configuration_GrayConfigInfoRealmProxy.GrayConfigInfoColumnInfo columnInfo = (com_dorrelix_common_model_configuration_GrayConfigInfoRealmProxy.GrayConfigInfoColumnInfo) realm.getSchema().getColumnInfo(com.dorrelix.common.model.configuration.GrayConfigInfo.class);
            return clazz.cast(io.realm.com_dorrelix_common_model_configuration_GrayConfigInfoRealmProxy.copyOrUpdate(realm, columnInfo, (com.dorrelix.common.model.configuration.GrayConfigInfo) obj, update, cache, flags));
        } else if (clazz.equals(com.dorrelix.common.model.configuration.SystemConfigInfo.class)) {
            com_dorrelix_common_model_configuration_SystemConfigInfoRealmProxy.SystemConfigInfoColumnInfo columnInfo = (com_dorrelix_common_model_configuration_SystemConfigInfoRealmProxy.SystemConfigInfoColumnInfo) realm.getSchema().getColumnInfo(com.dorrelix.common.model.configuration.SystemConfigInfo.class);
            return clazz.cast(io.realm.com_dorrelix_common_model_configuration_SystemConfigInfoRealmProxy.copyOrUpdate(realm, columnInfo, (com.dorrelix.common.model.configuration.SystemConfigInfo) obj, update, cache, flags));
        } else if (clazz.equals(com.dorrelix.common.model.configuration.P2PConfigInfo.class)) {
            com_dorrelix_common_model_configuration_P2PConfigInfoRealmProxy.P2PConfigInfoColumnInfo columnInfo = (com_dorrelix_common_model_configuration_P2PConfigInfoRealmProxy.P2PConfigInfoColumnInfo) realm.getSchema().getColumnInfo(com.dorrelix.common.model.configuration.P2PConfigInfo.class);
            return clazz.cast(io.realm.com_dorrelix_common_model_configuration_P2PConfigInfoRealmProxy.copyOrUpdate(realm, columnInfo, (com.dorrelix.common.model.configuration.P2PConfigInfo) obj, update, cache, flags));
        } else if (clazz.equals(com.dorrelix.common.model.configuration.P2PSecret.class)) {
            com_dorrelix_common_model_configuration_P2PSecretRealmProxy.P2PSecretColumnInfo columnInfo = (com_dorrelix_common_model_configuration_P2PSecretRealmProxy.P2PSecretColumnInfo) realm.getSchema().getColumnInfo(com.dorrelix.common.model.configuration.P2PSecret.class);
            return clazz.cast(io.realm.com_dorrelix_common_model_configuration_P2PSecretRealmProxy.copyOrUpdate(realm, columnInfo, (com.dorrelix.common.model.configuration.P2PSecret) obj, update, cache, flags));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inserts one object through its proxy's insert and shares the caller's cache map. Unlike the
     * methods that take a Class, this one makes no checkClass call, so an unknown class is caught
     * only by the else branch.
     */
    @Override
    public void insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

        if (clazz.equals(com.dorrelix.common.model.configuration.GrayConfigInfo.class)) {
            io.realm.com_dorrelix_common_model_configuration_GrayConfigInfoRealmProxy.insert(realm, (com.dorrelix.common.model.configuration.GrayConfigInfo) object, cache);
        } else if (clazz.equals(com.dorrelix.common.model.configuration.SystemConfigInfo.class)) {
            io.realm.com_dorrelix_common_model_configuration_SystemConfigInfoRealmProxy.insert(realm, (com.dorrelix.common.model.configuration.SystemConfigInfo) object, cache);
        } else if (clazz.equals(com.dorrelix.common.model.configuration.P2PConfigInfo.class)) {
            io.realm.com_dorrelix_common_model_configuration_P2PConfigInfoRealmProxy.insert(realm, (com.dorrelix.common.model.configuration.P2PConfigInfo) object, cache);
        } else if (clazz.equals(com.dorrelix.common.model.configuration.P2PSecret.class)) {
            io.realm.com_dorrelix_common_model_configuration_P2PSecretRealmProxy.insert(realm, (com.dorrelix.common.model.configuration.P2PSecret) object, cache);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inserts a collection by choosing the proxy from the first element's class alone. The first
     * element goes through the single-object insert, and the same proxy then receives the live
     * iterator, which already points past that element. For three P2PSecret objects, element one
     * is inserted by the first call and elements two and three by the iterator call. Elements
     * after the first are not checked against the first one's class here.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object;
        // One map is passed to both calls below, so anything the first call records in it is
        // available to the iterator call; it is sized from objects.size().
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // Without this guard, next() on an empty collection would throw NoSuchElementException.
        // With it, an empty collection inserts nothing and throws nothing.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            if (clazz.equals(com.dorrelix.common.model.configuration.GrayConfigInfo.class)) {
                io.realm.com_dorrelix_common_model_configuration_GrayConfigInfoRealmProxy.insert(realm, (com.dorrelix.common.model.configuration.GrayConfigInfo) object, cache);
            } else if (clazz.equals(com.dorrelix.common.model.configuration.SystemConfigInfo.class)) {
                io.realm.com_dorrelix_common_model_configuration_SystemConfigInfoRealmProxy.insert(realm, (com.dorrelix.common.model.configuration.SystemConfigInfo) object, cache);
            } else if (clazz.equals(com.dorrelix.common.model.configuration.P2PConfigInfo.class)) {
                io.realm.com_dorrelix_common_model_configuration_P2PConfigInfoRealmProxy.insert(realm, (com.dorrelix.common.model.configuration.P2PConfigInfo) object, cache);
            } else if (clazz.equals(com.dorrelix.common.model.configuration.P2PSecret.class)) {
                io.realm.com_dorrelix_common_model_configuration_P2PSecretRealmProxy.insert(realm, (com.dorrelix.common.model.configuration.P2PSecret) object, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
            // For a one-element collection the first call has already handled everything, and the
            // iterator call is skipped.
            if (iterator.hasNext()) {
                //  the remaining elements are handed to the proxy in a single call

                if (clazz.equals(com.dorrelix.common.model.configuration.GrayConfigInfo.class)) {
                    io.realm.com_dorrelix_common_model_configuration_GrayConfigInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dorrelix.common.model.configuration.SystemConfigInfo.class)) {
                    io.realm.com_dorrelix_common_model_configuration_SystemConfigInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dorrelix.common.model.configuration.P2PConfigInfo.class)) {
                    io.realm.com_dorrelix_common_model_configuration_P2PConfigInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dorrelix.common.model.configuration.P2PSecret.class)) {
                    io.realm.com_dorrelix_common_model_configuration_P2PSecretRealmProxy.insert(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Routes a single object to its proxy's insertOrUpdate and passes the caller's cache through.
     * There is no checkClass call, so an unknown class is caught only by the else branch, and a
     * null obj throws NullPointerException at getClass.
     */
    @Override
    public void insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel, Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        if (clazz.equals(com.dorrelix.common.model.configuration.GrayConfigInfo.class)) {
            io.realm.com_dorrelix_common_model_configuration_GrayConfigInfoRealmProxy.insertOrUpdate(realm, (com.dorrelix.common.model.configuration.GrayConfigInfo) obj, cache);
        } else if (clazz.equals(com.dorrelix.common.model.configuration.SystemConfigInfo.class)) {
            io.realm.com_dorrelix_common_model_configuration_SystemConfigInfoRealmProxy.insertOrUpdate(realm, (com.dorrelix.common.model.configuration.SystemConfigInfo) obj, cache);
        } else if (clazz.equals(com.dorrelix.common.model.configuration.P2PConfigInfo.class)) {
            io.realm.com_dorrelix_common_model_configuration_P2PConfigInfoRealmProxy.insertOrUpdate(realm, (com.dorrelix.common.model.configuration.P2PConfigInfo) obj, cache);
        } else if (clazz.equals(com.dorrelix.common.model.configuration.P2PSecret.class)) {
            io.realm.com_dorrelix_common_model_configuration_P2PSecretRealmProxy.insertOrUpdate(realm, (com.dorrelix.common.model.configuration.P2PSecret) obj, cache);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Works like the bulk insert but calls insertOrUpdate. The first element picks the proxy and
     * is handled alone, the iterator advanced past it carries the rest, and an empty collection
     * does nothing. All calls share one cache sized from objects.size().
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object;
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            if (clazz.equals(com.dorrelix.common.model.configuration.GrayConfigInfo.class)) {
                io.realm.com_dorrelix_common_model_configuration_GrayConfigInfoRealmProxy.insertOrUpdate(realm, (com.dorrelix.common.model.configuration.GrayConfigInfo) object, cache);
            } else if (clazz.equals(com.dorrelix.common.model.configuration.SystemConfigInfo.class)) {
                io.realm.com_dorrelix_common_model_configuration_SystemConfigInfoRealmProxy.insertOrUpdate(realm, (com.dorrelix.common.model.configuration.SystemConfigInfo) object, cache);
            } else if (clazz.equals(com.dorrelix.common.model.configuration.P2PConfigInfo.class)) {
                io.realm.com_dorrelix_common_model_configuration_P2PConfigInfoRealmProxy.insertOrUpdate(realm, (com.dorrelix.common.model.configuration.P2PConfigInfo) object, cache);
            } else if (clazz.equals(com.dorrelix.common.model.configuration.P2PSecret.class)) {
                io.realm.com_dorrelix_common_model_configuration_P2PSecretRealmProxy.insertOrUpdate(realm, (com.dorrelix.common.model.configuration.P2PSecret) object, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
            // The iterator call runs only when a second element exists, so a one-element
            // collection stops after the first call.
            if (iterator.hasNext()) {
                //  the remaining elements are handed to the proxy in a single call

                if (clazz.equals(com.dorrelix.common.model.configuration.GrayConfigInfo.class)) {
                    io.realm.com_dorrelix_common_model_configuration_GrayConfigInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dorrelix.common.model.configuration.SystemConfigInfo.class)) {
                    io.realm.com_dorrelix_common_model_configuration_SystemConfigInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dorrelix.common.model.configuration.P2PConfigInfo.class)) {
                    io.realm.com_dorrelix_common_model_configuration_P2PConfigInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dorrelix.common.model.configuration.P2PSecret.class)) {
                    io.realm.com_dorrelix_common_model_configuration_P2PSecretRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Returns what the proxy's createOrUpdateUsingJsonObject produces from the JSONObject, cast to
     * E, with update passed unchanged. A JSONException from the proxy propagates to the caller as
     * declared.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        checkClass(clazz);

        if (clazz.equals(com.dorrelix.common.model.configuration.GrayConfigInfo.class)) {
            return clazz.cast(io.realm.com_dorrelix_common_model_configuration_GrayConfigInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dorrelix.common.model.configuration.SystemConfigInfo.class)) {
            return clazz.cast(io.realm.com_dorrelix_common_model_configuration_SystemConfigInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dorrelix.common.model.configuration.P2PConfigInfo.class)) {
            return clazz.cast(io.realm.com_dorrelix_common_model_configuration_P2PConfigInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dorrelix.common.model.configuration.P2PSecret.class)) {
            return clazz.cast(io.realm.com_dorrelix_common_model_configuration_P2PSecretRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Passes the JsonReader to the proxy's createUsingJsonStream and returns its result as E. The
     * reader is not read or advanced here, and an IOException from the proxy propagates.
     */
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        checkClass(clazz);

        if (clazz.equals(com.dorrelix.common.model.configuration.GrayConfigInfo.class)) {
            return clazz.cast(io.realm.com_dorrelix_common_model_configuration_GrayConfigInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dorrelix.common.model.configuration.SystemConfigInfo.class)) {
            return clazz.cast(io.realm.com_dorrelix_common_model_configuration_SystemConfigInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dorrelix.common.model.configuration.P2PConfigInfo.class)) {
            return clazz.cast(io.realm.com_dorrelix_common_model_configuration_P2PConfigInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dorrelix.common.model.configuration.P2PSecret.class)) {
            return clazz.cast(io.realm.com_dorrelix_common_model_configuration_P2PSecretRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Takes the superclass without testing for RealmObjectProxy, so realmObject is expected to be
     * a proxy instance. A plain model object would yield its own superclass, match no branch and
     * reach the exception. Each proxy call starts at depth 0 and receives maxDepth and the cache
     * unchanged.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        if (clazz.equals(com.dorrelix.common.model.configuration.GrayConfigInfo.class)) {
            return clazz.cast(io.realm.com_dorrelix_common_model_configuration_GrayConfigInfoRealmProxy.createDetachedCopy((com.dorrelix.common.model.configuration.GrayConfigInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dorrelix.common.model.configuration.SystemConfigInfo.class)) {
            return clazz.cast(io.realm.com_dorrelix_common_model_configuration_SystemConfigInfoRealmProxy.createDetachedCopy((com.dorrelix.common.model.configuration.SystemConfigInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dorrelix.common.model.configuration.P2PConfigInfo.class)) {
            return clazz.cast(io.realm.com_dorrelix_common_model_configuration_P2PConfigInfoRealmProxy.createDetachedCopy((com.dorrelix.common.model.configuration.P2PConfigInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dorrelix.common.model.configuration.P2PSecret.class)) {
            return clazz.cast(io.realm.com_dorrelix_common_model_configuration_P2PSecretRealmProxy.createDetachedCopy((com.dorrelix.common.model.configuration.P2PSecret) realmObject, 0, maxDepth, cache));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Returns true unconditionally; no field or argument is consulted.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }
}
