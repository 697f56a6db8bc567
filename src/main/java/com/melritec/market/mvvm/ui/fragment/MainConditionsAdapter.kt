/*
 * Shows screener conditions as RecyclerView tiles in one of three layouts. getItemViewType picks
 * the layout from the adapter-wide isConditionNoMulti flag and each item's data_type, and
 * onCreateViewHolder inflates the matching binding and wraps it in a holder. On every bind the
 * adapter passes a shared tile width to the holder, then attaches the income and multi callbacks.
 * Each holder keeps the condition it last bound, and its click listeners read that field when
 * tapped, so a recycled row reports the item it currently shows.
 */
package com.melritec.market.mvvm.ui.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import unnamed.gone
import unnamed.showView
import com.melritec.common.kotlin.extends_.loadImage
import com.melritec.common.kotlin.extends_.toPx
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.core.uitls.DensityUtils
import com.melritec.libplayer.util.ScreenUtils
import com.melritec.market.R
import com.melritec.market.databinding.MarketItemPickerConditionTextBinding
import com.melritec.market.databinding.MarketItemPickerIncomeBinding
import com.melritec.market.databinding.MarketItemPickerMultiAndIncomeBinding
import com.melritec.market.mvvm.entity.ScreenerMainCondition
import com.melritec.market.mvvm.entity.ScreenerMultiConfigStageItem
import com.melritec.market.mvvm.ui.dialog.RangeTextFormatter
import skin.support.content.res.SkinCompatResources

internal class MainConditionsAdapter(
    val data: List<ScreenerMainCondition>,
    val isConditionNoMulti: Boolean,
    val multiClickListener: (ScreenerMainCondition) -> Unit,
    val incomeClickListener: (ScreenerMainCondition) -> Unit
) : RecyclerView.Adapter<MainConditionsAdapter.BaseViewHolder>() {
    /**
     * Computed on the first bind and reused for every later bind, so it keeps the screen width
     * measured at that moment for the adapter's lifetime.
     */
    private var cachedItemWidth: Int? = null

    override fun getItemCount(): Int = data.size

    /**
     * The flag is checked first, so when it is set even data_type "3" items get the plain text
     * layout; otherwise "3" selects the icon layout and any other value, including null, the
     * text-only layout.
     */
    override fun getItemViewType(position: Int): Int {
        val item = data[position]
        return when {
            isConditionNoMulti -> BaseViewHolder.VIEW_TYPE_TEXT
            item.data_type == "3" -> BaseViewHolder.VIEW_TYPE_MULTI_AND_TEXT
            else -> BaseViewHolder.VIEW_TYPE_MULTI_JUST_TEXT
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        if (cachedItemWidth == null) {
            // Fits four tiles per row: the row width minus two outer paddings and three gaps
            // between tiles, divided by four with integer division. If 20.toPx() gives 60 and
            // 4.toPx() gives 12 on a 1080 px screen, the width is (1080 - 120 - 36) / 4 = 231.
            val padding = 20.toPx()
            val margin = 4.toPx()
            cachedItemWidth = (ScreenUtils.getScreenWidth(holder.itemView.context) - padding * 2 - margin * 3) / 4
        }
        // The width arrives as minWidth, which each holder applies as the item's minimumWidth.
        holder.bindItem(data[position], cachedItemWidth)
        // Listeners are set again on every bind; the base bindMultiClickListener does nothing, so
        // only the icon layout reacts to the multi callback.
        holder.bindIncomeClickListener(incomeClickListener)
        holder.bindMultiClickListener(multiClickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType) {
            BaseViewHolder.VIEW_TYPE_MULTI_JUST_TEXT -> {
                val binding = MarketItemPickerIncomeBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                // Only this layout has its height overridden here: 48 dp when the flag is set, 88
                // dp otherwise. The other two layouts keep their inflated height.
                binding.rootLayout.layoutParams.height =
                    DensityUtils.dp2px(if (isConditionNoMulti) 48.0f else 88.0f)
                MultiJustTextViewHolder(
                    itemView = binding.root,
                    tvTitle = binding.firstText,
                    tvSubTitle = binding.secondText
                )
            }
            BaseViewHolder.VIEW_TYPE_TEXT -> {

                val binding =
                    MarketItemPickerConditionTextBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent, false
                    )
                // Uses the same binding and click behaviour as the text-only holder, only with a
                // different layout.
                TextViewHolder(
                    itemView = binding.root,
                    tvTitle = binding.tvTitle,
                    tvSubTitle = binding.tvSubTitle
                )
            }
            else -> {
                val binding = MarketItemPickerMultiAndIncomeBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                MultiAndTextViewHolder(
                    binding = binding
                )
            }
        }
    }

    companion object {
        // Finds the stage item whose multi type matches the condition's default multi type
        private fun findStageItem(item: ScreenerMainCondition?): ScreenerMultiConfigStageItem? {
            val defaultMultiType = item?.default_value?.multi_type ?: return null
            // Groups are scanned in list order, and the first matching stage item wins even if a
            // later group also matches. The result is null when there is no default multi_type, no
            // multi_config, or no match.
            item.multi_config?.forEach {
                val stageItem = it.stage_items?.firstOrNull { stageItem ->
                    stageItem.multi_type == defaultMultiType
                }
                if (stageItem != null) {
                    return stageItem
                }
            }
            return null
        }
    }

    /**
     * 基础卡片Holder
     */
    internal abstract class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        companion object {
            /**
             * These values are what getItemViewType returns and what onCreateViewHolder switches
             * on, so they must stay distinct.
             */
            const val VIEW_TYPE_MULTI_AND_TEXT = 0
            const val VIEW_TYPE_MULTI_JUST_TEXT = 1
            const val VIEW_TYPE_TEXT = 2
        }

        /**
         * True when either bound is non-empty. For example, min "10" with max null gives true,
         * while a missing default_value or both bounds null or empty gives false.
         */
        protected fun hasDefaultRange(item: ScreenerMainCondition?): Boolean {
            return item?.default_value?.let {
                !it.min.isNullOrEmpty() || !it.max.isNullOrEmpty()
            } ?: false
        }

        abstract fun bindItem(item: ScreenerMainCondition?, minWidth: Int?)

        abstract fun bindIncomeClickListener(incomeClickListener: (ScreenerMainCondition) -> Unit)

        /**
         * Defaults to a no-op; only holders that show a separate multi area override it.
         */
        open fun bindMultiClickListener(multiClickListener: (ScreenerMainCondition) -> Unit) =
            Unit
    }

    internal open class MultiJustTextViewHolder(
        itemView: View,
        val tvTitle: TextView,
        val tvSubTitle: TextView
    ) :
        BaseViewHolder(itemView) {
        /**
         * Read inside the click listener at tap time rather than captured when the listener is
         * set, so the listener follows whatever item was bound last.
         */
        private var condition: ScreenerMainCondition? = null


        override fun bindItem(item: ScreenerMainCondition?, minWidth: Int?) {
            this.condition = item
            // The 80 px-equivalent fallback applies only if no width is passed; the adapter
            // computes one before every call.
            itemView.minimumWidth = minWidth ?: 80.toPx()
            tvTitle.text = item?.name
            // With a range, the subtitle shows the formatted bounds and unit, using an empty unit
            // when it is null. Without one, the subtitle is hidden but still gets placeholder text
            // and the dimmer text_color_3. Colours come through SkinCompatResources so they follow
            // the active skin.
            if (hasDefaultRange(item)) {
                tvSubTitle.showView()
                tvSubTitle.text =
                    RangeTextFormatter.formatRange(
                        item?.default_value?.min,
                        item?.default_value?.max,
                        item?.unit ?: ""
                    )
                tvSubTitle.setTextColor(SkinCompatResources.getColor(tvSubTitle.context, R.color.text_color_1))
            } else {
                tvSubTitle.gone()
                tvSubTitle.text = tvSubTitle.context.getString(R.string.common_text_placeholder)
                tvSubTitle.setTextColor(SkinCompatResources.getColor(tvSubTitle.context, R.color.text_color_3))
            }
        }

        override fun bindIncomeClickListener(incomeClickListener: (ScreenerMainCondition) -> Unit) {
            itemView.setOnClickListener {
                // A tap before any bind finds no condition and is ignored.
                val condition = condition ?: return@setOnClickListener
                incomeClickListener.invoke(condition)
            }
        }
    }

    internal class MultiAndTextViewHolder(
        val binding: MarketItemPickerMultiAndIncomeBinding
    ) : BaseViewHolder(binding.root) {
        /**
         * Looked up once through the router when the holder is constructed, then asked on each
         * bind whether dark mode is on.
         */
        private val accountService =
            RouterTable.openAccountService().build().get() as AccountService
        private var condition: ScreenerMainCondition? = null


        override fun bindItem(item: ScreenerMainCondition?, minWidth: Int?) {
            this.condition = item
            itemView.minimumWidth = minWidth ?: 80.toPx()
            binding.tvTitle.text = item?.name
            // Supplies the icon URLs for the condition's default multi type, or null when
            // findStageItem finds no match.
            val stageItem = findStageItem(item)
            // The icon variant is picked by isDarkMode(): the dark icon when it returns true,
            // the light icon otherwise.
            val iconUrl = if (accountService.isDarkMode()) {
                stageItem?.multi_dark_icon_url
            } else {
                stageItem?.multi_light_icon_url
            }
            // A null or empty URL sets the placeholder directly; otherwise loadImage receives the
            // same placeholder to use while it loads the icon.
            if (!iconUrl.isNullOrEmpty()) {
                binding.ivIcon.loadImage(iconUrl, R.mipmap.market_picker_multi_place_holder)
            } else {
                binding.ivIcon.setImageResource(R.mipmap.market_picker_multi_place_holder)
            }
            if (hasDefaultRange(item)) {
                binding.tvSubTitle.showView()
                binding.tvSubTitle.text =
                    RangeTextFormatter.formatRange(
                        item?.default_value?.min,
                        item?.default_value?.max, item?.unit ?: ""
                    )
                binding.tvSubTitle.setTextColor(
                    SkinCompatResources.getColor(
                        binding.tvSubTitle.context,
                        R.color.text_color_1
                    )
                )
            } else {
                binding.tvSubTitle.gone()
                binding.tvSubTitle.text =
                    binding.tvSubTitle.context.getString(R.string.common_text_placeholder)
                binding.tvSubTitle.setTextColor(
                    SkinCompatResources.getColor(
                        binding.tvSubTitle.context,
                        R.color.text_color_3
                    )
                )
            }
        }

        override fun bindIncomeClickListener(incomeClickListener: (ScreenerMainCondition) -> Unit) {
            // Only the subtitle opens the income callback here, and bindItem hides that view when
            // the condition has no default range.
            binding.tvSubTitle.setOnClickListener {
                val item = condition ?: return@setOnClickListener
                incomeClickListener.invoke(item)
            }
        }

        override fun bindMultiClickListener(multiClickListener: (ScreenerMainCondition) -> Unit) {
            // The rlMulti area is the only view wired to the multi callback; like the income
            // click, it does nothing before a condition is bound.
            binding.rlMulti.setOnClickListener {
                val item = condition ?: return@setOnClickListener
                multiClickListener.invoke(item)
            }
        }

    }

    /**
     * Behaves exactly like MultiJustTextViewHolder; it exists so the text layout has its own
     * holder type, built from the views of MarketItemPickerConditionTextBinding.
     */
    internal class TextViewHolder(
        itemView: View,
        tvTitle: TextView,
        tvSubTitle: TextView
    ) : MultiJustTextViewHolder(
        itemView = itemView,
        tvTitle = tvTitle,
        tvSubTitle = tvSubTitle
    )

}
