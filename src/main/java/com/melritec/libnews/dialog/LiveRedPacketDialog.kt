/*
 * Shows a live-stream red packet in a full-screen dialog and picks one content view from the
 * packet's state: a grabbed, emptied or expired result, a countdown, a task to complete, or the
 * grab button. The packet arrives through the fragment arguments and is read in onViewCreated.
 * Every redraw goes through updateRedPacketEntity, which posts showRedPacket to the window's decor
 * view, and showRedPacket swaps the child of containerLayout. Network calls run on the IO executor
 * and post their results back to the main thread, where they are dropped once the fragment has no
 * context. Task completion is judged from timestamps and flags in view models shared with the host
 * through its context.
 */
package com.melritec.libnews.dialog

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import app.news.api.NewsApi
import com.melritec.common.base.DismissCallback
import com.melritec.common.kotlin.extends_.toLongOrZero
import com.melritec.core.concurrent.TaskExecutor
import com.melritec.libnews.R
import com.melritec.libnews.entity.RedPacketEntity
import com.melritec.libnews.entity.RedPacketGrabbedRecordEntity
import com.melritec.libnews.entity.RedPacketTaskEntity
import com.melritec.libnews.uiLib.LiveRedPacketDelayView
import com.melritec.libnews.uiLib.LiveRedPacketGrabResultView
import com.melritec.libnews.uiLib.LiveRedPacketGrabView
import com.melritec.libnews.uiLib.LiveRedPacketLookAllResultView
import com.melritec.libnews.uiLib.LiveRedPacketTaskView
import com.melritec.libnews.viewmodel.LiveBehaviorViewModel
import com.melritec.libnews.viewmodel.RedPacketDoTaskViewModel

class LiveRedPacketDialog : DialogFragment() {

    /**
     * Resolved on first use from the fragment's view, so touching any of these views before
     * onCreateView has returned throws instead of yielding null.
     */
    private val outerLayout: ConstraintLayout by lazy {
        view?.findViewById<ConstraintLayout>(R.id.fl_outer_container) as ConstraintLayout
    }
    private val containerLayout: FrameLayout by lazy {
        view?.findViewById<FrameLayout>(R.id.fl_container) as FrameLayout
    }
    private val tipView: FrameLayout by lazy {
        view?.findViewById<FrameLayout>(R.id.fl_tip_view) as FrameLayout
    }
    private val bgView: View by lazy {
        view?.findViewById<View>(R.id.view_bg) as View
    }
    private val closeView: ImageView by lazy {
        view?.findViewById<ImageView>(R.id.iv_close) as ImageView
    }

    /**
     * The host context must be a ViewModelStoreOwner, or the cast throws. Both view models then
     * live in the host's store, so the host shares their data with this dialog.
     */
    private val liveBehaviorViewModel: LiveBehaviorViewModel by lazy {
        ViewModelProvider(context as ViewModelStoreOwner)[LiveBehaviorViewModel::class.java]
    }

    private val redPacketDoTaskViewModel: RedPacketDoTaskViewModel by lazy {
        ViewModelProvider(context as ViewModelStoreOwner)[RedPacketDoTaskViewModel::class.java]
    }

    /**
     * Current packet, replaced on each refresh and written back to the arguments on save.
     */
    private var redPacketEntity: RedPacketEntity? = null
    private var liveId: String? = null
    private var onDialogDismissListener: DismissCallback? = null
    private var doTaskClickListener: LiveRedPacketTaskView.OnDoTaskClickListener? = null
    private var onRedPacketDataChangeListener: OnRedPacketDataChangeListener? = null

    /**
     * Puts the latest packet into the arguments rather than outState, because onViewCreated reads
     * only the arguments and a recreated fragment would otherwise show the packet it was first
     * created with.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        arguments?.putParcelable(ARG_RED_PACKET_ENTITY, redPacketEntity)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = inflater.inflate(R.layout.news_live_redpacket_dialog, container)

        // A window feature has to be requested before content is set on the dialog, which is why
        // this runs here and not after the view is created.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.setCanceledOnTouchOutside(true)
        // Transparent background, zero decor padding and MATCH_PARENT size let the inflated layout
        // fill the screen and draw its own backdrop.
        dialog?.window?.apply {
            setBackgroundDrawableResource(R.color.transparent)
            setType(WindowManager.LayoutParams.TYPE_BASE_APPLICATION)
            setWindowAnimations(R.style.dialog_red_packet_in_out)
            decorView.setPadding(0, 0, 0, 0)
            attributes = attributes.apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.MATCH_PARENT
            }
        }
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        redPacketEntity = arguments?.getParcelable(ARG_RED_PACKET_ENTITY)
        liveId = redPacketEntity?.live_id
        updateRedPacketEntity(redPacketEntity)
        // Posted so the bounce starts only after the window has been laid out.
        dialog?.window?.decorView?.post {
            playBounceAnimation()
        }
    }

    /**
     * Scales the card down to 0.9, then overshoots to 1.02 and settles at 1.0 over 400 ms, giving
     * feedback after a grab or a countdown tap.
     */
    private fun playPressAnimation() {
        if (outerLayout != null) {
            val scaleXAnimator = ObjectAnimator.ofFloat(
                outerLayout,
                View.SCALE_X,
                1.0f,
                0.98f,
                0.96f,
                0.94f,
                0.92f,
                0.9f,
                0.94f,
                0.96f,
                0.98f,
                1.0f,
                1.01f,
                1.02f,
                1.01f,
                1.0f
            )
            val scaleYAnimator = ObjectAnimator.ofFloat(
                outerLayout,
                View.SCALE_Y,
                1.0f,
                0.98f,
                0.96f,
                0.94f,
                0.92f,
                0.9f,
                0.94f,
                0.96f,
                0.98f,
                1.0f,
                1.01f,
                1.02f,
                1.01f,
                1.0f
            )
            val animatorSet = AnimatorSet()
            animatorSet.duration = 400
            animatorSet.interpolator = FastOutSlowInInterpolator()
            animatorSet.play(scaleXAnimator).with(scaleYAnimator)
            animatorSet.start()
        }
    }

    /**
     * Entry bounce: up to 1.02, down to 0.98, back to 1.0 in 400 ms, with X and Y running
     * together.
     */
    private fun playBounceAnimation() {
        val scaleXAnimator = ObjectAnimator.ofFloat(
            outerLayout,
            View.SCALE_X,
            1.0f,
            1.01f,
            1.02f,
            1.01f,
            1.0f,
            0.98f,
            1.0f
        )
        val scaleYAnimator = ObjectAnimator.ofFloat(
            outerLayout,
            View.SCALE_Y,
            1.0f,
            1.01f,
            1.02f,
            1.01f,
            1.0f,
            0.98f,
            1.0f
        )
        val animatorSet = AnimatorSet()
        animatorSet.duration = 400
        animatorSet.interpolator = FastOutSlowInInterpolator()
        animatorSet.play(scaleXAnimator).with(scaleYAnimator)
        animatorSet.start()
    }

    /**
     * The kinds message, question and share_live close the dialog before the task is handed on,
     * and other kinds leave it open. The task is marked with status 1, linked to its packet, and
     * published through taskLiveData. Setting value directly means this has to run on the main
     * thread, which the task view's click handler does.
     */
    private fun handleTaskEntity(taskEntity: RedPacketTaskEntity, redPacketEntity: RedPacketEntity?) {
        if (taskEntity.kind.equals("message", true)
            || taskEntity.kind.equals("question", true)
            || taskEntity.kind.equals("share_live", true)
        ) {
            dismiss()
        }
        doTaskClickListener?.onTaskClicked(taskEntity)
        taskEntity.taskStatus = 1
        taskEntity.redPacketEntity = redPacketEntity
        redPacketDoTaskViewModel.taskLiveData.value = taskEntity
    }

    /**
     * The grab call's response is not checked. Only the following info request decides whether the
     * view refreshes, plays the press animation and notifies the data-change listener.
     */
    private fun submitOpenRedPacket(redPacketId: String?) {
        if (redPacketId == null) {
            return
        }
        TaskExecutor.ioExecutor.submit {
            NewsApi.api.grabRedEnvelope(redPacketId).execute()
            val openRsp = NewsApi.api.getRedEnvelopeInfo(redPacketId).execute()
            if (openRsp.isSuccessful && openRsp.body != null) {
                dialog?.window?.decorView?.post {
                    // The request may finish after the dialog has been detached, so with no
                    // context it skips the UI work.
                    if (context == null) {
                        return@post
                    }
                    updateRedPacketEntity(openRsp.body)
                    playPressAnimation()
                    onRedPacketDataChangeListener?.onRedPacketDataChanged(openRsp.body)
                }
            }
        }
    }

    /**
     * True means the caller counts the task as done and moves on to the grab view, and a null task
     * counts as done. Time-based kinds compare the last action time in milliseconds, divided down
     * to seconds, with displayedAt in seconds. For example, displayedAt "100" and a last speak
     * time of 101000 ms give 101 > 100, so the result is true. A null displayedAt compares against
     * 0. Unknown kinds return false.
     */
    private fun shouldShowTask(taskEntity: RedPacketTaskEntity?, displayedAt: String?): Boolean {
        if (taskEntity == null) return true
        if (taskEntity.kind.equals("message", true)) {
            return (liveBehaviorViewModel.getLastSpeakTime(liveId) / 1000) > if (displayedAt != null) displayedAt.toLongOrZero() else 0L
        }
        if (taskEntity.kind.equals("question", true)) {
            return liveBehaviorViewModel.getLastAskTime(liveId) / 1000 > if (displayedAt != null) displayedAt.toLongOrZero() else 0L
        }
        if (taskEntity.kind.equals("book_live", true)) {
            // For book_live the result is speakFlag, and for follow_teacher it is askFlag. An
            // unset flag counts as false.
            return liveBehaviorViewModel.speakFlag.value ?: false
        }
        if (taskEntity.kind.equals("follow_teacher", true)){
            return liveBehaviorViewModel.askFlag.value ?: false
        }
        if (taskEntity.kind.equals("share_live", true)) {
            return liveBehaviorViewModel.getLastShareTime(liveId) / 1000 > if (displayedAt != null) displayedAt.toLongOrZero() else 0L
        }
        return false
    }

    /**
     * Fetches who has grabbed this packet and, on success, posts the list with its progress text
     * to the look-all view.
     */
    private fun submitGrabbedRecords(redPacketId: String?) {
        TaskExecutor.ioExecutor.submit {
            val response = NewsApi.api.getRedEnvelopeRecords(redPacketId).execute()
            if (response.isSuccessful && response.body != null) {
                dialog?.window?.decorView?.post {
                    if (context == null) {
                        return@post
                    }
                    val body = response.body
                    showLookAllResult(body?.records, body?.progress)
                }
            }
        }
    }

    /**
     * bgView is skipped so the background survives each content swap.
     */
    private fun clearContentViews() {
        val count = containerLayout.childCount
        for (i in 0 until count) {
            val childView = containerLayout.getChildAt(i)
            if (childView != bgView) {
                containerLayout.removeView(childView)
            }
        }
    }

    /**
     * Does nothing when the records are null or the fragment is detached. Otherwise it replaces
     * the content with the full record list and hides the tip.
     */
    private fun showLookAllResult(redPacketRecords: List<RedPacketGrabbedRecordEntity>?, progress: String?) {
        if (redPacketRecords == null || context == null) {
            return
        }
        clearContentViews()
        tipView.visibility = View.GONE
        val grabResultView = LiveRedPacketLookAllResultView(requireContext())
        grabResultView.bindRecords(redPacketRecords, progress)
        containerLayout.addView(grabResultView)
        bgView.setBackgroundResource(R.drawable.news_live_redpacket_show_bg_ff4040)
    }

    /**
     * Public refresh entry that the countdown listener also uses. It is posted to the decor view,
     * so nothing happens while the dialog has no window.
     */
    fun updateRedPacketEntity(redPacketEntity: RedPacketEntity?) {
        dialog?.window?.decorView?.post {
            refreshRedPacket(redPacketEntity)
        }
    }

    private fun refreshRedPacket(redPacket: RedPacketEntity?) {
        showRedPacket(redPacket, false)
    }

    /**
     * Clears the container and adds exactly one content view. The branch is chosen in this order:
     * result, countdown, grab button when there are no tasks, then the last task. isTask only
     * reaches the grab view, and it tells that view the packet was reached through a task.
     */
    private fun showRedPacket(redPacket: RedPacketEntity?, isTask: Boolean) {
        // A missing packet has nothing to show, so the dialog closes.
        if (redPacket == null) {
            dismiss()
            return
        }
        clearContentViews()
        bgView.setBackgroundResource(R.drawable.news_live_redpacket_show_bg_ff4040)
        // Any one of the three flags being true selects the result view, whose action loads the
        // grabbed records.
        if (redPacket.is_grabbed == true || redPacket.is_emptied == true || redPacket.is_expired == true) {
            tipView.visibility = View.GONE
            val grabResultView = LiveRedPacketGrabResultView(requireContext())
            grabResultView.bindResult(redPacket) {
                submitGrabbedRecords(redPacket.id)
            }
            containerLayout.addView(grabResultView)
            bgView.setBackgroundResource(R.drawable.news_live_redpacket_show_bg_ec3131)
        } else {
            // A missing activate_delay counts as 0, so only a positive delay shows the countdown,
            // which DelayFinishListener ends.
            val delay = redPacket.activate_delay ?: 0L
            if (delay > 0) {
                tipView.visibility = View.VISIBLE
                val delayView = LiveRedPacketDelayView(requireContext())
                delayView.bind(redPacket, lifecycle)
                delayView.setDelayFinishListener(DelayFinishListener(redPacket, this))
                delayView.setProgressClickListener {
                    playPressAnimation()
                }
                containerLayout.addView(delayView)
            } else {
                var tasks = redPacket.tasks
                if (tasks.isNullOrEmpty()) {
                    tipView.visibility = View.VISIBLE
                    val grabView = LiveRedPacketGrabView(requireContext())
                    grabView.bindData(redPacket.member_profile, redPacket.money_description, isTask) {
                        submitOpenRedPacket(redPacket.id)
                    }
                    containerLayout.addView(grabView)
                } else {
                    tipView.visibility = View.GONE
                    // Only the last task in the list decides what is shown.
                    val taskEntity = tasks.last()
                    // With shareFlag set, a speakFlag of exactly false marks the packet expired.
                    // Any other value, including null, clears the tasks. The recursive call then
                    // ends in the result view or the grab view, since neither state leads back
                    // here.
                    if (taskEntity.kind.equals("book_live", true)) {
                        val shared = liveBehaviorViewModel.shareFlag.value ?: false
                        if (shared) {
                            val booked = liveBehaviorViewModel.speakFlag.value
                            if (booked == false) {
                                redPacket.is_expired = true
                            } else {
                                tasks.clear()
                            }
                            showRedPacket(redPacket, true)
                            return
                        }
                    }

                    // A fulfilled task is cleared from the packet itself, so the recursive call
                    // and any later refresh of the same object go straight to the grab view.
                    if (shouldShowTask(taskEntity, redPacket.displayed_at)) {
                        tasks.clear();
                        showRedPacket(redPacket, true)
                    } else {
                        val taskView = LiveRedPacketTaskView(requireContext())
                        taskView.bindTask(redPacket, object : LiveRedPacketTaskView.OnDoTaskClickListener {
                            override fun onTaskClicked(task: RedPacketTaskEntity) {
                                handleTaskEntity(task, redPacket)
                            }
                        })
                        containerLayout.addView(taskView)
                    }
                }
            }
        }
        // Registered again on every redraw. The close button always dismisses, and dismiss also
        // notifies the dismiss listener.
        closeView.setOnClickListener {
            dismiss()
        }
    }

    /**
     * The listener is told when this method is called. A cancel by an outside touch or back press
     * closes the dialog without going through here, so onCancel tells the listener instead.
     */
    override fun dismiss() {
        super.dismiss()
        onDialogDismissListener?.onDismiss()
    }

    /**
     * Cancelling by an outside touch or the back key reaches the same listener that dismiss calls.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        onDialogDismissListener?.onDismiss()
    }

    fun setOnDialogDismissListener(onDialogDismissListener: DismissCallback?) {
        this.onDialogDismissListener = onDialogDismissListener
    }

    fun setDoTaskClickListener(doTaskClickListener: LiveRedPacketTaskView.OnDoTaskClickListener?) {
        this.doTaskClickListener = doTaskClickListener
    }

    fun setOnRedPacketDataChangeListener(onRedPacketDataChangeListener: OnRedPacketDataChangeListener?) {
        this.onRedPacketDataChangeListener = onRedPacketDataChangeListener
    }

    /**
     * Setting the delay to 0 makes the next redraw skip the countdown branch and show the grab or
     * task view for the same packet object.
     */
    class DelayFinishListener(val redPacket: RedPacketEntity, val dialog: LiveRedPacketDialog) :
        LiveRedPacketDelayView.OnDelayFinishListener {
        override fun onFinish() {
            redPacket.activate_delay = 0
            dialog.updateRedPacketEntity(redPacket)
        }
    }

    /**
     * Receives the packet returned after a grab so the host can update its own copy.
     */
    interface OnRedPacketDataChangeListener {
        fun onRedPacketDataChanged(redPacketEntity: RedPacketEntity?)
    }

    /**
     * A null manager is ignored. The fixed tag is used for every instance.
     */
    fun show(manager: FragmentManager?) {
        if (manager == null) {
            return
        }
        super.show(manager, "LiveRedPacketDialog")
    }

    companion object {

        private const val ARG_RED_PACKET_ENTITY = "red_packet_entity"

        /**
         * The packet travels only through the arguments Bundle, so it has to be Parcelable. It is
         * read back in onViewCreated.
         */
        fun newInstance(redPacketEntity: RedPacketEntity?): LiveRedPacketDialog {
            val args = Bundle()
            args.putParcelable(ARG_RED_PACKET_ENTITY, redPacketEntity)
            val dialog = LiveRedPacketDialog()
            dialog.arguments = args
            return dialog
        }
    }
}
