/*
 * Adds a common set of client fields to each request sent through this OkHttp interceptor, and
 * resends the request once after a 401 if a session refresh succeeds. intercept runs the
 * refresh-lock check, builds the new request with getCommonParamRequest, then calls proceed. On a
 * 401 it either reports that the refresh failed (when there is no refresh session id) or refreshes
 * the session and sends a freshly rebuilt request. For version 0 the fields go into form or
 * multipart bodies. For versions 1 and 4 they go into headers, and the URL's scheme, host and port
 * are replaced with the configured API domain.
 */
package com.dorrelix.common.http.core.client;

import android.text.TextUtils;

import com.dorrelix.common.http.bean.RestfulBaseInfo;
import com.dorrelix.common.utils.LocalInfo;
import com.dorrelix.common.utils.LogUtil;
import com.dorrelix.common.utils.RefressionUtils;

import java.io.IOException;
import java.util.Locale;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class CommonParamInterceptor implements Interceptor {

    private int version;
    /**
     * Static, so all instances share it; it is overwritten by the constructor and again on every
     * request.
     */
    private static String mLanguage;

    public CommonParamInterceptor(int version) {
        this.version = version;
        Locale locale = Locale.getDefault();
        mLanguage = locale.getLanguage() + "_" + locale.getCountry();
        RestfulBaseInfo.getInstance().init(LocalInfo.getInstance().getContext());
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        long startTime = System.currentTimeMillis();
        // Runs before the request is built, so the session id read in getCommonParamRequest is
        // read after this check.
        RefressionUtils.INSTANCE.checkRefreshSessionLock();
        Request request = getCommonParamRequest(chain, version);
        Response response = null;
        try {
            response = chain.proceed(request);
            if (response.code() == 401) {
                String session = LocalInfo.getInstance().getRfSessionID();
                if (TextUtils.isEmpty(session)) {
                    RefressionUtils.INSTANCE.handleRefreshSessionFail();
                } else {
                    // A result of 0 means the refresh succeeded. Any other value leaves the
                    // original 401 response as the return value.
                    int v = RefressionUtils.refreshSessionAddLock();
                    if (v == 0) {//获取session成功
                        // The first response must be closed before proceed is called again on the
                        // same chain, or its connection is not released.
                        response.close();
                        // The request is rebuilt instead of reusing the old one, so that the
                        // refreshed session id is read again.
                        response = chain.proceed(getCommonParamRequest(chain, version));
                    }
                }
            }
        } catch (IOException e) {
            throw e;
        } catch (Exception e) {
            // intercept may only throw IOException, so other exceptions are wrapped, keeping their
            // message and cause.
            throw new IOException(e.getMessage(), e.getCause());
        } finally {
            // Stays " fail " when proceed threw or returned nothing. Because this runs in finally,
            // the URL is logged on failures too.
            String printLogResult = " fail ";
            if (response != null) {
                // A code of 0 is counted as success along with 200. After a retry, the status
                // logged is that of the second response.
                if (response.code() == 200 || response.code() == 0) {
                    printLogResult = " OK";
                } else {
                    printLogResult = " error:" + response.code();
                }
            }
            LogUtil.printLog(request.url().toString() + printLogResult, startTime);
        }
        return response;
    }

    private static Request getCommonParamRequest(Chain chain, int version) {
        Request oriRequest = chain.request();
        RequestBody oriRequestBody = oriRequest.body();
        try {
            Locale locale = Locale.getDefault();
            mLanguage = locale.getLanguage() + "_" + locale.getCountry();
        } catch (Throwable e) {
            e.printStackTrace();
        }

        Request addCommonParamsRequest = oriRequest;
        RestfulBaseInfo baseInfo = RestfulBaseInfo.getInstance();
        // Only FormBody and MultipartBody bodies are rewritten. A request with no body or another
        // body type passes through unchanged.
        if (version == 0) {
            RequestBody newRequestBody = null;
            //根据请求体类型（表单或multipart）添加公共参数
            if (oriRequestBody instanceof FormBody) {
                FormBody.Builder newFormBodyBuilder = new FormBody.Builder()
                        .add("sessionId", LocalInfo.getInstance().getSession())
                        .add("clientType", baseInfo.getClientType())
                        .add("osVersion", baseInfo.getOsVersion())
                        .add("clientVersion", baseInfo.getClientVersion())
                        .add("netType", checkHeaderValue(baseInfo.getNetType()))
                        .add("clientName", checkHeaderValue(baseInfo.getClientName()));
                FormBody oriFormBody = (FormBody) oriRequestBody;
                // The original fields are appended after the common ones, so a field with the same
                // name is sent twice.
                for (int i = 0; i < oriFormBody.size(); i++) {
                    newFormBodyBuilder.add(oriFormBody.name(i), oriFormBody.value(i));
                }
                newRequestBody = newFormBodyBuilder.build();
                addCommonParamsRequest = oriRequest.newBuilder().method(oriRequest.method(), newRequestBody).build();
            } else if (oriRequestBody instanceof MultipartBody) {
                // The type is set to FORM whatever the original multipart type was.
                MultipartBody.Builder newMultiPartBuilder = new MultipartBody.Builder()
                        .setType(MultipartBody.FORM)
                        .addFormDataPart("sessionId", LocalInfo.getInstance().getSession())
                        .addFormDataPart("clientType", baseInfo.getClientType())
                        .addFormDataPart("osVersion", baseInfo.getOsVersion())
                        .addFormDataPart("clientVersion", baseInfo.getClientVersion())
                        .addFormDataPart("netType", checkHeaderValue(baseInfo.getNetType()))
                        .addFormDataPart("clientName", checkHeaderValue(baseInfo.getClientName()));
                MultipartBody oriMultipartBody = (MultipartBody) oriRequestBody;
                for (int i = 0; i < oriMultipartBody.size(); i++) {
                    newMultiPartBuilder.addPart(oriMultipartBody.part(i));
                }
                newRequestBody = newMultiPartBuilder.build();
                addCommonParamsRequest = oriRequest.newBuilder().method(oriRequest.method(), newRequestBody).build();
            }
        } else if (version == 1 || version == 4) {
            Request.Builder requestBuilder = oriRequest.newBuilder()
                    .header("sessionId", LocalInfo.getInstance().getSession())
                    .header("clientType", LocalInfo.getInstance().getClientType())
                    .header("osVersion", LocalInfo.getInstance().getOsVersion())
                    .header("clientVersion", LocalInfo.getInstance().getClientVersion())
                    .header("netType", checkHeaderValue(LocalInfo.getInstance().getNetType()))
                    .header("featureCode", checkHeaderValue(LocalInfo.getInstance().getHardwareCode()))
                    .header("clientName", checkHeaderValue(LocalInfo.getInstance().getClientName()))
                    .header("language", checkHeaderValue(LocalInfo.getInstance().getLanguage()))
                    .header("appId", LocalInfo.getInstance().getAppId());
            addCommonParamsRequest = requestBuilder.build();
            // replace host
            HttpUrl httpUrl = oriRequest.url();
            // If the domain does not parse, targetHost is null and the next call throws. intercept
            // then turns that into an IOException.
            HttpUrl targetHost = HttpUrl.parse(LocalInfo.getInstance().getApiDomain());
            // Only the scheme, host and port change; the path and query of the original URL are
            // kept.
            httpUrl = httpUrl.newBuilder()
                    .scheme(targetHost.scheme())
                    .host(targetHost.host())
                    .port(targetHost.port())
                    .build();
            addCommonParamsRequest = addCommonParamsRequest.newBuilder().url(httpUrl).build();
        }
        return addCommonParamsRequest;
    }

    /**
     * Returns "" for null or for any control character other than tab, and for any char at or
     * above 0x7F. For example, "wifi" is returned as is, while "4G\n" and "é" both become "".
     */
    private static String checkHeaderValue(String netType) {
        if (netType == null) {
            return "";
        }
        int length = netType.length();
        char test;
        for (int i = 0; i < length; i++) {
            test = netType.charAt(i);
            if ((test <= '\u001f' && test != '\t') || test >= '\u007f') {
                return "";
            }
        }
        return netType;
    }
}
