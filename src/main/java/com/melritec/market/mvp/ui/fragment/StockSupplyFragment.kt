/*
 * Shows a stock's supply-chain screen: a tab strip of supply-chain categories, a list of related
 * securities for the selected tab, and a main-business revenue section. Everything is driven by a
 * view model obtained through getActivityViewModel. doRequestData loads the tabs, a tab change
 * writes the index into the view model, and that observer reloads the list, which the supplyInfos
 * observer pushes into the adapter. Login changes and StatusPostModel events call loadSupplyList
 * with true. The fragment registers with EventBus in onCreate and unregisters in onDestroy.
 */
package com.melritec.market.mvp.ui.fragment

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.android.libui.tabindicator.TabChangeListener
import com.melritec.common.base.MBaseFragment
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.utils.CalendarEventHelper
import com.melritec.common.utils.TextFitUtils
import com.melritec.common.webview.LBJsApi
import com.melritec.common.webview.UrlTracker
import com.melritec.core.uitls.CollectionUtils
import com.melritec.core.uitls.DensityUtils
import com.melritec.market.R
import com.melritec.market.databinding.FragStockSupplyBinding
import com.melritec.market.databinding.ItemSupplyInfoBinding
import com.melritec.market.mvp.model.StatusPostModel
import com.melritec.market.mvp.model.SupplyChainModel
import com.melritec.market.mvp.ui.widget.stockDetail.utils.StockBusinessProcessor
import com.melritec.market.mvvm.entity.StockSupplyInfo
import com.melritec.market.mvvm.viewmodel.StockSupplyViewModel
import global.melritec.libpierui.adapter.BaseBindingAdapter
import global.melritec.libpierui.adapter.CommonAdapter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import skin.support.content.res.SkinCompatResources

class StockSupplyFragment : MBaseFragment<FragStockSupplyBinding>() {
    /**
     * Resolved through the router when the fragment is constructed; the cast throws if the routed
     * object is not an AccountService.
     */
    private val accountService = RouterTable.openAccountService().navigation().get() as AccountService
    /**
     * Created on first access; initDataBinding calls clearResults on it before the fragment loads
     * anything.
     */
    private val viewModelLazy: StockSupplyViewModel by lazy {
        getActivityViewModel(
            StockSupplyViewModel::class.java
        )
    }
    /**
     * Default tab index from the arguments, applied to the indicator every time tabs arrive; tab
     * changes update the view model's selectedIndex, not this field.
     */
    private var selectedIndex = 0
    private var supplyAdapter: BaseBindingAdapter<ItemSupplyInfoBinding, StockSupplyInfo>? = null

    lateinit var mProxy: FinancialReportProxy
    private var tagBorderStyle: StockBusinessProcessor? = null
    /**
     * Overwritten by onTabsLoaded with the last tab's value_kind and by onTabSelected with the
     * selected tab's value_kind.
     */
    private var valueKind = 2
    /**
     * Used only by doRequestData; the other loads read the argument again through getCounterIdArg.
     */
    private var counterId: String = ""

    /**
     * Set on every list item binding as proxy; name and desc are URI-encoded, while counterId goes
     * into the query unencoded.
     */
    class FinancialReportProxy {
        fun openFinancialReport(counterId: String?, name: String?, desc: String?) {
            val url = UrlTracker.getAppHost() + "/ig/financial-report?counterId=${counterId}&desc=${Uri.encode(desc)}&name=${Uri.encode(name)}"
            RouterTable.openWebviewShareInfo(url, LBJsApi::class.java, null, null).navigation()
        }
    }

    companion object {
        const val ARG_COUNTER_ID = "counterId"
        const val ARG_DEFAULT_INDEX = "defaultIndex"

        /**
         * Both values go into the arguments bundle and are read back in initParams.
         */
        fun newInstance(counterId: String, defaultIndex: Int): StockSupplyFragment {
            val fragment = StockSupplyFragment()
            val bundle = Bundle()
            bundle.putString(ARG_COUNTER_ID, counterId)
            bundle.putInt(ARG_DEFAULT_INDEX, defaultIndex)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.frag_stock_supply
    }

    override fun initDataBinding() {
        viewModelLazy.clearResults()
        mProxy = FinancialReportProxy()
    }

    @SuppressLint("SetTextI18n")
    override fun initObserver() {
        // Any emission of access shows the list, whatever its value; a change of selectedIndex
        // triggers a list reload through onTabSelected.
        viewModelLazy.access.observe(this) { this.onLoadingStateChanged(it) }
        viewModelLazy.supplyChains.observe(this) { this.onTabsLoaded(it) }
        viewModelLazy.supplyInfos.observe(this) { this.onListLoaded(it) }
        viewModelLazy.selectedIndex.observe(this) { this.onTabSelected(it) }
    }

    override fun initParams(bundle: Bundle?) {
        // If the argument is missing, toString on the null result stores the text "null", not an
        // empty string.
        counterId = arguments?.getString(ARG_COUNTER_ID).toString()
        // A missing key makes getInt return 0, and null arguments also fall back to 0.
        selectedIndex = arguments?.getInt(ARG_DEFAULT_INDEX) ?: 0
    }

    override fun initViews() {
        mBinding?.groupSupplyIndicator?.setOnTabChangeListener(object : TabChangeListener {
            override fun onTabChanged(currentTabIndex: Int) {
                // Only the view model is updated here; the actual reload happens in the
                // selectedIndex observer.
                this@StockSupplyFragment.viewModelLazy.selectedIndex.value = currentTabIndex
            }
        })
        // Starts with whatever supplyInfos holds now, which may be null; onListLoaded replaces it
        // later.
        supplyAdapter = object : BaseBindingAdapter<ItemSupplyInfoBinding, StockSupplyInfo>(viewModelLazy.supplyInfos.value) {
            @SuppressLint("SetTextI18n")
            override fun onBindItem(binding: ItemSupplyInfoBinding?, vm: StockSupplyInfo?, position: Int, holder: BaseViewHolder?) {
                binding?.vm = vm
                binding?.proxy = mProxy
                // Each bound item and its stringTags must be non-null: the !! operators throw
                // otherwise.
                binding?.labelLayout?.setLabels(vm?.counter_id, *vm?.stringTags!!)
                binding?.tvCode?.text = StockMarketUtils.getMarketPrefix(vm!!.counter_id)
                val marketColor = StockMarketUtils.getMarketColor(StockMarketUtils.getMarketCode(vm!!.counter_id))
                binding?.tvMarket?.setTextColor(marketColor)
                binding?.tvMarket?.text = StockMarketUtils.getMarketCode(vm.counter_id)
                val isSecuritySupported = vm.isSecuritySupported
                val isBaseSupported = vm.isBaseDataSupported
                val hasAdd = vm.isAddToCalendar
                // The label and its colour come from isAddToCalendar, so notifyDataSetChanged
                // after confirmation switches to the added state.
                binding?.tvAddCalendar?.text = getString(if (hasAdd) R.string.market_already_add_calendar else R.string.market_add_calendar)
                binding?.tvAddCalendar?.setTextColor(SkinCompatResources.getColor(context, if (hasAdd) R.color.market_deal_level2 else R.color.common_color_new_market_us))
                // Once an item is added, taps do nothing; only onCalendarConfirmed sets the flag.
                binding?.tvAddCalendar?.setOnClickListener {
                    if (!vm.isAddToCalendar) {
                        showCalendarDialog(vm)
                    }
                }
                // Unsupported securities are greyed with text_color_3, which also overrides the
                // market colour set on tvMarket above.
                if (isSecuritySupported) {
                    binding?.tvStockName?.setTextColor(SkinCompatResources.getColor(context, R.color.text_color_1))
                    binding?.tvCode?.setTextColor(SkinCompatResources.getColor(context, R.color.text_color_2))
                } else {
                    val textColor3 = SkinCompatResources.getColor(context, R.color.text_color_3)
                    binding?.tvStockName?.setTextColor(textColor3)
                    binding?.tvMarket?.setTextColor(textColor3)
                    binding?.tvCode?.setTextColor(textColor3)
                }
                // Shows "--" when base data is unsupported or the rank is empty; the industry name
                // below uses the same rule.
                binding?.tvIndustryRank?.text = if (isBaseSupported && !TextUtils.isEmpty(vm.industry_rank)) vm.industry_rank else "--"
                val industryName = if (isBaseSupported && !TextUtils.isEmpty(vm.industry_name)) vm.industry_name else "--"
                if (binding != null) {
                    TextFitUtils.applyFittedText(binding.tvIndustryBoard, industryName, 150, 14, 8)
                }
            }

            override fun getLayoutResId(viewType: Int): Int {
                return R.layout.item_supply_info
            }
        }
        // Clicks are routed to onItemClicked, which uses the position rather than the passed item.
        supplyAdapter?.setOnItemClickListener(CommonAdapter.ItemClickListener<Any> { t, holder, position -> this.onItemClicked(t, holder, position) })
        mBinding.supplyRecyclerView.adapter = supplyAdapter

        //auth observer
        accountService.observeLogin(this) {
            // Every login observation calls loadSupplyList with true.
            this.onRefreshRequested()
        }
        // placeholder fills the screen below the status bar, minus a fixed offset
        val lp = mBinding.placeholderView.layoutParams
        val height = DensityUtils.getScreenHeight(context)
        val statusBarHeight = DensityUtils.getStatusBarHeight(context)
        // For example, a 2000 px screen with a 60 px status bar and dp(80) returning 240 gives a
        // placeholder height of 1700.
        lp.height = height - statusBarHeight - DensityUtils.dp(80.0f)
        // Runs after the adapter and placeholder are set up, so observeMainBusinesses can bind to
        // mBinding.
        initLoadState();

    }

    private fun showContent() {
        mBinding.placeholderView.visibility = View.GONE
        mBinding.supplyRecyclerView.visibility = View.VISIBLE
    }

    /**
     * Unlike the counterId field, this returns null when the argument is missing.
     */
    private fun getCounterIdArg() = arguments?.getString(ARG_COUNTER_ID)

    private fun onRefreshRequested() {
        viewModelLazy.loadSupplyList(context, getCounterIdArg(), true)
    }

    private fun initLoadState() {
        // Must be created before the observer runs: the main-business section stays hidden while
        // its colors are null.
        tagBorderStyle = StockBusinessProcessor(SkinCompatResources.getColor(this.context, R.color.tag_border_color))
        viewModelLazy.loadMainBusinesses(getCounterIdArg())
        observeMainBusinesses()
    }

    private fun onItemClicked(t: Any?, holder: RecyclerView.ViewHolder?, position: Int) {
        // Returns when the adapter has no data; a position outside the list throws from get.
        val item = supplyAdapter?.data?.get(position) ?: return
        if (!item.isSecuritySupported) return
        openSecurityDetail(item.counter_id)
    }

    /**
     * A null id does nothing; otherwise the detail page opens with a one-element list at index 0.
     */
    fun openSecurityDetail(countId: String?) {
        countId?.let {
            RouterTable.openStockDetail(
                0,
                arrayListOf(countId)
            ).navigation()
        }
    }

    /**
     * A null list throws. With tabs A (value_kind 1) and B (value_kind 3), valueKind ends as 3 and
     * the indicator jumps to selectedIndex.
     */
    private fun onTabsLoaded(list: List<SupplyChainModel>?) {
        val tabs = ArrayList<String>()
        for (model in list!!) {
            tabs.add(model.name)
            valueKind = model.value_kind
        }
        mBinding.groupSupplyIndicator.setTabs(tabs)
        mBinding.groupSupplyIndicator.setCurrentItem(selectedIndex)
    }

    private fun onListLoaded(list: List<StockSupplyInfo>?) {
        supplyAdapter?.setNewData(list)
    }

    /**
     * Reloads the list with false; the index itself is not passed to loadSupplyList. A null index
     * throws, and an index at or past the tab count leaves valueKind unchanged.
     */
    private fun onTabSelected(integer: Int?) {
        viewModelLazy.loadSupplyList(context, getCounterIdArg(), false)
        val chains = viewModelLazy.supplyChains.value
        if (chains != null) {
            if (integer!!<chains.size){
            valueKind = chains[integer].value_kind
        }
        }
    }

    /**
     * The string is ignored; any emission simply reveals the list.
     */
    private fun onLoadingStateChanged(s: String?) {
        showContent()
    }

    /**
     * The event starts and ends at the same formateDate; the title joins the name with act_type
     * and act_desc without a space between them.
     */
    private fun showCalendarDialog(supplyInfo: StockSupplyInfo?) {
        supplyInfo?.let {
            CalendarEventHelper(activity)
                .setTitle("${it.name} ${it.report_release?.act_type}${it.report_release?.act_desc}")
                .setAddMode(true)
                .setTime(it.report_release.formateDate, it.report_release.formateDate)
                .setResultListener { addEvent, addReminder -> onCalendarConfirmed(it, addEvent, addReminder) }
                .requestPermission()
        }
    }

    /**
     * Marks the item added whatever addEvent and addReminder are, and rebinds every row so the
     * label updates.
     */
    private fun onCalendarConfirmed(vm: StockSupplyInfo, addEvent: Boolean, addReminder: Boolean) {
        vm.isAddToCalendar = true
        mBinding.supplyRecyclerView.adapter?.notifyDataSetChanged()
    }


    private fun observeMainBusinesses() {
        // The same params object is changed on each emission: topMargin is 0 when the section is
        // hidden and dp(24) when it is shown.
        val params = mBinding.supplyChainLayout.layoutParams as ConstraintLayout.LayoutParams
        // The observer is bound to this fragment's view lifecycle, so it is removed when the view
        // is gone.
        viewModelLazy.mainBusinesses.observe(viewLifecycleOwner) { mainBusiness ->
            if (mainBusiness == null || CollectionUtils.isEmpty(mainBusiness.business) || tagBorderStyle?.colors == null) {
                mBinding.mainBusinessLayout.visibility = View.GONE
                mBinding.mainBusinessTitle.visibility = View.GONE
                params.topMargin = 0
            } else {
                mBinding.mainBusinessLayout.visibility = View.VISIBLE
                mBinding.mainBusinessTitle.visibility = View.VISIBLE
                params.topMargin = DensityUtils.dp(24.0f)
                val businessList = mainBusiness.business
                mBinding.industryRevenueView.setData(mainBusiness, businessList, tagBorderStyle?.colors ?: null)
                mBinding.vm = viewModelLazy
            }
        }
    }

    /**
     * Loading the tabs starts the chain: tabs set the current item, which updates selectedIndex
     * and loads the list.
     */
    override fun doRequestData() {
        viewModelLazy.loadSupplyChains(counterId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshStatus(statusModel: StatusPostModel?) {
        if (statusModel != null) {
            mBinding.supplyRecyclerView.visibility = View.VISIBLE
            mBinding.placeholderView.visibility = View.GONE
            viewModelLazy.loadSupplyList(context, getCounterIdArg(), true)
        }
    }

}
