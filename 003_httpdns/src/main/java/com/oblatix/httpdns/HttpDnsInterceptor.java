/*
 * OkHttp interceptor that swaps a request's host for an IP resolved through HttpDNS, keeps the
 * original name in the Host header, reports that name to the RealHost listener, and passes the
 * request on down the chain.
 */
package com.oblatix.httpdns;

import android.text.TextUtils;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HttpDnsInterceptor implements Interceptor{
    private RealHost mRealHost;
    public HttpDnsInterceptor(RealHost realHost){
        mRealHost=realHost;
    }

    @Override
    public Response intercept (Chain chain) throws IOException {
        final Request requestOld = chain.request();
        HttpUrl httpUrl = requestOld.url();
        String strRequestUrl= httpUrl.toString ();
        String strHost = httpUrl.host();
        LogHelper.d("origin url:" + strRequestUrl);
        LogHelper.d("origin host:" + strHost);
        String strNewIP=null;
        // Lookup is skipped when HttpDNS.ipCheck accepts the host, leaving strNewIP null.
        if(!HttpDNS.ipCheck(strHost)) {
            strNewIP = HttpDNS.getHttpDNSIp(strHost);
        }

        Request.Builder builder = requestOld.newBuilder ();
        if(!TextUtils.isEmpty(strNewIP)) {
            builder.url (HttpDNS.getIpUrl(strRequestUrl, strHost, strNewIP));
            // Keeps the original host name for the server, since the URL now carries only the IP.
            builder.header ("Host", strHost);
            LogHelper.d("the host has replaced with ip " + strNewIP);
        }else
        {
            LogHelper.d("can't get the ip , can't replace the host");
        }
        // Called with the original host whether or not the URL was rewritten.
        mRealHost.realHostName (strHost);
        final Request request = builder.build ();
        return chain.proceed (request);
    }

    public interface RealHost {
        void realHostName(String requestHost);
    }

}
