/*
 * Provides the "create" entry row as an Epoxy view, and makes the whole row respond to a click
 * listener supplied as a callback prop.
 */
package com.melritec.libcomment.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelView
import com.melritec.libcomment.R
import skin.support.constraint.SkinCompatConstraintLayout

@SuppressLint("NonConstantResourceId")
@ModelView(defaultLayout = R.layout.comment_topic_collection_create_item)
class TopicCollectionCreateItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = -1
) : SkinCompatConstraintLayout(context, attrs, defStyleAttr) {

    @CallbackProp
    fun setCreateClickListener(listener: View.OnClickListener?) {
        // Passing null, as Epoxy does when the callback is cleared, removes the listener from the
        // row.
        setOnClickListener(listener)
    }

}
