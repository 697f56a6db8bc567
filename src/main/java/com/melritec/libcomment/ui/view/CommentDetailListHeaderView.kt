/*
 * Renders the header of a comment list. When there are comments it shows their count and a
 * two-position sort switch; otherwise it clears the count and hides the switch. Epoxy sets
 * commentCount, commentSort and text from the generated model, then calls bindViews, which reads
 * all three. Switch changes go through the companion's onSwitchChanged, which restyles the switch
 * and posts the new position under SWITCH_ACTION_POSITION_KEY.
 */
package com.melritec.libcomment.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.melritec.common.kotlin.extends_.toPx
import com.melritec.common.utils.LiveEventBusUtils
import com.melritec.core.multilingual.LanguageUtils
import com.melritec.libcomment.databinding.ViewCommentDetailListHeaderBinding
import com.melritec.libcomment.ui.fragment.applyTabTypeface
import global.longbridge.libpierui.widget.SwitchButton
import skin.support.constraint.SkinCompatConstraintLayout
import unnamed.setVisibleOrGone

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class CommentDetailListHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = -1
) : SkinCompatConstraintLayout(context, attrs, defStyleAttr) {
    companion object {
        const val SWITCH_ACTION_POSITION_KEY = "switch_action_position"
        const val VALUE_ON = 1
        const val VALUE_OFF = 0

        // Any sort other than 1 (including none) keeps the switch on
        fun sortToSwitchValue(sort: Int?): Int =
            if (sort != 1) VALUE_ON else VALUE_OFF

        /**
         * Maps a switch position back to a value: position 0 gives VALUE_ON, and any other
         * position, such as 1, gives VALUE_OFF.
         */
        fun positionToSwitchValue(position: Int) = if (position == 0) VALUE_ON else VALUE_OFF

        private fun onSwitchChanged(switchButton: SwitchButton, position: Int) {
            switchButton.applyTabTypeface()
            LiveEventBusUtils.postEvent(SWITCH_ACTION_POSITION_KEY, position)
        }
    }

    private val binding = ViewCommentDetailListHeaderBinding.inflate(LayoutInflater.from(context), this, true)

    @ModelProp
    var commentCount: Int = 0

    @ModelProp
    var commentSort: Int? = null

    @ModelProp
    var text: String? = null

    init {
        text = ""
        setPadding(20.toPx(), 20.toPx(), 20.toPx(), 20.toPx())
    }

    @AfterPropsSet
    fun bindViews() {
        val switchButton = binding.switchButton
        binding.secondText.text = text
        // A count of zero or less takes the else branch, so a reused view never keeps an earlier
        // count or switch.
        if (commentCount > 0) {
            binding.firstText.text = "$commentCount"

            switchButton.setVisibleOrGone(true)
            val layoutParams = switchButton.layoutParams
            // Reassigning layoutParams below is what applies the new width. English gets 94 before
            // toPx and other languages get 84.
            layoutParams.width = (if (LanguageUtils.isEnglish()) 94 else 84).toPx()
            switchButton.layoutParams = layoutParams

            // The checked state is taken from commentSort on every bind, so it follows the model
            // rather than the last tap.
            switchButton.setChecked(sortToSwitchValue(commentSort))
            switchButton.setOnSwitchChangeListener { position ->
                onSwitchChanged(switchButton, position)
            }
            switchButton.applyTabTypeface()
        } else {
            binding.firstText.text = ""
            binding.switchButton.setVisibleOrGone(false)
        }
    }
}
