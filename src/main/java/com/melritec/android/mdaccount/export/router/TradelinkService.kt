/*
 * Declares an ARouter provider for three tasks: opening the tradelink flow, sending a verification
 * code, and turning an auth result Intent into an AuthResult handed to a callback. AuthResult can
 * serialise itself to a JSON string.
 */
package com.melritec.android.mdaccount.export.router

import android.content.Context
import android.content.Intent
import com.alibaba.android.arouter.facade.template.IProvider
import org.json.JSONObject

interface TradelinkService : IProvider {
    fun openTradelink(context: Context)

    fun sendVerificationCode(
        requestId: String,
        email: String,
        areaCode: String,
        phone: String,
        context: Context
    )

    fun handleAuthResult(data: Intent?, callback: AuthCallback?)

    interface AuthCallback {
        fun onResult(result: AuthResult)
    }

    data class AuthResult(
        val chipUserInfo: JSONObject? = null,
        val encryptVideo: String? = null,
        val encryptData: String? = null,
        val encryptInfo: JSONObject? = null,
        val error: String? = null
    ) {

        /**
         * Only non-null fields are written, so an all-null result yields "{}". The JSONObject
         * fields nest as objects rather than strings.
         */
        fun toJson(): String {
            val jsonObject = JSONObject()
            chipUserInfo?.let {
                jsonObject.put("chipUserInfo", it)
            }
            encryptVideo?.let {
                jsonObject.put("encryptVideo", it)
            }
            encryptData?.let {
                jsonObject.put("encryptData", it)
            }
            encryptInfo?.let {
                jsonObject.put("encryptInfo", it)
            }
            error?.let {
                jsonObject.put("error", it)
            }
            return jsonObject.toString()
        }
    }
}
