/*
 * Stores app data as JSON strings in the default SPUtils SharedPreferences file and reads it back
 * through Gson. Single objects are keyed by cacheKeyOf their class, so saveObject and
 * getCachedObject pair up only when both sides use the same class. Lists go under fixed or
 * tab-id-suffixed keys through saveListToSp and getListFromSp. The named wrappers below only pick
 * a key and a type. Every write passes false, so SPUtils applies it asynchronously instead of
 * committing.
 */
package com.jalrilio.duanju.other;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.jalrilio.duanju.http.api.AdConfigApi;
import com.jalrilio.duanju.http.api.InitApi;
import com.jalrilio.duanju.http.api.UserInfoBean;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

/**
 * desc : SharedPreferences工具类
 */
public class MineSpUtils {
    public static final String DEFAULT_SP_NAME = "default_sp";

    /**
     * 通过object的类名,缓存成字符串
     */
    public static void saveObject(Object object) {
        // A null object throws NullPointerException at getClass; the class's simple name decides
        // where the JSON lands.
        putStringToSp(cacheKeyOf(object.getClass()), GsonUtils.toJson(object));
    }

    /**
     * Keeps the text after the last dot of the binary class name, so a nested class keeps its
     * dollar sign: com.a.InitApi$SemInfo gives "cacheKey_InitApi$SemInfo". Classes with the same
     * simple name in different packages share one key.
     */
    public static String cacheKeyOf(Class<?> cls) {
        String cnm = cls.getName();
        String[] ss = cnm.split("\\.");
        if (ss.length > 0) {
            return "cacheKey_" + ss[ss.length - 1];
        }
        return cnm;
    }

    /**
     * Returns null for a null class, for a missing or empty entry, or for JSON that Gson cannot
     * read, because that exception is swallowed.
     */
    public static <T> T getCachedObject( Class<T> cls) {
        if (cls == null) {
            return null;
        }
        String json = getStringFromSp(cacheKeyOf(cls), null);
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        T bean = null;
        try {
            bean = GsonUtils.fromJson(json, cls);
        } catch (Exception ignore) {

        }
        return bean;
    }

    /**
     * A null or empty list writes nothing, so an older list under the key survives; clearing it
     * takes removeFromSp.
     */
    public static <T> void saveListToSp(String key, List<T> list) {
        if (list == null || list.isEmpty()) {
            return;
        }

        String jsonArray = GsonUtils.toJson(list);
        SPUtils.getInstance().put(key, jsonArray, false);
    }

    /**
     * Always returns a new list, which is empty when the key is absent and otherwise is filled by
     * converting each array element with a fresh Gson. Stored text that is not a JSON array throws
     * here, unlike in getCachedObject.
     */
    public static <T> List<T> getListFromSp(String key, Class<T> cls) {
        List<T> list = new ArrayList<>();
        String jsonArray = SPUtils.getInstance().getString(key);
        if (!TextUtils.isEmpty(jsonArray)) {
            Gson gson = new Gson();
            for (JsonElement e : JsonParser.parseString(jsonArray).getAsJsonArray()) {
                list.add(gson.fromJson(e,cls));
            }
        }

        return list;
    }


    /**
     * value is returned when the key is absent.
     */
    public static String getStringFromSp(String key, String value) {
        return SPUtils.getInstance().getString(key, value);
    }

    public static void putStringToSp(String key, String value) {
        SPUtils.getInstance().put(key, value, false);
    }

    public static void removeFromSp(String key) {
        SPUtils.getInstance().remove(key, false);
    }



    /**
     * Deletes what saveObject wrote for cls, after which getCachedObject returns null for it.
     */
    public static void removeObject(Context context, Class<?> cls) {
        removeFromSp(cacheKeyOf(cls));
    }

    public static <T> void saveRankTab(List<T> list) {
        saveListToSp("cache_rank_tab", list);
    }
    public static <T> List<T> getRankTabList(Class<T> cls) {
        return getListFromSp("cache_rank_tab",cls);
    }
    /**
     * Each tab id gets its own key; for example, tabId 3 uses "cache_rank_item_type_3".
     */
    public static <T> void saveRankItemTypeList(int tabId,List<T> list) {
        saveListToSp("cache_rank_item_type_"+tabId, list);
    }
    public static <T> List<T> getRankItemTypeList(int tabId,Class<T> cls) {
        return getListFromSp("cache_rank_item_type_"+tabId,cls);
    }
    public static <T> void saveTheaterTab(List<T> list) {
        saveListToSp("cache_theater_tab", list);
    }
    public static <T> List<T> getTheaterTabList(Class<T> cls) {
        return getListFromSp("cache_theater_tab",cls);
    }

    public static <T> void saveTheaterNew(List<T> list) {
        saveListToSp("cache_theater_new", list);
    }

    public static <T> List<T> getTheaterNewList(Class<T> cls) {
        return getListFromSp("cache_theater_new",cls);
    }


    public static <T> void saveTheaterRecommend(List<T> list) {
        saveListToSp("cache_theater_recommend", list);
    }
    public static <T> List<T> getTheaterRecommendList(Class<T> cls) {
        return getListFromSp("cache_theater_recommend",cls);
    }

    public static <T> void saveCustomItemTypeList(int tabId,List<T> list) {
        saveListToSp("cache_custom_item_type_"+tabId, list);
    }
    public static <T> List<T> getCustomItemTypeList(int tabId,Class<T> cls) {
        return getListFromSp("cache_custom_item_type_"+tabId,cls);
    }
    /**
     * The object wrappers key by class name through cacheKeyOf, so renaming one of these bean
     * classes leaves data saved under the old name unread.
     */
    public static void saveUpgrade(InitApi.UpgradeBean upgradeBean) {
        saveObject(upgradeBean);
    }
    public static InitApi.UpgradeBean getUpgradeBean() {
        return getCachedObject( InitApi.UpgradeBean.class);
    }
    public static void saveUserInfo(UserInfoBean userInfoBean) {
        saveObject(userInfoBean);
    }
    public static UserInfoBean getUserInfo() {
        return getCachedObject(UserInfoBean.class);
    }
    public static void saveSemInfo(InitApi.SemInfo info) {
        saveObject(info);
    }
    public static InitApi.SemInfo getSemInfo() {
        return getCachedObject(InitApi.SemInfo.class);
    }
    //广告配置
    public static void saveAdConfig(AdConfigApi.Bean adConfig) {
        saveObject(adConfig);
    }
    public static AdConfigApi.Bean getAdConfig() {
        return getCachedObject( AdConfigApi.Bean.class);
    }

    public static <T> void saveApiConfigList(List<T> list) {
        saveListToSp("cache_api_config", list);
    }
    public static <T> List<T> getApiConfigList(Class<T> cls) {
        return getListFromSp("cache_api_config",cls);
    }

    public static <T> void saveFilterTabList(List<T> list) {
        saveListToSp("cache_filter_tab", list);
    }
    public static <T> List<T> getFilterTabList(Class<T> cls) {
        return getListFromSp("cache_filter_tab",cls);
    }

}
