// Stand-in for the com.dranevo.simple framework's db.model.ModelHolder (the maker's library); see README.
package com.dranevo.simple.db.model;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Describes a model class for a DAO: its fields by name, its key field (null when the model has
 * no primary key), and how to copy a model into a new plain instance.
 */
public abstract class ModelHolder<T, K> {
    protected final Map<String, ModelField<T, ?>> fields = new LinkedHashMap<String, ModelField<T, ?>>();
    protected ModelField<T, ?> keyField;

    /** A new plain (unmanaged) instance with the model's values. */
    public abstract T copy(T model);
}
