/*
 * Shows the quote-change alert settings as a list of categories, each holding a nested list of
 * toggles. Categories load once from MarketApi2 when the views are set up. Each toggle then sends
 * its own update request. The changed flag records whether any update succeeded, and finish() uses
 * it to tell QuoteChangeConst's config-change listeners once, as the screen closes.
 */
package com.melritec.market.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.android.libui.checkbox.SilentCheckBox
import com.melritec.android.libui.widget.DividerItemDecoration
import com.melritec.common.base.FBaseActivity
import com.melritec.common.global.entity.FPageResult
import com.melritec.common.kotlin.extends_.bindView
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.mvp.IPresenter
import com.melritec.market.R
import com.melritec.market.api.MarketApi2
import com.melritec.market.mvp.model.entity.QuoteChangeCategory
import com.melritec.market.mvp.model.entity.QuoteChangeConfig
import com.melritec.market.mvp.model.entity.QuoteChangeConst
import callback.RequestCallback2

@Route(path = "/market/quoteChangeSetting")
class MarketQuoteSettingActivity : FBaseActivity<IPresenter<*>>() {


    private val recycleView by bindView<RecyclerView>(R.id.recycle_view)
    /**
     * The success callback refills this list in place and then notifies the adapter that was built
     * on it.
     */
    var categories: MutableList<QuoteChangeCategory> = mutableListOf()
    var adapter = QuoteSettingConfigAdapter(categories)
    /**
     * Set only by a successful toggle request, and read in finish().
     */
    var changed = false
    override fun initParams() {
    }

    override fun initViews() {
        recycleView.adapter = adapter

        // The request is bound to this activity's lifecycle. A failure is ignored, so the list
        // stays empty and no footer tip is shown.
        MarketApi2.instance.quoteChangeConfigs.bindLifecycle(this)
                .execute(object : RequestCallback2<FPageResult<QuoteChangeCategory>> {
                    override fun onReqSuccess(t: FPageResult<QuoteChangeCategory>?) {
                        t ?: return

                        // The footer tip is added before the data, and showFooterTip adds it at
                        // most once, even if this callback runs more than once.
                        showFooterTip()
                        categories.clear()
                        categories.addAll(t.list)
                        adapter.notifyDataSetChanged()
                    }

                    override fun onReqFailed(errorCode: Int, errorMsg: String?) {
                    }
                })


    }

    fun showFooterTip() {
        if (adapter.footerLayoutCount == 0) {
            val tip = LayoutInflater.from(this)
                    .inflate(R.layout.market_view_quote_setting_tip, null)
            adapter.addFooterView(tip)
        }
    }

    inner class QuoteSettingConfigAdapter(data: List<QuoteChangeCategory>?)
        : BaseQuickAdapter<QuoteChangeCategory, BaseViewHolder>(R.layout.market_item_quote_setting, data) {
        override fun convert(helper: BaseViewHolder, item: QuoteChangeCategory?) {
            item ?: return

            val tvTitle = helper.getView<TextView>(R.id.market_tv_title)
            val recycleView = helper.getView<RecyclerView>(R.id.market_recycle_view)
            val root = helper.getView<LinearLayout>(R.id.market_root)
            val params = (root.layoutParams as RecyclerView.LayoutParams)
            // Only the last category row gets an 8dp bottom margin. Every other row sets its
            // margin back to 0, because rows are recycled and a view that was once last would
            // otherwise keep the extra space.
            if (helper.layoutPosition == mData.size - 1) {
                params.bottomMargin = 8.intDpToPx().toInt()
            } else {
                params.bottomMargin = 0
            }
            root.layoutParams = params
            tvTitle.text = item.name


            // Builds a new item adapter on every bind. The divider is added only once, so a
            // recycled inner list keeps a single divider.
            val adapter = QuoteSettingConfigItemAdapter(item.alert_types)
            if (recycleView.itemDecorationCount == 0) {
                val dividerItemDecoration = DividerItemDecoration(mContext, 1)
                val padding = 16.intDpToPx().toInt()
                dividerItemDecoration.setMargins(padding, 0, padding, 0)
                recycleView.addItemDecoration(dividerItemDecoration)
            }

            recycleView.adapter = adapter
        }
    }

    inner class QuoteSettingConfigItemAdapter(data: List<QuoteChangeConfig>?)
        : BaseQuickAdapter<QuoteChangeConfig, BaseViewHolder>(R.layout.market_item_quote_setting_config, data) {
        /**
         * Binds one alert type: its name, and a checkbox whose state comes from item.enabled.
         */
        override fun convert(helper: BaseViewHolder, item: QuoteChangeConfig?) {
            item ?: return

            val tvName = helper.getView<TextView>(R.id.tv_name)
            val checkBox = helper.getView<SilentCheckBox>(R.id.market_check_box)
            tvName.text = item.name
            tvName.text = item.name
            checkBox.setCheckedSilent(item.enabled)
            // Each user toggle sends 1 for on and 0 for off. A failed request restores the checkbox
            // and does not mark the page changed.
            checkBox.setOnCheckedChangeListener { buttonView, isChecked ->
                MarketApi2.instance.updateQuoteChangeConfig(item.id, if (isChecked) 1 else 0)
                        .bindLifecycle(this@MarketQuoteSettingActivity)
                        .execute(object :RequestCallback2<Any>{
                            override fun onReqSuccess(t: Any?) {
                                this@MarketQuoteSettingActivity.changed = true
                            }

                            override fun onReqFailed(errorCode: Int, errorMsg: String?) {
                                // The checkbox goes back to the state it had before the tap.
                                checkBox.setCheckedSilent(!isChecked)
                            }
                        })


            }
        }

    }

    companion object {

        fun start(context: Context) {
            val intent = Intent(context, MarketQuoteSettingActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.market_activity_quote_setting
    }

    /**
     * Listeners are told at most once per exit, however many toggles succeeded, and not at all if
     * every request failed or nothing was toggled.
     */
    override fun finish() {
        super.finish()
        if (changed) QuoteChangeConst.notifyConfigChangeListener()
    }
}
