/*
 * Mutable result of one ping run: counts, integer millisecond min, max and average filled in by
 * PingCheckImp.pingIP, and the process exit status. toString puts each field on its own labelled
 * line, and HttpDNSCore logs that output.
 */
package com.oblatix.httpdns;

public class PingCheckRsp {

    /**
     * Copied from the request's uuid, so a result passed to the listener can be matched to its
     * queued request.
     */
    public String uuid;

    /**
     * ping域名
     */
    public String nethost;

    /**
     * 发送的报文数量
     */
    public int iNetSend;

    /**
     * 成功的数量
     */
    public int iNetSuccess;

    /**
     * 平均耗时
     */
    public int iNetAvg;

    /**
     * 最大耗时
     */
    public int iNetMax;

    /**
     * 最小耗时
     */
    public int iNetMin;

    /**
     * 网络状态
     */
    public int iNetStatus = 0;

    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("发送的报文数量:");
        sb.append(this.iNetSend);
        sb.append("\n");
        sb.append("成功的数量:");
        sb.append(this.iNetSuccess);
        sb.append("\n");
        sb.append("平均耗时:");
        sb.append(this.iNetAvg);
        sb.append("\n");
        sb.append("最大耗时:");
        sb.append(this.iNetMax);
        sb.append("\n");
        sb.append("最小耗时:");
        sb.append(this.iNetMin);
        sb.append("\n");
        sb.append("网络状态:");
        sb.append(iNetStatus);
        return sb.toString();
    }

}
