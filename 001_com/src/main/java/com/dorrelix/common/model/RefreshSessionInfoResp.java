/*
 * Response that carries a refreshed RefreshSessionInfo on top of BaseRespV3's fields.
 */
package com.dorrelix.common.model;

import com.dorrelix.common.http.bean.BaseRespV3;

public class RefreshSessionInfoResp extends BaseRespV3 {
    public RefreshSessionInfo sessionInfo;
}
