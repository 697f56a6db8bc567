/*
 * Shows the first hot-news item for a given code as a one-line banner with a close button. setData
 * asks the news API for that code's hot list, and showHotNews keeps the first item or hides the
 * view when nothing usable arrives. Closing stores that news id under an account-scoped key for
 * the code. The banner then stays hidden for that code until a different news id comes first. A
 * tap opens the news detail, and showing, tapping and closing each report a tracking event.
 */
package com.melritec.market.mvp.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melritec.android.mdnews.export.api.LiveApi;
import com.melritec.android.mdnews.export.entity.News;
import com.melritec.android.mdnews.export.entity.ReHotNews;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.common.tracker.LbTrackerManager;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.StringHelper2;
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

import skin.support.widget.SkinCompatLinearLayout;

@SuppressLint("NonConstantResourceId")
public class NewsTopView extends SkinCompatLinearLayout {
    private static final String readKeyListKey = "top_news_read_key_list";
    /**
     * Code passed to the last accepted setData call. It keys both the read check and the record
     * written on close.
     */
    private String requestKey;
    /**
     * Id of the news item currently shown. showHotNews sets it before the read check, which
     * compares against it.
     */
    private String newsId;
    /**
     * Null until a news item arrives; until then a tap on the banner only records analytics.
     */
    private News topNews;

    @BindView(R2.id.tv_content)
    TextView tvContent;
    @BindView(R2.id.iv_close)
    ImageView ivClose;
    @BindView(R2.id.top_divider_line)
    View topDividerLine;

    StockDetailBarGatherView.VisibilityListener visibilityChangeListener;

    public NewsTopView(Context context) {
        this(context, null);
    }

    public NewsTopView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NewsTopView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public void setCloseVisible(int visible) {
        ivClose.setVisibility(visible);
    }

    public void setData(String communityId) {
        // An empty id is ignored, and the request key, visibility and text stay as they were.
        if (StringHelper2.isEmpty(communityId)) {  //没有StockCode不显示
            return;
        }
        this.requestKey = communityId;
        requestHotNews(communityId);
    }

    public void setDividerLineVisible(int visible) {
        topDividerLine.setVisibility(visible);
    }

    public void setText(String text) {
        tvContent.setText(text);
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // Reported on every call with VISIBLE, so the event fires each time a response shows the
        // banner.
        if (visibility == VISIBLE) {
            //可见时埋点
            LbTrackerManager.reportBehaviorDefault("80000", 71);
        }
        if (visibilityChangeListener != null) {
            visibilityChangeListener.onTopNewsVisibilityChanged(visibility);
        }
    }

    public void setVisibilityChange(StockDetailBarGatherView.VisibilityListener visibilityChangeListener) {
        this.visibilityChangeListener = visibilityChangeListener;
    }

    private void requestHotNews(String stockCode) {
        LiveApi.api.getHotNews(1, 1, 4, 0, stockCode).enqueue(new RequestCallback2<ReHotNews>() {
            @Override
            public void onReqSuccess(ReHotNews reHotNews) {
                showHotNews(reHotNews);
            }

            // A failed request changes nothing, so the view keeps whatever visibility it had.
            @Override
            public void onReqFailed(int code, String reason) {
            }
        });
    }

    /**
     * The code is joined after the optional phone with an underscore. With no account service,
     * code ABC gives top_news__ABC.
     */
    private String buildReadKey(String stockCode) {
        String keyPrefix = "top_news_";
        AccountService accountService = RouterTable.INSTANCE.openAccountService().get();
        if (accountService != null) {
            keyPrefix += accountService.getPhone();
        }
        return keyPrefix + "_" + stockCode;
    }

    private void initView(Context context) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.market_layout_top_news_view, this, true);
        setOrientation(VERTICAL);
        ButterKnife.bind(this, contentView);

        // inflate with attach set to true returns the root, which is this view, so the listener
        // covers the whole banner.
        contentView.setOnClickListener(v -> onContentClick(v));
        ivClose.setOnClickListener(v -> onCloseClick(v));
    }

    private boolean isNewsRead(String requestKey) {
        String readKey = buildReadKey(requestKey);
        // Read means the id stored for this code equals the current news id, ignoring case. A new
        // top story for the same code therefore shows again.
        if (AppPreferences.preferences.contains(readKey)) {
            return AppPreferences.preferences.getString(readKey).equalsIgnoreCase(newsId);
        }
        return false;
    }

    @SensorsDataInstrumented
    private void onContentClick(View v) {
        if (topNews != null) {
            LbTrackerManager.reportBehaviorDefault("80000", 72);
            RouterTable.INSTANCE.openNewsDetail(topNews.getId(), topNews.getContent_via(), topNews.getSource_url()).navigate();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onCloseClick(View v) {
        LbTrackerManager.reportBehaviorDefault("80000", 73);
        // Records the shown news id for the current code before hiding, so a later response with
        // the same first item keeps the view hidden.
        markNewsRead(requestKey, newsId);
        hide();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void showHotNews(ReHotNews reHotNews) {
        if (reHotNews == null) {
            hide();
            return;
        }
        List<News> news = reHotNews.getHots();
        if (CollectionUtils.isEmpty(news)) {
            hide();
            return;
        }
        // Only the first item of the list is used.
        News news1 = news.get(0);
        if (news1 == null) {
            hide();
            return;
        }
        // Both fields are set before the read check because isNewsRead reads newsId.
        newsId= news1.getId();
        topNews = news1;
        if (isNewsRead(requestKey)) {
            hide();
        } else {
            setVisibility(VISIBLE);
            tvContent.setText(news1.getTitle());
        }
    }

    private void markNewsRead(String requestKey, String newsId) {
        List<String> readKeys;
        String oldStr = AppPreferences.preferences.getString(readKeyListKey);
        if (!TextUtils.isEmpty(oldStr)) {
            // Copied into an ArrayList because Arrays.asList returns a fixed-size list that cannot
            // take the removal and append below.
            readKeys = new ArrayList(Arrays.asList(oldStr.split(",")));
        } else {
            readKeys = new ArrayList<>();
        }

        // Caps the list at 1000 by dropping the oldest key, and its preference when the key is no
        // longer listed; one removal per call.
        if (readKeys.size() >= 1000) {
            String removeNewsKey = readKeys.remove(0);
            if (!readKeys.contains(removeNewsKey)) {
                AppPreferences.preferences.remove(removeNewsKey);
            }
        }
        // A code closed more than once is appended again, which is why the preference above is
        // removed only once no copy is listed. The stored value is the news id, not a time.
        readKeys.add(buildReadKey(requestKey));
        AppPreferences.preferences.putValue(buildReadKey(requestKey), newsId);

        StringBuilder strKeys = new StringBuilder();
        for (int i = 0; i < readKeys.size(); i++) {
            strKeys.append(readKeys.get(i));
            if (i != (readKeys.size() - 1)) {
                strKeys.append(",");
            }
        }
        AppPreferences.preferences.putValue(readKeyListKey, strKeys.toString());
    }

    private void hide() {
        setVisibility(GONE);
    }
}
