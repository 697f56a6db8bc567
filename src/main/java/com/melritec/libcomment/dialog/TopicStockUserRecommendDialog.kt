/*
 * Bottom-sheet dialog that lists users recommended for a stock, using a view model scoped to the
 * activity. initView wires the buttons, observes memberList, and requests members for counterId;
 * each list change rebuilds the Epoxy models. The dialog closes 100 ms after a successful
 * followAll, or after follow-change events show that every member is followed. In both cases
 * dismissed is set first, and onDismiss posts it in a TopicStockUserRecommendEvent. EventBus
 * registration lasts only from onResume to onPause, and the window animation is applied 500 ms
 * after each resume and cleared on stop.
 */
package com.melritec.libcomment.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.text.TextUtils
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import com.airbnb.epoxy.EpoxyRecyclerView
import com.melritec.android.mdcomment.export.entity.TopicStockPriceLine
import com.melritec.common.base.FBaseActivity
import com.melritec.common.global.entity.OnUserFollowChangeEvent
import com.melritec.common.global.entity.StockDetail
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.mvp.IPresenter
import com.melritec.common.uiLib.dialog.BaseBottomSheetDialog
import com.melritec.common.utils.StatusBarUtils
import com.melritec.common.utils.track.CommunityTracker
import com.melritec.core.uitls.DensityUtils
import com.melritec.libcomment.R
import com.melritec.libcomment.ui.view.TopicFeaturedUserViewModel
import com.melritec.libcomment.viewmodel.TopicStockUserRecommendViewModel
import app.event.model.TopicStockUserRecommendEvent
import global.longbridge.libpierui.button.RoundButton
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 个股推荐用户对话框
 */
@SuppressLint("NotifyDataSetChanged")
class TopicStockUserRecommendDialog constructor(
        topOffset: Int,
        val counterId: String,
        val stockDetail: StockDetail?,
        val priceLineData: TopicStockPriceLine?,
) : BaseBottomSheetDialog<IPresenter<*>>(topOffset) {
    /**
     * Set only just before a close caused by following everyone, so a close by the close button or
     * any other route reports isFollowAll = false.
     */
    private var dismissed = false

    /**
     * Builds the dialog with an empty counterId and no stock data, so initView would request
     * members for an empty id.
     */
    constructor() : this(0, "", null, null)

    /**
     * Looked up lazily from the fragment's view; if it is read before the view exists, null is
     * cached and never looked up again.
     */
    private val closeButton: ImageView? by lazy {
        view?.findViewById(com.melritec.libcomment.R.id.iv_user_recommend_close)
    }
    private val recyclerView: EpoxyRecyclerView? by lazy {
        view?.findViewById(com.melritec.libcomment.R.id.rv_user_recommend)
    }
    private val actionButton: RoundButton? by lazy {
        view?.findViewById(com.melritec.libcomment.R.id.rb_user_recommend_action)
    }
    /**
     * Scoped to the host activity, so the member list outlives this dialog; context must be an
     * AppCompatActivity or this cast throws on first use.
     */
    private val viewModel: TopicStockUserRecommendViewModel by lazy {
        ViewModelProvider(context as AppCompatActivity)[TopicStockUserRecommendViewModel::class.java]
    }

    private val windowAnimationRes = R.style.photoloader_anim
    override fun getResourceId(): Int {
        return R.layout.dialog_topic_stock_user_recommend
    }

    /**
     * Posted 500 ms after each resume. onDestroy removes a pending post, and onStop resets the
     * animations to 0.
     */
    private val applyAnimationTask = Runnable {
        dialog?.window?.setWindowAnimations(windowAnimationRes)
    }
    override fun initView() {
        closeButton?.setOnClickListener {
            dismiss()
        }
        actionButton?.setOnClickListener {
            // The tap does nothing until a refresh has succeeded.
            if (viewModel.refreshSuccess.value == true) {
                val activity = context as? FBaseActivity<*>
                activity?.showProgress()
                // 请求完成后关闭弹窗
                viewModel.followAll { success ->
                    activity?.dismissProgress()
                    if (success) {
                        // Delayed by 100 ms. The state-loss variant avoids the exception a plain
                        // dismiss throws after the state has been saved.
                        view?.postDelayed({
                            dismissed = true
                            dismissAllowingStateLoss()
                        }, 100)
                    }
                }
                // Tracking runs as soon as the request is sent, over members not yet following.
                // The index counts positions in that filtered list: for [followed, A, B], A gets 0
                // and B gets 1.
                viewModel.memberList.value?.filter {
                    !(it.target?.isFollowing ?: false)
                }?.map {
                    it.target
                }?.forEachIndexed { index, user ->
                    if (user != null) {
                        CommunityTracker.trackFollowKolDetailed("关注股票_推荐用户", user.name, user.member_id, user.isFollowing, index)
                    }
                }
            }
        }
        // The dialog itself is used as the lifecycle owner, so the observer is removed when the
        // dialog is destroyed.
        viewModel.memberList.observe(this) {
            buildModels()
        }
        viewModel.refreshRecommendMembers(counterId)
    }

    override fun onDestroy() {
        view?.removeCallbacks(applyAnimationTask)
        super.onDestroy()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Posted on every dismissal, whatever caused it.
        EventBus.getDefault().post(TopicStockUserRecommendEvent(isFollowAll = dismissed))
    }

    override fun onPause() {
        super.onPause()
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        EventBus.getDefault().register(this)
        view?.postDelayed(applyAnimationTask, 500)
    }

    override fun onStop() {
        super.onStop()
        dialog?.window?.setWindowAnimations(0)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserFollowStatusChanged(event: OnUserFollowChangeEvent?) {
        event ?: return
        // Only successful follow changes update the list. After each one, the dialog closes if
        // every member is now followed, the same way it does after followAll.
        if (event.isSuccess) {
            viewModel.updateFollowing(event.member_id, event.isFollowing)
            if (viewModel.isAllFollowing()) {
                view?.postDelayed({
                    dismissed = true
                    dismissAllowingStateLoss()
                }, 100)
            }
        }
    }

    private fun buildModels() {
        recyclerView?.withModels {
            var models = viewModel.memberList.value
            // Members missing target or counter_id map to null and are dropped by mapNotNull, so
            // the later target!! cannot fail.
            models?.mapIndexed { index, item ->
                if (item.target != null && item.counter_id != null)
                    TopicFeaturedUserViewModel().apply {
                        // The model id is built from the target's id, so the same user keeps the
                        // same id across rebuilds.
                        id("user_${item.target!!.id}")
                        setAvatarUrl("StockFollowRecommendUser")
                        setWidth(index)
                        setUser(item.target)
                        setUserName(item.target?.description)
                        setSubtitle(item.last_topic_description)
                        setLayoutRes(2)
                        setMaxCount(intDpToPx(12).toInt())
                        setSpanCount(intDpToPx(6).toInt())
                        setPosition(item.year_topics_count)
                        setTitle(item.counter_id)
                        setMentionPoints(item.security_trends)
                    }
                else null
            }?.mapNotNull {
                it
            }?.forEach {
                add(it)
            }
        }
    }

    companion object {

        fun show(context: Context?, counterId: String?, stockDetail: StockDetail?, priceLineData: TopicStockPriceLine?) {
            // Shows nothing unless there is a context, a non-empty counterId, a stockDetail and a
            // priceLineData. TextUtils.isEmpty is also true for null, which makes counterId!!
            // below hold.
            if (context != null
                    && !TextUtils.isEmpty(counterId)
                    && stockDetail != null
                    && priceLineData != null) {
                // The title height in px comes from resources, or 45 dp if resources is null; the
                // status bar height is then added. For example, 45 dp at 3x density is 135 px, and
                // with a 72 px status bar that gives 207.
                val offset = context.resources?.getDimension(R.dimen.common_home_tab_title_height)?.toInt()
                        ?: DensityUtils.dpToPx(45f).toInt()
                val topOffset = offset + StatusBarUtils.getStatusBarHeight(context)
                val d = TopicStockUserRecommendDialog(
                        topOffset, counterId!!, stockDetail, priceLineData)
                d.show(context)
            }
        }
    }
}
