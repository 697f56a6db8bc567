/*
 * A bottom sheet that lists a stock's active speakers from a StockActiveSpeakerWrapper passed in
 * its arguments. The list is built with Epoxy models inside mBinding.rvUserList. The fragment
 * registers with EventBus in onCreate and unregisters in onDestroy. While registered, a successful
 * follow-change event updates the matching speaker in place and rebuilds the models. onViewCreated
 * loads the arguments before initView, because the model builder reads stockMasterWrapper.
 */
package com.melritec.libcomment.ui.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.melritec.android.libui.recyclerview.decoration.SpaceItemDecoration
import com.melritec.common.base.BaseBottomSheetDialogFragment
import com.melritec.common.global.entity.OnUserFollowChangeEvent
import com.melritec.common.kotlin.extends_.toPx
import com.melritec.common.router.PageOpener
import com.melritec.common.uiLib.epoxy.LayoutSize
import com.melritec.common.uiLib.epoxy.SpaceViewModel_
import com.melritec.libcomment.databinding.CommentStockCommentatorDialogBinding
import com.melritec.libcomment.entity.StockActiveSpeakerWrapper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import helper.ViewHelper

class StockCommentatorDialog : BaseBottomSheetDialogFragment() {
    private lateinit var mBinding: CommentStockCommentatorDialogBinding

    private lateinit var stockMasterWrapper: StockActiveSpeakerWrapper

    private fun loadArguments() {
        // Falls back to a default wrapper when the arguments or the parcelable are absent, so
        // stockMasterWrapper is set before initView reads it.
        val data = arguments?.getParcelable<StockActiveSpeakerWrapper>(USERS_DATA_ARG) ?: StockActiveSpeakerWrapper()
        this.stockMasterWrapper = data
    }

    private fun initView() {
        mBinding.vTopSpace.setOnClickListener {
            dismiss()
        }
        mBinding.ivClose.setOnClickListener {
            dismiss()
        }
        ViewHelper.resetTextSize(mBinding.tvCommentator)
        // Tapping the title forwards to the info icon's click listener, so both open
        // stockMasterWrapper.link.
        mBinding.tvCommentator.setOnClickListener {
            mBinding.ivCommentatorInfoHot.performClick()
        }
        mBinding.ivCommentatorInfoHot.setOnClickListener {
            PageOpener.openCurrentPageUrl(stockMasterWrapper.link)
        }
        val itemMargin = 10.toPx()

        mBinding.rvUserList.layoutManager = LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.VERTICAL
        }

        mBinding.rvUserList.addItemDecoration(SpaceItemDecoration(0, itemMargin, 0, 0))

        // The builder runs again on each requestModelBuild and reads the current wrapper, so
        // in-place edits from onUserFollowChangeEvent show up.
        mBinding.rvUserList.withModels {
            stockMasterWrapper.active_speakers?.forEachIndexed { position, speaker ->
                val model = ActiveSpeakerItemViewModel_()
                // The position suffix keeps IDs distinct even for repeated or null member_id
                // values; for example, member "42" at index 3 gives "42_3", and a null profile at
                // index 0 gives "null_0".
                model.id("${speaker.profile?.member_id}_$position")
                model.activeSpeaker(speaker)
                model.layoutRes(position)
                add(model)
            }

            // A fixed-id spacer sized LayoutSize(0, 24.toPx()) is appended after the speakers, and
            // it is added even when active_speakers is null.
            val space = SpaceViewModel_()
            space.id("epoxySpace_bottom")
            space.spaceDecoration(LayoutSize(0, 24.toPx()))
            add(space)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, styleRes)
        // EventBus throws if an already registered subscriber registers again, so registration is
        // checked first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = CommentStockCommentatorDialogBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Runs on the main thread because it rebuilds the RecyclerView models.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserFollowChangeEvent(event: OnUserFollowChangeEvent) {
        // A failed follow request leaves the speaker list unchanged.
        if (!event.isSuccess) {
            return
        }

        // Only the first speaker whose member_id matches is updated, and it is mutated in place
        // before the rebuild.
        stockMasterWrapper.active_speakers?.firstOrNull {
            it.profile?.member_id == event.member_id
        }?.apply {
            profile?.isFollowing = event.isFollowing
        }

        mBinding.rvUserList.requestModelBuild()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Arguments must be loaded first, since initView's model builder reads stockMasterWrapper.
        loadArguments()
        initView()
    }

    companion object {
        /**
         * Bundle key under which callers put the parcelable StockActiveSpeakerWrapper read by
         * loadArguments.
         */
        const val USERS_DATA_ARG = "users_data"
    }
}
