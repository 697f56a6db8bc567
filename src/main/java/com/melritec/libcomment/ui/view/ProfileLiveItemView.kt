/*
 * Renders one live-stream card for an Epoxy list and lets the user book, unbook or open the
 * stream. Epoxy sets liveEntity, liveBookCallback and selectedChangeObjects, then calls bindData,
 * which fills the title, source, cover and time, and sets status-dependent labels and colours.
 * Taps on the play button go to handleRbPlayClick. That either opens the detail page or calls
 * requestBook through LiveApi, possibly after a confirmation dialog. On success the entity's
 * booked flag is flipped in place, a toast is shown and liveBookCallback gets the mutated entity.
 * liveEntity must be set before bindData runs, or the lateinit access throws.
 */
package com.melritec.libcomment.ui.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import callback.RequestCallback2
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.melritec.android.mdnews.export.api.LiveApi
import com.melritec.android.mdnews.export.api.OverlayNavApi
import com.melritec.android.mdnews.export.entity.LiveEntity
import com.melritec.android.mdnews.export.inter.ILiveBannerUtil
import com.melritec.common.router.RouterTable
import com.melritec.common.uiLib.dialog.CommonDialog
import com.melritec.common.uiLib.moduleview.ViewInflaterFactory
import com.melritec.common.utils.ShapeDrawables
import com.melritec.common.utils.ToastUtils
import com.melritec.core.image.ImageLoader2
import com.melritec.core.uitls.DateUtils
import com.melritec.core.uitls.DensityUtils
import com.melritec.core.uitls.TimeFormat
import com.melritec.libcomment.R
import com.melritec.libcomment.util.ArticleActions
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import global.longbridge.libpierui.button.RoundButton
import global.longbridge.libpierui.widget.RoundImageView
import skin.support.SkinCompatManager
import skin.support.content.res.SkinCompatResources
import skin.support.widget.SkinCompatFrameLayout

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class ProfileLiveItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = -1
) : SkinCompatFrameLayout(context, attrs, defStyleAttr) {
    /**
     * These lookups resolve on first access, which has to come after the inflation in init; the
     * first such access is roundPlayingButton in init.
     */
    private val rlStatusTip: RelativeLayout by lazy { findViewById(R.id.rl_status_tip) }
    private val roundImage: RoundImageView by lazy { findViewById(R.id.riv_image) }
    private val roundImageBg: RoundImageView by lazy { findViewById(R.id.riv_image_bg) }
    private val roundButton: RoundButton by lazy { findViewById(R.id.rb_tip) }
    private val roundPlayingButton: View by lazy { findViewById(R.id.rb_tip_living) }
    private val tvTitle: TextView by lazy { findViewById(R.id.tv_title) }
    private val tvSource: TextView by lazy { findViewById(R.id.tv_source) }
    private val tvTime: TextView by lazy { findViewById(R.id.tv_time) }
    private val rbPlay: RoundButton by lazy { findViewById(R.id.rb_play) }
    private val viewRedEnvTip: View by lazy { findViewById(R.id.view_red_env_tip) }
    /**
     * Fetched eagerly at construction, unlike the lazy view fields, since it does not depend on
     * the inflated layout; if get() returns something else, the cast throws and the view cannot be
     * constructed.
     */
    private val liveBannerUtil: ILiveBannerUtil = OverlayNavApi.api.getLiveBannerUtil().get() as ILiveBannerUtil
    private val clRoot: View by lazy { findViewById(R.id.cl_root) }

    @set:ModelProp(options = [ModelProp.Option.IgnoreRequireHashCode])
    lateinit var liveEntity: LiveEntity

    @set:CallbackProp
    var liveBookCallback: ((entity: LiveEntity) -> Unit)? = null

    @set:ModelProp
    var selectedChangeObjects :Int = 0

    init {
        // The inflater is cloned so the ViewInflaterFactory set below applies only to this inflation
        // and not to the context's shared inflater.
        val inflater = LayoutInflater.from(context).cloneInContext(context)
        inflater.factory2 = ViewInflaterFactory()
        inflater.inflate(R.layout.view_profile_live_item, this, true)
        // Hidden at inflation; bindData hides it again on every bind and only status 2 passes it
        // to liveBannerUtil.
        roundPlayingButton.visibility = View.GONE
        val bgColor = R.color.comment_live_list_bg
        // The same colour resource is passed twice, with a corner radius of 8dp converted to
        // pixels.
        roundImageBg.background = ShapeDrawables.createSolidDrawable(bgColor, DensityUtils.dp2px(8f).toFloat(), bgColor, 1f)
    }

    private fun hasCommentPermission(): Boolean {
        // Gates only new bookings: handleRbPlayClick returns without a request when this is false,
        // while cancelling is not checked.
        return ArticleActions.INSTANCE.checkCommentPermission()
    }

    private fun requestBook(item: LiveEntity) {
        // A null id is sent as an empty string. The second argument follows the current state, 2
        // when already booked and 1 otherwise, so an unbooked item sends 1 and becomes booked on
        // success.
        LiveApi.api.subscribeLive(item.id ?: "", if (item.isBooked()) 2 else 1).enqueue(object : RequestCallback2<Any> {
            override fun onReqFailed(code: Int, message: String) {
                // On failure the booked flag is left unchanged, so isBooked still tells which
                // action was attempted and picks the matching message.
                if (!item.isBooked()) {
                    ToastUtils.showMessageToastRes(R.string.news_live_detail_book_fail)
                } else {
                    ToastUtils.showMessageToastRes(R.string.news_live_detail_book_cancel_fail)
                }
            }

            override fun onReqSuccess(result: Any?) {
                // Mutates the entity the model holds; the button label is not redrawn here and
                // changes only when bindData runs again.
                item.setBooked(!item.isBooked())
                // Reads the flag after the flip, so a successful booking shows the success toast
                // and a successful cancel the cancel toast.
                showBookToast(item.isBooked())
                liveBookCallback?.invoke(item)
            }
        })
    }

    private fun showBookToast(isBooked: Boolean){
        if (isBooked) {
            //预约成功
            ToastUtils.showMessageToastRes(R.string.news_live_detail_book_success)
        } else {
            //取消预约成功
            ToastUtils.showMessageToastRes(R.string.news_live_detail_book_cancel_success)
        }
    }

    @AfterPropsSet
    fun bindData() {
        // Inside run, bare names such as title, cover and status are entity fields, and this in
        // the click lambdas is the entity.
        liveEntity.run {
            tvTitle.text = title
            tvSource.text = user?.name ?: ""
            // Every status branch from 1 to 4 overwrites this text colour, so it only survives for
            // other status values.
            if (SkinCompatManager.getInstance().isNightMode()) {
                rbPlay.setTextColor(Color.parseColor("#1f2a32"))
            } else {
                rbPlay.setTextColor(Color.parseColor("#F5F6F6"))
            }
            ImageLoader2.loadImage(roundImage, cover ?: "")

            tvTime.text = DateUtils.formatStartTime(started_at.toLong())
            // Reset on every bind so a recycled view does not keep the indicator for a non-playing
            // item.
            roundPlayingButton.visibility = View.GONE
            when (status) {
                1 -> {
                    //待直播
                    roundButton.setText(R.string.comment_live_pre)
                    rlStatusTip.setBackgroundResource(R.color.common_color_new_brand)
                    // Label and colours depend on the booked flag, which is why a rebind is needed
                    // after requestBook toggles it.
                    rbPlay.setText(if (isBooked()) R.string.news_live_pre_waited else R.string.news_live_pre_wait)
                    if (isBooked()) {
                        rbPlay.setBgColorRes(R.color.main_btn_text_color)
                        rbPlay.setTextColor(SkinCompatResources.getColor(context, R.color.text_color_3))
                    } else {
                        rbPlay.setBgColorRes(R.color.color_neutral_colour_11)
                        rbPlay.setTextColor(SkinCompatResources.getColor(context, R.color.color_neutral_colour_40))
                    }
                }
                2 -> {
                    //直播中
                    roundButton.setText(R.string.comment_live_playing_topiclist)
                    rlStatusTip.setBackgroundResource(R.color.common_color_new_brand1)
                    rbPlay.setText(R.string.news_live_playing_watch)
                    rbPlay.setBgColorRes(R.color.color_neutral_colour_11)
                    rbPlay.setTextColor(SkinCompatResources.getColor(context, R.color.color_neutral_colour_40))
                    // The playing indicator is hidden on every bind and only handed to liveBannerUtil
                    // here, so a reused view does not keep it for other statuses.
                    liveBannerUtil.updateDot(roundPlayingButton)
                }
                3, 4 -> {
                    //直播结束/回顾
                    roundButton.text = TimeFormat.formatDuration((duration * 1000).toLong())
                    rlStatusTip.setBackgroundResource(R.color.color_07121C_60)
                    rbPlay.setText(R.string.news_live_playing_watch)
                    rbPlay.setBgColorRes(R.color.color_neutral_colour_11)
                    rbPlay.setTextColor(SkinCompatResources.getColor(context, R.color.color_neutral_colour_40))
                }
            }
            // Set on every bind, both ways, so recycled views never carry the tip over.
            viewRedEnvTip.visibility = if (red_envelop_flag) View.VISIBLE else View.GONE
            // Listeners are replaced on every bind so they capture the entity currently bound, not
            // one from an earlier item.
            rbPlay.setOnClickListener {
                handleRbPlayClick(this)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
            clRoot.setOnClickListener {
                // Unlike requestBook, the id is passed through without an empty-string fallback.
                RouterTable.openNewsLiveDetailById(this.id).navigate()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
    }

    private fun handleRbPlayClick(item: LiveEntity) {
        // Only status 1 books or cancels; status 2 and every other value open the detail page, the
        // same as tapping the card.
        when (item.status) {
            1 -> {
                //待直播
                if (item.isBooked()) {
                    // 已预约时弹窗确认是否取消预约
                    val cancelPre = CommonDialog.create(
                        null,
                        context.getString(R.string.news_live_detail_cancel_subscribe_tip)
                    )
                    cancelPre.clearRightBtnTypeFace()
                    // The right button only closes the dialog and leaves the booking in place.
                    cancelPre.setRightBtn(context.getString(R.string.news_live_detail_cancel_subscribe_left)) {
                        cancelPre.dismiss()
                        SensorsDataAutoTrackHelper.trackViewOnClick(it)
                    }
                    // The left button performs the cancel: the item is still booked, so
                    // requestBook sends 2, and the dialog is dismissed at once without waiting for
                    // the response.
                    cancelPre.setLeftBtn(context.getString(R.string.news_live_detail_cancel_subscribe)) {
                        requestBook(item)
                        cancelPre.dismiss()
                        SensorsDataAutoTrackHelper.trackViewOnClick(it)
                    }
                    cancelPre.show(context)
                } else {
                    // Without comment permission the tap does nothing here, with no request and no
                    // toast.
                    if (!hasCommentPermission()) {
                        return
                    }
                    requestBook(item)
                }
            }
            2 -> {
                RouterTable.openNewsLiveDetailById(item.id).navigate()
            }
            else -> {
                RouterTable.openNewsLiveDetailById(item.id).navigate()
            }
        }
    }
}
