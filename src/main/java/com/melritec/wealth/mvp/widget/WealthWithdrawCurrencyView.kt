/*
 * A currency picker that shows one to three currencies as a toggle row, and otherwise shows a
 * single tappable row that opens a selection list screen. setCurrencys picks the mode and fills
 * the toggle, and setCurrentCurrency updates the row label or the toggle selection. Choices from
 * either path are reported to currencySelectListener. The list screen replies through an EventBus
 * SelectionResult tagged with request code 1004, which only reaches this view while it is attached
 * and registered. Skin changes rebuild the toggle backgrounds and reselect the current index.
 */
package com.melritec.wealth.mvp.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.melritec.common.global.entity.Currency
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.uiLib.toggle.ToggleItemLayout
import com.melritec.common.utils.ShapeDrawables
import com.melritec.core.multilingual.LanguageUtils
import com.melritec.core.uitls.CollectionUtils
import com.melritec.core.uitls.KeyboardUtils
import com.melritec.wealth.R
import com.melritec.wealth.databinding.WealthLayoutWealthWithdrawCurrencyBinding
import com.melritec.wealth.mvp.model.entity.SelectionData
import com.melritec.wealth.mvp.ui.activity.SelectionDataActivity
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import app.wealth.event.SelectionResult
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import skin.support.widget.SkinCompatLinearLayout
import unnamed.setVisibleOrGone

/**
 * 币种选择器
 */
class WealthWithdrawCurrencyView : SkinCompatLinearLayout {
    private lateinit var mBinding: WealthLayoutWealthWithdrawCurrencyBinding
    /**
     * Null until setCurrencys is called. The toggle and the list screen both report plain
     * positions, and these are used as indices into this list.
     */
    private var currencys: List<Currency>? = null
    /**
     * True when the list-screen path is used: it is forced by showSingle, or chosen when the list
     * is empty or has more than three items. For example, four currencies give list mode and two
     * give the toggle.
     */
    private var isMultiple: Boolean = false
    /**
     * Kept so that the posted toggle setup in setCurrencys can restore the selection after the
     * items are set.
     */
    private var currentCurrency: Currency? = null

    var currencySelectListener: OnWithdrawCurrencySelectListener? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, -1)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        mBinding = WealthLayoutWealthWithdrawCurrencyBinding.inflate(LayoutInflater.from(context), this)

        // The click opens the list only in list mode; in toggle mode it is only tracked.
        setOnClickListener { v ->
            if (isMultiple) {
                // With no currencies there is nothing to pick, so the click is tracked and
                // ignored.
                if (CollectionUtils.isEmpty(currencys)) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return@setOnClickListener
                }
                // Requires the view's context to be an Activity, because the cast throws
                // otherwise.
                val activity = context as Activity
                KeyboardUtils.hideSoftInput(activity)

                val dataList = ArrayList<SelectionData>()
                currencys!!.forEach {
                    // A Chinese UI shows just the name; other languages append the currency code
                    // in parentheses after the name.
                    val name = if (LanguageUtils.isChineseLanguage())
                        it.name
                    else
                        it.name + " " + String.format("(%s)", it.currency)
                    dataList.add(SelectionData(name, true, StockMarketUtils.getCurrencyIconRes(it.name_en)))
                }

                val title = context.getString(R.string.wealth_withdraw_title)
                val desc = context.getString(R.string.wealth_select_withdrawal_currency)
                // dataList is built in the same order as currencys, so the position returned with
                // request code 1004 indexes currencys directly in onSelectionData.
                SelectionDataActivity.startActivity(activity, title, desc, dataList, true, 1004)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
        gravity = Gravity.END

        initToggleBg()
    }

    /**
     * The click callback and drawables are reapplied on every call. When isInit is false (skin
     * change), the current index is reselected so the new drawables show the selected state.
     */
    private fun initToggleBg(isInit: Boolean = true) {
        mBinding.toggleCurrency.setItemClickCallback { currentIndex ->
            if (CollectionUtils.isEmpty(currencys)) {
                return@setItemClickCallback
            }
            // Indices outside the list are ignored rather than reported.
            if (currentIndex >= 0 && currentIndex < currencys!!.size) {
                currencySelectListener?.onSelect(currencys!![currentIndex])
            }
        }
        mBinding.toggleCurrency.setBackgroundDrawables(
                ShapeDrawables.createSolidDrawable(R.color.wealth_blue_light_color, intDpToPx(20), R.color.common_color_new_brand, intDpToPx(1)),
                ShapeDrawables.createSolidDrawable(R.color.wealth_currency_toggle_unselect_bg_color, intDpToPx(20), 0, 0f)
        )
        if (!isInit) {
            mBinding.toggleCurrency.setSelectedIndex(mBinding.toggleCurrency.index)
        }
    }

    override fun applySkin() {
        super.applySkin()
        initToggleBg(false)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Pairs with the unregister in onDetachedFromWindow, so results posted while the view is
        // detached are missed.
        EventBus.getDefault().register(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSelectionData(event: SelectionResult?) {
        // Other screens may post SelectionResult too; only request code 1004 belongs to this view,
        // and positions outside the list are dropped.
        if (event != null && event.requestCode == 1004) {
            val index = event.selectPos
            if (CollectionUtils.isEmpty(currencys) || index < 0 || index >= currencys!!.size) {
                return
            }
            currencySelectListener?.onSelect(currencys!![index])
        }
    }

    fun setCurrencys(currencys: List<Currency>, showSingle: Boolean = false) {
        this.currencys = currencys
        this.isMultiple = showSingle || CollectionUtils.isEmpty(currencys) || currencys.size > 3
        if (isMultiple) {
            mBinding.currencyMultiple.setVisibleOrGone(true)
            mBinding.toggleCurrency.setVisibleOrGone(false)
        } else {
            mBinding.currencyMultiple.setVisibleOrGone(false)
            mBinding.toggleCurrency.setVisibleOrGone(true)
            @Suppress("UNCHECKED_CAST")
            val toogle = mBinding.toggleCurrency as ToggleItemLayout<Currency>
            // Items are set in a posted runnable, so they are applied on a later main-thread pass;
            // a setCurrentCurrency call in the same pass may find no items yet, so the runnable
            // selects the last requested currency, or the first item if it is not in the list.
            toogle.post {
                toogle.setItems(currencys) { itemView, entity ->
                    itemView?.text = entity.name
                    itemView.compoundDrawablePadding = intDpToPx(4).toInt()
                    itemView.setCompoundDrawablesRelativeWithIntrinsicBounds(StockMarketUtils.getCurrencyIconRes(entity.name_en), 0, 0, 0)
                    itemView.setPaddingRelative(intDpToPx(6).toInt(), itemView.paddingTop, intDpToPx(6).toInt(), itemView.paddingBottom)
                    // Only the last item loses its end margin, so the row ends flush with the END
                    // gravity.
                    if (currencys.indexOf(entity) == currencys.size - 1) {
                        val layoutParams = itemView.layoutParams
                        if (layoutParams is ViewGroup.MarginLayoutParams) {
                            layoutParams.marginEnd = 0
                            layoutParams.rightMargin = 0
                        }
                        itemView.layoutParams = layoutParams
                    }
                }
                val selected = currentCurrency?.let { currencys.indexOf(it) } ?: -1
                toogle.setSelectedIndex(if (selected >= 0) selected else 0)
            }
        }
    }

    fun setCurrentCurrency(currency: Currency?) {
        if (currency == null) {
            return
        }
        currentCurrency = currency
        // In list mode the label and icon are set directly. In toggle mode the index comes from
        // indexOf, which gives -1 when the currency is not in the list.
        if (isMultiple) {
            mBinding.coinName.text = currency.name
            mBinding.currencyIcon.setImageResource(StockMarketUtils.getCurrencyIconRes(currency.name_en))
        } else {
            currencys?.let {
                mBinding.toggleCurrency.setSelectedIndex(currencys!!.indexOf(currency))
            }
        }
    }
}
