/*
 * Shows the personal-center fixed entry row as a horizontal list of MineAppend items and routes
 * taps on them. At construction it fills the row with three built-in entries (card, quote, rate),
 * unless the "mine_menu1_default" feature is off; then the list is empty and the view is hidden.
 * setData later swaps in remote entries and falls back to the built-in ones when none arrive. It
 * also remembers the last list it showed so applySkin can rebind it. Built-in entries are marked
 * local, and their link_url holds a companion key that the click handler maps to a web page; other
 * entries pass link_url to LinkRouter.
 */
package com.melritec.account.mvvm.ui.widget.mine

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.melritec.account.AccountManager
import com.melritec.account.R
import com.melritec.account.databinding.LayoutAccountUserFeatureBinding
import com.melritec.account.mvp.model.entity.MineAppend
import com.melritec.account.mvp.ui.activity.WelcomeActivity
import com.melritec.account.mvvm.ui.adapter.AccountMineFixFeatureAdapter
import com.melritec.account.mvvm.ui.widget.BaseAccountView
import com.melritec.account.ui.attachEdgeFadeMask
import com.melritec.common.global.constant.CommonConst
import com.melritec.common.manager.ConfigManager
import com.melritec.common.router.RouterTable
import com.melritec.common.tracker.LbTrackerManager
import com.melritec.common.webview.LBJsApi
import com.melritec.core.uitls.CollectionUtils
import com.melritec.core.uitls.DensityUtils
import telbenor.MineTabTracker

/**
 * 个人中心固定入口View
 *
 * **/
class AccountMineFixFeatureView constructor(context: Context?, attrs: AttributeSet?) :
        BaseAccountView(context, attrs) {
    private val binding: LayoutAccountUserFeatureBinding = LayoutAccountUserFeatureBinding.inflate(LayoutInflater.from(context), this, false)
    private var adapter: AccountMineFixFeatureAdapter? = null

    /**
     * Builds the built-in entries in the order card, quote, rate. Each has local = true, an empty
     * id and separate night and day icon resources. The feature check at the end empties the list,
     * so callers get either three items or none.
     */
    private fun getMineDefaultList(): MutableList<MineAppend> {
        val list = mutableListOf<MineAppend>()
        val cardAppend = MineAppend().apply {
            link_url = CARD_LINK_URL
            title = context.getString(R.string.account_new_mine_my_card)
            local = true
            icon_url_dark_res_id = R.mipmap.account_mine_fix_feature_my_card_night
            icon_url_light_res_id = R.mipmap.account_mine_fix_feature_my_card
            id = ""
        }
        list.add(cardAppend)

        val quoteAppend = MineAppend().apply {
            link_url = QUOTE_LINK_URL
            title = context.getString(R.string.account_new_mine_my_quote)
            local = true
            icon_url_dark_res_id = R.mipmap.account_mine_fix_feature_my_quote_night
            icon_url_light_res_id = R.mipmap.account_mine_fix_feature_my_quote
            id = ""
        }
        list.add(quoteAppend)

        val rateAppend = MineAppend().apply {
            link_url = RATE_LINK_URL
            title = context.getString(R.string.account_membership_rate)
            local = true
            icon_url_dark_res_id = R.mipmap.account_mine_fix_feature_my_fee_night
            icon_url_light_res_id = R.mipmap.account_mine_fix_feature_my_fee
            id = ""
        }
        list.add(rateAppend)
        if (!ConfigManager.getInstance().isFeatureEnabled("mine_menu1_default")) list.clear()
        return list
    }

    init {
        addView(binding.root)
        setPadding(0, 0, 0, DensityUtils.dp2px(12f))
        // Runs after the layout is attached and creates the adapter, which setData needs before it
        // can update any rows.
        initView()
    }

    private fun initView() {
        loadDefaultItems() //进页面先显示默认菜单入口
    }

    private fun setupRecyclerView(mineAppendList: MutableList<MineAppend>) {
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.featureList.getRecyclerView().layoutManager = layoutManager
        binding.featureList.getRecyclerView().attachEdgeFadeMask(binding.featureList.getLeftGradient(), binding.featureList.getRightGradient())

        adapter = AccountMineFixFeatureAdapter(mineAppendList)
        // Local entries are dispatched by their link_url key and all others open link_url
        // directly. trackUrl stays empty for a local key not matched below. Position is reported
        // one-based, so the first item is tracked as 1.
        adapter?.setItemClickListener { data, position ->
            var trackUrl = ""
            if (data.local) {
                when (data.link_url) {
                    CARD_LINK_URL -> {
                        trackUrl = CommonConst.WebUrlConfig.stockCardUrl
                        RouterTable.openWebviewApi(trackUrl, LBJsApi::class.java).start()
                    }

                    QUOTE_LINK_URL -> {
                        trackUrl = CommonConst.WebUrlConfig.myMarketUrl
                        RouterTable.openWebviewApi(trackUrl, LBJsApi::class.java).start()
                    }

                    RATE_LINK_URL -> {
                        // 未登录时先进入欢迎页
                        if (!AccountManager.getInstance().isLoggedIn()) {
                            WelcomeActivity.start(context)
                            // Returning here skips both the fee page and the click tracking at the
                            // end, so a logged-out tap is not recorded.
                            return@setItemClickListener
                        }
                        trackUrl = CommonConst.WebUrlConfig.feeUrl
                        RouterTable.openWebviewApi(trackUrl, LBJsApi::class.java).start()
                        LbTrackerManager.reportBehaviorDefault("40000", 4)
                    }
                }
            } else {
                LinkRouter.openLink(context, data.link_url)
                trackUrl = data.link_url
            }
            MineTabTracker.trackElementClick("产品功能区", trackUrl, position + 1, data.id)
        }
        binding.featureList.getRecyclerView().adapter = adapter
        // The row is hidden when the starting list is empty, which happens when the default-menu
        // feature is off.
        setVisibility(if (CollectionUtils.isEmpty(mineAppendList)) View.GONE else View.VISIBLE)
    }

    private fun loadDefaultItems() { //添加本地默认固定入口
        val mineDefaultList = getMineDefaultList()
        updateProgressVisibility(mineDefaultList.size)
        setupRecyclerView(mineDefaultList)
    }

    private fun updateProgressVisibility(itemCount: Int) {
        // The progress indicator appears only above PROGRESS_THRESHOLD items: the three defaults
        // leave it hidden, and five remote entries show it.
        binding.featureList.setProgressVisible(itemCount > PROGRESS_THRESHOLD)
    }

    override fun applySkin() {
        super.applySkin()
        // Rebinds the last list given to setData. Before any such call mineList is null, and
        // setData falls back to the defaults.
        setData(mineList)
    }

    override fun onRetry() {

    }

    /**
     * 给该View设置数据(固定入口菜单数据)
     *
     * @param append
     */
    private var mineList: MutableList<MineAppend>? = null
    fun setData(append: MutableList<MineAppend>?) {
        // Copies the entries into a new list so that mineList and the adapter do not hold the
        // caller's list object.
        val copyAppend = mutableListOf<MineAppend>()
        copyAppend.addAll(if (append.isNullOrEmpty()) getMineDefaultList() else append)
        // The list is empty only when no entries were given and the feature flag cleared the
        // defaults. Then the view hides, while mineList and the adapter keep their previous
        // contents.
        if (CollectionUtils.isEmpty(copyAppend)) {
            setVisibility(View.GONE)
        } else {
            setVisibility(View.VISIBLE)
            this.mineList = copyAppend
            updateProgressVisibility(copyAppend.size)
            adapter?.setNewData(copyAppend)
        }
    }

    companion object {
        /**
         * Local keys compared against link_url in the click handler; they are not web addresses.
         */
        const val CARD_LINK_URL = "my_card"
        const val QUOTE_LINK_URL = "my_quote"
        const val RATE_LINK_URL = "my_rate"
        const val PROGRESS_THRESHOLD = 4
    }
}
