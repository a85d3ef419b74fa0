/*
 * Fetches gray config from the server and caches the result in the local store through
 * GrayConfigRepository. The requested type keys are sent as one comma-separated string together
 * with GlobalVariable.USERCONFIG. Each entry in the response map is turned into a GrayConfigInfo.
 * The single-type query wraps its type in a list and reuses the list query. Neither save method
 * does anything, so all writes go to the local source.
 */
package com.dorrelix.common.data.impl;

import com.dranevo.simple.BaseDataSource;
import com.dranevo.simple.BaseRepository;
import com.dranevo.simple.compiler.annotations.Unimplemented;
import com.dorrelix.common.data.GrayConfigDataSource;
import com.dorrelix.common.data.GrayConfigRepository;
import com.dorrelix.common.exception.DorreLixException;
import com.dorrelix.common.http.api.ConfigurationApi;
import com.dorrelix.common.http.bean.configuration.GrayConfigInfoResp;
import com.dorrelix.common.http.core.RetrofitFactory;
import com.dorrelix.common.model.configuration.GrayConfigInfo;
import com.dorrelix.common.model.configuration.GrayConfigType;
import com.dorrelix.common.utils.GlobalVariable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class GrayConfigRemoteDataSource extends BaseDataSource implements GrayConfigDataSource {
    /**
     * Each instance creates its own API proxy from the v3 Retrofit factory.
     */
    private ConfigurationApi mConfigurationApi =
            RetrofitFactory.createV3().create(ConfigurationApi.class);

    public GrayConfigRemoteDataSource(BaseRepository repository) {
        super(repository);
    }

    @Override
    public GrayConfigInfo getGrayConfig(GrayConfigType grayType) throws DorreLixException{
        List<GrayConfigType> grayConfigTypes = new ArrayList<>();
        grayConfigTypes.add(grayType);
        List<GrayConfigInfo> grayConfigInfos = getGrayConfig(grayConfigTypes);
        // With one type requested, the first record is that type's record; an empty response gives
        // null.
        if (grayConfigInfos.size() > 0){
            return grayConfigInfos.get(0);
        }
        return null;
    }

    @Override
    public List<GrayConfigInfo> getGrayConfig(List<GrayConfigType> grayTypes) throws DorreLixException {
        StringBuilder graySbr = new StringBuilder();
        for (GrayConfigType type : grayTypes){
            // Every key gets a trailing comma; types 1 and 3 build "1,3,", which is trimmed to
            // "1,3" before the request.
            graySbr.append(type.key).append(',');
        }
        List<GrayConfigInfo> grayConfigInfos = new ArrayList<>();
        // An empty type list asks the server nothing and gives an empty list, as the local source
        // does.
        if (graySbr.length() == 0) {
            return grayConfigInfos;
        }
        // A blocking call; it runs on the caller's thread.
        GrayConfigInfoResp grayConfigInfoResp = mConfigurationApi.
                getGrayConfigInfo(graySbr.deleteCharAt(graySbr.length() - 1).toString(),
                        GlobalVariable.USERCONFIG.get()).execute();
        // Response map keys are gray type numbers as strings; a non-numeric key makes
        // Integer.parseInt throw NumberFormatException.
        Set<Map.Entry<String,GrayConfigInfo>> entrySet = grayConfigInfoResp.grayConfigInfos.entrySet();
        for (Map.Entry<String,GrayConfigInfo> entry : entrySet){
            if (entry.getValue() == null) {
                // A type the server returns with a null value still yields a record carrying only
                // its type.
                grayConfigInfos.add(new GrayConfigInfo(Integer.parseInt(entry.getKey()), null, null));
            } else {
                // The map key overrides whatever gray type the returned object carries.
                entry.getValue().setGrayType(Integer.parseInt(entry.getKey()));
                grayConfigInfos.add(entry.getValue());
            }
        }
        if (grayConfigInfos.size() > 0){
            // Results are written to the local store before they are returned; an empty result
            // writes nothing.
            GrayConfigRepository.saveGrayConfig(grayConfigInfos).local();
        }
        return grayConfigInfos;
    }

    @Override
    @Unimplemented
    public void saveGrayConfig(GrayConfigInfo grayConfig) {

    }

    @Override
    @Unimplemented
    public void saveGrayConfig(List<GrayConfigInfo> grayConfigs) {

    }
}
