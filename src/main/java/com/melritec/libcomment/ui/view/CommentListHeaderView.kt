/*
 * Epoxy header row with a title and a like count. Both props are stored first, then written to
 * their text views together once all props are set.
 */
package com.melritec.libcomment.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.melritec.libcomment.R
import skin.support.widget.SkinCompatLinearLayout

@SuppressLint("NonConstantResourceId")
@ModelView(defaultLayout = R.layout.comment_list_header_view)
class CommentListHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = -1
) : SkinCompatLinearLayout(context, attrs, defStyleAttr) {

    private val tvTitle by lazy { findViewById<TextView>(R.id.tv_title) }
    private val tvLikeNum by lazy { findViewById<TextView>(R.id.tv_like_num) }

    @set:ModelProp
    var text: String? = ""

    @set:ModelProp
    var likeNum = 0

    @AfterPropsSet
    fun updateViews() {
        tvTitle.text = text ?: ""
        // A count of zero or less shows as empty text: 0 gives blank, 12 gives "12".
        tvLikeNum.text = if (0 < likeNum) likeNum.toString() else ""
    }
}
