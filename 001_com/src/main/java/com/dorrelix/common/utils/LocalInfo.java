/*
 * Holds one process-wide set of client and device values, such as the OS release, app version,
 * network type, model and language tag, together with the session, account and token settings that
 * callers read and write. init must run once before getInstance returns anything but null, and
 * init also initializes GlobalVariable, where the session and refresh session are actually stored.
 * The constructor captures the device values once. The hardware code and hardware name are
 * computed lazily on first request and then cached in fields.
 */
package com.dorrelix.common.utils;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.util.Locale;
import java.util.UUID;

/**
 * @description: SDK相关参数定义
 */

public class LocalInfo {
    private static final String TAG = "LocalInfo";

    /** 应用程序对象 */
    private final Application mApplication;
    private final String mOsVersion;
    private final String mClientVersion;
    private final String mNetType;
    /**
     * 手机类型（比如：HTC G11）
     */
    private final String mClientName;
    private String mAppId = "";

    private final String mClientType;
    /**
     * 服务器地址
     */
    private String mApiDomain;

    /**
     * 硬件编码　唯一
     */
    private String mHardwareCodeString = "";

    /**
     * 硬件名字
     */
    private String mHardwareNameString = "";
    /** 是否用系统认证服务器证书，默认true */
    private boolean userDefaultCert = true;

    private String pushJsonToken = "";

    private static LocalInfo mLocalInfo = null;

    /**
     * 获取LocalInfo类的唯一实例
     * @return
     */
    public static LocalInfo getInstance() {
        // This returns null until init has run, because nothing here creates the instance lazily.
        return mLocalInfo;
    }

    /** 初始化LocalInfo实例，通过Application类的onCreate()回调接口调用该方法 */
    public static void init(Application application) {
        // Only the first call has any effect; a later call with another Application leaves the
        // first instance in place.
        if (mLocalInfo == null) {
            GlobalVariable.init(application);
            mLocalInfo = new LocalInfo(application);
        }
    }

    private boolean isDebug = false;// false:正式 true:测试

    private LocalInfo(Application application) {
        mApplication = application;
        mOsVersion = Build.VERSION.RELEASE;
        // The network type is read only here, so getNetType reports the connection at construction
        // time, not the current one.
        mClientVersion = CommonUtils.getVersionName(application);
        // The client type is the constant string "3" for every instance.
        mClientType = String.valueOf(3);
        mNetType = ConnectionDetector.getNetTypeName(application);
        mClientName = Build.MODEL;
    }

    /**
     * 获取应用程序Application实例
     * @return
     */
    public Application getApplication() {
        return mApplication;
    }

    //session
    private String mSession = "";

    //refsession
    private String mReSession = "";
    /**
     * 设置 session
     *
     * @param session
     */
    public void setSession(String session) {
        // The session is stored in GlobalVariable, not in mSession, and getSession and isLogin
        // read it from there.
        GlobalVariable.DORRELIX_SESSION.set(session);
    }

    public boolean isDebug() {
        return this.isDebug;
    }

    public void setDebug(boolean isDebug) {
        // Switching debug mode also switches all LogUtil output on or off.
        LogUtil.setLogEnable(isDebug);
        this.isDebug = isDebug;
    }

    public String getSession() {
        return GlobalVariable.DORRELIX_SESSION.get();
    }

    public String getClientName() {
        return mClientName;
    }

    /**
     * 获取设备类型
     * @return
     */
    public String getClientType() {
        return mClientType;
    }

    /**
     * 获取客户端版本号
     * @return
     */
    public String getClientVersion() {
        return mClientVersion;
    }

    /**
     * 获取系统版本号
     * @return
     */
    public String getOsVersion() {
        return mOsVersion;
    }

    /**
     * 获取网络类型
     * @return
     */
    public String getNetType() {
        return mNetType;
    }

    /**
     * 获取硬件Id
     * @return
     */
    public String getHardwareCode() {

        // The code is computed once and then cached. The Android ID from system settings is hashed
        // with MD5Util, and when that ID is empty a random UUID is hashed instead, so the result
        // then stays the same only for the life of this instance.
        if (TextUtils.isEmpty(mHardwareCodeString)) {
            String tempId = Settings.System.getString(mApplication.getContentResolver(), ANDROID_ID_KEY);
            if (TextUtils.isEmpty(tempId)) {
                tempId = UUID.randomUUID().toString();
            }

            mHardwareCodeString = MD5Util.md5Crypto(tempId);
        }
        return mHardwareCodeString;

    }

    public void setAppId(String strID) {
        mAppId = strID;
    }

    /**
     * 获取APP ID 号
     * @return
     */
    public String getAppId() {
        return mAppId;
    }

    /** 获取应用程序语言，用于调用OpenAPI传递应用程序语言 */
    public String getLanguage() {

        Locale mLocale  = Locale.getDefault();

        String language = mLocale.getLanguage(); //zh
        String country  = mLocale.getCountry();  //CN

        //harmony 如果是鸿蒙系统，需要特殊处理
        if (CommonUtils.isHarmonyOS()){
            String tag = mLocale.toLanguageTag();
            if (tag.contains("Hant")){
                return language + "_Hant_" + country;
            }
            if (language.equals("zh")) {
                return language + "_Hans_" + country;
            }
            return language + "_" + country;
        }

        String tag = Locale.getDefault().toLanguageTag();
        // On this path Taiwan and Hong Kong count as Traditional even without a script tag, so
        // zh-TW gives zh_Hant_TW, while zh-CN stays zh_CN with no script part.
        if (country.equals("TW") || country.equals("HK") || tag.contains("Hant")) {
            return language + "_Hant_" + country;
        }
        return language + "_" + country;
    }

    /**
     * 获取服务器地址
     * @return
     */
    public String getApiDomain() {
        // When no address has been set, a built-in default address is returned.
        if (TextUtils.isEmpty(mApiDomain)) {
            return "https://api.dorrelix.com";
        }

        return mApiDomain;
    }

    /**
     * 设置服务器地址
     */
    public void setApiDomain(String mApiDomain) {
        // Null or empty input is ignored, so a set address can be replaced but never cleared back
        // to the default.
        if(!TextUtils.isEmpty(mApiDomain)){
            this.mApiDomain = mApiDomain;
        }
    }

    /** 获取应用程序的上下文 */
    public Context getContext() {
        return getApplication().getApplicationContext();
    }


    /**
     * 获取证书设置状态
     * @return
     */
    public boolean getUserDefaultCert() {
        return userDefaultCert;
    }

    /**
     * 设置证书是否验证
     * @param userDefaultCert
     */
    public void setUserDefaultCert(boolean userDefaultCert) {
        this.userDefaultCert = userDefaultCert;
    }

    /**
     * 获取终端名字
     * @return
     */
    public String getHardwareName() {
        // The name is cached after the first call. It is the device model, or "unknow" when the
        // model is empty, encoded as Base64 without line wraps.
        if (TextUtils.isEmpty(mHardwareNameString)) {
            mHardwareNameString = getHardwareNameFromWare();
        }
        return mHardwareNameString;
    }

    /**
     * 获取名字从硬件
     * @return
     */
    private String getHardwareNameFromWare() {
        String nameString = Build.MODEL;
        if (null == nameString || nameString.equalsIgnoreCase("")) {
            nameString = "unknow";
        }
        try {
            // UTF-8 is a charset every Java runtime must support, so the catch is not reached in
            // practice; the fallback line encodes with the platform default charset.
            return android.util.Base64.encodeToString(nameString.getBytes("utf-8"), android.util.Base64.NO_WRAP);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return android.util.Base64.encodeToString(nameString.getBytes(), android.util.Base64.NO_WRAP);
    }

    /**
     * 判断账号是否登录成功
     *
     * @return
     */
    public boolean isLogin() {
        // Logged in means only that a non-empty session is stored; this does not check whether the
        // session is valid.
        return !TextUtils.isEmpty(getSession());
    }

    public String getPathFile() {
        return mApplication.getExternalFilesDir(null).toString() + "/";
    }

    private static final String ANDROID_ID_KEY = "android_id";

    /**
     * 获取RefSession
     * @return
     */
    public String getRfSessionID() {
        return GlobalVariable.DORRELIX_REFESSION.get();
    }

    /**
     * 设置ReFSession
     */
    public void setRfSessionID(String reSession) {
        // getRfSessionID reads the refresh session from GlobalVariable, not from a field.
        GlobalVariable.DORRELIX_REFESSION.set(reSession);
        mReSession = reSession;
    }

    /**
     * 获取鉴权推送Token
     * @return
     */
    public String getPushJsonToken() {
        return pushJsonToken;
    }

    /**
     * 设置鉴权推送Token
     * @param pushJsonToken
     */
    public void setPushJsonToken(String pushJsonToken) {
        this.pushJsonToken = pushJsonToken;
    }

    //当前账号
    private String mUserName = null;

    /**
     * 设置当前账号
     * @param userName
     */
    public void setAccount(String userName) {
        // The account, country code and temp ID are plain in-memory fields that start as null and
        // are not persisted anywhere here.
        this.mUserName = userName;
    }

    /**
     * 获取当前账号
     * @return
     */
    public String getAccount() {
        return mUserName;
    }

    //当前国家码
    private String mCountryCode = null;

    /**
     * 设置国家码
     * @param code
     */
    public void setCountryCode(String code) {
        this.mCountryCode = code;
    }

    /**
     * 获取国家码
     * @return
     */
    public String getCountryCode() {
        return mCountryCode;
    }

    //通讯唯一标识
    private String mTempId = null;

    /**
     * 设置通讯唯一标识ID
     * @param tempId
     */
    public void setTempId(String tempId) {
        this.mTempId = tempId;
    }

    /**
     * 获取通讯唯一标识ID
     * @return
     */
    public String getTempId() {
        return mTempId;
    }
}
