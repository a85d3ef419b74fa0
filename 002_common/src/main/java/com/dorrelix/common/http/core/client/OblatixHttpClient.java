/*
 * Builds and caches configured OkHttp clients, one for each integer type whose bits select a
 * common-parameter variant, a replacement SSL setup and short timeouts. The private constructor
 * takes its SSL parameters from getSSLParams, adds the HTTP DNS, common-parameter and body-logging
 * interceptors in that order, and then applies the flag overrides. getInstance keys a shared
 * SparseArray by the whole type value under the class lock, so each flag combination gets one
 * client until clearCache empties the map. Certificates come from the bundled cacert.pem asset
 * plus files from CertUpdateHelper, unless LocalInfo asks for the default trust manager.
 */
package com.dorrelix.common.http.core.client;

import android.content.Context;
import android.util.SparseArray;

import com.dorrelix.common.utils.HttpsUtils;
import com.dorrelix.common.utils.IOUtil;
import com.dorrelix.common.utils.LocalInfo;
import com.dorrelix.common.utils.LogUtil;
import com.oblatix.httpdns.HttpDnsInterceptor;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

public class OblatixHttpClient {

    private static final String TAG = OblatixHttpClient.class.getSimpleName();

    /**
     * The low three bits choose the variant passed to CommonParamInterceptor, and the value 5 on
     * its own means no common parameters.
     */
    public static final int CLIENT_VERSION_V2 =0;
    public static final int CLIENT_VERSION_V3=1;
    public static final int CLIENT_VERSION_MALL=4;
    public static final int CLIENT_VERSION_SESSION=5;
    public static final int CLIENT_DEFAULT=0;
    /**
     * Bits 4 (16) and 5 (32) are flags OR-ed onto a variant, e.g. CLIENT_VERSION_V3 |
     * CLIENT_QUICK_TIMEOUT = 33.
     */
    public static final int CLIENT_ALLOW_ALL=16;
    public static final int CLIENT_DEFAULT_TIMEOUT=0;
    public static final int CLIENT_QUICK_TIMEOUT=32;

    /**
     * Timeouts are in milliseconds: 15 seconds normally, 2 seconds when bit 5 is set.
     */
    private static final int DEFAULT_CONNECT_TIMEOUT = 15 * 1000;

    private static final int DEFAULT_WRITE_TIMEOUT = 15 * 1000;

    private static final int DEFAULT_READ_TIMEOUT = 15 * 1000;


    private static final int QUICK_CONNECT_TIMEOUT = 2*1000;

    private static final int QUICK_WRITE_TIMEOUT =2* 1000;

    private static final int QUICK_READ_TIMEOUT = 2*1000;

    private OkHttpClient httpClient;

    /**
     * Holds one client per distinct type value and is guarded by the class lock that getInstance
     * and clearCache hold.
     */
    private static SparseArray<OblatixHttpClient> httpClientMap = new SparseArray<>(6);
    /**
     * Read once when the class loads, so LocalInfo must already hold the application by then.
     */
    private static Context context = LocalInfo.getInstance().getApplication();

    private OblatixHttpClient(Context context, int httpClientType) {

        // The DNS interceptor is built with this instance and keeps it even when bit 4 later swaps
        // the builder's verifier.
        OblatixHostnameVerifier oblatixHostnameVerifier = new OblatixHostnameVerifier();
        HttpsUtils.SSLParams params = getSSLParams();

        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                //增加okHttpDns的拦截器
                .addInterceptor(new HttpDnsInterceptor(oblatixHostnameVerifier))
                .hostnameVerifier(oblatixHostnameVerifier)
                .sslSocketFactory(params.sSLSocketFactory, params.trustManager);

        // Only the exact value 5 skips common parameters; e.g. 37 (5 | 32) still adds the
        // interceptor, with 37 & 0x7 = 5.
        if(httpClientType!=CLIENT_VERSION_SESSION) {
            //普通http请求使用的公共参数加入
            builder.addInterceptor(new CommonParamInterceptor(httpClientType & 0x7));
        }

        /*
        打印http请求数据
         */
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                LogUtil.d("okhttp", message);

            }
        });
        // 默认打印http消息体
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);
        // Added last, so this application interceptor logs the request after the DNS and
        // common-parameter interceptors have handled it.
        builder.addInterceptor(logging);

        /*
        根据不同的情况配置okHttp的特殊情况
         */
        switch (httpClientType>>4&0x1){
            case CLIENT_DEFAULT://使用默认的
                break;
            case 1://全部通过
                params = HttpsUtils.getSslSocketFactory();
                    builder.sslSocketFactory(params.sSLSocketFactory, params.trustManager)
                            .hostnameVerifier(HttpsUtils.UnSafeHostnameVerifier);
                break;
        }

        // Bit 5 picks the timeouts: 33 >> 5 & 1 = 1 gives the 2-second set. The expression is
        // always 0 or 1, so one branch always runs.
        switch (httpClientType>>5&0x1){
            case CLIENT_DEFAULT_TIMEOUT://默认超时时间
                builder.connectTimeout(DEFAULT_CONNECT_TIMEOUT, TimeUnit.MILLISECONDS)
                .writeTimeout(DEFAULT_WRITE_TIMEOUT, TimeUnit.MILLISECONDS)
                .readTimeout(DEFAULT_READ_TIMEOUT, TimeUnit.MILLISECONDS);
                break;
            case 1://快速超时，用于对时间有要求的情况
                builder.connectTimeout(QUICK_CONNECT_TIMEOUT, TimeUnit.MILLISECONDS)
                        .writeTimeout(QUICK_WRITE_TIMEOUT, TimeUnit.MILLISECONDS)
                        .readTimeout(QUICK_READ_TIMEOUT, TimeUnit.MILLISECONDS);
                break;
        }


        httpClient = builder.build();

    }

    /**
     * Builds a client lazily for each exact type value; a client rebuilt after clearCache reloads
     * its certificates through getSSLParams.
     */
    public static synchronized OblatixHttpClient getInstance(int httpClientType){

        OblatixHttpClient httpClient = httpClientMap.get(httpClientType);
        if (httpClient == null) {
            httpClientMap.put(httpClientType,httpClient = new OblatixHttpClient(context, httpClientType));
        }
        return httpClient;
    }

    public static OblatixHttpClient getInstance() {
        return getInstance(CLIENT_DEFAULT);
    }

    public OkHttpClient getHttpClient() {
        return httpClient;
    }



    /**
     * The lazy quantifier makes each BEGIN…END block a separate match instead of one span over all
     * of them.
     */
    private static Pattern CERT_PATTERN = Pattern.compile("(-----BEGIN CERTIFICATE-----[\\s|\\S]*?-----END CERTIFICATE-----)");

    /**
     * 获取pem证书集合
     */
    private static List<InputStream> getCertificateIsFromPemFile(String fileName, InputStream inputStream) {
        List<InputStream> certificateIsList = new ArrayList<>();
        try {
            // Reads the whole stream into one buffer sized by available(); if read returns 0,
            // nothing is parsed and the list stays empty.
            byte[] bs = new byte[inputStream.available()];
            int available = inputStream.read(bs);

            if (available != 0) {
                String pemFileStr = new String(bs);
                LogUtil.d(TAG, "size of " + fileName + " is " + pemFileStr.length());
                Matcher matcher = CERT_PATTERN.matcher(pemFileStr);
                while (matcher.find()) {
                    String certificateStr = matcher.group();
                    // Each stream holds one PEM block, including its BEGIN and END lines, encoded
                    // in the platform default charset.
                    InputStream certificateIs = new ByteArrayInputStream(certificateStr.getBytes());
                    certificateIsList.add(certificateIs);
                }
                LogUtil.d(TAG, "load " + fileName + ", find " + certificateIsList.size() + " certs");
            }
        } catch (IOException e) {
            // On a read failure, the certificates gathered so far, possibly none, are returned.
            e.printStackTrace();
        }
        return certificateIsList;
    }

    /**
     * 创建具有自定义证书的SSLSocketFactory 和 TrustManager
     */
    private static HttpsUtils.SSLParams createSSLSocketFactoryByCert(Context context) {

        // Certificate files from CertUpdateHelper; null means there are none and only the asset
        // certificates are used.
        File[] certFiles = CertUpdateHelper.getInstance().getLocalCert();

        String[] pemFileNames = new String[]{
                "cacert.pem",
        };

        List<InputStream> certificateIsList = new ArrayList<>();

        try {
            for (int index = 0; index < pemFileNames.length; index++) {
                certificateIsList.addAll(getCertificateIsFromPemFile(pemFileNames[index], context.getAssets().open(pemFileNames[index])));
            }
            if(certFiles!=null) {
                for (int index = 0; index < certFiles.length; index++) {
                    certificateIsList.add(new FileInputStream(certFiles[index]));
                }
            }

            return HttpsUtils.getSslSocketFactory(certificateIsList.toArray(new InputStream[certificateIsList.size()]));

        } catch (Exception e) {
            // Any failure, such as a missing asset or an unreadable file, falls through to the
            // default trust manager below.
            LogUtil.errorLog(TAG, e.getMessage(), e);
        } finally {
            // Runs on both paths, after HttpsUtils has consumed the streams, so every collected
            // stream gets closed.
            for (InputStream is : certificateIsList) {
                IOUtil.closeQuietly(is);
            }
        }

        return HttpsUtils.getSslSocketFactory(HttpsUtils.chooseX509TrustManager());
    }

    /**
     * 根据是否使用默认证书的配置，选择SSL参数
     */
    public static HttpsUtils.SSLParams getSSLParams() {
        HttpsUtils.SSLParams params = null;

        // true uses the trust manager from chooseX509TrustManager; false trusts the bundled and
        // downloaded certificates.
        if (LocalInfo.getInstance().getUserDefaultCert()) {
            params = HttpsUtils.getSslSocketFactory(HttpsUtils.chooseX509TrustManager());
        } else {
            params = createSSLSocketFactoryByCert(context);
        }
        return params;
    }

    public Call newCall(Request request) {
        Call call = httpClient.newCall(request);
        return call;
    }

    public static synchronized void clearCache() {
        httpClientMap.clear();
    }


}
