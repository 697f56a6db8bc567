/*
 * Shows the mine tab task-center card: a task list driven by AccountMineTaskAdapter, a title and a
 * more-tasks button. The card starts GONE, and only setTaskInfo makes it visible, after replacing
 * the adapter's data. The adapter is created in init before initView runs, so initView hands it to
 * the list.
 */
package com.melritec.account.mvvm.ui.widget.mine

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.melritec.account.AccountManager
import com.melritec.account.R
import com.melritec.account.databinding.LayoutAccountUserTaskCenterBinding
import com.melritec.account.mvp.model.entity.AccountMineTaskInfo
import com.melritec.account.mvp.ui.activity.WelcomeActivity
import com.melritec.account.mvvm.ui.adapter.AccountMineTaskAdapter
import com.melritec.account.mvvm.ui.widget.BaseAccountView
import com.melritec.common.global.constant.CommonConst
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.webview.LBJsApi
import com.melritec.core.uitls.CollectionUtils
import com.melritec.core.uitls.DensityUtils
import telbenor.MineTabTracker

class AccountMineTaskCenterView(contxt: Context?, attrs: AttributeSet?) : BaseAccountView(contxt, attrs) {
    private val accountService: AccountService = RouterTable.openAccountService().get() as AccountService
    private var adapter: AccountMineTaskAdapter? = null
    private val binding: LayoutAccountUserTaskCenterBinding

    init {
        binding = LayoutAccountUserTaskCenterBinding.inflate(LayoutInflater.from(contxt), this, false)
        addView(binding.root)

        setPadding(0, 0, 0, DensityUtils.dpToPx(12F))
        visibility = View.GONE
        // Must exist before initView, which passes it to binding.taskList.
        adapter = AccountMineTaskAdapter(ArrayList(), 2)
        initView()
    }

    private fun initView() {
        binding.taskList.setAdapter(adapter)

        // Users whose login is locked go to WelcomeActivity; others are tracked and sent to the
        // task-center web page, which is opened with LBJsApi.
        binding.moreTask.setOnClickListener { view ->
            if (AccountManager.getInstance().isLoginLocked) {
                WelcomeActivity.start(context)
            } else {
                MineTabTracker.trackClick("我的任务", "全部任务")
                val url: String? = CommonConst.WebUrlConfig.taskCenterUrl
                RouterTable.getWebviewService(url, LBJsApi::class.java).open()
            }
        }
        // The label comes from a string resource, with "{lbf_right}" passed as its format
        // argument.
        binding.moreTask.text = context.getString(R.string.account_new_mine_my_check_more_task, "{lbf_right}")
    }

    fun getMBinding(): LayoutAccountUserTaskCenterBinding {
        return binding
    }

    /**
     * A null result or empty task list hides the card; otherwise the tasks replace the adapter
     * data, and the title falls back to the default string resource when task_card_title is null
     * or empty.
     */
    fun setTaskInfo(result: AccountMineTaskInfo?) {
        if (result == null || CollectionUtils.isEmpty(result.tasks)) {
            visibility = GONE
            return
        }
        visibility = View.VISIBLE
        adapter?.setNewData(result.tasks)
        binding.myTask.text = if (TextUtils.isEmpty(result.task_card_title)) {
            context.getString(R.string.account_new_mine_my_task)
        } else result.task_card_title
    }
}
