/*
 * Stores one gray-release switch as a Realm row keyed by an integer type, with a status string and
 * a description. Every public getter and setter goes through the realmGet$/realmSet$ pair. A
 * RealmObjectProxy subclass that overrides that pair works on the managed row, while a plain
 * instance uses its own fields. GrayConfigInfoDao maps the same three values by name, and
 * GrayConfigType reads the status as a flag, a number, raw text or JSON.
 */
package com.dorrelix.common.model.configuration;

import android.text.TextUtils;

import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.com_dorrelix_common_model_configuration_GrayConfigInfoRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

@RealmClass
public class GrayConfigInfo implements RealmModel,
        com_dorrelix_common_model_configuration_GrayConfigInfoRealmProxyInterface {

    /**
     * Primary key, so Realm keeps at most one record for each type value.
     */
    @PrimaryKey
    private int grayType;

    /**
     * Kept as text because GrayConfigType reads it as the flag "1", as an int or as a JSON
     * document.
     */
    private String switchStatus;

    private String desc;

    public GrayConfigInfo() {
        // Only a proxy subclass has an object context to attach; a plain new instance skips this
        // and stays unmanaged.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * The key argument becomes grayType, the primary key.
     */
    public GrayConfigInfo(int key, String switchStatus, String desc) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$grayType(key);
        realmSet$switchStatus(switchStatus);
        realmSet$desc(desc);
    }

    public int getGrayType() {
        return realmGet$grayType();
    }

    public void setGrayType(int grayType) {
        realmSet$grayType(grayType);
    }

    public String getSwitchStatus() {
        return realmGet$switchStatus();
    }

    public void setSwitchStatus(String switchStatus) {
        realmSet$switchStatus(switchStatus);
    }

    /**
     * Returns 0 for null, empty or non-digit text, for example "-5" or "1.0". A digit string too
     * long for an int makes parseInt throw.
     */
    public int getSwitchStatusInt() {
        if (!TextUtils.isEmpty(realmGet$switchStatus()) && TextUtils.isDigitsOnly(realmGet$switchStatus())) {
            return Integer.parseInt(realmGet$switchStatus());
        }
        return 0;
    }

    /**
     * Round trip: setSwitchStatusInt(-5) stores "-5", which getSwitchStatusInt reads back as 0
     * because '-' is not a digit.
     */
    public void setSwitchStatusInt(int switchStatus) {
        realmSet$switchStatus(String.valueOf(switchStatus));
    }

    public String getDesc() {
        return realmGet$desc();
    }

    public void setDesc(String desc) {
        realmSet$desc(desc);
    }

    @Override
    public int realmGet$grayType() {
        return grayType;
    }

    @Override
    public void realmSet$grayType(int grayType) {
        this.grayType = grayType;
    }

    @Override
    public String realmGet$switchStatus() {
        return switchStatus;
    }

    @Override
    public void realmSet$switchStatus(String switchStatus) {
        this.switchStatus = switchStatus;
    }

    @Override
    public String realmGet$desc() {
        return desc;
    }

    @Override
    public void realmSet$desc(String desc) {
        this.desc = desc;
    }
}
