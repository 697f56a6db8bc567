/*
 * Shows the indicators of either the main or the sub chart group, with `isMainIndicator` choosing
 * which, and lets the user toggle each one on or off. Each row works out its checked state from
 * the repository's selected and unselected id lists and falls back to the item's
 * `default_selected` flag. Tapping the row sends a tracking report and opens that indicator's
 * settings page. Tapping the check icon edits both id lists, saves them through the repository and
 * redraws the row. It then posts a `RefreshEvent`, and on a deselection it also posts a
 * `UserBehaviorEvent`.
 */
package com.melritec.market.mvp.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import callback.RequestCallback2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.common.router.RouterTable
import com.melritec.common.utils.track.TrackReporter
import com.melritec.market.R
import com.melritec.market.config.IndicatorConfigRepository
import com.melritec.market.config.IndicatorSettingsStore
import com.melritec.market.config.entity.AllIndicatorInfoNew
import event2.RefreshEvent
import event2.UserBehaviorEvent
import org.greenrobot.eventbus.EventBus
import skin.support.content.res.SkinCompatResources

class IndicatorSubAdapter(indicatorList: List<AllIndicatorInfoNew.IndicatorInfo>, private val isMainIndicator: Boolean) :
        BaseQuickAdapter<AllIndicatorInfoNew.IndicatorInfo, BaseViewHolder>(R.layout.item_indicator_select_sort, indicatorList) {
    private val indicatorList: List<AllIndicatorInfoNew.IndicatorInfo> = indicatorList

    override fun convert(helper: BaseViewHolder, item: AllIndicatorInfoNew.IndicatorInfo) {
        helper.getView<View>(R.id.root).setOnClickListener { view ->
            TrackReporter.reportStockDetailElementClick("", "技术指标管理", "指标设置", item.name)
            RouterTable.openOpenglSetting(item.indicator_id).start()
        }
        helper.getView<TextView>(R.id.tv_title).text = item.key
        helper.getView<TextView>(R.id.tv_sub_title).text = item.name
        // An explicit selection wins. Otherwise the row is checked only if it is not explicitly
        // unselected and is on by default. For example, an id in neither list with
        // `default_selected` true shows checked, and the same id in the unselected list shows
        // unchecked.
        var checked: Boolean
        if (IndicatorConfigRepository.getInstance().getSelectedIds(isMainIndicator).contains(item.indicator_id)) {
            checked = true
        } else checked = !IndicatorConfigRepository.getInstance().getUnselectedIds(isMainIndicator).contains(item.indicator_id) && item.default_selected
        helper.getView<ImageView>(R.id.iv_check).setImageDrawable(SkinCompatResources.getDrawable(mContext, if (checked) R.mipmap.check_bg_checked2 else R.mipmap.common_radio_uncheck))
        // The top-index icon is made visible on every row.
        helper.getView<ImageView>(R.id.iv_top_index).visibility = View.VISIBLE
        helper.getView<ImageView>(R.id.iv_check).setOnClickListener {
            var selectedIds = IndicatorConfigRepository.getInstance().getSelectedIds(isMainIndicator)
            var unselectedIds = IndicatorConfigRepository.getInstance().getUnselectedIds(isMainIndicator)
            // The four branches below mirror the display rule in reverse, so each tap flips what
            // the row currently shows.
            var picked = false
            if (selectedIds.contains(item.indicator_id)) {
                selectedIds.remove(item.indicator_id)
                unselectedIds.add(item.indicator_id)
                picked = false
            } else if (unselectedIds.contains(item.indicator_id)) {
                unselectedIds.remove(item.indicator_id)
                if (isMainIndicator) {
                    IndicatorSettingsStore.getInstance().removeMainIndicator(helper.itemView.context, item.indicator_id)
                } else {
                    IndicatorSettingsStore.getInstance().removeSubIndicator(helper.itemView.context, item.indicator_id)
                }
                selectedIds.add(item.indicator_id)
                picked = true
            } else if (!item.default_selected) {
                selectedIds.add(item.indicator_id)
                picked = true
            } else {
                unselectedIds.add(item.indicator_id)
                picked = false
                if (isMainIndicator) {
                    IndicatorSettingsStore.getInstance().removeMainIndicator(helper.itemView.context, item.indicator_id)
                } else {
                    IndicatorSettingsStore.getInstance().removeSubIndicator(helper.itemView.context, item.indicator_id)
                }
            }
            // Both callback bodies are empty, so a failed save is not reported. The row redraw and
            // the events below run no matter how the save turns out.
            IndicatorConfigRepository.getInstance().saveSelectedIndicators(selectedIds, unselectedIds, isMainIndicator,
                    object : RequestCallback2<String> {
                        override fun onReqFailed(code: Int, message: String?) {
                        }

                        override fun onReqSuccess(result: String?) {
                        }

                    })
            // Rebinding runs `convert` again, which reads the id lists from the repository afresh
            // to pick the new icon.
            notifyItemChanged(helper.layoutPosition)
            EventBus.getDefault().post(RefreshEvent())
            // Only a deselected indicator is announced to the chart
            if (!picked) {
                // The main group sends the indicator id converted to Int. The sub group sends only
                // the change type `auxiliary_change`, with no id.
                if (isMainIndicator) {
                    var behaviorEvent = UserBehaviorEvent()
                    behaviorEvent.indicatorId = item.indicator_id.toInt()
                    EventBus.getDefault().post(behaviorEvent)
                } else {
                    var behaviorEvent = UserBehaviorEvent()
                    behaviorEvent.changeType = "auxiliary_change"
                    EventBus.getDefault().post(behaviorEvent)
                }
            }
        }
    }
}
