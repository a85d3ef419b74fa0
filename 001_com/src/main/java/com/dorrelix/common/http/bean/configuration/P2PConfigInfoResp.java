/*
 * V3 response body for the P2P configuration request, carrying an expiry time, a ticket string and
 * a P2PSecret.
 */
package com.dorrelix.common.http.bean.configuration;

import com.dorrelix.common.http.bean.BaseRespV3;
import com.dorrelix.common.model.configuration.P2PSecret;

/**
 * @classname: P2PConfigInfoResp
 * @description: p2p配置信息实体类
 **/
public class P2PConfigInfoResp extends BaseRespV3 {

    public long expireTime;

    public String ticket;

    public P2PSecret secret;
}
