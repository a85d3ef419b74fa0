/*
 * Fetches system config and P2P credentials from the server through the v3 configuration API and
 * caches each result locally through SystemConfigRepository. getSystemConfig needs a non-empty
 * session in LocalInfo. getP2PConfigInfo builds its record from the raw response and stamps it
 * with the local fetch time. Both save methods do nothing, so writes go to the local source only.
 */
package com.dorrelix.common.data.impl;

import android.text.TextUtils;

import com.dranevo.simple.BaseDataSource;
import com.dranevo.simple.BaseRepository;
import com.dranevo.simple.compiler.annotations.Unimplemented;
import com.dorrelix.common.data.SystemConfigDataSource;
import com.dorrelix.common.data.SystemConfigRepository;
import com.dorrelix.common.exception.DorreLixException;
import com.dorrelix.common.http.api.ConfigurationApi;
import com.dorrelix.common.http.bean.configuration.P2PConfigInfoResp;
import com.dorrelix.common.http.bean.configuration.SystemConfigInfoResp;
import com.dorrelix.common.http.core.RetrofitFactory;
import com.dorrelix.common.model.configuration.P2PConfigInfo;
import com.dorrelix.common.model.configuration.SystemConfigInfo;
import com.dorrelix.common.utils.LocalInfo;

public class SystemConfigRemoteDataSource extends BaseDataSource implements SystemConfigDataSource {

    private static final String TAG = "SystemConfigRemoteDataSource";

    private ConfigurationApi mConfigurationApi =
            RetrofitFactory.createV3().create(ConfigurationApi.class);

    public SystemConfigRemoteDataSource(BaseRepository reposistory) {
        super(reposistory);
    }

    @Override
    public SystemConfigInfo getSystemConfig() throws DorreLixException {
        // With no session, this throws DorreLixException code 99994 before any request is sent.
        if (TextUtils.isEmpty(LocalInfo.getInstance().getSession())) {
            throw new DorreLixException("Session为空", 99994);
        }
        SystemConfigInfoResp systemConfigInfoResp = mConfigurationApi.getSystemConfigInfo().execute();
        SystemConfigInfo systemConfigInfo = systemConfigInfoResp.systemConfigInfo;
        // A config with an empty push address is returned to the caller but not cached.
        if (systemConfigInfo != null && !TextUtils.isEmpty(systemConfigInfo.getPushAddr())) {
            SystemConfigRepository.saveSystemConfig(systemConfigInfo).local();
        }
        return systemConfigInfo;
    }

    @Override
    @Unimplemented
    public void saveSystemConfig(SystemConfigInfo systemConfig) {
    }

    @Override
    public P2PConfigInfo getP2PConfigInfo() throws DorreLixException {
        // Unlike getSystemConfig, there is no session check before this request.
        P2PConfigInfoResp p2PConfigInfoResp = mConfigurationApi.getP2PConfigInfo().execute();
        if (p2PConfigInfoResp != null) {
            P2PConfigInfo p2PConfigInfo = new P2PConfigInfo();
            // Refresh time is the local clock in milliseconds; the expire time is copied from the
            // server as sent.
            p2PConfigInfo.setRefreshTime(System.currentTimeMillis());
            p2PConfigInfo.setExpireTime(p2PConfigInfoResp.expireTime);
            p2PConfigInfo.setTicket(p2PConfigInfoResp.ticket);
            p2PConfigInfo.setSecret(p2PConfigInfoResp.secret);
            // Cached before it is returned, so the local copy matches the returned object.
            SystemConfigRepository.saveP2PConfigInfo(p2PConfigInfo).local();
            return p2PConfigInfo;
        }
        // A null response returns null and leaves the cached record untouched.
        return null;
    }

    @Override
    @Unimplemented
    public void saveP2PConfigInfo(P2PConfigInfo configInfo) {

    }
}
