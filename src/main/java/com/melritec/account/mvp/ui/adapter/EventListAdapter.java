/*
 * A list of event news items, where each row shows a cover, a title and a clickable root. Clicking
 * a row checks whether login is needed and then opens the event in a webview through the router.
 * Admin URLs open plainly, while ordinary URLs open with share data built from the item, and each
 * opening is reported to the behavior tracker. The cover height is computed once from the screen
 * width and applied to every row.
 */
package com.melritec.account.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melritec.account.R;
import com.melritec.account.R2;
import com.melritec.account.mvp.model.entity.EventNews;
import com.melritec.common.router.RouterTable;
import com.melritec.common.tracker.LbTrackerManager;
import com.melritec.common.utils.ShareUtils;
import com.melritec.common.webview.LBJsApi;
import com.melritec.common.webview.WebNavigator;
import com.melritec.core.image.ImageLoader2;
import com.melritec.core.uitls.DimenUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import app.share.ShareData;

public class EventListAdapter extends BaseQuickAdapter<EventNews, EventListAdapter.EventViewHolder> {

    //按屏幕宽度和 97:46 比例计算封面高度
    private final int coverHeight;

    public EventListAdapter(Context context, @Nullable List<EventNews> data) {
        super(R.layout.account_item_list_event, data);
        // The result uses integer arithmetic. For example, a 1080 px screen at density 3 gives 20
        // dp = 60 px, so (1080 − 120) × 46 / 97 = 44160 / 97, which truncates to 455 px.
        coverHeight = (DimenUtils.getScreenWidth(context) - (DimenUtils.dpToPx(20.0F) * 2)) * 46 / 97;
    }

    @Override
    protected void convert(EventViewHolder holder, final EventNews item) {
        // The cover is loaded with a center crop, together with the value 10 passed to the loader.
        ImageLoader2.loadWithTransforms(holder.ivCover, item.cover, 10, new CenterCrop());
        holder.tvTitle.setText(item.title);
        holder.root.setOnClickListener((v) -> onItemClicked(item, v));
        // The height is written directly into the image view's existing layout params object.
        ViewGroup.LayoutParams layoutParams = holder.ivCover.getLayoutParams();
        layoutParams.height = coverHeight;
    }

    private void openEvent(EventNews eventNews) {

        // The admin URL is preferred whenever it is non-empty, so the login check looks at the URL
        // that will actually be opened.
        String url = !TextUtils.isEmpty(eventNews.admin_url) ? eventNews.admin_url : eventNews.url;
        boolean handleResult = WebNavigator.handleLoginRequired(mContext, url);
        // When the login helper handles the URL, nothing is opened and no tracking event is
        // reported.
        if (handleResult) {
            return;
        }

        String ADMIN_PUSH_URL = eventNews.admin_url;
        // Admin URLs open without share data. Ordinary URLs get share data built from the item's
        // title, description, URL and cover.
        if (!TextUtils.isEmpty(ADMIN_PUSH_URL)) {
            RouterTable.INSTANCE.openWebviewApi(eventNews.admin_url, LBJsApi.class).navigate();
        } else {
            RouterTable.INSTANCE.openWebviewShare(eventNews.url, LBJsApi.class, buildShareData(eventNews)).navigate();
        }
        // The report is sent only after navigation, using the fixed behavior code and the event's
        // id.
        LbTrackerManager.reportBehaviorWithDetail("40010", 1, eventNews.id);
    }

    /**
     * The default share content is used as the base, so any field not set here keeps its default
     * value.
     */
    private ShareData buildShareData(EventNews EventNews) {
        ShareData shareData = ShareUtils.createDefaultShareContent();
        shareData.title = EventNews.title;
        shareData.text = EventNews.description;
        shareData.setTargetUrl(EventNews.url);
        shareData.drawableResUrl = EventNews.cover;
        return shareData;
    }

    @SensorsDataInstrumented
    private void onItemClicked(EventNews item, View v) {
        openEvent(item);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    static class EventViewHolder extends BaseViewHolder {
        @BindView(R2.id.iv_cover)
        ImageView ivCover;
        @BindView(R2.id.tv_title)
        TextView tvTitle;
        @BindView(R2.id.root)
        LinearLayout root;

        public EventViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
