/*
 * Describes P2PSecret records to the generic RealmDao layer. The DAO hands its superclass the
 * model class and the session, and supplies a holder that exposes the version, saltIndex,
 * expireTime and data columns as named get/set accessors, plus a copy routine. Each accessor goes
 * through the model's realmGet$/realmSet$ methods rather than its fields, so it behaves the same
 * on Realm proxy instances and on plain ones.
 */
package com.dorrelix.common.model.configuration;

import com.dranevo.simple.db.DbSession;
import com.dranevo.simple.db.RealmDao;
import com.dranevo.simple.db.model.ModelField;
import com.dranevo.simple.db.model.ModelHolder;

public class P2PSecretDao extends RealmDao<P2PSecret, Void> {
    public P2PSecretDao(
            DbSession rdb) {
        // The model class is passed explicitly because the generic type P2PSecret is erased at run
        // time and cannot be recovered from the type parameter.
        super(P2PSecret.class, rdb);
    }

    @Override
    protected ModelHolder<P2PSecret, Void> newModelHolder() {
        // Each call builds a new anonymous holder. Its instance initializer fills the inherited
        // fields map with the four accessors below, each put under the name its getFieldName()
        // reports.
        return new ModelHolder<P2PSecret, Void>() {
            {
                ModelField<P2PSecret, ?> versionField = new ModelField<P2PSecret, Integer>("version") {

                    @Override
                    public Integer getFieldValue(P2PSecret model) {
                        return model.realmGet$version();
                    }

                    @Override
                    public void setFieldValue(P2PSecret model, Integer value) {
                        model.realmSet$version(value);
                    }
                };
                fields.put(versionField.getFieldName(), versionField);

                ModelField<P2PSecret, ?> saltIndexField = new ModelField<P2PSecret, Integer>("saltIndex") {

                    @Override
                    public Integer getFieldValue(P2PSecret model) {
                        return model.realmGet$saltIndex();
                    }

                    @Override
                    public void setFieldValue(P2PSecret model, Integer value) {
                        model.realmSet$saltIndex(value);
                    }
                };
                fields.put(saltIndexField.getFieldName(), saltIndexField);

                ModelField<P2PSecret, ?> expireTimeField = new ModelField<P2PSecret, Long>("expireTime") {

                    @Override
                    public Long getFieldValue(P2PSecret entity) {
                        return entity.realmGet$expireTime();
                    }

                    @Override
                    public void setFieldValue(P2PSecret entity, Long value) {
                        entity.realmSet$expireTime(value);
                    }
                };
                fields.put(expireTimeField.getFieldName(), expireTimeField);

                ModelField<P2PSecret, ?> dataField = new ModelField<P2PSecret, String>("data") {

                    @Override
                    public String getFieldValue(P2PSecret model) {
                        return model.realmGet$data();
                    }

                    @Override
                    public void setFieldValue(P2PSecret model, String value) {
                        model.realmSet$data(value);
                    }
                };
                fields.put(dataField.getFieldName(), dataField);
            }

            @Override
            public P2PSecret copy(P2PSecret model) {
                // Copies the same four values one by one into a newly constructed P2PSecret, so
                // the result is a separate object. A column added to the model but not listed here
                // would be left at its default value in the copy.
                P2PSecret newModel = new P2PSecret();
                newModel.realmSet$version(model.realmGet$version());
                newModel.realmSet$saltIndex(model.realmGet$saltIndex());
                newModel.realmSet$expireTime(model.realmGet$expireTime());
                newModel.realmSet$data(model.realmGet$data());
                return newModel;
            }
        };
    }
}
