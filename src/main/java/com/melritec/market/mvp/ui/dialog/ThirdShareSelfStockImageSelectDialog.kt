/*
 * Shows a bottom-sheet style dialog that previews captured stock images as share cards and hands
 * the chosen card to a row of share platforms. The factory packs the share data, the title values
 * read from a SecurityInfoProvider and the tab string resources into the fragment arguments. Those
 * arguments are read back in onViewCreated before initView builds the UI. The caller also sets
 * bitmaps, keyed by tab index, plus the listeners on the instance itself. The bitmap count then
 * selects one of three modes: no pager, a single page without tabs, or one pager page per tab with
 * synced segment tabs.
 */
package com.melritec.market.mvp.ui.dialog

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
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.template.IProvider
import com.bumptech.glide.Glide
import com.melritec.android.mdmarket.export.view.CommonStockShareTitleView
import com.melritec.common.global.entity.Stock
import com.melritec.common.global.entity.StockDetail
import com.melritec.common.kotlin.extends_.safeGet
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.GlobalCommentService
import com.melritec.common.uiLib.listener.ViewCallback
import com.melritec.common.uiLib.listener.ShareListener
import com.melritec.common.uiLib.share.QrCodeForCardShareView
import com.melritec.core.concurrent.TaskExecutor
import com.melritec.core.uitls.DensityUtils
import com.melritec.core.uitls.systemui.SystemUiUtils
import com.melritec.market.R
import com.melritec.market.databinding.CommonDialogThirdShareLayoutSelfStockCardBinding
import com.melritec.market.mvp.ui.utils.PageUrls
import com.melritec.market.mvp.ui.widget.stockDetail.utils.StockDetailUtils
import appcontext.AppContextHolder
import app.quote.SecurityInfoProvider
import app.share.ShareData
import global.longbridge.libpierui.adapter.ViewPagerAdapter
import global.longbridge.libpierui.segment.PieSegmentItem

class ThirdShareSelfStockImageSelectDialog : DialogFragment() {

    /**
     * Both builders return a fresh fragment whose state is carried only in its arguments Bundle;
     * bitmaps and the two listeners are not in the Bundle and have to be set on the returned
     * instance.
     */
    companion object Factory {
        @JvmOverloads
        fun newInstance(
            shareInfo: ShareData?,
            stockName: String?, tabs: ArrayList<Int>?, baseProvider: SecurityInfoProvider, counterId: String?
        ): ThirdShareSelfStockImageSelectDialog {
            // Delegates with stockTime left at its default of null, so the time text view receives
            // null.
            return newInstanceWithTime(shareInfo, stockName, tabs, baseProvider = baseProvider, counterId = counterId)
        }

        @JvmOverloads
        fun newInstanceWithTime(
            shareInfo: ShareData?,
            stockNameCode: String?,
            tabs: ArrayList<Int>?,
            stockTime: String? = null,
            baseProvider: SecurityInfoProvider,
            counterId: String?
        ): ThirdShareSelfStockImageSelectDialog {
            val fragment = ThirdShareSelfStockImageSelectDialog()
            val args = Bundle()
            args.putSerializable("share_info", shareInfo)
            args.putString("stock_name", stockNameCode)
            args.putString("stockTime", stockTime)
            args.putIntegerArrayList("tabs", tabs)
            // The provider is read once here, so the title shows a snapshot of last done, previous
            // close and status values taken when the dialog was built, not live quotes.
            args.putString("last_done", baseProvider.getLastDone())
            args.putString("counter_id", counterId)
            args.putString("prev_close", baseProvider.getPreClose())
            args.putInt("trade_status", baseProvider.getTradeStatus())
            args.putInt("sub_status", baseProvider.getSubStatus())
            // The timestamp is stored as its string form and passed to the title views as a
            // string.
            args.putString("timestamp", baseProvider.getTimeStamp().toString())
            fragment.arguments = args
            return fragment
        }


    }

    private var stockName: String? = null
    private var stockTime: String? = null
    private var tabs: ArrayList<Int>? = null
    /**
     * Assigned only when the "share_info" argument is present; setupSharePlatforms reads it
     * unconditionally, so a null shareInfo passed to the factory leaves it uninitialized and makes
     * the first access throw.
     */
    lateinit var shareInfo: ShareData
    private var stockDetail: StockDetail? = null

    /**
     * Copies every argument into fields; it must run before initView, which reads these fields to
     * fill the title views and tabs.
     */
    private fun readArguments() {
        arguments?.let {
            stockName = it.getString("stock_name")
            stockTime = it.getString("stockTime")
            tabs = it.getIntegerArrayList("tabs")
            it.getSerializable("share_info")?.let { s -> shareInfo = s as ShareData }
            it.getSerializable("stockDetail")?.let { s -> stockDetail = s as StockDetail }

            counterId = it.getString("counter_id")
            lastDone = it.getString("last_done")
            prevClose = it.getString("prev_close")
            // Absent status keys fall back to 0 rather than null.
            tradeStatus = it.getInt("trade_status", 0)
            subStatus = it.getInt("sub_status", 0)
            timestamp = it.getString("timestamp")
        }
    }

    private var enterTransition: Transition? = null
    private var exitTransition: Transition? = null
    private var binding: CommonDialogThirdShareLayoutSelfStockCardBinding? = null
    var shareListener: ShareListener? = null
    /**
     * Lateinit, so setOnPageChangeListener must be called before the user can swipe between pages
     * in multi-image mode, or the first page change throws.
     */
    private lateinit var onPageChangeListener: PageSelectListener
    /**
     * Captured images keyed by tab index, for example key 1 for the second entry in tabs;
     * setupImages dereferences its size with !!, so it must not be null when the view is created.
     */
    var bitmaps: ArrayMap<Int, Bitmap>? = ArrayMap()

    /**
     * True for zero or one image; in that state segment clicks and pager page changes are ignored.
     */
    var isNoImages = false

    private var counterId: String? = null
    private var lastDone: String? = null
    private var prevClose: String? = null
    private var tradeStatus: Int? = null
    private var subStatus: Int? = null
    private var timestamp: String? = null
    /**
     * Index of the image currently shown, -1 until setupImages or a page change picks one.
     */
    var currentIndex = -1
    /**
     * 16dp converted to pixels once and used as the left, top and right content padding of every
     * title view, with a bottom padding of 0.
     */
    val padding = DensityUtils.dpToPx(16f)

    fun setOnPageChangeListener(onPageChangeListener: PageSelectListener) {
        this.onPageChangeListener = onPageChangeListener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The dialog window is configured before the layout is inflated.
        dialog?.let {
            StockDetailUtils.setupDialogWindow(it)
        }
        val view = inflater.inflate(R.layout.common_dialog_third_share_layout_self_stock_card, container)
        binding = CommonDialogThirdShareLayoutSelfStockCardBinding.bind(view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        readArguments()
        initView()
    }

    /**
     * Builds one pager page for the given index: that index's bitmap, the same stock title as the
     * header, and a QR code view configured the same way as the header brand view. The page is
     * appended to list, so calling it in index order keeps page positions aligned with bitmap keys
     * and tabs.
     */
    private fun addPageView(list: MutableList<View>, noSegTab: Boolean, index: Int) {
        val v = LayoutInflater.from(context).inflate(R.layout.item_share_only_image, null)
        val ivCapture = v.findViewById<ImageView>(R.id.riv_screen_cap)
        val shareTitle = v.findViewById<CommonStockShareTitleView>(R.id.share_title)
        val qrCodeForCardShareView = v.findViewById<QrCodeForCardShareView>(R.id.view_qrcode_for_card_share)

        ivCapture.setImageBitmap(bitmaps?.get(index))
        shareTitle.updateTitle(stockName, counterId, lastDone, prevClose, tradeStatus, subStatus, timestamp)
        shareTitle.setContentPadding(padding, padding, padding, 0)
        updateTitleVisibility(shareTitle, index)
        qrCodeForCardShareView.let {
            it.setShowQrCode(true)
            it.loadShareQrCode()
            it.setCardShareKind(4)
        }
        list.add(v)
    }

    /**
     * Hides the title's price change when the tab at index resolves to the market price or stock
     * quote label. For example, if tabs holds R.string.common_stock_quote at index 0, index 0
     * gives showPriceChange(false). A missing or non-positive resource gives an empty title, so
     * the price change stays visible.
     */
    private fun updateTitleVisibility(shareTitle: CommonStockShareTitleView?, index: Int) {
        val titleRes = tabs.safeGet(index)
        val title = if (titleRes != null && titleRes > 0) getString(titleRes) else ""
        val isHideRightText =
                TextUtils.equals(
                        getString(R.string.market_price),
                        title
                ) || TextUtils.equals(
                        getString(R.string.common_stock_quote),
                        title
                )
        shareTitle?.showPriceChange(!isHideRightText)
    }


    /**
     * Uses one segment per tab resource, resolved through the application context; null or empty
     * tabs leave the segment view untouched.
     */
    private fun setupSegmentTabs() {
        val tabList = tabs
        if (tabList == null || tabList.size == 0) return
        val list = tabList.map { PieSegmentItem(AppContextHolder.getContext().getString(it)) }
        binding?.segmentTab?.apply {
            setItems(list)
            setOnSegItemClickListener { item, position -> onSegItemSelected(item, position) }
        }
    }

    /**
     * Moving the pager triggers its onPageSelected, which then syncs the preview image, the title
     * and the external listener.
     */
    private fun onSegItemSelected(item: PieSegmentItem, position: Int) {
        if (isNoImages) return
        currentIndex = position
        binding?.vpView?.setCurrentItem(position)
    }

    private fun setupSharePlatforms() {
        binding?.sharePlatformView?.updateCommunityVisibility(true)
        // Wires the platform row so that dismissing it also closes this dialog before notifying
        // the outer listener.
        binding?.sharePlatformView?.setShareData(shareInfo, this)
        // Image sharing always receives the llView card, whatever platform is chosen.
        binding?.sharePlatformView?.setIShareImage { iShare, platform -> shareImage(iShare, platform) }
        binding?.sharePlatformView?.setIShareListener(
            object : ShareListener {
                override fun dismiss() {
                    dismissAllowingStateLoss()
                    shareListener?.dismiss()
                }

                override fun share(platform: String) {
                    // The outer listener is told first, whatever the platform; the dialog is
                    // dismissed at the end in every case.
                    shareListener?.share(platform)
                    if (!TextUtils.isEmpty(platform)) {
                        when (platform) {
                            "转发" -> {//转发广场
                                // Only one platform label is handled: it looks up the comment
                                // service through the router and forwards the card there.
                                val provider = RouterTable.globalCommentRoute().build().getService() as IProvider?
                                val service = provider as GlobalCommentService
                                val stock = Stock()
                                if (!TextUtils.isEmpty(shareInfo.counter_id) && !TextUtils.isEmpty(shareInfo.stockName)) {
                                    stock.counter_id = shareInfo.counter_id
                                    stock.name = shareInfo.stockName
                                    // The link targets the tab being viewed. For example, with
                                    // tabs [overview, finance] and currentIndex 1 the path ends in
                                    // "finance". A missing entry, including currentIndex -1 when
                                    // it yields null, falls back to the overview tab.
                                    var targetTabStringW = tabs.safeGet(currentIndex)
                                    if (targetTabStringW == null) {
                                        targetTabStringW = R.string.common_stock_overview
                                    }
                                    val targetTabString = when (targetTabStringW) {
                                        R.string.common_stock_overview -> {
                                            "overview"
                                        }
                                        R.string.common_stock_finance -> {
                                            "finance"
                                        }
                                        R.string.common_stock_quote -> {
                                            "quote"
                                        }
                                        else -> {
                                            "overview"
                                        }
                                    }
                                    // The stored link info is the title built from the counter
                                    // page URL, the tab label and the stock name; it is written
                                    // back into shareInfo and then passed to the service.
                                    shareInfo.target_link_info = StockDetailUtils.buildShareTitle(
                                        PageUrls.buildCounterPageUrl(
                                            "/stock/detail",
                                            shareInfo.counter_id,
                                            targetTabString
                                        ),
                                        getString(targetTabStringW),
                                        shareInfo.stockName
                                    )
                                    service.shareStockWithLink(
                                        activity,
                                        stock,
                                        shareInfo.file?.path,
                                        shareInfo.target_link_info,
                                        null
                                    )
                                }
                                // A member share is independent of the stock share above, so when
                                // both sets of fields are filled the card is forwarded twice.
                                if (!TextUtils.isEmpty(shareInfo.memberId) && !TextUtils.isEmpty(shareInfo.memberType)) {
                                    service.shareMember(
                                        AppContextHolder.getTopActivity(),
                                        shareInfo.memberId,
                                        shareInfo.memberType,
                                        shareInfo.file?.path
                                    )
                                }
                            }
                        }
                    }
                    dismissAllowingStateLoss()
                }
            }
        )
    }

    /**
     * In single-image mode the pager gets one page built for currentIndex and the header never
     * shows the price change. Otherwise it gets one page per tab, numbered 0 upward, and the
     * header follows the tab at currentIndex.
     */
    private fun initViewPager() {
        val views = arrayListOf<View>()
        if (isNoImages) {
            addPageView(views, true, currentIndex)
            binding?.shareTitle?.showPriceChange(false)
        } else {
            var index = 0
            tabs?.let { l ->
                l.forEach {
                    addPageView(views, isNoImages, index++)
                }
            }
            updateTitleVisibility(binding?.shareTitle, currentIndex)
        }

        val adapter = ViewPagerAdapter(views)
        binding?.vpView?.adapter = adapter
        binding?.vpView?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                // Page changes are only tracked with several images, where this keeps
                // currentIndex, the llView image, the segment tab, the title and the external
                // listener in step.
                if (!isNoImages) {
                    currentIndex = position
                    binding?.ivReal?.setImageBitmap(bitmaps?.get(currentIndex))
                    binding?.segmentTab?.setSelectedItem(position)
                    updateTitleVisibility(binding?.shareTitle, currentIndex)
                    onPageChangeListener.onPageSelected(currentIndex)
                }
            }

        })
    }


    /**
     * Whatever the platform, the callback receives view llView, so every platform gets the same
     * rendered card.
     */
    private fun shareImage(
        iShare: ViewCallback,
        platform: String
    ) {
        iShare.onViewEvent(binding?.llView)
    }

    private fun loadBitmap(ivCapture: ImageView, bitmap: Bitmap) {
        // Glide.with(this) ties the load to this fragment's lifecycle.
        Glide.with(this).load(bitmap).into(ivCapture)
    }


    /**
     * setupImages must run before shareTitle's title is filled, because it sets currentIndex, and in
     * multi-image mode updateTitleVisibility has then already applied shareTitle's price-change visibility.
     */
    private fun initView() {
        binding?.tvStockName?.text = stockName
        binding?.tvTime?.text = stockTime
        setupSharePlatforms()
        setupImages()
        // The header title gets the same values and padding as each pager page's title, so preview
        // and card match.
        binding?.shareTitle?.updateTitle(stockName, counterId, lastDone, prevClose, tradeStatus, subStatus, timestamp)
        binding?.shareTitle?.setContentPadding(padding, padding, padding, 0)
        enterTransition = Slide().setDuration(200)
        exitTransition = Slide(Gravity.TOP).setDuration(200)
        binding?.sbvBrandView?.let {
            it.setShowQrCode(true)
            it.loadShareQrCode()
            it.setCardShareKind(4)
        }
        SystemUiUtils.applyNavigationBarInset(binding?.sharePlatformView, true)
    }


    private fun setupImages() {
        // The size check uses !!, so a null bitmaps map throws here rather than falling into the
        // no-image branch.
        if (bitmaps?.size!! < 1) {
            isNoImages = true
            binding?.flTab?.visibility = View.GONE
            binding?.vpView?.visibility = View.GONE
        } else if (bitmaps?.size == 1) {
            // a single image is shown without segment tabs
            isNoImages = true
            binding?.flTab?.visibility = View.GONE
            binding?.vpView?.visibility = View.VISIBLE
            // Takes the only key as currentIndex, so the single page and the shared card use that
            // key's bitmap and tab.
            bitmaps?.keys?.let { list ->
                list.forEach { key ->
                    bitmaps?.get(key)?.let {
                        currentIndex = key
                        binding?.ivReal?.setImageBitmap(bitmaps?.get(currentIndex))
                    }
                }
                // Is -1 only if the single entry's bitmap is null, in which case no pager page is
                // built.
                if (currentIndex != -1) {
                    initViewPager()
                }
            }
        } else {
            isNoImages = false
            binding?.flTab?.visibility = View.VISIBLE
            binding?.vpView?.visibility = View.VISIBLE
            setupSegmentTabs()
            initViewPager()
            // currentIndex has not been set by this branch, so the starting page is whatever value
            // the caller left in the public field, -1 by default.
            binding?.vpView?.currentItem = currentIndex
            binding?.ivReal?.setImageBitmap(bitmaps?.get(currentIndex))
            // The segment selection is applied 150 ms later on the main thread, after
            // setupSegmentTabs has set the items.
            TaskExecutor.mainThread.postDelayed({ binding?.segmentTab?.setSelectedItem(currentIndex) }, 150)
        }
    }

    /**
     * Receives the index of the page the user moved to in multi-image mode.
     */
    interface PageSelectListener {
        fun onPageSelected(pos: Int)
    }
}
