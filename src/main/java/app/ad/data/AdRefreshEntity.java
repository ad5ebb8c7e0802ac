/*
 * Groups an ad type, an ad unit id and a JSON array. All three are set through setters, only the
 * id and the array have getters, and toString gives a text form for logging.
 */
package app.ad.data;

import org.json.JSONArray;

import com.yk.e.StringBuilderHelper;

public final class AdRefreshEntity {

    public int adType;

    /**
     * Starts as an empty string, so reading it before setAdPlcId gives empty text rather than
     * null, while jsonArray stays null until it is set.
     */
    public String adPlcId = "";

    public JSONArray jsonArray;

    public String getAdPlcId() {
        return adPlcId;
    }

    public void setAdType(int adType) {
        this.adType = adType;
    }

    public void setAdPlcId(String adPlcId) {
        this.adPlcId = adPlcId;
    }

    public void setJsonArray(JSONArray jsonArray) {
        this.jsonArray = jsonArray;
    }

    public JSONArray getJsonArray() {
        return jsonArray;
    }

    @Override
    public String toString() {
        return StringBuilderHelper.newBuilder("AdRefreshEntity{adType=")
                .append(adType)
                .append(", adPlcID='").append(adPlcId).append('\'')
                .append(", jsonArray=").append(jsonArray)
                .append('}')
                .toString();
    }
}
