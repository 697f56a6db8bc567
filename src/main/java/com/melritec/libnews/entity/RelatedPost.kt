/*
 * Parcelable bundle of related articles and securities that also exposes the stocks found in those
 * securities.
 */
package com.melritec.libnews.entity

import android.os.Parcelable
import com.melritec.android.mdcomment.export.entity.Article
import kotlinx.parcelize.Parcelize

@Parcelize
data class RelatedPost(
    val list: List<Article>? = null,
    val related_securities: List<RelatedSecurities>? = null,
    var algo_id: String? = null,
) : Parcelable {

    /**
     * Rebuilt on each access by keeping every non-null stock in order; if related_securities is
     * null the list is empty, and three entries with one null stock yield two.
     */
    val stocks: List<RelatedStock>
        get() {
            val temp = ArrayList<RelatedStock>()
            related_securities?.forEach {
                if (it.stock != null) {
                    temp.add(it.stock)
                }
            }
            return temp
        }

}
