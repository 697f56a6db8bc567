/*
 * Shows a bottom sheet of order types grouped into sections, where each OrderWrapperType holds a
 * title, optional content text and a list of PopupListItemBean2 entries. The outer RecyclerView
 * uses TradeOutAdapter, which fills a nested RecyclerView for each section. Its adapter and layout
 * depend on listMode: TradeDefaultAdapter in a vertical list, or TradeGridAdapter in a
 * three-column grid. listMode is read from TradePrefs, flipped by the mode icon and written back.
 * In list mode a segment tab mirrors the sections, so tapping a segment scrolls to that section
 * and scrolling the list moves the segment selection.
 */
package com.melritec.mdtrade.dialogs

import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.android.mdmarket.export.entity.PopupListItemBean2
import com.melritec.common.base.BaseBottomSheetDialogFragment
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.recycler.addColorDivider
import com.melritec.common.utils.GridSpaceItemDecoration
import com.melritec.mdtrade.data.entity.OrderWrapperType
import com.melritec.mdtrade.fragment.PopupItemListener
import com.melritec.trade.R
import com.melritec.trade.databinding.TradeOrderTypeSelectBottomDialogBinding

import global.longbridge.libpierui.segment.PieSegmentItem

import app.ordertype.OrderTypeRegistry
import helper.ViewHelper
import com.melritec.android.mdtrade.export.manger.tenants.CapitalAccountHelper
import skin.support.content.res.SkinCompatResources
import trade.settings.TradePrefs
import unnamed.setVisibleOrGone
import appcontext.AppContextHolder

class OrderTypeSelectBottomDialog constructor(
    var mTypes: ArrayList<OrderWrapperType>?,
    var counterId: String?
) : BaseBottomSheetDialogFragment() {
    /**
     * With both values null, initViews skips the segment and adapter setup, so the sheet shows no
     * order types.
     */
    constructor() : this(null, null)

    private lateinit var mBinding: TradeOrderTypeSelectBottomDialogBinding
    protected var listener: PopupItemListener? = null
    /**
     * True means list layout and false means grid layout; the initial value comes from the saved
     * preference.
     */
    private var listMode = TradePrefs.isOrderTypeModelList

    fun setPopupItemListener(listener: PopupItemListener?) {
        this.listener = listener
    }

    /**
     * For the target channel, type "LIT" in any letter case (for example "lit") gets the
     * market-condition label; every other type gets the registry's label for that type and
     * direction.
     */
    fun getTypeTitle(type: String, mDirection: String?): Int {
        if (CapitalAccountHelper.getInstance().isTargetChannel() && "LIT".equals(type, ignoreCase = true)) {
            return R.string.market_condition_order
        }
        return OrderTypeRegistry.getDirectionLabelRes(type, mDirection)
    }

    companion object {
        @JvmStatic
        fun newInstance(
            types: ArrayList<OrderWrapperType>?,
            counterId: String?
        ): OrderTypeSelectBottomDialog = OrderTypeSelectBottomDialog(types, counterId)
    }

    /**
     * Runs from onActivityCreated, so mBinding has already been set by onCreateView.
     */
    private fun initViews() {
        ViewHelper.applyStyle(mBinding.titleView)
        mBinding.closeIcon.setOnClickListener {
            dismissAllowingStateLoss()
        }
        mBinding.modelIcon.setOnClickListener {
            // Flip the mode, then rebind every section so TradeOutAdapter.convert swaps the nested
            // adapter and layout manager, save the choice, and update the tab and icon.
            listMode = !listMode
            mBinding.recyclerView.adapter?.notifyDataSetChanged()
            TradePrefs.setOrderTypeModelList(listMode)
            refreshState()
        }
        mTypes?.let { mutableList ->
            mutableList.forEach {
                mBinding.segmentTab.addItem(PieSegmentItem(it.title))
            }
            // Segments are added in mTypes order and the outer adapter has one row per section, so
            // a segment position is also the outer list position.
            mBinding.segmentTab.setOnSegItemClickListener { item, position ->
                val recycleView = mBinding.recyclerView
                // Smooth Scroll
                smoothMoveToPosition(recycleView, position)
            }
            mBinding.recyclerView.adapter = TradeOutAdapter(mTypes)
            // RecyclerView Scroll
            mBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // The tab is only synced in list mode, because refreshState hides it in grid
                    // mode.
                    if (listMode && newState == RecyclerView.SCROLL_STATE_IDLE) {
                        val layoutManager = mBinding.recyclerView.layoutManager as LinearLayoutManager
                        val item = layoutManager.findFirstVisibleItemPosition()
                        mBinding.segmentTab.setSelectedItem(item)

                        // The last short sections may never reach the top, so at the bottom the
                        // last segment is forced. Example: with 4 sections where sections 2 and 3
                        // both fit on screen, the first visible row is 2, but reaching the bottom
                        // selects 3.
                        if (!mBinding.recyclerView.canScrollVertically(1)) {
                            mBinding.segmentTab.setSelectedItem(mTypes!!.size - 1)
                        }
                    }
                }
            })
            refreshState()
        }
    }

    private fun refreshState() {
        // With no sections or exactly one, the tab stays hidden in both modes; otherwise it is
        // shown only in list mode.
        if (mTypes.isNullOrEmpty() || mTypes!!.size == 1) {
            mBinding.segmentTab.visibility = View.GONE
        } else {
            mBinding.segmentTab.setVisibleOrGone(listMode)
        }
        // The icon reflects the current mode, and the tint is re-read from the skin colour each
        // time.
        mBinding.modelIcon.setImageResource(if (listMode) R.mipmap.trade_unordered_list else R.mipmap.trade_more_features)
        mBinding.modelIcon.imageTintList = ColorStateList.valueOf(
            SkinCompatResources.getColor(context, R.color.text_color_1)
        )
    }

    /**
     * Picks one of three ways to scroll, based on where the target row sits relative to the rows
     * currently attached as children.
     */
    private fun smoothMoveToPosition(recyclerView: RecyclerView, position: Int) {
        val firstVisibleItem = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(0))
        val lastVisibleItem =
            recyclerView.getChildLayoutPosition(recyclerView.getChildAt(recyclerView.childCount - 1))

        // A target above the visible range is scrolled into view by the standard call, which does
        // not force it to the top.
        if (position < firstVisibleItem) {
            recyclerView.smoothScrollToPosition(position)
        } else if (position <= lastVisibleItem) {
            // Child indices count from the first attached row. Example: first visible row 2 and
            // target 4 gives child 2, and scrolling by that child's top offset aligns the target
            // with the top edge.
            val indexInView = position - firstVisibleItem
            if (indexInView >= 0 && indexInView < recyclerView.childCount) {
                recyclerView.smoothScrollBy(0, recyclerView.getChildAt(indexInView).top)
            }
        } else {
            // Snaps the target item to the top of the list
            class TopSmoothScroller(context: Context) : LinearSmoothScroller(context) {
                /**
                 * SNAP_TO_START makes the scroll end with the target row at the top instead of
                 * just inside the bottom edge.
                 */
                override fun getVerticalSnapPreference(): Int {
                    return SNAP_TO_START
                }

                override fun getHorizontalSnapPreference(): Int {
                    return SNAP_TO_START
                }
            }

            val smoothScroller = TopSmoothScroller(requireContext())
            smoothScroller.setTargetPosition(position)
            recyclerView.layoutManager?.startSmoothScroll(smoothScroller)
        }
    }


    override val styleRes: Int
        get() = fitMelriTecStyleRes

    /**
     * initViews needs the binding inflated in onCreateView, which runs before this callback.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initViews()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = TradeOrderTypeSelectBottomDialogBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onStart() {
        super.onStart()
        // Called on every start, so the setting is re-applied whenever the sheet becomes visible
        // again.
        disableDraggable()
    }

    /**
     * Binds one list-mode row. subContent is the section's content text, shown under a row only
     * when it is non-empty and the row is selectable.
     */
    inner class TradeDefaultAdapter(data: List<PopupListItemBean2>?, var subContent: String? = null) :
        BaseQuickAdapter<PopupListItemBean2, BaseViewHolder>(R.layout.item_order_type_select, data) {
        override fun convert(helper: BaseViewHolder, item: PopupListItemBean2?) {
            item ?: return
            val iv = helper.getView<ImageView>(R.id.iv)
            val tvTitle = helper.getView<TextView>(R.id.tv_title)
            val tvContent = helper.getView<TextView>(R.id.tv_content)
            val tvSubContent = helper.getView<TextView>(R.id.tv_sub_content)
            val clContent = helper.getView<ConstraintLayout>(R.id.cl_content)
            tvTitle.setText(getTypeTitle(item.value.toString(), item.direction))
            val registry = OrderTypeRegistry
            tvContent.setText(registry.getNameRes(item.value.toString(), item.direction))
            // Maps the registry icon to the resource id for the active skin before it is set.
            var drawableRes = SkinCompatResources.getTargetResId(AppContextHolder.getAppContext(),registry.getIconRes(item.value.toString(), item.direction))
            iv.setImageResource(drawableRes)
            // 设置不可用
            if (!item.canSelect) {
                // Rows that cannot be selected are dimmed to half opacity but still bound;
                // TradeOutAdapter ignores clicks on them.
                clContent.alpha = 0.5f
            } else {
                clContent.alpha = 1f
            }
            if (TextUtils.isEmpty(subContent).not() && item.canSelect) {
                tvSubContent.visibility = View.VISIBLE
                tvSubContent.text = subContent
            } else {
                tvSubContent.visibility = View.GONE
            }
        }

    }

    /**
     * Binds one grid cell with only a title and an icon; the section's content text is shown above
     * the grid by TradeOutAdapter instead.
     */
    inner class TradeGridAdapter(data: List<PopupListItemBean2>?) :
        BaseQuickAdapter<PopupListItemBean2, BaseViewHolder>(R.layout.item_order_type_select_grid, data) {
        override fun convert(helper: BaseViewHolder, item: PopupListItemBean2?) {
            item ?: return
            val iv = helper.getView<ImageView>(R.id.iv)
            val tvTitle = helper.getView<TextView>(R.id.tv_title)
            tvTitle.setText(getTypeTitle(item.value.toString(), item.direction))
            val drawableRes = SkinCompatResources.getTargetResId(AppContextHolder.getAppContext(),OrderTypeRegistry.getIconRes(item.value.toString(), item.direction))
            iv.setImageResource(drawableRes)
            if (!item.canSelect) {
                helper.itemView.alpha = 0.5f
            } else {
                helper.itemView.alpha = 1f
            }
        }
    }

    /**
     * Binds one section and rebuilds its nested list on every bind, creating a new inner adapter
     * each time so that a mode change takes effect.
     */
    inner class TradeOutAdapter(data: List<OrderWrapperType>?) :
        BaseQuickAdapter<OrderWrapperType, BaseViewHolder>(R.layout.item_order_out_type_select, data) {

        override fun convert(helper: BaseViewHolder, item: OrderWrapperType?) {
            item ?: return
            val recycleView = helper.getView<RecyclerView>(R.id.recycle_view)
            val tvTitle = helper.getView<TextView>(R.id.tv_title)
            val tvContent = helper.getView<TextView>(R.id.tv_content)

            ViewHelper.applyStyle(tvTitle)

            val adapter =
                if (listMode) TradeDefaultAdapter(item.types, item.content) else TradeGridAdapter(
                    item.types
                )
            // Recycled rows may still carry the other mode's decoration, so every decoration is
            // cleared first; otherwise the spacing would stack. After this loop the count checks
            // below always find zero.
            while (recycleView.itemDecorationCount > 0) {
                recycleView.removeItemDecorationAt(0)
            }
            if (listMode) {
                recycleView.layoutManager = LinearLayoutManager(mContext)
                if (recycleView.itemDecorationCount == 0) {
                    recycleView.addColorDivider(12.intDpToPx().toFloat(), R.color.transparent, false, true)
                }
                tvContent.visibility = View.GONE
            } else {
                // Three columns with 12dp horizontal and vertical spacing.
                recycleView.layoutManager = GridLayoutManager(mContext, 3, RecyclerView.VERTICAL, false)
                if (recycleView.itemDecorationCount == 0) {
                    recycleView.addItemDecoration(
                        GridSpaceItemDecoration(
                            3,
                            12.intDpToPx().toInt(),
                            12.intDpToPx().toInt()
                        )
                    )
                }
                // Section content is shown only in grid mode; in list mode it appears on each
                // selectable row through TradeDefaultAdapter.
                if (!TextUtils.isEmpty(item.content)) {
                    tvContent.visibility = View.VISIBLE
                    tvContent.text = item.content
                } else {
                    tvContent.visibility = View.GONE
                }
            }
            recycleView.adapter = adapter
            tvTitle.text = item.title

            // Taps on entries with canSelect false return without notifying; any other tapped
            // entry is passed to the listener set through setPopupItemListener.
            adapter.setOnItemClickListener { _, _, position ->
                val item = adapter.getItem(position)
                item?.let {
                    if (!it.canSelect) {
                        return@setOnItemClickListener
                    }
                }
                listener?.onItemSelected(item)
            }
        }
    }

}
