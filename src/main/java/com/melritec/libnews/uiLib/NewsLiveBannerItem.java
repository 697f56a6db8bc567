/*
 * Binds a live-stream entity into a banner row: cover image, title, host name or start time, a
 * live badge, a red-envelope icon and, for upcoming streams, a reserve button. bindView stores the
 * entity and row view in fields that later calls share. setRedEnvelopeMargin reads the row view,
 * and the booking observer rebinds the button against both when a subscribe event for the same id
 * arrives. Status 2 shows the live badge, status 1 shows the start date and reserve button, and
 * other values show neither. Static helpers trim a list to three items and toggle a trailing arrow
 * on a text view.
 */
package com.melritec.libnews.uiLib;

import app.adapter.ItemViewBinder;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.melritec.android.mdnews.export.entity.LiveEntity;
import com.melritec.common.utils.LiveEventBusUtils;
import com.melritec.core.image.ImageLoader2;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.DateUtils;
import com.melritec.core.uitls.DensityUtils;
import com.melritec.libnews.R;
import com.melritec.libnews.utils.LiveBannerUtil;
import com.melritec.libnews.utils.LiveSubscribeHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import global.longbridge.libpierui.button.RoundButton;
import global.longbridge.libpierui.widget.RoundImageView;

import java.util.ArrayList;
import java.util.List;

import skin.support.content.res.SkinCompatResources;

public class NewsLiveBannerItem implements ItemViewBinder<LiveEntity> {

    /**
     * Used to call updateDot on the live badge when the status is 2.
     */
    private LiveBannerUtil bannerUtil = new LiveBannerUtil();
    private int defaultPosition;
    private int cornerRadius;
    private int imageHeight;
    private int placeholderRes;
    /**
     * Last bound entity and row, shared with the booking observer and setRedEnvelopeMargin; each
     * instance tracks only the most recent bind.
     */
    private LiveEntity entity;
    private View itemView;

    /**
     * Row height is fixed at 144dp, converted to pixels once at construction.
     */
    public NewsLiveBannerItem(int cornerRadius, int placeholderRes) {
        this.cornerRadius = cornerRadius;
        this.placeholderRes = placeholderRes;
        this.defaultPosition = -1;
        this.imageHeight = DensityUtils.dp2px(144);
    }

    /**
     * Bounds must be set here, because setCompoundDrawables draws with the drawable's current
     * bounds. Hiding the arrow clears all four sides.
     */
    public static void setRightArrowVisible(TextView tv, boolean visible) {
        if (visible) {
            Drawable drawable = SkinCompatResources.getDrawable(tv.getContext(), R.mipmap.app_arrow_right);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tv.setCompoundDrawables(null, null, drawable, null);
        } else {
            tv.setCompoundDrawables(null, null, null, null);
        }
    }

    /**
     * Null or empty input yields a new empty list. More than three items returns a subList view
     * backed by the input, so five items give the first three. Three or fewer returns the input
     * itself.
     */
    public static List<LiveEntity> takeFirstThree(List<LiveEntity> topicsBeans) {
        if (CollectionUtils.isEmpty(topicsBeans)) return new ArrayList<>();
        if (topicsBeans.size() > 3) {
            return topicsBeans.subList(0, 3);
        }
        return topicsBeans;
    }

    @Override
    public int getLayoutId() {
        return R.layout.news_section_banner_item;
    }

    @Override
    public void bindView(View viewHolder, LiveEntity data, int position, int adapterPosition) {
        entity = data;
        // Stored before bindStatusInfo, because setRedEnvelopeMargin looks up the icon through
        // this field.
        itemView = viewHolder;
        RoundImageView banner_image = viewHolder.findViewById(R.id.banner_image);
        // Height is applied to the row's own layout params, not the image's, and only when it is
        // positive.
        ViewGroup.LayoutParams lp = viewHolder.getLayoutParams();
        if (imageHeight > 0) {
            lp.height = imageHeight;
        }
        banner_image.setRadius(cornerRadius);
        // A null cover is passed to the loader as an empty string.
        ImageLoader2.loadPlaceholderRes(banner_image, data.cover == null ? "" : data.cover, placeholderRes);
        bindStatusInfo(viewHolder, data);
        bindReserveButton(viewHolder, data);
    }

    private void bindStatusInfo(View viewHolder, LiveEntity data) {
        RelativeLayout ll_status_living = viewHolder.findViewById(R.id.rl_status_living);
        ImageView iv_red_envelope = viewHolder.findViewById(R.id.iv_red_envelope);
        TextView tv_title = viewHolder.findViewById(R.id.news_tv_news_title);
        TextView tv_time = viewHolder.findViewById(R.id.news_tv_news_time);

        // Badge and red envelope are hidden first, so a recycled row does not keep them from an
        // earlier entity.
        ll_status_living.setVisibility(View.GONE);
        iv_red_envelope.setVisibility(View.GONE);

        if (data == null) return;
        tv_title.setText(data.title);
        if (data.user != null) {
            tv_time.setText(data.user.getName());
        } else {
            tv_time.setText("");
        }

        // Status 2 shows the live badge with a 5dp envelope margin. Status 1 uses a 12dp margin
        // and replaces the host name with the start date plus the live label. Other values keep
        // the host name and a 12dp margin.
        switch (data.status) {
            case 2:
                ll_status_living.setVisibility(View.VISIBLE);
                View rb_tip_living = ll_status_living.findViewById(R.id.rb_tip_living);
                bannerUtil.updateDot(rb_tip_living);
                setRedEnvelopeMargin(data.red_envelop_flag, DensityUtils.dp2px(5));
                break;
            case 1:
                setRedEnvelopeMargin(data.red_envelop_flag, DensityUtils.dp2px(12));
                String date = DateUtils.formatDate(data.started_at);
                tv_time.setText(String.format("%s %s", date, viewHolder.getResources().getString(R.string.news_live_detail_live)));
                break;
            case 0:
            case 3:
            default:
                setRedEnvelopeMargin(data.red_envelop_flag, DensityUtils.dp2px(12));
                break;
        }
    }

    private void bindReserveButton(View viewHolder, LiveEntity data) {
        if (viewHolder == null || data == null) return;
        Context context = viewHolder.getContext();
        RoundButton reserve = viewHolder.findViewById(R.id.rb_reserve);
        // Only status 1 shows the button. Otherwise the click listener is cleared, so a recycled
        // row cannot toggle a booking for another entity.
        if (data.status != 1) {
            reserve.setVisibility(View.GONE);
            reserve.setOnClickListener(null);
        } else {
            reserve.setVisibility(View.VISIBLE);
            boolean isBooked = data.isBooked();
            if (isBooked) {
                reserve.setText(R.string.news_live_pre_waited);
                reserve.setTextColor(0xFFAFB3B6);
                reserve.setBgColorRes(R.color.tag_bg_color);
            } else {
                reserve.setText(R.string.news_live_pre_wait);
                reserve.setTextColor(Color.WHITE);
                reserve.setBgColorRes(R.color.brand_100);
            }

            // Toggles the booking for this entity and reports the click to analytics tracking.
            reserve.setOnClickListener((v) -> {
                LiveSubscribeHelper.INSTANCE.toggleBook(data, context);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });

            // Booking events are observed only when the context is a LifecycleOwner; otherwise the
            // button refreshes only on the next bind.
            if (context instanceof LifecycleOwner) {
                LiveEventBusUtils.observeEvent((LifecycleOwner) context, "news_live_subscribe", LiveEntity.class, bookingObserver);
            }
        }
    }

    // Refreshes the reserve button when the booking state of the shown live changes
    private Observer<LiveEntity> bookingObserver = new Observer<LiveEntity>() {
        @Override
        public void onChanged(LiveEntity changed) {
            // Events for other lives are ignored by id. On a match, the booked flag is copied onto
            // the stored entity and the button is rebound on the stored row view.
            if (entity != null && TextUtils.equals(changed.id, entity.id)) {
                entity.setBooked(changed.isBooked());
                bindReserveButton(itemView, entity);
            }
        }
    };

    /**
     * Reads the icon through itemView, so bindView must have run first; the cast assumes the icon
     * sits in a RelativeLayout.
     */
    private void setRedEnvelopeMargin(boolean isRedEnvelop, int leftMargin) {
        ImageView iv_red_envelope = itemView.findViewById(R.id.iv_red_envelope);
        if (isRedEnvelop) {
            iv_red_envelope.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams layoutParams = iv_red_envelope.getLayoutParams();
            ((RelativeLayout.LayoutParams) layoutParams).leftMargin = leftMargin;
        } else {
            iv_red_envelope.setVisibility(View.GONE);
        }
    }
}
