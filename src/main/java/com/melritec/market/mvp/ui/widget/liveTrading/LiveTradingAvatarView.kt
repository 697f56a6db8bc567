/*
 * A `FrameLayout` that shows up to three overlapping avatars of the users who posted the most
 * recent chat messages, driven by LiveData on `LiveTradingChatModel`. On each message update it
 * picks up to three distinct recent posters and adds them oldest first. It adds them instantly via
 * `shiftAndAddAvatar` while `chatAreaShow` is true, otherwise with animation via
 * `animateAddAvatar`. Each add shifts the existing children right by `avatarStep` and grows the
 * width toward `maxWidth`. `avatarViews` maps `member_id` to its child view, and every removal
 * path must also drop that entry. `animatingMemberId` and `pendingUsers` make animated adds run
 * one at a time in arrival order.
 */
package com.melritec.market.mvp.ui.widget.liveTrading

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.interpolator.view.animation.FastOutLinearInInterpolator
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.melritec.common.global.entity.User
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.uiLib.UserAvatarView
import com.melritec.core.uitls.DensityUtils
import com.melritec.core.uitls.ListUtils
import com.melritec.market.R
import com.melritec.market.mvp.model.LiveTradingChatModel
import com.melritec.market.mvp.model.entity.LiveTradingChatMessage

/**
 * 核心功能：
 * 1. 头像动画效果（添加、移动、淡出）
 * 2. 从聊天数据中提取用户并展示
 * 3. 限制显示的头像数量（最多3个）
 */
class LiveTradingAvatarView(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs) {

    // ==================== 常量定义 ====================

    /** 头像淡出动画时长 (ms) */
    private val fadeDurationMs: Long = 300L

    /** 头像位置移动动画时长 (ms) */
    private val moveDurationMs: Long = 300L

    /** 最大显示头像数量 */
    private val maxAvatars: Int = 3

    /** 最大区域宽度 */
    private val maxWidth = DensityUtils.dpToPx(66.0f)

    /** 单个头像大小 */
    private val avatarSize = DensityUtils.dpToPx(28.0f)

    /** 头像移动步长 */
    private val avatarStep = DensityUtils.dpToPx(20f)

    /** 头像重叠 */
    private val avatarSpacing = -DensityUtils.dpToPx(4f)

    // ==================== ViewModel ====================

    /** 聊天模型，使用 lazy 延迟初始化 */
    private val chatModel: LiveTradingChatModel by lazy {
        // The context must be a `ViewModelStoreOwner`, and `observeChatModel` also casts it to
        // `AppCompatActivity`, so the view only works when inflated directly in an activity; the
        // lazy model is first created during `init`.
        ViewModelProvider(context as ViewModelStoreOwner).get(LiveTradingChatModel::class.java)
    }

    /** 账户服务 */
    val accountService: AccountService =
        RouterTable.openAccountService().route().target() as AccountService

    // ==================== 数据管理 ====================

    /** 记录成员ID对应的头像视图 */
    private val avatarViews = LinkedHashMap<String, UserAvatarView>()

    /** 等待动画添加的用户 */
    private val pendingUsers = ArrayList<User>()

    /** 正在动画添加的成员ID */
    private var animatingMemberId: String? = null

    // ==================== 初始化 ====================

    init {
        // Width starts at 0 and is widened as avatars are added.
        layoutParams = ViewGroup.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT)
        observeChatModel()
    }

    // ==================== 动画相关方法 ====================

    /**
     * 静默添加头像（不做动画）
     * 直接移动现有头像并添加新头像
     */
    private fun shiftAndAddAvatar(user: User) {
        // 已存在则跳过
        if (avatarViews.containsKey(user.member_id)) return

        // 如果已达到最大数量，移除最早添加的头像
        if (childCount >= maxAvatars) {
            // When full, the oldest child at index 0 is dropped at once, and its map entry goes
            // with it so that user can be added again later.
            val firstChild = getChildAt(0)
            firstChild?.let {
                removeView(it)
                removeAvatarView(it)
            }
        }

        // 移动所有现有头像位置
        val translateX = avatarStep.toFloat()
        // Existing children get staggered offsets. With two children, index 0 moves to 2×20dp =
        // 40dp and index 1 to 20dp, while the new avatar sits at 0, so the newest is leftmost and
        // older ones move right.
        for (index in 0 until childCount) {
            val x = if (childCount < maxAvatars) {
                (childCount - index).toFloat() * translateX
            } else {
                (maxAvatars - index).toFloat() * translateX
            }
            getChildAt(index).translationX = x
        }

        // 更新容器宽度
        layoutParams.width = maxWidth.coerceAtMost(
            childCount * avatarSize + (childCount - 1) * avatarSpacing
            + avatarSize + avatarSpacing
        )
        // Assigning `layoutParams` back to itself calls `setLayoutParams`, which requests a layout
        // so the new width takes effect.
        layoutParams = layoutParams

        // 添加新头像
        addAvatar(user)
    }

    /**
     * 添加新头像（带动画）
     */
    private fun animateAddAvatar(user: User) {
        // 已存在则跳过
        if (avatarViews.containsKey(user.member_id)) return
        // A member who is already animating or already queued is ignored, so repeated message
        // updates do not queue the same user twice.
        if (user.member_id == animatingMemberId || pendingUsers.any { it.member_id == user.member_id }) return
        // 上一个头像动画未结束时排队等待
        if (animatingMemberId != null) {
            // Queued users are replayed one by one, first in first out, from the end listener
            // below.
            pendingUsers.add(user)
            return
        }
        animatingMemberId = user.member_id

        // The fading view stays a child until its fade ends, so `childCount` is still 3 during the
        // shift. The offsets then become 60, 40 and 20dp, which pushes the fading view further
        // right.
        val needRemoveFirst = childCount >= maxAvatars
        if (needRemoveFirst) {
            // 需要移除第一个，执行移除动画
            val firstChild = getChildAt(0)
            fadeOutAvatar(firstChild)
        }

        // 移动现有头像后添加新头像
        animateAvatarsShift(translateX = avatarStep.toFloat(), object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                addAvatar(user)
                // Clearing `animatingMemberId` before the recursive call is required; otherwise
                // the next queued user would be put straight back into the queue.
                animatingMemberId = null
                if (pendingUsers.isNotEmpty()) {
                    animateAddAvatar(pendingUsers.removeAt(0))
                }
            }
        })
    }

    // ==================== 私有方法 ====================

    /**
     * 添加头像视图
     */
    private fun addAvatar(user: User) {
        // 根据账户状态选择颜色
        val bgColorId = if (accountService.isDarkMode()) {
            R.color.color_1F2932
        } else {
            R.color.color_666D73
        }
        val bgColor = ContextCompat.getColor(context, bgColorId)

        val avatarView = UserAvatarView(context)
        val avatarParams = LayoutParams(avatarSize, avatarSize)
        avatarView.setUserDataStyled(user, DensityUtils.dpToPx(2.0f).toFloat(), bgColor)
        // Added last with no translation, the new avatar sits at the left edge and is drawn above
        // the older ones it overlaps.
        addView(avatarView, avatarParams)

        // 记录成员对应的视图
        avatarViews[user.member_id] = avatarView

        // 确保只保留指定数量
        trimExtraAvatars()
    }

    /**
     * 淡出移除头像
     */
    private fun fadeOutAvatar(view: View) {
        val fadeOut = ObjectAnimator.ofFloat(view, View.ALPHA, 1f, 0f).apply {
            duration = fadeDurationMs
            interpolator = FastOutLinearInInterpolator()
        }
        fadeOut.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // The view and its map entry are removed only when the fade ends, about 300ms
                // after it starts.
                removeView(view)
                removeAvatarView(view)
            }
        })

        fadeOut.start()
    }

    /**
     * 构建最新的用户映射
     */
    private fun buildLatestUsers(chatMessages: ArrayList<LiveTradingChatMessage>): LinkedHashMap<String, User> {
        val latestUsers = LinkedHashMap<String, User>()

        // Walks from the newest message back and stops after three distinct members. For posters
        // A, B, A, C (oldest to newest), the map's key order is C, A, B. A repeated member keeps
        // its first position, but its value is replaced by the `User` from the older message.
        for (i in chatMessages.lastIndex downTo 0) {
            val chatMessage = chatMessages[i]
            // Messages without a user are skipped.
            val user = chatMessage.user ?: continue

            latestUsers[user.member_id] = user

            if (latestUsers.size == maxAvatars) {
                break
            }
        }
        return latestUsers
    }

    /**
     * 观察ViewModel数据变化
     */
    private fun observeChatModel() {
        // 监听消息列表变化
        chatModel.messages.observe(context as AppCompatActivity) { chatMessages ->
            onMessagesChanged(chatMessages)
        }

        // 监听重置状态
        chatModel.resetStatus.observe(context as AppCompatActivity) {
            onResetStatusChanged()
        }
    }

    /**
     * 消息列表变化处理
     */
    private fun onMessagesChanged(chatMessages: ArrayList<LiveTradingChatMessage>?) {
        // An empty list clears the children, the map and the queue; the width and
        // `animatingMemberId` are left as they are.
        if (ListUtils.isEmpty(chatMessages)) {
            removeAllViews()
            avatarViews.clear()
            pendingUsers.clear()
            return
        }

        val latestUsers = buildLatestUsers(chatMessages!!)
        // Iterating backwards adds the oldest of the chosen users first and the newest last, so
        // the newest ends up leftmost. In the C, A, B example the order of adds is B, A, C.
        val entries = ArrayList(latestUsers.entries)
        val listIterator = entries.listIterator(entries.size)
        while (listIterator.hasPrevious()) {
            val previous = listIterator.previous()
            // `chatAreaShow` is read again for each user, so the mode can differ within one
            // update.
            if (chatModel.chatAreaShow.value == true) {
                shiftAndAddAvatar(previous.value)
            } else {
                animateAddAvatar(previous.value)
            }
        }
    }

    /**
     * 重置状态处理
     */
    private fun onResetStatusChanged() {
        // The width is changed in place without reassigning `layoutParams`.
        layoutParams.width = 0
        removeAllViews()
        avatarViews.clear()
        pendingUsers.clear()
    }

    /**
     * 移除指定头像视图
     */
    private fun removeAvatarView(view: View) {
        // Matches on the view instance, since the caller only has the view and not the member id.
        val iterator = avatarViews.iterator()
        while (iterator.hasNext()) {
            val entry = iterator.next()
            if (entry.value == view) {
                iterator.remove()
                break
            }
        }
    }

    /**
     * 移除超出最大数量的头像
     */
    private fun trimExtraAvatars() {
        if (childCount > maxAvatars) {
            for (index in maxAvatars until childCount) {
                getChildAt(index)?.let { view ->
                    removeView(view)
                    removeAvatarView(view)
                }
            }
        }
    }

    /**
     * 创建宽度变化动画
     */
    private fun createWidthAnimator(endWith: Int): ValueAnimator {
        // Animates from the last measured width and reassigns `layoutParams` on every frame so
        // each step is laid out.
        val widthAnimator = ValueAnimator.ofInt(measuredWidth, endWith)
        widthAnimator.addUpdateListener {
            layoutParams.width = it.animatedValue as Int
            layoutParams = layoutParams
        }
        widthAnimator.duration = moveDurationMs
        return widthAnimator
    }

    /**
     * 带动画的头像整体移动
     */
    private fun animateAvatarsShift(translateX: Float, animatorListenerAdapter: AnimatorListenerAdapter) {
        val toAnimAvatars: MutableList<View> = ArrayList<View>()
        for (index in 0 until childCount) {
            val child = getChildAt(index)
            toAnimAvatars.add(child)
        }
        // With no children there is nothing to move, so the listener is called at once with a
        // blank animator; the first avatar is added synchronously, and no width animation runs.
        if (ListUtils.isEmpty(toAnimAvatars)) {
            animatorListenerAdapter.onAnimationEnd(ObjectAnimator())
            return
        }
        val animatorSet = AnimatorSet()
        animatorSet.duration = moveDurationMs
        // Delayed by the fade duration so the shift starts after the oldest avatar has faded out.
        animatorSet.startDelay = fadeDurationMs
        animatorSet.interpolator = FastOutLinearInInterpolator()

        var needAnim: AnimatorSet.Builder? = null
        val sumList = toAnimAvatars.size
        // 使用当前子视图数量计算偏移量，而不是添加后的数量
        for (index in 0 until sumList) {
            val x = if (childCount < maxAvatars) {
                (childCount - index).toFloat() * translateX
            } else {
                (maxAvatars - index).toFloat() * translateX
            }
            val animator = ObjectAnimator.ofFloat(toAnimAvatars[index], View.TRANSLATION_X, x)
            if (needAnim == null) {
                needAnim = animatorSet.play(animator)
            } else {
                needAnim!!.with(animator)
            }
        }
        // The target width uses the child count before the add: (n+1)×28 − n×4 in dp, capped at
        // 66dp. One child gives 52dp; two children give 76dp, capped to 66dp.
        needAnim?.with(
            createWidthAnimator(
                maxWidth.coerceAtMost(
                    childCount * avatarSize + (childCount - 1) * avatarSpacing
                            + avatarSize + avatarSpacing
                )
            )
        )

        // The caller's listener fires when the whole set ends, which is about 600ms after `start`,
        // delay included.
        animatorSet.addListener(animatorListenerAdapter)
        animatorSet.start()
    }
}
