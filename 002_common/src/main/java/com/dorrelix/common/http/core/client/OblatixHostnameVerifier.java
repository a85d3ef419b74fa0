package com.dorrelix.common.http.core.client;

import android.text.TextUtils;

import com.oblatix.httpdns.HttpDnsInterceptor;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

import okhttp3.internal.tls.OkHostnameVerifier;

/**
 * The real host name is supplied through realHostName when the request goes through HttpDns. If
 * none was supplied, the hostname being verified is used.
 */
public class OblatixHostnameVerifier implements HostnameVerifier, HttpDnsInterceptor.RealHost {

    private String mRealHostName;

    /**
     * 检查当前域名是否满足要求 或校验链等静态校验
     *
     * @param hostName 当前的域名
     * @return 满足要求返回true 不满足要求返回false
     */
    private boolean checkHostName(String hostName) {
        //TODO 校验链的检测
        return true;
    }

    @Override
    public boolean verify(String hostname, SSLSession session) {
        //检测
        String realHostName = TextUtils.isEmpty(mRealHostName) ? hostname : mRealHostName;
        if (!checkHostName(realHostName)) {
            return false;
        }
        //默认的HostnameVerifier
        HostnameVerifier defaultVerifier = HttpsURLConnection.getDefaultHostnameVerifier();
        // Accepts the session if the platform verifier matches the real host, or if OkHttp's
        // verifier matches the hostname actually connected to.
        return defaultVerifier.verify(realHostName, session) || OkHostnameVerifier.INSTANCE.verify(hostname, session);
    }

    @Override
    public void realHostName(String realhost) {
        this.mRealHostName = realhost;
    }
}
