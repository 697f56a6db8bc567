/*
 * Text tab that stores its position; GroupTabIndicator sets the index during selection and reads
 * it on click.
 */
package com.melritec.market.mvp.ui.widget.tab

import android.content.Context
import android.util.AttributeSet
import skin.support.widget.SkinCompatTextView

class GroupTabView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SkinCompatTextView(context, attrs, defStyleAttr) {

    var index = 0
}
