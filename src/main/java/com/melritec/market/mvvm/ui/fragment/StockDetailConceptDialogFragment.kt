/*
 * Shows, in a dialog, the concepts related to one stock, each drawn by an industry item view with
 * rise and fall counts and the stock's rank within it. The constructor takes the context, title,
 * stock name and concept list. initView sets the title, caps the list height, wires the close
 * actions and builds an inline adapter. For each row that adapter maps a StockRelatedConcept into
 * an IndustryModel. Tapping a row opens the stock detail page for that concept's counter id, but
 * only when the id is in the listed set.
 */
package com.melritec.market.mvvm.ui.fragment

import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.FragmentManager
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.extends_.nameWithSuffix
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.router.RouterTable
import com.melritec.common.uiLib.dialog.BaseBindingDialog
import com.melritec.common.utils.ShapeDrawables
import com.melritec.core.uitls.DensityUtils
import com.melritec.market.R
import com.melritec.market.databinding.DialogImportanNewsListBinding
import com.melritec.market.databinding.ItemMarketStockdetailConceptBinding
import com.melritec.market.mvp.model.entity.re.ReIndustries
import com.melritec.market.mvvm.entity.StockRelatedConcept
import global.melritec.libpierui.adapter.BaseBindingAdapter

/**
 * data may be null and is passed straight to the adapter.
 */
class StockDetailConceptDialogFragment(val contexts:Context, val title:String,val stockName: String? = "", val data:ArrayList<StockRelatedConcept>?,val childFragmentManager: FragmentManager) : BaseBindingDialog<DialogImportanNewsListBinding>(contexts) {

    init {
        setRate(1f)
        setFitWindow(true)
    }

    override fun getResource(): Int {
        return R.layout.dialog_importan_news_list
    }

    override fun initView() {
        mBinding.tvTitle.setText(title)
        // Caps the list at the screen height minus 168dp, so a long list scrolls inside the dialog
        // instead of growing past the screen.
        mBinding.rvConcepts.setMaxHeight( DensityUtils.getScreenHeight(mContext) - DensityUtils.dpToPx(168f))
        mBinding.ivClose.setOnClickListener { v: View? ->
            hideDialog()
        }
        // The area outside the content closes the dialog just like the close icon.
        mBinding.viewOutside.setOnClickListener { v: View? ->
            hideDialog()
        }

        mBinding.rvConcepts.adapter = object : BaseBindingAdapter<ItemMarketStockdetailConceptBinding, StockRelatedConcept>(data) {
            override fun getLayoutResId(viewType: Int): Int {
                return R.layout.item_market_stockdetail_concept
            }

            override fun onBindItem(
                mBinding: ItemMarketStockdetailConceptBinding?, item: StockRelatedConcept?, position: Int,
                holder: BaseViewHolder?
            ) {
                mBinding?.let {
                    // A fresh model is built on every bind, so nothing carries over between
                    // recycled rows.
                    val industryModel = ReIndustries.IndustryModel()
                    industryModel.counter_id = item?.counter_id
                    // industry_id is filled with the concept's counter_id, the same value as
                    // counter_id.
                    industryModel.industry_id = item?.counter_id
                    industryModel.industry_name = item?.name?.nameWithSuffix()
                    // Missing counts and rank become -1 rather than null.
                    industryModel.rise_num = item?.rise_num ?: -1
                    industryModel.fall_num = item?.fall_num ?: -1
                    industryModel.rank = item?.rank ?: -1
                    industryModel.stock_num = item?.stock_num ?: -1
                    it.industryMapItemView.setData(industryModel)
                    it.industryMapItemView.setBackground(ShapeDrawables.createSolidDrawable(R.color.tag_bg_color, 8.intDpToPx()))
                    // Formats rank and total, e.g. rank 3 of 50 stocks passes 3 and 50; missing
                    // values pass -1.
                    val rankStr = contexts?.getString(R.string.market_stock_rank_sort, industryModel.rank, industryModel.stock_num)
                    val sortDesc = contexts.resources.getString(R.string.market_stock_rank_sort_concept, stockName, industryModel.industry_name)
                    it.industryMapItemView.setRankText(rankStr, sortDesc)
                    it.root?.setOnClickListener {
                        // An empty id, or one not in the listed set, makes the tap do nothing.
                        if (!TextUtils.isEmpty(item?.counter_id) && StockMarketUtils.isInListedSet(item?.counter_id)) {
                            val counterIds = ArrayList<String>()
                            counterIds.add(item?.counter_id!!)
                            // Opens stock detail with a one-element id list at index 0.
                            RouterTable.openStockDetail(0, counterIds).start()
                        }
                    }
                }
            }
        }
    }

    override fun initListener() {
    }
}
