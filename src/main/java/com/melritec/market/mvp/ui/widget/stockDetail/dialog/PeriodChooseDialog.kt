/*
 * Shows a K-line period picker as a dialog, either as a half-width panel on the right in landscape
 * or as a full-width sheet at the bottom in portrait. newInstance packs the launch settings into
 * the fragment arguments, and onCreate reads them back before onCreateView sizes the window and
 * calls initView to build the grids. The minute, hour and long-period grids each keep one mutable
 * list shared with their adapter. Tapping any cell records the choice, rebuilds all three lists
 * around it, reports a click, calls the listener and dismisses the dialog.
 */
package com.melritec.market.mvp.ui.widget.stockDetail.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.kline.HourKlinePeriod
import app.kline.KlinePeriod
import app.kline.KlinePeriodItem
import app.kline.SeasonKlinePeriod
import app.kline.ShortKlinePeriod
import kline.LandscapeOptionPeriodType
import kline.LandscapePeriodType
import helper.ViewHelper
import com.melritec.common.global.entity.PopupListItemBean
import com.melritec.common.utils.track.TrackReporter
import com.melritec.libplayer.util.ScreenUtils
import com.melritec.market.R
import com.melritec.market.mvp.ui.widget.stockDetail.adapter.KlinePeriodItemAdapter
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import skin.support.content.res.SkinCompatResources

/**
 * K线周期选择窗口
 */
class PeriodChooseDialog : DialogFragment() {
    companion object {
        @JvmStatic
        fun newInstance(isLand: Boolean, counterId: String, klineType: Int, isOption: Boolean): PeriodChooseDialog {
            val fragment = PeriodChooseDialog()
            val args = Bundle()
            args.putString(ARG_COUNTER_ID, counterId)
            args.putBoolean(ARG_IS_HORIZONTAL, isLand)
            args.putInt(ARG_KLINE_TYPE, klineType)
            args.putBoolean(ARG_IS_OPTION, isOption)
            fragment.arguments = args
            return fragment
        }
        const val ARG_COUNTER_ID = "COUNTER_ID"
        const val ARG_KLINE_TYPE = "KLINE_TYPE"
        const val ARG_IS_OPTION = "IS_OPTION"
        const val ARG_IS_HORIZONTAL = "IS_HORIZONTAL"

        /**
         * Column count shared by all three grids; eight periods therefore fill three rows, with
         * two cells in the last.
         */
        private const val SPAN_COUNT = 3
    }

    /**
     * The currently selected period id, compared against each period's typeId to mark the selected
     * cell; onItemSelected overwrites it on every pick.
     */
    private var klineType = 0
    private var isOption = false
    private var isHorizontal = false
    private lateinit var mRootVg: NestedScrollView

    private lateinit var mPeriodTopTv: TextView
    private lateinit var mPeriodCloseIv: ImageView
    private lateinit var mMinuteTv: TextView
    private lateinit var mMinuteRv: RecyclerView
    private lateinit var mHourTv: TextView
    private lateinit var mHourRv: RecyclerView
    private lateinit var mLongPeriodTv: TextView
    private lateinit var mLongPeriodRv: RecyclerView

    private var minuteAdapter: KlinePeriodItemAdapter? = null
    /**
     * Each list is handed once to its adapter and only cleared and refilled afterwards, so the
     * adapter and the click handler always read the same instance.
     */
    private val minuteItems = mutableListOf<PopupListItemBean>()
    private var hourAdapter: KlinePeriodItemAdapter? = null
    private val hourItems = mutableListOf<PopupListItemBean>()
    private var longPeriodAdapter: KlinePeriodItemAdapter? = null
    private val longPeriodItems = mutableListOf<PopupListItemBean>()
    private var listener: OnPeriodSelectedListener? = null
    private var counterId: String = ""

    /**
     * Picks the period set for the first grid from two flags: landscape option uses
     * LandscapeOptionPeriodType, landscape non-option LandscapePeriodType, portrait option
     * ShortKlinePeriod, and portrait non-option KlinePeriod.
     */
    private fun resolvePeriodTypes(mIsOption: Boolean, isLandscape: Boolean): Array<out KlinePeriodItem> {
        if (isLandscape) {
            return if (mIsOption) LandscapeOptionPeriodType.values() else LandscapePeriodType.values()
        }
        return if (mIsOption) ShortKlinePeriod.values() else KlinePeriod.values()
    }

    private fun setupHourList(currentKlineType: Int) {
        mHourRv.layoutManager = GridLayoutManager(requireContext(), SPAN_COUNT)
        // The click handler looks up the tapped cell by position in the backing list, which
        // matches what the adapter shows because both use the same list.
        hourAdapter = KlinePeriodItemAdapter(requireContext(), hourItems).also {
            it.setOnItemClickListener { _, _, position ->
                onItemSelected(hourItems[position])
            }
        }
        // Filling the list before attaching the adapter lets the grid draw its first layout with
        // data; the notify inside refresh runs on the new adapter but nothing is attached to it
        // yet.
        refreshHourItems(currentKlineType)
        mHourRv.adapter = hourAdapter
    }

    /**
     * Only called for non-option instruments, so for options longPeriodAdapter stays null.
     */
    private fun setupLongPeriodList(currentKlineType: Int) {
        mLongPeriodRv.layoutManager = GridLayoutManager(requireContext(), SPAN_COUNT)
        longPeriodAdapter = KlinePeriodItemAdapter(requireContext(), longPeriodItems).also {
            it.setOnItemClickListener { _, _, position ->
                onItemSelected(longPeriodItems[position])
            }
        }
        refreshLongPeriodItems(currentKlineType)
        mLongPeriodRv.adapter = longPeriodAdapter
    }

    private fun setupMinuteList(currentKlineType: Int) {
        mMinuteRv.layoutManager = GridLayoutManager(requireContext(), SPAN_COUNT)
        minuteAdapter = KlinePeriodItemAdapter(requireContext(), minuteItems).also {
            it.setOnItemClickListener { _, _, position ->
                onItemSelected(minuteItems[position])
            }
        }
        refreshMinuteItems(currentKlineType)
        mMinuteRv.adapter = minuteAdapter
    }

    /**
     * Rebuilds the list from scratch and flags each entry whose typeId equals currentKlineType; if
     * klineType is 9 and one hour period has typeId 9, that cell alone is marked, and if none
     * match, no cell here is marked.
     */
    private fun refreshHourItems(currentKlineType: Int) {
        hourItems.clear()
        val items = HourKlinePeriod.values().map {
            PopupListItemBean(resources.getString(it.resId), it.typeId, currentKlineType == it.typeId)
        }
        hourItems.addAll(items)
        // The safe call skips the notify when this runs before the adapter exists.
        hourAdapter?.notifyDataSetChanged()
    }

    private fun refreshLongPeriodItems(currentKlineType: Int) {
        longPeriodItems.clear()
        val items = SeasonKlinePeriod.values().map {
            PopupListItemBean(resources.getString(it.resId), it.typeId, currentKlineType == it.typeId)
        }
        longPeriodItems.addAll(items)
        // For options the adapter is null, so only the backing list changes and no view refreshes.
        longPeriodAdapter?.notifyDataSetChanged()
    }

    /**
     * Unlike the hour and long-period lists, this one depends on isOption and isHorizontal, so
     * those must be read in onCreate before it runs.
     */
    private fun refreshMinuteItems(currentKlineType: Int) {
        minuteItems.clear()
        val types = resolvePeriodTypes(isOption, isHorizontal).map {
            PopupListItemBean(resources.getString(it.resId), it.typeId, currentKlineType == it.typeId)
        }
        minuteItems.addAll(types)
        minuteAdapter?.notifyDataSetChanged()
    }

    private fun onItemSelected(item: PopupListItemBean?) {
        // A null item is ignored, with no report, callback or dismiss.
        item ?: return
        klineType = item.value
        // All three grids are rebuilt because the previous selection may sit in a different grid
        // from the new one.
        refreshMinuteItems(klineType)
        refreshHourItems(klineType)
        refreshLongPeriodItems(klineType)
        // Reports the pick with the counter id and the label shown to the user, before the
        // listener is told.
        TrackReporter.reportStockDetailElementClick(counterId, "k线周期", item.displayStr, "")
        // The listener receives the chosen bean, whose value is the new period id, before the
        // dialog is closed.
        listener?.onPeriodSelected(item)
        dismiss()
    }

    /**
     * The views must be looked up before the setup calls, since the setup methods use the lateinit
     * grid fields.
     */
    private fun initView(rootView: View) {
        mPeriodTopTv = rootView.findViewById(R.id.dialog_period_tv)
        ViewHelper.applyTextStyle(mPeriodTopTv)
        mPeriodCloseIv = rootView.findViewById(R.id.dialog_period_close_iv)
        // Colours and images are resolved through SkinCompatResources rather than straight from resources, so the
        // current skin is applied.
        mPeriodTopTv.setTextColor(SkinCompatResources.getColor(context, R.color.text_color_1))
        mPeriodCloseIv.setImageResource(SkinCompatResources.getTargetResId(context, R.mipmap.icon_period_close))
        // Closing by the icon does not call the listener, so the caller's period stays unchanged.
        mPeriodCloseIv.setOnClickListener { view ->
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        mMinuteTv = rootView.findViewById(R.id.id_minute_tv)
        mHourTv = rootView.findViewById(R.id.id_hour_tv)
        mLongPeriodTv = rootView.findViewById(R.id.id_long_period_tv)
        mMinuteRv = rootView.findViewById(R.id.id_minute_rv)
        mHourRv = rootView.findViewById(R.id.id_hour_rv)
        mLongPeriodRv = rootView.findViewById(R.id.id_long_period_rv)
        ViewHelper.applyTextStyle(mMinuteTv)
        ViewHelper.applyTextStyle(mHourTv)
        ViewHelper.applyTextStyle(mLongPeriodTv)
        // Both setups read klineType as loaded from the arguments, so the incoming period is
        // marked when the dialog first opens.
        setupMinuteList(klineType)
        setupHourList(klineType)
        // Option instruments get no long-period grid; its title and list are removed from the
        // layout with GONE rather than left as empty space.
        if (!isOption) {
            mLongPeriodTv.visibility = View.VISIBLE
            mLongPeriodRv.visibility = View.VISIBLE
            setupLongPeriodList(klineType)
        } else {
            mLongPeriodTv.visibility = View.GONE
            mLongPeriodRv.visibility = View.GONE
        }
    }

    /**
     * Only one listener is kept, and a later call replaces the earlier one.
     */
    fun setListener(listener: OnPeriodSelectedListener) {
        this.listener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        counterId = arguments?.getString(ARG_COUNTER_ID, "") ?: ""
        klineType = arguments?.getInt(ARG_KLINE_TYPE, 0) ?: 0
        isOption = arguments?.getBoolean(ARG_IS_OPTION, false) ?: false
        isHorizontal = arguments?.getBoolean(ARG_IS_HORIZONTAL, false) ?: false
        // The arguments are read here because onCreateView, which runs after onCreate, branches on
        // isHorizontal and initView uses the other values.
        setStyle(STYLE_NO_TITLE, R.style.bottom_sheet_dialog_style)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView: View
        if (isHorizontal) {
            // Clearing the window and decor backgrounds lets the skinned drawable on the root view
            // supply the panel's shape and colour.
            dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog?.window?.decorView?.setBackgroundColor(Color.TRANSPARENT)
            val layoutParams = dialog?.window?.attributes
            // Half the screen width, so a 2400 px wide screen gives a 1200 px panel, placed on the
            // right at full screen height.
            layoutParams?.width = (ScreenUtils.getScreenWidth(context) / 2f).toInt()
            layoutParams?.height = ScreenUtils.getScreenHeight(context)
            layoutParams?.gravity = Gravity.RIGHT
            // The edited attributes are assigned back to the window so the new size and gravity
            // take effect.
            dialog?.window?.attributes = layoutParams
            rootView = inflater.inflate(R.layout.market_stock_detail_more_kline_popup, container, false)
            mRootVg = rootView.findViewById(R.id.id_period_bg_view)
            mRootVg.setBackgroundResource(SkinCompatResources.getTargetResId(context, R.drawable.common_land_right_dialog_bg))
        } else {
            dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog?.window?.setGravity(Gravity.BOTTOM)
            dialog?.window?.decorView?.setBackgroundColor(Color.TRANSPARENT)
            val layoutParams = dialog?.window?.attributes
            // Full width with height fitted to content, anchored at the bottom with no vertical
            // margin, so the sheet rises from the bottom edge.
            layoutParams?.width = WindowManager.LayoutParams.MATCH_PARENT
            layoutParams?.height = WindowManager.LayoutParams.WRAP_CONTENT
            layoutParams?.verticalMargin = 0f
            dialog?.window?.attributes = layoutParams
            rootView = inflater.inflate(R.layout.market_stock_detail_more_kline_popup, container, false)
            mRootVg = rootView.findViewById(R.id.id_period_bg_view)
            mRootVg.setBackgroundResource(SkinCompatResources.getTargetResId(context, R.drawable.common_portrait_bottom_dialog_bg))
        }
        initView(rootView)
        return rootView
    }

    @SensorsDataInstrumented
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each lifecycle override below calls its super method first and then forwards the same
        // event to the Sensors Data fragment tracker for page analytics.
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    @SensorsDataInstrumented
    override fun onPause() {
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this)
    }

    @SensorsDataInstrumented
    override fun onResume() {
        super.onResume()
        FragmentTrackHelper.trackFragmentResume(this)
    }

    @SensorsDataInstrumented
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    @SensorsDataInstrumented
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }

    /**
     * Callback for the chosen period; it fires only from onItemSelected, just before the dialog
     * closes.
     */
    interface OnPeriodSelectedListener {
        fun onPeriodSelected(item: PopupListItemBean)
    }
}
