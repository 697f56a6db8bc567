/*
 * Declares an Epoxy model view that adds no behavior to EpoxySpace, giving it its own generated
 * model with full width and wrapped height.
 */
package com.melritec.libcomment.ui.view

import android.content.Context
import android.util.AttributeSet
import com.airbnb.epoxy.ModelView
import com.melritec.common.uiLib.epoxy.EpoxySpace

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class HotEventBoxTailView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null) : EpoxySpace(context, attrs)
