/*
 * Contract for reading and saving gray switches keyed by GrayConfigType, one at a time or as
 * lists; only the reads declare DorreLixException.
 */
package com.dorrelix.common.data;

import com.dorrelix.common.exception.DorreLixException;
import com.dorrelix.common.model.configuration.GrayConfigInfo;
import com.dorrelix.common.model.configuration.GrayConfigType;

import java.util.List;

/**
 * Gray switches, read from and saved to one source (Realm or the server).
 */
public interface GrayConfigDataSource {

    GrayConfigInfo getGrayConfig(GrayConfigType grayType) throws DorreLixException;

    /**
     * The list form lets a caller ask for several switch types in one call.
     */
    List<GrayConfigInfo> getGrayConfig(List<GrayConfigType> grayTypes) throws DorreLixException;

    void saveGrayConfig(GrayConfigInfo grayConfig);

    void saveGrayConfig(List<GrayConfigInfo> grayConfigs);
}
