/*
 * Stores one system config record and one P2P config record locally, in the system-level realm.
 * Each getter runs an unfiltered selectOne inside execute. Each save runs insertOrUpdate inside
 * executeTransaction. The data is the same for every user and family, because the realm name has
 * no user or family part. SystemConfigRemoteDataSource saves here after each successful fetch.
 */
package com.dorrelix.common.data.impl;

import com.dranevo.simple.BaseRepository;
import com.dranevo.simple.DbDataSource;
import com.dranevo.simple.db.DbSession;
import com.dranevo.simple.db.RealmSession;
import com.dorrelix.common.data.CommonRealmModule;
import com.dorrelix.common.data.SystemConfigDataSource;
import com.dorrelix.common.data.db.RealmManager;
import com.dorrelix.common.model.configuration.P2PConfigInfo;
import com.dorrelix.common.model.configuration.P2PConfigInfoDao;
import com.dorrelix.common.model.configuration.SystemConfigInfo;
import com.dorrelix.common.model.configuration.SystemConfigInfoDao;

/**
 * System-level configuration is stored in "oblatix.common.realm" with the common module, independent
 * of family.
 */
public class SystemConfigRealmDataSource extends DbDataSource implements SystemConfigDataSource {
    public SystemConfigRealmDataSource(BaseRepository repository) {
        super(repository);
    }

    protected DbSession newSession() {
        // Always opens the same system-level name, so switching users or families does not change
        // where this data lives.
        return new RealmSession(RealmManager.getRealmName(true, "common"), new CommonRealmModule());
    }

    @Override
    public SystemConfigInfo getSystemConfig() {
        return execute(new DbProcess<SystemConfigInfo>() {
            @Override
            public SystemConfigInfo process(DbSession session) {
                // No filter is applied, so the store is read as holding a single system config
                // record.
                return new SystemConfigInfoDao(session).selectOne();
            }
        });
    }

    @Override
    public void saveSystemConfig(final SystemConfigInfo systemConfig) {
        executeTransaction(new DbProcess<Void>() {
            @Override
            public Void process(DbSession session) {
                // Writes through the session's generic DAO for SystemConfigInfo rather than
                // SystemConfigInfoDao.
                session.dao(SystemConfigInfo.class).insertOrUpdate(systemConfig);
                return null;
            }
        });
    }

    @Override
    public P2PConfigInfo getP2PConfigInfo() {
        return execute(new DbProcess<P2PConfigInfo>() {
            @Override
            public P2PConfigInfo process(DbSession session) {
                // Unfiltered, like the system config read; it returns one P2P record.
                return new P2PConfigInfoDao(session).selectOne();
            }
        });
    }

    @Override
    public void saveP2PConfigInfo(final P2PConfigInfo configInfo) {
        executeTransaction(new DbProcess<Void>() {
            @Override
            public Void process(DbSession session) {
                // The P2P record is inserted or updated in its own transaction.
                new P2PConfigInfoDao(session).insertOrUpdate(configInfo);
                return null;
            }
        });
    }
}
