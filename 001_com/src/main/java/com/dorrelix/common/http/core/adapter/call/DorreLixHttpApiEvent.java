/*
 * Record of one HTTP API call, serialized by Gson under the short keys in each @SerializedName.
 * The constructor stores url, param and method and stamps the time and a fixed system name. The
 * result codes, cost, protocol, error text and device error code are public fields left for
 * callers to set; err defaults to an empty string rather than null.
 */
package com.dorrelix.common.http.core.adapter.call;

import com.google.gson.annotations.SerializedName;

public class DorreLixHttpApiEvent {
    /**
     * 发送请求的服务器地址
     */
    @SerializedName("url")
    public String url;

    /**
     * 发生请求携带的参数
     */
    @SerializedName("param")
    public String param;

    /**
     * 服务器返回的结果码
     */
    @SerializedName("rc")
    public int resultCode;

    /**
     * 业务错误码
     */
    @SerializedName("brc")
    public int bizResultCode;


    /**
     * 该API的固定名称
     */
    @SerializedName("systemName")
    private String systemName;

    /**
     * api耗时，单位ms
     */
    @SerializedName("ct")
    public int costTime;

    /**
     * 通信的协议类型，如http/https
     */
    @SerializedName("protocol")
    public String protocol;

    /**
     * 错误信息
     */
    @SerializedName("err")
    public String errorMessage = "";

    /**
     * API发生的时间戳
     */
    @SerializedName("lt")
    private long time;

    /**
     * 请求的method
     */
    @SerializedName("m")
    public String method;

    /**
     * 设备错误码
     */
    @SerializedName("dec")
    public int deviceErrorCode;


    public DorreLixHttpApiEvent(String url, String param, String method) {
        // Creation time in milliseconds, not the time a response arrives.
        this.time = System.currentTimeMillis();
        systemName = "iot_http_api";
        this.url = url;
        this.param = param;
        this.method = method;
    }

}
