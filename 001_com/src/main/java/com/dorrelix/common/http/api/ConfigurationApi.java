/*
 * Retrofit service for configuration data. Two GET requests return the system and P2P settings,
 * and a form-encoded POST sends grayTypes and userConfig as form fields to fetch the gray
 * settings. Each method returns an OblatixCall, which is run through its execute or enqueue
 * methods.
 */
package com.dorrelix.common.http.api;

import com.dorrelix.common.http.bean.configuration.GrayConfigInfoResp;
import com.dorrelix.common.http.bean.configuration.P2PConfigInfoResp;
import com.dorrelix.common.http.bean.configuration.SystemConfigInfoResp;
import com.dorrelix.common.http.core.adapter.call.OblatixCall;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface ConfigurationApi {

    @GET("v3/configurations/system/info")
    OblatixCall<SystemConfigInfoResp> getSystemConfigInfo();

    @GET("v3/p2pbusiness/configurations/p2p")
    OblatixCall<P2PConfigInfoResp> getP2PConfigInfo();

    @FormUrlEncoded
    @POST("api/iot/configurations/gray/info")
    OblatixCall<GrayConfigInfoResp> getGrayConfigInfo(
            @Field("grayTypes") String grayTypes,
            @Field("userConfig") String userConfig
    );
}
