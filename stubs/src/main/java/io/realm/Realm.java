// Stand-in for Realm 7's io.realm.Realm (in-memory Realm); see README.
package io.realm;

import android.content.Context;

import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A realm instance over the in-memory content of a realm file (see BaseRealm). Objects go in
 * through the module's generated proxies (insertOrUpdate, copyToRealm) and come out as managed
 * proxies (where) or unmanaged copies (copyFromRealm).
 */
public class Realm extends BaseRealm {
    private static volatile Context applicationContext;

    private Realm(RealmConfiguration configuration) {
        super(configuration);
    }

    /** Starts Realm; RealmConfiguration needs it (realm files are placed under the app's files folder). */
    public static synchronized void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        Context appContext = context.getApplicationContext();
        applicationContext = appContext != null ? appContext : context;
    }

    /** The context given to init, or null before init. */
    public static Context getApplicationContext() {
        return applicationContext;
    }

    /** Opens an instance on the calling thread. */
    public static Realm getInstance(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        // Every call builds a new instance, whereas Realm hands out one reference-counted instance
        // per thread and configuration.
        return new Realm(configuration);
    }

    /** An instance of io.realm.DefaultRealmModule, or null when the project has none. */
    public static Object getDefaultModule() {
        try {
            Class<?> clazz = Class.forName("io.realm.DefaultRealmModule", true, Realm.class.getClassLoader());
            Constructor<?> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ClassNotFoundException e) {
            return null;
        } catch (ReflectiveOperationException e) {
            throw new io.realm.exceptions.RealmException("Could not create the default module", e);
        }
    }

    public Table getTable(Class<? extends RealmModel> clazz) {
        return getSchema().getTable(clazz);
    }

    /** Copies an unmanaged object (and the objects it links to) into new rows; returns the managed copy. */
    public <E extends RealmModel> E copyToRealm(E object, ImportFlag... flags) {
        checkIfValid();
        checkIfInTransaction();
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        Set<ImportFlag> flagSet = flags.length == 0 ? EnumSet.noneOf(ImportFlag.class) : EnumSet.copyOf(Arrays.asList(flags));
        return getMediator().copyOrUpdate(this, object, false, new HashMap<RealmModel, RealmObjectProxy>(), flagSet);
    }

    /** Writes the object into the row with its primary key (added if missing), without making a proxy. */
    public void insertOrUpdate(RealmModel object) {
        checkIfValid();
        checkIfInTransaction();
        if (object == null) {
            throw new IllegalArgumentException("Null object cannot be inserted into Realm.");
        }
        getMediator().insertOrUpdate(this, object, new HashMap<RealmModel, Long>());
    }

    /** insertOrUpdate for every object of the collection (all of one model class). */
    public void insertOrUpdate(Collection<? extends RealmModel> objects) {
        checkIfValid();
        checkIfInTransaction();
        if (objects == null) {
            throw new IllegalArgumentException("Null objects cannot be inserted into Realm.");
        }
        if (objects.isEmpty()) {
            return;
        }
        getMediator().insertOrUpdate(this, objects);
    }

    /** Adds a row (with that primary key when the class has one) and returns its managed proxy. */
    public <E extends RealmModel> E createObjectInternal(Class<E> clazz, Object primaryKeyValue,
                                                         boolean acceptDefaultValue, List<String> excludeFields) {
        checkIfValid();
        checkIfInTransaction();
        Table table = getTable(clazz);
        // A class without a primary key gets a plain row and the given key value goes unused,
        // whereas Realm throws when a key value is given for such a class.
        long objectKey = table.getPrimaryKeyColumnKey() == Table.NO_MATCH
                ? table.createRow()
                : table.createRowWithPrimaryKey(primaryKeyValue);
        Row row = table.getUncheckedRow(objectKey);
        ColumnInfo columnInfo = getSchema().getColumnInfo(clazz);
        return getMediator().newInstance(clazz, this, row, columnInfo, acceptDefaultValue, excludeFields);
    }

    /** The form for classes without a primary key. */
    public <E extends RealmModel> E createObjectInternal(Class<E> clazz, boolean acceptDefaultValue,
                                                         List<String> excludeFields) {
        // This passes a null key even when the class has a primary key, whereas Realm throws a
        // RealmException there and points to the primary-key form.
        return createObjectInternal(clazz, null, acceptDefaultValue, excludeFields);
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkIfValid();
        return new RealmQuery<E>(this, clazz);
    }

    /** An unmanaged copy of a managed object, following its links all the way. */
    public <E extends RealmModel> E copyFromRealm(E realmObject) {
        checkIfValid();
        checkValidManaged(realmObject);
        return getMediator().createDetachedCopy(realmObject, Integer.MAX_VALUE,
                new HashMap<RealmModel, RealmObjectProxy.CacheData<RealmModel>>());
    }

    /** Unmanaged copies of managed objects; an object reached twice is copied once. */
    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> realmObjects) {
        checkIfValid();
        List<E> copies = new ArrayList<E>();
        Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache = new HashMap<RealmModel, RealmObjectProxy.CacheData<RealmModel>>();
        // A null iterable fails here with a NullPointerException, whereas Realm returns an empty
        // list for it.
        for (E object : realmObjects) {
            checkValidManaged(object);
            copies.add(getMediator().createDetachedCopy(object, Integer.MAX_VALUE, cache));
        }
        return copies;
    }

    private static void checkValidManaged(RealmModel object) {
        if (!RealmObject.isManaged(object) || !RealmObject.isValid(object)) {
            throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
        }
    }
}
