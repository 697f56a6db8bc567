/*
 * Binds news-flash articles into a timeline feed. Each row shows a publish time, an optional
 * title, a highlighted description, a comment count and derivative tags, with dots and lines that
 * join the rows. When it is built with an Activity that is also a LifecycleOwner, the adapter
 * shares its list through a FlashNewModel view model and observes it, so new articles set there
 * re-render the feed through refreshData. Expand state for titles and contents is stored per
 * article id so it survives view recycling. Clicks open the article detail or the share sheet, and
 * they report behaviour codes for the channel set through setChannelId.
 */
package com.melritec.libnews.adapter;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.Spannable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melritec.android.libui.textview.CollapsibleTextView;
import com.melritec.android.mdcomment.export.api.MdCommentApi;
import com.melritec.android.mdcomment.export.entity.Article;
import com.melritec.android.mdcomment.export.service.CommentBuildService;
import com.melritec.android.mdcomment.export.service.CommentService;
import com.melritec.common.base.FBaseActivity;
import com.melritec.common.global.entity.Derivatives;
import com.melritec.common.mvvm.ModelManager;
import com.melritec.common.router.RouterTable;
import com.melritec.common.tracker.LbTrackerManager;
import com.melritec.common.utils.track.TrackEvents;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.DateUtils;
import com.melritec.libnews.R;
import com.melritec.libnews.utils.NewsTagUtils;
import com.melritec.libnews.viewmodel.FlashNewModel;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import skin.support.content.res.SkinCompatResources;

/**
 * @Description 资讯feed流适配器
 */
public class FlashNewsGroupAdapter extends BaseQuickAdapter<Article, BaseViewHolder> {
    /**
     * 展开状态
     */
    private final HashMap<String, Boolean> expandStates;

    /**
     * 评论服务
     */
    private final CommentService commentService;
    /**
     * Set by setChannelId and null until then. While it is null, every track-code getter except
     * getEntryTrackCode returns 0, and onItemClick skips reporting.
     */
    private String channelId;
    /**
     * Assigned only when the constructor's context is both an Activity and a LifecycleOwner;
     * otherwise it stays null and the adapter never observes a shared list.
     */
    private FlashNewModel flashNewModel;
    /**
     * 评论处理服务
     */
    private final CommentBuildService commentBuildService;

    @SuppressLint("RestrictedApi")
    public FlashNewsGroupAdapter(final Context context, final int layoutResId, final List<Article> articles) {
        super(layoutResId, articles);
        commentService = MdCommentApi.instance.getCommentService().get();
        commentBuildService = MdCommentApi.instance.getCommentBuildService().get();
        if (context instanceof Activity && context instanceof LifecycleOwner) {
            flashNewModel = ModelManager.getInstance().getViewModelProvider((Activity) context)
                    .get(FlashNewModel.class);
            // In this branch the list passed in must be an ArrayList, or the cast throws
            // ClassCastException; it seeds the shared LiveData before the observer is attached.
            flashNewModel.getArticles().setValue((ArrayList<Article>) articles);
            // LiveData delivers the current value to refreshData once the owner is active, and
            // each later value set on it replaces the adapter's rows.
            flashNewModel.getArticles().observe((LifecycleOwner) context, this::refreshData);
        }
        // Keys are the article id plus "title" or "content". A missing key means collapsed.
        expandStates = new HashMap<>();
    }

    /**
     * 当前频道对应的埋点code，0表示不上报
     */
    private int getArticleTrackCode() {
        // equals is called on the literal, so a null channelId gives 0 rather than throwing. Only
        // "20013" maps to a code, and callers treat 0 as "don't report".
        if ("20013".equals(channelId)) {
            return 9;
        }
        return 0;
    }

    /**
     * Code 7 for "20013", otherwise 0; onShareClick reports it only when it is positive.
     */
    private int getShareTrackCode() {
        if ("20013".equals(channelId)) {
            return 7;
        }
        return 0;
    }

    /**
     * Code 8 for "20013", otherwise 0; it is passed into the share call made by openCommentDialog.
     */
    private int getCommentTrackCode() {
        if ("20013".equals(channelId)) {
            return 8;
        }
        return 0;
    }

    /**
     * Unlike the other getters, the fallback here is 9 rather than 0: "20013" gives 5, "20022"
     * gives 1, and any other value, including null, gives 9.
     */
    private int getEntryTrackCode() {
        if ("20013".equals(channelId)) {
            return 5;
        }
        if ("20022".equals(channelId)) {
            return 1;
        }
        return 9;
    }

    private int getDetailTrackCode() {
        if ("20013".equals(channelId)) {
            return 6;
        }
        return 0;
    }

    private int getCommentsTrackCode() {
        if ("20013".equals(channelId)) {
            return 10;
        }
        return 0;
    }

    /**
     * 展开事件埋点code
     */
    public int getTitleExpandTrackCode() {
        // Code 3 for "20013", otherwise 0; onItemClick sends it when the content view's expand
        // state is 0.
        if ("20013".equals(channelId)) {
            return 3;
        }
        return 0;
    }

    /**
     * 展开事件埋点code
     */
    public int getContentExpandTrackCode() {
        // Code 4 for "20013", otherwise 0; onItemClick sends it when the content view's expand
        // state is not 0.
        if ("20013".equals(channelId)) {
            return 4;
        }
        return 0;
    }


    /**
     * isComment selects the detail route that scrolls to comments (openNewsDetailScroll with true)
     * rather than the plain detail page. Navigation happens first. The behaviour report is sent
     * only for a positive article code, while the content-click event is always tracked.
     */
    private void openArticle(Article article, boolean isComment) {
        if (isComment) {
            RouterTable.INSTANCE.openNewsDetailScroll(article.getId(), article.getContent_via(), article
                    .getSource_url(), true).navigate();
        } else {
            RouterTable.INSTANCE.openNewsDetail(article.getId(), article.getContent_via(), article.getSource_url()).navigate();
        }
        if (getArticleTrackCode() > 0) {
            LbTrackerManager.reportBehaviorWithDetail(channelId, getArticleTrackCode(), article.getId());
        }

        TrackEvents.trackNewsContentClick(article.getId(), "快讯", "快讯");
    }

    /**
     * Clicks read channelId when they happen, so a change here applies to the next click without a
     * rebind.
     */
    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }


    @Override
    protected void convert(BaseViewHolder viewHolder, Article item) {
        // A null article returns early and leaves whatever the recycled view showed before.
        if (item == null) {
            return;
        }
        // INVISIBLE hides the top connector on the first row while keeping its space.
        viewHolder.getView(R.id.view_line_top).setVisibility(viewHolder.getLayoutPosition() == 0 ? View.INVISIBLE :
                View.VISIBLE);
        // The dot drawables are resolved through the skin resources, so the active skin's variant
        // is used. Important articles get the red dot and the brand background.
        int greyDot = SkinCompatResources.getTargetResId(mContext, R.mipmap.bg_oval_grey);
        int orangeDot = SkinCompatResources.getTargetResId(mContext, R.mipmap.bg_oval_red);
        viewHolder.setBackgroundRes(R.id.view_bg, item.getImportant() ? R.color.brand_5 : R.color.transparent);
        viewHolder.setBackgroundRes(R.id.view_top_line, item.getImportant() ? orangeDot : greyDot);
        viewHolder.setBackgroundRes(R.id.view_bottom_line, item.getImportant() ? orangeDot : greyDot);
        // The bottom line is shown only on the last row of a non-empty list.
        viewHolder.setVisible(R.id.view_bottom_line, !CollectionUtils.isEmpty(getData()) && viewHolder.getLayoutPosition() == getData().size() - 1);
        viewHolder.setText(R.id.market_item_flash_news_tv_time, formatPublishTime(item.getPublishAt()));
        int common = SkinCompatResources.getColor(mContext, R.color.common_color_level_2);
        int active = SkinCompatResources.getColor(mContext, R.color.common_color_new_brand);
        viewHolder.setTextColor(R.id.market_item_flash_news_tv_time, item.getImportant() ? active : common);
        TextView tvComment = viewHolder.getView(R.id.market_iv_comment_news);
        CollapsibleTextView tvTitle = viewHolder.getView(R.id.market_item_flash_news_tv_title);
        CollapsibleTextView tvContent = viewHolder.getView(R.id.market_item_flash_news_tv_content);
        // The highlight runs once: needAnim is cleared so a rebind or scroll back won't replay it.
        // A highlight still playing for the row's earlier article is ended on every bind.
        View gradientView = viewHolder.getView(R.id.gradient_view);
        // The running AnimatorSet is stored as a tag on the gradient view, keyed by that view's
        // own id, so a recycled row can find it and end it.
        Object runningSet = gradientView.getTag(R.id.gradient_view);
        if (runningSet instanceof AnimatorSet && ((AnimatorSet) runningSet).isStarted()) {
            ((AnimatorSet) runningSet).end();
        }
        if (item.getNeedAnim()) {
            AnimatorSet set = playHighlightAnimation(viewHolder);
            gradientView.setTag(R.id.gradient_view, set);
            set.start();
            item.setNeedAnim(false);
        }
        // The description is built before the branch because both branches use it. It is sized and
        // coloured from the content view.
        Spannable desSpanned = commentService.createHighlightSpan(viewHolder.itemView.getContext(), item
                .getDescription_html(), 0, null,
                tvContent.getTextSize(), tvContent.getCurrentTextColor());
        // With no title, the translated-text wrapper goes on the description. With a title, the
        // wrapper goes on the title and the description is set plain.
        if (TextUtils.isEmpty(item.getTitle())) {
            tvTitle.setVisibility(View.GONE);
            tvContent.setText(commentBuildService.buildTranslatedText(viewHolder.itemView.getContext(),
                    item.getOriginalLang(), item.getCurrentLang(), desSpanned));
        } else {
            tvTitle.setVisibility(View.VISIBLE);
            Spannable titleSpanned = commentService.createHighlightSpan(viewHolder.itemView.getContext(), item
                    .getTitle(), 0, null, tvTitle
                    .getTextSize(), tvTitle.getCurrentTextColor());
            tvTitle.setText(commentBuildService.buildTranslatedText(viewHolder.itemView.getContext(),
                    item.getOriginalLang(), item.getCurrentLang(), titleSpanned));
            tvContent.setText(desSpanned);
        }
        //评论
        if (item.getComments_count() == 0) {
            // A count of zero shows an empty label rather than "0".
            tvComment.setText("");
        } else {
            tvComment.setText("" + item.getComments_count());
        }
        //展开状态
        String titleKey = item.getId() + "title";
        String contentKey = item.getId() + "content";
        // A missing key reads as false, so an article that was never toggled starts collapsed. The
        // listeners below write the state back as the user expands or collapses.
        Boolean titleOpen = expandStates.get(titleKey) == null ? false : expandStates.get(titleKey);
        Boolean contentOpen = expandStates.get(contentKey) == null ? false : expandStates.get(contentKey);
        tvTitle.setExpandState(titleOpen ? 1 : 0);
        tvContent.setExpandState(contentOpen ? 1 : 0);

        // New listeners are attached on every bind, so a recycled view writes to the current
        // article's keys rather than the previous one's.
        tvTitle.setExpandListener(new CollapsibleTextView.OnExpandListener() {
            @Override
            public void onCollapse(CollapsibleTextView textView) {
                expandStates.put(titleKey, false);
            }

            @Override
            public void onExpand(CollapsibleTextView textView) {
                expandStates.put(titleKey, true);
            }
        });
        tvContent.setExpandListener(new CollapsibleTextView.OnExpandListener() {

            @Override
            public void onCollapse(CollapsibleTextView textView) {
                expandStates.put(contentKey, false);
            }

            @Override
            public void onExpand(CollapsibleTextView textView) {
                expandStates.put(contentKey, true);
            }
        });

        // Each lambda captures the article bound now, so clicks act on the row's current article.
        tvTitle.setOnClickListener(v -> onTitleClick(item, v));
        tvContent.setOnClickListener(v -> onContentClick(item, v));
        tvComment.setOnClickListener(v -> onCommentIconClick(item, v));
        // A tap on the row itself does not navigate; it only reports the expand track code.
        viewHolder.itemView.setOnClickListener(v -> onItemClick(tvContent, item, v));
        LinearLayout linearLayout = viewHolder.getView(R.id.market_item_flash_news_ll_tags);

        Derivatives derivatives = item.getDerivatives();
        if (derivatives != null) {
            linearLayout.setVisibility(View.VISIBLE);
            NewsTagUtils.bindDerivatives(mContext, derivatives, linearLayout);
        } else {
            // INVISIBLE keeps the tag row's height when the article has no derivatives.
            linearLayout.setVisibility(View.INVISIBLE);
        }
        viewHolder.getView(R.id.market_iv_share_news).setOnClickListener(v -> onShareClick(item, v));

    }

    @NotNull
    private AnimatorSet playHighlightAnimation(BaseViewHolder viewHolder) {
        // Builds three alpha steps that play in order: a fade in over 600 ms, a hold at full
        // opacity for 1200 ms, and a fade out over 600 ms, 2400 ms in all. It also paints the
        // gradient view with the skin's highlight colour. The caller starts the set.
        ObjectAnimator colorAnimator = ObjectAnimator
                .ofFloat(viewHolder.getView(R.id.gradient_view), "alpha", 0.0f, 1.0f);
        colorAnimator.setDuration(600);
        ObjectAnimator colorAnimator0 = ObjectAnimator
                .ofFloat(viewHolder.getView(R.id.gradient_view), "alpha", 1f, 1.0f);
        colorAnimator0.setDuration(1200);
        ObjectAnimator colorAnimator2 = ObjectAnimator
                .ofFloat(viewHolder.getView(R.id.gradient_view), "alpha", 1f, 0.0f);
        colorAnimator2.setDuration(600);
        AnimatorSet set = new AnimatorSet();
        set.playSequentially(colorAnimator, colorAnimator0, colorAnimator2);
        int color = SkinCompatResources.getColor(mContext, R.color.news_bg_high_light_color);
        viewHolder.getView(R.id.gradient_view).setBackgroundColor(color);
        return set;
    }

    @SuppressLint("StringFormatInvalid")
    private String formatPublishTime(long dateTime) {
        // A timestamp in seconds is scaled to milliseconds, e.g. 1700000000 becomes 1700000000000.
        // The yesterday check runs before the today check. Yesterday gets the localized prefix
        // before the time, today gets the time alone, and anything else gets the full date and
        // time.
        if (DateUtils.isSecondTimestamp(dateTime)) {
            dateTime = dateTime * 1000;
        }
        String dateStr = DateUtils.formatTime(dateTime);
        if (DateUtils.isYesterday(dateTime)) {
            String strYesterday = mContext.getString(R.string.core_yesterday_1);
            return String.format(strYesterday + " %s", dateStr);
        }
        if (DateUtils.isToday(dateTime)) {
            return dateStr;
        }
        return DateUtils.formatDateTime(dateTime);
    }

    private void refreshData(ArrayList<Article> articles) {
        // A null list is ignored and the current rows are kept.
        if (articles != null) {
            replaceData(articles);
            notifyDataSetChanged();
        }
    }

    @SensorsDataInstrumented
    private void onTitleClick(Article item, View view) {
        openArticle(item, false);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onContentClick(Article item, View view) {
        openArticle(item, false);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);

    }

    @SensorsDataInstrumented
    private void onCommentIconClick(Article item, View view) {
        openArticle(item, true);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onItemClick(CollapsibleTextView tvContent, Article article, View view) {
        // Nothing is reported without a channel id. With one, a collapsed content view (state 0)
        // reports the title-expand code and any other state reports the content-expand code, each
        // only when positive. The click tracking below runs in every case.
        if (!TextUtils.isEmpty(channelId)) {
            if (tvContent.getExpandState() == 0) {
                if (getTitleExpandTrackCode() > 0) {
                    LbTrackerManager.reportBehaviorWithDetail(channelId, getTitleExpandTrackCode(), article.getId());
                }
            } else {
                if (getContentExpandTrackCode() > 0) {
                    LbTrackerManager.reportBehaviorWithDetail(channelId, getContentExpandTrackCode(), article.getId());
                }
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onShareClick(Article article, View view) {
        // The share icon opens the share sheet through openCommentDialog, not the detail page.
        openCommentDialog(article);
        if (getShareTrackCode() > 0) {
            LbTrackerManager.reportBehaviorWithDetail(channelId, getShareTrackCode(), article.getId());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void openCommentDialog(Article article) {
        // Sharing needs an FBaseActivity. With any other context the tap does nothing beyond
        // tracking.
        if (!(mContext instanceof FBaseActivity)) {
            return;
        }
        commentBuildService.articleNewsShare((FBaseActivity) mContext, article,
                null, false, false, false, false, -1, null, channelId, getCommentTrackCode(), null);
    }
}
