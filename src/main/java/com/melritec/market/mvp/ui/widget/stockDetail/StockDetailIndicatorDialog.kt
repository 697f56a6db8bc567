/*
 * Shows a bottom sheet with two three-column grids of chart indicators, main and auxiliary, listed
 * by IndicatorConfigRepository and selected through IndicatorSettingsStore. Tapping an item
 * changes the stored selection, which is then rewritten in grid order. Dragging reorders the
 * adapter; each completed step saves the new order through the repository and rewrites the
 * selection to match it. While a drag can start, visible items wobble with a repeating rotation,
 * cleared 200 ms after a move or drop. The main grid pins an only-K-line item first and caps
 * nothing, while the auxiliary grid caps the selection at 10.
 */
package com.melritec.market.mvp.ui.widget.stockDetail

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.CycleInterpolator
import android.view.animation.RotateAnimation
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melritec.common.router.RouterTable
import com.melritec.common.uiLib.listener.RecyclerItemClickListener
import com.melritec.common.utils.ToastUtils
import com.melritec.core.uitls.DensityUtils
import com.melritec.watchlist.export.manager.OrientationManager
import com.melritec.market.R
import com.melritec.market.config.IndicatorConfigRepository
import com.melritec.market.config.IndicatorSettingsStore
import com.melritec.market.config.entity.AllIndicatorInfoNew
import com.melritec.market.mvp.ui.widget.stockDetail.adapter.MainIndicatorAdapter
import callback.RequestCallback2
import chart.option.panel.IndicatorSettingsApi
import event2.UserBehaviorEvent
import org.greenrobot.eventbus.EventBus
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

/**
 * Create it through newInstance so the requested indicator type travels in the arguments Bundle,
 * which the framework restores when it re-creates the fragment.
 */
class StockDetailIndicatorDialog : BottomSheetDialogFragment() {
    /**
     * Assigned in initView, which runs from onCreateView, before any touch callback or change
     * handler that reads it can fire.
     */
    private lateinit var mainRecyclerView: RecyclerView
    private var mainTitle: TextView? = null
    private lateinit var subRecyclerView: RecyclerView
    /**
     * Both grids use the same adapter class, and each adapter holds its own item list and
     * selectedIds.
     */
    private var mainAdapter: MainIndicatorAdapter? = null
    private var subAdapter: MainIndicatorAdapter? = null

    /**
     * Stays TYPE_MAIN when there are no arguments or the key is absent, as the getInt default in
     * onCreate also gives.
     */
    private var indicatorType = TYPE_MAIN

    companion object {
        const val TYPE_MAIN = 0
        const val TYPE_SUB = 1
        const val INDICATOR_TYPE_KEY = "indicator_type"

        @JvmStatic
        fun newInstance(indicatorType: Int): StockDetailIndicatorDialog {
            val fragment = StockDetailIndicatorDialog()
            val args = Bundle()
            args.putInt(INDICATOR_TYPE_KEY, indicatorType)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            indicatorType = it.getInt(INDICATOR_TYPE_KEY, TYPE_MAIN)
        }
        // setStyle must run before the dialog is built, which is why it sits in onCreate rather
        // than in a later callback.
        setStyle(STYLE_NO_TITLE, R.style.bottom_sheet_dialog_style)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.market_stock_detail_indicator_popup_dialog, container)
        // initView runs before the view is returned, so both grids, adapters and listeners exist
        // before onViewCreated.
        initView(view)
        return view
    }

    /**
     * This and the other annotated lifecycle overrides forward the event to the analytics
     * FragmentTrackHelper after calling super.
     */
    @SensorsDataInstrumented
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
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

    override fun onStart() {
        super.onStart()
        // In portrait the sheet is forced fully open so both grids show without the user pulling
        // it up. In landscape the behavior keeps its default state.
        if (!OrientationManager.isLandscape(context)) {
            dialog?.let {
                if (it is BottomSheetDialog) {
                    val behavior = it.behavior
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        }
    }

    @SensorsDataInstrumented
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    @SensorsDataInstrumented
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }

    private fun initView(view: View) {
        // The click is reported to analytics after dismiss, so tracking still happens for the
        // dismissed view.
        view.findViewById<View>(R.id.iv_close).setOnClickListener { view1 ->
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(view1)
        }
        view.findViewById<View>(R.id.iv_setting).setOnClickListener { v ->
            RouterTable.openOpenglListSetting().navigate()
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }

        view.findViewById<TextView>(R.id.tv_main_title).text = context?.getString(R.string.market_chart_main_indicator)
        // With three columns, neighbours also sit left and right, which is why the drag flags
        // below include START and END as well as UP and DOWN.
        mainRecyclerView = view.findViewById<RecyclerView>(R.id.main_recycler_view).apply {
            layoutManager = GridLayoutManager(this@StockDetailIndicatorDialog.context, 3)
        }

        // 主指标
        val mainSelectedList = ArrayList<String>()
        val mainIndicatorList = ArrayList<AllIndicatorInfoNew.IndicatorInfo>()
        // The true argument asks for the main-chart list; the auxiliary grid asks with false.
        mainIndicatorList.addAll(IndicatorConfigRepository.getInstance().getVisibleIndicators(true))

        // "0" 为仅K线项，固定在首位
        val onlyKLineInfo = AllIndicatorInfoNew.IndicatorInfo()
        onlyKLineInfo.indicator_id = "0"
        onlyKLineInfo.name = resources.getString(R.string.market_only_kline)
        onlyKLineInfo.key = resources.getString(R.string.market_only_kline)

        // The check runs before the only-K-line item is inserted, so it sees only repository
        // items. An empty repository gives the grid [only-K-line, settings entry], and tapping the
        // second item opens settings.
        if (mainIndicatorList.isEmpty()) {
            val closePriceInfo = AllIndicatorInfoNew.IndicatorInfo()
            closePriceInfo.indicator_id = IndicatorSettingsApi.SETTING_ENTRY_ID
            mainIndicatorList.add(closePriceInfo)
        }

        // Index 0 keeps only-K-line first. The touch callbacks lock it by its id, not its
        // position.
        mainIndicatorList.add(0, onlyKLineInfo)
        val selectedIds = IndicatorSettingsStore.getInstance().getMainIndicators()
        mainSelectedList.addAll(selectedIds)
        // The touch callbacks and onMainIndicatorsChanged read mainIndicatorList to map positions
        // to ids and to take the current order.
        mainAdapter = MainIndicatorAdapter(context, mainIndicatorList)

        val mainTouchCallback = object : ItemTouchHelper.Callback() {
            override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
                // needChange stays true when the position is out of range (for example -1 while a
                // layout is pending), so such a holder is still draggable.
                var needChange = true
                if (viewHolder.layoutPosition < mainIndicatorList.size && viewHolder.layoutPosition >= 0) {
                    val indi = mainIndicatorList[viewHolder.layoutPosition]
                    needChange = "0" != indi.indicator_id && IndicatorSettingsApi.SETTING_ENTRY_ID != indi.indicator_id
                }
                // Items with id "0" or SETTING_ENTRY_ID get no flags, so a drag never starts on
                // them.
                if (!needChange) {
                    return makeMovementFlags(0, 0)
                }
                // ItemTouchHelper asks for movement flags as a drag begins, so the whole visible
                // grid starts wobbling at that moment.
                shakeAdapterItems(mainRecyclerView, mainAdapter, mainIndicatorList)
                val dragFlags = ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.START or ItemTouchHelper.END
                val swipeFlags = 0
                return makeMovementFlags(dragFlags, swipeFlags)
            }

            override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
                var needChange = true
                // The target is checked too, so nothing can be dropped onto only-K-line or the
                // settings entry. Dragging the item at 2 over position 0 returns false and it
                // stays behind position 0.
                if (target.layoutPosition < mainIndicatorList.size && target.layoutPosition >= 0) {
                    val indi = mainIndicatorList[target.layoutPosition]
                    needChange = "0" != indi.indicator_id && IndicatorSettingsApi.SETTING_ENTRY_ID != indi.indicator_id
                }
                if (!needChange) {
                    postClearAnimations(mainRecyclerView, mainAdapter, mainIndicatorList)
                    return false
                }
                // Adapter positions are passed here, while the lock checks above use layout
                // positions.
                mainAdapter?.onItemMove(viewHolder.adapterPosition, target.adapterPosition)
                return true
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                onMainIndicatorsChanged(mainIndicatorList)
            }

            // ItemTouchHelper calls onMoved only after onMove returned true, once per crossed
            // cell. Dragging from 1 to 3 passes over 2, so the order is saved twice.
            override fun onMoved(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, fromPos: Int, target: RecyclerView.ViewHolder, toPos: Int, x: Int, y: Int) {
                super.onMoved(recyclerView, viewHolder, fromPos, target, toPos, x, y)
                onMainIndicatorsChanged(mainIndicatorList)
            }

            // clearView runs when a drag ends, whether dropped or cancelled, so the wobble always
            // gets a delayed clear.
            override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
                super.clearView(recyclerView, viewHolder)
                postClearAnimations(mainRecyclerView, mainAdapter, mainIndicatorList)
            }
        }
        val mainItemTouchHelper = ItemTouchHelper(mainTouchCallback)
        // selectedIds is set before the adapter is attached, so the first bind already shows the
        // stored selection.
        mainAdapter?.selectedIds = mainSelectedList
        mainRecyclerView.adapter = mainAdapter
        mainItemTouchHelper.attachToRecyclerView(mainRecyclerView)
        // A tap on the adapter's drag handle starts a drag directly through startMainDrag.
        mainAdapter?.setOnDragFlagClickListener { holder -> startMainDrag(mainItemTouchHelper, holder) }

        mainRecyclerView.addOnItemTouchListener(RecyclerItemClickListener(context, mainRecyclerView, object : RecyclerItemClickListener.OnItemClickListener {
            override fun onItemLongPress(v: View?, pos: Int) {
            }

            override fun onItemClick(v: View?, pos: Int) {
                val ids = ArrayList<String>()
                val item = mainAdapter?.getItem(pos)
                // The settings-entry placeholder acts as a link: it opens settings, dismisses, and
                // leaves the selection untouched.
                if (item?.indicator_id == IndicatorSettingsApi.SETTING_ENTRY_ID) {
                    RouterTable.openOpenglListSetting().navigate()
                    dismiss()
                    return
                }
                // Choosing only-K-line clears every main indicator and stores "0" alone. Any other
                // id is toggled by the store with the context.
                if (TextUtils.equals(item?.indicator_id, "0")) {
                    IndicatorSettingsStore.getInstance().setMainIndicators(ArrayList())
                    IndicatorSettingsStore.getInstance().addMainIndicator("0")
                } else {
                    IndicatorSettingsStore.getInstance().toggleMainIndicator(context, item?.indicator_id)
                }

                val selectIds = ArrayList<String>()
                val selectedList = IndicatorSettingsStore.getInstance().getMainIndicators()
                var behaviorEvent = UserBehaviorEvent()
                // A null item is reported as indicator 0.
                behaviorEvent.setIndicatorId((item?.indicator_id ?: "0").toInt())
                EventBus.getDefault().post(behaviorEvent)
                // The stored ids are rebuilt in grid order, and ids not in mainIndicatorList are
                // dropped. For stored [b, a] and grid [0, a, b], the result is [a, b].
                for (indicatorInfo in mainIndicatorList) {
                    if (selectedList.contains(indicatorInfo.indicator_id)) {
                        selectIds.add(indicatorInfo.indicator_id)
                    }
                }
                ids.clear()
                ids.addAll(selectIds)
                // The ordered list replaces the stored one, so store and adapter agree after every
                // tap.
                IndicatorSettingsStore.getInstance().setMainIndicators(selectIds)
                mainAdapter?.selectedIds = ids
                // A full refresh is needed because choosing only-K-line can deselect every other
                // item at once.
                mainAdapter?.notifyDataSetChanged()
            }
        }))

        view.findViewById<TextView>(R.id.tv_sub_title).text = context?.getString(R.string.market_chart_auxiliary)
        subRecyclerView = view.findViewById<RecyclerView>(R.id.sub_recycler_view).apply {
            layoutManager = GridLayoutManager(this@StockDetailIndicatorDialog.context, 3)
        }
        val subSelectedList = ArrayList<String>()
        // The repository's returned list is used as the adapter data itself, and the placeholder
        // below is added to it.
        val subIndicatorList = IndicatorConfigRepository.getInstance().getVisibleIndicators(false)
        if (subIndicatorList.isEmpty()) {
            val closePriceInfo = AllIndicatorInfoNew.IndicatorInfo()
            closePriceInfo.indicator_id = IndicatorSettingsApi.SETTING_ENTRY_ID
            subIndicatorList.add(closePriceInfo)
        }
        subAdapter = MainIndicatorAdapter(context, subIndicatorList)
        // No auxiliary item is locked, so every item can be dragged and used as a drop target.
        val subTouchCallback = object : ItemTouchHelper.Callback() {
            override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
                shakeAdapterItems(subRecyclerView, subAdapter, subIndicatorList)
                val dragFlags = ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.START or ItemTouchHelper.END
                val swipeFlags = 0

                return makeMovementFlags(dragFlags, swipeFlags)
            }

            override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
                subAdapter?.onItemMove(viewHolder.adapterPosition, target.adapterPosition)
                return true
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                onSubIndicatorsChanged(subIndicatorList)
            }

            override fun onMoved(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, fromPos: Int, target: RecyclerView.ViewHolder, toPos: Int, x: Int, y: Int) {
                super.onMoved(recyclerView, viewHolder, fromPos, target, toPos, x, y)
                onSubIndicatorsChanged(subIndicatorList)
            }

            override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
                super.clearView(recyclerView, viewHolder)
                postClearAnimations(subRecyclerView, subAdapter, subIndicatorList)
            }
        }
        val subItemTouchHelper = ItemTouchHelper(subTouchCallback)
        // A copy of the stored ids goes to the adapter, as in the main grid.
        val selectIds = IndicatorSettingsStore.getInstance().getSubIndicators()
        subSelectedList.addAll(selectIds)
        subItemTouchHelper.attachToRecyclerView(subRecyclerView)
        subAdapter?.selectedIds = subSelectedList
        subRecyclerView.adapter = subAdapter
        subAdapter?.setOnDragFlagClickListener { holder -> startSubDrag(subItemTouchHelper, holder) }

        subRecyclerView.addOnItemTouchListener(RecyclerItemClickListener(context, subRecyclerView, object : RecyclerItemClickListener.OnItemClickListener {
            override fun onItemLongPress(v: View?, pos: Int) {
            }

            override fun onItemClick(v: View?, pos: Int) {
                // The current selection is read from the store on each tap rather than from the
                // adapter.
                val selectIds = IndicatorSettingsStore.getInstance().getSubIndicators()
                val item = subAdapter?.getItem(pos)
                if (item?.indicator_id == IndicatorSettingsApi.SETTING_ENTRY_ID) {
                    RouterTable.openOpenglListSetting().navigate()
                    dismiss()
                    return
                }
                if (selectIds.contains(item?.indicator_id)) {
                    selectIds.remove(item?.indicator_id)
                } else if (selectIds.size < 10) {
                    item?.indicator_id?.let { selectIds.add(it) }
                } else {
                    ToastUtils.showDToastRes(R.string.market_sub_indicator_limit)
                }

                // Keeps auxiliary ids in grid order and drops ids that are not shown, as the main
                // grid does.
                val newSelectIds = ArrayList<String>()
                for (indicatorInfo in subIndicatorList) {
                    if (selectIds.contains(indicatorInfo.indicator_id)) {
                        newSelectIds.add(indicatorInfo.indicator_id)
                    }
                }
                IndicatorSettingsStore.getInstance().setSubIndicators(newSelectIds)
                // The same change event is posted on every non-settings tap, including one refused
                // by the cap.
                val behaviorEvent = UserBehaviorEvent()
                behaviorEvent.setChangeType("auxiliary_change")
                EventBus.getDefault().post(behaviorEvent)

                subAdapter?.selectedIds = newSelectIds
                subAdapter?.notifyDataSetChanged()
            }
        }))
    }

    /**
     * A null holder from the adapter is ignored, so no drag starts.
     */
    private fun startMainDrag(mainItemTouchHelper: ItemTouchHelper, holder: RecyclerView.ViewHolder?) {
        if (holder != null) {
            mainItemTouchHelper.startDrag(holder)
        }
    }

    private fun startSubDrag(subItemTouchHelper: ItemTouchHelper, holder: RecyclerView.ViewHolder?) {
        if (holder != null) {
            subItemTouchHelper.startDrag(holder)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun shakeAdapterItems(recyclerView: RecyclerView, mAdapter: MainIndicatorAdapter?, indicatorInfoList: List<AllIndicatorInfoNew.IndicatorInfo>) {
        try {
            val counts = mAdapter?.itemCount ?: 0
            for (i in 0 until counts) {
                val viewHolder = recyclerView.findViewHolderForAdapterPosition(i)
                val indicatorInfo = indicatorInfoList[i]
                shakeView(viewHolder?.itemView, 2f, 4000, 10)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The view rotates about its centre. CycleInterpolator(counts) swings the value between -1 and
     * 1 counts times per run. With 2 degrees, 4000 ms and 10 cycles, the angle moves between -2
     * and +2 degrees, one swing per 400 ms.
     */
    private fun shakeView(v: View?, degrees: Float, ms: Long, counts: Int) {
        if (v == null) {
            return
        }
        // Clearing first restarts the wobble from angle 0 each time getMovementFlags fires,
        // instead of leaving an earlier animation in place.
        if (v.animation != null) {
            v.clearAnimation()
        }
        val ra = RotateAnimation(0f, degrees, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f)
        ra.interpolator = CycleInterpolator(counts.toFloat())
        // -1 is Animation.INFINITE, so the wobble runs until postClearAnimations clears it.
        ra.repeatCount = -1
        ra.duration = ms
        v.startAnimation(ra)
    }

    private fun postClearAnimations(recyclerView: RecyclerView, adapter: MainIndicatorAdapter?, indicatorInfoList: List<AllIndicatorInfoNew.IndicatorInfo>) {
        // The clear runs 200 ms later on the view's thread. It reaches only holders still bound at
        // that time, and failures are printed.
        recyclerView.postDelayed({
            try {
                val counts = adapter?.itemCount ?: 0
                for (i in 0 until counts) {
                    val viewHolder = recyclerView.findViewHolderForAdapterPosition(i)
                    if (viewHolder != null && viewHolder.itemView.animation != null) {
                        viewHolder.itemView.clearAnimation()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, 200)
    }

    /**
     * The pinned "0" item and the settings placeholder are stripped, so only real indicators are
     * saved, with true marking the main list. The empty callback means a failed save is neither
     * retried nor shown.
     */
    private fun onMainIndicatorsChanged(mainIndicatorList: List<AllIndicatorInfoNew.IndicatorInfo>) {
        val postPutIndicatorList = ArrayList<AllIndicatorInfoNew.IndicatorInfo>()
        for (indicatorInfo in mainIndicatorList) {
            if (!TextUtils.equals(indicatorInfo.indicator_id, "0") && !TextUtils.equals(indicatorInfo.indicator_id, IndicatorSettingsApi.SETTING_ENTRY_ID)) {
                postPutIndicatorList.add(indicatorInfo)
            }
        }
        postClearAnimations(mainRecyclerView, mainAdapter, mainIndicatorList)
        IndicatorConfigRepository.getInstance().saveSortedIndicators(postPutIndicatorList, true, object : RequestCallback2<String> {
            override fun onReqSuccess(t: String?) {
            }

            override fun onReqFailed(errorCode: Int, error: String?) {
            }
        })

        // The selection is taken from the adapter and rewritten in the dragged order. For
        // selection [a, c] and new grid [0, c, b, a], the store gets [c, a].
        val selectIds = mainAdapter?.selectedIds ?: ArrayList()
        val newSelectIds = ArrayList<String>()
        for (indicatorInfo in mainIndicatorList) {
            if (selectIds.contains(indicatorInfo.indicator_id)) {
                newSelectIds.add(indicatorInfo.indicator_id)
            }
        }
        IndicatorSettingsStore.getInstance().setMainIndicators(newSelectIds)
    }

    /**
     * Mirrors onMainIndicatorsChanged for the auxiliary list: false marks it, the same ids are
     * stripped, and the save result is ignored.
     */
    private fun onSubIndicatorsChanged(subIndicatorList: List<AllIndicatorInfoNew.IndicatorInfo>) {
        val postPutIndicatorList = ArrayList<AllIndicatorInfoNew.IndicatorInfo>()
        for (indicatorInfo in subIndicatorList) {
            if (!TextUtils.equals(indicatorInfo.indicator_id, "0") && !TextUtils.equals(indicatorInfo.indicator_id, IndicatorSettingsApi.SETTING_ENTRY_ID)) {
                postPutIndicatorList.add(indicatorInfo)
            }
        }
        postClearAnimations(subRecyclerView, subAdapter, subIndicatorList)
        IndicatorConfigRepository.getInstance().saveSortedIndicators(postPutIndicatorList, false, object : RequestCallback2<String> {
            override fun onReqSuccess(t: String?) {
            }

            override fun onReqFailed(errorCode: Int, error: String?) {
            }
        })

        // Reorders the adapter's auxiliary selection to match the new grid order before storing
        // it.
        val selectIds = subAdapter?.selectedIds ?: ArrayList()
        val newSelectIds = ArrayList<String>()
        for (indicatorInfo in subIndicatorList) {
            if (selectIds.contains(indicatorInfo.indicator_id)) {
                newSelectIds.add(indicatorInfo.indicator_id)
            }
        }
        IndicatorSettingsStore.getInstance().setSubIndicators(newSelectIds)
        // The same change event as an auxiliary tap is posted after each drag step, so a reorder
        // is reported as a change too.
        val behaviorEvent = UserBehaviorEvent()
        behaviorEvent.setChangeType("auxiliary_change")
        EventBus.getDefault().post(behaviorEvent)
    }
}
