/*
 * Decides whether a counter has a newer read time than the one saved for it in preferences. Read
 * times are pushed into a companion-level map through putReadTime, so all instances share them.
 * checkHasNew compares that map's entry with the saved value and keeps a newer one in memory.
 * saveSlug persists that value into a JSON map in preferences and removes the in-memory entry.
 */
package com.melritec.libcomment.ui.fragment

import app.account.AppPreferences
import com.melritec.common.kotlin.extends_.toLongOrZero
import com.melritec.core.uitls.JsonUtils

class HotNewArticleTracker {


    private var currentCounterId: String? = null

    private var latestValue: String? = null


    private fun getStoredSlug(id: String?): String? {
        return readStoredMap()?.get(id)
    }

    private fun readStoredMap():HashMap<String, String>? {

        val storedMapStr =
            AppPreferences.getStringByKey(KEY_POSTS_HOT_NEW_ARTICLE)
        return if (!storedMapStr.isNullOrEmpty()) {
            JsonUtils.jsonToMap(storedMapStr)
        } else HashMap()
    }

    /**
     * The slug argument only has to be non-empty; the value compared comes from readTimes. When
     * readTimes has no entry for the counter, the listener is never called. Example: a read time
     * of 500 against a saved "300" reports true and keeps "500".
     */
    fun checkHasNew(counterId: String?, slug: String?, hasNewListener: (Boolean) -> Unit) {
        //与当前已经保存的slug值做比较
        if (counterId.isNullOrEmpty() || slug.isNullOrEmpty()) {
            return
        }

        currentCounterId = counterId
        // Cleared on every call, so saveSlug only stores a value that this call found to be newer.
        latestValue = null
        readTimes[counterId]?.let {
            if (it > getStoredSlug(counterId).toLongOrZero()) {
                //有新id
                latestValue = it.toString()
                hasNewListener.invoke(true)
            } else {
                hasNewListener.invoke(false)
            }
        }


    }

    fun saveSlug() {
        if (currentCounterId.isNullOrEmpty() || latestValue.isNullOrEmpty()) {
            return
        }
        val storedMap = readStoredMap() ?: hashMapOf()
        storedMap[currentCounterId!!] = latestValue!!
        AppPreferences.putString(KEY_POSTS_HOT_NEW_ARTICLE, JsonUtils.objectToJson(storedMap))
        // Removing the read time means a later checkHasNew for the same counter does not call the
        // listener until putReadTime supplies a new time.
        readTimes.remove(currentCounterId!!)
    }

    companion object {

        private const val KEY_POSTS_HOT_NEW_ARTICLE = "key_posts_hot_new_article"
        private val readTimes = mutableMapOf<String, Long>()
        /**
         * Ignores a null or empty id and a null time, and overwrites any earlier time for the same
         * id.
         */
        fun putReadTime(id: String?,at:Long?){
            if (id.isNullOrEmpty() || at == null) {
                return
            }
            readTimes[id] = at
        }
    }

}
