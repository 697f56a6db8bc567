/*
 * Shows a full-screen bottom dialog for sharing one or more stock card images. When there are
 * several images, a segment tab strip and a view pager let the user pick one. onViewCreated reads
 * the arguments packed by createInstance, then initView builds the share platform panel and lays
 * out the images in bitmapCache, which is keyed by tab index. currentPosition is shared state: the
 * pager, the segment tabs and the link built on share all read or write it, which keeps them in
 * step. Share actions go out through ShareListener callbacks or through a StringCallback that
 * builds a stock page link and calls a routed GlobalCommentService.
 */
package com.melritec.market.mvp.ui.dialog

import android.content.DialogInterface
import android.graphics.Bitmap
import android.os.Bundle
import android.text.TextUtils
import android.transition.Slide
import android.transition.Transition
import android.util.ArrayMap
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.viewpager.widget.ViewPager
import appcontext.AppContextHolder
import com.bumptech.glide.Glide
import com.melritec.android.mdmarket.export.view.CommonStockShareTitleView
import com.melritec.common.R as CommonR
import com.melritec.common.global.entity.Stock
import com.melritec.common.global.entity.StockDetail
import com.melritec.common.kotlin.extends_.getOrDefault
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.router.service.FollowAgentService
import com.melritec.common.router.service.FollowService
import com.melritec.common.router.service.GlobalCommentService
import com.melritec.common.router.service.MarketService
import com.melritec.common.router.service.NewsService
import com.melritec.common.router.service.WealthDataService
import com.melritec.common.router.service.WealthService
import com.melritec.common.uiLib.listener.StringCallback
import com.melritec.common.uiLib.listener.ShareListener
import com.melritec.common.uiLib.share.CommonSharePlatformViewNew
import com.melritec.common.uiLib.share.QrCodeForCardShareView
import com.melritec.core.concurrent.TaskExecutor
import com.melritec.core.uitls.DensityUtils
import com.melritec.core.uitls.systemui.SystemUiUtils
import com.melritec.market.R
import com.melritec.market.databinding.CommonDialogThirdShareLayoutSelfStockCardV2Binding
import com.melritec.market.mvp.ui.utils.PageUrls
import com.melritec.market.mvp.ui.widget.stockDetail.utils.StockDetailUtils
import global.longbridge.libpierui.adapter.ViewPagerAdapter
import global.longbridge.libpierui.segment.PieSegmentItem
import app.quote.SecurityInfoProvider
import app.share.ShareData
import unnamed.setVisibleOrGone

/**
 * Create it through createInstance or newInstance, since readArguments expects those bundle keys
 * and shareInfo is lateinit.
 */
class ThirdShareSelfStockImageSelectDialogV2 : DialogFragment() {
    /**
     * Must be filled from the share_info argument before initView runs, because setupSharePlatform
     * and onText read it; if the argument is missing, reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var shareInfo: ShareData

    private var stockDetail: StockDetail? = null
    private var stockName: String? = null
    private var stockTime: String? = null
    private var counterId: String? = null
    private var lastDone: String? = null
    private var prevClose: String? = null
    private var tradeStatus: Int? = null
    private var subStatus: Int? = null
    private var timestamp: String? = null
    /**
     * Lateinit: setOnPageChangeListener must be called before the user changes pages in
     * multi-image mode, because onPageSelected calls this listener then.
     */
    private lateinit var onPageChangeListener: OnPageSelectedListener
    /**
     * String resource ids, one per page; a position in this list is the same index used for
     * bitmapCache keys, pager pages and segment items.
     */
    private var tabs: ArrayList<Int>? = null


    private var enterTransition: Transition? = null
    private var exitTransition: Transition? = null

    var shareListener: ShareListener? = null
    private var binding: CommonDialogThirdShareLayoutSelfStockCardV2Binding? = null

    var isSingleImage = false
    var isShareInProgress = false
    var dismissListener: DismissListener? = null
    /**
     * Captured bitmaps keyed by tab index; its size picks the no-image, single-image or
     * multi-image layout.
     */
    var bitmapCache: ArrayMap<Int, Bitmap>? = ArrayMap()
    /**
     * Index of the page being shown; -1 until an image is chosen.
     */
    var currentPosition = -1
    val marginTop = DensityUtils.dp(16f)
    var shareType = -1

    fun setOnPageChangeListener(onPageChangeListener: OnPageSelectedListener) {
        this.onPageChangeListener = onPageChangeListener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val dialog = dialog
        StockDetailUtils.setupDialogWindow(dialog)
        val view = inflater.inflate(R.layout.common_dialog_third_share_layout_self_stock_card_v2, container)
        binding = DataBindingUtil.bind(view)
        dialog?.setCanceledOnTouchOutside(false)
        return view
    }

    /**
     * Picks the layout by bitmap count. Zero hides both the tabs and the pager; one hides only the
     * tabs and shows that bitmap as a single page; two or more show both and select
     * currentPosition. Each case also sets isSingleImage, which initViewPager and the page and tab
     * listeners check.
     */
    private fun updateImagesLayout() {

        if (bitmapCache!!.size < 1) {
            isSingleImage = true
            binding?.flTab?.visibility = View.GONE
            binding?.vpView?.visibility = View.GONE
            setImageTopMargin(DensityUtils.dp(24f))
        }

        else if (bitmapCache?.size == 1) {
            isSingleImage = true
            binding?.flTab?.visibility = View.GONE
            binding?.vpView?.visibility = View.VISIBLE
            setImageTopMargin(DensityUtils.dp(24f))

            bitmapCache?.keys?.forEach { index ->
                bitmapCache?.get(index)?.run {
                    // currentPosition takes the lone key before the bitmap is set; it is also
                    // used by initViewPager below.
                    currentPosition = index
                    binding?.ivReal?.setImageBitmap(bitmapCache?.get(currentPosition))
                }
            }
            // If the lone entry holds a null bitmap, the run block is skipped, currentPosition
            // stays -1 and no pager is built.
            if (currentPosition != -1) {
                 initViewPager()
            }

        } else {
            isSingleImage = false
            binding?.flTab?.visibility = View.VISIBLE
            binding?.vpView?.visibility = View.VISIBLE
            setImageTopMargin(DensityUtils.dp(10f))

            initSegmentTabs()
            initViewPager()
            // ivReal is given the same bitmap as the selected page, so both show one image.
            binding?.vpView?.currentItem = currentPosition
            binding?.ivReal?.setImageBitmap(bitmapCache?.get(currentPosition))

            // Selects the segment again 150 ms later on TaskExecutor, after initSegmentTabs has
            // already set the items.
            TaskExecutor.postDelayed({
                binding?.segmentTab?.setSelectedItem(currentPosition)
            }, 150)

        }
    }

    /**
     * Changes only layout params that carry margins and leaves any other kind untouched;
     * reassigning layoutParams asks for a new layout.
     */
    private fun setImageTopMargin(topMargin: Int) {
        val params = binding?.vpView?.layoutParams
        if (params is ViewGroup.MarginLayoutParams) {
            params.topMargin = topMargin
            binding?.vpView?.layoutParams = params
        }
    }

    /**
     * Hides the price change when the tab's title is the market price or the quote string. For
     * example, tabs [overview, quote] with index 1 give the quote title and
     * showPriceChange(false). A missing or non-positive id gives an empty title, which matches
     * neither string, so the price change stays shown.
     */
    private fun updateShareTitle(shareTitle: CommonStockShareTitleView?, index: Int) {
        //确保这里的tabs和addSharePage里一样的，只有数据不为空和有效才显示
        val tabStrId = tabs.getOrDefault(index)
        val title = if (tabStrId != null && tabStrId > 0) getString(tabStrId) else ""
        val isHideTime = TextUtils.equals(getString(R.string.market_price), title) ||
                TextUtils.equals(getString(R.string.common_stock_quote), title)
        shareTitle?.showPriceChange(!isHideTime)
    }

    /**
     * Inflates one pager page for the bitmap at index: the image, the stock title header with 16dp
     * padding, and a QR code block. Tapping the page's linear layout dismisses the dialog. Pages
     * are appended in call order, so a page's position in the pager depends on the order of calls,
     * not on the index argument.
     */
    private fun addSharePage(list: MutableList<View>, ifNoSegTab: Boolean, index: Int) {
        val inflater = LayoutInflater.from(context)
        val layout = R.layout.item_share_only_image

        inflater.inflate(layout, null).apply {
            findViewById<LinearLayout>(R.id.your_linear_layout_id).setOnClickListener {
                dismissAllowingStateLoss()
            }
            val iv = findViewById<ImageView>(R.id.riv_screen_cap)
            val shareTitle = findViewById<CommonStockShareTitleView>(R.id.share_title)
            val qrCodeView = findViewById<QrCodeForCardShareView>(R.id.view_qrcode_for_card_share)
            iv.setImageBitmap(bitmapCache?.get(index))
            shareTitle.updateTitle(stockName, counterId, lastDone, prevClose, tradeStatus, subStatus, timestamp)
            shareTitle.setContentPadding(marginTop, marginTop, marginTop, 0)
            updateShareTitle(shareTitle, index)

            qrCodeView.setShowQrCode(true)
            qrCodeView.loadShareQrCode()
            qrCodeView.setCardShareKind(4)
            list.add(this)
        }
    }

    /**
     * Runs after readArguments because it uses the stock fields that call fills.
     * setupSharePlatform runs before updateImagesLayout, so the share panel exists before the
     * pager and tabs are set up.
     */
    private fun initView() {
        binding?.viewDismissHotArea?.setOnClickListener {
            dismissAllowingStateLoss()
        }
        binding?.tvStockName?.text = stockName
        binding?.tvTime?.text = stockTime

        setupSharePlatform()
        updateImagesLayout()

        binding?.shareTitle?.updateTitle(stockName, counterId, lastDone, prevClose, tradeStatus, subStatus, timestamp)
        binding?.shareTitle?.setContentPadding(marginTop, marginTop, marginTop, 0)

        enterTransition = Slide(Gravity.BOTTOM)
        enterTransition?.duration = 200L
        exitTransition = Slide(Gravity.TOP)
        exitTransition?.duration = 200L

        binding?.sbvBrandView?.setShowQrCode(true)
        binding?.sbvBrandView?.loadShareQrCode()
        binding?.sbvBrandView?.setCardShareKind(4)

        SystemUiUtils.setLightStatusBar(binding?.sharePlatformView, true)
    }

    /**
     * Single mode adds one page, for currentPosition. Otherwise it adds one page per tab in tab
     * order, so page n shows bitmapCache[n], and a missing bitmap leaves that page's image empty.
     */
    private fun initViewPager() {
        val list = mutableListOf<View>()
        if (isSingleImage) {
            addSharePage(list,true, currentPosition)
            // In single-image mode the header hides the price change whatever the tab is.
            binding?.shareTitle?.showPriceChange(false)
        } else {
            tabs?.forEachIndexed(
                action = { index, _ ->
                    addSharePage(list, isSingleImage, index)
                })


            // The header's price display follows the tab at currentPosition, using the same rule
            // as each page header.
            updateShareTitle(binding?.shareTitle, currentPosition)
        }

        val viewPagerAdapter = ViewPagerAdapter(list)

        binding?.vpView?.run {
            adapter = viewPagerAdapter
        }

        binding?.vpView?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // Ignored in single-image mode. Otherwise it moves currentPosition, the ivReal image,
            // the segment tab, the header price display and the outer listener to the new page.
            override fun onPageSelected(position: Int) {
                if (!isSingleImage) {
                    currentPosition = position
                    binding?.ivReal?.setImageBitmap(bitmapCache?.get(currentPosition))
                    binding?.segmentTab?.setSelectedItem(position)
                    updateShareTitle(binding?.shareTitle, currentPosition)

                    onPageChangeListener.onPageSelected(currentPosition)
                }
            }
        })
    }

    /**
     * Builds one segment item per tab id from its string and does nothing when tabs is null or
     * empty. Clicking an item moves the pager, whose onPageSelected then updates the rest of the
     * shared state.
     */
    private fun initSegmentTabs() {
        tabs ?: return
        if (tabs?.isNotEmpty() == true ) {
            val sections = ArrayList<PieSegmentItem>()
            tabs?.forEach {
                val title = AppContextHolder.getContext().getString(it)
                sections.add(PieSegmentItem(title))

            }
            binding?.segmentTab?.setItems(sections)
            binding?.segmentTab?.setOnSegItemClickListener { _, pos ->
                if (!isSingleImage) {
                    currentPosition = pos
                    binding?.vpView?.currentItem = pos
                }
            }

        }
    }

    private fun setupSharePlatform() {
        val melriTecListener = object : StringCallback {
            // Compares GlobalCommentService's class against each routed service interface, opens
            // the matching router entry and casts it; a class with no match throws
            // IllegalArgumentException.
            private fun getService(): GlobalCommentService {
                return if (GlobalCommentService::class.java == AccountService::class.java) {
                    RouterTable.openAccountService().get() as GlobalCommentService
                } else if (GlobalCommentService::class.java == GlobalCommentService::class.java) {
                    RouterTable.openGlobalCommentService().get() as GlobalCommentService
                } else if (GlobalCommentService::class.java == NewsService::class.java) {
                    RouterTable.openNewsService().get() as GlobalCommentService
                } else if (GlobalCommentService::class.java == WealthService::class.java) {
                    RouterTable.openWealthService().get() as GlobalCommentService
                } else if (GlobalCommentService::class.java == WealthDataService::class.java) {
                    RouterTable.openWealthDataService().get() as GlobalCommentService
                } else if (GlobalCommentService::class.java == MarketService::class.java) {
                    RouterTable.openMarketService().get() as GlobalCommentService
                } else if (GlobalCommentService::class.java == FollowAgentService::class.java) {
                    RouterTable.openFollowAgentService().get() as GlobalCommentService
                } else if (GlobalCommentService::class.java == FollowService::class.java) {
                    RouterTable.openFollowService().get() as GlobalCommentService
                } else {
                    throw IllegalArgumentException(GlobalCommentService::class.java.name + " is not supported!")
                }
            }

            // Two separate shares can run from one call: a stock link when counter_id and
            // stockName are set, and a member share when memberId and memberType are set. Both
            // fire if both pairs are present. The filePath parameter is not read; the image path
            // comes from shareInfo.file.
            override fun onText(filePath: String?) {
                val service = getService()
                if (!TextUtils.isEmpty(shareInfo.counter_id) && !TextUtils.isEmpty(shareInfo.stockName)) {
                    val stock = Stock().apply {
                        counter_id = shareInfo.counter_id
                        name = shareInfo.stockName
                    }
                    // With -1 or a position past the end of tabs, this falls back to overview.
                    val commonStockOverview = tabs?.getOrNull(currentPosition) ?: R.string.common_stock_overview
                    // Maps the tab to a page slug. For example, tabs [overview, quote, finance]
                    // with currentPosition 2 give "finance". Any other tab id gives "overview" as
                    // the slug, while the title below still uses that tab's own string.
                    val shareTabName = when (commonStockOverview) {
                        R.string.common_stock_overview -> "overview"
                        R.string.common_stock_quote -> "quote"
                        R.string.common_stock_finance -> "finance"

                        else -> "overview"
                    }
                    // Overwrites target_link_info on the shared ShareData before it is passed to
                    // the service, so the later share call sends this built title and counter page
                    // URL.
                    shareInfo.target_link_info = StockDetailUtils.buildShareTitle(
                            PageUrls.buildCounterPageUrl("/stock/detail", shareInfo.counter_id, shareTabName),
                            getString(commonStockOverview),
                            shareInfo.stockName
                    )
                    service.shareStockWithLink(activity, stock, shareInfo.file?.path, shareInfo.target_link_info, null)
                }

                if (!TextUtils.isEmpty(shareInfo.memberId) && !TextUtils.isEmpty(shareInfo.memberType)) {
                    service.shareMember(AppContextHolder.getTopActivity(), shareInfo.memberId, shareInfo.memberType, shareInfo.file?.path)
                }
            }

        }
        // dismiss closes this dialog before telling the outer listener; share tells the outer
        // listener first and then closes.
        val platformShareListener = object : ShareListener {

            override fun dismiss() {
                dismissAllowingStateLoss()
                shareListener?.dismiss()
            }

            override fun share(platform: String) {
                shareListener?.share(platform)
                dismissAllowingStateLoss()
            }

        }

        // Skipped when the fragment has no context. The image to share is taken from
        // binding.llView when the panel asks for it, and shareType sets the panel's starting tab.
        context?.let {
            CommonSharePlatformViewNew.Builder(it, binding?.sharePlatformView)
                    .setShareMode(2)
                    .setMelriTecListener(melriTecListener)
                    .setShareListener(platformShareListener)
                    .setGetImageListener { iShare, _ ->
                        iShare.onViewEvent(binding?.llView)
                    }
                    .setTabIndex(shareType)
                    .setModeSwitchListener { mode ->
                        if (mode == 1) {
                            // Mode 1 hides the tab strip and the pager; every other mode shows
                            // both.
                            binding?.flTab?.setVisibleOrGone(false)
                            binding?.vpView?.setVisibleOrGone(false)
                        } else {
                            binding?.flTab?.setVisibleOrGone(true)
                            binding?.vpView?.setVisibleOrGone(true)
                        }
                    }
                    .setShareInfo(shareInfo)
                    .build()
        }
    }

    /**
     * Returns early when there are no arguments, which leaves shareInfo uninitialized.
     * Bundle.getInt returns 0 for a missing key, so tradeStatus, subStatus and shareType are never
     * null after this runs.
     */
    private fun readArguments() {
        val arguments = arguments ?: return

        stockName = arguments.getString("stock_name")
        stockTime = arguments.getString("stockTime")
        tabs = arguments.getIntegerArrayList("tabs")
        arguments.getSerializable("share_info")?.let { shareInfo = it as ShareData }
        arguments.getSerializable("stockDetail")?.let { stockDetail = it as StockDetail }
        counterId = arguments.getString("counter_id")
        lastDone = arguments.getString("last_done")
        prevClose = arguments.getString("prev_close")
        tradeStatus = arguments.getInt("trade_status")
        subStatus = arguments.getInt("sub_status")
        timestamp = arguments.getString("timestamp")
        shareType = arguments.getInt("shareType")
    }

    private fun loadImage(imageView: ImageView, bitmap: Bitmap) {
        Glide.with(this)
                .load(bitmap)
                .into(imageView)
    }

    /**
     * The full-screen, no-title style is set here so that it applies before the dialog is created.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, CommonR.style.DialogFullScreen)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListener?.onDismissed()
    }

    /**
     * Once the dialog starts, its window is stretched to fill the screen and anchored at the
     * bottom.
     */
    override fun onStart() {
        super.onStart()
        getDialog()?.window?.let {
            it.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        }
        getDialog()?.window?.setGravity(Gravity.BOTTOM)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sets a transparent background and a 0.8 dim behind the dialog, then reads the arguments
        // before initView, which depends on them.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        val window = dialog?.window
        if (window != null) {
            window.setWindowAnimations(CommonR.style.dialog_fragment_in_out)
            val params = window.attributes
            params.dimAmount = 0.8f
            params.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
            window.attributes = params
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
        readArguments()
        initView()
    }

    interface OnPageSelectedListener {
        fun onPageSelected(pos: Int)
    }

    interface DismissListener {
        fun onDismissed()
    }

    companion object DialogFactory {

        /**
         * Same as createInstance, but with no stock time.
         */
        fun newInstance(shareInfo: ShareData?, stockNameCode: String?, tabs: java.util.ArrayList<Int>?, baseProvider: SecurityInfoProvider, counterId: String?, shareType: Int): ThirdShareSelfStockImageSelectDialogV2 {
            return createInstance(shareInfo, stockNameCode, tabs, null, baseProvider, counterId, shareType)
        }

        /**
         * Packs the quote fields from baseProvider into the bundle and stores the timestamp as a
         * string. These keys must match the ones read in readArguments.
         */
        fun createInstance(shareInfo: ShareData?, stockNameCode: String?, tabs: java.util.ArrayList<Int>?, stockTime: String?, baseProvider: SecurityInfoProvider, counterId: String?, shareType: Int): ThirdShareSelfStockImageSelectDialogV2 {
            val fragment = ThirdShareSelfStockImageSelectDialogV2()
            val args = Bundle()
            args.putSerializable("share_info", shareInfo)
            args.putString("stock_name", stockNameCode)
            args.putString("stockTime", stockTime)
            args.putIntegerArrayList("tabs", tabs)
            args.putString("last_done", baseProvider.lastDone)
            args.putString("counter_id", counterId)
            args.putString("prev_close", baseProvider.preClose)
            args.putInt("trade_status", baseProvider.tradeStatus)
            args.putInt("sub_status", baseProvider.subStatus)
            args.putString("timestamp", baseProvider.timeStamp.toString())
            args.putInt("shareType", shareType)
            fragment.arguments = args
            return fragment
        }
    }
}
