/*
 * Shows each TenantSwitchType as a row whose switch state is read from TenantSwitchStore when the
 * row is bound. Toggling writes the change back to the store, rebinds every row and reports the
 * click to Sensors Data.
 */
package com.melritec.common.uiLib.activity

import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.common.R
import com.melritec.common.base.MBaseFragment
import com.melritec.common.databinding.FragGreySwitchBinding
import com.melritec.common.databinding.ItemGreySwitchBinding
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.recycler.addColorDivider
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import global.melritec.libpierui.adapter.BaseBindingAdapter

class TenantSwtichFragment : MBaseFragment<FragGreySwitchBinding>() {
    override fun getLayoutId() = R.layout.frag_grey_switch

    private val tenantItems = ArrayList<TenantSwitchType>()
    override fun initViews() {
        // The adapter holds this same list, so rows follow the enum's declaration order.
        tenantItems.addAll(TenantSwitchType.values())
        mBinding.rvSwitch.run {
            adapter = object : BaseBindingAdapter<ItemGreySwitchBinding, TenantSwitchType>(
                tenantItems
            ) {
                override fun getLayoutResId(viewType: Int): Int = R.layout.item_grey_switch

                override fun onBindItem(
                    binding: ItemGreySwitchBinding?,
                    item: TenantSwitchType,
                    position: Int,
                    holder: BaseViewHolder?
                ) {
                    binding?.run {
                        tvSettingName.text = item.cnName
                        // The store, not the view, decides the shown state, so any rebind restores
                        // it from the store.
                        switchSetting.isChecked = TenantSwitchStore.isEnabled(item.spKey)
                        switchSetting.setOnCheckedChangeListener { bt, isChecked ->
                            if (isChecked) TenantSwitchStore.enable(item)
                            else TenantSwitchStore.disable(item)
                            // Rebinding every row rereads each switch from TenantSwitchStore after
                            // the change.
                            notifyDataSetChanged()
                            // Reports each toggle to Sensors Data as a click on the switch view.
                            SensorsDataAutoTrackHelper.trackViewOnClick(bt)
                        }
                    }
                }

            }
            addColorDivider(5.intDpToPx())
        }
    }
}
