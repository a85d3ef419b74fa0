// Stand-in for the com.dranevo.simple framework's db.model.ModelField (the maker's library); see README.
package com.dranevo.simple.db.model;

/** One persisted field of a model: its (Realm) field name and how to read and write it on a model. */
public abstract class ModelField<T, V> {
    private final String fieldName;

    public ModelField(String fieldName) {
        this.fieldName = fieldName;
    }

    public String getFieldName() {
        return fieldName;
    }

    public abstract V getFieldValue(T model);

    public abstract void setFieldValue(T model, V fieldValue);
}
