/*
 * Contract for reading and saving the system configuration and the P2P configuration as paired get
 * and save calls; only the reads declare DorreLixException.
 */
package com.dorrelix.common.data;

import com.dorrelix.common.exception.DorreLixException;
import com.dorrelix.common.model.configuration.P2PConfigInfo;
import com.dorrelix.common.model.configuration.SystemConfigInfo;

/**
 * System and P2P configuration, read from and saved to one source (Realm or the server).
 */
public interface SystemConfigDataSource {

    SystemConfigInfo getSystemConfig() throws DorreLixException;

    void saveSystemConfig(SystemConfigInfo systemConfig);

    P2PConfigInfo getP2PConfigInfo() throws DorreLixException;

    void saveP2PConfigInfo(P2PConfigInfo configInfo);
}
