/*
 * Ping request that gets a fresh random UUID to identify it in the queue, 5 packets and a default
 * host; callers overwrite the public fields directly.
 */
package com.oblatix.httpdns;

import java.util.UUID;

public class PingCheckReq {

    public static final int PING_DEFAULT_TIMES = 5;
    public static final String DEFAULT_NET_PINGHOST = "www.baidu.com";

    public String uuid;

    public String netHost;


    /**
     * ping times
     */
    public int iSend;

    public PingCheckReq() {
        uuid = UUID.randomUUID().toString();
        netHost = DEFAULT_NET_PINGHOST;
        iSend = PING_DEFAULT_TIMES;
    }


}
