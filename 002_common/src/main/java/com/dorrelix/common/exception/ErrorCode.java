package com.dorrelix.common.exception;

public class ErrorCode {
    public static final int ERROR_WEB_SERVER_EXCEPTION = 99999;   // 服务端异常
    public static final int ERROR_WEB_NO_DATA = 99998;//无数据

    public static final int ERROR_WEB_SESSION_ERROR = 99997;  // SESSIOIN_ERROR 或SESSIOIN_NULL
    public static final int ERROR_WEB_SESSION_ERROR_TO_REFRESH = 401;
    public static final int ERROR_WEB_SESSION_REFRESH_ERROR_TO_RETRY = 405;
    public static final int ERROR_WEB_UNKNOW_ERROR = 99996;       // 未定义错误
    public static final int ERROR_WEB_NETWORK_ERROR = 99995;      // 网络错误
    public static final int ERROR_WEB_PARAM_ERROR = 99994;        // 参数错误
    public static final int ERROR_WEB_STATE_ERROR = 99992;        // 状态错误
    public static final int ERROR_WEB_NET_EXCEPTION = 99991;      // 网络异常(请求异常)
    public static final int ERROR_WEB_FORBIDDEN = 99990;
    public static final int ERROR_WEB_NO_ERROR = 100000;

    public static final int ERROR_WEB_DEVICE_BASE_CODE = 1064112;

    public static final int ERROR_WEB_NEW_NO_ERROR = 1000000;
    public static final int ERROR_WEB_LOGIN_TERMINAL_SUPER_LIMIT = 101069;     // 登录终端数量超出上限
    public static final int ERROR_REQUEST_PARAMS = 500001;//请求参数错误
    public static final int ERROR_WEB_PARSE_DATA = 500002;//解析异常
    public static final int ERROR_WEB_RESPONSE_PARSE_DATA = 500003;//返回码处理中错误码转换异常

    // wifi相关
    public static final int ERROR_WIFI_COMMON_ERROR = 600000;  // 未定义错误
    public static final int ERROR_WIFI_NOT_FIND_TARGET_WIFI = 600001;  // 未找到目标AP
    public static final int ERROR_WIFI_UNAVAILABLE_TARGET_WIFI = 600002;  // 目标AP不可达
    public static final int ERROR_WIFI_DISABLE = 600003;  // wifi未启用
    public static final int ERROR_WIFI_CONNECTING = 600004;  // 正在连接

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

    public static final int ERROR_MODULE = 10000000;
    public static final int WIFI_CONFIG = 20;

    /**
     * Codes above 1000000 are treated as already converted and returned unchanged. Codes of 100000
     * or more get 1000000 added, for example 101069 becomes 1101069. Smaller codes get 100000
     * added, for example 401 becomes 100401.
     */
    public static int convertWebErrorCode(int code) {
        if (code > ERROR_WEB_NEW_NO_ERROR) {
            return code;
        }
        if (code >= ERROR_WEB_NO_ERROR) {
            code = ERROR_WEB_NEW_NO_ERROR + code;
        } else {
            code = ERROR_WEB_NO_ERROR + code;
        }
        return code;
    }

    /**
     * Plain string concatenation with no padding or separator. For example, wifiErrorCode 3 and
     * errorCode 5 give "2035", and 31 with 5 gives "20315", so the parts cannot always be split
     * back apart.
     */
    public static String convertWifiConfigErrorCode(int wifiErrorCode, int errorCode) {
        StringBuilder builder = new StringBuilder();
        builder.append(WIFI_CONFIG)
                .append(wifiErrorCode)
                .append(errorCode);
        return builder.toString();
    }
}
