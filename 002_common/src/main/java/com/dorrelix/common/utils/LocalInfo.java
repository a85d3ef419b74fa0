package com.dorrelix.common.utils;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.util.Locale;
import java.util.UUID;

/**
 * Process-wide holder of client identity, session tokens and endpoint settings. Only one instance
 * exists, created by init; getInstance returns null until init has run.
 */
public class LocalInfo {

    private static final String TAG = "LocalInfo";
    private final Application mApplication;

    private String mSession = "";

    private String mReSession = "";

    private final String mClientType;

    private final String mOsVersion;

    private final String mClientVersion;

    private final String mNetType;

    private final String mClientName;

    private String mAppId = "";

    private String mApiDomain;

    private String mHardwareCodeString = "";

    private String mHardwareNameString = "";

    private boolean userDefaultCert = true;

    /**
     * 当前用户token(推送类型Json)
     */
    private String pushJsonToken = "";
    private static LocalInfo mLocalInfo = null;

    private String mUserName = null;

    private String mCountryCode = null;

    private String mTempId = null;

    public static LocalInfo getInstance() {
        return mLocalInfo;
    }

    /**
     * A second call is ignored, so the Application passed first stays in use for the life of the
     * process.
     */
    public static void init(Application application) {
        if (mLocalInfo == null) {
            mLocalInfo = new LocalInfo(application);
        }
    }

    private LocalInfo(Application application) {
        mApplication = application;
        mOsVersion = Build.VERSION.RELEASE;
        mClientVersion = CommonUtils.getVersionName(application);
        // The client type is fixed at the string "3" for every instance.
        mClientType = String.valueOf(3);
        // The network type is read once here and never refreshed, so it reflects the connection at
        // init time.
        mNetType = ConnectionDetector.getNetTypeName(application);
        mClientName = Build.MODEL;
    }

    public Application getApplication() {
        return mApplication;
    }

    public void setSession(String session) {
        mSession = session;
    }

    public String getSession() {
        return mSession;
    }

    public String getClientName() {
        return mClientName;
    }

    public String getClientType() {
        return mClientType;
    }

    public String getClientVersion() {
        return mClientVersion;
    }

    public String getOsVersion() {
        return mOsVersion;
    }

    public String getNetType() {
        return mNetType;
    }

    /**
     * Computed lazily and cached. When ANDROID_ID is empty a random UUID is hashed instead, and
     * that value changes whenever the process restarts, because the cache is only in memory.
     */
    public String getHardwareCode() {
        if (TextUtils.isEmpty(mHardwareCodeString)) {
            String tempId = Settings.System.getString(mApplication.getContentResolver(),
                    Settings.Secure.ANDROID_ID);
            if (TextUtils.isEmpty(tempId)) {
                tempId = UUID.randomUUID().toString();
            }
            mHardwareCodeString = MD5Util.md5Crypto(tempId);
        }
        return mHardwareCodeString;
    }

    public void setAppId(String appId) {
        mAppId = appId;
    }

    public String getAppId() {
        return mAppId;
    }

    public String getLanguage() {
        Locale locale = Locale.getDefault();
        return locale.getLanguage() + "_" + locale.getCountry();
    }

    /**
     * Falls back to the built-in default host while no non-empty domain has been set.
     */
    public String getApiDomain() {
        if (TextUtils.isEmpty(mApiDomain)) {
            return "https://api.cloud.example";
        }
        return mApiDomain;
    }

    /**
     * Null or empty input is ignored, so once a domain is set it cannot be cleared through this
     * setter.
     */
    public void setApiDomain(String apiDomain) {
        if (!TextUtils.isEmpty(apiDomain)) {
            mApiDomain = apiDomain;
        }
    }

    public Context getContext() {
        return getApplication().getApplicationContext();
    }

    public boolean getUserDefaultCert() {
        return userDefaultCert;
    }

    public void setUserDefaultCert(boolean userDefaultCert) {
        this.userDefaultCert = userDefaultCert;
    }

    /**
     * Cached after the first call. The result is Base64, not the raw model string.
     */
    public String getHardwareName() {
        if (TextUtils.isEmpty(mHardwareNameString)) {
            mHardwareNameString = getHardwareNameFromWare();
        }
        return mHardwareNameString;
    }

    private String getHardwareNameFromWare() {
        String nameString = Build.MODEL;

        // Using a fixed placeholder here means the Base64 output is never empty.
        if (null == nameString || nameString.equalsIgnoreCase("")) {
            nameString = "unknow";
        }

        try {
            // NO_WRAP keeps the encoded value on one line, with no trailing newline.
            return Base64.encodeToString(nameString.getBytes("utf-8"), Base64.NO_WRAP);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return Base64.encodeToString(nameString.getBytes(), Base64.NO_WRAP);
        }
    }

    /**
     * Login state depends only on the session string. Setting it to null or "" counts as logged
     * out.
     */
    public boolean isLogin() {
        return !TextUtils.isEmpty(getSession());
    }



    public String getPathFile() {
        // getExternalFilesDir can return null when external storage is unavailable, which makes
        // this line throw.
        return mApplication.getExternalFilesDir(null).toString() + "/";
    }

    public String getRfSessionID() {
        return mReSession;
    }

    public void setRfSessionID(String sessionID) {
        this.mReSession = sessionID;
    }

    public String getPushJsonToken() {
        return pushJsonToken;
    }

    public void setPushJsonToken(String pushJsonToken) {
        this.pushJsonToken = pushJsonToken;
    }

    public void setAccount(String userName){
        mUserName = userName;
    }

    public String getAccount(){
        return mUserName;
    }

    public void setCountryCode(String country_code){
        mCountryCode = country_code;
    }

    public String getCountryCode(){
        return mCountryCode;
    }

    public void setTempId(String tempId) {
        mTempId = tempId;
    }

    public String getTempId() {
        return mTempId;
    }
}
