/*
 * Process-wide holder of client details: OS release, app version name, a fixed client type of "3",
 * network type name and device model. init reads all of them once from a Context. Every getter
 * returns null until init runs; after that only the network type changes, through setNetType.
 */
package com.dorrelix.common.http.bean;

import android.content.Context;
import android.os.Build;

import com.dorrelix.common.utils.CommonUtils;
import com.dorrelix.common.utils.ConnectionDetector;

public class RestfulBaseInfo {
    private String mClientType;

    private String mOsVersion;

    private String mClientVersion;

    private String mNetType;

    private String mClientName;

    /**
     * Created eagerly at class load, so getInstance never returns null.
     */
    private static RestfulBaseInfo restfulBaseInfo = new RestfulBaseInfo();

    private RestfulBaseInfo() {
    }

    public static RestfulBaseInfo getInstance() {
        return restfulBaseInfo;
    }

    public void init(Context mContext) {
        mOsVersion = Build.VERSION.RELEASE;
        mClientVersion = CommonUtils.getVersionName(mContext);
        mClientType = String.valueOf(3);
        mNetType = ConnectionDetector.getNetTypeName(mContext);
        mClientName = Build.MODEL;
    }

    public String getClientType() {
        return mClientType;
    }

    public String getOsVersion() {
        return mOsVersion;
    }

    public String getClientVersion() {
        return mClientVersion;
    }

    public String getNetType() {
        return mNetType;
    }

    public void setNetType(String mNetType) {
        this.mNetType = mNetType;
    }

    public String getClientName() {
        return mClientName;
    }
}
