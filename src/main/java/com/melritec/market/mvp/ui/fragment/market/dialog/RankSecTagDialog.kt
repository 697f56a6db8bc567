/*
 * Shows a dialog pinned to the top of the screen that lists `tags` as capsule items. The tag whose
 * `key` matches the dialog's `key` is drawn as selected, with a bold font, the selected background
 * and the selected text color. Tapping any item passes it and its position in `tags` to `call`,
 * then closes the dialog. `initView` sets up the background and the list adapter, and
 * `initListener` adds nothing.
 */
package com.melritec.market.mvp.ui.fragment.market.dialog

import android.content.Context
import android.graphics.Typeface
import android.view.Gravity

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.uiLib.dialog.BaseBindingDialog
import com.melritec.common.utils.ShapeDrawables
import com.melritec.market.R
import com.melritec.market.databinding.DialogRankSecTagBinding
import com.melritec.market.databinding.ItemRankSecDialogBinding
import com.melritec.market.mvp.ui.fragment.market.entity.MarketRankSecTag

import global.melritec.libpierui.adapter.BaseBindingAdapter
import global.melritec.libpierui.adapter.CommonAdapter

import skin.support.content.res.SkinCompatResources

class RankSecTagDialog(context: Context, val key: String, val tags: MutableList<MarketRankSecTag>, val call: (MarketRankSecTag, Int) -> Unit) : BaseBindingDialog<DialogRankSecTagBinding>(context) {
    init {
        this.setRate(1.0f)
    }

    override fun getResource(): Int {
        return R.layout.dialog_rank_sec_tag
    }

    override fun getGravity(): Int {
        return Gravity.TOP
    }

    override fun initListener() {

    }

    override fun initView() {
        // The corner value is 20 dp converted to pixels, so it scales with screen density.
        val bg = ShapeDrawables.createSolidDrawable(R.color.front_bg_color_1, intDpToPx(20))
        mBinding.groupRoot.background = bg
        val adapter = object : BaseBindingAdapter<ItemRankSecDialogBinding, MarketRankSecTag>(tags) {
            override fun getLayoutResId(viewType: Int): Int {
                return R.layout.item_rank_sec_dialog
            }

            override fun onBindItem(t: ItemRankSecDialogBinding?, item: MarketRankSecTag?, position: Int, holder: BaseViewHolder?) {
                // Selection is matched by key, not by object identity. If `item` is null, a
                // non-null `key` never equals null, so the row is drawn unselected.
                val isSelected = key == item?.key
                t?.itemText?.text = item?.name
                val textColorRes = if (isSelected) {
                    R.color.capsule_white_bg_selected_text_color
                } else {
                    R.color.capsule_white_bg_text_color
                }
                // The background and the text color are both chosen from `isSelected`, so a
                // recycled row always gets both switched together.
                t?.itemText?.background = if (isSelected) {
                    SkinCompatResources.getDrawable(mContext, R.drawable.capsule_white_bg_select)
                } else {
                    SkinCompatResources.getDrawable(mContext, R.drawable.capsule_white_bg)
                }
                t?.itemText?.setTextColor(SkinCompatResources.getColor(mContext, textColorRes))
                t?.itemText?.typeface = Typeface.defaultFromStyle(if (isSelected) Typeface.BOLD else Typeface.NORMAL)
                t?.itemText?.setTextColor(SkinCompatResources.getColor(mContext, textColorRes))
            }
        }
        // The click listener is attached to the adapter, so taps on every row go through this one
        // handler.
        adapter.setOnItemClickListener(CommonAdapter.OnItemClickListener<MarketRankSecTag> { data, _: RecyclerView.ViewHolder, _: Int ->
            val item = data as MarketRankSecTag?
            call(item!!, tags.indexOf(item))
            // The callback runs before the dialog hides, so it still sees the dialog as showing.
            hideDialog()
        })
        mBinding.tagList.adapter = adapter
    }
}
