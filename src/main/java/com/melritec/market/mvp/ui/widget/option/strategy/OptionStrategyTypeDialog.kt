/*
 * Shows a bottom sheet of the enabled option strategy types, either as a grid or as a vertical
 * list with descriptions, and reports the tapped type through the callback set with
 * setOnTypeSelected before closing itself. Both adapters bind the same types list, mark the item
 * equal to the constructor's strategyType as selected, and pick an icon by the account's new-user
 * flag. Which layout appears is read from a preference in initView and rewritten on each tab tap,
 * so the next dialog opens in the last chosen layout.
 */
package com.melritec.market.mvp.ui.widget.option.strategy

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.common.kotlin.expansion.measureFontSpacing
import com.melritec.common.kotlin.extends_.floatDpToPx
import com.melritec.common.kotlin.extends_.resetWith
import com.melritec.common.kotlin.extends_.stringFromRes
import com.melritec.common.kotlin.extends_.tintDrawable
import com.melritec.common.kotlin.recycler.addColorDivider
import com.melritec.common.kotlin.recycler.addGridSpacing
import com.melritec.common.manager.ConfigManager
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.uiLib.dialog.BaseBindingDialog
import com.melritec.common.utils.ShapeDrawables
import com.melritec.common.webview.LBJsApi
import com.melritec.core.preferences.PlainPreferenceStore
import com.melritec.core.uitls.DensityUtils
import com.melritec.market.R
import com.melritec.market.databinding.DialogOptionStrategyTypeBinding
import com.melritec.market.databinding.ItemOptionChainTypeSelectGridBinding
import com.melritec.market.databinding.ItemOptionChainTypeSelectVertBinding
import global.melritec.libpierui.adapter.BaseBindingAdapter
import unnamed.setTimeThrottledClickListener
import unnamed.setVisibleOrGone

class OptionStrategyTypeDialog(context: Context, val strategyType: OptionStrategyType) : BaseBindingDialog<DialogOptionStrategyTypeBinding>(context) {
    companion object {
        /**
         * Preference key for the chosen layout, 0 for the grid and 1 for the vertical list,
         * written by the tab click handler in styleTabs.
         */
        private const val showKey = "option_chain_strategy_show"
    }

    /**
     * Backing list shared by both adapters; initView fills it before either adapter is created, so
     * both show the same entries in the same order.
     */
    private val types = arrayListOf<OptionStrategyType>()
    /**
     * Stays null until setOnTypeSelected runs; a tap made while it is null still closes the dialog
     * but reports nothing.
     */
    private var onTypeSelected: ((OptionStrategyType) -> Unit)? = null
    private val accountService = RouterTable.openAccountService().navigation().getService() as AccountService
    private val preferences = PlainPreferenceStore("option_chain_strategy")

    init {
        setRate(1f)
    }

    override fun getGravity(): Int =
        Gravity.BOTTOM

    override fun getResource(): Int =
        R.layout.dialog_option_strategy_type

    override fun initView() {
        // The tip icon and the title's click target are added only when the configured help URL is
        // non-empty; otherwise the title stays plain and inert.
        val helpUrl = ConfigManager.getInstance().getFullUrl("combination_options_help_url")
        if (!TextUtils.isEmpty(helpUrl)) {
            mBinding.title.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.common_ic_tip_gl3, 0)
            mBinding.title.setOnClickListener {
                RouterTable.openWebView(helpUrl, LBJsApi::class.java).navigation()
            }
        }
        // Only entries whose enable flag is true are offered, in declaration order.
        types.resetWith(OptionStrategyType.entries.filter { it.enable })
        mBinding.root.background = ShapeDrawables.createCornerRadiiDrawable(
            R.color.front_bg_color_1, floatArrayOf(20f.floatDpToPx(), 20f.floatDpToPx(), 0f, 0f))
        val gridTypeAdapter = object : BaseBindingAdapter<ItemOptionChainTypeSelectGridBinding, OptionStrategyType>(types) {
            override fun getLayoutResId(position: Int) = R.layout.item_option_chain_type_select_grid
            override fun onBindItem(binding: ItemOptionChainTypeSelectGridBinding?, item: OptionStrategyType, position: Int, holder: BaseViewHolder?) {
                // Compares against the constructor's type, which never changes, so at most one
                // cell is highlighted: the type in use when the dialog opened.
                binding?.root?.isSelected = item == this@OptionStrategyTypeDialog.strategyType
                binding?.tvName?.setText(item.nameRes.stringFromRes())
                // Read on every bind: iconRes[0] is used for a new user and iconRes[1] otherwise,
                // so each entry needs at least two icons.
                val isNewUser = accountService.isNewUser()
                binding?.ivIcon?.setImageResource(if (isNewUser) item.iconRes[0] else item.iconRes[1])
                binding?.root?.setTimeThrottledClickListener {
                    onTypeSelected?.invoke(item)
                    hideDialog()
                }
            }

            override fun onCreateBindItem(binding: ItemOptionChainTypeSelectGridBinding?) {
                super.onCreateBindItem(binding)
                // Built once per created holder; it switches between a filled 8dp-rounded tag
                // color and a 1dp text_color_1 outline by the selected state that onBindItem sets.
                binding?.root?.background = ShapeDrawables.createStateDrawable(
                    ShapeDrawables.createSolidDrawable(
                        R.color.tag_bg_color,
                        8f.floatDpToPx()
                    ), ShapeDrawables.createSolidDrawable(
                        strokeWidth = 1f.floatDpToPx(),
                        radius = 8f.floatDpToPx(),
                        strokeColorRes = R.color.text_color_1
                    ), ShapeDrawables.ViewState.SELECT
                )
            }
        }
        mBinding.gridDatas.addGridSpacing(2, 12f.floatDpToPx(), 12f.floatDpToPx())
        mBinding.gridDatas.adapter = gridTypeAdapter
        // Same data, selection and click behavior as the grid adapter, plus the contentRes
        // description and a rounded backdrop behind the icon.
        val vertTypeAdapter = object : BaseBindingAdapter<ItemOptionChainTypeSelectVertBinding, OptionStrategyType>(types) {
            override fun getLayoutResId(position: Int) = R.layout.item_option_chain_type_select_vert
            override fun onBindItem(binding: ItemOptionChainTypeSelectVertBinding?, item: OptionStrategyType, position: Int, holder: BaseViewHolder?) {
                binding?.root?.isSelected = item == this@OptionStrategyTypeDialog.strategyType
                binding?.tvName?.setText(item.nameRes.stringFromRes())
                val isNewUser = accountService.isNewUser()
                binding?.tvContent?.setText(item.contentRes.stringFromRes())
                binding?.ivIcon?.setImageResource(if (isNewUser) item.iconRes[0] else item.iconRes[1])
                binding?.ivIcon?.background = ShapeDrawables.createSolidDrawable(R.color.front_bg_color_1, 8f.floatDpToPx())
                binding?.root?.setTimeThrottledClickListener {
                    onTypeSelected?.invoke(item)
                    hideDialog()
                }
            }

            override fun onCreateBindItem(binding: ItemOptionChainTypeSelectVertBinding?) {
                super.onCreateBindItem(binding)
                binding?.root?.background = ShapeDrawables.createStateDrawable(
                    ShapeDrawables.createSolidDrawable(
                        R.color.tag_bg_color,
                        8f.floatDpToPx()
                    ), ShapeDrawables.createSolidDrawable(
                        strokeWidth = 1f.floatDpToPx(),
                        radius = 8f.floatDpToPx(),
                        strokeColorRes = R.color.text_color_1
                    ), ShapeDrawables.ViewState.SELECT
                )
            }
        }
        mBinding.vertDatas.adapter = vertTypeAdapter
        mBinding.vertDatas.addColorDivider(12f.floatDpToPx())
        // Caps the vertical list height to the usable screen area
        val layoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // A hidden list has no height to measure yet, so wait until it is shown.
                if (mBinding.vertDatas.visibility != View.VISIBLE) return
                // Removed on the first visible pass, so the cap is computed once; while the grid
                // is showing, the listener keeps waiting until a tab tap makes the list visible.
                mBinding.vertDatas.viewTreeObserver.removeOnGlobalLayoutListener(this)
                val maxHeight = DensityUtils.getScreenHeight(mContext)
                    .minus(DensityUtils.getStatusBarHeight(mContext))
                    .minus(DensityUtils.getNavigationBarHeight(mContext))
                // Keeps the smaller of the laid-out height and the usable height less 58dp and an
                // 18dp font's spacing; e.g. a 2400px screen with 100px and 130px bars, 174px for
                // 58dp and 60px spacing gives 1936px, so a 2500px list shrinks to 1936px and a
                // 900px list keeps 900px.
                mBinding.vertDatas.layoutParams.height = minOf(
                    mBinding.vertDatas.height,
                    (maxHeight.minus(58f.floatDpToPx()).minus(18f.floatDpToPx().measureFontSpacing())).toInt()
                )
                // Changing layoutParams.height alone does not start a new layout pass.
                mBinding.vertDatas.requestLayout()
            }
        }
        mBinding.vertDatas.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
        // Only 0 shows the grid with the first tab selected and only 1 shows the list with the
        // second tab selected.
        val data = preferences.getInteger(showKey)
        // Argument order fixes the tab indices: moreFeaturesIcon is index 0 (grid) and
        // unorderedListIcon is index 1 (list), matching the stored values.
        styleTabs(mBinding.moreFeaturesIcon, mBinding.unorderedListIcon)
        mBinding.moreFeaturesIcon.isSelected = data == 0
        mBinding.unorderedListIcon.isSelected = data == 1
        mBinding.gridDatas.setVisibleOrGone(data == 0)
        mBinding.vertDatas.setVisibleOrGone(data == 1)
    }

    /**
     * Returns the dialog itself so the call can be chained; a later call replaces the earlier
     * callback.
     */
    fun setOnTypeSelected(call: (OptionStrategyType) -> Unit): OptionStrategyTypeDialog {
        onTypeSelected = call
        return this
    }

    /**
     * Each image must already hold a drawable, since the !! throws otherwise; its icon becomes a
     * state drawable with text_color_3 and text_color_1 tints and its background a transparent or
     * 20dp-rounded fill, both switched by the selected state.
     */
    private fun styleTabs(vararg images: ImageView) {
        images.forEachIndexed { index, imageView ->
            imageView.background = ShapeDrawables.createStateDrawable(
                ColorDrawable(Color.TRANSPARENT),
                ShapeDrawables.createSolidDrawable(R.color.front_bg_color_1, 20f.floatDpToPx()),
                ShapeDrawables.ViewState.SELECT
            )
            val imageDrawable = imageView.drawable!!
            imageView.setImageDrawable(
                ShapeDrawables.createStateDrawable(
                    imageDrawable.tintDrawable(R.color.text_color_3),
                    imageDrawable.tintDrawable(R.color.text_color_1),
                    ShapeDrawables.ViewState.SELECT
                )
            )
            // A tap selects only this tab, shows the layout for its index, hides the other and
            // saves the index under showKey.
            imageView.setTimeThrottledClickListener {
                images.forEach {
                    if (it != imageView) {
                        it.isSelected = false
                    } else {
                        imageView.isSelected = true
                    }
                }
                mBinding.vertDatas.setVisibleOrGone(1 == index)
                mBinding.gridDatas.setVisibleOrGone(0 == index)
                preferences.putValue(showKey, index)
            }
        }
    }
}
