/*
 * Integer error codes grouped by area (web, Wi-Fi, BLE, IPC), with two helpers that move raw
 * server codes into this client's code space. OblatixResponseCallBack passes non-zero BaseResp
 * codes and non-200 BaseRespV3 meta codes through convertWebErrorCode before it builds a
 * DorreLixException.
 */
package com.dorrelix.common.exception;

public class ErrorCode {
    public static final int ERROR_WEB_SERVER_EXCEPTION = 99999;
    public static final int ERROR_WEB_NO_DATA = 99998;
    public static final int ERROR_WEB_SESSION_ERROR = 99997;
    /**
     * These two lie below 100000, unlike their neighbours, so they have the form of raw codes;
     * after convertWebErrorCode they would read 100401 and 100405.
     */
    public static final int ERROR_WEB_SESSION_ERROR_TO_REFRESH = 401;
    public static final int ERROR_WEB_SESSION_REFRESH_ERROR_TO_RETRY = 405;
    public static final int ERROR_WEB_UNKNOW_ERROR = 99996;
    public static final int ERROR_WEB_NETWORK_ERROR = 99995;
    public static final int ERROR_WEB_PARAM_ERROR = 99994;
    public static final int ERROR_WEB_STATE_ERROR = 99992;
    public static final int ERROR_WEB_NET_EXCEPTION = 99991;
    public static final int ERROR_WEB_FORBIDDEN = 99990;
    /**
     * Equals convertWebErrorCode(0), since 0 takes the last branch: 0 + 100000.
     */
    public static final int ERROR_WEB_NO_ERROR = 100000;
    public static final int ERROR_WEB_DEVICE_BASE_CODE = 1064112;
    public static final int ERROR_WEB_NEW_NO_ERROR = 1000000;
    public static final int ERROR_WEB_LOGIN_TERMINAL_SUPER_LIMIT = 101069;
    public static final int ERROR_REQUEST_PARAMS = 100011;

    public static final int ERROR_WEB_PARSE_DATA = 100012;
    public static final int ERROR_WEB_RESPONSE_PARSE_DATA = 100013;
    public static final int ERROR_WEB_UN_LOGIN = 100014;
    public static final int ERROR_WEB_REFRESSION_FAIL= 100015;

    public static final int ERROR_WIFI_COMMON_ERROR = 140000;
    public static final int ERROR_WIFI_NOT_FIND_TARGET_WIFI = 140001;
    public static final int ERROR_WIFI_UNAVAILABLE_TARGET_WIFI = 140002;
    public static final int ERROR_WIFI_DISABLE = 140003;
    public static final int ERROR_WIFI_CONNECTING = 140004;

    // ble相关
    public static final int ERROR_BLE_COMMON_ERROR = 700000;  // 未定义错误
    public static final int ERROR_BLE_LOCAL_CLOSE = 700001;// 未启用
    public static final int ERROR_BLE_CLOSE = 700002;  // 目标ble 未启用
    public static final int ERROR_BLE_NOT_FOUND = 700003;  // 未找到目标ble
    public static final int ERROR_BLE_INTER = 700004;  // 正在连接
    public static final int ERROR_BLE_AUTH_DATA_MISS = 700006; // 鉴权数据缺失
    public static final int ERROR_BLE_DEVICE_INTERNAL = 700007; // 蓝牙mcu内部异常
    public static final int ERROR_BLE_DEVICE_DOWNLOAD_FAIL = 700008; // 蓝牙多媒体数据下载失败
    public static final int ERROR_BLE_DEVICE_AUTH_FAIL = 700009; // 设备鉴权失败

    /*  ipc错误码 */
    public static final int ERROR_IPC_COMMON_ERROR = 200000;
    public static final int ERROR_IPC_PASSWORD_ERROR = 200021;
    public static final int ERROR_IPC_INPUT_PASSWORD_ERROR = 201021;

    public static final int ERROR_MODULE = 10000000;

    public static final int WIFI_CONFIG= 20;

    /**
     * Works in three ranges. Codes above 1000000 come back unchanged, so 1064112 stays 1064112.
     * Codes from 100000 up to 1000000 inclusive gain 1000000, so 100011 becomes 1100011 and
     * 1000000 becomes 2000000. Anything smaller, negatives included, gains 100000, so 404 becomes
     * 100404 and -1 becomes 99999.
     */
    public static int convertWebErrorCode(int code) {
        if (code > 1000000) {
            return code;
        } else if (code >= 100000) {
            return 1000000 + code;
        } else {
            return code + 100000;
        }
    }

    /**
     * Joins the decimal digits of WIFI_CONFIG, apiCode and code with no padding or separator, so
     * apiCode 3 and code 15 give "20315".
     */
    public static String convertWifiConfigErrorCode(int apiCode, int code) {
        StringBuilder sb = new StringBuilder();
        sb.append(WIFI_CONFIG).append(apiCode).append(code);
        return sb.toString();
    }
}
