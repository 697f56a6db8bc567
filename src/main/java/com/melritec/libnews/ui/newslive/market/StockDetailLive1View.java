/*
 * Binds one live-stream card on a stock page from a LiveEntity and handles its taps. setData fills
 * the texts, cover and status-dependent action button, stores the bound id and registers once per
 * lifecycle owner for "live_stock_book" events, so a change for the same id rebinds the card. Taps
 * on the card, cover or title open the live detail for the stored id. The action button books,
 * asks before cancelling a booking, or opens the detail, depending on status. A booking request
 * flips the entity's flag only on server success, then rebinds and shows toasts and dialogs.
 */
package com.melritec.libnews.ui.newslive.market;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewTreeLifecycleOwner;

import butterknife.BindView;
import butterknife.ButterKnife;

import callback.RequestCallback2;

import app.news.api.NewsApi;

import com.melritec.android.mdnews.export.entity.LiveEntity;
import com.melritec.common.global.entity.NotifyDialogConfig;
import com.melritec.common.router.RouterTable;
import com.melritec.common.uiLib.dialog.CommonDialog;
import com.melritec.common.utils.LiveEventBusUtils;
import com.melritec.common.utils.ShapeDrawables;
import com.melritec.common.utils.track.CommunityTracker;
import com.melritec.common.utils.trackdata.TrackDataManager;
import com.melritec.common.utils.ToastUtils;
import com.melritec.core.concurrent.TaskExecutor;
import com.melritec.core.image.ImageLoader2;
import com.melritec.core.uitls.DateUtils;
import com.melritec.core.uitls.DensityUtils;
import com.melritec.core.uitls.TimeFormat;
import com.melritec.libnews.R;
import com.melritec.libnews.R2;
import com.melritec.libnews.ui.newslive.LiveReminderHelper;
import com.melritec.libnews.ui.widget.NewsLiveRedTagView;

import global.longbridge.libpierui.button.RoundButton;
import global.longbridge.libpierui.widget.RoundImageView;

import java.util.ArrayList;
import java.util.HashMap;

import skin.support.SkinManager;
import skin.support.constraint.SkinCompatConstraintLayout;
import skin.support.content.res.SkinResources;

import appcontext.AppContextHolder;

public class StockDetailLive1View extends SkinCompatConstraintLayout {
    /**
     * Set by ButterKnife.bind in initView; binding throws if the inflated layout lacks any of
     * these ids or types, so each is non-null afterwards until unbind.
     */
    @BindView(R2.id.rb_tip)
    RoundButton rbTip;

    @BindView(R2.id.rl_status_tip)
    RelativeLayout rlStatusTip;

    @BindView(R2.id.rb_tip_living)
    RoundButton rbTipLiving;
    @BindView(R2.id.view_red_env_tip)
    NewsLiveRedTagView newsLiveRedTagView;
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.tv_source)
    TextView tvSource;
    @BindView(R2.id.tv_time)
    TextView tvTime;
    @BindView(R2.id.rb_play)
    RoundButton rbPay;
    @BindView(R2.id.riv_image)
    RoundImageView roundImageView;
    @BindView(R2.id.riv_image_bg)
    RoundImageView roundImageViewBg;

    @BindView(R2.id.cl_root_live)
    ConstraintLayout rootView;

    /**
     * Id of the entity last passed to setData; card, cover and title taps open this id, and
     * refreshIfCurrent only rebinds events carrying the same id.
     */
    private String currentLiveId;

    /**
     * Owner the event observer was registered with, compared in observeBookChanges so rebinding
     * under the same owner adds no second observer.
     */
    private LifecycleOwner observedOwner;

    public StockDetailLive1View(Context context) {
        this(context, null);
    }

    public StockDetailLive1View(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public StockDetailLive1View(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Inflates with attachToRoot true so the layout's views become children of this view; binding
     * must follow inflation because it looks the views up by id.
     */
    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.item_newslive_list_1, this, true);
        ButterKnife.bind(this, this);
    }

    /**
     * Does nothing if the view is not yet attached under a lifecycle owner, so events are only
     * received once a later setData runs while attached. setData calls this on every bind, but one
     * card registers only one observer per lifecycle owner.
     */
    public void observeBookChanges() {
        LifecycleOwner lifecycleOwner = ViewTreeLifecycleOwner.get(this);
        // Returning early on a null owner leaves observedOwner unchanged, so a later call can
        // still register.
        if (lifecycleOwner == null || lifecycleOwner == observedOwner) {
            return;
        }
        observedOwner = lifecycleOwner;
        // Every event is routed through refreshIfCurrent, which drops events for other ids.
        LiveEventBusUtils.observeEvent(lifecycleOwner, "live_stock_book", LiveEntity.class, this::refreshIfCurrent);
    }

    public void setData(LiveEntity liveEntity) {
        // Stored first so the observer registered next and the click handlers below see the new
        // id.
        currentLiveId = liveEntity.id;
        observeBookChanges();
        tvTitle.setText(liveEntity.title);
        // The source text is cleared when there is no user, so a reused card does not keep the
        // previous entity's name.
        if (liveEntity.user != null) {
            tvSource.setText(liveEntity.user.getName());
        } else {
            tvSource.setText("");
        }

        // The base text colour follows the skin mode; statuses 1 and 2 overwrite it in the switch
        // below, while 3 and 4 keep it.
        if(SkinManager.getInstance().isLightMode()){
            rbPay.setTextColor(Color.parseColor("#1f2a32"));
        }else {
            rbPay.setTextColor(Color.parseColor("#F5F6F6"));
        }
        newsLiveRedTagView.setVisibility(liveEntity.red_envelop_flag ? View.VISIBLE : View.GONE);
        ImageLoader2.loadImage(roundImageView, liveEntity.cover);
        roundImageViewBg.setBackground(ShapeDrawables.INSTANCE.createSolidDrawable(R.color.news_live_list_bg, DensityUtils.dp2px(8.0F), R.color.news_live_list_bg, 1.0F));
        tvTime.setText(DateUtils.formatDateTime(liveEntity.started_at));

        // Listeners are replaced on each bind and capture this liveEntity, so a tap always acts on
        // the entity from the latest setData call.
        rbPay.setOnClickListener(view -> {
            onLiveStatusClick(liveEntity);
            // Statuses 1 and 2 record their own click inside onLiveStatusClick; for any other
            // status the position recorded here is "play", because status is not 1 in this branch.
            if (liveEntity.status != 1 && liveEntity.status != 2) {
                trackLiveClick("recent-live", 1 == liveEntity.status ? "book" : "play", String.valueOf(liveEntity.id));
            }
        });

        rootView.setOnClickListener(v -> {
            RouterTable.INSTANCE.openNewsLiveDetailById(currentLiveId).navigation();
            trackLiveView(liveEntity.id);
        });

        roundImageViewBg.setOnClickListener(view -> {
            RouterTable.INSTANCE.openNewsLiveDetailById(currentLiveId).navigation();
            trackLiveClick("recent-live", "cover", String.valueOf(liveEntity.id));
            trackLiveView(liveEntity.id);
        });

        tvTitle.setOnClickListener(view -> {
            RouterTable.INSTANCE.openNewsLiveDetailById(currentLiveId).navigation();
            trackLiveClick("recent-live", "title", String.valueOf(liveEntity.id));
            trackLiveView(liveEntity.id);
        });

        // Status 1 shows the booking state, 2 a watch label, and 3 and 4 the formatted duration;
        // any other value leaves these views as an earlier bind set them.
        switch (liveEntity.status) {
            case 1:
                rbTip.setText(R.string.news_live_pre);

                rlStatusTip.setBackgroundResource(R.color.common_color_new_brand);
                rbPay.setText(liveEntity.isBooked() ? R.string.news_live_pre_waited : R.string.news_live_pre_wait);
                if (liveEntity.isBooked()) {
                    rbPay.setBgColorRes(R.color.main_btn_text_color);
                    rbPay.setTextColor(SkinResources.getColor(getContext(), R.color.text_color_3));
                } else {
                    rbPay.setBgColorRes(R.color.color_neutral_colour_11);
                    rbPay.setTextColor(SkinResources.getColor(getContext(), R.color.color_neutral_colour_40));
                }
                break;
            case 2:
                rbTip.setText(R.string.comment_live_playing_topiclist);

                rlStatusTip.setBackgroundResource(R.color.common_color_new_brand1);
                rbPay.setText(R.string.news_live_playing_watch);
                rbPay.setBgColorRes(R.color.color_neutral_colour_11);
                rbPay.setTextColor(SkinResources.getColor(getContext(), R.color.color_neutral_colour_40));
                break;
            case 3:
            case 4:
                // Multiplying by 1000L makes the product a long; for example, 90 becomes 90000
                // before formatting.
                rbTip.setText(TimeFormat.formatDuration(liveEntity.duration * 1000L));

                rlStatusTip.setBackgroundResource(R.color.color_07121C_60);
                rbPay.setText(R.string.news_live_playing_watch);
                break;
            default:
                break;
        }
    }

    /**
     * Rebinds only when the event's id equals currentLiveId (TextUtils.equals also treats two
     * nulls as equal), so the card updates when the same live is booked elsewhere.
     */
    private void refreshIfCurrent(LiveEntity liveEntity1) {
        if (TextUtils.equals(currentLiveId, liveEntity1.id)) {
            this.setData(liveEntity1);
        }
    }

    /**
     * Status 1 records a "book" click, then either confirms a cancel for a booked entity or books
     * directly; status 2 and all other values open the detail page, and status 2 also records a
     * "play" click.
     */
    private void onLiveStatusClick(final LiveEntity liveEntity) {
        switch (liveEntity.status) {
            case 1:
                trackLiveClick("recent-live", "book", String.valueOf(liveEntity.id));
                if (liveEntity.isBooked()) {
                    final CommonDialog dialog = CommonDialog.create(null, getContext().getString(R.string.news_live_detail_cancel_subscribe_tip));
                    dialog.clearRightBtnTypeFace();
                    dialog.setRightBtn(getContext().getString(R.string.news_live_detail_cancel_subscribe_left), view -> dialog.dismiss());
                    dialog.setLeftBtn(getContext().getString(R.string.news_live_detail_cancel_subscribe),
                            view -> {
                                onCancelBookConfirmed(liveEntity, dialog, view);
                            });
                    dialog.show(getContext());
                } else {
                    // Booking proceeds only when this check returns true; otherwise the tap has no
                    // effect beyond the tracked click.
                    if (LiveReminderHelper.isCommentServiceEnabled()) {
                        requestBook(liveEntity);
                    }
                }
                break;
            case 2:
                RouterTable.INSTANCE.openNewsLiveDetailById(liveEntity.id).navigation();
                trackLiveClick("recent-live", "play", String.valueOf(liveEntity.id));
                trackLiveView(liveEntity.id);
                break;
            default:
                RouterTable.INSTANCE.openNewsLiveDetailById(liveEntity.id).navigation();
                trackLiveView(liveEntity.id);
                break;
        }
    }

    private void onCancelBookConfirmed(LiveEntity liveEntity, CommonDialog dialog, View view) {
        // isBooked is still true here, so the request sends 2, and its success handler flips the
        // entity to not booked.
        requestBook(liveEntity);
        dialog.dismiss();
    }

    private void requestBook(final LiveEntity liveEntity) {
        // Sends 2 when the entity is already booked and 1 when it is not; the flag itself changes
        // only after the request succeeds.
        NewsApi.api.bookLive(liveEntity.id, liveEntity.isBooked() ? 2 : 1).enqueue(new RequestCallback2<Object>() {
            @Override
            public void onReqFailed(int code, String errorMsg) {
                // The flag was never flipped on failure, so the not-booked branch reports a failed
                // booking and the booked branch a failed cancel.
                if (!liveEntity.isBooked()) {
                    ToastUtils.showMessageToastRes(R.string.news_live_detail_book_fail);
                } else {
                    ToastUtils.showMessageToastRes(R.string.news_live_detail_book_cancel_fail);
                }
            }

            @Override
            public void onReqSuccess(Object result) {
                // Toggles the same entity object the card holds, so the setData below and any
                // later taps see the new state.
                liveEntity.setBooked(!liveEntity.isBooked());
                if (liveEntity.isBooked()) {
                    StockDetailLive1View.this.showFollowNotifyDialog();
                }
                showBookResult(liveEntity.isBooked());
                setData(liveEntity);
                // Casts the view's context to FragmentActivity, so the card must be hosted in one;
                // the helper receives the new booked flag.
                LiveReminderHelper.showCalendarReminderDialog((FragmentActivity) getContext(), liveEntity.title, liveEntity.started_at, liveEntity.isBooked());
            }
        });
    }

    private void showBookResult(boolean isBook) {
        if (isBook) {
            ToastUtils.showMessageToastRes(R.string.news_live_detail_book_success);
        } else {
            ToastUtils.showMessageToastRes(R.string.news_live_detail_book_cancel_success);
        }
    }

    /**
     * Sends one "community_element_click" event whose map carries the section, the tapped element
     * and the live id as a string.
     */
    private void trackLiveClick(String modeName, String position_name, String live_id) {
        HashMap<String, Object> data = new HashMap<>();
        data.put("mode_name", modeName);
        data.put("position_name", position_name);
        data.put("live_id", live_id);
        TrackDataManager.trackMap("community_element_click", data);
    }

    private void trackLiveView(String id) {
        CommunityTracker.trackContentClick(id, "个股_全景", "直播", "最近直播", null);
    }

    private void showFollowNotifyDialog() {
        // Posted through TaskExecutor with zero delay instead of run inline; the config has a
        // fixed title, a localized message and an empty list, and is shown by the account service
        // obtained from the router.
        TaskExecutor.postDelayed(() -> {
            NotifyDialogConfig config = NotifyDialogConfig.createDefConfig(
                    "订阅直播",
                    AppContextHolder.getContext().getString(R.string.account_notify_follow_live),
                    new ArrayList<>(0));
            RouterTable.INSTANCE.openAccountService()
                    .navigation().getTarget().showNotify(config);
        }, 0L);
    }
}
