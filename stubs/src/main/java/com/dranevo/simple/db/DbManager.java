// Stand-in for the com.dranevo.simple framework's db.DbManager (the maker's library); see README.
package com.dranevo.simple.db;

import android.content.Context;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Keeps the Realm configuration of every database (name and module, under the files folder of
 * the context Realm was started with) that sessions have opened.
 */
public final class DbManager {
    private static final Map<String, RealmConfiguration> CONFIGURATIONS = new ConcurrentHashMap<String, RealmConfiguration>();

    private DbManager() {
    }

    /** The configuration of the realm file of that name with that module (null: the default module). */
    public static RealmConfiguration getConfiguration(String name, Object module) {
        Context context = Realm.getApplicationContext();
        String key = (context == null ? "" : String.valueOf(context.getFilesDir())) + '\n' + name + '\n'
                + (module == null ? "" : module.getClass().getName());
        RealmConfiguration configuration = CONFIGURATIONS.get(key);
        if (configuration == null) {
            configuration = new RealmConfiguration.Builder().name(name).modules(module).build();
            CONFIGURATIONS.put(key, configuration);
        }
        return configuration;
    }

    /** Forgets the kept configurations (the databases' content stays). */
    public static void clearCache() {
        CONFIGURATIONS.clear();
    }
}
