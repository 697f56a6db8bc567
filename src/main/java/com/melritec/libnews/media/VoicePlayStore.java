/*
 * Static load and store helpers for voice playback settings and resume state, kept in
 * AppPreferences. Every key except the play position is prefixed with the signed-in account's
 * phone number, which is fetched from the account service on each call. Accounts therefore keep
 * separate values, and after an account switch the getters read the new account's entries. Sets,
 * lists and maps are written as JSON strings. Sets and lists come back as new mutable objects,
 * with an empty stored string turned into an empty collection.
 */
package com.melritec.libnews.media;

import android.text.TextUtils;

import app.account.AppPreferences;

import com.alibaba.fastjson.TypeReference;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.JsonUtils;
import com.melritec.libnews.entity.MediaVoice;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class VoicePlayStore {
    private static final String labelKey = "play_news_label";
    private static final String important = "play_news_important";
    private static final String onlyTitle = "play_news_only_title";
    private static final String tailMark = "play_news_tail_mark";

    private static final String lastIsPlayingKey = "play_last_is_playing";
    private static final String lastPlayTimestampKey = "play_last_play_timestamp";
    private static final String lastProgressKey = "play_news_last_progress";

    private static final String readedNewsIdsKey = "play_readed_news_id_list";
    private static final String playPositionKey = "news_voice_play_position";
    private static final String playStockGroupIdsKey = "cur_play_stock_group_id_set";

    private static final String recoverVoiceListKey = "play_recover_voice_list_new";

    /**
     * Loads the whole id set, adds the id and writes the JSON back. The write is skipped for an
     * empty id or one already present, so repeated calls leave the stored set unchanged.
     */
    public static void markNewsRead(String newsId) {
        if (TextUtils.isEmpty(newsId)) {
            return;
        }
        Set<String> ids = getReadedNewsIds();
        if (!ids.contains(newsId)) {
            ids.add(newsId);
            AppPreferences.preferences.putValue(getUserKeyPrefix() + readedNewsIdsKey, JsonUtils.objectToJson(ids));
        }
    }

    /**
     * The empty string is read back by getRecoverVoiceList as an empty list. This is the only
     * shown way to clear the list, because setRecoverVoiceList ignores empty lists.
     */
    public static void clearRecoverVoiceList() {
        AppPreferences.preferences.putValue(getUserKeyPrefix() + recoverVoiceListKey, "");
    }

    /**
     * Returns a new empty HashSet when nothing or an empty string is stored or when parsing yields
     * null. Changes to the result persist only after passing it to setPlayStockGroupIds.
     */
    public static Set<String> getPlayStockGroupIds() {
        String value = AppPreferences.preferences.getString(getUserKeyPrefix() + playStockGroupIdsKey);
        Set<String> list = null;
        if (!TextUtils.isEmpty(value)) {
            list = JsonUtils.jsonToObjectByType(value, new TypeReference<HashSet<String>>() {
            }.getType());
        }
        return list == null ? new HashSet<>() : list;
    }

    public static boolean isLastPlaying() {
        return AppPreferences.preferences.getBoolean(getUserKeyPrefix() + lastIsPlayingKey);
    }

    public static long getLastPlayTimestamp() {
        return AppPreferences.preferences.getLong(getUserKeyPrefix() + lastPlayTimestampKey);
    }

    public static int getLastProgress() {
        return AppPreferences.preferences.getInteger(getUserKeyPrefix() + lastProgressKey);
    }


    public static Map<String, Object> getTailMark() {
        String value = AppPreferences.preferences.getString(getUserKeyPrefix() + tailMark);
        return JsonUtils.jsonToHashMap(value);
    }


    public static String getImportant() {
        return AppPreferences.preferences.getString(getUserKeyPrefix() + important);
    }


    public static String getLabel() {
        return AppPreferences.preferences.getString(getUserKeyPrefix() + labelKey);
    }


    public static boolean isOnlyTitle() {
        return AppPreferences.preferences.getBoolean(getUserKeyPrefix() + onlyTitle);
    }

    /**
     * Read and written without the account prefix, so all accounts on the device share one play
     * position.
     */
    public static int getPlayPosition() {
        return AppPreferences.preferences.getInteger(playPositionKey);
    }

    public static Set<String> getReadedNewsIds() {
        String value = AppPreferences.preferences.getString(getUserKeyPrefix() + readedNewsIdsKey);
        Set<String> list = null;
        if (!TextUtils.isEmpty(value)) {
            list = JsonUtils.jsonToObjectByType(value, new TypeReference<HashSet<String>>() {
            }.getType());
        }
        return list == null ? new HashSet<>() : list;
    }

    public static List<MediaVoice> getRecoverVoiceList() {
        String value = AppPreferences.preferences.getString(getUserKeyPrefix() + recoverVoiceListKey);
        List<MediaVoice> list = null;
        if (!TextUtils.isEmpty(value)) {
            list = JsonUtils.jsonToObjectByType(value, new TypeReference<List<MediaVoice>>() {
            }.getType());
        }
        return list == null ? new ArrayList<>() : list;
    }

    /**
     * The phone number is concatenated directly in front of each key name to form the per-account
     * key.
     */
    public static String getUserKeyPrefix() {
        AccountService accountService = RouterTable.INSTANCE.openAccountService().get();
        return accountService.getPhone();
    }


    public static void setPlayPosition(int position) {
        AppPreferences.preferences.putValue(playPositionKey, position);
    }

    /**
     * An empty set is stored as an empty string, which getPlayStockGroupIds turns back into an
     * empty set.
     */
    public static void setPlayStockGroupIds(HashSet<String> curPlayStockGroups) {
        String value = CollectionUtils.isEmpty(curPlayStockGroups) ? "" : JsonUtils.objectToJson(curPlayStockGroups);
        AppPreferences.preferences.putValue(getUserKeyPrefix() + playStockGroupIdsKey, value);
    }

    public static void setLastIsPlaying(boolean isPlaying) {
        AppPreferences.preferences.putValue(getUserKeyPrefix() + lastIsPlayingKey, isPlaying);
    }


    public static void setLastPlayTimestamp(long value) {
        AppPreferences.preferences.putValue(getUserKeyPrefix() + lastPlayTimestampKey, value);
    }

    public static void setLastProgress(int value) {
        AppPreferences.preferences.putValue(getUserKeyPrefix() + lastProgressKey, value);
    }

    public static void setTailMark(Map<String, Object> map) {
        AppPreferences.preferences.putValue(getUserKeyPrefix() + tailMark, JsonUtils.objectToJson(map));
    }

    public static void setImportant(String value) {
        AppPreferences.preferences.putValue(getUserKeyPrefix() + important, value);
    }

    public static void setLabel(String value) {
        AppPreferences.preferences.putValue(getUserKeyPrefix() + labelKey, value);
    }

    public static void setOnlyTitle(boolean value) {
        AppPreferences.preferences.putValue(getUserKeyPrefix() + onlyTitle, value);
    }

    /**
     * An empty list leaves the previously stored list in place; clearRecoverVoiceList is the way
     * to remove it.
     */
    public static void setRecoverVoiceList(List<MediaVoice> mediaVoices) {
        if(CollectionUtils.isEmpty(mediaVoices)){
            return;
        }
        AppPreferences.preferences.putValue(getUserKeyPrefix() + recoverVoiceListKey, JsonUtils.objectToJson(mediaVoices));
    }

}
