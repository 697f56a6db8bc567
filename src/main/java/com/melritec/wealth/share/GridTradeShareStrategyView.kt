/*
 * Builds a share card for a grid-trading strategy: it inflates a layout, binds its views with
 * ButterKnife and fills in the user's avatar, name and demo label from AccountService. Public
 * setters then fill the strategy rows, either one field at a time or all together from a
 * GridTradeShareParam, and a headline profit/loss figure whose colour comes from getSignColor. The
 * K-line area is handed to MarketConfigureService to load, capture or reset. The constructor must
 * finish before any setter runs, because every view is bound there. Each headline-filling method
 * ends by calling setupBottomCard to switch on the QR code.
 */
package com.melritec.wealth.share

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.PixelCopy
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import appcontext.AppContextProvider
import butterknife.BindView
import butterknife.ButterKnife
import com.melritec.android.mdmarket.export.router.MarketConfigureService
import com.melritec.android.mdtrade.export.entity.GridDealInfoBean
import com.melritec.common.global.entity.StockHold
import com.melritec.common.global.entity.js.JsBridgeStockProfit2
import com.melritec.common.quoteCenter.CounterIdFormatter
import com.melritec.common.router.Router
import com.melritec.common.router.service.AccountService
import com.melritec.common.uiLib.UserAvatarView
import com.melritec.common.uiLib.share.QrCodeForCardShareView
import com.melritec.core.uitls.DimenConverter
import com.melritec.core.uitls.TimeFormatUtils
import com.melritec.wealth.R
import com.melritec.wealth.R2
import com.melritec.wealth.entity.GridTradeShareParam
import global.melritec.libpierui.adapter.BackGroundRvVerticalAdapter
import servicerouter.ServiceRouterHolder
import skin.support.SkinCompatManager

/**
 * Must be built with an Activity context, since initViews casts the context to Activity to look up
 * the skin inflater.
 */
@SuppressLint("NonConstantResourceId")
class GridTradeShareStrategyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * ButterKnife.bind in initViews fills these nullable view fields. Most methods dereference
     * them with !!, so each id must exist in the inflated layout. setGridTradeStrategyData instead
     * uses ?. on the rows it fills, so it skips any that are missing.
     */
    @JvmField
    @BindView(R2.id.tv_fall)
    var tv_fall: TextView? = null

    @JvmField
    @BindView(R2.id.tv_sub_data_title)
    var tvSubDataTitle: TextView? = null

    @JvmField
    @BindView(R2.id.tv_stock_name_counter_id)
    var tv_stock_name_counter_id: TextView? = null

    @JvmField
    @BindView(R2.id.tv_achieves_pl_percent)
    var tvAchievesPlPercent: TextView? = null

    @JvmField
    @BindView(R2.id.tv_now_time)
    var tvNowTime: TextView? = null

    @JvmField
    @BindView(R2.id.user_avatar_view)
    var userAvatarView: UserAvatarView? = null

    @JvmField
    @BindView(R2.id.tv_user_name)
    var tvUserName: TextView? = null

    @JvmField
    @BindView(R2.id.bottom_view)
    var bottomView: QrCodeForCardShareView? = null

    @JvmField
    @BindView(R2.id.k_line_share_view)
    var kLineShareView: FrameLayout? = null

    @JvmField
    @BindView(R2.id.fl_share)
    var flShare: ViewGroup? = null

    @JvmField
    @BindView(R2.id.leftContainer)
    var leftContainer: ViewGroup? = null

    @JvmField
    @BindView(R2.id.tv_demo)
    var tvDemo: TextView? = null
    @BindView(R2.id.tv_price_range)
    @JvmField
    var tv_price_range: TextView? = null

    @BindView(R2.id.tv_rise_value)
    @JvmField
    var tv_rise_value: TextView? = null

    @BindView(R2.id.tv_rise_back_value)
    @JvmField
    var tv_rise_back_value: TextView? = null

    @BindView(R2.id.tv_trigger_count)
    @JvmField
    var tv_trigger_count: TextView? = null

    @BindView(R2.id.tv_fall_back_value)
    @JvmField
    var tv_fall_back_value: TextView? = null

    @BindView(R2.id.tv_buy_at_value)
    @JvmField
    var tv_buy_at_value: TextView? = null

    @BindView(R2.id.tv_buy_at)
    @JvmField
    var tv_buy_at: TextView? = null

    @BindView(R2.id.tv_sell_at_value)
    @JvmField
    var tv_sell_at_value: TextView? = null

    @BindView(R2.id.tv_fall_value)
    @JvmField
    var tv_fall_value: TextView? = null

    @BindView(R2.id.tv_rise)
    @JvmField
    var tv_rise: TextView? = null

    @BindView(R2.id.tv_sell_at)
    @JvmField
    var tv_sell_at: TextView? = null

    @BindView(R2.id.tv_fall_back)
    @JvmField
    var tv_fall_back: TextView? = null

    @BindView(R2.id.tv_buy_count)
    @JvmField
    var tv_buy_count: TextView? = null

    @BindView(R2.id.tv_sell_count)
    @JvmField
    var tv_sell_count: TextView? = null

    @BindView(R2.id.tv_rise_back)
    @JvmField
    var tv_rise_back: TextView? = null

    private var hasTradeAccess = false

    private var positionListener: PositionListener? = null

    /**
     * Set as a side effect of every getSignColor call: false for a "-" value, true otherwise.
     * setPlDataWithValueUp can overwrite it afterwards.
     */
    private var isValueUp = false

    private val adapter: BackGroundRvVerticalAdapter? = null


    /**
     * Callback for a selected position.
     */
    interface PositionListener {
        fun onPositionSelected(position: Int)
    }


    /** 没数据 占位 **/
    private val placeholderText: String

    private val defaultValue = ""

    /**
     * Shown in the rise-back and fall-back rows when the percent and spread values needed for the
     * trigger type are empty.
     */
    private val naText: String

    /**
     * Resolved once in init. It supplies the avatar, user name, demo flag and the rise and fall
     * colours.
     */
    private val accountService: AccountService

    /**
     *   service 获取
     */
    private val marketConfigService: MarketConfigureService

    /**
     * The strings and services are resolved before initViews runs. initViews reads accountService,
     * so calling it first would touch an uninitialised property.
     */
    init {
        placeholderText = AppContextProvider.getAppContext().getString(R.string.common_text_placeholder)
        naText = AppContextProvider.getAppContext().getString(R.string.common_text_n_a)
        accountService = Router.getRouter().service().target() as AccountService
        marketConfigService = ServiceRouterHolder.getMarketRouter().service().target() as MarketConfigureService
        initViews(context)
    }

    /**
     * Copies the elements one by one, in order, into a new mutable list. An empty array gives an
     * empty list.
     */
    private fun IntArray.toIntegerList(): List<Int> {
        val dstArray = mutableListOf<Int>()
        forEach {
            dstArray.add(it)
        }
        return dstArray
    }

    /**
     * Parses a resource string as a count. It returns 6 only when the string parses to exactly 6.
     * Any other number (for example "4") or unparseable text gives 3.
     */
    private fun getSelectPictureNum(): Int {
        val pictureNumStr = AppContextProvider.getAppContext().getString(R.string.vendor_yield_share_pictures_number)
        return try {
            val num = Integer.parseInt(pictureNumStr)
            if (num == 6) {
                num
            } else {
                3
            }
        } catch (e: Exception) {
            3
        }
    }

    /**
     * 初始化视图
     */
    private fun initViews(context: Context) {
        var inflater = LayoutInflater.from(context)
        // Prefers the skin library's inflater for this Activity when it returns one, so skinned
        // attributes apply. Otherwise the plain LayoutInflater is kept.
        if (SkinCompatManager.getInstance().getLayoutInflater(context as Activity) != null) {
            inflater = SkinCompatManager.getInstance().getLayoutInflater(context)
        }
        // Attaches the layout directly to this FrameLayout. The bind call that follows therefore
        // finds the views under this.
        inflater!!.inflate(R.layout.wealth_dialog_grid_strategy_share_layout, this, true)
        ButterKnife.bind(this, this)
        hasTradeAccess = accountService.hasTradeAccess()
        userAvatarView!!.bindAvatar(accountService.getAvatar(), accountService.getAvatarFrame())
        // An empty or null user name falls back to the common slogan string.
        if (!TextUtils.isEmpty(accountService.getUserName())) {
            tvUserName!!.text = accountService.getUserName()
        } else {
            tvUserName!!.text = context.getString(R.string.common_slogan)
        }
        // Shrinks the bottom QR card for this share layout. The QR image is 27dp square, the logo
        // is 25dp tall, and each text line is 13.5dp tall at 9sp. Autosizing lets each line shrink
        // from 9sp down to 6sp in 1sp steps.
        bottomView!!.run {
            background = ContextCompat.getDrawable(context, R.color.transparent)
            mBinding.ivQrCode.layoutParams.apply {
                width = DimenConverter.dp2px(27F)
                height = DimenConverter.dp2px(27F)
            }
            mBinding.ivLogo.layoutParams.apply {
                height = DimenConverter.dp2px(25F)
            }

            mBinding.tvFirstLine.layoutParams.apply {
                height = DimenConverter.dp2px(13.5F)
            }

            mBinding.tvSecondLine.layoutParams.apply {
                height = DimenConverter.dp2px(13.5F)

            }
            mBinding.tvFirstLine.textSize = 9F
            mBinding.tvSecondLine.textSize = 9F

            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                mBinding.tvFirstLine,
                6,
                9,
                1,
                TypedValue.COMPLEX_UNIT_SP
            )
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                mBinding.tvSecondLine,
                6,
                9,
                1,
                TypedValue.COMPLEX_UNIT_SP
            )
        }
        val account = accountService.getCurrentAccount()
        // The demo label shows only when the current account exists and isDemo is true. A null
        // account hides it.
        tvDemo!!.visibility = if (account?.isDemo == true) View.VISIBLE else View.GONE
    }

    /**
     * Every method that fills the headline ends here, so the QR code is shown, refreshed and the
     * card kind is set after the data is in place.
     */
    private fun setupBottomCard() {
        bottomView!!.setShowQrCode(true)
        bottomView!!.refreshQrCode()
        bottomView!!.setCardShareKind(1)
    }

    /**
     * Fills the headline. It sets the title (hidden when empty), the content text and the current
     * time, then colours the content by its leading sign through getSignColor.
     */
    private fun updatePlData(title: String, content: CharSequence) {
        setPlDataTitle(title)
        tvAchievesPlPercent!!.text = content
        tvNowTime!!.text = TimeFormatUtils.formatDateTime(System.currentTimeMillis())
        setPlTextColor(content)
    }

    private fun setPlDataTitle(text: String) {
        tvSubDataTitle!!.run {
            // An empty title hides the row, but the empty text is still assigned.
            visibility = if (TextUtils.isEmpty(text)) View.GONE else View.VISIBLE
            this.text = text
        }
    }

    private fun setPlTextColor(content: CharSequence?) {
        // A null content returns early and keeps whatever colour the text already had.
        content ?: return
        getSignColor(content.toString()).let {
            tvAchievesPlPercent!!.setTextColor(it)
        }
    }

    /************************************************
     *
     *                 k 线截屏相关
     *
     ************************************************/
    fun shareKLine1001(counter_id: String?) {
        // The four shareKLine methods differ only in the integer type they pass to loadShareKLine.
        // Each one renders into kLineShareView.
        marketConfigService.loadShareKLine(context, counter_id, 1001, kLineShareView)
    }

    fun shareKLine1002(counter_id: String?) {
        marketConfigService.loadShareKLine(context, counter_id, 1002, kLineShareView)
    }

    fun shareKLine50(counter_id: String?) {
        marketConfigService.loadShareKLine(context, counter_id, 50, kLineShareView)
    }

    fun shareKLine0(counter_id: String?) {
        marketConfigService.loadShareKLine(context, counter_id, 0, kLineShareView)
    }


    /**
     * Chooses the colour from the first characters of the value. "-3.2%" gives the fall colour and
     * sets isValueUp to false. "+1.5%" gives the rise colour. A "--" placeholder, "0.00%" or an
     * empty string gives the neutral text_color_1. Every case except a single leading minus sets
     * isValueUp to true.
     */
    fun getSignColor(value: String): Int {
        var color = 0
        if (!TextUtils.isEmpty(value) && !value.startsWith("--") && value.startsWith("-")) {
            isValueUp = false
            color = accountService.getFallColor()
        } else if (!TextUtils.isEmpty(value) && value.startsWith("+")) {
            isValueUp = true
            color = accountService.getRiseColor()
        } else {
            isValueUp = true
            color = ContextCompat.getColor(context, R.color.text_color_1)
        }
        return color
    }

    fun captureKLine(onPixelCopyFinishedListener: PixelCopy.OnPixelCopyFinishedListener?) {
        // Passes kLineShareView and the caller's listener to copyKLinePixels. The result reaches
        // the caller only through that listener.
        marketConfigService.copyKLinePixels(kLineShareView, onPixelCopyFinishedListener)
    }

    fun getShareView(): View? {
        // Returns the fl_share container, which is the part of the card meant to be shared.
        return flShare
    }

    fun shareCounterKLine(counter_id: String?) {
        marketConfigService.loadCounterKLine(context, counter_id, kLineShareView)
    }

    fun resetKLineShare() {
        marketConfigService.resetKLine(kLineShareView)
    }

    @SuppressLint("SetTextI18n")
    fun setStockNameAndCode(stockName: String, counterId: String?) {
        // Joins the name and the display form of the counter id with one space. The text then
        // autosizes between 10sp and 12sp in 1sp steps, so long names shrink instead of wrapping.
        tv_stock_name_counter_id!!.text = "$stockName ${CounterIdFormatter.toDisplayCode(counterId)}"
        tv_stock_name_counter_id!!.run {
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                this, 10, 12, 1, TypedValue.COMPLEX_UNIT_SP
            )
        }
    }

    fun setHoldingData(stockHold: StockHold?, rateStr: String, showPriceCost: Boolean) {
        // A null holding leaves the card unchanged. A holding whose getShareShowNameWithCode
        // returns null throws at the !! that follows.
        stockHold ?: return

        val dataTitle = stockHold.getShareShowNameWithCode()!!

        setPlDataTitle(dataTitle)

        // Colours the rate by its own sign, for example "-2.10%" in the fall colour, and stamps
        // the current time instead of a supplied date.
        val color = getSignColor(rateStr)
        tvAchievesPlPercent!!.setTextColor(color)
        tvAchievesPlPercent!!.text = rateStr


        tvNowTime!!.text = TimeFormatUtils.formatDateTime(System.currentTimeMillis())

        setupBottomCard()
    }

    fun resetLeftContainerMargin() {
        // Assumes leftContainer sits in a FrameLayout. Assigning the modified params back makes
        // the view lay out again with zero margins.
        val lp = leftContainer!!.layoutParams as FrameLayout.LayoutParams
        lp.apply {
            setMargins(0, 0, 0, 0)
            leftContainer!!.layoutParams = this
        }
    }

    fun setPlDataAndCard(title: String, content: CharSequence) {
        updatePlData(title, content)

        setupBottomCard()
    }

    fun setPlDataWithValueUp(title: String, content: CharSequence, isValueUp: Boolean) {
        updatePlData(title, content)
        // Runs after updatePlData, because that call's getSignColor has already set isValueUp from
        // the content's sign. The caller's flag must win, so it is written last.
        this.isValueUp = isValueUp
        setupBottomCard()
    }

    fun setBuyAtValue(value: String?) {
        tv_buy_at_value!!.text = value
    }

    fun setBuyQuantity(totalBuyQuantity: String?) {
        tv_buy_count!!.text = totalBuyQuantity

    }

    fun setData(shareHoldingInfo: JsBridgeStockProfit2?) {
        shareHoldingInfo ?: return
        var title = ""
        // Uses the supplied code when present. Otherwise it uses the display form of counterId.
        // For example, name "ABC" with code "123" gives "ABC  123", separated by two spaces.
        if (!TextUtils.isEmpty(shareHoldingInfo.code)) {
            title = String.format("%s  %s", shareHoldingInfo.name, shareHoldingInfo.code)
            setPlDataTitle(title)
        } else {
            title = String.format(
                "%s  %s",
                shareHoldingInfo.name,
                CounterIdFormatter.toDisplayCode(shareHoldingInfo.counterId)
            )
            setPlDataTitle(title)
        }

        getSignColor(shareHoldingInfo.value).let {
            tvAchievesPlPercent!!.setTextColor(it)
        }

        tvAchievesPlPercent!!.text = shareHoldingInfo.value

        // Shows the date carried by the bridge data rather than the current time that updatePlData
        // would use.
        tvNowTime!!.text = shareHoldingInfo.date

        setupBottomCard()
        // The bridge title takes priority for the name row. If both it and the account name are
        // empty, the text set in initViews stays.
        if (!TextUtils.isEmpty(shareHoldingInfo.title)) {
            tvUserName!!.text = shareHoldingInfo.title
        } else if (!TextUtils.isEmpty(accountService.getUserName())) {
            tvUserName!!.text = accountService.getUserName()
        }
    }

    fun setFallBackValue(value: String?) {
        tv_fall_back_value!!.text = value

    }

    fun setFallValue(value: String?) {
        tv_fall_value!!.text = value

    }

    @SuppressLint("SetTextI18n")
    fun setGridTradeStrategyData(param: GridTradeShareParam) {
        // Fetched from the router here for the sell and buy label colours, rather than from the
        // accountService field.
        val account = Router.getRouter().service().target() as AccountService

        val priceRange = context.getString(R.string.wealth_price_range_tip)

        // Null limits become empty strings, so lower 10.5 and upper 12 give "<tip> 10.5 - 12",
        // while a missing upper gives "<tip> 10.5 - ".
        tv_price_range!!.text = "$priceRange ${param.lowerLimitPrice ?: ""} - ${param.upperLimitPrice ?: ""}"

        // With a PERCENT trigger type, an up percent of "5" shows as "5%". Otherwise the raw up
        // spread is shown. A null value shows the placeholder.
        val riseValue = if (param.triggerPriceType == GridDealInfoBean.PERCENT) {
            param.triggerPercentUp?.let { "${it}%" } ?: placeholderText
        } else {
            param.triggerSpreadUp ?: placeholderText
        }
        tv_rise_value?.text = riseValue

        // Shows N/A when both rebound fields are null or empty. Otherwise only the field matching
        // the trigger type is used. If the type is PERCENT and only reboundSpread is set, the row
        // still shows N/A.
        val riseBackValue = if (param.reboundPercent.isNullOrEmpty() && param.reboundSpread.isNullOrEmpty()) {
            naText
        } else {
            if (param.triggerPriceType == GridDealInfoBean.PERCENT) {
                param.reboundPercent?.takeIf { it.isNotEmpty() }?.let { "${it}%" } ?: naText
            } else {
                param.reboundSpread?.takeIf { it.isNotEmpty() } ?: naText
            }
        }
        tv_rise_back_value?.text = riseBackValue

        val triggeringPriceTypeStr = GridDealInfoBean.getTriggeringPriceTypeStr(param.triggerSellDepth, param.gridOrderTypeUp)
        // Formats as "<sell quantity>@<price type text>". The price type text comes from the sell
        // depth and the up order type. The sell label uses the rise colour.
        tv_sell_at_value?.text = "${param.triggerSellQuantity}@$triggeringPriceTypeStr"
        tv_sell_at?.setTextColor(account.getRiseColor())

        // Mirrors the rise row, using the down percent or down spread.
        val fallValue = if (param.triggerPriceType == GridDealInfoBean.PERCENT) {
            param.triggerPercentDown?.let { "${it}%" } ?: placeholderText
        } else {
            param.triggerSpreadDown ?: placeholderText
        }
        tv_fall_value?.text = fallValue

        // Same rule as the rise-back row, applied to the pullback percent and pullback spread.
        val fallBackValue = if (param.pullbackPercent.isNullOrEmpty() && param.pullbackSpread.isNullOrEmpty()) {
            naText
        } else {
            if (param.triggerPriceType == GridDealInfoBean.PERCENT) {
                param.pullbackPercent?.takeIf { it.isNotEmpty() }?.let { "${it}%" } ?: naText
            } else {
                param.pullbackSpread?.takeIf { it.isNotEmpty() } ?: naText
            }
        }
        tv_fall_back_value?.text = fallBackValue


        // Same format as the sell row, built from the buy depth and the down order type. The buy
        // label takes the fall colour.
        tv_buy_at_value?.text = "${param.triggerBuyQuantity}@${GridDealInfoBean.getTriggeringPriceTypeStr(param.triggerBuyDepth, param.gridOrderTypeDown)}"
        tv_buy_at?.setTextColor(account.getFallColor())
    }

    fun setRiseBackValue(value: String?) {
        tv_rise_back_value!!.text = value
    }

    fun setRiseValue(value: String?) {
        tv_rise_value!!.text = value
    }

    fun setSellAtValue(value: String?) {
        tv_sell_at_value!!.text = value

    }

    fun setSellQuantity(totalSellQuantity: String?) {
        tv_sell_count!!.text = totalSellQuantity
    }

    fun setTriggerTimes(triggerTimes: String?) {
        tv_trigger_count!!.text = triggerTimes
    }


}
