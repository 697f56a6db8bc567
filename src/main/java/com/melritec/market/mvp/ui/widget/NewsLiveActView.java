/*
 * Shows a one-line banner for a live session, and hides it when the session is missing or the user
 * closed it earlier the same local day. setData(String) remembers the id and fetches the session
 * detail. The callback then shows or hides the view, fills the text with a status label and the
 * title through the private setData overload, and makes a tap open the session's detail page.
 * Closing writes a per-account key with today's local-midnight timestamp to preferences, and
 * wasReadToday compares that stamp with the current midnight. Every setVisibility call is passed
 * on to the registered listener.
 */
package com.melritec.market.mvp.ui.widget;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melritec.android.mdnews.export.api.LiveApi;
import com.melritec.android.mdnews.export.entity.LiveDetailEntity;
import com.melritec.android.mdnews.export.entity.LiveEntity;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.market.R;
import com.melritec.market.R2;
import com.melritec.market.mvp.ui.widget.stockDetail.StockDetailBarGatherView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import callback.RequestCallback2;
import app.account.AppPreferences;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TimeZone;

import skin.support.widget.SkinCompatLinearLayout;

/**
 * 直播
 */
@SuppressLint("NonConstantResourceId")
public class NewsLiveActView extends SkinCompatLinearLayout {
    private static final String readKeyListKey = "news_live_read_key_list";
    /**
     * When true, the close icon has been replaced through setCheckDividendImageRes, and tapping it
     * no longer marks the session read or hides the view.
     */
    private boolean isCheckDividend;
    /**
     * Id from the last setData(String) call. The close handler marks this id read, so it stays
     * null until setData runs.
     */
    private String dataId;

    @BindView(R2.id.tv_content)
    TextView tvContent;
    @BindView(R2.id.iv_close)
    ImageView ivClose;
    @BindView(R2.id.top_divider_line)
    View topDividerLine;

    /**
     * Told of every visibility change of this view, including the ones made by the request
     * callback.
     */
    StockDetailBarGatherView.VisibilityListener visibilityChangeListener;

    public NewsLiveActView(Context context) {
        this(context, null);
    }

    public NewsLiveActView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NewsLiveActView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflates and binds the child views here, so they can be used right after construction.
        initView(context);
    }

    public void setCheckDividendImageRes(@DrawableRes int resId) {
        isCheckDividend = true;
        ivClose.setImageResource(resId);
    }

    public void setData(String id) {
        this.dataId = id;
        // The view keeps its current visibility until the request answers; success or failure then
        // decides it.
        loadLiveDetail(id);
    }

    public void setDividerLineVisible(int visible) {
        topDividerLine.setVisibility(visible);
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // Runs on every call, even when the visibility is unchanged, so the listener may see the
        // same value twice.
        if (visibilityChangeListener != null) {
            visibilityChangeListener.onLiveActVisibilityChanged(visibility);
        }
    }

    public void setVisibilityChange(StockDetailBarGatherView.VisibilityListener visibilityChangeListener) {
        this.visibilityChangeListener = visibilityChangeListener;
    }

    private void loadLiveDetail(String liveId) {
        LiveApi.api.getLiveDetail(liveId).enqueue(new RequestCallback2<LiveDetailEntity>() {
            @Override
            public void onReqSuccess(final LiveDetailEntity liveDetailEntity) {
                // Shown only when the detail carries a live session that was not closed today. In
                // every other case, and on any request failure, the view is set to gone.
                if (liveDetailEntity != null && liveDetailEntity.live != null && !wasReadToday(liveId)) {
                    setVisibility(VISIBLE);
                    setData(liveDetailEntity);
                    // Tapping anywhere on the banner opens the detail by the id from the response,
                    // not by the stored dataId.
                    setOnClickListener(v -> {
                        RouterTable.INSTANCE.openNewsLiveDetailById(liveDetailEntity.live.id).navigate();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });
                } else {
                    setVisibility(GONE);
                }
            }

            @Override
            public void onReqFailed(int code, String reason) {
                setVisibility(GONE);
            }
        });
    }

    /**
     * Scopes the key to the signed-in account. With no account service the phone part is left out,
     * so for id 42 the key is news_live_stock_42.
     */
    private String buildReadKey(String liveId) {
        String keyPrefix = "news_live_stock_";
        AccountService accountService = RouterTable.INSTANCE.openAccountService().get();
        if (accountService != null) {
            keyPrefix += accountService.getPhone();
        }
        return keyPrefix + liveId;
    }

    private long getZeroTime() {
        // 当前时间未计算本地时区
        long currentTimeUTC = System.currentTimeMillis();
        // Example: at 09:00 local time in a UTC+8 zone, the local time modulo one day is 9 hours.
        // Subtracting those 9 hours from now gives the epoch instant of that day's local 00:00.
        long localTimezoneOffset = TimeZone.getDefault().getRawOffset();
        // 加上本地时区偏移量, 得到本地时间
        long currentTimeUTC8 = currentTimeUTC + localTimezoneOffset;

        // 减去本地时间距离00:00过去了多少时间, 就是本地00:00的时间戳
        return currentTimeUTC - currentTimeUTC8 % (24 * 60 * 60 * 1000);
    }

    private boolean wasReadToday(String newsId) {
        String readKey = buildReadKey(newsId);
        // The key is written by markAsRead when the user closes the banner.
        boolean hasRead = AppPreferences.preferences.contains(readKey);
        if (hasRead) {
            long readTimeStamp = AppPreferences.preferences.getLong(readKey);
            if (readTimeStamp != 0) {
                //假如读过了，但是超出一天了。那么也显示
                long zeroTime = getZeroTime();
                // markAsRead stores the midnight of the day of closing. Later that same day
                // zeroTime equals the stamp and the banner stays hidden. From the next local
                // midnight on, zeroTime is one day larger, this check passes and the banner shows
                // again.
                if (zeroTime != 0 && zeroTime > readTimeStamp) {
                    return false;
                }
            }
        }
        // A key whose stamp is zero still counts as read.
        return hasRead;
    }

    private void initView(Context context) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.market_layout_company_act_view, this, true);
        setOrientation(VERTICAL);
        ButterKnife.bind(this, contentView);

        ivClose.setOnClickListener(v -> onCloseClick(v));

        showNotificationIcon();
    }

    @SensorsDataInstrumented
    private void onCloseClick(View v) {
        // With the dividend icon set, the click only records analytics and leaves the banner
        // visible.
        if (!isCheckDividend) {
            markAsRead(dataId);
            setVisibility(GONE);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 标记已读
     *
     * @param liveId 直播ID
     */
    private void markAsRead(String liveId) {
        List<String> readKeys;
        // The read-key list is stored as one comma-joined string, so keys are expected to contain
        // no commas.
        String oldStr = AppPreferences.preferences.getString(readKeyListKey);
        if (!TextUtils.isEmpty(oldStr)) {
            // Copied into an ArrayList because the list from Arrays.asList has a fixed size, so
            // nothing can be added to it or removed from it.
            readKeys = new ArrayList(Arrays.asList(oldStr.split(",")));
        } else {
            readKeys = new ArrayList<>();
        }

        // Caps the list at 100 by dropping the oldest key before adding, and its preference when the
        // key is no longer listed; only one is removed per call, so an over-long list shrinks by one
        // each time.
        if (readKeys.size() >= 100) {
            String removeNewsKey = readKeys.remove(0);
            // The same key can appear more than once, because closing again appends it again. Its
            // stored stamp is removed only when no copy remains in the list.
            if (!readKeys.contains(removeNewsKey)) {
                AppPreferences.preferences.remove(removeNewsKey);
            }
        }
        // Example: with 100 keys listed, the oldest is dropped to leave 99, and adding this key
        // brings the list back to 100.
        readKeys.add(buildReadKey(liveId));
        // Stores today's local midnight rather than the current time, because that is the value
        // wasReadToday compares against.
        AppPreferences.preferences.putValue(buildReadKey(liveId), getZeroTime());

        // Joins the keys with a comma between each pair and none at the end, which is the format
        // the split above expects.
        StringBuilder strKeys = new StringBuilder();
        for (int i = 0; i < readKeys.size(); i++) {
            strKeys.append(readKeys.get(i));
            if (i != (readKeys.size() - 1)) {
                strKeys.append(",");
            }
        }
        AppPreferences.preferences.putValue(readKeyListKey, strKeys.toString());
    }

    private void showNotificationIcon() {
        Drawable drawable = getResources().getDrawable(R.mipmap.icon_news_live_notification);
        // Bounds must be set here because setCompoundDrawables draws with the drawable's existing
        // bounds.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvContent.setCompoundDrawables(drawable, null, null, null);
    }

    @SuppressLint("WrongConstant")
    private void startBlinkAnimation() {
        int[] colors = new int[2];
        colors[0] = Color.parseColor("#00FF5000");
        colors[1] = Color.parseColor("#26FF5000");
        int startColor = Color.parseColor("#00FF5000");

        // Animates this view's backgroundColor through its setter, from the first color to the
        // second and back, 500 ms each way, repeating until stopped.
        ObjectAnimator colorAnim = ObjectAnimator.ofInt(this, "backgroundColor", colors);
        colorAnim.setDuration(500);
        colorAnim.setRepeatCount(Animation.INFINITE);
        colorAnim.setRepeatMode(Animation.REVERSE);
        // ArgbEvaluator interpolates each color channel on its own. Plain integer interpolation of
        // the packed values would pass through unrelated colors.
        colorAnim.setEvaluator(new ArgbEvaluator());

        colorAnim.start();
    }

    private void setData(LiveDetailEntity liveDetailEntity) {
        LiveEntity liveEntity = liveDetailEntity.live;
        if (liveEntity == null) {
            return;
        }
        String contentType = "";
        // Status codes 1 to 5 map to a label. Any other code leaves the label empty, which gives
        // text such as "[] title". Only status 2 also starts the blinking background.
        switch (liveEntity.status) {
            case 1:
                contentType = getResources().getString(R.string.comment_live_pre);
                break;
            case 2:
                contentType = getResources().getString(R.string.comment_live_playing_topiclist);
                startBlinkAnimation();
                break;
            case 3:
                contentType = getResources().getString(R.string.comment_live_over);
                break;
            case 4:
                contentType = getResources().getString(R.string.comment_live_playback);
                break;
            case 5:
                contentType = getResources().getString(R.string.comment_live_playback_ing_topiclist);
                break;
        }
        String content = String.format("[%s] %s", contentType, liveEntity.title);
        tvContent.setText(content);
    }
}
