/*
 * Holds a version number and turns it, with a support flag the caller passes, into a JSON object
 * string.
 */
package com.melritec.market.mvp.model.data

import org.json.JSONObject

data class CyqVersionData(
        val version:Int
){
    fun serializeVersionInfoToJson(support:Boolean):String{
        val jsonObject =JSONObject()
        jsonObject.put("support",support)
        jsonObject.put("version",version)
        return jsonObject.toString()
    }
}
