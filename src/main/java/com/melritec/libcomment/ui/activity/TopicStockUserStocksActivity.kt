/*
 * Shows one user's stocks as a horizontal tab strip above a pager that holds one detail fragment
 * per stock. The stock list and chosen stock come in as intent extras, read by initParams before
 * initViews builds the views. The field selectedStock is the single shared selection, and
 * updateSelectedStock keeps it in step with the pager page and the highlighted tab. Tab clicks,
 * page swipes and the popup list all route through it. The pager adapter must be set before the
 * first updateSelectedStock call, because that method casts the adapter to TabPageAdapter.
 */
package com.melritec.libcomment.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.melritec.android.mdcomment.export.entity.TopicStockSecurity
import com.melritec.common.base.MBaseActivity
import com.melritec.common.kotlin.extends_.PopupAnchor
import com.melritec.common.kotlin.extends_.safeGet
import com.melritec.common.kotlin.extends_.showAtOffset
import com.melritec.common.kotlin.extends_.toPx
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.libcomment.R
import com.melritec.libcomment.databinding.CommentTopicStockUserStocksActivityBinding
import com.melritec.libcomment.dialog.CommentStocksPopWindow
import com.melritec.libcomment.ui.fragment.TopicStockDetailFragment
import com.melritec.libcomment.ui.fragment.TopicStockDetailUserStocksFragment
import com.melritec.libcomment.ui.view.CommentProfileStockTagItemViewModel_
import global.melritec.libpierui.adapter.BaseTabAdapter
import skin.support.content.res.SkinCompatResources

class TopicStockUserStocksActivity : MBaseActivity<CommentTopicStockUserStocksActivityBinding>() {

    private var userId: String? = null
    private var userName: String? = null
    private var selectedStock: TopicStockSecurity? = null
    private var stocks: List<TopicStockSecurity>? = null

    companion object {

        private const val userIdExtra = "param_user_id"
        private const val userNameExtra = "param_user_name"
        private const val selectedStockExtra = "param_selected_stock"
        private const val stocksExtra = "param_stocks"

        /**
         * The stocks extra is written only when a list is given, so the receiver reads it back as
         * null. putParcelableArrayListExtra needs an ArrayList, so any List is copied into one
         * first.
         */
        fun startActivity(
            context: Context,
            userId: String?,
            userName: String?,
            stock: TopicStockSecurity? = null,
            stocks: List<TopicStockSecurity>? = null,
        ) {
            val intent = Intent(context, TopicStockUserStocksActivity::class.java)
            intent.putExtra(userIdExtra, userId)
            intent.putExtra(userNameExtra, userName)
            intent.putExtra(selectedStockExtra, stock)
            if (stocks != null) {
                intent.putParcelableArrayListExtra(stocksExtra, ArrayList(stocks))
            }
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int = R.layout.comment_topic_stock_user_stocks_activity

    /**
     * Any missing extra reads as null; a null stock list later becomes an empty pager and an empty
     * tab strip.
     */
    override fun initParams() {
        userId = intent.getStringExtra(userIdExtra)
        userName = intent.getStringExtra(userNameExtra)
        selectedStock = intent.getParcelableExtra(selectedStockExtra)
        stocks = intent.getParcelableArrayListExtra(stocksExtra)
    }

    override fun initViews() {

        mBinding.ivClose.setOnClickListener {
            finish()
        }
        mBinding.tvTitle.text = userName

        setupEpoxyList()

        // Null ids and lists become empty values here, so the adapter never holds null; with no
        // stocks the pager has zero pages.
        mBinding.viewPager.adapter = TabPageAdapter(supportFragmentManager, userId.orEmpty(), stocks.orEmpty())
        updateSelectedStock(selectedStock)
        mBinding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                updateSelectedStock(stocks.safeGet(position))
            }
        })

        mBinding.ivTabArrowHot.setOnClickListener {
            // Local copies of the mutable fields let the null and empty checks smart-cast them for
            // the popup call below.
            var selectedStock = this.selectedStock
            if (selectedStock == null) {
                return@setOnClickListener
            }
            val stocks = this.stocks
            if (stocks.isNullOrEmpty()) {
                return@setOnClickListener
            }

            val anchorView = mBinding.ivTabArrowHot
            val location = IntArray(2)
            anchorView.getLocationInWindow(location)
            // space between the anchor's top edge and the bottom of the window
            val topY = window.decorView.height - location[1]
            val popupDrawable = SkinCompatResources.getDrawable(context, R.drawable.common_bg_color_r1_bottom)
            CommentStocksPopWindow(
                activity = this,
                topY = topY,
                curStock = selectedStock,
                stocks = stocks,
                popupDrawable = popupDrawable!!,
                onItemClick = { stock -> updateSelectedStock(stock) },
                bgCreate = {
                    if (it) {
                        SkinCompatResources.getDrawable(context, R.drawable.common_front_bg_color_1_stroke_text_color_1_rall)!!
                    } else {
                        SkinCompatResources.getDrawable(context, R.drawable.common_front_bg_color_1_r1)!!
                    }
                },
            ).createPopup().showAtOffset(
                anchorView,
                PopupAnchor.RELATE_ANCHOR_START,
                yOffset = -anchorView.height.toFloat(),
            )

        }
    }

    /**
     * A null argument picks the first stock: for stocks [A, B, C], null selects A at index 0. The
     * field is assigned before the lookup. A stock whose counter_id is not in the adapter's list
     * stays stored, but the pager, tab models and scroll are left unchanged.
     */
    private fun updateSelectedStock(selectedStock: TopicStockSecurity?) {
        // without an explicit selection, fall back to the first stock
        this.selectedStock = selectedStock ?: stocks?.firstOrNull()
        val currentItem = (mBinding.viewPager.adapter as TabPageAdapter).stocks.indexOfFirst {
            it.counter_id == this.selectedStock?.counter_id
        }
        if (currentItem == -1) {
            return
        }
        mBinding.viewPager.setCurrentItem(currentItem)
        // Rebuilding the models re-runs the curSelected comparison so the highlight moves to the
        // new stock.
        mBinding.epoxyTabRv.requestModelBuild()
        mBinding.epoxyTabRv.scrollToPosition(currentItem)
    }

    private fun setupEpoxyList() {

        // Returns the stroked background when passed true and the plain one otherwise; the popup
        // builds the same pair inline.
        val bgCreate: (Boolean) -> Drawable = {
            if (it) {
                SkinCompatResources.getDrawable(context, R.drawable.common_front_bg_color_1_stroke_text_color_1_rall)!!
            } else {
                SkinCompatResources.getDrawable(context, R.drawable.common_front_bg_color_1_r1)!!
            }
        }

        mBinding.epoxyTabRv.setItemSpacingDp(4)
        mBinding.epoxyTabRv.layoutManager = LinearLayoutManager(
            mBinding.epoxyTabRv.context,
            RecyclerView.HORIZONTAL,
            false
        )
        // The model id comes from the list index, so each position keeps the same id across
        // rebuilds. Each rebuild reads the current selectedStock field.
        mBinding.epoxyTabRv.withModels {
            stocks?.forEachIndexed { index, stock ->
                val market = StockMarketUtils.getMarket(stock.counter_id)
                add(
                    CommentProfileStockTagItemViewModel_()
                        .id("commentProfileStockTagItemView_$index")
                        .market(market)
                        .name(stock.counter_name)
                        .count(stock.year_topics_count.toString())
                        .curSelected(
                            selectedStock?.counter_id == stock.counter_id
                        )
                        .bgCreate(bgCreate)
                        .clickListener {
                            // A tag click moves the pager, and the resulting onPageSelected call
                            // reaches updateSelectedStock again with the same stock.
                            updateSelectedStock(stock)
                        }
                )
            }
        }


    }

    /**
     * Holds its own reference to the stock list, which updateSelectedStock searches to turn a
     * selected stock into a page index.
     */
    private class TabPageAdapter(fm: FragmentManager, val userId: String, val stocks: List<TopicStockSecurity>) :
        BaseTabAdapter(fm, 1) {
        override fun createFragment(position: Int): TopicStockDetailFragment {
            // safeGet can yield null, in which case the fragment is created with a null counterId.
            val stock = stocks.safeGet(position)
            return TopicStockDetailUserStocksFragment.create(
                counterId = stock?.counter_id,
                postUserId = userId,
                tabType = "Member",
            )
        }

        override fun getCount(): Int {
            return stocks.size
        }

    }
}
