/*
 * Response body; OblatixResponseCallBack reports any non-zero resultCode as a failure.
 */
package com.dorrelix.common.http.bean;

public class BaseResp {
    public int resultCode;
    public String resultDes;
}
