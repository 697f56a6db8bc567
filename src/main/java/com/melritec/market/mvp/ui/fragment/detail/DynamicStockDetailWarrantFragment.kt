/*
 * Shows the list of warrants issued on an underlying security inside a stock detail page. The
 * single counter id argument is sorted by initParams into either the warrant's own id or the
 * underlying id. onViewCreated then binds the list straight to the underlying, or first asks
 * QuoteDataCenter for the warrant's detail to learn it. Every detail callback funnels into
 * bindWarrantDetail, and the list reports back through visibilityListener to swap between itself
 * and the empty text.
 */
package com.melritec.market.mvp.ui.fragment.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.warrant.detail.DataCallback
import com.melritec.common.base.FBaseFragment
import com.melritec.common.mvp.IPresenter
import com.melritec.common.quoteCenter.QuoteDataCenter
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.quoteCenter.entity.WarrantDetail
import com.melritec.market.R
import com.melritec.market.databinding.MarketFragmentStockDetailWarrantBinding
import app.ui.callback.VisibilityCallback

class DynamicStockDetailWarrantFragment : FBaseFragment<IPresenter<*>>() {

    /**
     * Set only when the argument is a warrant; it stays empty otherwise and is then used solely
     * for the detail lookup.
     */
    private var counterId: String = ""

    private var underlyingCounterId: String = ""

    /**
     * Guards bindWarrantDetail so the list is bound at most once, even though the cached, success
     * and update callbacks may each deliver a detail.
     */
    private var isLoaded: Boolean = false

    /**
     * Assigned in initContentView; onViewCreated, bindWarrantDetail and visibilityListener all
     * read it, so they must run after the view is inflated.
     */
    private lateinit var mbinding: MarketFragmentStockDetailWarrantBinding

    companion object Factory {
        private const val COUNTER_ID_KEY = "counterId"

        fun newInstance(counterId: String): DynamicStockDetailWarrantFragment {
            return DynamicStockDetailWarrantFragment().apply {
                arguments = Bundle().apply {
                    putString(COUNTER_ID_KEY, counterId)
                }
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.market_fragment_stock_detail_warrant

    // A warrant id is kept to look up its underlying; any other id is used as the underlying itself
    override fun initParams(bundle: Bundle?) {
        bundle?.getString(COUNTER_ID_KEY).toString().let {
            when (StockMarketUtils.isWarrant(it)) {
                true -> counterId = it
                else -> underlyingCounterId = it
            }
        }
    }

    override fun initViews() {

    }

    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        mbinding = MarketFragmentStockDetailWarrantBinding.inflate(inflater, container, false)
        return mbinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A non-empty underlying from initParams skips the network lookup entirely; otherwise
        // counterId holds the warrant and its underlying must be fetched first.
        when {
            underlyingCounterId.isNotEmpty() -> mbinding.warrantListView.bindCounter(
                underlyingCounterId,
                visibilityListener,
                null
            )
            else -> QuoteDataCenter.getInstance()
                .getWarrantDetail(counterId, object : DataCallback<WarrantDetail>() {
                    override fun onResultCode(failMessage: String?, failCode: Int) {
                        super.onResultCode(failMessage, failCode)
                    }

                    override fun onCached(cache: WarrantDetail?) {
                        super.onCached(cache)
                        bindWarrantDetail(cache)
                    }

                    override fun onSuccess(netData: WarrantDetail?) {
                        super.onSuccess(netData)
                        bindWarrantDetail(netData)
                    }

                    override fun onUpdate(packageData: WarrantDetail?) {
                        super.onUpdate(packageData)
                        bindWarrantDetail(packageData)
                    }
                })
        }
    }


    private fun bindWarrantDetail(warrantDetail: WarrantDetail?) {
        // Overwritten on every callback, so a later detail without an underlying resets the field
        // to empty, while a list already bound keeps its counter.
        underlyingCounterId = warrantDetail?.underlying_counter_id ?: ""
        if (!isLoaded) {
            if (underlyingCounterId.isNotEmpty()) {
                mbinding.warrantListView.bindCounter(underlyingCounterId, visibilityListener, null)
                isLoaded = true
            }
        }
    }

    /**
     * When showEmptyView is true, tvEmpty is shown and the list hidden; when it is false, the
     * reverse happens, so exactly one of the two is visible.
     */
    private val visibilityListener = object :
        VisibilityCallback {
        override fun onVisibilityChanged(showEmptyView: Boolean) {
            mbinding.tvEmpty.apply {
                visibility = if (showEmptyView) View.VISIBLE else View.GONE
            }
            mbinding.warrantListView.visibility = if (showEmptyView) View.GONE else View.VISIBLE
        }
    }
}
