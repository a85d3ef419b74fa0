// Stand-in for the com.dranevo.simple framework's db.Query (the maker's library); see README.
package com.dranevo.simple.db;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Conditions on model fields, all of which must hold; an empty query matches every object. */
public class Query {
    private final List<Condition> conditions = new ArrayList<Condition>();

    /** The field equals the value. */
    public Query equalTo(String fieldName, Object value) {
        conditions.add(new Condition(fieldName, new Object[]{value}));
        return this;
    }

    /** The field equals one of the values. */
    public Query in(String fieldName, Object[] values) {
        conditions.add(new Condition(fieldName, values == null ? new Object[0] : values.clone()));
        return this;
    }

    public List<Condition> getConditions() {
        return Collections.unmodifiableList(conditions);
    }

    /** One condition: the field's value is one of the values. */
    public static final class Condition {
        private final String fieldName;
        private final Object[] values;

        Condition(String fieldName, Object[] values) {
            this.fieldName = fieldName;
            this.values = values;
        }

        public String getFieldName() {
            return fieldName;
        }

        public Object[] getValues() {
            return values.clone();
        }
    }
}
