package com.melritec.libcomment.dragablePhotoPreview.core.photoview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * The photo browser's picture view (view_draggable_simple_image's root). The tree calls none of the
 * zoom members the first version's PhotoView had, so it shows the picture fitted in its frame.
 */
class PhotoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr)
