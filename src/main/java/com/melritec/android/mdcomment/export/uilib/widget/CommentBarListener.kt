/*
 * Callback for comment bar events; each method has an empty default body, so implementers override
 * only the events they handle.
 */
package com.melritec.android.mdcomment.export.uilib.widget

import android.view.View

interface CommentBarListener {

    fun onClose() {}

    fun onDrawerOpened() {}

    fun onBubbleShown(v: View?) {}

    fun onRefresh() {}

    fun onPraiseChanged(v: View?, isPraise: Boolean) {}

    fun onFavoriteChanged(v: View?, isFavorite: Boolean) {}
}
