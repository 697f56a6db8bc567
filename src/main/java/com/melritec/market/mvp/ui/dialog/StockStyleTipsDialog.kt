package com.melritec.market.mvp.ui.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.melritec.common.uiLib.dialog.BaseDialog
import com.melritec.market.R
import com.melritec.market.R.id as ViewIds
import com.melritec.market.databinding.DialogStockStyleExplainBinding
import com.melritec.market.mvvm.utils.SpanUtils
import skin.support.content.res.SkinCompatResources

/**
 * 价值风格说明
 */
class StockStyleTipsDialog : BaseDialog() {
    /**
     * Chooses which explanation initData shows. Only 1 and 2 are handled; any other value leaves
     * the texts as the layout defines them and keeps the generic title. The default 2 matches both
     * the argument fallback and newInstance.
     */
    private var type = 2
    private var binding: DialogStockStyleExplainBinding? = null
    override fun getContentLayoutResId(): Int {
        return R.layout.dialog_stock_style_explain
    }

    @SuppressLint("ResourceAsColor")
    override fun initContainerView(view: View) {
        // Every later text write goes through this nullable binding. If binding the view with id
        // root yields null, setContentTexts silently does nothing.
        binding = DataBindingUtil.bind<DialogStockStyleExplainBinding>(view.findViewById<LinearLayout>(ViewIds.root))
        setDismissRightBtn(R.string.common_i_know)
        // This title is only a fallback: initData replaces it for types 1 and 2, so only an
        // unhandled type keeps it.
        setTitle(resources.getString(R.string.stock_detail_invest_type))
        if (arguments != null) {
            // The argument must be read before initData runs, because initData branches on `type`.
            // Without a "type" key the value stays 2.
            type = arguments?.getInt("type", 2)!!
        }
        initData()
    }

    override fun preInit() {

    }

    /**
     * Each branch passes its strings in the parameter order of setContentTexts: a heading, two
     * tips, three labels and then three descriptions. Label N is paired with description N.
     */
    override fun initData() {
        when (type) {
            1 -> {
                setTitle(resources.getString(R.string.stock_detail_style_score_explain))
                setContentTexts(getString(R.string.stock_detail_style_score),
                        getString(R.string.stock_detail_score_style_tips_1),
                        getString(R.string.stock_detail_score_style_tips_2),
                        getString(R.string.stock_invest_type_grow),
                        getString(R.string.stock_invest_type_balance),
                        getString(R.string.stock_invest_type_value),
                        getString(R.string.stock_detail_score_style_tips_3),
                        getString(R.string.stock_detail_score_style_tips_4),
                        getString(R.string.stock_detail_score_style_tips_5))
            }
            2 -> {
                setTitle(resources.getString(R.string.stock_detail_cap_size_score_explain))
                setContentTexts(getString(R.string.stock_detail_cap_size_score),
                        getString(R.string.stock_detail_score_cap_size_tips_1),
                        getString(R.string.stock_detail_score_cap_size_tips_2),
                        getString(R.string.stock_invest_type_market_1),
                        getString(R.string.stock_invest_type_market_2),
                        getString(R.string.stock_invest_type_market_3),
                        getString(R.string.stock_detail_score_cap_size_tips_3),
                        getString(R.string.stock_detail_score_cap_size_tips_4),
                        getString(R.string.stock_detail_score_cap_size_tips_5))
            }
            else -> {
            }
        }

    }

    /**
     * The rows differ only in their indicator drawable: green for the first, blue for the second
     * and the default icon for the third. typeN and contentN always land in the same row.
     */
    private fun setContentTexts(title: String, text1: String, text2: String, type1: String,
                                type2: String, type3: String, content1: String, content2: String, content3: String) {
        binding?.titleText?.text = title
        binding?.secondTipText?.text = text2
        binding?.firstTipText?.text = text1
        // The span is built as image, 10 units of space, the label with setBold after it, ": ",
        // then the description with the colour call after it. The colour comes from
        // SkinCompatResources, so it resolves against the current skin.
        binding?.firstTypeText?.text = SpanUtils().appendImage(R.drawable.icon_indicator_green, 2).appendSpace(10)
                .append(type1).setBold().append(": ").append(content1).setForegroundColor(SkinCompatResources.getColor(context, R.color.text_color_2)).create()
        binding?.secondTypeText?.text = SpanUtils().appendImage(R.drawable.icon_indicator_blue, 2).appendSpace(10)
                .append(type2).setBold().append(": ").append(content2).setForegroundColor(SkinCompatResources.getColor(context, R.color.text_color_2)).create()
        binding?.thirdTypeText?.text = SpanUtils().appendImage(R.drawable.icon_indicator, 2).appendSpace(10)
                .append(type3).setBold().append(": ").append(content3).setForegroundColor(SkinCompatResources.getColor(context, R.color.text_color_2)).create()
    }

    companion object Factory {
        /**
         * The return type is nullable, but the factory always returns the new instance with a
         * Bundle holding the type.
         */
        fun newInstance(type: Int = 2): StockStyleTipsDialog? {
            val fragment = StockStyleTipsDialog()
            val data = Bundle()
            data.putInt("type", type)
            fragment.arguments = data
            return fragment
        }

    }
}
