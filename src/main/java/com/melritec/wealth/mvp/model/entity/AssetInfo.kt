/*
 * Parcelable holder whose excessLiquidity field fastjson reads from the "remaining_liquidity" key;
 * it defaults to null.
 */
package com.melritec.wealth.mvp.model.entity

import com.alibaba.fastjson.annotation.JSONField
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
data class AssetInfo(
        @JSONField(name = "remaining_liquidity")
        val excessLiquidity: String? = null//剩余流动资金
) : Parcelable
