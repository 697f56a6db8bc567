/*
 * A skinnable header row that shows a stock's name, last price, market-prefixed code and percent
 * change. bindCounter stores the counter id and replaces any StockPresenter, passing this view to
 * it twice. No presenter is created for options or warrants. Data reaches bindStockDetail through
 * two paths: onStockDetail with a detail object, or onQuoteDetail, which reads the presenter's
 * current detail. counterId must be set before a detail arrives, because the code label is derived
 * from it.
 */
package com.melritec.market.mvp.ui.widget.stockDetail.broker.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import com.melritec.common.global.entity.StockDetail
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.market.R
import com.melritec.market.R2
import com.melritec.market.mvp.presenter.StockPresenter
import com.melritec.market.mvp.ui.widget.stockDetail.broker.StockDataListener
import com.melritec.market.mvp.ui.widget.stockDetail.related.StockTextStyler
import helper.ViewHelper
import app.quote.OptionDetailListener
import lb.push.quote.gateway.OSLQuoteDetail
import skin.support.content.res.SkinCompatResources
import skin.support.widget.SkinCompatRelativeLayout
import java.math.BigDecimal
import java.math.RoundingMode

class CommonStockHeadView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    SkinCompatRelativeLayout(context, attrs, defStyleAttr), OptionDetailListener, StockDataListener {

    @BindView(R2.id.stock_code)
    lateinit var mStockCode: TextView

    @BindView(R2.id.stock_change)
    lateinit var mStockChange: TextView

    @BindView(R2.id.stock_name)
    lateinit var mStockName: TextView

    @BindView(R2.id.stock_price)
    lateinit var mStockPrice: TextView
    @BindView(R2.id.stock_tag)
    lateinit var mStockTag: TextView

    @BindView(R2.id.core_vg)
    lateinit var mCoreVg: SkinCompatRelativeLayout
    /**
     * This is the id last given to bindCounter, and bindStockDetail reads it to build the market
     * prefix and code.
     */
    private var counterId: String? = null
    /**
     * This is null when no counter has been bound, or when the counter is an option or warrant.
     */
    private var presenter: StockPresenter? = null

    /**
     * The layout is inflated and bound before any mStock* field is touched, because the lateinit
     * views exist only after ButterKnife.bind. Colors come from SkinCompatResources so that they
     * follow the active skin.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.common_stock_head_view, this, true)
        ButterKnife.bind(this, this)
        setBackgroundColor(SkinCompatResources.getColor(context, R.color.tag_bg_color))
        mCoreVg.setBackgroundResource(SkinCompatResources.getTargetResId(context, R.drawable.common_front_bg_color_1_r1_top))
        mStockName.setTextColor(SkinCompatResources.getColor(context, R.color.text_color_1))
        ViewHelper.applyTextStyle(mStockName)
        mStockPrice.setTextColor(SkinCompatResources.getColor(context, R.color.text_color_1))
        layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    private fun bindStockDetail(stockDetail: StockDetail?) {
        // A null detail leaves every label unchanged.
        stockDetail ?: return

        mStockName.text = stockDetail.stock_name
        mStockPrice.text = stockDetail.last_done
        val marketPrefix = StockMarketUtils.getMarketPrefix(counterId)
        val marketCode = StockMarketUtils.getMarketCode(counterId)
        // The plain prefix is set first, then the styler is called with both the code and the
        // prefix. The !! calls throw a NullPointerException if StockMarketUtils returns null for
        // this counterId.
        mStockCode.text = marketPrefix
        StockTextStyler.setMarketPrefixedText(context, mStockCode, marketCode!!, marketPrefix!!)

        // Calculate change percent
        val last = stockDetail.last_done?.toFloatOrNull() ?: 0f
        // Missing or unparsable prices become 0f and are handled by the early return below.
        val prevClose = stockDetail.prev_close?.toFloatOrNull() ?: 0f

        // If either price is zero, the change label keeps its previous text, and the percent is
        // never divided by a zero prevClose.
        if (prevClose == 0f || last == 0f) return

        // For example, last 10.5 and prevClose 10 give 5.0. Next, BigDecimal HALF_UP rounds the
        // value to two decimals, so -1.23456 becomes -1.23.
        val percent = ((last - prevClose) / prevClose * 100)
        val formattedChangePercent =
            BigDecimal(percent.toDouble()).setScale(2, RoundingMode.HALF_UP).toFloat()

        // Name, price and code are already updated at this point even when the change label was
        // skipped.
        StockTextStyler.setChangePercent(context, mStockChange, formattedChangePercent)
    }

    fun pauseQuote() {
        // This only calls setLoading(false). The presenter stays bound, and nothing happens when
        // there is no presenter.
        presenter?.setLoading(false)
    }

    /**
     * 设置股票信息，剔除期权和窝轮
     */
    fun bindCounter(counterId: String?) {
        this.counterId = counterId
        // The old presenter is unbound and released before it is dropped, so only the presenter
        // for the current counter stays bound.
        presenter?.unbind()
        presenter?.release()
        presenter = null
        if (!StockMarketUtils.isOp(this.counterId) && !StockMarketUtils.isWarrant(this.counterId)) {
            // A second call replaces the presenter; the old one is unbound and released above.
            presenter = StockPresenter(this.counterId, this, this)
        }
        // These safe calls do nothing when the counter was skipped as an option or warrant.
        presenter?.setLoading(false)
        presenter?.bind()
    }

    /**
     * The presenter is kept in the field after release; a later bindCounter replaces it.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // This uses the same unbind-then-release order as bindCounter.
        presenter?.let {
            it.unbind()
            presenter?.release()
        }
    }

    /**
     * This is the StockDataListener entry point, and it renders the given detail directly.
     */
    override fun onStockDetail(stockDetail: StockDetail) {
        bindStockDetail(stockDetail)
    }

    override fun onQuoteDetail(data: OSLQuoteDetail.QuoteDetail?) {
        // The interface default runs first. Apart from that, the data argument is unused: the view
        // redraws from the presenter's getStockDetail(), and nothing changes when that is null or
        // there is no presenter.
        super<OptionDetailListener>.onQuoteDetail(data)
        presenter?.let {
            it.getStockDetail()?.let {
                bindStockDetail(it)
            }
        }
    }

    companion object {
        private const val TAG = "StockRelatedViewTag"
    }
}
