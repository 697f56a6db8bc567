/*
 * Bottom sheet that lists all ETF rank titles of a config vertically and reports which one the
 * user taps. newInstance stores the config and current index in arguments, and onCreate reads them
 * back. initView works on the fragment's view: it builds the list and highlights the row at that
 * index. A tap posts EtfChanged with the tapped position on the default EventBus and dismisses the
 * sheet. selectedIndex is only set in onCreate, so showing a different selection takes a new
 * instance.
 */
package com.melritec.market.mvp.ui.fragment.market.dialog

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.recycler.RecyclerViewItemDecoration
import com.melritec.common.mvp.IPresenter
import com.melritec.common.uiLib.dialog.BaseBottomSheetDialog
import com.melritec.common.uiLib.listener.RecyclerItemClickListener
import com.melritec.common.utils.ShapeDrawables
import com.melritec.market.R
import com.melritec.market.databinding.ItemEtfRankTypeBinding
import com.melritec.market.mvp.ui.fragment.market.entity.MarketETFRankConfig
import com.melritec.market.mvp.ui.fragment.market.entity.MarketETFRankTitleItemWrapper
import app.market.events.EtfChanged
import global.melritec.libpierui.adapter.BaseBindingAdapter
import org.greenrobot.eventbus.EventBus
import skin.support.content.res.SkinCompatResources
import viewext.bold
import viewext.normal

class ETFRankTypeBottomDialog : BaseBottomSheetDialog<IPresenter<*>>(true, true, 0) {
    /**
     * Row index drawn as selected. It is compared with adapter positions, so it must follow the
     * order of rankConfig.titles.
     */
    private var selectedIndex = 0
    private var rankConfig: MarketETFRankConfig? = null

    override fun getResourceId(): Int = R.layout.layout_etf_rank_type_bottom_dialog

    override fun initView() {
        // Does nothing when the fragment has no view yet, since getView() returns null then.
        getView()?.let {
            it.findViewById<TextView>(R.id.tv_title).bold()
            it.findViewById<View>(R.id.iv_close).setOnClickListener {
                dismiss()
            }
            val recyclerView = it.findViewById<RecyclerView>(R.id.rv_etf_types)

            // Adds 12dp of spacing between rows through the shared decoration builder.
            val dividerItemDecoration = RecyclerViewItemDecoration.Builder(it.context)
                .setOrientation(LinearLayoutManager.HORIZONTAL)
                .setSpace(12.intDpToPx())
                .build()

            recyclerView.addItemDecoration(dividerItemDecoration)

            recyclerView.layoutManager =
                LinearLayoutManager(it.context)

            // Rows are the config's titles in their given order. items is null when no config was
            // passed.
            val items = rankConfig?.titles
            recyclerView.addOnItemTouchListener(
                RecyclerItemClickListener(it.context, recyclerView, object : RecyclerItemClickListener.OnItemClickListener {
                    override fun onItemClick(view: View?, position: Int) {
                        // Only the index is sent, so listeners must resolve it against the same
                        // titles list that was passed to newInstance.
                        EventBus.getDefault().post(EtfChanged(position))
                        dismiss()
                    }

                    override fun onItemLongPress(view: View?, position: Int) {

                    }
                })
            )

            val adapter: BaseBindingAdapter<ItemEtfRankTypeBinding, MarketETFRankTitleItemWrapper> =
                object : BaseBindingAdapter<ItemEtfRankTypeBinding, MarketETFRankTitleItemWrapper>(items) {
                    override fun getLayoutResId(position: Int): Int = R.layout.item_etf_rank_type

                    override fun onBindItem(
                        dataBinding: ItemEtfRankTypeBinding?,
                        item: MarketETFRankTitleItemWrapper?,
                        position: Int,
                        holder: BaseViewHolder?
                    ) {
                        // Selection is decided by position rather than by key; for example,
                        // selectedIndex 2 highlights the third row.
                        val isPositionSelect = selectedIndex == position
                        dataBinding?.modeNameView?.text = item?.name
                        // Both branches set the text weight, color and background, so a recycled
                        // row never keeps another row's selected look.
                        if (isPositionSelect) {
                            dataBinding?.modeNameView?.bold()
                            dataBinding?.modeNameView?.setTextColor(
                                SkinCompatResources.getColor(
                                    dataBinding.root.context,
                                    R.color.text_color_1
                                )
                            )
                            // The selected row passes text_color_1 and a 1dp value in addition to
                            // the fill and 8dp radius. Unselected rows use tag_bg_color with the
                            // same radius.
                            dataBinding?.root?.background = ShapeDrawables.createSolidDrawable(
                                R.color.front_bg_color_1, 8.intDpToPx().toFloat(),
                                R.color.text_color_1, 1.intDpToPx().toFloat()
                            )
                        } else {
                            dataBinding?.modeNameView?.normal()
                            dataBinding?.modeNameView?.setTextColor(
                                SkinCompatResources.getColor(
                                    dataBinding.root.context,
                                    R.color.text_color_2
                                )
                            )
                            dataBinding?.root?.background = ShapeDrawables.createSolidDrawable(
                                R.color.tag_bg_color, 8.intDpToPx().toFloat()
                            )
                        }
                    }
                }
            recyclerView.adapter = adapter
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        rankConfig = arguments?.getParcelable(ARG_CONFIG)
        // The fallback to 0 applies only when there are no arguments; Bundle.getInt already
        // returns 0 for a missing key.
        selectedIndex = arguments?.getInt(ARG_INDEX) ?: 0
        // The style is set in onCreate, before the dialog is built.
        setStyle(STYLE_NO_TITLE, R.style.bottom_sheet_dialog_style)
    }

    companion object {
        const val ARG_CONFIG = "config"
        const val ARG_INDEX = "index"

        /**
         * currentIndex is stored as given, with no check against the size of rankConfig.titles.
         */
        fun newInstance(currentIndex: Int, rankConfig: MarketETFRankConfig?) =
            ETFRankTypeBottomDialog().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_CONFIG, rankConfig)
                    putInt(ARG_INDEX, currentIndex)
                }
            }
    }
}
