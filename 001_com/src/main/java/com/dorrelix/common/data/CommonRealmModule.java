package com.dorrelix.common.data;

import com.dorrelix.common.model.configuration.GrayConfigInfo;
import com.dorrelix.common.model.configuration.P2PConfigInfo;
import com.dorrelix.common.model.configuration.P2PSecret;
import com.dorrelix.common.model.configuration.SystemConfigInfo;

import io.realm.annotations.RealmModule;

/**
 * The Realm module of the four configuration models; Realm serves it through
 * io.realm.CommonRealmModuleMediator.
 */
@RealmModule(library = true, classes = {GrayConfigInfo.class, SystemConfigInfo.class,
        P2PConfigInfo.class, P2PSecret.class})
public class CommonRealmModule {
}
