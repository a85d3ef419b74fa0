/*
 * V3 response body wrapping the SystemConfigInfo returned by getSystemConfigInfo in
 * ConfigurationApi.
 */
package com.dorrelix.common.http.bean.configuration;

import com.dorrelix.common.http.bean.BaseRespV3;
import com.dorrelix.common.model.configuration.SystemConfigInfo;

public class SystemConfigInfoResp extends BaseRespV3  {
    /**
     * 系统配置信息
     */
    public SystemConfigInfo systemConfigInfo;
}
