/*
 * Connects the deal screen's input fields to a shared custom keyboard. Each bind method puts a
 * focus listener on the fields' EditTexts. When a field gains focus, its handler fills the area
 * above the keyboard with a quick-pick bar, sets whether the decimal-point key is enabled, binds
 * the EditText to the keyboard and shows it. The price bar shows last-done, buy-one and sell-one
 * prices kept current by LiveData; the quantity bar turns one of four position options into a
 * quantity through TradeOrderHelper; profit/loss bars offer percentage or fraction texts. The
 * object keeps no state of its own: the bars read the StockDealViewModel and its dealInfo, and the
 * position options write into dealInfo.
 */
package com.melritec.mdtrade.widget.normal

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.melritec.android.mdtrade.export.entity.DealInfoBean
import com.melritec.android.mdtrade.export.viewmodel.StockDealViewModel
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.uiLib.keyboard.KeyboardContainerNew
import com.melritec.common.uiLib.keyboard.KeyboardUtil
import com.melritec.core.uitls.CollectionUtils
import com.melritec.mdtrade.utils.TradeOrderHelper
import com.melritec.mdtrade.widget.deal.DealProfitLossKeyboardTopContainer
import com.melritec.mdtrade.widget.deal.DealProfitLossTriggerOptionPriceView
import com.melritec.trade.R
import com.melritec.trade.databinding.ItemInputPriceDealBinding
import com.melritec.trade.databinding.ItemInputQtyDirectionBinding
import appcontext.AppContextHolder
import java.math.BigDecimal

object DealInputHelper {

    /**
     * Runs for each sell-one LiveData update. A null value returns early, so the text already
     * shown stays. The title takes the account service's fall colour, while buy-one uses the rise
     * colour.
     */
    private fun bindSellOne(binding: ItemInputPriceDealBinding,
                            service:AccountService,
                            s: String?) {
        if (s == null) {
            return
        }
        val sellOne = AppContextHolder.getContext()
                .getString(R.string.market_deal_sell_one)
        setColoredTitle(binding.tvSellOne, sellOne, s, service.fallColor)
    }

    /**
     * Input types passed to addInputToTopContainer and addQuickInputs. addInputToTopContainer adds
     * a bar only for PRICE, and addQuickInputs only for PRICE and QUANTITY. Any other value just
     * clears the bar that was there before.
     */
    const val INPUT_TYPE_PRICE = 0
    const val INPUT_TYPE_QUANTITY = 1
    const val INPUT_TYPE_OTHER = 2
    const val INPUT_TYPE_DEFAULT = 3

    fun reset() {
    }

    /**
     * Receives the tapped option text, such as "+10%" or "1/2", together with the input view that
     * had focus when the bar was built. This lets one listener serve several fields and tell them
     * apart.
     */
    fun interface ProfitLossInputListener {
        fun onOptionSelected(view: View, data: String)

    }

    /**
     * Called by the bars. onPriceSelected gets a price string read from dealInfo. onQtySelected
     * gets the quantity computed for a position option, as text.
     */
    interface CustomInputListener {

        fun onPriceSelected(price: String)

        fun onQtySelected(qty: String)
    }

    /**
     * 添加价格栏
     */
    private fun addPriceInputToKeyboard(fragment: Fragment,
                                        keyBoardTopLinearLayout: LinearLayout,
                                        dealViewModel: StockDealViewModel,
                                        listener: CustomInputListener?
    ) {
        // The binding is inflated without a parent, so the width and height are given here. The
        // shadow view stays visible in this LinearLayout variant.
        val binding = createPriceInputBinding(fragment, dealViewModel, listener)
        keyBoardTopLinearLayout.addView(binding.root, LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT)
    }

    private fun addPriceInputToFrame(fragment: Fragment,
                                     keyBoardTopLinearLayout: FrameLayout,
                                     dealViewModel: StockDealViewModel,
                                     listener: CustomInputListener?) {
        val binding = createPriceInputBinding(fragment, dealViewModel, listener)
        // In the frame variant the shadow view is hidden before the bar is added.
        binding.ivShadow.visibility = View.GONE
        keyBoardTopLinearLayout.addView(binding.root, LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT)
    }

    /**
     * 添加数量栏
     */
    private fun addQuantityInputToKeyboard(fragment: Fragment,
                                           mKeyboardUtil: KeyboardUtil?,
                                           dealViewModel: StockDealViewModel,
                                           listener: CustomInputListener?) {
        // The bar goes into the keyboard container's top frame layout, looked up here. If the
        // keyboard or its container is null, kv is null: the bar is still built and its clicks
        // wired, but it is never added to the screen.
        val kv = mKeyboardUtil?.keyboardContainer?.topFrameLayout
        val dealInfoBean: DealInfoBean = dealViewModel.dealInfo
        val service = RouterTable.openAccountService().get() as com.melritec.common.router.service.AccountService
        val binding = DataBindingUtil.inflate<ItemInputQtyDirectionBinding>(LayoutInflater.from(fragment.context), R.layout.item_input_qty_direction, null, false)
        kv?.addView(binding.root, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        // An orderAction of 1 shows the buy label in the rise colour. Any other value shows the
        // sell label in the fall colour.
        if (1 == dealInfoBean.orderAction) {
            binding.tvDirection.setTextColor(service.riseColor)
            binding.tvDirection.setText(R.string.market_buy)
        } else {
            binding.tvDirection.setTextColor(service.fallColor)
            binding.tvDirection.setText(R.string.market_sale)
        }
        // Each option writes its number (4, 3, 2 or 1) into dealInfo.warehousePercent before
        // calling setWarehousePercent, which reads that field back. The write must therefore come
        // first.
        binding.tvPercentFour.setOnClickListener { view -> onPercentOptionFour(dealInfoBean, dealViewModel, listener, view) }
        binding.tvPercentThree.setOnClickListener { view -> onPercentOptionThree(dealInfoBean, dealViewModel, listener, view) }
        binding.tvPercentTwo.setOnClickListener { view -> onPercentOptionTwo(dealInfoBean, dealViewModel, listener, view) }
        binding.tvPercentOne.setOnClickListener { view -> onPercentOptionOne(dealInfoBean, dealViewModel, listener, view) }
    }

    private fun onPercentOptionFour(dealInfoBean: DealInfoBean, dealViewModel: StockDealViewModel, listener: CustomInputListener?, view: View) {
        dealInfoBean.warehousePercent = 4
        setWarehousePercent(dealViewModel, listener)
    }

    private fun onPercentOptionThree(dealInfoBean: DealInfoBean, dealViewModel: StockDealViewModel, listener: CustomInputListener?, view: View) {
        dealInfoBean.warehousePercent = 3
        setWarehousePercent(dealViewModel, listener)
    }

    private fun onPercentOptionTwo(dealInfoBean: DealInfoBean, dealViewModel: StockDealViewModel, listener: CustomInputListener?, view: View) {
        dealInfoBean.warehousePercent = 2
        setWarehousePercent(dealViewModel, listener)
    }

    private fun onPercentOptionOne(dealInfoBean: DealInfoBean, dealViewModel: StockDealViewModel, listener: CustomInputListener?, view: View) {
        dealInfoBean.warehousePercent = 1
        setWarehousePercent(dealViewModel, listener)
    }

    /**
     * Fills the second slot of a LinearLayout above the keyboard. A null container does nothing.
     * For PRICE, the price bar is added only when dealInfo has a non-empty counterId. For every
     * other type, or an empty counterId, the method only removes the old bar.
     */
    fun addInputToTopContainer(fragment: Fragment,
                               inputType: Int,
                               keyboardUtil: KeyboardUtil?,
                               dealViewModel: StockDealViewModel,
                               llTopContainer: LinearLayout?,
                               onCustomInputListener: CustomInputListener?) {
        if (llTopContainer == null) {
            return
        }
        // Child 0 is kept, and only the view at index 1 is treated as the replaceable bar.
        // Focusing another field therefore swaps bars instead of stacking them.
        if (llTopContainer.childCount > 1) {
            llTopContainer.removeViewAt(1)
        }
        //价格
        if (inputType == INPUT_TYPE_PRICE) {
            if (!TextUtils.isEmpty(dealViewModel.dealInfo.counterId)) {
                addPriceInputToKeyboard(fragment, llTopContainer, dealViewModel, onCustomInputListener)
            }
            return
        }
    }

    /**
     * Builds a profit/loss option bar in the container's second slot. getOtherData is called once,
     * here. The extra text therefore reflects the moment the field gained focus and does not
     * follow later changes.
     */
    fun showProfitLossOptions(context: Context,
                              keyboardUtil: KeyboardUtil?,
                              llTopContainer: LinearLayout?,
                              list: ArrayList<String>?,
                              getOtherData: () -> CharSequence,
                              view: View,
                              onCustomProfitLossInputListener: ProfitLossInputListener) {
        if (llTopContainer == null) {
            return
        }
        if (llTopContainer.childCount > 1) {
            llTopContainer.removeViewAt(1)
        }
        val topContainer = DealProfitLossKeyboardTopContainer(context)
        topContainer.setData(list)
        topContainer.setOtherData(getOtherData())
        // A tapped option's text is forwarded together with the view captured when the bar was
        // built, not whichever view has focus at tap time.
        topContainer.clickListener = object : DealProfitLossKeyboardTopContainer.OnValueClickListener {
            override fun onValueSelected(data: String) {
                onCustomProfitLossInputListener.onOptionSelected(view, data)
            }
        }
        llTopContainer.addView(topContainer, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    /**
     * Works like showProfitLossOptions but sets no extra text. It returns the new container so the
     * caller can adjust it, or null when no container was given.
     */
    fun createProfitLossContainer(context: Context,
                                  keyboardUtil: KeyboardUtil?,
                                  llTopContainer: LinearLayout?,
                                  list: ArrayList<String>?,
                                  view: View,
                                  onCustomProfitLossInputListener: ProfitLossInputListener): DealProfitLossKeyboardTopContainer? {
        if (llTopContainer == null) {
            return null
        }
        if (llTopContainer.childCount > 1) {
            llTopContainer.removeViewAt(1)
        }
        val topContainer = DealProfitLossKeyboardTopContainer(context)
        topContainer.setData(list)
        topContainer.clickListener = object : DealProfitLossKeyboardTopContainer.OnValueClickListener {
            override fun onValueSelected(data: String) {
                onCustomProfitLossInputListener.onOptionSelected(view, data)
            }
        }
        llTopContainer.addView(topContainer, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        return topContainer
    }

    /**
     * Builds "title content" and colours only the title. Example: title "Bid" and content "10.5"
     * give "Bid 10.5" with the span over indices 0 to 3, so the space and the price keep the
     * TextView's own colour. SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out of
     * the span.
     */
    fun setColoredTitle(tv: TextView, title: String, content: String, color: Int) {
        val spannableStringBuilder = SpannableStringBuilder(
                "$title $content"
        )
        spannableStringBuilder.setSpan(
                ForegroundColorSpan(color), 0,
                title.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        tv.text = spannableStringBuilder
    }

    /**
     * 添加价格栏或数量栏
     */
    private fun addQuickInputs(fragment: Fragment,
                               inputType: Int,
                               buyKeyboard: KeyboardUtil?,
                               dealViewModel: StockDealViewModel,
                               keyBoardTopLinearLayout: FrameLayout?,
                               listener: CustomInputListener?) {
        // A missing frame or an empty counterId returns before anything is cleared, so any bar
        // already in the frame stays.
        if (keyBoardTopLinearLayout == null) {
            return
        }
        if (TextUtils.isEmpty(dealViewModel.dealInfo.counterId)) {
            return
        }
        // Clears the whole frame, unlike the LinearLayout path, which keeps child 0.
        keyBoardTopLinearLayout.removeAllViews()
        //价格
        if (inputType == INPUT_TYPE_PRICE) {
            addPriceInputToFrame(fragment, keyBoardTopLinearLayout, dealViewModel, listener)
            return
        }
        // QUANTITY adds nothing when StockMarketUtils.isOslMarketCounter returns true for the
        // counter id, so the frame stays empty. INPUT_TYPE_OTHER matches no branch and also leaves
        // the frame empty.
        if (inputType == INPUT_TYPE_QUANTITY) {
            if (StockMarketUtils.isOslMarketCounter(dealViewModel.dealInfo.counterId)) {
                return
            }
            addQuantityInputToKeyboard(fragment, buyKeyboard, dealViewModel, listener)
            return
        }

    }


    /**
     * Acts only when focus is gained; losing focus leaves the bar and keyboard as they are. The
     * bar is set up before the EditText is bound and the keyboard shown.
     */
    private fun onInputFocusChanged(view: DealBaseInputView?,
                                    fragment: Fragment,
                                    mKeyboardUtil: KeyboardUtil?,
                                    dealViewModel: StockDealViewModel,
                                    llTopContainer: LinearLayout,
                                    listener: CustomInputListener?,
                                    view1: View?,
                                    hasFocus: Boolean) {
        if (hasFocus) {
            // Price views get the price bar. Quantity and all other views pass types that
            // addInputToTopContainer turns into an emptied second slot.
            if (view is DealPriceInputView2) {
                addInputToTopContainer(fragment,
                        INPUT_TYPE_PRICE,
                        mKeyboardUtil,
                        dealViewModel,
                        llTopContainer,
                        listener
                )
            } else if (view is DealQuantityInputView2) {
                addInputToTopContainer(fragment,
                        INPUT_TYPE_QUANTITY,
                        mKeyboardUtil,
                        dealViewModel,
                        llTopContainer,
                        listener
                )
            } else {
                addInputToTopContainer(
                        fragment,
                        INPUT_TYPE_DEFAULT,
                        mKeyboardUtil,
                        dealViewModel,
                        llTopContainer,
                        listener
                )
            }

            // For quantity fields, the point key follows the view model's decimal count: 0
            // decimals disables it, 2 enables it. Every other field gets it enabled. The safe cast
            // skips this step when the container is not a KeyboardContainerNew.
            if (view is DealQuantityInputView2) {
                (mKeyboardUtil?.keyboardContainer as? KeyboardContainerNew)?.keyboardView?.setPointEnable(dealViewModel.getQtyDecimalCount() > 0)
            } else {
                (mKeyboardUtil?.keyboardContainer as? KeyboardContainerNew)?.keyboardView?.setPointEnable(true)
            }
            // Binding and showing come last, so the bar and the point-key state are already set
            // when the keyboard appears.
            mKeyboardUtil?.bindEditText(
                    view?.inputEt,
                    true, false
            )
            mKeyboardUtil?.show()
        }
    }

    /**
     * Chooses the options by the focused view's class. Trigger-price views get rising percentages
     * when type is 1 and falling ones otherwise. Stop-profit entrust views get -10% to +10% around
     * a take-profit or stop-loss label. Quantity views get three fractions. Any other view leaves
     * the current bar in place but still binds and shows the keyboard.
     */
    private fun onProfitLossFocusChanged(view: DealBaseInputView,
                                         context: Context,
                                         mKeyboardUtil: KeyboardUtil?,
                                         llTopContainer: LinearLayout,
                                         listener: ProfitLossInputListener,
                                         getOtherData: () -> CharSequence,
                                         view1: View,
                                         hasFocus: Boolean) {
        if (hasFocus) {
            if (view is DealProfitLossTriggerOptionPriceView) {
                var list: java.util.ArrayList<String>? = null
                // A type of 1 selects the "+" list; every other type value falls to the "-" list.
                if (view.type == 1) {
                    list = arrayListOf("+5%", "+10%", "+20%", "+30%", "+40%")
                } else {
                    list = arrayListOf("-5%", "-10%", "-20%", "-30%", "-40%")
                }
                showProfitLossOptions(context, mKeyboardUtil, llTopContainer, list, getOtherData, view, listener)
            } else if (view is DealAdditionStopProfitEntrustPriceInputView) {
                var list: java.util.ArrayList<String>? = null
                if (view.type == 1) {
                    val trade_tp_trigger_price = AppContextHolder.getContext().getString(R.string.trade_tp_trigger_price)
                    list = arrayListOf("-10%", "-5%", trade_tp_trigger_price, "+5%", "+10%")
                } else {
                    val trade_sl_trigger_price = AppContextHolder.getContext().getString(R.string.trade_sl_trigger_price)
                    list = arrayListOf("-10%", "-5%", trade_sl_trigger_price, "+5%", "+10%")
                }
                // createProfitLossContainer is used so that setTv3WrapContent can be applied to
                // the returned container; the label sits third in the list. These views get no
                // extra text.
                val container = createProfitLossContainer(context, mKeyboardUtil, llTopContainer, list, view, listener)
                container?.setTv3WrapContent()
            } else if (view is DealQuantityInputView2) {
                val list = arrayListOf("1/4", "1/2", "3/4")
                showProfitLossOptions(context, mKeyboardUtil, llTopContainer, list, getOtherData, view, listener)

            }
            mKeyboardUtil?.bindEditText(
                    view.inputEt,
                    true, false
            )
            mKeyboardUtil?.show()
        }
    }

    /**
     * Lets the caller decide, for each EditText, whether the decimal-point key is enabled. The
     * checker is asked every time that field gains focus, so the answer can change between
     * focuses.
     */
    fun interface SupportPointChecker {
        fun supportsPoint(editText: EditText): Boolean
    }

    /**
     * When needCustom is false, nothing is added to the frame and the point key is left as it was.
     * The field is only bound and the keyboard shown.
     */
    private fun onQuickInputFocusChanged(needCustom: Boolean, view: DealBaseInputView?,
                                         fragment: Fragment,
                                         mKeyboardUtil: KeyboardUtil?,
                                         dealViewModel: StockDealViewModel,
                                         layout1: FrameLayout?,
                                         listener: CustomInputListener?,
                                         view1: View?,
                                         hasFocus: Boolean) {
        if (hasFocus) {
            if (needCustom) {
                if (view is DealQuickPriceInputView) {
                    addQuickInputs(fragment,
                            INPUT_TYPE_PRICE,
                            mKeyboardUtil,
                            dealViewModel,
                            layout1,
                            listener
                    )
                } else if (view is DealQuickQtyInputView) {
                    // An "ODD" deal type maps to INPUT_TYPE_OTHER, which clears the frame and adds
                    // no quantity bar. Any other value, including null, maps to QUANTITY.
                    addQuickInputs(fragment,
                            if ("ODD" == dealViewModel.dealTypeLive.value) INPUT_TYPE_OTHER else INPUT_TYPE_QUANTITY,
                            mKeyboardUtil,
                            dealViewModel,
                            layout1,
                            listener
                    )
                }
                // Same point-key rule as the LinearLayout path: a quantity decimal count above 0
                // enables the point, and other fields always enable it.
                if (view is DealQuickQtyInputView) {
                    (mKeyboardUtil?.keyboardContainer as? KeyboardContainerNew)?.keyboardView?.setPointEnable(dealViewModel.getQtyDecimalCount() > 0)
                } else {
                    (mKeyboardUtil?.keyboardContainer as? KeyboardContainerNew)?.keyboardView?.setPointEnable(true)
                }
            }
            mKeyboardUtil?.bindEditText(
                    view?.inputEt,
                    true, false
            )
            mKeyboardUtil?.show()
        }
    }

    /**
     * The point-key state comes from the checker alone. This path touches no top bar and binds
     * with the single-argument bindEditText.
     */
    private fun onSupportPointFocusChanged(mKeyboardUtil: KeyboardUtil?, getSupportPointLister: SupportPointChecker,
                                           editText: EditText,
                                           view1: View?,
                                           hasFocus: Boolean) {
        if (hasFocus) {

            (mKeyboardUtil?.keyboardContainer as? KeyboardContainerNew)?.keyboardView?.setPointEnable(getSupportPointLister.supportsPoint(editText))
            mKeyboardUtil?.bindEditText(
                    editText)
            mKeyboardUtil?.show()
        }
    }

    /**
     * The top frame is looked up once, here, and reused by every later focus event of these views.
     * Null entries are passed over by the safe calls. setOnFocusChangeListener replaces any
     * earlier focus listener on each EditText, and needCustom defaults to false.
     */
    fun bindQuickInputFocus(fragment: Fragment,
                            keyboardUtil: KeyboardUtil?,
                            dealViewModel: StockDealViewModel,
                            needCustom: Boolean = false,
                            onCustomInputListener: CustomInputListener?,
                            vararg dealInputViews: DealBaseInputView?
    ) {
        val layout: FrameLayout? = keyboardUtil?.keyboardContainer?.getTopFrameLayout()
        if (CollectionUtils.isEmpty(dealInputViews)) {
            return
        }
        for (dealInputView in dealInputViews) {
            dealInputView?.inputEt?.isFocusable = (true)
            dealInputView?.inputEt?.setOnFocusChangeListener { v, hasFocus -> onQuickInputFocusChanged(needCustom, dealInputView, fragment, keyboardUtil, dealViewModel, layout, onCustomInputListener, v, hasFocus) }
        }
    }

    /**
     * setClearFocusOnHide(false) runs before the empty check, so it applies even when no views are
     * passed.
     */
    fun bindSupportPointFocus(keyboardUtil: KeyboardUtil?, getSupportPointLister: SupportPointChecker,
                              vararg inputViews: EditText) {
        keyboardUtil?.setClearFocusOnHide(false)
        if (CollectionUtils.isEmpty(inputViews)) {
            return
        }
        for (dealInputView in inputViews) {
            dealInputView.isFocusable = true
            dealInputView.setOnFocusChangeListener { v, hasFocus -> onSupportPointFocusChanged(keyboardUtil, getSupportPointLister, dealInputView, v, hasFocus) }
        }
    }

    /**
     * 设置仓位百分比到当前的输入框
     */
    private fun setWarehousePercent(dealViewModel: StockDealViewModel, listener: CustomInputListener?) {
        // TradeOrderHelper turns the just-stored warehousePercent into a quantity. The result
        // reaches the listener as BigDecimal.toString(), and nothing is reported when the listener
        // is null.
        val dealInfoBean: DealInfoBean = dealViewModel.dealInfo
        val quantity: BigDecimal = TradeOrderHelper.getSubmitQuantity(dealViewModel, dealInfoBean?.warehousePercent)
        listener?.onQtySelected(quantity.toString())
    }

    /**
     * Inflates a detached price bar and fills its three prices from the current LiveData values,
     * using an empty string when a value is null. Observers then keep the prices current. Taps do
     * not use the shown text: they send dealInfo's price, buyOnePrice or sellOnePrice as read at
     * tap time.
     */
    private fun createPriceInputBinding(fragment: Fragment,
                                        dealViewModel: StockDealViewModel,
                                        listener: CustomInputListener?): ItemInputPriceDealBinding {
         val service =RouterTable.openAccountService().get() as AccountService
        val binding = DataBindingUtil
                .inflate<ItemInputPriceDealBinding>(LayoutInflater.from(fragment.context),
                        R.layout.item_input_price_deal, null, false)
        val dealInfoBean: DealInfoBean = dealViewModel.dealInfo
        binding.tvMarketPrice.setOnClickListener { onLastDoneClick(dealInfoBean, listener, it) }
        binding.tvBuyOne.setOnClickListener { onBuyOneClick(dealInfoBean, listener, it) }
        binding.tvSellOne.setOnClickListener { onSellOneClick(dealInfoBean, listener, it) }
        // Last-done is plain text with no colour span, unlike buy-one and sell-one.
        binding.tvMarketPrice.text = "${AppContextHolder.getContext().getString(R.string.market_deal_last_done)} ${dealViewModel.priceText.value ?: ""}"

        setColoredTitle(
                binding.tvBuyOne,
                AppContextHolder.getContext().getString(R.string.market_deal_buy_one),
                dealViewModel.buyOnePriceLive.value ?: "",
                service.riseColor
        )

        setColoredTitle(
                binding.tvSellOne,
                AppContextHolder.getContext().getString(R.string.market_deal_sell_one),
                dealViewModel.sellOnePriceLive.value ?: "",
                service.fallColor
        )

        // Observers are tied to the fragment lifecycle and to the bar being attached. Null updates
        // are skipped so the last shown price stays in place. Every new bar adds its own observers.
        observeWhileAttached(binding.root, fragment, dealViewModel.priceText, Observer {
            if (it == null) return@Observer
            binding.tvMarketPrice.text = AppContextHolder.getContext().getString(R.string.market_deal_last_done) + " " + it

        })
        observeWhileAttached(binding.root, fragment, dealViewModel.buyOnePriceLive, Observer {
            if (it == null) return@Observer
            setColoredTitle(
                    binding.tvBuyOne,
                    AppContextHolder.getContext().getString(R.string.market_deal_buy_one),
                    it,
                    service.riseColor
            )

        })
        observeWhileAttached(binding.root, fragment, dealViewModel.sellOnePriceLive, Observer {
            bindSellOne(binding, service, it)

        })
        return binding
    }

    /**
     * Registers the observer at once, before the view is attached, so the bar fills as soon as the
     * fragment is active. Observing again on attach adds no second registration, because LiveData
     * ignores a repeated observe of the same observer by the same owner. Detaching removes the
     * observer, so a bar taken off screen stops updating. The owner is the fragment itself, so
     * LiveData also drops the observer when the fragment is destroyed.
     */
    private fun <T> observeWhileAttached(view: View, owner: Fragment, live: LiveData<T>, observer: Observer<T>) {
        live.observe(owner, observer)
        view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                live.observe(owner, observer)
            }

            override fun onViewDetachedFromWindow(v: View) {
                live.removeObserver(observer)
            }
        })
    }

    /**
     * A null price or a null listener makes the tap do nothing.
     */
    private fun onLastDoneClick(dealInfoBean: DealInfoBean, listener: CustomInputListener?, view: View) {
        val price: String? = dealInfoBean?.price
        if (price != null && listener != null) {
            listener.onPriceSelected(price)
        }
    }

    private fun onBuyOneClick(dealInfoBean: DealInfoBean, listener: CustomInputListener?, view: View) {
        val price: String? = dealInfoBean?.buyOnePrice
        if (price != null && listener != null) {
            listener.onPriceSelected(price)
        }
    }

    private fun onSellOneClick(dealInfoBean: DealInfoBean, listener: CustomInputListener?, view: View) {
        val price: String? = dealInfoBean?.sellOnePrice
        if (price != null && listener != null) {
            listener.onPriceSelected(price)
        }
    }

    /**
     * The LinearLayout counterpart of bindQuickInputFocus. The container is non-null here and is
     * passed unchanged to every focus event.
     */
    fun bindInputFocus(fragment:Fragment,
                       keyboardUtil: KeyboardUtil?,
                       llTopContainer: LinearLayout,
                       dealViewModel: StockDealViewModel,
                       onCustomInputListener: CustomInputListener?, vararg dealInputViews: DealBaseInputView?) {
        if (CollectionUtils.isEmpty(dealInputViews)) {
            return
        }
        for (dealInputView in dealInputViews) {
            dealInputView?.inputEt?.isFocusable = (true)
            dealInputView?.inputEt?.setOnFocusChangeListener { v, hasFocus ->
                onInputFocusChanged(dealInputView, fragment,
                        keyboardUtil,
                        dealViewModel,
                        llTopContainer,
                        onCustomInputListener, v, hasFocus
                )
            }
        }
    }

    /**
     * Profit/loss variant. The views must be non-null. getOtherData is passed on and called again
     * on each focus gain that builds a bar with extra text.
     */
    fun bindProfitLossFocus(context: Context, keyboardUtil: KeyboardUtil?, llTopContainer: LinearLayout,
                            getOtherData: () -> CharSequence,
                            onCustomProfitLossInputListener: ProfitLossInputListener, vararg dealInputViews: DealBaseInputView) {
        if (CollectionUtils.isEmpty(dealInputViews)) {
            return
        }
        for (dealInputView in dealInputViews) {
            dealInputView.inputEt.isFocusable = (true)
            dealInputView.inputEt.setOnFocusChangeListener { v, hasFocus -> onProfitLossFocusChanged(dealInputView, context, keyboardUtil, llTopContainer, onCustomProfitLossInputListener, getOtherData, v, hasFocus) }
        }
    }


}
