/*
 * Declares a layout-only Epoxy view with no props or logic; its generated model simply inflates
 * item_topic_activity_empty.
 */
package com.melritec.libcomment.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.ModelView
import com.melritec.libcomment.R
import kotlin.jvm.JvmOverloads

/**
 * With no ModelProp members, every instance binds nothing and renders identically.
 */
@ModelView(defaultLayout = R.layout.item_topic_activity_empty)
@SuppressLint("NonConstantResourceId")
class TopicActivityEmptyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = -1
) : ConstraintLayout(context, attrs, defStyleAttr)
