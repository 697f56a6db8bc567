/*
 * Shows a bottom-anchored list of choices for one widget setting. Rows come from the given stock
 * groups when they are passed, and otherwise from the setting type's own string resources. The row
 * matching the stored value gets a check mark. A tap saves the new value, calls the caller's
 * callback and closes the dialog. Group settings store and compare the group name, while all other
 * types use the row index as a string.
 */
package com.melritec.homewidget.ui.dialog

import android.content.Context
import android.view.Gravity
import app.watchlist.WatchListRouter
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.common.global.entity.StockGroup
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.uiLib.dialog.BaseBindingDialog
import com.melritec.homewidget.R
import com.melritec.homewidget.databinding.DialogWidgetSettingSelectBinding
import com.melritec.homewidget.databinding.ItemDialogWidgetSettingBinding
import com.melritec.homewidget.utils.WidgetSettingType
import com.melritec.homewidget.utils.WidgetSettings
import com.melritec.watchlist.export.router.WatchListManagerService
import app.homewidget.setting.WidgetSettingEvent
import global.melritec.libpierui.adapter.BaseBindingAdapter
import global.melritec.libpierui.adapter.CommonAdapter
import org.greenrobot.eventbus.EventBus
import unnamed.setVisibleOrGone

/**
 * When listData is null, the rows come from type.listData instead.
 */
class WidgetSettingSelectDialog(
    context: Context,
    val type: WidgetSettingType,
    val listData: List<StockGroup>? = null
) : BaseBindingDialog<DialogWidgetSettingSelectBinding>(context) {

    init {
        setRate(1f)
    }

    override fun getAnimateStyle(): Int {
        return R.style.dialog_translate_animate_style
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun getResource(): Int {
        return R.layout.dialog_widget_setting_select
    }

    override fun initListener() {

    }



    override fun initView() {
        // The theme setting is read again when each row is bound, so the dialog and its rows both
        // use the light palette when the theme is at its default and the night palette otherwise.
        var widgetLight =
            WidgetSettings.isSettingDefault(WidgetSettingType.TYPE_SETTING_THEME)
        mBinding.rootLayout.setBackgroundResource(if (widgetLight) R.color.front_bg_color_1 else R.color.front_bg_color_1_night)
        mBinding.tvTitle.setTextColor(
            mBinding.tvTitle.context.getColor(
                if (widgetLight) R.color.text_color_1 else R.color.text_color_1_night
            )
        )
        mBinding.tvTitle.text = mContext.getString(type.titleRes)
        // A group named "Tech" with 3 counter_ids shows as "Tech(3)". The holdings group is
        // counted from the watchlist manager's stock list instead of its own counter_ids.
        val showTxts = listData?.map {
            if (StockMarketUtils.isHoldings(it.name)) {
                val holdings = (WatchListRouter.instance.getManagerService().get() as WatchListManagerService).getStocks()
                "${it.show_name}(${holdings?.size})"
            } else {
                "${it.show_name}(${it.counter_ids?.size})"
            }
        } ?: type.listData?.map {
            mContext.getString(it)
        }
        // This value is read once, when the view is built, and every row bound afterwards is
        // compared with this same snapshot.
        val selectText = WidgetSettings.getSettingValue(type)
        val settingSelectAdapter =
            object : BaseBindingAdapter<ItemDialogWidgetSettingBinding, String>(showTxts) {
                override fun getLayoutResId(viewType: Int): Int {
                    return R.layout.item_dialog_widget_setting;
                }

                override fun onBindItem(
                    binding: ItemDialogWidgetSettingBinding?,
                    item: String?,
                    position: Int,
                    holder: BaseViewHolder?
                ) {
                    var widgetLight =
                        WidgetSettings.isSettingDefault(WidgetSettingType.TYPE_SETTING_THEME)
                    binding?.let {
                        it.tvContent?.text = item
                        it.tvContent?.setTextColor(
                            it.tvContent.context.getColor(
                                if (widgetLight) R.color.text_color_1 else R.color.text_color_1_night
                            )
                        )
                    }
                    // With no stored value, the first row counts as the default and gets the check
                    // mark.
                    if (selectText.isNullOrEmpty()) {
                        binding?.ivSelected?.let {
                            it.setVisibleOrGone(position == 0)
                        }
                    } else {
                        // For the group type, rows are matched by the group name at the same
                        // position in listData. For other types, the position is matched as text,
                        // so a stored "2" marks the third row.
                        if (type == WidgetSettingType.TYPE_SETTING_GROUP) {
                            binding?.ivSelected?.let {
                                it.setVisibleOrGone(listData?.get(position)?.name == selectText)
                            }
                        } else {
                            binding?.ivSelected?.let {
                                it.setVisibleOrGone(position.toString() == selectText)
                            }
                        }
                    }
                }
            }.apply {
                // i is the tapped position. The stored value is still the old one when the
                // comparison runs, because it is saved only after the event is posted. For
                // example, stored "0" and a tap on row 1 gives "0" != "1", so the event is posted.
                setOnItemClickListener(CommonAdapter.ItemClickListener<String> { _, _, i ->
                    //不是同一个配置值，且类型为主题切换时需要刷新widget
                    if (type == WidgetSettingType.TYPE_SETTING_THEME && WidgetSettings.getSettingValue(
                            type
                        ) != i.toString()
                    ) {
                        EventBus.getDefault().post(
                            WidgetSettingEvent(type)
                        )
                    }
                    when (type) {
                        WidgetSettingType.TYPE_SETTING_GROUP -> {
                            // This looks up listData by position, so it stores null if no groups
                            // were passed.
                            WidgetSettings.setSettingValue(
                                type,
                                listData?.get(i)?.name
                            )
                        }
                        else -> {
                            WidgetSettings.setSettingValue(
                                type,
                                i.toString()
                            )
                        }
                    }

                    // The callback runs after the value has been saved, so reading WidgetSettings
                    // inside it returns the new choice.
                    onItemSelected?.invoke(i)
                    hideDialog()
                })
            }
        mBinding.rvSettingData.adapter = settingSelectAdapter
    }

    /**
     * This stays null unless setOnItemSelected is called, and then a tap only saves the value and
     * closes the dialog.
     */
    private var onItemSelected: ((position: Int) -> Unit)? = null

    /**
     * It returns the dialog itself, so the callback can be set in the same chain that creates the
     * dialog.
     */
    fun setOnItemSelected(call: ((position: Int) -> Unit)): WidgetSettingSelectDialog {
        this.onItemSelected = call
        return this
    }
}
