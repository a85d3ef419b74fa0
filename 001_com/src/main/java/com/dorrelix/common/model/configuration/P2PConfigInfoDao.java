/*
 * Tells the RealmDao base how to read, write and copy P2PConfigInfo records that are keyed by
 * their Integer key. newModelHolder builds a holder whose instance initializer registers five
 * ModelField accessors under their field names: first key, which it marks as keyField, then the
 * two times, the ticket and the secret. The holder's copy method turns any model, including one
 * read through Realm, into a plain P2PConfigInfo with the same values.
 */
package com.dorrelix.common.model.configuration;

import com.dranevo.simple.db.DbSession;
import com.dranevo.simple.db.RealmDao;
import com.dranevo.simple.db.model.ModelField;
import com.dranevo.simple.db.model.ModelHolder;

public class P2PConfigInfoDao extends RealmDao<P2PConfigInfo, Integer> {
    public P2PConfigInfoDao(DbSession mDbSession) {
        super(P2PConfigInfo.class, mDbSession);
    }

    @Override
    protected ModelHolder<P2PConfigInfo, Integer> newModelHolder() {
        // The initializer runs when the holder is created, so fields and keyField are set before
        // the DAO asks for them.
        return new ModelHolder<P2PConfigInfo, Integer>() {
            {
                ModelField<P2PConfigInfo, ?> field;
                field = new ModelField<P2PConfigInfo, Integer>("key") {
                    @Override
                    public Integer getFieldValue(P2PConfigInfo model) {
                        return model.getKey();
                    }

                    @Override
                    public void setFieldValue(P2PConfigInfo model, Integer fieldValue) {
                        // The Integer is unboxed into setKey, so a null value throws
                        // NullPointerException.
                        model.setKey(fieldValue);
                    }
                };
                this.fields.put(field.getFieldName(), field);
                // This matches the @PrimaryKey on P2PConfigInfo.key and the DAO's Integer key
                // type.
                keyField = field;
                field = new ModelField<P2PConfigInfo, Long>("refreshTime") {
                    @Override
                    public Long getFieldValue(P2PConfigInfo model) {
                        return model.getRefreshTime();
                    }

                    @Override
                    public void setFieldValue(P2PConfigInfo model, Long fieldValue) {
                        // The Long values unbox the same way, so a null time throws
                        // NullPointerException.
                        model.setRefreshTime(fieldValue);
                    }
                };
                this.fields.put(field.getFieldName(), field);
                field = new ModelField<P2PConfigInfo, Long>("expireTime") {
                    @Override
                    public Long getFieldValue(P2PConfigInfo model) {
                        return model.getExpireTime();
                    }

                    @Override
                    public void setFieldValue(P2PConfigInfo model, Long fieldValue) {
                        model.setExpireTime(fieldValue);
                    }
                };
                this.fields.put(field.getFieldName(), field);
                field = new ModelField<P2PConfigInfo, String>("ticket") {
                    @Override
                    public String getFieldValue(P2PConfigInfo model) {
                        return model.getTicket();
                    }

                    @Override
                    public void setFieldValue(P2PConfigInfo model, String fieldValue) {
                        model.setTicket(fieldValue);
                    }
                };
                this.fields.put(field.getFieldName(), field);
                // The field value is the whole P2PSecret object, not its separate values.
                field = new ModelField<P2PConfigInfo, P2PSecret>("secret") {
                    @Override
                    public P2PSecret getFieldValue(P2PConfigInfo model) {
                        return model.getSecret();
                    }

                    @Override
                    public void setFieldValue(P2PConfigInfo model, P2PSecret fieldValue) {
                        model.setSecret(fieldValue);
                    }
                };
                this.fields.put(field.getFieldName(), field);
            }

            @Override
            public P2PConfigInfo copy(P2PConfigInfo model) {
                // The no-arg constructor gives a plain object outside any Realm, and each value is
                // then set on it one by one.
                P2PConfigInfo p2PConfigInfo = new P2PConfigInfo();
                p2PConfigInfo.setKey(model.getKey());
                p2PConfigInfo.setRefreshTime(model.getRefreshTime());
                p2PConfigInfo.setExpireTime(model.getExpireTime());
                p2PConfigInfo.setTicket(model.getTicket());
                // Only the reference is copied, so the new record and the source hold the same
                // P2PSecret instance, and changes made through it are seen from both.
                p2PConfigInfo.setSecret(model.getSecret());
                return p2PConfigInfo;
            }
        };
    }

}
