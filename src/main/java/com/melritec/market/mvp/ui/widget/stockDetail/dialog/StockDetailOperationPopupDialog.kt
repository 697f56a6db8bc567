/*
 * Bottom-sheet dialog that shows the stock detail operation menu in a four-column grid and runs
 * the chosen action. onActivityCreated first copies the stock fields from the arguments Bundle,
 * then builds the adapter and fills its item list from OperationItemFactory, which reads the same
 * Bundle. A tap looks up the item by position and dispatches on its type string. The actions open
 * web pages, the group selection dialog, comment or share flows, detail settings or the
 * login-gated DCA flow, and the sheet is then dismissed. The lifecycle overrides only forward to
 * the analytics helper after calling super.
 */
package com.melritec.market.mvp.ui.widget.stockDetail.dialog

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.ButterKnife
import com.alibaba.android.arouter.facade.template.IProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melritec.android.libui.guideview.GuidePreferences
import com.melritec.android.mdcomment.export.api.MdCommentApi
import com.melritec.android.mdcomment.export.service.CommentService
import com.melritec.common.global.constant.CommonConst
import com.melritec.common.global.entity.HashTag
import com.melritec.common.global.entity.Stock
import com.melritec.common.global.entity.StockDetailOperationItemBean
import com.melritec.common.manager.ConfigManager
import com.melritec.common.router.RouterTable
import com.melritec.common.router.PageOpener
import com.melritec.common.router.service.AccountService
import com.melritec.common.router.service.FollowAgentService
import com.melritec.common.router.service.FollowService
import com.melritec.common.router.service.GlobalCommentService
import com.melritec.common.router.service.MarketService
import com.melritec.common.router.service.NewsService
import com.melritec.common.router.service.TradeService
import com.melritec.common.router.service.WealthDataService
import com.melritec.common.router.service.WealthService
import com.melritec.common.utils.dca.CommonDcaDetail
import com.melritec.market.R
import com.melritec.market.mvp.ui.dialog.StockListSelectionDialog
import com.melritec.market.mvp.ui.widget.stockDetail.StockDetailOperationItemAdapter
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import app.event2.VisibilityHolder
import org.greenrobot.eventbus.EventBus

class StockDetailOperationPopupDialog :
    BottomSheetDialogFragment(),
    View.OnClickListener {

    private lateinit var cancelView: TextView

    private lateinit var recyclerView: RecyclerView
    private var adapter: StockDetailOperationItemAdapter? = null
    /**
     * These stock fields are filled by readArguments before setupViews runs. Handlers read them
     * later, including the DCA verification callback that fires after the sheet is dismissed.
     */
    private var counterId = ""
    private var stockName = ""
    private var tpl = -1
    private var canTrade = 0
    private val derivativesList = ArrayList<String>()
    private var modeClass: String? = ""
    private var lastDone = ""
    private var prevClose = ""
    /**
     * The adapter receives this same list instance. setupViews refills it in place, and click
     * handling indexes into it, so replacing the reference would put them out of step.
     */
    private val items: MutableList<StockDetailOperationItemBean> = mutableListOf()

    private val itemMap: MutableMap<String, StockDetailOperationItemBean> = mutableMapOf()

    companion object {

        @JvmStatic
        fun newInstance(bundle: Bundle): StockDetailOperationPopupDialog {
            val dialog = StockDetailOperationPopupDialog()
            dialog.arguments = bundle
            return dialog
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            DialogFragment.STYLE_NO_TITLE,
            R.style.bottom_sheet_dialog_style
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.market_stock_detail_operation_popup_dialog3, container)
        ButterKnife.bind(this, view)
        cancelView = view.findViewById(R.id.tv_cancel)
        recyclerView = view.findViewById(R.id.recycler_view)
        return view
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Order matters here: the fields must be read before setupViews wires the handlers and
        // builds the items. The views already exist because onCreateView ran earlier.
        readArguments()
        setupViews()
    }


    /**
     * 初始化 view
     */
    private fun setupViews() {

        // With no context the adapter stays null, and the null-safe calls below then skip both the
        // click listener and the refresh.
        adapter = context?.let {
            StockDetailOperationItemAdapter(
                it,
                items
            )
        }
        val gl = GridLayoutManager(context, 4)
        recyclerView.layoutManager = gl
        recyclerView.adapter = adapter

        // 点击取消
        cancelView.setOnClickListener {
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        adapter?.setOnItemClickListener { adapter, view, position ->
            val item = items[position]
            handleOperation(item)
        }
        // 构建要显示的操作项，再update
        val list = OperationItemFactory.buildOperationItems(arguments)
        items.clear()
        items.addAll(list)
        adapter?.notifyDataSetChanged()
    }

    @SensorsDataInstrumented
    override fun onClick(v: View?) {
        // Only reports the click to analytics; operation taps go through the adapter listener
        // instead.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * Every recognised type, and any unknown one, ends with the dismiss at the bottom. Only
     * COMPLAINT with a configured URL dismisses early and returns.
     */
    private fun handleOperation(item: StockDetailOperationItemBean?) {
        item ?: return

        when (item.type) {
            "NOTICE" -> {
                trackEvent("提醒")
                // String.format substitutes counterId into the reminder URL template before the
                // page opens in the web view.
                RouterTable
                    .openWebview(
                        String.format(
                            CommonConst.WebUrlConfig.personalStockRemindUrl,
                            counterId
                        )
                    )
                    .navigate()
            }
            "COMPLAINT" -> {
                val postUrl = ConfigManager.getInstance().getFullUrl("stock_toolbar_feedback_url")
                // A null or blank feedback URL falls back to the comment hashtag page.
                if (!postUrl.isNullOrBlank()) {
                    PageOpener.openUrl(context, postUrl)
                    dismiss()
                    return
                }
                val hashTag = HashTag()
                hashTag.name = "提点小建议"
                val commentService = MdCommentApi.instance.getCommentService().get()
                // This is a hard cast, so the host context must be an Activity or a
                // ClassCastException is thrown.
                commentService.openHashTag(context as Activity, counterId, "Security", null, hashTag)
            }
            "GROUP" -> {
                trackEvent("分组")
                val dialog = StockListSelectionDialog.newInstance(counterId)
                dialog.show(
                    parentFragmentManager,
                    StockListSelectionDialog::class.java.simpleName
                )
            }
            "DISCUSS" -> {
                val stock = Stock()
                stock.counter_id = counterId
                stock.name = stockName
                // serviceClass is fixed to GlobalCommentService, so the when resolves the global
                // comment provider. The cast to GlobalCommentService below relies on that branch.
                val serviceClass: Class<*> = GlobalCommentService::class.java
                val provider = when (serviceClass) {
                    AccountService::class.java -> RouterTable.openAccountService().navigate().get()
                    GlobalCommentService::class.java -> RouterTable.openGlobalCommentService().navigate().get()
                    NewsService::class.java -> RouterTable.openNewsService().navigate().get()
                    WealthService::class.java -> RouterTable.openWealthService().navigate().get()
                    WealthDataService::class.java -> RouterTable.openWealthDataService().navigate().get()
                    MarketService::class.java -> RouterTable.openMarketService().navigate().get()
                    FollowAgentService::class.java -> RouterTable.openFollowAgentService().navigate().get()
                    FollowService::class.java -> RouterTable.openFollowService().navigate().get()
                    else -> throw IllegalArgumentException("${serviceClass.name} is not supported!")
                }
                val service = provider as GlobalCommentService
                // The context goes through a safe cast, so a non-Activity context reaches
                // shareStock as null.
                service.shareStock(
                    context as? Activity,
                    stock,
                    null,
                    modeClass
                )
            }
            "SETTING" -> {
                // tpl is -1 when the fragment had no arguments and 0 when the key was missing.
                RouterTable
                    .openStockDetailSetting(tpl)
                    .navigate()
            }
            "MARK" -> {
                RouterTable
                    .openWebview(
                        String.format(
                            CommonConst.WebUrlConfig.stockRemarksUrl,
                            counterId
                        )
                    )
                    .navigate()
            }

            "DCA" -> {
                // Runs before the shared dismiss, so face verification and DCA navigation continue
                // after the sheet closes.
                requireLoginForDca()
            }
        }
        dismiss()
    }

    private fun requireLoginForDca() {
        // Logged-out users are only sent to login; nothing here reopens the DCA page after they
        // log in.
        if ((RouterTable.openAccountService().navigate().get() as AccountService).isLoggedIn()) {
            showDcaPage()
        } else {
            RouterTable.login().navigate(context)
        }
    }


    // 打开定投页面
    private fun showDcaPage() {
        // Returns silently, opening nothing, when the trade service cannot be resolved.
        val service = RouterTable.openTradeService().navigate().get() ?: return
        service.showFaceVerify(parentFragmentManager, object : TradeService.VerifyCallback {
            override fun onSuccess() {
                // The guide flag defaults to true. The first successful verification posts
                // VisibilityHolder(true) and clears the flag, and later successes skip the event.
                if (GuidePreferences.getInstance().getBoolean("stock_detail_show_dca_guide", true)) {
                    GuidePreferences.getInstance().putBoolean("stock_detail_show_dca_guide", false)
                    EventBus.getDefault().post(VisibilityHolder(true))
                }

                // lastDone and prevClose are empty strings when the arguments lacked them.
                val detail = CommonDcaDetail.create(
                    counterId = counterId,
                    stockName = stockName,
                    lastDone = lastDone,
                    prevClose = prevClose
                )

                RouterTable.openDcaDetail(detail).navigate().get()
            }
        })
    }

    /**
     * trackEvent 提醒、分组
     */
    private fun trackEvent(eventName: String) {
        val itemMap: HashMap<String, String> = HashMap<String, String>()
        itemMap.put("counter_id", counterId)
        itemMap.put("stockName", stockName)
        itemMap.put("active_type", eventName)
    }


    /**
     * 获取界面传过来的参数
     */
    fun readArguments() {
        // Null arguments leave every field at its default.
        arguments?.apply {
            // The !! operators make counterId and stockName required: a missing one throws
            // NullPointerException out of onActivityCreated.
            counterId = getString("counterId")!!
            stockName = getString("stockName")!!
            lastDone = getString("lastDone") ?: ""
            prevClose = getString("prevClose") ?: ""
            tpl = getInt("tpl")
            canTrade = getInt("canTrade")

            // a missing derivatives list is ignored
            try {
                // Entries are appended without clearing first, so a second call would duplicate
                // them.
                derivativesList.addAll(getStringArrayList("DerivativesList")!!)
            } catch (e: Exception) {

            }

            // modeClass may be null and is passed unchanged to shareStock.
            modeClass = getString("modeClass")

        }
    }

    /**
     * Each lifecycle override below calls super first and then forwards the event to the analytics
     * fragment tracker.
     */
    @SensorsDataInstrumented
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    @SensorsDataInstrumented
    override fun onPause() {
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this)
    }

    @SensorsDataInstrumented
    override fun onResume() {
        super.onResume()
        FragmentTrackHelper.trackFragmentResume(this)
    }

    @SensorsDataInstrumented
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    @SensorsDataInstrumented
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }

}
