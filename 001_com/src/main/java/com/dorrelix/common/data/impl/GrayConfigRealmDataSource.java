/*
 * Keeps gray config records locally, each keyed by the integer key of its GrayConfigType. Reads
 * run inside execute and writes inside executeTransaction. Each call gets a DbProcess callback
 * that builds a GrayConfigInfoDao on the session it receives. Read failures are caught and turned
 * into null or an empty list. Write failures are not caught here. GrayConfigRemoteDataSource calls
 * the save methods through the repository after each remote fetch.
 */
package com.dorrelix.common.data.impl;

import com.dranevo.simple.BaseRepository;
import com.dranevo.simple.DbDataSource;
import com.dranevo.simple.db.DbSession;
import com.dranevo.simple.db.Query;
import com.dranevo.simple.db.RealmSession;
import com.dorrelix.common.data.CommonRealmModule;
import com.dorrelix.common.data.GrayConfigDataSource;
import com.dorrelix.common.data.db.RealmManager;
import com.dorrelix.common.model.configuration.GrayConfigInfo;
import com.dorrelix.common.model.configuration.GrayConfigInfoDao;
import com.dorrelix.common.model.configuration.GrayConfigType;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads and writes gray configuration in the user's non-system realm, with the common module.
 */
public class GrayConfigRealmDataSource extends DbDataSource implements GrayConfigDataSource {
    public GrayConfigRealmDataSource(BaseRepository repository) {
        super(repository);
    }

    protected DbSession newSession() {
        // The name has no family or type part, so for user id "abcdef123" it is "abcde.realm",
        // shared by all of that user's families.
        return new RealmSession(RealmManager.getRealmName(false), new CommonRealmModule());
    }

    @Override
    public GrayConfigInfo getGrayConfig(final GrayConfigType grayType) {
        return execute(new DbProcess<GrayConfigInfo>() {
            @Override
            public GrayConfigInfo process(DbSession session) {
                // Any error is printed and swallowed, so a null result can mean either a missing
                // record or a failed read.
                try {
                    // Matches the stored "grayType" field against the enum's integer key and takes
                    // a single record.
                    return new GrayConfigInfoDao(session).
                            selectOne(new Query().equalTo("grayType", grayType.key));
                } catch (Throwable t) {
                    t.printStackTrace();
                }
                return null;
            }
        });
    }


    @Override
    public List<GrayConfigInfo> getGrayConfig(final List<GrayConfigType> grayTypes) {
        return execute(new DbProcess<List<GrayConfigInfo>>() {
            @Override
            public List<GrayConfigInfo> process(DbSession session) {
                try {
                    // A null or empty list skips the query and falls through to the empty list
                    // below.
                    if (grayTypes != null && grayTypes.size() > 0) {
                        // The "in" query is given the types as an Integer array, one entry per
                        // requested type and in the same order.
                        Integer[] intGrayTypes = new Integer[grayTypes.size()];
                        for (int i = 0; i < grayTypes.size(); i++) {
                            intGrayTypes[i] = grayTypes.get(i).key;
                        }
                        List<GrayConfigInfo> grayConfigInfos = new GrayConfigInfoDao(session).
                                select(new Query().in("grayType", intGrayTypes));
                        return grayConfigInfos;
                    }
                } catch (Throwable t) {
                    t.printStackTrace();
                }
                // Also reached after an exception, so callers get an empty list and never null.
                return new ArrayList<>();
            }
        });
    }

    @Override
    public void saveGrayConfig(final GrayConfigInfo grayConfig) {
        executeTransaction(new DbProcess<Void>() {
            @Override
            public Void process(DbSession session) {
                // Runs as one transaction; the record is inserted or updated through the DAO.
                new GrayConfigInfoDao(session).insertOrUpdate(grayConfig);
                return null;
            }
        });
    }

    @Override
    public void saveGrayConfig(final List<GrayConfigInfo> grayConfigs) {
        executeTransaction(new DbProcess<Void>() {
            @Override
            public Void process(DbSession session) {
                // The whole list is written within a single transaction callback.
                new GrayConfigInfoDao(session).insertOrUpdate(grayConfigs);
                return null;
            }
        });
    }

}
