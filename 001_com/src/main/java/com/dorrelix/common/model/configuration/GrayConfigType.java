/*
 * Names each gray-release switch by its integer key and turns its stored GrayConfigInfo into typed
 * values. Each reader fetches this constant's record through GrayConfigRepository's local() and
 * reads switchStatus in its own way: as the flag "1", as an int, as raw text or as JSON parsed
 * into a type the caller gives. Parsed JSON goes into one static SparseArray that is indexed by
 * key and shared by all constants. getGrayConfigType maps a numeric key back to its constant.
 */
package com.dorrelix.common.model.configuration;

import android.text.TextUtils;
import android.util.SparseArray;

import androidx.annotation.Nullable;

import com.dorrelix.common.data.GrayConfigRepository;
import com.dorrelix.common.utils.JsonUtils;

import java.lang.reflect.Type;

public enum GrayConfigType {

    PLAY_PROTOCOL(2),
    ANDROID_GRAY_RELEASE(3),
    CLOUD_PURCHASE_ABTEST(6),
    ADVIERTISEMENT(7),
    YIBING_PROXY(8),
    VAS(13),
    REVERSE_DIRECT(18),
    YIBING_FOR_UNENCRYPTED(19),
    MY_PAGE_CUSTOMIZE(20),
    VTDU_BY_P2P(21),
    CLOUD_SUBSCRIBE(22),
    FASTIGIUM(23), // 华为防抖
    EXPERIENCE_DEVICE(24),
    PUSH_ACK(26),
    HUAWEI_PUSH(27),
    MEMBER_CENTRE(28),
    DCLOG_LOGIN_ENABLE(29),
    DCLOG_UNLOGIN_ENABLE(30),
    REACT_NATIVE_DIALOG(31),
    TAB_CONFIG(78),
    DCLOG_DETAIL(34),
    PERSONAL_CONFIG_INFOS_MY_MALL(37),
    PERSONAL_CONFIG_INFOS_VAS(38),
    PERSONAL_CONFIG_INFOS_RECOMMEND(39),
    LOG_ENABLE(41), // 日志开关
    LOG_UPLOAD(42), // 日志是否允许上传
    LOG_CACHE(43), // 日志缓存（kb）
    RN_HOTFIX(45), // RN热更新灰度
    GEHUI_PUSH(49), // 个推
    VTDU_CACHE(50), // VTDU调整p2p缓存时间
    TELEPHONE_ALARM_RN(54), //告警电话RN页面新旧切换
    CLOUD_STORAGE_RN(56), //云存储配置信息
    ROM_PUSH(57), // 第三方ROM推送
    CLOUD_MANAGE_RN(59),//云管家相关RN配置
    PLAY_EXPERIMENT_CONFIG(60), //新开播加载策略
    HUMEN_DETECTION_RN(61),//人体检测配置
    USER_SCENE_LOG(62), // 用户行为日志
    AUTO_CONFIG(63), // 自动适配配置
    HTTP_API_LOG(64), // (API接口日志采取件）
    AD_REFRESH_TIME(66), // 广告刷新时间
    AD_INTERVAL_TIME(67), // 广告轮播间隔时间
    AD_TOTAL_TIME(68), // 广告轮播周期时间
    P2P_MAX_CONNECT_COUNT(69), //player预连接p2p设备的最大连接数
    RN_BUNDLE_VERSION(72),// rn bundle下载版本号，用于界面定制化开关
    SYSTEM_PERMISSION_SETTING(74), // 系统权限设置地址配置
    DEEP_LINK_APP(76), // 拉起App的落地页
    HOME_PAGE_WEATHER(77), // 首页天气展示
    CLOUD_SERVICE_B(79),
    SPLASH_AD_SHOW_RULE_INFO(81), // 启动页面显示规则信息
    RESOURCE_PAGE_SIZ(82), //部分资源位获取数量配置
    LIVE_PLAY_AD_WAIT_TIME(83),  // 实况播放，加载广告响应时长
    LIVE_PLAY_VALUE_ADD_HEIGHT(86),  // 实况播放，值添加acts所占位置高度
    UPDATE_NEW_DEVICE_TYPE(84),//更新新设备类型特征码
    PRIVACY_POLICY(85),  //隐私政策弹窗管理配置
    SHOW_MINE_EXTRA_FUNCTIONS(100),//我的界面无产品或者产品隐藏时，显示的配置入口，用于运营配置信息
    SHOW_MINE_CLOUD_STORAGE_SERVICE(101),//系统是否有云盘云存的服务
    /**
     * This shares key 101 with the line above, so getGrayConfigType(101) returns
     * SHOW_MINE_CLOUD_STORAGE_SERVICE, the first match, and both constants use one cache slot.
     */
    SHOW_MINE_CLOUD_STORAGE_ENTRANCE(101),//我的界面云存入口
    NEW_YIBING_FOR_UNENCRYPTED(1001), // 新一键捕获配置
    STREAM_CLIENT_TIME_OUT_CONFIG(3201), //startPlay接口的timeout时间

    CLOUD_SHARE_CONFIG(120001),//分享
    CLOUD_SPACE_CONFIG(120002),//云空间
    PLAY_OVER_LIMIT_CONFIG(120003),//播放超限制时间
    RECEIVE_POINTS_CONFIG(120004),   //积分领取配置
    FILTER_SHOW_CONFIG(120005),   //广告过滤展示配置
    LOCAL_PLAYBACK_SLEEP_TIME(120006), //本地回放进入睡眠时间
    ANT_ARMY_BUSINESS_PROXY(3203), //蚂蚁军团切量
    ;
    public int key;

    private static SparseArray<Object> sValueCache = new SparseArray<>();

    GrayConfigType(int key) {
        this.key = key;
    }

    public boolean getBooleanConfig() {
        GrayConfigInfo config = GrayConfigRepository.getGrayConfig(GrayConfigType.this).local();
        // A missing record, or any status other than exactly "1" (for example "true" or " 1"),
        // gives false.
        return config != null && TextUtils.equals(config.getSwitchStatus(), "1");
    }

    public boolean getStrictBooleanConfig() {
        GrayConfigInfo config = GrayConfigRepository.getGrayConfig(GrayConfigType.this).local();
        // Unlike getBooleanConfig, a missing record counts as on; only a stored status other than
        // "1" turns it off.
        if (config == null){
            return true;
        }
        return TextUtils.equals(config.getSwitchStatus(), "1");
    }

    public String getStringConfig() {
        GrayConfigInfo config = GrayConfigRepository.getGrayConfig(GrayConfigType.this).local();
        return config == null ? null : config.getSwitchStatus();
    }

    public int getIntConfig() {
        GrayConfigInfo config = GrayConfigRepository.getGrayConfig(GrayConfigType.this).local();
        int swi = 0;
        try {
            if (config == null) {
                return swi;
            }
            // Integer.valueOf accepts a sign, so "-5" gives -5 here, where getSwitchStatusInt
            // gives 0. Null or non-numeric text throws and the method falls through to 0.
            swi = Integer.valueOf(config.getSwitchStatus());
        } catch (Exception ignored) {

        }
        return swi;
    }

    public <T> T getConfig(Type type) {
        if (sValueCache == null) {
            sValueCache = new SparseArray<>();
        }

        // The cast is unchecked: a cached value comes back as whatever T the caller asks for, and
        // type is used only on the first parse.
        T t = (T) sValueCache.get(key);
        if (t == null) {
            GrayConfigInfo config = GrayConfigRepository.getGrayConfig(GrayConfigType.this).local();
            if (config == null) {
                // With no record, nothing is cached, so the next call looks the record up again.
                return null;
            }
            t = JsonUtils.fromJson(config.getSwitchStatus(), type);
            // A null parse result leaves the slot empty and is parsed again next time. Once a
            // non-null value is stored, this method no longer reads the record for this key.
            sValueCache.put(key, t);
        }
        return t;

    }

    @Nullable
    public static GrayConfigType getGrayConfigType(int key) {
        GrayConfigType grayConfigType = null;
        // This is a linear scan over values(); a key that no constant has, such as 5, returns
        // null.
        for (GrayConfigType value : GrayConfigType.values()) {
            if (value.key == key) {
                grayConfigType = value;
                break;
            }
        }
        return grayConfigType;
    }
}
