/*
 * A bottom-sheet list of three ban options. Tapping a row selects it, and tapping the selected row
 * again clears the selection. The confirm button is enabled only while something is selected.
 * Confirm posts a BanEvent on the default EventBus, built from the banTargetType and banTargetId
 * arguments and a flag set from which option was chosen.
 */
package com.melritec.common.uiLib.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import appcontext.AppContextHolder
import app.event2.BanEvent
import helper.ViewHelper
import com.melritec.common.R
import com.melritec.common.databinding.CommonSpanSpeakDialogBinding
import com.melritec.common.kotlin.extends_.toPx
import com.melritec.common.mvp.IPresenter
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.utils.GridSpaceItemDecoration
import org.greenrobot.eventbus.EventBus

class SpanSpeakDialog : BaseBottomSheetDialog<IPresenter<*>>(false, true, 0) {
    private lateinit var mBinding: CommonSpanSpeakDialogBinding
    private val accountService = RouterTable.openAccountService().getRoute().getService() as AccountService
    /**
     * Read once when the dialog is constructed; list order fixes the positions that postBanEvent
     * maps to its flag.
     */
    private val banOptions = listOf(
        AppContextHolder.getContext().getString(R.string.share_ban_speak_dialog_item_7),
        AppContextHolder.getContext()
            .getString(R.string.share_ban_speak_dialog_item_forever),
        AppContextHolder.getContext().getString(R.string.share_ban_speak_dialog_item_ban)
    )

    private val adapter = SpanSpeakDialogAdapter(banOptions)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun getResourceId() = R.layout.common_span_speak_dialog
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = CommonSpanSpeakDialogBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun initView() {
        ViewHelper.resetTextSize(mBinding.tvTitle)
        adapter.setOnItemClickListener { _, _, position ->
            val selectedIndex = adapter.getSelectedIndex()
            // Example: with row 1 selected, tapping row 1 clears the selection and disables
            // confirm, while tapping row 2 moves the selection to 2.
            if (selectedIndex != null && selectedIndex == position) {
                adapter.setSelectedIndex(null)
            } else {
                adapter.setSelectedIndex(position)
            }
            // Redraws all rows so the previously selected row loses its highlight as well as the
            // new one gaining it.
            adapter.notifyDataSetChanged()
            mBinding.btnConfirm.isEnabled = adapter.getSelectedIndex() != null
        }
        with(mBinding.recyclerView) {
            addItemDecoration(GridSpaceItemDecoration(1, 12.toPx(), 0))
            adapter = this@SpanSpeakDialog.adapter
        }
        mBinding.btnConfirm.setOnClickListener { postBanEvent() }
        ViewHelper.resetTextSize(mBinding.btnConfirm)
        // Starts disabled because the adapter has no selection when the view is first built.
        mBinding.btnConfirm.isEnabled = false
    }

    private fun postBanEvent() {
        val selectIndex = adapter.getSelectedIndex()
        // Missing arguments give null id and type, which are still passed into the event.
        val targetId = arguments?.getString("banTargetId")
        val targetType = arguments?.getString("banTargetType")
        if (selectIndex != null) {
            EventBus.getDefault().post(
                BanEvent(
                    targetType,
                    targetId, if (selectIndex == 0) 1 else 0
                )
            )
        }
    }

}
