/*
 * Lets the user choose which rank categories are shown and in what order, then sends that choice
 * to RankGroupEditVM. The categories arrive through the intent extras written by start(). They
 * feed a drag-enabled RankGroupEditAdapter, and rankSettings is rebuilt from the adapter's (id,
 * isShow) pairs after every edit. The right title button observes the view model's category
 * LiveData for this locationId and submits with isDefault true, and the reply replaces the list.
 * Leaving the screen submits with isDefault false, but only while at least one category is still
 * visible.
 */
package com.melritec.market.mvp.ui.activity

import android.content.Context
import android.content.Intent
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.ItemTouchHelper
import com.alibaba.android.arouter.facade.annotation.Route
import com.melritec.common.base.MBaseActivity
import com.melritec.common.tracker.LbTrackerManager
import com.melritec.common.utils.ToastUtils
import com.melritec.core.uitls.CollectionUtils
import com.melritec.market.R
import com.melritec.market.databinding.ActivityRankGroupEditBinding
import com.melritec.market.mvp.model.entity.CategoryRankSetting
import com.melritec.market.mvp.model.entity.MarketStockCategory
import com.melritec.market.mvp.model.entity.MarketStockSubCategory
import com.melritec.market.mvp.ui.adapter.RankGroupEditAdapter
import com.melritec.market.mvvm.viewmodel.RankGroupEditVM
import global.longbridge.libpierui.adapter.drag.TouchCallback

/**
 * @Description 榜单分组编辑
 */
@Route(path = "/market/rank/group/edit")
class RankGroupEditActivity : MBaseActivity<ActivityRankGroupEditBinding>() {

    private var categories: MutableList<MarketStockSubCategory> = mutableListOf()
    private lateinit var adapter: RankGroupEditAdapter
    /**
     * Picks which view model LiveData observeCategories listens to (4, 6, or any other value) and
     * is passed unchanged to loadCategory.
     */
    private var locationId: Int = 4
    private lateinit var viewModel: RankGroupEditVM
    /**
     * Snapshot of (id, isShow) in the adapter's current order; it is always rebuilt whole from
     * adapter.data rather than patched, so order changes are carried along.
     */
    private var rankSettings: MutableList<CategoryRankSetting> = mutableListOf()
    private var marketName: String = "all"
    private var title: String = ""

    override fun getLayoutId(): Int {
        return R.layout.activity_rank_group_edit
    }

    fun updateTitle() {
        mBinding.titleBar.titleBarTitle.text =
            getString(R.string.market_rank_setting_title, title)
    }

    override fun initDataBinding() {

    }

    override fun initObserver() {
        // viewModel is lateinit, so this must run before updateRankSettings or observeCategories
        // is reached from a click or back press.
        viewModel = getAppViewModel(RankGroupEditVM::class.java)
    }

    override fun initParams() {
        // A missing extra gives an empty list, so the adapter starts with no rows.
        categories = intent?.getParcelableArrayListExtra("categories") ?: mutableListOf()
        locationId = intent?.getIntExtra("locationId", 4) ?: 0
        marketName = intent?.getStringExtra("marketName").toString()
        title = intent?.getStringExtra("title").toString()
        // Initial snapshot, taken before any edit.
        rankSettings = categories.map { CategoryRankSetting(it.id, it.isShow) }.toMutableList()
    }

    override fun initViews() {
        adapter = RankGroupEditAdapter(categories)
        adapter.setOnTopClickListener {
            // Re-snapshots the whole list after a top click, then reports the tapped item's name
            // to the tracker.
            rankSettings = adapter.data.map { CategoryRankSetting(it.id, it.isShow) }.toMutableList()
            LbTrackerManager.reportBehaviorWithDetail("20040",2,it.name)
        }
        // A show toggle re-snapshots the list and reports the item with state "1" when checked or
        // "0" when unchecked.
        adapter.setOnShowChangeListener { item, isChecked ->
            rankSettings = adapter.data.map { CategoryRankSetting(it.id, it.isShow) }.toMutableList()
            val map = HashMap<String, String>()
            map["state"] = if (isChecked) "1" else "0"
            LbTrackerManager.reportBehaviorMap("20040",4,item.name, map)

        }
        mBinding.recycleView.setHasFixedSize(true)
        // The observer is registered before the request so that the returned categories replace
        // the adapter's rows; isDefault true is sent from here only.
        mBinding.titleBar.titleBarRightBtn.setOnClickListener {
            observeCategories()
            updateRankSettings(true)
            LbTrackerManager.reportBehaviorDefault("20040",1)
        }
        // Dragging is only started by hand through the drag-flag listener below, which passes the
        // holder to startDrag.
        val helper = ItemTouchHelper(TouchCallback(adapter))
        helper.attachToRecyclerView(mBinding.recycleView)
        adapter.setOnDragFlagClickListener {
            // A null holder is ignored; otherwise its adapterPosition is used to look up the item
            // name for the tracker.
            it?.let { holder ->
                helper.startDrag(holder)
                LbTrackerManager.reportBehaviorWithDetail("20040",3,adapter.data[holder.adapterPosition].name)
            }
        }
        adapter.bindToRecyclerView(mBinding.recycleView)
        mBinding.titleBar.titleBarLeftBtn.setOnClickListener {
            onBackPressed()
        }
        updateTitle()
    }

    /**
     * Sends the current adapter order and visibility. It is called with true from the right button
     * and with false from onBackPressed.
     */
    private fun updateRankSettings(isDefault: Boolean) {
        rankSettings = adapter.data.map { CategoryRankSetting(it.id, it.isShow) }.toMutableList()
        viewModel.loadCategory(
            locationId,
            isDefault,
            marketName,
            rankSettings
        )
    }

    private fun observeCategories() {
        // An empty or null category list is ignored, so the rows on screen stay as they are.
        val categoryObserver = Observer<MarketStockCategory> {
            if (!CollectionUtils.isEmpty(it.categories)) {
                adapter.setNewData(it.categories)
                rankSettings =
                    adapter.data.map { CategoryRankSetting(it.id, it.isShow) }.toMutableList()
            }
        }
        // For example, locationId 6 observes location6Category, while 5 or 0 falls through to
        // defaultCategory.
        when (locationId) {
            4 -> {
                viewModel.location4Category.observe(this, categoryObserver)
            }
            6 -> {
                viewModel.location6Category.observe(this, categoryObserver)
            }
            else -> {
                viewModel.defaultCategory.observe(this, categoryObserver)
            }
        }
    }

    /**
     * Returns on the first shown item; an empty adapter gives false.
     */
    private fun hasVisibleCategory(): Boolean {
        adapter.data.forEach {
            if (it.isShow) {
                return true
            }
        }
        return false
    }

    /**
     * With every category unchecked (or none at all), a toast is shown and the screen stays open;
     * otherwise the settings are submitted before the activity closes.
     */
    override fun onBackPressed() {
        if (hasVisibleCategory()) {
            updateRankSettings(false)
            super.onBackPressed()
        } else {
            ToastUtils.showMessageToast(getString(R.string.market_rank_setting_one_least))
        }
    }

    override fun onPause() {
        super.onPause()
        // Tracker reports on pause and on resume use different codes under the same "20040" id.
        LbTrackerManager.reportAuthWithValue("20040", "1002")
    }

    override fun onResume() {
        super.onResume()
        LbTrackerManager.reportEventExt("20040", "1001")
    }


    companion object {
        /**
         * The extra keys here must match those read in initParams; a null context starts nothing.
         */
        fun start(context: Context?, categories: ArrayList<MarketStockSubCategory>, locationId: Int, marketName: String, title: String) {
            val intent = Intent(context, RankGroupEditActivity::class.java)
            intent.putParcelableArrayListExtra("categories", categories)
            intent.putExtra("locationId", locationId)
            intent.putExtra("marketName", marketName)
            intent.putExtra("title", title)
            context?.startActivity(intent)
        }
    }

}
