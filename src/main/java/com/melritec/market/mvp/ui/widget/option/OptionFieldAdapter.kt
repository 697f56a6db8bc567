/*
 * Binds option field chips in a list: shown fields get an outlined style with primary text, hidden
 * ones a filled style with secondary text, and each label comes from OptionFieldSortManager by
 * key. While isSort is true, every bound row shakes with its start time offset by a random delay.
 */
package com.melritec.market.mvp.ui.widget.option

import android.content.Context
import android.view.animation.AnimationUtils
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.common.global.entity.OptionFieldSortBean
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.utils.ShapeDrawables
import com.melritec.market.R
import skin.support.content.res.SkinCompatResources
import kotlin.random.Random

class OptionFieldAdapter(
        var context: Context,
        var isSort: Boolean = false,
        dataList: List<OptionFieldSortBean>
) :
        BaseQuickAdapter<OptionFieldSortBean, BaseViewHolder>(R.layout.item_view_option_field, dataList) {

    override fun convert(helper: BaseViewHolder, item: OptionFieldSortBean) {
        val textView = helper.getView<AppCompatTextView>(R.id.tv_field)

        // Shown items add a 1dp text_color_1 border over a neutral fill; hidden items have no
        // border. Both use the same 20dp value.
        if (item.isShow) {
            textView.setTextColor(SkinCompatResources.getColor(mContext, R.color.text_color_1))
            val backgroundDrawable = ShapeDrawables.createSolidDrawable(
                    R.color.color_neutral_colour_30, 20.intDpToPx(), R.color.text_color_1,
                    1.intDpToPx())
            textView.background = backgroundDrawable
        } else {
            textView.setTextColor(SkinCompatResources.getColor(mContext, R.color.text_color_2))
            val backgroundDrawable = ShapeDrawables.createSolidDrawable(
                    R.color.front_bg_color, 20.intDpToPx())
            textView.background = backgroundDrawable
        }
        textView.text = OptionFieldSortManager.getFieldName(context, item.key)
        // convert reads isSort only during binding, so a change affects rows only after they are
        // bound again.
        if (isSort) {
            if (helper.itemView.animation == null) {
                helper.itemView.animation = AnimationUtils.loadAnimation(mContext, R.anim.anim_item_shake)
            }
            // The random 0–99 ms offset keeps rows from shaking in lockstep.
            helper.itemView.animation?.let { animation ->
                animation.startTime = AnimationUtils.currentAnimationTimeMillis() + Random.nextInt(100)
            }
        } else {
            // Cancelling and resetting stops recycled rows from still shaking after sort mode
            // ends.
            helper.itemView.animation?.cancel()
            helper.itemView.animation?.reset()
        }
    }

}
