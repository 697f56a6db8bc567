/*
 * Shows a skinnable user avatar with an optional corner badge that marks a virtual or officially
 * certified user. Every public setter ends in loadAvatar, which starts the image load and picks
 * the badge icon and visibility. It then posts layoutOfficialBadge, which scales the badge margin
 * and padding from the current view size and tells the avatar image how much to clip under the
 * badge. The measuring overrides size the badge from the parent's measure spec. On attach, the
 * skin is applied and clipping is switched off up the parent chain so the badge may extend outside
 * its normal bounds.
 */
package com.melritec.common.uiLib

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.Dimension
import androidx.annotation.DrawableRes
import app.callback.CompletionCallback
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.imageview.ShapeableImageView
import com.melritec.common.R
import com.melritec.common.global.entity.User
import com.melritec.core.image.ImageLoader2
import com.melritec.core.uitls.DensityUtils
import skin.support.content.res.SkinCompatResources
import skin.support.widget.SkinCompatFrameLayout
import kotlin.math.max
import kotlin.math.min

class UserAvatarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SkinCompatFrameLayout(context, attrs, defStyleAttr) {

    private var defaultResId = 0
    /**
     * Receives clicks on the badge only; the avatar image itself has no listener here.
     */
    private var clickListener: OnClickListener? = null

    private val ivAvatarMain: UserAvatarImageView by lazy { findViewById<UserAvatarImageView>(R.id.iv_avatar_main) }
    private val viewOfficial: ShapeableImageView by lazy { findViewById<ShapeableImageView>(R.id.iv_cert_official) }


    /**
     * Recursion counter for disableClipUpTo; it must be reset to 0 before each walk, or later
     * walks stop early.
     */
    private var depth = 0

    /**
     * Kept so the next callback-based load can clear this target first, so a stale result cannot
     * overwrite a newer avatar.
     */
    private var loadTarget: UserAvatarLoadTarget? = null

    init {
        val layoutInflater = LayoutInflater.from(context)
        layoutInflater.inflate(R.layout.view_user_avatar, this, true)
        viewOfficial.setOnClickListener {
            clickListener?.onClick(it)
        }

        defaultResId = R.mipmap.account_avatar_default_ic

    }

    /**
     * Sets equal right and bottom margins; layoutOfficialBadge passes a negative value so the
     * badge reaches past the avatar edge.
     */
    private fun applyBadgeMargin(badge: View, margin: Int) {
        val params = (badge.layoutParams as? ViewGroup.MarginLayoutParams)?.also {
            it.rightMargin = margin
            it.bottomMargin = margin
        }
        badge.layoutParams = params
    }

    /**
     * Scales badge spacing against a 44dp reference avatar. For example, at density 2 and an 88dp
     * (176px) view, refDp is 88px and marginFromE is 6px, so margin = 176*6/88 = 12px. Padding is
     * min(2*176/88 = 4, 3) + 1 = 4px. It returns unchanged while the view still has no size.
     */
    private fun layoutOfficialBadge() {
        val dstSize = max(height, width).toFloat()
        if (dstSize <= 0f) return

        val refDp = DensityUtils.dp2px(44f).toFloat()
        val marginFromE = DensityUtils.dp2px(3f)
        val margin = (dstSize * marginFromE / refDp).toInt()

        if (viewOfficial.visibility == View.VISIBLE) {
            viewOfficial.strokeWidth = 0f
            val padding = min(DensityUtils.dp2px(1f) * dstSize / refDp, 3f).toInt() + 1
            viewOfficial.setPadding(padding, padding, padding, padding)
            applyBadgeMargin(viewOfficial, -margin)
        }

        val visible = viewOfficial.visibility == View.VISIBLE

        val extendBottomPx = if (visible) margin.toFloat() else 0f
        val badgeHeightPx = if (visible) viewOfficial.measuredHeight.toFloat() else 0f

        // 按徽章尺寸更新头像的裁剪区域
        ivAvatarMain.post {
            ivAvatarMain.setDrawClip(visible)
            ivAvatarMain.setDrawClipParams(
                badgeHeightPx,
                extendBottomPx
            )
            ivAvatarMain.invalidate()
        }
    }

    // 加载完成后设置头像并回调，失败时显示占位图
    private class UserAvatarLoadTarget(private val placeholder: Drawable?, private val view: UserAvatarView, private val callback: CompletionCallback<Drawable>) : SimpleTarget<Drawable>() {
        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
            view.ivAvatarMain.setImageDrawable(resource)
            callback.onSuccess(resource)
        }

        override fun onLoadFailed(errorDrawable: Drawable?) {
            view.ivAvatarMain.setImageDrawable(placeholder)
            callback.onFail()
        }
    }

    @JvmOverloads
    fun setSystemData(@DrawableRes imageResId: Int) {
        viewOfficial.visibility = GONE
        ivAvatarMain.setDrawClip(false)
        ivAvatarMain.setImageResource(imageResId)
        ivAvatarMain.setPadding(0, 0, 0, 0)
        invalidate()
    }

    fun resetSystemData() {
        // Uses the skin-mapped built-in default rather than the current defaultResId.
        setSystemData(SkinCompatResources.getTargetResId(context, R.mipmap.account_avatar_default_ic))
    }

    @JvmOverloads
    fun setAvatar(userAvatar: String?, isCertification: Boolean?, isVirtual : Boolean?, @Dimension strokeWidth: Float, strokeColor: Int?) = loadAvatar(userAvatar, isCertification, isVirtual, strokeWidth, strokeColor, null)

    @JvmOverloads
    fun setUserAvatar(user: User?, callback: CompletionCallback<Drawable>? = null) {
        loadAvatar(user?.getAvatar(), user?.isCertification(), user?.isVirtual(), callback = callback)
    }

    @JvmOverloads
    fun setUserDataStyled(user: User?, @Dimension strokeWidth: Float, strokeColor: Int?) {
        loadAvatar(user?.getAvatar(), user?.isCertification(), user?.isVirtual(), strokeWidth = strokeWidth, strokeColor = strokeColor)
    }

    fun resetDefaultResId() {
        defaultResId = R.mipmap.account_avatar_default_ic
    }

    /**
     * Non-positive ids are ignored, so the previous placeholder stays.
     */
    fun setDefaultResId(defaultResId: Int) {
        if (defaultResId <= 0) return
        this.defaultResId = defaultResId
    }

    /**
     * True only when the last load showed the official badge; applySkin reads it to pick the icon
     * again.
     */
    private var certified  = false

    /**
     * After a skin change, the badge stroke color and icon are resolved again from the new skin.
     * Errors while setting the stroke color are swallowed, so the icon update still runs.
     */
    override fun applySkin() {
        super.applySkin()

        try {
            viewOfficial.setStrokeColor(SkinCompatResources.getColorStateList(context, R.color.front_bg_color_1))
        } catch (e: Exception) {

        }

        if (viewOfficial.visibility == VISIBLE) {
            if (certified){
                viewOfficial.setImageResource(SkinCompatResources.getTargetResId(context, R.mipmap.icon_avatar_official))
            }else{
                viewOfficial.setImageResource(SkinCompatResources.getTargetResId(context, R.mipmap.icon_avatar_virtual))
            }
        }

    }

    /**
     * The badge goes through measureOfficialBadge on both measuring paths; all other children use
     * the normal measurement.
     */
    override fun measureChild(child: View?, parentWidthMeasureSpec: Int, parentHeightMeasureSpec: Int) {

        if (!measureOfficialBadge(child, parentWidthMeasureSpec, parentHeightMeasureSpec)) {
            super.measureChild(child, parentWidthMeasureSpec, parentHeightMeasureSpec)
        }
    }

    override fun measureChildWithMargins(child: View?, parentWidthMeasureSpec: Int, widthUsed: Int, parentHeightMeasureSpec: Int, heightUsed: Int) {
        if (!measureOfficialBadge(child, parentWidthMeasureSpec, parentHeightMeasureSpec)) {
            super.measureChildWithMargins(child, parentWidthMeasureSpec, widthUsed, parentHeightMeasureSpec, heightUsed)
        }
    }

    /**
     * Gives the badge an exact square-ish size of 39% of the parent spec sizes plus 1px, whatever
     * the spec mode. For example, a 120px width gives (46.8).toInt() + 1 = 47px. A spec size of 0
     * gives 1px. It returns false for any other child, so the caller measures that child as usual.
     */
    private fun measureOfficialBadge(child: View?, parentWidthMeasureSpec: Int, parentHeightMeasureSpec: Int): Boolean {
        val width: Int = MeasureSpec.getSize(parentWidthMeasureSpec)
        val height: Int = MeasureSpec.getSize(parentHeightMeasureSpec)
        if (child != null && child.id == R.id.iv_cert_official) {
            child.measure(
                MeasureSpec.makeMeasureSpec((0.39f * width).toInt() + 1, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec((0.39f * height).toInt() + 1, MeasureSpec.EXACTLY)
            )
            return true
        }
        return false
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        applySkin()

        // Ensure the parent chain does not clip children.
        depth = 0
        // With the default maxDepth of 3, this view and its first two ancestors have clipChildren
        // and clipToPadding turned off. The walk also stops early at a null parent.
        disableClipUpTo(this)
    }

    /**
     * 对自身及向上共 3 层视图关闭裁剪，避免子View被圆角/矩形裁剪遮挡。
     */
    private fun disableClipUpTo(root: View?, maxDepth: Int = 3) {
        depth += 1
        if (root == null || depth > maxDepth) return
        if (root is ViewGroup) {
            root.clipChildren = false
            root.clipToPadding = false
        }
        disableClipUpTo(root.parent as? View, maxDepth)
    }

    @JvmOverloads
    fun setAvatarCertified(
        userAvatar: String?,
        isOfficial: Boolean?
    ) {
        setAvatar(userAvatar, isOfficial, false, strokeWidth = 0f, strokeColor = null)
    }

    @JvmOverloads
    fun setAvatarWithVirtual(
        userAvatar: String?,
        isOfficial: Boolean?,
        isVirtual: Boolean?
    ) {
        setAvatar(userAvatar, isOfficial, isVirtual, strokeWidth = 0f, strokeColor = null)
    }

    @JvmOverloads
    fun setUserDataWithStroke(
        user: User?,
        @Dimension strokeWidth: Float = DensityUtils.dp2px(1f).toFloat()
    ) {
        setUserDataStyled(user, strokeWidth = strokeWidth, strokeColor = null)
    }

    @JvmOverloads
    fun setUserData(user: User?) {
        setUserDataStyled(user, strokeWidth = 0f, strokeColor = null)
    }

    @JvmOverloads
    fun setUserDataWithCallback(
        user: User?
    ) {
        setUserAvatar(user, null)
    }

    fun setAvatarData(
        avatar: String?,
        certification: Boolean?,
        isVirtual: Boolean?
    ) {
        loadAvatar(avatar, certification, isVirtual)
    }

    @JvmOverloads
    fun setAvatarWithStroke(
        userAvatar: String?,
        isOfficial: Boolean?,
        isVirtual: Boolean? = false,
        @Dimension strokeWidth: Float = DensityUtils.dp2px(1f).toFloat()
    ) {
        setAvatar(userAvatar, isOfficial, isVirtual, strokeWidth = strokeWidth, strokeColor = null)
    }

    fun setVOnClickListener(listener: OnClickListener) {
        clickListener = listener
    }

    /**
     * The badge is reset to GONE first, so a user who is neither virtual nor certified shows no
     * badge. The virtual flag takes precedence over certification when both are true.
     */
    private fun loadAvatar(userAvatar: String?,
                           isCertification: Boolean?,
                           isVirtual : Boolean?,
                           @Dimension strokeWidth: Float = 0f,
                           strokeColor: Int? = null,
                           callback: CompletionCallback<Drawable>? = null) {
        val placeHolder = SkinCompatResources.getDrawable(context, defaultResId)
        loadImage(userAvatar, callback, placeHolder)

        // 处理认证标识
        viewOfficial.visibility = View.GONE
        if (isVirtual == true){
            certified = false
            viewOfficial.setImageResource(SkinCompatResources.getTargetResId(context, R.mipmap.icon_avatar_virtual))
            viewOfficial.visibility = View.VISIBLE
        } else if (isCertification == true) {
            certified = true
            viewOfficial.setImageResource(SkinCompatResources.getTargetResId(context, R.mipmap.icon_avatar_official))
            viewOfficial.visibility = View.VISIBLE
        }

        // Posted so the badge layout uses the size the view has when the queued task runs, rather
        // than the size at call time.
        post {
            layoutOfficialBadge()
        }
    }

    /**
     * Without a callback, the loading library sets the image directly. With a callback, Glide
     * loads into a tracked target so success and failure can be reported.
     */
    private fun loadImage(userAvatar: String?, callback: CompletionCallback<Drawable>?, placeHolder: Drawable?) {
        // 未传callback的，直接显示
        if (callback == null) {
            ImageLoader2.loadImage(ivAvatarMain, userAvatar ?: "")
            return
        }

        // layoutParams width and height may be MATCH_PARENT or WRAP_CONTENT (negative), in which
        // case the w > 0 && h > 0 check skips the size override. The measured size is used only
        // when there are no layout params.
        val w = layoutParams?.width ?: measuredWidth
        val h = layoutParams?.height ?: measuredHeight
        loadTarget?.let { Glide.with(context).clear(it) }
        val target = UserAvatarLoadTarget(placeHolder, this, callback)
        loadTarget = target
        val request = Glide.with(context).load(userAvatar ?: "")
        (if (w > 0 && h > 0) request.override(w, h) else request).into(target)
    }

    /**
     * Resizes only the avatar image. The badge keeps taking its size from this view's measure
     * spec.
     */
    fun setAvatarSize(size: Int) {
        ivAvatarMain.layoutParams?.also {
            it.width = size
            it.height = size
        }
        ivAvatarMain.requestLayout()
    }
}
