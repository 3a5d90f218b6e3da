/*
 * Static holder of a SharedPreferences instance plus preference key names; only the access token
 * is read here.
 */
package com.obletec.sdk.preferences;

import android.content.SharedPreferences;

public class ReaderPreferences {
    protected static SharedPreferences mPreferences;

    private static String CURPlAYSTATUS = "CURPlAYSTATUS";//当前播放状态
    private static String BACKPOS = "BACKPOS";//当前播放到背景音乐的什么位置
    private static String FONTPOS = "FONTPOS";//前端音乐播放到什么位置
    private static String BACKANGLE = "BACKANGLE";//当前正在播放哪一个背景音乐
    private static String FONTANGLE = "FONTANGLE";//当前正在播放哪一个前端音乐
    private static String FONTCOLOR = "FONTCOLOR";//前台音量
    private static String BACKCOLOR = "BACKCOLOR";//后台音量
    public static boolean mNeedFixPwd = false;

    /**
     * 获取保存的access_token
     *
     * @return access_token，不存在时为空字符串
     */
    public static String getAccessToken(){
        // mPreferences is not assigned anywhere in this class, so it must be set elsewhere before
        // this call or the call throws.
        return mPreferences.getString("access_token", "");
    }

}
