/*
 * Shows the user's block list as a pull-to-refresh, paged list backed by BlackListViewModel.
 * initViews links the refresh and load-more gestures to loadData, attaches the observers, then
 * asks for the first page. The users observer rebuilds all rows from the current LiveData value.
 * When that list is null or empty it shows an error or empty placeholder instead, and clicking the
 * placeholder reloads from the start. The has-more observer closes the refresh and load-more
 * indicators, and a "user_block" bus event removes the affected member from the view model.
 */
package com.melritec.account.mvp.ui.activity

import android.view.View
import androidx.lifecycle.ViewModelProvider
import emptyview.addEmptyViewDefaultsWithTitle
import emptyview.addErrorViewDefaults
import com.alibaba.android.arouter.facade.annotation.Route
import com.melritec.account.R
import com.melritec.account.databinding.AccountActivityBlackListBinding
import com.melritec.account.mvvm.ui.widget.BlackUserItemViewModel
import com.melritec.account.mvvm.viewmodel.BlackListViewModel
import com.melritec.android.mdcomment.export.entity.BlockToggleResultWrapper
import com.melritec.common.base.MBaseActivity
import com.melritec.common.utils.LiveEventBusUtils
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

/**
 * @Description:黑名单列表
 */
@Route(path = "/account/block_list")
class BlackListActivity : MBaseActivity<AccountActivityBlackListBinding>() {
    /**
     * Obtained through ViewModelProvider on first access, so the same instance is kept for this
     * activity across configuration changes.
     */
    private val viewModel: BlackListViewModel by lazy {
        return@lazy ViewModelProvider(this).get(BlackListViewModel::class.java)
    }

    private fun handleBlockResult(result: BlockToggleResultWrapper) {
        // Events with a null member id are ignored; otherwise that member is removed from the view
        // model's list.
        result.memberId?.let {
            viewModel.removeUser(it)
        }
    }

    /**
     * true restarts from the first page and false asks for the next one; the paging position is
     * kept by the view model.
     */
    internal fun loadData(isRefresh: Boolean) {
        viewModel.loadData(isRefresh)
    }

    /**
     * Both the error placeholder and the empty placeholder use this handler, so either one retries
     * a full refresh, and the click is also reported to analytics.
     */
    private fun onEmptyViewClick(view: View) {
        loadData(true)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    override fun getLayoutId(): Int {
        return R.layout.account_activity_black_list
    }

    override fun initDataBinding() {}

    override fun initObserver() {
        viewModel.getUsers().observe(this) {
            val users = viewModel.getUsers().value

            mBinding.userList.withModels {
                // Null and empty lists are handled the same way. Rows are keyed by member id, so
                // each row gets its own model id across rebuilds.
                if (users != null && users.isNotEmpty()) {
                    for (i in users) {
                        val model = BlackUserItemViewModel()
                        model.id("blackUserItemView_${i.member_id}")
                        model.userInfo(i)
                        add(model)
                    }
                } else {
                    val onClickView = View.OnClickListener { onEmptyViewClick(it) }
                    // Only an explicit true shows the error view; null or false shows the
                    // empty-list title.
                    if (viewModel.getLoadFailed().value == true) {
                        addErrorViewDefaults(
                            onClickListener = onClickView
                        )
                    } else {
                        addEmptyViewDefaultsWithTitle(
                            titleRes = R.string.comment_black_list_empty,
                            onClickListener = onClickView
                        )
                    }
                }
            }
        }

        viewModel.getHasMore().observe(this) {
            // The refresh indicator is closed on every update. Only false marks the end of the
            // data, so null or true just closes load-more and leaves further paging enabled.
            mBinding.refreshLayout.finishRefresh()
            if (it == false) mBinding.refreshLayout.finishLoadMoreWithNoMoreData() else mBinding.refreshLayout.finishLoadMore()
        }
        // 黑名单改变
        LiveEventBusUtils.observeEvent(this, "user_block", BlockToggleResultWrapper::class.java) {
                handleBlockResult(it)
            }
    }

    override fun initViews() {
        mBinding.refreshLayout.setOnRefreshListener { loadData(true) }
        mBinding.refreshLayout.setOnLoadMoreListener { loadData(false) }
        initObserver()
        // The observers are attached before the first refresh request is made.
        loadData(true)
    }

}
