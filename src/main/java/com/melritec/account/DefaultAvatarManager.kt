/*
 * Keeps an in-memory list of default avatars fetched from the server's app config.
 * ensureAvatarsLoaded starts a request only while the list is empty. The callback unwraps two
 * layers of JSON and replaces the list contents. getAvatarList hands out that same list, so
 * callers see it empty until a response has arrived.
 */
package com.melritec.account

import android.text.TextUtils
import app.model.ApiService
import callback.RequestCallback2
import com.alibaba.fastjson.TypeReference
import com.melritec.common.global.entity.ChangQiaoAvatar
import com.melritec.core.uitls.CollectionUtils
import com.melritec.core.uitls.JsonUtils

object DefaultAvatarManager {
    /**
     * Shared by all callers and filled only by the request callback, which replaces its contents
     * as a whole.
     */
    private val avatars: MutableList<ChangQiaoAvatar> = ArrayList()

    private fun getAvatarDataFromServer() {
        ApiService.api
            .getAppConfig(
                "android",
                "avatars",
            ).enqueue(object : RequestCallback2<Map<String, String>> {
                override fun onReqSuccess(result: Map<String, String>) {
                    if (!CollectionUtils.isEmpty(result)) {
                        // The payload is nested: the "config" value is a JSON string whose
                        // "avatars" entry is itself a JSON array string, e.g.
                        // {"config":"{\"avatars\":\"[...]\"}"}; any empty layer stops the update
                        // and keeps the old list.
                        val configJson = result.get("config")
                        if (!TextUtils.isEmpty(configJson)) {
                            val dataJson = JsonUtils.jsonToObjectByType<Map<String, String>>(configJson,
                                object : TypeReference<Map<String, String?>?>() {
                                }.getType())
                            if (!CollectionUtils.isEmpty(dataJson)) {
                                val avatarJson = dataJson.get("avatars")
                                if (!TextUtils.isEmpty(avatarJson)) {
                                    val data: ArrayList<ChangQiaoAvatar> = JsonUtils.jsonToObjectByType<ArrayList<ChangQiaoAvatar>>(avatarJson, object : TypeReference<ArrayList<ChangQiaoAvatar>>() {
                                    }.getType())
                                    // Clearing before adding means a repeated fetch replaces the
                                    // entries rather than duplicating them.
                                    avatars.clear()
                                    avatars.addAll(data)
                                }
                            }
                        }
                    }
                }

                // On failure the list stays as it was; if it is still empty, the next
                // ensureAvatarsLoaded call requests it again.
                override fun onReqFailed(code: Int, message: String) {
                }
            })
    }

    fun getAvatarList(): MutableList<ChangQiaoAvatar> {
        // Returns the live list itself, so changes made by one caller are seen by every other
        // caller.
        return this.avatars
    }

    fun ensureAvatarsLoaded() {
        if (avatars.isEmpty()) {
            getAvatarDataFromServer()
        }
    }
}
