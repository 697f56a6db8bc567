/*
 * Lists the user's custom stock groups so each can be edited or deleted, and closes through the
 * title bar's right button with a slide-down animation. Groups come from the watch-list manager
 * service, filtered to isCustom, and are kept in one mutable list that the adapter is built from.
 * That list is reloaded from the service after each dialog success and after a result with request
 * code 666. Views and the adapter are lazy, so nothing is looked up or built until initViews runs.
 */
package com.melritec.market.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.melritec.android.libui.widget.DividerItemDecoration
import com.melritec.common.base.FBaseTrackActivity
import com.melritec.common.global.entity.StockGroup
import com.melritec.common.kotlin.extends_.replaceListContents
import com.melritec.common.mvp.IPresenter
import com.melritec.common.uiLib.CustomTitleBar
import com.melritec.common.utils.ActivityUtils2
import com.melritec.core.uitls.DensityUtils
import com.melritec.core.uitls.systemui.SystemUiUtils
import com.melritec.market.R
import com.melritec.market.mvp.ui.adapter.StockListManageAdapter
import com.melritec.market.mvp.ui.utils.StockGroupHelper
import com.melritec.market.mvp.ui.widget.follow.StockListDataEmptyView
import com.melritec.watchlist.export.router.WatchListManagerService
import app.watchlist.WatchListRouter

@Route(path = "/market/stock/list_manage")
class StockListManageActivity : FBaseTrackActivity<IPresenter<*>>() {
    override fun getLayoutId(): Int {
        return R.layout.market_activity_stock_list_manage
    }

    override fun getPageId(): String {
        return "10003"
    }

    override fun getControlValue(): String? {
        return null
    }

    override fun initParams() {

    }

    private val titleBar: CustomTitleBar by lazy {
        findViewById<CustomTitleBar>(R.id.custom_title_bar)
    }
    private val emptyView: StockListDataEmptyView by lazy {
        StockListDataEmptyView(context).also {
            it.tvDataEmpty.setText(R.string.market_group_not_available)
            it.tvCreateStockList.setText(R.string.market_create_group_title)
        }
    }
    private val recyclerView: RecyclerView by lazy {
        findViewById<RecyclerView>(R.id.recycler_view)
    }

    /**
     * Lazy, so it is built on first use in initViews, after groups and groupActionListener
     * (declared below) have been initialized; if it were built eagerly here, both would still be
     * null.
     */
    private val adapter: StockListManageAdapter by lazy {
        StockListManageAdapter(groups, groupActionListener)
    }
    /**
     * A null item is ignored; a non-null group opens a dialog, and a successful dialog reloads the
     * list.
     */
    private val groupActionListener = object : StockListManageAdapter.OnStockListActionListener {
        override fun onDeleteGroup(item: StockGroup?) {
            item?.let {
                showEditGroupDialog(it)
            }
        }

        override fun onEditGroup(item: StockGroup?) {
            item?.let {
                showDeleteGroupDialog(it)
            }
        }
    }
    /**
     * This val is handed to the adapter, so a refresh replaces its contents rather than
     * reassigning it.
     */
    private val groups = mutableListOf<StockGroup>()

    /**
     * Looked up through the router when the activity object is constructed, before onCreate runs.
     */
    private val watchListService =
            WatchListRouter.instance.getManagerService().get() as WatchListManagerService

    override fun initViews() {
        SystemUiUtils.setupSystemBars(findViewById(R.id.act_root), true)
        titleBar.titleBarRightBtn.setOnClickListener { finish() }
        groups.apply {
            addAll(watchListService.getGroups().filter { it.isCustom })
        }

        recyclerView.layoutManager = LinearLayoutManager(this)
        // 20 dp, converted to pixels, insets each divider on the left and right.
        val dividerHor = DensityUtils.dpToPx(20f)
        recyclerView.addItemDecoration(DividerItemDecoration(this, 1).also {
            it.setMargins(dividerHor, 0, dividerHor, 0)
        })

        // The adapter is bound first, then the list is reloaded from the service and the adapter
        // notified, so the rows show the current groups.
        adapter.bindToRecyclerView(recyclerView)
        groups.replaceListContents(
            watchListService.getGroups().filter { it.isCustom })
        adapter.notifyDataSetChanged()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 666 reloads; other results go no further than the superclass.
        when (requestCode) {
            666 -> {
                groups.replaceListContents(watchListService.getGroups().filter { it.isCustom })
                adapter.notifyDataSetChanged()
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, ahead of the base class's own setup.
        ActivityUtils2.onPreCreate(this)
        super.onCreate(savedInstanceState)
        setSwipeBackEnable(false)
    }

    /**
     * Overrides the base behaviour with nothing; system bars are set up in initViews instead.
     */
    override fun setFitsSystemWindows() {}

    override fun finish() {
        super.finish()
        // Set after super.finish so that this exit uses the given slide-to-bottom animations.
        overridePendingTransition(R.anim.slide_silent_from_bottom,
                R.anim.slide_out_from_bottom)
    }

    private fun showEditGroupDialog(group: StockGroup) {
        StockGroupHelper.showEditDialog(
            this,
            group,
            object : StockGroupHelper.GroupActionListener {
                // The list is rebuilt from the service's current custom groups instead of being
                // patched from action or stockGroup.
                override fun onGroupActionSuccess(action: Any?, stockGroup: StockGroup?) {
                    groups.replaceListContents(
                            watchListService.getGroups().filter { it.isCustom })
                    adapter.notifyDataSetChanged()
                }
            }
        )
    }

    private fun showDeleteGroupDialog(group: StockGroup) {
        StockGroupHelper.showDeleteDialog(
            this,
            group,
            object : StockGroupHelper.GroupActionListener {
                // Same full reload as after an edit.
                override fun onGroupActionSuccess(action: Any?, stockGroup: StockGroup?) {
                    groups.replaceListContents(
                            watchListService.getGroups().filter { it.isCustom })
                    adapter.notifyDataSetChanged()
                }
            }
        )
    }

    companion object Launcher {
        /**
         * Starts the screen with no extras.
         */
        fun start(context: Context?) {
            val intent = Intent(context, StockListManageActivity::class.java)
            context?.startActivity(intent)
        }

    }
}
