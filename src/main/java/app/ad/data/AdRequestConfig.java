/*
 * Holds ad request settings, and only userId and revenueType start with non-default values.
 */
package app.ad.data;

public final class AdRequestConfig {

    public String adId;
    public String sourceId;
    public String platform;
    public String userId = "";
    public String extraMsg;
    public int retryCount;
    public int timeout;
    public String revenueType = "0";
}
