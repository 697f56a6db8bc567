package com.melritec.android.mdaccount.export.entity

import android.os.Parcelable
import com.alibaba.fastjson.annotation.JSONField
import kotlinx.parcelize.Parcelize

/**
 * One entry of a notification's box (Notifycation.box_data): its title and text in the user's
 * language, cover and link, the kind (category) it comes from, and for community entries the
 * author's profile.
 */
@Parcelize
data class NotificationBoxData(
        var cover: String? = null,
        var link: String? = null,
        @JSONField(name = "language_title")
        var languageTitle: String? = null,
        @JSONField(name = "language_description")
        var languageDescription: String? = null,
        @JSONField(name = "kind_name")
        var kindName: String? = null,
        @JSONField(name = "kind_logo")
        var kindLogo: String? = null,
        @JSONField(name = "is_community")
        var isCommunity: Boolean = false,
        @JSONField(name = "profile_name")
        var profileName: String? = null,
        @JSONField(name = "profile_avatar")
        var profileAvatar: String? = null,
        var certification: Boolean = false
) : Parcelable
