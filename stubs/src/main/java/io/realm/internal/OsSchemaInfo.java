// Stand-in for Realm 7's io.realm.internal.OsSchemaInfo (in-memory Realm); see README.
package io.realm.internal;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

/** The schema of a whole realm: one OsObjectSchemaInfo per class name. */
public final class OsSchemaInfo {
    private final Map<String, OsObjectSchemaInfo> byClassName = new LinkedHashMap<String, OsObjectSchemaInfo>();

    public OsSchemaInfo(Collection<OsObjectSchemaInfo> objectSchemaInfoList) {
        for (OsObjectSchemaInfo info : objectSchemaInfoList) {
            byClassName.put(info.getClassName(), info);
        }
    }

    /** The class schema of that name; IllegalArgumentException if the realm has no such class. */
    public OsObjectSchemaInfo getObjectSchemaInfo(String className) {
        OsObjectSchemaInfo info = byClassName.get(className);
        if (info == null) {
            throw new IllegalArgumentException("Class '" + className + "' is not part of this schema.");
        }
        return info;
    }
}
