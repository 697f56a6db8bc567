/*
 * A Parcelable wrapper whose one optional field is read by fastjson from the JSON key
 * "asset_info".
 */
package com.melritec.wealth.mvp.model.entity

import android.os.Parcelable
import com.alibaba.fastjson.annotation.JSONField
import kotlinx.parcelize.Parcelize

@Parcelize
data class TenantExternalAsset(
    @JSONField(name = "asset_info")
    val assetInfo: AssetInfo? = null
): Parcelable
