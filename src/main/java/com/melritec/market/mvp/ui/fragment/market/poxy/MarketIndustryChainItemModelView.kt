/*
 * Binds one industry chain card as an Epoxy model view. After Epoxy sets the props, bindData fills
 * in the company count, the change percentage, the mixed-stock line, the child industry line and
 * the cover image, and sets a click action that routes to the industry detail screen and reports a
 * tracking event. The name size and the child industry "more" label depend on measured widths and
 * text layout, so they are set in runnables posted to run after layout. The child industry
 * container gets a rounded background that is chosen per skin mode and cached per view.
 */
package com.melritec.market.mvp.ui.fragment.market.poxy

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Layout
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import helper.ViewHelper
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.melritec.common.kotlin.extends_.findView
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.extends_.intSpToPx
import com.melritec.common.kotlin.extends_.lazyFindView
import com.melritec.common.kotlin.extends_.toPx
import com.melritec.common.manager.ConfigManager
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.utils.ShapeDrawables
import com.melritec.common.utils.track.StockTrackEvents
import com.melritec.common.utils.track.TrackReporter
import com.melritec.core.image.ImageLoader2
import com.melritec.core.uitls.CollectionUtils
import com.melritec.core.uitls.StringHelper2
import com.melritec.market.R
import com.melritec.market.mvvm.entity.StockIndustryChainBean
import com.melritec.market.mvvm.entity.StockIndustryChainChildBean
import com.melritec.market.mvp.ui.widget.stockDetail.utils.StockDetailUtils
import skin.support.constraint.SkinCompatConstraintLayout
import unnamed.setVisibleOrGone
import appcontext.AppContextHolder

@ModelView(defaultLayout = R.layout.market_item_industry)
@SuppressLint("NonConstantResourceId")
class MarketIndustryChainItemModelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) :
    SkinCompatConstraintLayout(context, attrs, defStyle) {

    /**
     * Any type other than TYPE_MARKET sends the click tracking to the stock rank event instead of
     * the module element event.
     */
    companion object {
        /**
         * 自市场板块
         */
        @JvmField
        val TYPE_MARKET = 1
    }

    @ModelProp
    var positionName: String? = null
    @ModelProp
    var position = 0
    @ModelProp
    var industryId = 0

    @ModelProp
    var dataModel: StockIndustryChainBean? = null

    @ModelProp
    var stockName: String? = null
    @ModelProp
    var counterId: String? = null

    /**
     * The default is given by the name of the companion constant, so that constant must stay a
     * static field under the same name.
     */
    @ModelProp(defaultValue = "TYPE_MARKET")
    var type: Int = TYPE_MARKET

    private val horizontalPaddingStart = intDpToPx(16).toInt()
    private val horizontalPaddingEnd = intDpToPx(16).toInt()
    private val childIndustryMaxWidth = intDpToPx(116).toInt()
    private val mixStocksHeight = intDpToPx(36).toInt()
    /**
     * These are the upper and lower bounds for auto-fitting the industry name: 15 sp down to 12
     * sp, in pixels.
     */
    private val nameTextSize = intSpToPx(15)
    private val nameMinTextSize = intSpToPx(12)

    /**
     * This is resolved once, when the view is constructed; its isDarkMode is read again on each
     * applySkin call.
     */
    private val accountService: AccountService = RouterTable.openAccountService().navigate().target() as AccountService

    /**
     * These views are looked up on first access, so they must not be used before the layout is
     * inflated.
     */
    private val tvIndustryName by lazyFindView<TextView>(R.id.tv_industry_name)
    private val tvCount by lazyFindView<TextView>(R.id.tv_count)
    private val tvChange by lazyFindView<TextView>(R.id.tv_rise_fall)
    private val tvMixStocks by lazyFindView<TextView>(R.id.tv_mix_stock)
    private val tvMixTips by lazyFindView<TextView>(R.id.tv_mix_tips)
    private val imgHead by lazyFindView<ImageView>(R.id.img_head)
    private val groupMix by lazyFindView<Group>(R.id.group_mix)
    private val clChildIndustryView by lazy { findView<ConstraintLayout>(R.id.cl_child_industry) }
    private val tvChildIndustry by lazyFindView<TextView>(R.id.tv_child_industry)
    private val tvChildIndustryEnd by lazyFindView<TextView>(R.id.tv_child_industry_end)
    private val tvTips by lazyFindView<View>(R.id.tv_tips)

    /**
     * This is read once per view instance, so a later change to the config does not affect views
     * that already exist.
     */
    val quoteDataSwitch = ConfigManager.getInstance().isFundamentalsDataQuoteEnabled()

    @AfterPropsSet
    fun bindData() {
        // Touching the property forces its lazy lookup before the early return below.
        clChildIndustryView
        ViewHelper.setupTextView(tvChildIndustry)
        // With no dataModel the bind stops here, and the recycled views keep whatever they showed
        // before.
        val data = dataModel ?: return
        val name = data.name
        val number = data.number
        tvCount.text = resources.getString(R.string.market_industry_count_company, number)
        // 设置涨跌百分比
        if (StringHelper2.isEmpty(data.last_day_chg)) {
            tvChange.text = "--"
        } else {
            StockDetailUtils.setChangeText(tvChange, data.last_day_chg)
        }
        // The name is sized in a posted runnable because tvIndustryName.measuredWidth is only
        // meaningful once the view has been measured.
        tvIndustryName.post(Runnable {
            updateIndustryNameText(data)
        })
        //设置混合个股
        setMixStockView(data.stock_names)
        setChildIndustryText(data.items)
        if (data.cover_picture != null && data.cover_picture.toString().isNotEmpty()) {
            ImageLoader2.loadCornerRadius(imgHead, data.cover_picture, 8)
        } else {
            ImageLoader2.loadResourceCornerRadius(imgHead, R.mipmap.logo_notification, 8)
        }
        // The listener is replaced on each bind, so it always uses the current industryId and
        // name.
        setOnClickListener {
            jumpToIndustry(industryId, name)
        }
        // INVISIBLE hides the quote values but keeps their space, so the layout does not shift.
        if (quoteDataSwitch.not()) {
            tvChange.visibility = View.INVISIBLE
            tvTips.visibility = View.INVISIBLE
        }
        // This runs on each bind so the child industry background matches the current day or night
        // mode.
        applySkin()
    }

    private var nightBackground: Drawable? = null
    private var dayBackground: Drawable? = null
    private val cornerRadius = 8.toPx().toFloat()

    /**
     * Each background drawable is built at most once per view and reused on later skin changes.
     * Which one is used follows accountService.isDarkMode.
     */
    override fun applySkin() {
        super.applySkin()
        clChildIndustryView.background = if (accountService.isDarkMode) {
            if (nightBackground == null)
                nightBackground = ShapeDrawables.createSolidDrawable(R.color.color_geek_blue_5_night, cornerRadius)
            nightBackground
        } else {
            if (dayBackground == null)
                dayBackground = ShapeDrawables.createSolidDrawable(R.color.color_geek_blue_5, cornerRadius)
            dayBackground
        }
    }

    private fun updateIndustryNameText(item: StockIndustryChainBean) {
        // The name is fitted to the measured width, using an empty string when it is null, and the
        // size is applied in pixels before the text is set.
        tvIndustryName.setTextSize(
            TypedValue.COMPLEX_UNIT_PX, ViewHelper
                .autoFitTextSize(
                    tvIndustryName.measuredWidth.toFloat(),
                    item.name ?: "",
                    nameTextSize.toFloat(),
                    nameMinTextSize.toFloat()
                )
        )
        tvIndustryName.text = item.name
    }

    /**
     * 设置混合的股票
     */
    private fun setMixStockView(stockNames: Array<String>?) {
        // A null or empty array hides the whole mixed-stock group.
        if (CollectionUtils.isArrayEmpty(stockNames)) {
            groupMix.visibility = View.GONE
        } else {
            groupMix.visibility = View.VISIBLE
            val sb = buildMixStocksBuffer(stockNames)
            tvMixStocks.text = sb
            // The selected state is set 200 ms later rather than at once.
            tvMixStocks?.postDelayed(
                Runnable { tvMixStocks.isSelected = true },
                200
            )
            // With exactly one stock, that stock's name is put into the tip and highlighted; for
            // example ["A"] uses the one-stock string, while ["A", "B"] uses the generic
            // many-stocks string.
            if (stockNames != null && stockNames.size == 1) {
                val text = AppContextHolder.getContext().getString(
                    R.string.market_industry_includes_one_stock_tips,
                    stockNames[0]
                )
                tvMixTips.text = text
                StockDetailUtils.setHighlightText(
                    tvMixTips,
                    tvMixTips.text?.toString(),
                    stockNames[0],
                    R.color.text_color_1_supplement,
                    true
                )
            } else {
                tvMixTips.text = AppContextHolder.getContext().getString(
                    R.string.market_industry_includes_many_stock_tips
                )
            }
        }
    }

    /**
     * Each name is followed by two spaces, including the last one, so ["A", "B"] becomes "A  B  ".
     * map is used only for its side effect.
     */
    private fun buildMixStocksBuffer(stockNames: Array<String>?): StringBuffer {
        val sb = StringBuffer("")
        if (!CollectionUtils.isArrayEmpty(stockNames) && stockNames != null) {
            stockNames.map { name ->
                sb.append( name)
                sb.append("  ")
            }
        }
        return sb
    }

    private fun setChildIndustryText(items: List<StockIndustryChainChildBean>?) {
        if (items.isNullOrEmpty()) {
            clChildIndustryView.setVisibleOrGone(false)
        } else {
            clChildIndustryView.setVisibleOrGone(true)
            tvChildIndustry.text = joinChildNames(items)

            tvChildIndustry.post(Runnable {
                updateChildIndustryEllipsis(items)
            })
        }
    }

    /**
     * The items are joined with " \ ", so X, Y and Z give "X \ Y \ Z". The separator is skipped
     * for any item equal to the last one. The list must not be empty, because last() would throw.
     */
    private fun joinChildNames(items: List<StockIndustryChainChildBean>): String {
        val stringBuilder = StringBuilder()
        val last = items.last()

        items.forEach {
            stringBuilder.append(it.name)
            if (last != it) {
                stringBuilder.append(" \\ ")
            }
        }

        return stringBuilder.toString()
    }

    /**
     * The end label is shown only when the last line of the laid-out text is ellipsized, with the
     * total item count; five items pass "5" into the string. If there is no layout yet or no
     * lines, the label is left as it was.
     */
    private fun updateChildIndustryEllipsis(items: List<StockIndustryChainChildBean>) {
        tvChildIndustry.setVisibleOrGone(true)

        val textLayout: Layout = tvChildIndustry.layout ?: return
        val lineCount = textLayout.lineCount

        if (lineCount <= 0) {
            return
        }

        if (textLayout.getEllipsisCount(lineCount - 1) > 0) {
            tvChildIndustryEnd.setVisibleOrGone(true)
            tvChildIndustryEnd.text =
                tvChildIndustry.resources.getString(
                    R.string.market_industry_more_link,
                    items.size.toString()
                )
        } else {
            tvChildIndustryEnd.setVisibleOrGone(false)
        }
    }

    private fun jumpToIndustry(id: Int, industryName: String?) {
        // An industryId of 0 disables the card click entirely, with no tracking and no navigation.
        if (id == 0) {
            return
        } else {
            // Tracking is reported before navigation starts.
            trackClick()
            RouterTable.openIndustrialChainDetail(
                id,
                industryName,
                true,
                counterId,
                stockName,
                0
            )
                .navigate()
        }
    }

    private fun trackClick() {
        // Market cards report a 1-based slot, so position 0 is sent as "1", together with
        // industryId; other types report positionName and counterId instead.
        if (type == TYPE_MARKET) {
            TrackReporter.reportModuleElementClick(
                "induschain",
                "card",
                (position + 1).toString(),
                industryId.toString()
            )
        } else {
            // 个股、自选市场行业链热点
            StockTrackEvents.trackStockRankClick(
                "overview-supplychain",
                positionName,
                counterId,
                industryId.toString(),
                ""
            )
        }
    }
}
