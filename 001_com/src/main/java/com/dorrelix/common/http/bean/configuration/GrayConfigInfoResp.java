/*
 * V3 response body holding gray configuration entries, keyed by string and deserialized into
 * GrayConfigInfo values.
 */
package com.dorrelix.common.http.bean.configuration;

import com.dorrelix.common.http.bean.BaseRespV3;
import com.dorrelix.common.model.configuration.GrayConfigInfo;

import java.util.Map;

public class GrayConfigInfoResp extends BaseRespV3 {
    /**
     * 灰度配置信息
     */
    public Map<String, GrayConfigInfo> grayConfigInfos;
}
