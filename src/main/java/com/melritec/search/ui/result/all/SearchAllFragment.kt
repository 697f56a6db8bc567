/*
 * Lists, as Epoxy rows, at most the first five stocks that the view model from
 * getActivityViewModel reports for the keyword, with the keyword colored. initDataBinding must
 * fetch the model and initViews must build the controller and the ResumeTask before stockList
 * emits into the observer set up by initObserver. Each emission builds new row models. ResumeTask
 * hands them to the controller at once if the fragment is resumed; otherwise it waits for the next
 * resume and keeps only the newest list.
 */
package com.melritec.search.ui.result.all

import android.graphics.Rect
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.recyclerview.widget.RecyclerView
import com.melritec.common.base.BaseCallbacks
import com.melritec.common.base.MBaseFragment
import com.melritec.common.router.RouterTable
import com.melritec.search.R
import com.melritec.search.databinding.FragNormalListBinding
import com.melritec.search.epoxy.EmptySimpleEpoxyController
import com.melritec.search.ui.result.stock.StockSearchItemModel
import com.melritec.search.viewmodel.GlobalSearchViewModel
import skin.support.content.res.SkinCompatResources

/**
 * The "all" tab of global search: the first stock results of the keyword; a tap opens the stock
 * (the stock tab lists them all).
 */
class SearchAllFragment : MBaseFragment<FragNormalListBinding>() {

    /**
     * Caps the rows built per emission. For example, with 12 stocks only indices 0 to 4 become
     * rows.
     */
    private val maxStocks = 5
    private lateinit var mResumeTask: ResumeTask
    private lateinit var epoxyController: EmptySimpleEpoxyController
    private lateinit var model: GlobalSearchViewModel

    override fun getLayoutId(): Int = R.layout.frag_normal_list

    override fun initDataBinding() {
        model = getActivityViewModel(GlobalSearchViewModel::class.java)
    }

    override fun initObserver() {
        model.stockList.observe(this) { data ->
            val clickCallback = BaseCallbacks.ValueCallback2<Int> { index ->
                model.stockList.value?.getOrNull(index)?.let { stock ->
                    RouterTable.openStockDetailPlain(0, arrayListOf(stock.counter_id)).start()
                    // The keyword goes into history only after the stock is opened, and only when
                    // a keyword value exists.
                    model.searchKeyword.value?.let { model.addSearchHistory(it) }
                }
            }
            // take keeps the prefix of the list, so mapIndexed's index equals the stock's index in
            // stockList. That is the index the click callback looks up.
            val list = data.take(maxStocks).mapIndexed { index, stock ->
                StockSearchItemModel().apply {
                    // Epoxy tells rows apart by this id. A null counter_id becomes an empty id.
                    id(stock.counter_id ?: "")
                    setData(stock)
                    setKey(model.searchKeyword.value ?: "")
                    // The highlight color is read from the current skin each time the list is
                    // built.
                    setColorSpan(ForegroundColorSpan(SkinCompatResources.getColor(context, R.color.link_text_color)))
                    setPosition(index)
                    setItemClickListener(clickCallback)
                    setVisibilityChangedListener {}
                }
            }
            // The models are posted rather than set directly, so a fragment that is not resumed
            // applies only its newest list when it resumes.
            mResumeTask.post { epoxyController.setModels(list) }
        }
    }

    override fun initViews() {
        mResumeTask = ResumeTask(this)
        epoxyController = EmptySimpleEpoxyController()
        epoxyController.setEmptyLayout(mBinding.rvList.context, R.layout.empty_search_result)
        // TextUtils.isEmpty treats null as empty, so this returns false for a null or "" keyword
        // and true for any other text.
        epoxyController.preShowEmptyCallBack = { !TextUtils.isEmpty(model.searchKeyword.value) }
        mBinding.rvList.adapter = epoxyController.adapter
        // Refresh and load-more are both turned off, because the list never grows past five rows.
        mBinding.refreshLayout.setEnableRefresh(false)
        mBinding.refreshLayout.setEnableLoadMore(false)
    }

    /**
     * Runs a task now when the fragment is resumed, else keeps the last one and runs it on the
     * fragment's next resume, so hidden result pages rebuild their lists only when shown.
     */
    class ResumeTask(private val fragment: Fragment) {
        /**
         * Holds at most one deferred task.
         */
        private var pending: (() -> Unit)? = null

        init {
            fragment.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_RESUME) {
                    // Clears pending before invoking the task, so the task runs once even if it
                    // posts again during the run.
                    val task = pending
                    pending = null
                    task?.invoke()
                }
            })
        }

        fun post(task: () -> Unit) {
            // When the fragment is resumed, the task runs now. Any older pending task is dropped
            // so it cannot run later over the newer list.
            if (fragment.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                pending = null
                task()
            } else {
                // A newer post replaces the waiting one. For example, after three emissions while
                // hidden, only the third runs at ON_RESUME.
                pending = task
            }
        }

        /**
         * Same as post: runs at once if the fragment is already resumed.
         */
        fun runOnResume(task: () -> Unit) = post(task)
    }

    /** Leaves [space] px after every item but the last of a horizontal list. */
    class SpaceItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val position = parent.getChildAdapterPosition(view)
            val count = parent.adapter?.itemCount ?: 0
            // With count 4, positions 0 to 2 get the gap and position 3 gets none. NO_POSITION
            // (-1) and an empty adapter (count 0) fall outside the range.
            if (position in 0 until count - 1) {
                outRect.right = space
            }
        }
    }
}
