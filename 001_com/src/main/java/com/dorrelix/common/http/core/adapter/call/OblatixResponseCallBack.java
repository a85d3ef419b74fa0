/*
 * Sits between Retrofit and the caller and turns each raw outcome into either a success or a
 * DorreLixException. onResponse checks the HTTP status and, for BaseResp or BaseRespV3 bodies, the
 * result code inside the body. onFailure maps thrown exceptions to error codes by their type. Both
 * end in callSuccess or callFailure, which forward to the delegate Callback; with no delegate,
 * callFailure throws to the synchronous caller. The Retrofit-facing overloads record the Call
 * first, so forwarded callbacks receive it.
 */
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
 * @classname: OblatixResponseCallBack
 * @description: 内部回调类  检查异常
 **/
public class OblatixResponseCallBack<T> implements Callback<T> {

    private static final String TAG = OblatixResponseCallBack.class.getSimpleName();

    public static final String DESC_SERVER_EXCEPTION = "Server Exception";
    private final Callback<T> callback;
    /**
     * Set only by the Retrofit-facing overloads; it stays null on the synchronous path, which has
     * no delegate to pass it to.
     */
    private Call<T> call;

    public OblatixResponseCallBack() {
        this(null);
    }

    public OblatixResponseCallBack(Callback<T> callback) {
        this.callback = callback;
    }

    /**
     * When CommonUtils.isBlankExt is true for the description, it is replaced by
     * DESC_SERVER_EXCEPTION plus the code, so code 5 gives "Server Exception (5)". The raw code
     * goes into this text, while the exception carries the converted code.
     */
    private String getResultDes(int docode, String resultdes) {
        if (CommonUtils.isBlankExt(resultdes)) {
            LocalInfo.getInstance().getContext();
            resultdes = DESC_SERVER_EXCEPTION + " (" + docode + ")";
        }
        return resultdes;
    }

    public void onFailure(Throwable ex) throws DorreLixException {
        DorreLixException exception = null;

        ex.printStackTrace();

        // Certificate and TLS handshake failures take the else branch. SSLHandshakeException is an
        // IOException, so this check has to come before the IOException branch or it would be
        // reported as an ordinary network error.
        if (!(ex instanceof CertPathValidatorException)
                && !(ex instanceof CertificateException)
                && (!(ex instanceof SSLHandshakeException))) {
            if (ex instanceof IOException) {
                exception = new DorreLixException(ex.getMessage(), ErrorCode.ERROR_WEB_NET_EXCEPTION);

            } else if (ex instanceof IllegalStateException) {
                exception = new DorreLixException(ex.getMessage(), ErrorCode.ERROR_WEB_STATE_ERROR);

            } else if (ex instanceof IllegalArgumentException) {
                exception = new DorreLixException(ex.getMessage(), ErrorCode.ERROR_WEB_PARAM_ERROR);

            } else if (ex instanceof JsonParseException) {
                exception = new DorreLixException(ex.getMessage(), ErrorCode.ERROR_WEB_PARSE_DATA);

            } else {
                // An already-mapped DorreLixException keeps its own code and message.
                if (ex instanceof DorreLixException) {
                    exception = (DorreLixException) ex;
                } else {
                    exception = new DorreLixException(ex.getMessage(), ErrorCode.ERROR_WEB_UNKNOW_ERROR);
                }
            }

        } else {
            // 证书校验失败：停用默认证书并清空缓存的客户端
            LocalInfo.getInstance().setUserDefaultCert(false);
            // Drops cached Retrofit instances and HTTP clients, so later requests build fresh
            // ones.
            RetrofitFactory.clearCache();

            // The caller sees the same code as the IOException branch.
            exception = new DorreLixException(ex.getMessage(), ErrorCode.ERROR_WEB_NET_EXCEPTION);
        }
        callFailure(exception);
    }


    // 处理onResponse包括处理网络异常错误码，两个字段所以保护了判断
    public void onResponse(Response<T> response) throws DorreLixException {
        // A null response is ignored: neither callSuccess nor callFailure runs.
        if (response != null) {
            if (response.isSuccessful()) {
                if (response.body() instanceof BaseResp) {
                    BaseResp baseResp = (BaseResp) response.body();
                    // Zero means success; for example, resultCode 2001 becomes
                    // convertWebErrorCode(2001) = 102001.
                    if (baseResp.resultCode != 0) {
                        String resultDes = baseResp.resultDes;
                        int resultCode = ErrorCode.convertWebErrorCode(baseResp.resultCode);
                        DorreLixException exception = new DorreLixException(getResultDes(baseResp.resultCode, resultDes), resultCode);
                        callFailure(exception);
                        return;
                    }
                } else if (response.body() instanceof BaseRespV3) {
                    BaseRespV3 baseRespV3 = (BaseRespV3) response.body();
                    // Set before any check, so the HTTP status is on the body whether it succeeds
                    // or is attached to a failure.
                    baseRespV3.httpCode = response.code();
                    if (baseRespV3.meta == null) {
                        // A V3 body without meta is a server error with code -1, which is not
                        // converted.
                        DorreLixException exception = new DorreLixException(DESC_SERVER_EXCEPTION, -1);
                        callFailure(exception);
                        return;
                    } else if (baseRespV3.meta.code != 200) {
                        String resultDes = baseRespV3.meta.message;
                        int resultCode = ErrorCode.convertWebErrorCode(baseRespV3.meta.code);
                        DorreLixException sVException = new DorreLixException(resultDes, resultCode, baseRespV3);
                        callFailure(sVException);
                        return;
                    }
                }
                // Reached by successful responses whose body is neither type or passed its code
                // check, null bodies included.
                callSuccess(response);
            } else {
                // For non-2xx responses the status picks the code and it is not converted: 401
                // gives ERROR_WEB_SESSION_ERROR (99997), while 500 falls to
                // ERROR_WEB_NETWORK_ERROR (99995). The message is always DESC_SERVER_EXCEPTION.
                int code = response.code();
                int errorCode = ErrorCode.ERROR_WEB_NETWORK_ERROR;
                switch (code) {
                    case 400:
                        errorCode = ErrorCode.ERROR_WEB_PARAM_ERROR;
                        break;
                    case 401:
                        errorCode = ErrorCode.ERROR_WEB_SESSION_ERROR;
                        break;
                    case 403:
                        errorCode = ErrorCode.ERROR_WEB_FORBIDDEN;
                        break;
                    default:
                        break;
                }
                DorreLixException exception;
                if (response.body() instanceof BaseRespV3) {
                    BaseRespV3 baseRespV3 = (BaseRespV3) response.body();
                    baseRespV3.httpCode = response.code();
                    exception = new DorreLixException(DESC_SERVER_EXCEPTION, errorCode);
                } else {
                    exception = new DorreLixException(DESC_SERVER_EXCEPTION, errorCode);
                }
                callFailure(exception);
            }
        }
    }


    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        // Stored before delegating, so callSuccess and callFailure can pass it on.
        this.call = call;
        try {
            this.onResponse(response);
        } catch (DorreLixException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        this.call = call;
        try {
            this.onFailure(t);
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
