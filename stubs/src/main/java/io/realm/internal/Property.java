// Stand-in for Realm 7's io.realm.internal.Property (in-memory Realm); see README.
package io.realm.internal;

import io.realm.RealmFieldType;

/**
 * One persisted property of a class schema. A property of an expected schema (built by a proxy)
 * has no column key; the store's live schema gives every property its column key.
 */
public final class Property {
    public static final boolean PRIMARY_KEY = true;
    public static final boolean INDEXED = true;
    public static final boolean REQUIRED = true;

    /** Column key of a property that belongs to no table yet. */
    public static final long NO_COLUMN_KEY = -1;

    private final String name;
    private final RealmFieldType type;
    private final boolean primaryKey;
    private final boolean required;
    private final String linkedClassName;
    private final long columnKey;

    /**
     * No indexed flag is kept, unlike Realm's Property, which carries one.
     */
    Property(String name, RealmFieldType type, boolean primaryKey, boolean required,
             String linkedClassName, long columnKey) {
        this.name = name;
        this.type = type;
        this.primaryKey = primaryKey;
        this.required = required;
        this.linkedClassName = linkedClassName;
        this.columnKey = columnKey;
    }

    Property withColumnKey(long key) {
        return new Property(name, type, primaryKey, required, linkedClassName, key);
    }

    public String getName() {
        return name;
    }

    public RealmFieldType getType() {
        return type;
    }

    public boolean isPrimaryKey() {
        return primaryKey;
    }

    public boolean isRequired() {
        return required;
    }

    public String getLinkedClassName() {
        return linkedClassName;
    }

    public long getColumnKey() {
        return columnKey;
    }
}
