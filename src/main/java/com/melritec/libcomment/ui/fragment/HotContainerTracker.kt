/*
 * Tracks whether a container has a newer hot timestamp than the one saved for it in preferences.
 * checkHasNew fetches the latest release over the network and compares its timestamp with the
 * saved one. When the fetched value is newer, it keeps that value in memory. saveState then writes
 * it into a JSON map stored under one preferences key. The map keys have the form
 * "containerId-type", so each container and type pair is tracked separately.
 */
package com.melritec.libcomment.ui.fragment

import app.community.api.SocialApi
import app.account.AppPreferences
import com.melritec.android.mdcomment.export.entity.HotRedEntity
import com.melritec.common.kotlin.extends_.toLongOrZero
import com.melritec.core.uitls.JsonUtils

class HotContainerTracker {

    private var containerId: String? = null
    private var type: Int? = null

    private var latestValue: String? = null


    /**
     * Looks up the entry for the composite key, for example "42-2" when the id is "42" and the
     * type is 2.
     */
    private fun getStoredValue(id: String?, type: Int): String? {
        return readStoredMap()?.get(id + "-" + type)

    }

    /**
     * Returns an empty map when nothing is stored yet, so callers can add to it and write it back.
     */
    private fun readStoredMap():HashMap<String, String>? {

        val storedMapStr =
            AppPreferences.getStringByKey(KEY_CONTAINER_HOT_NEW_ARTICLE)
        return if (!storedMapStr.isNullOrEmpty()) {
            JsonUtils.jsonToMap(storedMapStr)
        } else HashMap()
    }


    private fun fetchHotRed(containerId: String, resultListener: (HotRedEntity?) -> Unit) {
        SocialApi.api.getLatestReleases(containerId).enqueue(HotRedCallback(resultListener))

    }

    /**
     * Only type 2 is checked; null or empty ids and any other type return without calling the
     * listener. The listener is called asynchronously and is not called at all when the request
     * fails or the response has no timestamp. Example: a saved value of "100" and a fetched value
     * of 150 sets latestValue to "150" and reports true.
     */
    fun checkHasNew(containerId: String?, type: Int?, hasNewListener: (Boolean) -> Unit) {
        //与当前已经保存的值做比较
        if (containerId.isNullOrEmpty() || type == null) {
            return
        }
        if (type != 2) {
            return
        }

        // Switching to another container or type drops the pending value, so saveState cannot
        // write one container's timestamp under another container's key.
        if (this.containerId != containerId || this.type != type) {
            latestValue = null
        }
        this.containerId = containerId
        this.type = type

        fetchHotRed(containerId) { entity ->
            entity?.container_hot?.at?.let {
                if (it > (getStoredValue(containerId, type)).toLongOrZero()) {
                    //有新id
                    latestValue = it.toString()
                    hasNewListener.invoke(true)
                } else {
                    hasNewListener.invoke(false)
                }
            }
        }
    }


    /**
     * Does nothing until checkHasNew has found a newer value. The stored map is read again before
     * writing, so entries for other containers are kept.
     */
    fun saveState() {
        if (containerId.isNullOrEmpty() || type == null || latestValue.isNullOrEmpty()) {
            return
        }
        val storedMap = readStoredMap() ?: hashMapOf()
        storedMap[containerId + "-" + type] = latestValue!!
        AppPreferences.putString(KEY_CONTAINER_HOT_NEW_ARTICLE, JsonUtils.objectToJson(storedMap))
    }

    companion object {
        private const val KEY_CONTAINER_HOT_NEW_ARTICLE = "key_container_hot_new_article"
    }
}
