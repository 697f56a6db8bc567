/*
 * Parcelable data model for a container or subject record, holding display text, counters stored
 * as strings, settings and nested lists. Computed flags decide from type, feature_type and id
 * whether a record counts as a real container or subject. The companion adds tab and action
 * constants and a factory for unsaved records.
 */
package com.melritec.android.mdcomment.export.entity

import android.os.Parcelable
import android.text.TextUtils
import com.melritec.common.global.entity.Scopes
import kotlinx.parcelize.Parcelize

@Parcelize
data class Container(
    val id: String,
    val hashtag_id: String? = null,
    val title: String? = null,
    val description: String? = null,
    val description_html: String? = null,
    val hot_type: Int = 0,
    val article: Article? = null,
    val status: Int = 1,
    val icon: String? = null,
    val cover: String? = null,
    val stars_count: String? = "0",
    val topics_count: String? = "0",
    val views_count: String? = "0",
    var followers_count: String? = "-1",
    val feature_type: String? = "Container",
    val parent_url: String? = null,
    val label_text: String? = null,
    var is_star: Boolean? = false,
    val setting: ContainerSetting? = null,
    val hashtag: String? = "",
    val created_at: String? = null,
    val updated_at: String? = null,
    val type: String? = null,
    val links: ArrayList<Links>? = null,
    val scopes: Scopes? = null,
    val votes: List<TopicVoteDisWrapper>? = null,
    val counters: List<ContainerCounter>? = null,
    val events: List<ContainerEvent>? = null,
    val modules: List<ContainerModule>? = null,
    val time_title: String? = null,
    val time_value: Long? = null
) : Parcelable {
    /**
     * The no-argument constructor gives id "0", which every id check below rejects as not a real
     * record.
     */
    constructor() : this("0")

    val inDetailIsContainer: Boolean
        get() {
            // True only for type "subject" with a non-empty id other than "0"; type "subject" with
            // id "0" gives false.
            return type == "subject" && !TextUtils.isEmpty(id) && id != "0"
        }
    val isContainer: Boolean
        get() {
            // feature_type defaults to "Container", so a default instance still fails here because
            // of its "0" id.
            return feature_type == "Container" && !TextUtils.isEmpty(id) && id != "0"
        }

    val isSubject: Boolean
        get() {
            return feature_type == "Subject"
        }

    companion object {
        const val TAB_MINE = "mine"
        const val TAB_FIND = "find"

        const val ACTION_OPEN = "open"

        const val ACTION_SELECT = "select"

        /**
         * Builds an unsaved record: id "0" keeps isContainer false, status -100 replaces the
         * default 1, and the setting marks it favourite.
         */
        fun createForInsert(title: String?) =
            Container(
                "0",
                title = title,
                status = -100,
                setting = ContainerSetting(favourite = true)
            )
    }

    override fun describeContents(): Int {
        return 0
    }
}
