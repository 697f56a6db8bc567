/*
 * Bottom sheet that shows the secondary categories of one ETF rank title in a two-column grid and
 * reports the user's pick. newInstance packs the config, the title key and the selected secondary
 * key into arguments, and onCreate unpacks them. initView then finds the title matching the key,
 * shows its name and binds that title's sec_titles. A tap posts EtfSecTypeChanged with the title
 * key and the tapped position on the default EventBus, then closes the sheet, so the receiver maps
 * the position back to an entry.
 */
package com.melritec.market.mvp.ui.fragment.market.dialog

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melritec.common.kotlin.extends_.getOrDefault
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.uiLib.listener.RecyclerItemClickListener
import com.melritec.common.utils.ShapeDrawables
import com.melritec.market.R
import com.melritec.market.databinding.ItemViewEtfSecCategoryFilterItemBinding
import com.melritec.market.mvp.ui.fragment.market.entity.MarketETFRankConfig
import com.melritec.market.mvp.ui.fragment.market.entity.MarketETFRankTitleItem
import app.market.events.EtfSecTypeChanged
import global.melritec.libpierui.adapter.BaseBindingAdapter
import org.greenrobot.eventbus.EventBus
import skin.support.content.res.SkinCompatResources
import viewext.bold

class ETFRankSecTypeDialog : BottomSheetDialogFragment() {
    /**
     * Set only from arguments in onCreate. When no config was passed, the title text becomes null.
     */
    private var rankConfig: MarketETFRankConfig? = null
    private var key: String? = ""
    /**
     * Holds the value passed as secTitleKey. Each grid item's key is compared with it to mark the
     * selected cell.
     */
    private var secTitleIndex: String? = ""

    /**
     * Returns the index of the title whose key equals key. The loop keeps the last match, so keys
     * a, b, a with key a give 2, and no match gives 0, the first title.
     */
    private fun findSelectedTitleIndex(): Int {
        var index = 0
        rankConfig?.titles?.let { list ->
            for ((i, title) in list.withIndex()) {
                if (title.key == key) {
                    index = i
                }
            }
        }
        return index
    }

    private fun initView(view: View) {
        val selectedIndex = findSelectedTitleIndex()
        view.findViewById<TextView>(R.id.tv_title).text =
            rankConfig?.titles?.let { list -> list.getOrDefault(selectedIndex) }?.name
        view.findViewById<TextView>(R.id.tv_title).bold()
        view.findViewById<View>(R.id.iv_close).setOnClickListener {
            dismiss()
        }

        view.findViewById<RecyclerView>(R.id.rv_etf_types).let { recyclerView ->
            recyclerView.layoutManager =
                GridLayoutManager(context, 2)

            // The grid shows the sec_titles of the same title used for the header text. This is
            // null when the config or its titles are absent.
            val items = rankConfig?.titles?.let { list -> list.getOrDefault(selectedIndex) }?.sec_titles
            recyclerView.addOnItemTouchListener(
                RecyclerItemClickListener(context, recyclerView, object : RecyclerItemClickListener.OnItemClickListener {
                    override fun onItemClick(view: View?, position: Int) {
                        // Sends the tapped grid position, not an item key, together with the outer
                        // title key. orEmpty turns a null key into an empty string.
                        EventBus.getDefault().post(EtfSecTypeChanged(key.orEmpty(), position))
                        dismiss()
                    }

                    override fun onItemLongPress(view: View?, position: Int) {

                    }
                })
            )
            val adapter: BaseBindingAdapter<ItemViewEtfSecCategoryFilterItemBinding, MarketETFRankTitleItem> =
                object : BaseBindingAdapter<ItemViewEtfSecCategoryFilterItemBinding, MarketETFRankTitleItem>(
                    items
                ) {
                    override fun getLayoutResId(position: Int): Int = R.layout.item_view_etf_sec_category_filter_item

                    override fun onBindItem(
                        dataBinding: ItemViewEtfSecCategoryFilterItemBinding?,
                        item: MarketETFRankTitleItem?,
                        position: Int,
                        holder: BaseViewHolder?
                    ) {
                        dataBinding?.fieldText?.text = item?.name
                        // The corner radius comes from the card_radius_2 dimension. Only when the
                        // fragment has no context does it fall back to 8dp converted to pixels.
                        val radius = this@ETFRankSecTypeDialog.context?.resources?.getDimension(R.dimen.card_radius_2)
                            ?: 8.intDpToPx().toFloat()
                        // secTitleIndex is only ever assigned non-null strings, so an item with a
                        // null key is never marked selected.
                        val isSelected = secTitleIndex.equals(item?.key)
                        dataBinding?.fieldText?.isSelected = isSelected
                        dataBinding?.fieldText?.setTextColor(
                            SkinCompatResources.getColor(
                                dataBinding.root.context,
                                if (isSelected) R.color.text_color_1 else R.color.text_color_2
                            )
                        )
                        // Selected cells get a fill with text_color_1 and a 1dp value, plus bold
                        // text. The else branch resets both the background and the typeface, so a
                        // recycled cell does not keep another cell's selected look.
                        if (isSelected) {
                            dataBinding?.rootLayout?.background = ShapeDrawables.createSolidDrawable(
                                R.color.color_neutral_colour_30, radius, R.color.text_color_1, 1.intDpToPx().toFloat()
                            )
                            dataBinding?.fieldText?.typeface = Typeface.DEFAULT_BOLD
                        } else {
                            dataBinding?.rootLayout?.background = ShapeDrawables.createSolidDrawable(R.color.front_bg_color, radius)
                            dataBinding?.fieldText?.typeface = Typeface.DEFAULT
                        }
                    }
                }
            recyclerView.adapter = adapter
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            rankConfig = it.getParcelable<MarketETFRankConfig>(ARG_CONFIG)
            // Missing strings become empty rather than null, so the key comparisons and the posted
            // key never see null.
            key = it.getString(ARG_KEY) ?: ""
            secTitleIndex = it.getString(ARG_SEC_TITLE_INDEX) ?: ""
        }
        // The style is set in onCreate so it applies before the dialog is built.
        setStyle(STYLE_NO_TITLE, R.style.bottom_sheet_dialog_style)
    }

    companion object {
        const val ARG_CONFIG = "config"
        const val ARG_KEY = "key"
        const val ARG_SEC_TITLE_INDEX = "sec_title_index"

        /**
         * secTitleKey is stored under ARG_SEC_TITLE_INDEX and read back into secTitleIndex.
         */
        fun newInstance(key: String, secTitleKey: String, rankConfig: MarketETFRankConfig?) =
            ETFRankSecTypeDialog().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_CONFIG, rankConfig)
                    putString(ARG_KEY, key)
                    putString(ARG_SEC_TITLE_INDEX, secTitleKey)
                }
            }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.layout_etf_rank_sec_type_bottom_dialog, container).apply {
            initView(this)
        }
    }
}
