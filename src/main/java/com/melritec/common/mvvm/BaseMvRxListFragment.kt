/*
 * Base fragment that renders a paged list from a Mavericks view model through an Epoxy controller,
 * with a SmartRefreshLayout for pull-to-refresh and load-more. initViews wires the refresh
 * listeners and installs the controller; each model build captures the controller and renders the
 * empty view, the error view or the subclass items through observeStateForModels. On each state
 * change, invalidate waits until the request has settled, then requests a rebuild and lets
 * handleAsyncState close the refresh indicators once per distinct result. Subclasses supply the
 * view model, the views, refreshData, onLoadMore and buildModels2.
 */
package com.melritec.common.mvvm

import android.text.TextUtils
import android.view.View
import androidx.annotation.CallSuper
import androidx.databinding.ViewDataBinding
import com.airbnb.epoxy.DiffResult
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyRecyclerView
import com.airbnb.epoxy.OnModelBuildFinishedListener
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Uninitialized
import com.airbnb.mvrx.withState
import com.melritec.common.base.MBaseFragment
import com.melritec.common.utils.ToastUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import emptyview.addEmptyViewDefaultsWithTitle
import emptyview.addErrorViewDefaults

abstract class BaseMvRxListFragment<S : ListState, B : ViewDataBinding> : MBaseFragment<B>(),
    MavericksView, OnModelBuildFinishedListener {

    /**
     * Optional extra listener told to finish load-more and refresh after each new settled result.
     */
    private var loadMoreCallback: RefreshLoadCallback? = null
    private var epoxyController: EpoxyController? = null
    /**
     * Result last handled by handleAsyncState, compared by identity so repeated invalidate calls
     * for the same Async don't finish the layout or show the toast twice.
     */
    private var lastRequest: Async<*>? = null
    /**
     * Read in initViews and again on each new result, so a change takes effect at the latest when
     * the next request completes.
     */
    private var refreshEnabled = true
    private var loadMoreEnabled = true
    /**
     * The empty and error views retry by triggering a full refresh.
     */
    private val retryClickListener = View.OnClickListener {
        refreshData()
    }

    abstract fun getStateViewModel(): RequestViewModel<S>

    abstract fun getRecyclerView(): EpoxyRecyclerView

    abstract fun getRefreshLayout(): SmartRefreshLayout?

    abstract fun refreshData()

    abstract fun onLoadMore()

    abstract fun buildModels2(controller: EpoxyController)

    open fun isRefreshEnabled(): Boolean = refreshEnabled

    open fun isLoadMoreEnabled(): Boolean = loadMoreEnabled

    open fun setRefreshEnabled(enabled: Boolean) {
        refreshEnabled = enabled
    }

    open fun setLoadMoreEnabled(enabled: Boolean) {
        loadMoreEnabled = enabled
    }

    protected fun getEpoxyController(): EpoxyController? {
        return epoxyController
    }

    protected fun setEpoxyController(controller: EpoxyController?) {
        this.epoxyController = controller
    }

    protected fun getLoadMoreCallback(): RefreshLoadCallback? {
        return loadMoreCallback
    }

    protected fun setLoadMoreCallback(callback: RefreshLoadCallback?) {
        this.loadMoreCallback = callback
    }

    /**
     * Builds the models through the RecyclerView and keeps its controller.
     *
     * @see .getEpoxyController
     */
    open fun setupEpoxyController() {
        // This block runs on every model build, so the controller is captured before
        // observeStateForModels reads it.
        getRecyclerView().withModels {
            setEpoxyController(this)
            observeStateForModels()
        }
    }

    /**
     * Called before [buildModels2] when the state holds items
     */
    open fun onContentLoaded(controller: EpoxyController) {
        // empty
    }

    open fun observeStateForModels() {
        withState(getStateViewModel()) { state ->
            if (state.async is Loading || state.async is Uninitialized) {
                return@withState
            }
            val controller = getEpoxyController() ?: return@withState
            // With no items, Success shows the empty view, or calls onModelsBuilt when it is
            // skipped, and Fail shows the error view. A non-empty list is built even after a
            // failed request, so earlier pages stay visible.
            if (state.list.isEmpty()) {
                //content is empty
                if (state.async is Success) {
                    // request succeeded without items
                    if (shouldSkipEmptyState()) {
                        onModelsBuilt(controller)
                        return@withState
                    } else {
                        controller.addEmptyViewDefaultsWithTitle(
                            onClickListener = getRetryClickListener()
                        )
                    }
                } else if (state.async is Fail) {
                    controller.addErrorViewDefaults(onClickListener = getRetryClickListener())
                }
            } else {
                // load content
                onContentLoaded(controller)
                buildModels2(controller)
            }
        }
    }

    /**
     * whether to skip the empty view when the request succeeds without items
     */
    open fun shouldSkipEmptyState(): Boolean = false

    /**
     * Called instead of adding the empty view when [shouldSkipEmptyState] returns true.
     */
    open fun onModelsBuilt(controller: EpoxyController) {
        // do nothing
    }

    open fun onRefreshComplete(isRefresh: Boolean, noMoreData: Boolean) {}

    protected fun getRetryClickListener(): View.OnClickListener = retryClickListener

    /**
     * offer a binding to fragment
     */
    override fun initDataBinding() {
        mBinding.setLifecycleOwner(this)
    }

    @CallSuper
    override fun initViews() {
        getRefreshLayout()?.setOnRefreshListener { refreshData() }
        getRefreshLayout()?.setOnLoadMoreListener { onLoadMore() }
        getRefreshLayout()?.setEnableRefresh(isRefreshEnabled())
        getRefreshLayout()?.setEnableLoadMore(isLoadMoreEnabled())
        getRecyclerView().setItemAnimator(null)
        getRecyclerView().setPreserveFocusAfterLayout(false)
        setupEpoxyController()
        // Takes effect only if the controller has already been captured at this point.
        epoxyController?.addModelBuildListener(this)
    }

    override fun onPause() {
        super.onPause()
        val refreshLayout = getRefreshLayout()
        //close refresh status
        refreshLayout?.finishRefresh()
        refreshLayout?.finishLoadMore()
    }

    /**
     * Models are rebuilt only after the request has settled; the refresh layout is synced
     * afterwards.
     */
    override fun invalidate() {
        withState(getStateViewModel()) { state ->
            if (state.async is Loading || state.async is Uninitialized) {
                return@withState
            }
            getEpoxyController()?.requestModelBuild()
            // The state's isLoading value is passed in as the noMoreData flag.
            handleAsyncState(state.async, state.isLoading, state.list)
        }
    }

    /**
     * Syncs the refresh layout and callbacks with the latest request state
     */
    private fun handleAsyncState(
        dataRequest: Async<*>,
        noMoreData: Boolean,
        list: List<*>
    ) {
        if (dataRequest is Loading || dataRequest is Uninitialized
        ) {
            return
        }

        if (dataRequest !== lastRequest) {
            lastRequest = dataRequest
        } else {
            return
        }

        // Read before the finish calls below so it reflects whether this result answers a
        // pull-to-refresh.
        val isRefresh = getRefreshLayout()?.isRefreshing() ?: false

        getRefreshLayout()?.setEnableRefresh(isRefreshEnabled())
        getRefreshLayout()?.setEnableLoadMore(isLoadMoreEnabled())

        // With noMoreData, both indicators finish in the no-more-data mode. Load-more stays
        // enabled only if the list has items and isLoadMoreEnabled() allows it, so an empty list
        // disables it even when that returns true.
        if (noMoreData) {
            getRefreshLayout()?.finishRefreshWithNoMoreData()
            getRefreshLayout()?.finishLoadMoreWithNoMoreData()
            getRefreshLayout()?.setEnableLoadMore(list.isNotEmpty() && isLoadMoreEnabled())
        } else {
            getRefreshLayout()?.finishRefresh()
            getRefreshLayout()?.finishLoadMore()
            getRefreshLayout()?.setEnableLoadMore(isLoadMoreEnabled())
        }
        // A failure with items already shown gets a toast rather than the error view. The message
        // is taken only from an MvRxResponseError, and blank or "request failed" messages are not
        // shown.
        if (dataRequest is Fail) {
            if (list.isNotEmpty()) {
                val message = (dataRequest.error as? MvRxResponseError)?.message ?: ""
                if (!TextUtils.isEmpty(message) && message != "request failed") {
                    ToastUtils.showToast(message)
                }
            }
        }
        // The callback and onRefreshComplete run once for each new settled result, whether success
        // or failure.
        getLoadMoreCallback()?.finishLoadMore(noMoreData)
        getLoadMoreCallback()?.finishRefresh(noMoreData)
        onRefreshComplete(isRefresh, noMoreData)
    }

    override fun onModelBuildFinished(result: DiffResult) {
    }
}
