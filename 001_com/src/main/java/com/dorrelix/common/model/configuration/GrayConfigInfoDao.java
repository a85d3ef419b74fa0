/*
 * Tells the RealmDao base how to read, write and copy GrayConfigInfo rows, using grayType as the
 * Integer key. newModelHolder returns a holder whose initializer registers one ModelField per
 * stored value under its field name and marks grayType as keyField. The holder's copy method
 * detaches a model into a plain object.
 */
package com.dorrelix.common.model.configuration;

import com.dranevo.simple.db.DbSession;
import com.dranevo.simple.db.RealmDao;
import com.dranevo.simple.db.model.ModelField;
import com.dranevo.simple.db.model.ModelHolder;

public class GrayConfigInfoDao extends RealmDao<GrayConfigInfo, Integer> {
    public GrayConfigInfoDao(DbSession mDbSession) {
        super(GrayConfigInfo.class, mDbSession);
    }

    @Override
    protected ModelHolder<GrayConfigInfo, Integer> newModelHolder() {
        // The anonymous subclass's instance initializer fills fields and keyField as soon as the
        // holder is built, before the DAO uses it.
        return new ModelHolder<GrayConfigInfo, Integer>() {
            {
                ModelField<GrayConfigInfo, ?> field;
                field = new ModelField<GrayConfigInfo, Integer>("grayType") {
                    @Override
                    public Integer getFieldValue(GrayConfigInfo model) {
                        return model.getGrayType();
                    }

                    @Override
                    public void setFieldValue(GrayConfigInfo model, Integer fieldValue) {
                        // The Integer is unboxed into setGrayType, so a null value throws
                        // NullPointerException.
                        model.setGrayType(fieldValue);
                    }
                };
                this.fields.put(field.getFieldName(), field);
                // Declares grayType as the key, which matches GrayConfigInfo's @PrimaryKey and the
                // DAO's Integer key type.
                keyField = field;
                field = new ModelField<GrayConfigInfo, String>("switchStatus") {
                    @Override
                    public String getFieldValue(GrayConfigInfo model) {
                        return model.getSwitchStatus();
                    }

                    @Override
                    public void setFieldValue(GrayConfigInfo model, String fieldValue) {
                        model.setSwitchStatus(fieldValue);
                    }
                };
                this.fields.put(field.getFieldName(), field);
                field = new ModelField<GrayConfigInfo, String>("desc") {
                    @Override
                    public String getFieldValue(GrayConfigInfo model) {
                        return model.getDesc();
                    }

                    @Override
                    public void setFieldValue(GrayConfigInfo model, String fieldValue) {
                        model.setDesc(fieldValue);
                    }
                };
                this.fields.put(field.getFieldName(), field);
            }

            @Override
            public GrayConfigInfo copy(GrayConfigInfo model) {
                // The no-arg constructor gives a plain object that belongs to no Realm, and the
                // three values from the source are then set on it one by one.
                GrayConfigInfo grayConfigInfo = new GrayConfigInfo();
                grayConfigInfo.setGrayType(model.getGrayType());
                grayConfigInfo.setSwitchStatus(model.getSwitchStatus());
                grayConfigInfo.setDesc(model.getDesc());
                return grayConfigInfo;
            }
        };
    }

}
