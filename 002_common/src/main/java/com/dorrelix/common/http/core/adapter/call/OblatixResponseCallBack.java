package com.dorrelix.common.http.core.adapter.call;

import com.dorrelix.common.exception.DorreLixException;
import com.dorrelix.common.exception.ErrorCode;
import com.dorrelix.common.http.bean.BaseResp;
import com.dorrelix.common.http.bean.BaseRespV3;
import com.dorrelix.common.http.core.RetrofitFactory;
import com.dorrelix.common.utils.CommonUtils;
import com.dorrelix.common.utils.LocalInfo;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.security.cert.CertPathValidatorException;
import java.security.cert.CertificateException;

import javax.net.ssl.SSLHandshakeException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 通用的回调接口
 */
public class OblatixResponseCallBack<T> implements Callback<T> {
    private static final String TAG = OblatixResponseCallBack.class.getSimpleName();
    public static final String DESC_SERVER_EXCEPTION = "Server Exception";

    private final Callback<T> callback;
    private Call<T> call;

    public OblatixResponseCallBack() {
        this(null);
    }

    public OblatixResponseCallBack(Callback<T> callback) {
        this.callback = callback;
    }

    /**
     * A blank description is replaced with "Server Exception (code)", for example "Server
     * Exception (401)".
     */
    private String getResultDes(int resultCode, String resultDes) {
        if (CommonUtils.isBlankExt(resultDes)) {
            // 描述为空,使用本地错误描述替代
            LocalInfo.getInstance().getContext();
            resultDes = DESC_SERVER_EXCEPTION + " (" + resultCode + ")";
        }
        return resultDes;
    }

    /**
     * Maps a transport throwable to an DorreLixException code and passes it to callFailure. With no
     * wrapped callback, callFailure throws it instead.
     */
    public void onFailure(Throwable t) throws DorreLixException {
        t.printStackTrace();
        DorreLixException exception = null;
        // This check must stay before the IOException branch, because SSLHandshakeException is an
        // IOException and would otherwise skip the reset of the default-cert flag and the cached
        // Retrofit instances.
        if (t instanceof CertPathValidatorException || t instanceof CertificateException || t instanceof SSLHandshakeException) {//证书校验失败返回网络异常，并重置默认证书开关和okhttp实例
            LocalInfo.getInstance().setUserDefaultCert(false);
            RetrofitFactory.clearCache();
            exception = new DorreLixException(t.getMessage(), ErrorCode.ERROR_WEB_NET_EXCEPTION);
        } else if (t instanceof IOException) {
            exception = new DorreLixException(t.getMessage(), ErrorCode.ERROR_WEB_NET_EXCEPTION);
        } else if (t instanceof IllegalStateException) {
            exception = new DorreLixException(t.getMessage(), ErrorCode.ERROR_WEB_STATE_ERROR);
        } else if (t instanceof IllegalArgumentException) {
            exception = new DorreLixException(t.getMessage(), ErrorCode.ERROR_WEB_PARAM_ERROR);
        } else if (t instanceof JsonParseException) {
            exception = new DorreLixException(t.getMessage(), ErrorCode.ERROR_WEB_PARSE_DATA);
        } else if (t instanceof DorreLixException) {
            exception = (DorreLixException) t;
        } else {
            exception = new DorreLixException(t.getMessage(), ErrorCode.ERROR_WEB_UNKNOW_ERROR);
        }
        callFailure(exception);
    }

    /**
     * A null response is ignored with no callback at all. On an HTTP success, a BaseResp body
     * fails unless resultCode is 0, and a BaseRespV3 body fails unless meta.code is 200. Any other
     * body type is passed on as success.
     */
    public void onResponse(Response<T> response) throws DorreLixException {
        if (response == null) {
            return;
        }
        if (response.isSuccessful()) {
            if (response.body() instanceof BaseResp) {
                BaseResp baseResp = (BaseResp) response.body();
                int resultCode = baseResp.resultCode;
                if (resultCode != 0) {
                    String resultDes = baseResp.resultDes;
                    resultCode = ErrorCode.convertWebErrorCode(resultCode);
                    DorreLixException exception = new DorreLixException(DESC_SERVER_EXCEPTION, resultCode);
                    callFailure(exception);
                    return;
                }
            } else if (response.body() instanceof BaseRespV3) {
                BaseRespV3 baseResp = (BaseRespV3) response.body();
                // The HTTP status is stored on the body so callers of both success and failure can
                // read it.
                baseResp.httpCode = response.code();
                if (baseResp.meta == null) {
                    // A V3 body without meta is reported as code -1, which does not go through
                    // convertWebErrorCode.
                    DorreLixException err = new DorreLixException(DESC_SERVER_EXCEPTION, -1);
                    callFailure(err);
                    return;
                }
                int resultCode = baseResp.meta.code;
                if (resultCode != 200) {
                    String resultDes = baseResp.meta.message;
                    resultCode = ErrorCode.convertWebErrorCode(resultCode);
                    DorreLixException exception = new DorreLixException(resultDes, resultCode, baseResp);
                    callFailure(exception);
                    return;
                }
            }
            callSuccess(response);
        } else {
            int errorCode = ErrorCode.ERROR_WEB_NETWORK_ERROR;
            // Only 401, 403 and 400 get specific codes. Every other non-2xx status is reported as
            // a network error.
            switch (response.code()) {
                case 401:
                    errorCode = ErrorCode.ERROR_WEB_SESSION_ERROR;
                    break;
                case 403:
                    errorCode = ErrorCode.ERROR_WEB_FORBIDDEN;
                    break;
                case 400:
                    errorCode = ErrorCode.ERROR_WEB_PARAM_ERROR;
                    break;
                default:
            }
            DorreLixException exception;
            if (response.body() instanceof BaseRespV3) {
                BaseRespV3 baseResp = (BaseRespV3) response.body();
                baseResp.httpCode = response.code();
                exception = new DorreLixException(DESC_SERVER_EXCEPTION, errorCode);
            } else {
                exception = new DorreLixException(DESC_SERVER_EXCEPTION, errorCode);
            }
            callFailure(exception);
        }
    }

    /**
     * Stores the call first so callSuccess and callFailure pass the right Call to the wrapped
     * callback. Exceptions thrown when no callback is set are only printed here.
     */
    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        // 保存call
        this.call = call;
        try {
            onResponse(response);
        } catch (DorreLixException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        // 保存call
        this.call = call;
        try {
            onFailure(t);
        } catch (DorreLixException e) {
            e.printStackTrace();
        }
    }

    private void callSuccess(Response<T> response) {
        if (callback != null) {
            callback.onResponse(call, response);
        }
    }

    private void callFailure(DorreLixException t) throws DorreLixException {
        if (callback != null) {
            callback.onFailure(call, t);
        } else {
            throw t;
        }
    }
}
