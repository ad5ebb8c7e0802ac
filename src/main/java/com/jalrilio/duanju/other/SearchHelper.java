/*
 * Keeps a most-recent-first search history of at most ten keywords in storage through MineSpUtils,
 * behind one shared instance. Each add reloads the stored list, moves or inserts the keyword at
 * the front and saves it back trimmed to ten; clear removes the stored key.
 */
package com.jalrilio.duanju.other;

import android.text.TextUtils;

import java.util.List;

/**
 * desc : 搜索历史（本地保存，最近的在前）
 */
public final class SearchHelper {

    private static final String KEY_SEARCH_HISTORY = "search_history";
    private static final int MAX_HISTORY = 10;
    private static final SearchHelper INSTANCE = new SearchHelper();

    public static SearchHelper getInstance() {
        return INSTANCE;
    }

    public List<String> getHistory() {
        return MineSpUtils.getListFromSp(KEY_SEARCH_HISTORY, String.class);
    }

    /**
     * 记录一个搜索词，已有的移到最前面；返回是否记录了
     */
    public boolean addHistory(String keyword) {
        if (TextUtils.isEmpty(keyword)) {
            return false;
        }
        List<String> list = getHistory();
        // Drops one earlier occurrence so a repeated keyword moves to the front instead of
        // appearing twice.
        list.remove(keyword);
        list.add(0, keyword);
        // Example: 10 stored plus a new word makes 11, and subList keeps the first 10, dropping
        // the oldest.
        MineSpUtils.saveListToSp(KEY_SEARCH_HISTORY, list.size() > MAX_HISTORY ? list.subList(0, MAX_HISTORY) : list);
        return true;
    }

    public void clearHistory() {
        MineSpUtils.removeFromSp(KEY_SEARCH_HISTORY);
    }
}
