/*
 * Declares POST endpoints for switching the device and marking it online, each returning the raw
 * String body. One instance is created by App2 when the companion loads.
 */
package com.melritec.market.api

import com.melritec.core.network.App2
import com.melritec.core.network.RequestCall
import com.melritec.core.network.annotation.POST
import com.melritec.core.network.annotation.Param

interface DeviceSwitchApi {

    companion object {

        @JvmField
        val instance: DeviceSwitchApi = App2.getInstance().getApi(DeviceSwitchApi::class.java) as DeviceSwitchApi
    }

    @POST("/v1/quote/device/switch")
    fun switchDevice(): RequestCall<String>

    @POST("/v1/quote/device/online")
    fun setDeviceOnline(@Param("scene") scene: Int): RequestCall<String>
}
