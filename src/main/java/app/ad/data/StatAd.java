/*
 * Collects the fields of one ad statistics record, from unit and source ids to timing, price and
 * network. toString renders every field for logging.
 */
package app.ad.data;

import com.yk.e.StringBuilderHelper;

public final class StatAd {
    public String adPlcId;
    public int adType;
    public String adId;
    public String sourceId;
    public String platform;
    /**
     * Kept separate from adType, and neither value is range-checked here.
     */
    public int type;
    public String userId;
    public String extraMsg;
    public String requestId;
    public String materialId;
    //是否为刷量
    public int isBrush;
    //请求耗时
    public long costTime = 0;
    /**
     * Timed separately from costTime, and both start at 0, so a record that was never timed
     * reports zero.
     */
    public long apiCostTime = 0;

    /**
     * revenueType and network start empty, while the other strings stay null until set and print
     * as null in toString.
     */
    public String revenueType = "";
    public double adPrice = 0;
    public String network = "";

    @Override
    public String toString() {
        // The labels spell adPlcId, adId, sourceId, userId and requestId with a capital ID, so the
        // log text differs from the field names.
        return StringBuilderHelper.newBuilder("StatAd{adPlcID='")
                .append(adPlcId).append('\'')
                .append(", adType=").append(adType)
                .append(", adID='").append(adId).append('\'')
                .append(", sourceID='").append(sourceId).append('\'')
                .append(", platform='").append(platform).append('\'')
                .append(", type=").append(type)
                .append(", userID='").append(userId).append('\'')
                .append(", extraMsg='").append(extraMsg).append('\'')
                .append(", requestID='").append(requestId).append('\'')
                .append(", materialId='").append(materialId).append('\'')
                .append(", isBrush=").append(isBrush)
                .append(", costTime=").append(costTime)
                .append(", apiCostTime=").append(apiCostTime)
                .append(", revenueType='").append(revenueType).append('\'')
                .append(", adPrice=").append(adPrice)
                .append(", network='").append(network).append('\'')
                .append('}')
                .toString();
    }
}
