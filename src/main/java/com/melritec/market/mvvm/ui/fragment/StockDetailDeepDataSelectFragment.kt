/*
 * Shows a stock's selected deep-data articles in an Epoxy list with pull-to-refresh and load-more,
 * and opens a share dialog when the page is reset. The StockDetail passed in the arguments gives
 * the view model its stockSymbol in initParams. initViews then wires the refresh listeners, the
 * list builder and the LiveData observers, and the first onResume starts the initial load behind a
 * skeleton. The observers hide the skeleton, rebuild the list models and finish refresh or
 * load-more from articlesEmpty. An EventBus subscription passes successful follow changes to the
 * view model.
 */
package com.melritec.market.mvvm.ui.fragment

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.airbnb.epoxy.EpoxyRecyclerView
import com.melritec.android.mdcomment.export.api.MdCommentApi
import com.melritec.android.mdcomment.export.service.CommentBuildService
import com.melritec.android.mdcomment.export.util.SkeletonHelper
import com.melritec.common.base.MBaseFragment
import com.melritec.common.global.entity.OnUserFollowChangeEvent
import com.melritec.common.global.entity.StockDetail
import com.melritec.market.R
import com.melritec.market.databinding.MarketFragmentStockDetailDeepDataSelectBinding
import com.melritec.market.mvp.ui.dialog.OverviewShareDialog2
import com.melritec.market.mvp.ui.fragment.StockDetailDeepDataFragment
import com.melritec.market.mvp.ui.widget.stockDetail.utils.StockDetailUtils
import com.melritec.market.mvvm.viewmodel.StockDetailDeepDataArticlesViewModel
import emptyview.addEmptyViewDefaultsWithTitle
import emptyview.addErrorViewDefaults
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.trade.market.ResettablePage
import skin.support.content.res.SkinCompatResources
import kotlin.math.min

open class StockDetailDeepDataSelectFragment : MBaseFragment<MarketFragmentStockDetailDeepDataSelectBinding>(), ResettablePage {
    companion object {

        /**
         * The stockDetail may be null. It is stored under the "stockDetail" key, which initParams
         * reads back.
         */
        fun create(stockDetail: StockDetail? = null): StockDetailDeepDataSelectFragment {

            return StockDetailDeepDataSelectFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("stockDetail", stockDetail)
                }
            }
        }
    }

    /**
     * Set by the first onResume. Until then withModels adds no models, so the list stays blank
     * behind the skeleton.
     */
    private var isDataRequested: Boolean = false
    private var stockDetail: StockDetail? = null
    protected val articlesViewModel : StockDetailDeepDataArticlesViewModel by lazy { ViewModelProvider(this).get(
            StockDetailDeepDataArticlesViewModel::class.java) }
    protected var emptyMessageRes: Int? = null

    /**
     * With isShare true, at most three articles are rendered. For example, five articles become
     * subList(0, 3) and two articles stay two.
     */
    private fun initRvList(epoxyRecyclerView: EpoxyRecyclerView, isShare: Boolean = false) {
        epoxyRecyclerView.withModels {
            if (isDataRequested) {
                val articles = articlesViewModel.articles.value
                if (articles.isNullOrEmpty()) {
                    // When there are no articles, a true articlesLoading flag picks the error view
                    // and any other value picks the empty view. Both views retry with a refreshing
                    // load.
                    if (articlesViewModel.articlesLoading.value == true) {
                        addErrorViewDefaults {
                            loadData(true)
                        }
                    } else {
                        addEmptyViewDefaultsWithTitle(titleRes = emptyMessageRes) {
                            loadData(true)
                        }
                    }
                    // Leaves the builder so no article models follow the error or empty view.
                    return@withModels
                }
                // When sharing, only the first three articles are rendered
                val list = if (isShare) articles.subList(0, min(3, articles.size)) else articles
                // Each article is handed with its position to the comment build service, which
                // adds its models. The `!!` throws if get() returns null.
                list.forEachIndexed { index, it ->
                    val service = MdCommentApi.instance.getCommentBuildService().get()
                    service!!.buildDeepDataSelectArticles(this, it, index, "dolphin_")
                }
            }
        }
    }

    /**
     * The refresh listener and the retry views pass true, and load-more passes false.
     */
    private fun loadData(isRefresh: Boolean) {
        articlesViewModel.loadArticles(isRefresh)
    }

    /**
     * Open so a subclass can put a different tab into the share URL built in resetState.
     */
    protected open val tabName: String
        get() = "tab_deep_data_selected_articles"

    override fun resetState() {
        mBinding.run {
            // Applies the skinned front background color to the list view that is then passed to
            // the share dialog.
            ervList.setBackgroundColor(SkinCompatResources.getColor(context, R.color.front_bg_color_1))
            val shareUrl = StockDetailDeepDataFragment.SubTab.HELPER.buildTabUrl(stockDetail?.counter_id, tabName)
            val shareData = StockDetailUtils.createShareContent(shareUrl, stockDetail,
                    R.string.market_financial_deep_data_analysis)
            OverviewShareDialog2(ervList, stockDetail, null, shareData, true).show(childFragmentManager)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.market_fragment_stock_detail_deep_data_select
    }

    override fun initDataBinding() {

    }

    override fun initParams(bundle: Bundle?) {
        emptyMessageRes = R.string.market_deep_data_no_selection
        // The safe cast yields null when the argument is missing or of another type, which leaves
        // stockSymbol null.
        stockDetail = arguments?.getSerializable("stockDetail") as? StockDetail
        articlesViewModel.stockSymbol = stockDetail?.counter_id
    }

    override fun initViews() {
        mBinding.run {
            refreshLayout.setOnRefreshListener { loadData(true) }
            refreshLayout.setOnLoadMoreListener { loadData(false) }
            // With no item animator, model rebuilds swap rows without change animations.
            ervList.itemAnimator = null
            ervList.setPreserveFocusAfterLayout(false)
            ervList.run {
                initRvList(this)
            }
            observeViewModel()
        }
    }

    private fun observeViewModel() {
        articlesViewModel.articles.observe(this, Observer {
            mBinding.run {
                SkeletonHelper.hideSkeleton(container)
                ervList.requestModelBuild()
            }

        })
        // True finishes both refresh and load-more in the no-more-data state, which stops further
        // load-more. False finishes them normally.
        articlesViewModel.articlesEmpty.observe(this, Observer {
            if (it) {
                mBinding.refreshLayout.finishRefreshWithNoMoreData()
                mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                mBinding.refreshLayout.finishRefresh()
                mBinding.refreshLayout.finishLoadMore()
            }
        })
        // The skeleton is hidden on every loading change, but the list is rebuilt only when the
        // flag turns true.
        articlesViewModel.articlesLoading.observe(this, Observer {
            SkeletonHelper.hideSkeleton(mBinding.container)
            if (it) {
                mBinding.ervList.requestModelBuild()
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Unregistering first keeps a second onCreate from registering twice, because EventBus
        // throws when a subscriber registers again.
        EventBus.getDefault().unregister(this)
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        // Runs once per fragment instance. The flag is set after loadData starts, and later model
        // builds read it.
        if (!isDataRequested) {
            mBinding.run {
                SkeletonHelper.showSkeleton(container, R.layout.comment_dynamic_news_list_skeleton)
            }
            loadData(true)
            isDataRequested = true
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateUserFollow(onUserFollowChangeEvent: OnUserFollowChangeEvent) {
        // Failed follow changes are ignored. Successful ones update the member's follow state in
        // the view model.
        if (!onUserFollowChangeEvent.isSuccess) return
        articlesViewModel.updateMemberFollowing(onUserFollowChangeEvent.member_id, onUserFollowChangeEvent.isFollowing)
    }
}
