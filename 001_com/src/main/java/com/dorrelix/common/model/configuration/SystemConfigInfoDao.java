/*
 * Provides the data-access object for SystemConfigInfo records, which are keyed by an Integer, on
 * top of the RealmDao base class. Its only override, newModelHolder, builds a ModelHolder that
 * lists 23 properties. Each property is registered as a named ModelField whose getter and setter
 * call the record's realmGet$ and realmSet$ accessor for that property. The "key" property is also
 * stored as the holder's key field. The holder's copy method builds a new SystemConfigInfo from
 * the same 23 properties, so the field registrations and the copy body are two hand-kept lists
 * that must change together.
 */
package com.dorrelix.common.model.configuration;

import com.dranevo.simple.db.DbSession;
import com.dranevo.simple.db.RealmDao;
import com.dranevo.simple.db.model.ModelField;
import com.dranevo.simple.db.model.ModelHolder;

/**
 * The type arguments tie the DAO to SystemConfigInfo records and to an Integer primary key, which
 * is why the key ModelField below is declared with Integer.
 */
public class SystemConfigInfoDao extends RealmDao<SystemConfigInfo, Integer> {

    /**
     * The class token and the session are handed unchanged to RealmDao, so this class holds no
     * state of its own beyond what the base class keeps.
     */
    public SystemConfigInfoDao(DbSession dbSession) {
        super(SystemConfigInfo.class, dbSession);
    }

    /**
     * Each call returns a new anonymous holder, and its field table is rebuilt from scratch by the
     * instance initializer, so no field objects are shared between holders.
     */
    @Override
    protected ModelHolder<SystemConfigInfo, Integer> newModelHolder() {
        // The double-brace block is an instance initializer that runs while the holder is
        // constructed, so the inherited fields table and keyField are already filled when
        // newModelHolder returns.
        return new ModelHolder<SystemConfigInfo, Integer>() {
            {
                // A single local variable is reused by every nested block. This is harmless
                // because each block registers its field before the next block reassigns the
                // variable.
                ModelField<SystemConfigInfo, ?> field;
                {
                    // The name string passed here is what getFieldName returns, so it is both the
                    // lookup key in fields and the property name that the rest of the program
                    // addresses this column by.
                    field = new ModelField<SystemConfigInfo, Integer>("key") {
                        @Override
                        public Integer getFieldValue(SystemConfigInfo configInfo) {
                            // The getter reads straight through the accessor with no conversion,
                            // so a null Integer stored on the record comes back as null.
                            return configInfo.realmGet$key();
                        }

                        @Override
                        public void setFieldValue(SystemConfigInfo configInfo, Integer aInteger) {
                            configInfo.realmSet$key(aInteger);
                        }
                    };
                    // Registration is by name. A second field built with the same name string
                    // would be stored under the same key, so each name in this holder is distinct.
                    fields.put(field.getFieldName(), field);
                    // The cast is unchecked at run time. It matches only because this block built
                    // the field with Integer, the same key type the DAO declares, so changing the
                    // key type means changing both places.
                    keyField = (ModelField<SystemConfigInfo, Integer>) field;
                }
                {
                    // userCode is a plain String property registered like the rest. Only "key" is
                    // also assigned to keyField.
                    field = new ModelField<SystemConfigInfo, String>("userCode") {
                        @Override
                        public String getFieldValue(SystemConfigInfo configInfo) {
                            return configInfo.realmGet$userCode();
                        }

                        @Override
                        public void setFieldValue(SystemConfigInfo configInfo, String aString) {
                            // The setter writes the value through as given, so a null argument
                            // clears the property instead of being skipped.
                            configInfo.realmSet$userCode(aString);
                        }
                    };
                    fields.put(field.getFieldName(), field);
                }
                {
                    // The STUN settings come as two address and port pairs, stun1 and stun2, and
                    // each half of a pair is its own field, so one can be read or set without the
                    // other.
                    field = new ModelField<SystemConfigInfo, String>("stun1Addr") {
                        @Override
                        public String getFieldValue(SystemConfigInfo configInfo) {
                            return configInfo.realmGet$stun1Addr();
                        }

                        @Override
                        public void setFieldValue(SystemConfigInfo configInfo, String aValue) {
                            configInfo.realmSet$stun1Addr(aValue);
                        }
                    };
                    fields.put(field.getFieldName(), field);
                }
                {
                    // Port values are boxed Integers, so the field can hold null as well as a
                    // number, and no range check is applied on either get or set.
                    field = new ModelField<SystemConfigInfo, Integer>("stun1Port") {
                        @Override
                        public Integer getFieldValue(SystemConfigInfo configInfo) {
                            return configInfo.realmGet$stun1Port();
                        }

                        @Override
                        public void setFieldValue(SystemConfigInfo configInfo, Integer aValue) {
                            configInfo.realmSet$stun1Port(aValue);
                        }
                    };
                    fields.put(field.getFieldName(), field);
                }
                {
                    field = new ModelField<SystemConfigInfo, String>("stun2Addr") {
                        @Override
                        public String getFieldValue(SystemConfigInfo configInfo) {
                            return configInfo.realmGet$stun2Addr();
                        }

                        @Override
                        public void setFieldValue(SystemConfigInfo configInfo, String aValue) {
                            configInfo.realmSet$stun2Addr(aValue);
                        }
                    };
                    fields.put(field.getFieldName(), field);
                }
                {
                    field = new ModelField<SystemConfigInfo, Integer>("stun2Port") {
                        @Override
                        public Integer getFieldValue(SystemConfigInfo configInfo) {
                            return configInfo.realmGet$stun2Port();
                        }

                        @Override
                        public void setFieldValue(SystemConfigInfo configInfo, Integer aValue) {
                            configInfo.realmSet$stun2Port(aValue);
                        }
                    };
                    fields.put(field.getFieldName(), field);
                }
                {
                    // p2pCheckInterval is an Integer with no unit or bounds enforced here.
                    // Whatever value the caller sets is stored as is.
                    field = new ModelField<SystemConfigInfo, Integer>("p2pCheckInterval") {
                        @Override
                        public Integer getFieldValue(SystemConfigInfo configInfo) {
                            return configInfo.realmGet$p2pCheckInterval();
                        }

                        @Override
                        public void setFieldValue(SystemConfigInfo configInfo, Integer aValue) {
                            configInfo.realmSet$p2pCheckInterval(aValue);
                        }
                    };
                    fields.put(field.getFieldName(), field);
                }
                {
                    // enableP2P is typed as Integer, not Boolean, so callers compare numeric
                    // values against it. A null here is distinct from any numeric setting.
                    field = new ModelField<SystemConfigInfo, Integer>("enableP2P") {
                        @Override
                        public Integer getFieldValue(SystemConfigInfo configInfo) {
                            return configInfo.realmGet$enableP2P();
                        }

                        @Override
                        public void setFieldValue(SystemConfigInfo configInfo, Integer aValue) {
                            configInfo.realmSet$enableP2P(aValue);
                        }
                    };
                    fields.put(field.getFieldName(), field);
                }
                {
                    // dclogUrl is stored as a single String, with no split into host and port as
                    // the other endpoints use.
                    field = new ModelField<SystemConfigInfo, String>("dclogUrl") {
                        @Override
                        public String getFieldValue(SystemConfigInfo configInfo) {
                            return configInfo.realmGet$dclogUrl();
                        }

                        @Override
                        public void setFieldValue(SystemConfigInfo configInfo, String aValue) {
                            configInfo.realmSet$dclogUrl(aValue);
                        }
                    };
                    fields.put(field.getFieldName(), field);
                }
                {
                    // ttsAddr and ttsPort form one address pair, and newTTSAddr and newTTSPort
                    // below form a second, separately stored pair. Both pairs are registered and
                    // copied independently.
                    field = new ModelField<SystemConfigInfo, String>("ttsAddr") {
                        @Override
                        public String getFieldValue(SystemConfigInfo configInfo) {
                            return configInfo.realmGet$ttsAddr();
                        }

                        @Override
                        public void setFieldValue(SystemConfigInfo configInfo, String aValue) {
                            configInfo.realmSet$ttsAddr(aValue);
                        }
                    };
                    fields.put(field.getFieldName(), field);
                }
                {
                    field = new ModelField<SystemConfigInfo, Integer>("ttsPort") {
                        @Override
                        public Integer getFieldValue(SystemConfigInfo configInfo) {
                            return configInfo.realmGet$ttsPort();
                        }

                        @Override
                        public void setFieldValue(SystemConfigInfo configInfo, Integer aValue) {
                            configInfo.realmSet$ttsPort(aValue);
                        }
                    };
                    fields.put(field.getFieldName(), field);
                }
                {
                    // The push endpoint keeps one address with two ports, pushHttpPort and
                    // pushHttpsPort, each registered as its own Integer field.
                    field = new ModelField<SystemConfigInfo, String>("pushAddr") {
                        @Override
                        public String getFieldValue(SystemConfigInfo configInfo) {
                            return configInfo.realmGet$pushAddr();
                        }

                        @Override
                        public void setFieldValue(SystemConfigInfo configInfo, String aValue) {
                            configInfo.realmSet$pushAddr(aValue);
                        }
                    };
                    fields.put(field.getFieldName(), field);
                }
                {
                    field = new ModelField<SystemConfigInfo, Integer>("pushHttpPort") {
                        @Override
                        public Integer getFieldValue(SystemConfigInfo configInfo) {
                            return configInfo.realmGet$pushHttpPort();
                        }

                        @Override
                        public void setFieldValue(SystemConfigInfo configInfo, Integer aValue) {
                            configInfo.realmSet$pushHttpPort(aValue);
                        }
                    };
                    fields.put(field.getFieldName(), field);
                }
                {
                    field = new ModelField<SystemConfigInfo, Integer>("pushHttpsPort") {
                        @Override
                        public Integer getFieldValue(SystemConfigInfo configInfo) {
                            return configInfo.realmGet$pushHttpsPort();
                        }

                        @Override
                        public void setFieldValue(SystemConfigInfo configInfo, Integer aValue) {
                            configInfo.realmSet$pushHttpsPort(aValue);
                        }
                    };
                    fields.put(field.getFieldName(), field);
                }
                {
                    // authAddr has no companion port field, unlike the nodeJs and push entries, so
                    // only the address string is stored.
                    field = new ModelField<SystemConfigInfo, String>("authAddr") {
                        @Override
                        public String getFieldValue(SystemConfigInfo configInfo) {
                            return configInfo.realmGet$authAddr();
                        }

                        @Override
                        public void setFieldValue(SystemConfigInfo configInfo, String aValue) {
                            configInfo.realmSet$authAddr(aValue);
                        }
                    };
                    fields.put(field.getFieldName(), field);
                }
                {
                    // nodeJsAddr pairs with nodeJsHttpPort, registered in the next block.
                    field = new ModelField<SystemConfigInfo, String>("nodeJsAddr") {
                        @Override
                        public String getFieldValue(SystemConfigInfo configInfo) {
                            return configInfo.realmGet$nodeJsAddr();
                        }

                        @Override
                        public void setFieldValue(SystemConfigInfo configInfo, String aValue) {
                            configInfo.realmSet$nodeJsAddr(aValue);
                        }
                    };
                    fields.put(field.getFieldName(), field);
                }
                {
                    field = new ModelField<SystemConfigInfo, Integer>("nodeJsHttpPort") {
                        @Override
                        public Integer getFieldValue(SystemConfigInfo configInfo) {
                            return configInfo.realmGet$nodeJsHttpPort();
                        }

                        @Override
                        public void setFieldValue(SystemConfigInfo configInfo, Integer aValue) {
                            configInfo.realmSet$nodeJsHttpPort(aValue);
                        }
                    };
                    fields.put(field.getFieldName(), field);
                }
                {
                    // devicePicDomain is a domain string with no port field beside it.
                    field = new ModelField<SystemConfigInfo, String>("devicePicDomain") {
                        @Override
                        public String getFieldValue(SystemConfigInfo configInfo) {
                            return configInfo.realmGet$devicePicDomain();
                        }

                        @Override
                        public void setFieldValue(SystemConfigInfo configInfo, String aValue) {
                            configInfo.realmSet$devicePicDomain(aValue);
                        }
                    };
                    fields.put(field.getFieldName(), field);
                }
                {
                    // sysConf is held as one opaque String. This DAO neither parses it nor checks
                    // it.
                    field = new ModelField<SystemConfigInfo, String>("sysConf") {
                        @Override
                        public String getFieldValue(SystemConfigInfo configInfo) {
                            return configInfo.realmGet$sysConf();
                        }

                        @Override
                        public void setFieldValue(SystemConfigInfo configInfo, String aValue) {
                            configInfo.realmSet$sysConf(aValue);
                        }
                    };
                    fields.put(field.getFieldName(), field);
                }
                {
                    // The new TTS pair is registered after sysConf but follows the same String
                    // address plus Integer port pattern as ttsAddr and ttsPort.
                    field = new ModelField<SystemConfigInfo, String>("newTTSAddr") {
                        @Override
                        public String getFieldValue(SystemConfigInfo configInfo) {
                            return configInfo.realmGet$newTTSAddr();
                        }

                        @Override
                        public void setFieldValue(SystemConfigInfo configInfo, String aValue) {
                            configInfo.realmSet$newTTSAddr(aValue);
                        }
                    };
                    fields.put(field.getFieldName(), field);
                }
                {
                    field = new ModelField<SystemConfigInfo, Integer>("newTTSPort") {
                        @Override
                        public Integer getFieldValue(SystemConfigInfo configInfo) {
                            return configInfo.realmGet$newTTSPort();
                        }

                        @Override
                        public void setFieldValue(SystemConfigInfo configInfo, Integer aValue) {
                            configInfo.realmSet$newTTSPort(aValue);
                        }
                    };
                    fields.put(field.getFieldName(), field);
                }
                {
                    // pushDasDomain and pushDasPort are the last pair. Adding a property after
                    // them means adding a block here and a line in copy below.
                    field = new ModelField<SystemConfigInfo, String>("pushDasDomain") {
                        @Override
                        public String getFieldValue(SystemConfigInfo configInfo) {
                            return configInfo.realmGet$pushDasDomain();
                        }

                        @Override
                        public void setFieldValue(SystemConfigInfo configInfo, String aValue) {
                            configInfo.realmSet$pushDasDomain(aValue);
                        }
                    };
                    fields.put(field.getFieldName(), field);
                }
                {
                    field = new ModelField<SystemConfigInfo, Integer>("pushDasPort") {
                        @Override
                        public Integer getFieldValue(SystemConfigInfo configInfo) {
                            return configInfo.realmGet$pushDasPort();
                        }

                        @Override
                        public void setFieldValue(SystemConfigInfo configInfo, Integer aValue) {
                            configInfo.realmSet$pushDasPort(aValue);
                        }
                    };
                    // This put is the last registration, bringing the table to 23 entries: one key
                    // field and 22 others.
                    fields.put(field.getFieldName(), field);
                }
            }

            // Copy builds a fresh record from the source one property at a time, using the same
            // accessors as the fields above. A property registered above but left out here would
            // keep its default value in every copy.
            @Override
            public SystemConfigInfo copy(SystemConfigInfo src) {
                // The destination is created with the no-argument constructor, so any property not
                // set below keeps whatever that constructor leaves.
                SystemConfigInfo dest = new SystemConfigInfo();
                // The key is copied along with the data, so the copy has the same primary key as
                // the source and identifies the same record.
                dest.realmSet$key(src.realmGet$key());
                dest.realmSet$userCode(src.realmGet$userCode());
                dest.realmSet$stun1Addr(src.realmGet$stun1Addr());
                // The copied values are Strings and boxed Integers, both immutable, so sharing the
                // references leaves source and copy with no mutable state in common.
                dest.realmSet$stun1Port(src.realmGet$stun1Port());
                dest.realmSet$stun2Addr(src.realmGet$stun2Addr());
                dest.realmSet$stun2Port(src.realmGet$stun2Port());

                // The blank lines only group the assignments. The order has no effect, because
                // each setter writes one independent property.
                dest.realmSet$p2pCheckInterval(src.realmGet$p2pCheckInterval());
                dest.realmSet$enableP2P(src.realmGet$enableP2P());
                dest.realmSet$dclogUrl(src.realmGet$dclogUrl());
                dest.realmSet$ttsAddr(src.realmGet$ttsAddr());
                dest.realmSet$ttsPort(src.realmGet$ttsPort());
                dest.realmSet$pushAddr(src.realmGet$pushAddr());
                dest.realmSet$pushHttpPort(src.realmGet$pushHttpPort());
                dest.realmSet$pushHttpsPort(src.realmGet$pushHttpsPort());
                dest.realmSet$authAddr(src.realmGet$authAddr());
                dest.realmSet$nodeJsAddr(src.realmGet$nodeJsAddr());
                dest.realmSet$nodeJsHttpPort(src.realmGet$nodeJsHttpPort());
                dest.realmSet$devicePicDomain(src.realmGet$devicePicDomain());
                // sysConf is copied as the same String reference, so the copy holds the same text
                // as the source.
                dest.realmSet$sysConf(src.realmGet$sysConf());

                // The new TTS pair and the push DAS pair are copied last, matching the order of
                // their registration blocks.
                dest.realmSet$newTTSAddr(src.realmGet$newTTSAddr());
                dest.realmSet$newTTSPort(src.realmGet$newTTSPort());
                dest.realmSet$pushDasDomain(src.realmGet$pushDasDomain());
                dest.realmSet$pushDasPort(src.realmGet$pushDasPort());
                // The returned object is always a different instance from src, even when every
                // property is null. A null src makes the first getter call throw a
                // NullPointerException.
                return dest;
            }
        };
    }
}
