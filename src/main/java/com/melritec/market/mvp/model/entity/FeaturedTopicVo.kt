/*
 * Parcelable topic carrying a non-null id, name, description and list of Fund.
 */
package com.melritec.market.mvp.model.entity

import android.os.Parcelable
import com.melritec.common.global.entity.Fund
import kotlinx.parcelize.Parcelize

@Parcelize
data class FeaturedTopicVo(val id: String, val name: String, val description: String, val funds: List<Fund>) : Parcelable
