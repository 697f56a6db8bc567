/*
 * Shows the chosen chart time span as a label and, when tapped, opens a popup list of span options
 * whose names come from a string resource array. Picking a fixed span computes a start date some
 * years before today and sends that range to the registered listener. Picking the custom row opens
 * a TimePickerDialog, whose result goes through the same listener. The state lives in items,
 * selectedPosition and timePickerParam, and updateSelection keeps them in step. The popup saves
 * the picked position through ChartTimeChooseMemo, keyed by counterId, and the listener wrapper
 * saves the reported date range the same way.
 */
package com.melritec.market.mvp.ui.widget.market

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import appcontext.AppContextHolder
import com.melritec.android.mdmarket.export.dialog.OnItemSelectListener
import com.melritec.common.kotlin.extends_.safeGet
import com.melritec.common.kotlin.recycler.RecyclerViewItemDecoration
import com.melritec.common.uiLib.listener.RecyclerItemClickListener
import com.melritec.core.uitls.DateUtils
import com.melritec.core.uitls.DensityUtils
import com.melritec.core.uitls.DisplayUtils
import com.melritec.market.R
import com.melritec.market.databinding.MarketChartTimeChoosePopwindowItemBinding
import com.melritec.market.databinding.MarketViewChartTimeChooseBinding
import global.longbridge.libpierui.popup.RelativePopupWindow
import java.util.Calendar
import java.util.Date
import skin.support.constraint.SkinCompatConstraintLayout
import skin.support.content.res.SkinCompatResources
import unnamed.setVisibleOrGone

class MarketChartTimeChooseView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SkinCompatConstraintLayout(context, attrs) {
    private val binding: MarketViewChartTimeChooseBinding = MarketViewChartTimeChooseBinding.inflate(LayoutInflater.from(context), this, true)
    private var items: List<ChartTimeItem>
    private var selectedPosition: Int = 0
    private var customEnabled: Boolean = true
    private var counterId: String? = null
    private var itemChooseListener: TimePickerDialog.SelectedDateChangeListener? = null
    /**
     * Captured once at construction, so every range built later ends on this moment, not on the
     * time of the later choice.
     */
    private val todayDate: Calendar = Calendar.getInstance().apply { time = Date() }
    /**
     * Default range runs from ten years ago to now, for both the picker bounds and the preselected
     * range.
     */
    private var timePickerParam = run {
        val startDate = calendarYearsAgo(10)
        val endDate = Calendar.getInstance().apply { time = Date() }
        TimePickerParam(startDate, endDate, startDate, endDate)
    }


    init {
        // The order of the array entries must match the position cases in updateDateRange.
        val names = AppContextHolder.getResources().getStringArray(R.array.market_chart_time_choose_array)
        items = names.mapIndexed { index, name ->
            // Position 4 is the custom range row (see updateDateRange), which opens the date picker
            // on click; it shows an arrow rather than a check mark.
            ChartTimeItem(name = name, if (index == 4) R.mipmap.common_arrow_right else R.mipmap.common_icon_gou, isCustom = index == 4)
        }
        // A tap anywhere on this view opens the popup with the current selection.
        setOnClickListener(::onChooseClicked)
        // Runs the initial sync: position 0 sets the label to the first name and the range to one
        // year back.
        updateSelection(selectedPosition)
    }


    private fun onChooseClicked(v: View) {
        showPopupWindow(selectedPosition)
    }

    /**
     * Builds a fresh Calendar at the current time and moves it back by whole years, so with 3 the
     * result is the same day and time three years earlier.
     */
    private fun calendarYearsAgo(years: Int): Calendar {
        return Calendar.getInstance().apply { time = Date() }.apply {
            add(Calendar.YEAR, -years)
        }
    }

    private fun showTimePickerDialog() {
        // Returns without showing anything when the context is not an AppCompatActivity.
        val fragmentManager = (context as? AppCompatActivity)?.supportFragmentManager ?: return
        // The picker gets the allowed bounds and the preselected range. Its result goes to
        // itemChooseListener, so the wrapper from setItemChooseListener also saves it.
        val dialog = TimePickerDialog(
            timePickerParam.startDate,
            timePickerParam.endDate, timePickerParam.selectedStartDate, timePickerParam.selectedEndDate,
            object : TimePickerDialog.SelectedDateChangeListener {
                override fun onDateSelected(startDate: Calendar, endDate: Calendar) {
                    itemChooseListener?.onDateSelected(startDate, endDate)
                }
            }
        )

        dialog.show(fragmentManager, "TimePickerDialog")
    }

    /**
     * 选择时间区域
     */
    private fun showPopupWindow(position: Int) {
        // Re-applies the selection so the check marks and timePickerParam match selectedPosition
        // before the list is shown.
        updateSelection(position)
        val popView = LayoutInflater.from(context).inflate(R.layout.market_view_popup_list, null)
        val popupWindow = RelativePopupWindow(popView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        popupWindow.contentView = popView
        popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val recyclerView: RecyclerView = popView.findViewById(R.id.recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(context)
        // The adapter shares the same ChartTimeItem instances, so the selected flags set by
        // updateSelection show up directly.
        recyclerView.adapter = ChartTimeChooseAdapter(items)
        recyclerView.addItemDecoration(RecyclerViewItemDecoration.Builder(context)
                .width(DensityUtils.dp2px(0.5f))
                .color(SkinCompatResources.getColor(context, R.color.line_color))
                .build())
        recyclerView.addOnItemTouchListener(RecyclerItemClickListener(context, recyclerView, object : RecyclerItemClickListener.OnItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                popupWindow.dismiss()
                // Must run before the callback so timePickerParam already holds the new range, for
                // example position 2 gives five years ago up to todayDate.
                updateSelection(position)
                if (items[position].isCustom) {
                    showTimePickerDialog()
                } else {
                    itemChooseListener?.onDateSelected(timePickerParam.selectedStartDate, timePickerParam.selectedEndDate)
                }
                // Saved for every pick, the custom row included, after the listener has been
                // called.
                ChartTimeChooseMemo(counterId).savePosition(position)
            }

            override fun onItemLongPress(view: View, position: Int) {

            }
        }))
        popupWindow.showRelativeToWithOffsetAndClipping(this, 2, 4, DensityUtils.dp2px(10f), 0, true)
    }

    private fun updateDateRange(position: Int) {
        // Positions 0 to 3 map to 1, 3, 5 and 10 years. The custom position 4 uses 10 years as the
        // picker bounds. Any other position leaves timePickerParam unchanged.
        val yearOffset = when (position) {
            0 -> 1
            1 -> 3
            2 -> 5
            3 -> 10
            4 -> 10
            else -> return
        }

        val startDate = calendarYearsAgo(yearOffset)

        timePickerParam =
            if (position == 4) {
                timePickerParam.copy(startDate = startDate, endDate = todayDate)
            } else {
                TimePickerParam(startDate, todayDate, startDate, todayDate)
            }
    }

    fun setCounterId(counterId: String?) {
        this.counterId = counterId
    }

    fun setCustomVisible(enableShowCustom: Boolean) {
        customEnabled = enableShowCustom
        // Dropping the custom row shifts the index of any later row down by one. Passing true
        // later does not bring it back, because only the current list is kept.
        items = if (customEnabled) items else items.filterNot {
            it.isCustom
        }
    }

    /**
     * 选中
     */
    fun updateSelection(position: Int) {
        // Custom rows stay flagged as selected so their arrow always shows. Other rows show the
        // check only at the given position.
        items.forEachIndexed { index, item ->
            item.selected = position == index || item.isCustom
        }
        selectedPosition = position
        binding.tvSelectName.text = items.safeGet(selectedPosition)?.name
        updateDateRange(selectedPosition)
    }
    fun setItemChooseListener(listener: TimePickerDialog.SelectedDateChangeListener) {
        // Calls the caller's listener first. It then strips dots from the formatted start and end
        // dates and saves them under counterId.
        this.itemChooseListener = object : TimePickerDialog.SelectedDateChangeListener {
            override fun onDateSelected(startDate: Calendar, endDate: Calendar) {
                listener.onDateSelected(startDate, endDate)
                val start = DateUtils.YearMonthDay(startDate.time).replace(".","")
                val end = DateUtils.YearMonthDay(endDate.time).replace(".","")
                ChartTimeChooseMemo(counterId).saveDateRange(start, end)
            }
        }
    }

    /**
     * Draws the popup rows from the shared item list and reports a row click only when an
     * onItemSelectListener was given.
     */
    private class ChartTimeChooseAdapter(val data: List<ChartTimeItem>, val onItemSelectListener: OnItemSelectListener? = null) :
        RecyclerView.Adapter<ChartTimeChooseAdapter.ItemHolder>() {
        private fun onItemClick(position: Int, v: View) {
            onItemSelectListener?.onSelect(position)
        }

        override fun getItemCount(): Int {
            return data.size
        }

        override fun onBindViewHolder(holder: ItemHolder, position: Int) {
            holder.itemView.setOnClickListener { v -> onItemClick(position, v) }
            holder.bind(data[position])
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
            val binding = MarketChartTimeChoosePopwindowItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
            )
            return ItemHolder(binding)
        }

        inner class ItemHolder(val binding: MarketChartTimeChoosePopwindowItemBinding) :
            RecyclerView.ViewHolder(binding.root) {
            fun bind(itemData: ChartTimeItem) {
                binding.selectedIcon.setImageResource(itemData.rightIcon)
                binding.nameText.text = itemData.name
                // Unselected rows hide the icon completely through setVisibleOrGone.
                binding.selectedIcon.setVisibleOrGone(itemData.selected)
            }
        }
    }

    /**
     * The fields are mutable so updateSelection can switch the selected flag in place on the
     * shared instances.
     */
    class ChartTimeItem(
            val name: String,
            @DrawableRes var rightIcon: Int = R.mipmap.common_icon_gou,
            var selected: Boolean = false,
            var isCustom: Boolean = false
    )

    /**
     * startDate and endDate bound what the picker allows. The selected pair is the preselected
     * range, which is also the range sent for fixed spans.
     */
    private data class TimePickerParam(
        val startDate: Calendar,
        val endDate: Calendar,
        val selectedStartDate: Calendar,
        val selectedEndDate: Calendar
    )
}
