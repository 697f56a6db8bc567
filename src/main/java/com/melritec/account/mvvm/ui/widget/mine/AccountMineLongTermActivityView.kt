/*
 * Shows the personal-center long-term activity row (activity, task and reward centers) as a
 * horizontal list of MineAppend items and opens the matching page on tap. Construction loads three
 * built-in entries, then hides the whole view if the "mine_menu2_default" feature is off. setData
 * takes remote entries; when none arrive it shows the built-in ones if that feature is on and
 * hides the view otherwise. The last list passed through setData is kept in mineList so applySkin
 * can rebind it. mBinding exposes the inflated layout to callers.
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
import com.melritec.account.mvvm.ui.adapter.AccountMineLongTermActivityAdapter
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
 * 个人中心长期活动View
 *
 * **/
class AccountMineLongTermActivityView constructor(context: Context?, attrs: AttributeSet?) :
        BaseAccountView(context, attrs) {
    private val binding: LayoutAccountUserFeatureBinding = LayoutAccountUserFeatureBinding.inflate(LayoutInflater.from(context), this, false)
    private var adapter: AccountMineLongTermActivityAdapter? = null

    /**
     * Read-only access to the inflated layout, the same object added as this view's child.
     */
    val mBinding: LayoutAccountUserFeatureBinding
        get() = binding

    /**
     * Returns the three built-in entries in the order activity, task, reward. Each is local, has
     * an empty id and uses one icon for both night and day. The feature flag is not checked here;
     * init and setData apply it.
     */
    private fun getMineDefaultList(): MutableList<MineAppend> {
        val list = mutableListOf<MineAppend>()
        list.add(MineAppend().apply {
            link_url = ACTIVITY_CENTER_URL
            title = context.getString(R.string.account_new_mine_activity_center)
            subtitle = context.getString(R.string.account_new_mine_activity_center_sub)
            local = true
            icon_url_dark_res_id = R.mipmap.account_mine_activity_center
            icon_url_light_res_id = R.mipmap.account_mine_activity_center
            id = ""
        })
        list.add(MineAppend().apply {
            link_url = TASK_CENTER_URL
            title = context.getString(R.string.account_new_mine_task_center)
            subtitle = context.getString(R.string.account_new_mine_task_center_sub)
            local = true
            icon_url_dark_res_id = R.mipmap.account_mine_task_center
            icon_url_light_res_id = R.mipmap.account_mine_task_center
            id = ""
        })
        list.add(MineAppend().apply {
            link_url = REWARD_CENTER_URL
            title = context.getString(R.string.account_new_mine_reward_center)
            subtitle = context.getString(R.string.account_new_mine_reward_center_sub)
            local = true
            icon_url_dark_res_id = R.mipmap.account_mine_reward_center
            icon_url_light_res_id = R.mipmap.account_mine_reward_center
            id = ""
        })
        return list
    }

    init {
        addView(binding.root)
        setPadding(0, 0, 0, DensityUtils.dp2px(12f))
        // setupRecyclerView does not change visibility, so the flag check below alone decides
        // whether the row is shown at start.
        initView()

        if (!ConfigManager.getInstance().isFeatureEnabled("mine_menu2_default")) {
            setVisibility(View.GONE)
        }
    }

    private fun initView() {
        loadDefaultItems()
    }

    private fun setupRecyclerView(mineAppendList: MutableList<MineAppend>) {
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.featureList.getRecyclerView().layoutManager = layoutManager
        binding.featureList.getRecyclerView().attachEdgeFadeMask(binding.featureList.getLeftGradient(), binding.featureList.getRightGradient())

        adapter = AccountMineLongTermActivityAdapter(mineAppendList)
        // Local entries are routed by their link_url key and others open link_url directly. The
        // reported position is one-based, and trackUrl stays empty for an unmatched local key.
        adapter?.setItemClickListener { data, position ->
            var trackUrl = ""
            if (data.local) {
                when (data.link_url) {
                    ACTIVITY_CENTER_URL -> {
                        //活动中心
                        RouterTable.openWebviewApi(CommonConst.WebUrlConfig.activityCenterUrl, LBJsApi::class.java).start()
                        // The activity center opens without a login check, unlike the task and
                        // reward centers below.
                        LbTrackerManager.reportBehaviorDefault("40000", 7)
                        trackUrl = CommonConst.WebUrlConfig.activityCenterUrl
                    }

                    TASK_CENTER_URL -> {
                        // 未登录时先进入欢迎页
                        if (!AccountManager.getInstance().isLoggedIn()) {
                            WelcomeActivity.start(context)
                            // Leaving the listener here skips both the task page and the click
                            // tracking at the end.
                            return@setItemClickListener
                        }
                        trackUrl = CommonConst.WebUrlConfig.taskCenterUrl
                        RouterTable.openWebviewApi(trackUrl, LBJsApi::class.java).start()
                    }

                    REWARD_CENTER_URL -> {
                        // Same login gate as the task center: a logged-out tap opens the welcome
                        // screen and is not tracked.
                        if (!AccountManager.getInstance().isLoggedIn()) {
                            WelcomeActivity.start(context)
                            return@setItemClickListener
                        }
                        trackUrl = CommonConst.WebUrlConfig.rewardCentersUrl
                        RouterTable.openWebviewApi(trackUrl, LBJsApi::class.java).start()
                        LbTrackerManager.reportBehaviorDefault("40000", 6)
                    }
                }
            } else {
                LinkRouter.openLink(context, data.link_url)
                trackUrl = data.link_url
            }
            MineTabTracker.trackElementClick("长期活动区", trackUrl, position + 1, data.id)
        }
        binding.featureList.getRecyclerView().adapter = adapter
    }

    private fun loadDefaultItems() { //添加本地默认固定入口
        val mineDefaultList = getMineDefaultList()
        updateProgressVisibility(mineDefaultList.size)
        setupRecyclerView(mineDefaultList)
    }

    private fun updateProgressVisibility(itemCount: Int) {
        // With a threshold of 3, the three defaults leave the progress indicator hidden, and a
        // fourth entry shows it.
        binding.featureList.setProgressVisible(itemCount > PROGRESS_THRESHOLD)
    }

    override fun applySkin() {
        super.applySkin()
        // Reapplies the last list. If setData was never called, mineList is null, so the row falls
        // back to the defaults or hides, following the flag.
        setData(mineList)
    }

    /**
     * 给该View设置数据(长期活动入口数据)
     *
     * @param append
     */
    private var mineList: MutableList<MineAppend>? = null
    fun setData(append: MutableList<MineAppend>?) {
        val copyAppend = mutableListOf<MineAppend>()
        // Null is treated as an empty list. The entries are copied so that the stored and bound
        // list is not the caller's object.
        copyAppend.addAll(append ?: mutableListOf())
        if (CollectionUtils.isEmpty(copyAppend)) {
            // With empty input and the flag off, the view hides, but the empty list is still
            // stored and bound below, which clears any earlier rows.
            if (!ConfigManager.getInstance().isFeatureEnabled("mine_menu2_default")) {
                setVisibility(View.GONE)
            } else {
                //远程配置为空的时候需要添加本地默认的入口View显示
                copyAppend.addAll(getMineDefaultList())
                setVisibility(View.VISIBLE)
            }
        } else {
            setVisibility(View.VISIBLE)
        }
        // Stored for every input, including the empty case, so applySkin repeats the same outcome.
        this.mineList = copyAppend

        updateProgressVisibility(copyAppend.size)
        adapter?.setNewData(copyAppend)
    }

    companion object {
        const val ACTIVITY_CENTER_URL = "activity_center"
        const val REWARD_CENTER_URL = "reward_center"
        const val TASK_CENTER_URL = "task_center"

        const val PROGRESS_THRESHOLD = 3
    }

}
