/*
 * Stores the app's light, dark or follow-system choice in one private SharedPreferences file and
 * passes it to AppCompatDelegate. The enable methods first set the process-wide default night mode
 * and then save it. applySavedNightMode reapplies the stored value, so calling it from the
 * Application restores the choice. The file name is also the preference key, and when nothing is
 * saved the mode reads as MODE_NIGHT_YES.
 */
package com.jalrilio.duanju.other

import android.app.Application
import android.content.Context
import android.content.res.Configuration
import androidx.appcompat.app.AppCompatDelegate

object DarkModeUtils {

    private val PREFS_NAME: String = "white_night_mode_sp"

    public fun getPrefsName(): String {
        return PREFS_NAME
    }


    // 启用浅色模式
    fun enableLightMode(context: Context) {
        // 检查当前是否为夜间模式
        val isNightMode = isDarkModeActive(context)

        // 仅当当前是夜间模式或跟随系统时，才更改模式
        if (isNightMode || getSavedNightMode(context) == AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM) {
            // This branch runs when dark is showing, whether saved as YES or coming from the
            // system. It also runs whenever the saved mode is FOLLOW_SYSTEM, so leaving
            // follow-system always pins light explicitly.
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            saveNightMode(context, AppCompatDelegate.MODE_NIGHT_NO)
        }
    }


    // 启用深色模式
    fun enableDarkMode(context: Context) {
        // 检查当前是否为夜间模式
        val isNightMode = isDarkModeActive(context)

        // 仅当当前不是夜间模式或跟随系统时，才更改模式
        if (!isNightMode || getSavedNightMode(context) == AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            saveNightMode(context, AppCompatDelegate.MODE_NIGHT_YES)
        }
    }



    // 设置为跟随系统
    fun enableSystemMode(context: Context) {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM) // 设置为跟随系统
        saveNightMode(context, AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM) // 保存
    }

    /**
     * 获取当前已保存的夜间模式，未保存时默认为 MODE_NIGHT_YES
     * @param context Context
     * @return MODE_NIGHT_NO：未开启夜间模式；MODE_NIGHT_YES：已开启夜间模式；
     *      MODE_NIGHT_FOLLOW_SYSTEM：跟随系统
     */
    fun getSavedNightMode(context: Context): Int {
        val sharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        // With nothing stored, this returns MODE_NIGHT_YES, so isDarkModeActive reports dark until
        // a mode is saved.
        return sharedPreferences.getInt(PREFS_NAME, AppCompatDelegate.MODE_NIGHT_YES)
    }


    /**
     * 传给Application的Context，应用已保存的夜间模式
     */
    fun applySavedNightMode(application: Application) {
        val savedNightMode = getSavedNightMode(application)
        AppCompatDelegate.setDefaultNightMode(savedNightMode)
    }


    fun isDarkModeActive(context: Context): Boolean {
        val currentNightMode = getSavedNightMode(context)
        // Under FOLLOW_SYSTEM the answer comes from the night bits of the context's current
        // configuration. Any other saved value counts as dark only if it is MODE_NIGHT_YES.
        return if (currentNightMode == AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM) {
            // 检查当前的深色模式设置是否启用
            val uiManager = context.resources.configuration.uiMode
            (uiManager and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
        } else {
            // 手动检查是否为深色模式
            currentNightMode == AppCompatDelegate.MODE_NIGHT_YES
        }
    }


    fun saveNightMode(context: Context, mode: Int) {
        val sharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        sharedPreferences.edit().putInt(PREFS_NAME, mode).apply()
    }
}
