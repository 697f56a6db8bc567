/*
 * Builds a shareable card that lists stock holdings inside an empty container fragment. initParams
 * reads the market and takes the holdings from the "list" argument, or else from WealthDataManager
 * for that market. initViews then inflates the share layout into the root and wraps it in a
 * StockPositionListShareContainer. It fills the container either from the "json" argument or from
 * the locale slogan, the market code and a date. Afterwards it restyles the header for VIP or
 * LongPort and shows a demo tag when needed. doOperateData and getViewForShare serve the sharing
 * caller, but only after initViews has run.
 */
package com.melritec.wealth.mvp.ui.fragment

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import com.melritec.common.base.BaseCallbacks
import com.melritec.common.base.MBaseFragment
import com.melritec.common.base.MBaseFragment.OperateCallback
import com.melritec.common.global.entity.StockHold
import com.melritec.common.kotlin.extends_.toFloat
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.router.service.LongPortService
import com.melritec.common.uiLib.share.VipGradientDrawable
import com.melritec.common.uiLib.share.VipKindListener
import com.melritec.common.utils.JsonHolder
import com.melritec.core.uitls.DateUtils
import com.melritec.core.uitls.DensityUtils
import com.melritec.wealth.R
import com.melritec.wealth.databinding.FragmentShareSummaryPositionListBinding
import com.melritec.wealth.databinding.WealthFragmentEmptyContainerBinding
import com.melritec.wealth.mvp.model.MarketStockPositionVM
import com.melritec.wealth.mvp.ui.container.StockPositionListShareContainer
import com.melritec.wealth.service.wealthdata.WealthDataManager
import org.json.JSONObject
import unnamed.setMarginsWithDefaults

/**
 * 股票列表分享页面
 */
class StockPositionListShareFragment : MBaseFragment<WealthFragmentEmptyContainerBinding>(), WealthViewForShare {

    /**
     * Resolved through the router when the fragment is constructed; it supplies the locale, the
     * VIP kind data and the primary capital.
     */
    private val service = RouterTable.openAccountService().service().get() as AccountService
    private lateinit var viewModel: MarketStockPositionVM
    private lateinit var shareContainer: StockPositionListShareContainer
    private lateinit var holdList: List<StockHold>
    private var market: String? = null
    /**
     * Set only by the market-based newInstance, as a plain field rather than an argument; when it
     * is null, initViews dates the card with the current time.
     */
    private var timeStamp: Long? = null


    /**
     * An explicit list passed by the JSON factory wins; the WealthDataManager fallback depends on
     * market already being read.
     */
    private fun getStockHoldList(): List<StockHold> {
        val specifyList = arguments?.getParcelableArrayList<StockHold>("list")
        if (specifyList != null) return specifyList
        return WealthDataManager.getInstance().getHolds(market, false, false)
    }

    override fun disableFullScreen() {

    }

    override fun enableFullScreen() {
    }

    override fun doOperateData(callback: OperateCallback) {
        // Before initViews has created the container this returns without ever invoking the
        // callback.
        if (!::shareContainer.isInitialized) return
        shareContainer.createDrawable {
            callback.accept(it)
        }
    }

    override fun setCommonBottomViewVisibility(visibility: Boolean) {
        //do nothing
    }

    /**
     * Returns null until the fragment's view exists.
     */
    override fun getViewForShare(): View? = view?.findViewById(R.id.groupRoot)

    override fun getLayoutId(): Int = R.layout.wealth_fragment_empty_container

    override fun initDataBinding() {
        viewModel = getActivityViewModel(MarketStockPositionVM::class.java)
    }

    override fun initParams(bundle: Bundle?) {
        super.initParams(bundle)
        market = arguments?.getString("market")
        // Must follow the market read above, because the fallback list is fetched per market.
        holdList = getStockHoldList()
    }

    override fun initViews() {
        val container = mBinding.root as ViewGroup
        val inflater = requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // attachToRoot is true, so the share layout becomes a child of the empty container root.
        val shareDock = DataBindingUtil.inflate<FragmentShareSummaryPositionListBinding>(inflater, R.layout.fragment_share_summary_position_list, container, true)!!
        shareContainer = StockPositionListShareContainer(shareDock, getIntExtra("type"))

        val bindings = shareContainer.mBinding.shareBottom
        bindings.setShowQrCode(true)
        bindings.loadShareQrCode()
        bindings.setCardShareKind(1)
        // Only the JSON factory supplies "json"; the market-based path falls to the else branch.
        if (!getStringExtra("json").isNullOrEmpty()) {
            val json = JsonHolder.load(getStringExtra("json"))
            val map = json.getValues(arrayOf("title", "subTitle"
                    , "contentTitle"
                    , "content"
                    , "isShowBottomQR"
                    , "list", "all_value"))
            // A missing key yields the literal text "null" through toString rather than an empty
            // title.
            val title = map["title"].toString()
            val subTitle = map["subTitle"].toString()
            val contentTitle = map["contentTitle"].toString()
            val content = map["content"].toString()
            // Throws if the value is absent or is not a Boolean.
            val isShowBottomQR = map["isShowBottomQR"] as Boolean
            // The total value is converted through its string form before parsing as a float.
            val allValue = map["all_value"].run {
                return@run this.toString().toFloat()
            }
            // Slot order here is title, subTitle, contentTitle, content, QR flag, false, total
            // value.
            shareContainer.initPositionList(StockPositionListShareContainer.PositionListContainerParams(holdList, title, subTitle, contentTitle, content, isShowBottomQR, false, allValue))
        } else {
            // Uses the service locale text when it is non-empty, otherwise the common slogan
            // string.
            val slogan = if (TextUtils.isEmpty(service.getLocale())) getString(com.melritec.common.R.string.common_slogan) else service.getLocale()
            val content = WealthDataManager.getInstance().getMarketCode(market)
            val contentTitle = DateUtils.YearMonthDayTime6(timeStamp
                    ?: System.currentTimeMillis())
            val subTitle = getString(R.string.common_total_yield)
            // Unlike the JSON branch, the slogan fills the title slot, the date fills the subTitle
            // slot and the yield label fills the contentTitle slot; the QR flag is false and the
            // next flag is true.
            shareContainer.initPositionList(StockPositionListShareContainer.PositionListContainerParams(holdList, slogan, contentTitle, subTitle, content, false, true))
            // The comparison is case-sensitive, so only exactly "ALL" adds the extra list.
            if ("ALL" == market) {
                shareContainer.initUtList()
            }
        }

        // When the listener reports true, the header switches to a square-cornered VIP gradient
        // with black titles, a 68dp top margin and end-aligned image.
        service.loadKindData(VipKindListener(requireContext(), BaseCallbacks.ValueCallback2 {
            if (it) {
                shareDock.plLayout.visibility = View.VISIBLE
                val vipGradientDrawableLeft = VipGradientDrawable(requireContext(), 0, 2)
                vipGradientDrawableLeft.cornerRadius = 0f
                shareDock.headerImage.background = vipGradientDrawableLeft
                shareDock.tvTitle.setTextColor(Color.BLACK)
                shareDock.tvSubTitle.setTextColor(Color.BLACK)
                shareDock.tvTitle.setMarginsWithDefaults(top = DensityUtils.dpToPx(68F))
                shareDock.headerImage.scaleType = ImageView.ScaleType.FIT_END
            }
        }))
        val longPortService = RouterTable.openLongPortService().service().get() as LongPortService
        // Both this and the VIP callback set the header background, so whichever runs last decides
        // it.
        if (longPortService.isOpen) {
            shareDock.headerImage.setBackgroundResource(R.mipmap.wealth_bg_share_header_have_man)
        }
        val primaryCapital = service.primaryCapital
        // Shown only when a primary capital exists and is flagged as demo.
        shareDock.demoTag.visibility = if (primaryCapital != null && primaryCapital.isDemo) View.VISIBLE else View.GONE
    }

    companion object {

        /**
         * A null market is stored as is; the timestamp is assigned only when one is given.
         */
        fun newInstance(market: String?, timeStamp: Long? = null) =
                StockPositionListShareFragment().apply {
                    arguments = Bundle().apply {
                        putString("market", market)
                    }
                    timeStamp?.let {
                        this.timeStamp = it
                    }
                }


        /**
         * Sets type 1 and leaves market unset, so holdings come only from the passed list.
         */
        fun newInstance(json: JSONObject, list: ArrayList<StockHold>) =
                StockPositionListShareFragment().apply {
                    arguments = Bundle().apply {
                        putString("json", json.toString())
                        putParcelableArrayList("list", list)
                        putInt("type", 1)
                    }
                }
    }
}
