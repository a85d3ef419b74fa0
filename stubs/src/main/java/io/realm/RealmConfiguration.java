// Stand-in for Realm 7's io.realm.RealmConfiguration (in-memory Realm); see README.
package io.realm;

import android.content.Context;

import io.realm.annotations.RealmModule;
import io.realm.exceptions.RealmException;
import io.realm.internal.RealmProxyMediator;

import java.io.File;
import java.lang.reflect.Constructor;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Which realm file to open (by name, under the app's files folder) and its schema: the generated
 * mediator of the module given, or of io.realm.DefaultRealmModule when none is given (no schema
 * at all when the project has no default module).
 */
public final class RealmConfiguration {
    public static final String DEFAULT_REALM_NAME = "default.realm";

    private static final Map<Class<?>, RealmProxyMediator> MEDIATORS = new ConcurrentHashMap<Class<?>, RealmProxyMediator>();

    private final File directory;
    private final String name;
    private final Object module;
    private final RealmProxyMediator mediator;

    private RealmConfiguration(Builder builder) {
        this.directory = builder.directory;
        this.name = builder.name;
        this.module = builder.module != null ? builder.module : Realm.getDefaultModule();
        this.mediator = module == null ? null : mediatorOf(module);
    }

    /** The absolute path of the realm file: the key of its in-memory content. */
    public String getPath() {
        // Realm stores the canonical path, but here it is only made absolute, so two spellings of
        // one file (through '..' or a link) give different paths.
        return new File(directory, name).getAbsolutePath();
    }

    /** The module's mediator, or null when the realm has no schema. */
    public RealmProxyMediator getSchemaMediator() {
        return mediator;
    }

    /** The generated mediator io.realm.<ModuleSimpleName>Mediator of a @RealmModule object. */
    static RealmProxyMediator mediatorOf(Object module) {
        Class<?> moduleClass = module.getClass();
        RealmProxyMediator mediator = MEDIATORS.get(moduleClass);
        if (mediator != null) {
            return mediator;
        }
        if (!moduleClass.isAnnotationPresent(RealmModule.class)) {
            throw new IllegalArgumentException(moduleClass + " is not a RealmModule. Add @RealmModule to the class definition.");
        }
        String mediatorName = "io.realm." + moduleClass.getSimpleName() + "Mediator";
        try {
            Class<?> mediatorClass = Class.forName(mediatorName, true, moduleClass.getClassLoader());
            Constructor<?> constructor = mediatorClass.getDeclaredConstructor();
            constructor.setAccessible(true);
            mediator = (RealmProxyMediator) constructor.newInstance();
        } catch (ClassNotFoundException e) {
            throw new RealmException("Could not find " + mediatorName, e);
        } catch (ReflectiveOperationException e) {
            throw new RealmException("Could not create " + mediatorName, e);
        }
        MEDIATORS.put(moduleClass, mediator);
        return mediator;
    }

    @Override
    public String toString() {
        return "RealmConfiguration{" + getPath() + ", module=" + (module == null ? "none" : module.getClass().getName()) + "}";
    }

    public static final class Builder {
        private File directory;
        private String name = DEFAULT_REALM_NAME;
        private Object module;

        /** Needs Realm.init(context) first. */
        public Builder() {
            Context context = Realm.getApplicationContext();
            if (context == null) {
                throw new IllegalStateException("Call `Realm.init(Context)` before creating a RealmConfiguration");
            }
            this.directory = context.getFilesDir();
        }

        public Builder name(String filename) {
            if (filename == null || filename.isEmpty()) {
                throw new IllegalArgumentException("A non-empty filename must be provided");
            }
            this.name = filename;
            return this;
        }

        /** The module whose classes make the schema; null means the default module. */
        public Builder modules(Object module) {
            this.module = module;
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}
