/*
 * Response base that Gson fills from the JSON body; meta stays null when the body has no meta
 * object.
 */
package com.dorrelix.common.http.bean;

/**
 * Common shape of the V3 API answers: meta carries the result code (200 on success) and message.
 */
public class BaseRespV3 {
    public Meta meta;

    /**
     * The HTTP status of the answer, set by OblatixResponseCallBack, not read from the body.
     */
    public int httpCode;

    public static class Meta {
        public int code;
        public String message;
    }
}
