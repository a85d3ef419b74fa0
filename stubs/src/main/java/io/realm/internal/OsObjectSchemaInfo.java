// Stand-in for Realm 7's io.realm.internal.OsObjectSchemaInfo (in-memory Realm); see README.
package io.realm.internal;

import io.realm.RealmFieldType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The schema of one model class: its name and its persisted properties in declaration order. */
public final class OsObjectSchemaInfo {
    private final String className;
    private final List<Property> properties;

    OsObjectSchemaInfo(String className, List<Property> properties) {
        this.className = className;
        this.properties = Collections.unmodifiableList(new ArrayList<Property>(properties));
    }

    public String getClassName() {
        return className;
    }

    public List<Property> getProperties() {
        return properties;
    }

    /** The property of that name; IllegalArgumentException if the class has none. */
    public Property getProperty(String propertyName) {
        for (Property property : properties) {
            if (property.getName().equals(propertyName)) {
                return property;
            }
        }
        throw new IllegalArgumentException("Property '" + propertyName + "' not found in class '" + className + "'.");
    }

    /** Collects the properties a generated proxy declares. */
    public static final class Builder {
        private final String className;
        private final List<Property> properties;

        public Builder(String className, int persistedPropertyCapacity, int computedPropertyCapacity) {
            this.className = className;
            this.properties = new ArrayList<Property>(persistedPropertyCapacity);
        }

        public Builder addPersistedProperty(String name, RealmFieldType type, boolean isPrimaryKey,
                                            boolean isIndexed, boolean isRequired) {
            // The isIndexed argument is dropped in this stub, unlike Realm, which keeps the index
            // flag on the property it builds.
            properties.add(new Property(name, type, isPrimaryKey, isRequired, null, Property.NO_COLUMN_KEY));
            return this;
        }

        public Builder addPersistedLinkProperty(String name, RealmFieldType type, String linkedClassName) {
            properties.add(new Property(name, type, false, false, linkedClassName, Property.NO_COLUMN_KEY));
            return this;
        }

        public OsObjectSchemaInfo build() {
            return new OsObjectSchemaInfo(className, properties);
        }
    }
}
