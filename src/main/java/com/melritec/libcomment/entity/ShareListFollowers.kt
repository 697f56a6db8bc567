/*
 * Pairs nullable user profiles with follow metadata; @Parcelize generates the Parcelable code so
 * instances can be passed in Android bundles.
 */
package com.melritec.libcomment.entity

import android.os.Parcelable
import com.melritec.android.mdcomment.export.entity.TopicActivityFollowMeta
import com.melritec.common.global.entity.User
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShareListFollowers(

        val profiles: List<User>? = null,
        val meta: TopicActivityFollowMeta? = null

) : Parcelable
