/*
 * Lets the user reorder the modules of one market by dragging rows in a RecyclerView. The order is
 * built from the account's saved module names and the market's default modules. Each change is
 * saved through accountService.setGroups and announced with a ModuleChangeEvent. The reset button
 * is enabled only while the current order differs from MarketModuleManager's supported list.
 * Confirming a reset restores that list and saves it.
 */
package com.melritec.market.mvp.ui.fragment.market

import android.os.Bundle
import android.text.TextUtils
import androidx.recyclerview.widget.ItemTouchHelper
import com.melritec.android.mdmarket.export.market.MarketModuleManager
import com.melritec.android.mdmarket.export.market.MarketModuleType
import com.melritec.android.mdmarket.export.market.getMarketModule
import com.melritec.android.mdmarket.export.market.sortMarketModule
import com.melritec.common.base.MBaseFragment
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.extends_.updateList
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.uiLib.dialog.CommonDialog
import com.melritec.common.utils.ColorUtil
import com.melritec.common.utils.ShapeDrawables
import com.melritec.market.R
import com.melritec.market.databinding.FragMarketModuleSortChildBinding
import com.melritec.market.mvp.ui.fragment.market.adapter.MarketModuleSettingAdapter
import global.longbridge.libpierui.adapter.drag.TouchCallback
import app.market.events.ModuleChangeEvent
import org.greenrobot.eventbus.EventBus
import java.util.Locale

class MarketModuleSortChildFragment : MBaseFragment<FragMarketModuleSortChildBinding>(){

    companion object {
        const val MARKET_KEY = "market"
        /**
         * Stores the market code in the arguments, and getMarket reads it back in upper case.
         */
        fun newInstance(market:String): MarketModuleSortChildFragment {
            return MarketModuleSortChildFragment().apply {
                this.arguments = Bundle().also {
                    it.putString(MARKET_KEY,market)
                }
            }
        }
        /**
         * Lives in the companion, so every instance of this fragment shares the one service looked
         * up when the companion is first used.
         */
        private val accountService = RouterTable.openAccountService().navigation().get() as AccountService
    }

    private val moduleList = mutableListOf<MarketModuleType>()

    override fun getLayoutId() = R.layout.frag_market_module_sort_child

    override fun initViews() {
        mBinding.tvReset.background = ShapeDrawables.createSolidDrawable(R.color.transparent, 50.intDpToPx(),
                R.color.tag_border_color, 1f)
        mBinding.tvReset.setTextColor(ColorUtil.createColorStateList(R.color.text_color_3, R.color.text_color_1))
        mBinding.recyclerView.background = ShapeDrawables
                .createSolidDrawable(R.color.front_bg_color_1, 8.intDpToPx())
        // The saved module names for the market decide the order, and sortMarketModule applies
        // them to the market's default modules. When there are no defaults the list is empty.
        val selIds = accountService.getAccountNames(getMarket())
        val defModules = getMarketModule(getMarket())?.toMutableList() ?: mutableListOf<MarketModuleType>()
        val sortedModules = sortMarketModule(selIds, defModules)
        moduleList.updateList(sortedModules)
        updateSaveButton()
        // Both adapter callbacks save immediately, so every move or toggle is persisted without a
        // separate save step.
        val adapter = MarketModuleSettingAdapter(moduleList, {
            notifyModulesChanged()
        }) { notifyModulesChanged() }
        // Attaching the touch helper lets a click on a row's drag flag start a drag through
        // startDrag.
        val touchHelper = ItemTouchHelper(TouchCallback(adapter))
        touchHelper.attachToRecyclerView(mBinding.recyclerView)
        adapter.bindToRecyclerView(mBinding.recyclerView)
        adapter.setOnDragFlagClickListener { viewHolder ->
            touchHelper.startDrag(viewHolder)
        }
        mBinding.tvReset.setOnClickListener {
            // Any market code other than HK, US or CN is named as SG in the confirmation text.
            val dialog = CommonDialog.create("",
                    getString(R.string.stock_market_module_revoke_content,
                            getString(when (getMarket()) {
                                "HK" -> R.string.common_market_hk
                                "US" -> R.string.common_market_us
                                "CN" -> R.string.common_market_cn
                                else -> R.string.common_market_sg
                            })
                    ))
            dialog.setLeftBtn(getString(R.string.comm_cancel)) {
                dialog.dismiss()
            }
            dialog.setRightBtn(getString(R.string.market_rank_setting_reset)) {
                // Replaces the list with the supported modules in their default order. The save
                // that follows then disables the reset button, because the orders now match.
                moduleList.updateList(MarketModuleManager.getMarketSupportModule(getMarket()).toMutableList())
                mBinding.recyclerView.adapter?.notifyDataSetChanged()
                saveModuleOrder()
                dialog.dismiss()
            }
            dialog.show(childFragmentManager)
        }
        mBinding.recyclerView.adapter = adapter
    }


    /**
     * Upper-cases with the default locale, so an argument of "hk" becomes "HK".
     */
    private fun getMarket(): String {
        return getStringExtra(MARKET_KEY).uppercase(Locale.getDefault())
    }

    /**
     * Compares simpleKey values position by position. For example, with default [A, B, C] and
     * current [A, C, B] the keys differ at index 1, so it returns true. A different size returns
     * true without comparing keys.
     */
    private fun isModuleOrderChanged(): Boolean {
        val allList = MarketModuleManager.getMarketSupportModule(getMarket()).toMutableList()
        return if (allList.size != moduleList.size) {
            true
        } else {
            moduleList.forEachIndexed { index, moduleType ->
                if (!TextUtils.equals(allList[index].simpleKey, moduleType.simpleKey)) {
                    return true
                }
            }
            false
        }
    }

    /**
     * Refreshes the rows, stores the simpleKey order for the market, notifies listeners with the
     * market code, and then updates the reset button's enabled state.
     */
    private fun saveModuleOrder() {
        val ids = moduleList.map { it.simpleKey }
        ids.toTypedArray()
        mBinding.recyclerView.adapter?.notifyDataSetChanged()
        accountService.setGroups(getMarket(), ids)
        EventBus.getDefault().post(ModuleChangeEvent(getMarket()))
        updateSaveButton()
    }

    private fun notifyModulesChanged() {
        saveModuleOrder()
    }


    private fun updateSaveButton() {
        mBinding.tvReset.isEnabled = isModuleOrderChanged()
    }

    override fun initDataBinding() {

    }

    /**
     * The drawables and color lists are built from color resources when created, so they are
     * rebuilt here to follow a skin change. The safe calls skip this while mBinding is null.
     */
    override fun applySkin() {
        super.applySkin()
        mBinding?.tvReset?.background = ShapeDrawables.createSolidDrawable(R.color.transparent, 50.intDpToPx(),
                R.color.tag_border_color, 1f)
        mBinding?.tvReset?.setTextColor(ColorUtil.createColorStateList(R.color.text_color_3, R.color.text_color_1))
        mBinding?.recyclerView?.background = ShapeDrawables
                .createSolidDrawable(R.color.front_bg_color_1, 8.intDpToPx())
    }
}
