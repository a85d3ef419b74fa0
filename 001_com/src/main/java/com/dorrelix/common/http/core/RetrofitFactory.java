/*
 * Builds and caches Retrofit instances, each bound to the OblatixHttpClient for an integer type
 * and to a base URL. Every public create variant ends in one synchronized private create. That
 * method keys a SparseArray on the type and the URL kind, and rebuilds on a miss or when a custom
 * URL differs from the cached one. clearCache empties this cache and the HTTP client cache, so
 * later calls rebuild from the current API domain.
 */
package com.dorrelix.common.http.core;

import android.text.TextUtils;
import android.util.SparseArray;

import com.dorrelix.common.http.core.adapter.call.OblatixCallAdapterFactory;
import com.dorrelix.common.http.core.client.OblatixHttpClient;
import com.dorrelix.common.http.core.converter.OblatixGsonConverterFactory;
import com.dorrelix.common.utils.LocalInfo;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import okhttp3.HttpUrl;
import retrofit2.Retrofit;

/**
 * @classname: RetrofitFactory
 * @description: Retrofit工厂
 **/
public class RetrofitFactory {
    // <key, retrofit>
    private static SparseArray<Retrofit> mRetrofits = new SparseArray<>();

    private static LocalInfo mLocalInfo = LocalInfo.getInstance();

    /**
     * One thread serves every instance from createCallbackExecute, so their callbacks run one at a
     * time in submission order.
     */
    private static final Executor mCallbackExecutor = Executors.newSingleThreadExecutor();

    /**
     * Reused for every cached build. Each call sets its own client and base URL on this same
     * builder, and the synchronized create keeps those calls from interleaving.
     */
    private static Retrofit.Builder mDefaultBuilder = new Retrofit.Builder()
                                                            .addConverterFactory(OblatixGsonConverterFactory.create())
                                                            .addCallAdapterFactory(OblatixCallAdapterFactory.INSTANCE);

    /**
     * url类型：默认，通过localinfo 获取域名，自定义
     */
    public enum BaseUrlType {
        DEFAULT,    // 全局BaseUrl
        /**
         * create folds this into DEFAULT, so both kinds share one cache key and the LocalInfo API
         * domain.
         */
        BY_DOMAIN,  // 全局BaseUrl
        CUSTOM;     // 自定义BaseUrl，为空时用全局
    }


    public static Retrofit create() {
        return create(0, BaseUrlType.BY_DOMAIN);
    }

    /**
     * 通过single thread executor执行回调
     */
    public static Retrofit createCallbackExecute() {
        // Each call builds a new, uncached copy of the default instance that differs only in its
        // callback executor.
        return create().newBuilder().callbackExecutor(mCallbackExecutor).build();
    }

    public static Retrofit createV3() {
        return create(1);
    }

    public static Retrofit createV3(int httpClientType) {
        // The OR keeps the low bit set: createV3(2) uses type 3, while createV3(1) stays type 1.
        return create(1 | httpClientType);
    }

    public static Retrofit create(String baseUrl) {
        return create(16, BaseUrlType.CUSTOM, baseUrl);
    }

    public static Retrofit createV3(String baseUrl) {
        return create(17, BaseUrlType.CUSTOM, baseUrl);
    }

    public static Retrofit create(int type) {
        return create(type, BaseUrlType.BY_DOMAIN);
    }

    public static Retrofit create(int type, BaseUrlType urlType) {
        return create(type, urlType, null);
    }

    public static Retrofit create(int type, String url) {
        return create(type, BaseUrlType.CUSTOM, url);
    }

    public static Retrofit createSingle(int type, String url) {
        return create(type, BaseUrlType.CUSTOM, url, false);
    }

    public static Retrofit create(int type, BaseUrlType urlType, String url) {
        return create(type, urlType, url, true);
    }

    /**
     * 生成无Converter的Retrofit
     */
    public static Retrofit createNoConvert() {
        // Always builds a new, uncached instance on client type 1 with only the call adapter.
        // Service methods used with it must therefore return types Retrofit reads without a
        // converter, such as ResponseBody.
        String url = LocalInfo.getInstance().getApiDomain();
        Retrofit.Builder builder = new Retrofit.Builder()
                .addCallAdapterFactory(OblatixCallAdapterFactory.INSTANCE);
        return builder.client(OblatixHttpClient.getInstance(1)
                .getHttpClient())
                .baseUrl(url)
                .build();
    }

    private static synchronized Retrofit create(int type, BaseUrlType urlType, String url, boolean cached) {
        if (urlType != BaseUrlType.CUSTOM) {
            urlType = BaseUrlType.DEFAULT;
        }
        // The type sits above the 4-bit ordinal. create(String) uses type 16 with CUSTOM (ordinal
        // 2), giving (16 << 4) | 2 = 258, while create() gives 0.
        int key = (type << 4) | urlType.ordinal();
        Retrofit retrofit = mRetrofits.get(key);
        // A cached Retrofit for another custom URL is replaced.
        if (!cached || retrofit == null || (urlType == BaseUrlType.CUSTOM && !TextUtils.isEmpty(url)
                && !retrofit.baseUrl().equals(HttpUrl.parse(url)))) {
            // A CUSTOM request with an empty url falls back to the API domain, the same base URL
            // that DEFAULT uses.
            String newUrl = null;
            if (urlType == BaseUrlType.CUSTOM && !TextUtils.isEmpty(url)) {
                newUrl = url;
            }
            if (TextUtils.isEmpty(newUrl)) {
                newUrl = LocalInfo.getInstance().getApiDomain();
            }

            retrofit = mDefaultBuilder.client(OblatixHttpClient.getInstance(type).getHttpClient())
                    .baseUrl(newUrl)
                    .build();
            // createSingle passes false, so its instance is never stored and never displaces the
            // shared one.
            if (cached) {
                mRetrofits.put(key, retrofit);
            }
        }
        return retrofit;
    }


    /**
     * OblatixResponseCallBack also calls this after a certificate failure, so later requests get
     * freshly built clients and instances.
     */
    public static synchronized void clearCache() {
        mRetrofits.clear();
        OblatixHttpClient.clearCache();
    }
}
