/*
 * Shows an Article as a card with an author row, either a short description or a
 * title-plus-excerpt block, an optional vote, and attachments such as a link card, stock list,
 * live card or photo grid. setArticle is the entry point. It first hides what the previous bind
 * showed, then calls the binders in a fixed order whose padding changes overwrite one another, so
 * the last matching rule sets the root's bottom spacing. Attachment views sit in ViewStubs and are
 * inflated on first use by the get* methods, which cache them in fields inherited from
 * CommonTopicViewBase.
 */
package com.melritec.libcomment.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewStub;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import helper.ViewHelper;

import com.melritec.android.libui.textview.CollapsibleTextView;
import com.melritec.android.mdcomment.export.entity.Article;
import com.melritec.android.mdcomment.export.entity.TopicTarget;
import com.melritec.common.global.entity.CommonPhoto;
import com.melritec.common.global.entity.LiveModel;
import com.melritec.common.router.RouterTable;
import com.melritec.common.uiLib.UserAvatarView;
import com.melritec.common.uiLib.UserProfileNavigator;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.DensityUtils;
import com.melritec.libcomment.R;
import com.melritec.libcomment.R2;
import com.melritec.libcomment.ui.widget.TopicVoteView;
import com.melritec.libcomment.uilib.CustomOrderView;
import com.melritec.libcomment.uilib.EditKlineOrderView;
import com.melritec.libcomment.uilib.LbNinePhotoLayout;
import com.melritec.libcomment.uilib.StockGroupShowView;
import com.melritec.libcomment.util.ArticleActions;
import com.melritec.libcomment.util.TopicSourceTailUtils;

import java.util.List;

import skin.support.content.res.SkinCompatResources;

/**
 * 动态的样式
 */
@SuppressLint("NonConstantResourceId")
public class CommonTweetView extends CommonTopicViewBase {

    /**
     * ButterKnife.bind in the constructor fills these fields, so they are null before it runs.
     */
    @BindView(R2.id.view_tweet_avatar)
    UserAvatarView viewTweetAvatar;
    @BindView(R2.id.tv_tweet_name)
    TextView tvName;

    @BindView(R2.id.tv_tweet_comment_content)
    CollapsibleTextView linkTextView;
    @BindView(R2.id.attachment_divider_line)
    View attachmentDivider;

    @BindView(R2.id.rl_tweet_long_content)
    RelativeLayout rlLongContent;
    @BindView(R2.id.tv_tweet_long_title)
    TextView tvLongTitle;
    @BindView(R2.id.tv_tweet_long_content)
    CollapsibleTextView tvLongContent;
    @BindView(R2.id.cl_root)
    ConstraintLayout clRoot;
    @BindView(R2.id.vote_divider_line)
    View voteDivider;
    /**
     * ButterKnife does not bind this field; it stays null until getTopicVoteView inflates its
     * stub, which is why hideContentViews null-checks it.
     */
    TopicVoteView topicVoteView;

    /**
     * When true, setArticle binds photos for every article and setOutLinkUi keeps the link card;
     * it must be set before setArticle to matter.
     */
    private boolean userInProfileActivity = false;
    /**
     * Optional; receives the target id and type after onTargetClick has navigated.
     */
    private ArticleActions.StringPairListener targetClickListener;

    public CommonTweetView(Context context) {
        this(context, null);
    }

    public CommonTweetView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The layout must be inflated before ButterKnife.bind looks up the fields among its children,
     * and initView needs tvLongTitle already bound.
     */
    public CommonTweetView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        inflate(context, R.layout.item_tweet_topic, this);
        setOrientation(VERTICAL);
        ButterKnife.bind(this);
        initView();
    }

    public void setIsUserInProfileActivity(boolean b) {
        this.userInProfileActivity = b;
    }

    public void setOnTargetClickListener(ArticleActions.StringPairListener listener) {
        targetClickListener = listener;
    }

    private void onAuthorClick(Article article, View v) {
        UserProfileNavigator.openUser(getContext(), article.getAuthor());
    }

    /**
     * Event, Course and Chapter each open their own page, and any other type, e.g. Post, opens the
     * news detail page. The listener is notified only after navigation has started, so it cannot
     * stop it.
     */
    private void onTargetClick(TopicTarget target, View v) {

        if ("Event".equals(target.getType()))
            RouterTable.INSTANCE.openNewsEvent(target.getId()).navigate();
        else if ("Course".equals(target.getType())) {
            RouterTable.INSTANCE.openCourseDetail(target.getId()).navigate();
        } else if ("Chapter".equals(target.getType())) {
            RouterTable.INSTANCE.openCourseChapterDetail(target.getId()).navigate();
        }else {
            RouterTable.INSTANCE.openNewsDetail(target.getId(), 0, "")
                    .navigate();
        }

        if (targetClickListener != null) {
            targetClickListener.onPairResult(target.getId(), target.getType());
        }
    }

    /**
     * With no title, the whole description goes into linkTextView at 16sp. With a title, the title
     * gets tag spans from choice, choice_title and pin, and an excerpt follows. The excerpt is
     * bound in a post because bindLongContent needs the title's line count, which is known only
     * after layout.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void bindLongTitle(Article article, boolean collapsed) {
        if (TextUtils.isEmpty(article.getTitle())) {
            rlLongContent.setVisibility(GONE);
            linkTextView.setVisibility(VISIBLE);
            setDescriptionText(linkTextView, article, DensityUtils.sp2px(16), linkTextView.getMaxLines(), collapsed, "");
            // A description that renders empty would leave a blank row, so the view is hidden.
            if (TextUtils.isEmpty(linkTextView.getText())){
                linkTextView.setVisibility(GONE);
            }
            return;
        }
        rlLongContent.setVisibility(VISIBLE);
        linkTextView.setVisibility(GONE);
        Spannable ss = new SpannableString(article.getTitle());
        ss = TopicSourceTailUtils.buildTagSpannable(getContext(), false, ss, article.getChoice(), article.getChoice_title(), article.getPin());
        tvLongTitle.setText(ss);
        tvLongTitle.post(() -> bindLongContent(article, collapsed));
    }

    private void initView() {
        ViewHelper.setupTextView(tvLongTitle);
    }

    /**
     * Inflates the link card lazily and hides it and its title. bindTarget may show it again, but
     * only for the six listed types; any other type leaves it hidden. If the title views are
     * absent after inflation, binding stops here.
     */
    private void setSource(TopicTarget target) {
        if (target == null) return;
        outLinkLayout = getClNews();
        if (titleView == null || subtitleView == null) return;
        outLinkLayout.setVisibility(GONE);
        titleView.setVisibility(GONE);
        subtitleView.setMaxLines(2);
        final String type = target.getType();
        if ("Post".equals(type) || "Event".equals(type) || "Course".equals(type) || "Chapter".equals(type) || "Sharelist".equals(type) || "Live".equals(type)) {
            bindTarget(target);
        }
    }

    /**
     * Also sets the root's bottom padding: 0 for order and stock-group views and 12dp for all
     * others. The last attachment shown therefore decides the spacing.
     */
    private void setVisibleAttachmentView(View showView) {
        // 除了orderView和StockGroupShowView，其余控件需要单独设置底部12dp间隔
        if (showView instanceof CustomOrderView || showView instanceof EditKlineOrderView || showView instanceof StockGroupShowView) {
            clRoot.setPadding(0, 0, 0, 0);
        } else {
            clRoot.setPadding(0, 0, 0, DensityUtils.dp2px(12));
        }

        showView.setVisibility(VISIBLE);
        attachmentDivider.setVisibility(VISIBLE);
    }

    /**
     * Sharelist and Live use dedicated views; other types fill the link card.
     * setVisibleAttachmentView shows the divider, so it must run before the divider is hidden
     * again for the link card.
     */
    private void bindTarget(TopicTarget target) {
        if (outLinkLayout == null) {
            return;
        }
        if ("Sharelist".equals(target.getType()) || "Live".equals(target.getType())) {
            outLinkLayout.setVisibility(GONE);
            setSharelistOrLive(target);
        } else {
            setVisibleAttachmentView(outLinkLayout);
            attachmentDivider.setVisibility(GONE);
            super.setSourceNews(target);
            outLinkLayout.setOnClickListener(view -> onTargetClick(target, view));
        }

    }

    /**
     * A Live target whose model converts to null hides the live view and returns without changing
     * padding or the divider.
     */
    private void setSharelistOrLive(TopicTarget target) {
        if ("Sharelist".equals(target.getType())) {
            stockGroupShowView = getStockGroupShowView();
            setVisibleAttachmentView(stockGroupShowView);
            stockGroupShowView.setData(TopicSourceTailUtils.toStockListInfo(target));
        } else if ("Live".equals(target.getType())) {
            LiveModel liveModel = TopicSourceTailUtils.topicTargetToLiveModel(target);
            liveTopicView = getLiveTopicView();
            if (liveModel == null) {
                liveTopicView.setVisibility(GONE);
                return;
            }
            setVisibleAttachmentView(liveTopicView);
            liveTopicView.setData(liveModel);
            liveTopicView.applyPadding();
        }
    }

    /**
     * The title and excerpt share at most four lines. A 1-line title leaves 3 lines of excerpt, a
     * 3-line title leaves 1, and 4 or more title lines hide the excerpt. Before layout,
     * getLineCount returns 0, which would always give 4; that is why this runs posted.
     */
    private void bindLongContent(Article article, boolean collapsed) {
        int count = 4 - tvLongTitle.getLineCount();

        if (count < 1) {
            tvLongContent.setVisibility(GONE);
            return;
        }
        setDescriptionText(tvLongContent, article, DensityUtils.sp2px(14), count, collapsed, "");
    }

    /**
     * Binds a whole article and passes collapsed on to the description binders. Order matters:
     * hideContentViews clears the previous bind, setSource must precede setOutLinkUi, which may
     * hide the link card again, and later padding calls override earlier ones.
     */
    @SuppressLint("ClickableViewAccessibility")
    public void setArticle(Article article, boolean collapsed) {
        // 分割线的和正文的间距固定为12dp
        clRoot.setPadding(0, 0, 0, DensityUtils.dp2px(12));

        hideContentViews();

        if (article.getAuthor() != null) {
            viewTweetAvatar.setVisibility(VISIBLE);
            tvName.setVisibility(VISIBLE);
            viewTweetAvatar.setUserData(article.getAuthor());
            viewTweetAvatar.setOnClickListener(v -> onAuthorClick(article, v));
            tvName.setText(article.getAuthor().getName());
        } else {
            viewTweetAvatar.setVisibility(GONE);
            tvName.setVisibility(GONE);
        }

        // 状态为4或3时，直接显示已删除的提示信息
        if (article.getStatus() == 4 || article.getStatus() == 3) {
            // Removes the card click handler and returns before vote, source, photo and media
            // binding, so only the centered notice shows. The gravity and color set here are reset
            // on the next non-deleted bind.
            clRoot.setPadding(0, DensityUtils.dp2px(8), 0, DensityUtils.dp2px(12));
            setOnClickListener(null);
            viewTweetAvatar.setVisibility(GONE);
            tvName.setVisibility(GONE);
            rlLongContent.setVisibility(GONE);
            linkTextView.setVisibility(VISIBLE);
            linkTextView.setTextColor(SkinCompatResources.getColor(getContext(), R.color.text_color_2));
            linkTextView.setText(R.string.comment_content_has_been_deleted);
            linkTextView.setGravity(Gravity.CENTER);
            return;
        }
        // Undoes the centering and color that a deleted bind may have left on this view.
        linkTextView.setGravity(Gravity.START);
        linkTextView.setTextColor(SkinCompatResources.getColor(getContext(), R.color.text_color_1));
        bindLongTitle(article, collapsed);
        setTopicVoteData(article);
        setSource(article.getTarget());

        setOutLinkUi(article);
        // Photos are bound for every article when userInProfileActivity is set, and otherwise only
        // for articles that are not topic posts.
        if (userInProfileActivity || !article.isTopicPost())
            setPhotos(article);

        // Tapping the card opens the topic detail for this article; the avatar keeps its own
        // listener set above.
        setOnClickListener(view -> {
            RouterTable.INSTANCE.openTopicDetailAlt(article.getId(), "")
                    .navigate();
        });
        if (outLinkLayout != null && outLinkLayout.getVisibility() == VISIBLE) {
            // 分割线的和正文的间距固定为12dp
            clRoot.setPadding(0, 0, 0, DensityUtils.dp2px(12));
        }

        // The media payload takes precedence for spacing: root padding drops to 0 and the divider
        // is shown.
        if (bindMediaPayload(article)) {
            clRoot.setPadding(0, 0, 0, 0);
            attachmentDivider.setVisibility(VISIBLE);
        }
    }

    /**
     * Also hides this layout's vote view and both dividers. The vote view may not be inflated yet.
     */
    @Override
    void hideContentViews() {
        super.hideContentViews();
        voteDivider.setVisibility(GONE);
        if (topicVoteView != null) {
            topicVoteView.setVisibility(GONE);
        }

        attachmentDivider.setVisibility(GONE);
    }

    /**
     * Each get* override inflates its ViewStub once and caches the result. A ViewStub can be
     * inflated only once and leaves the hierarchy afterwards, so the cache check must come first.
     * Finding the result by the stub's id relies on the inflated view carrying that id. This
     * override also caches the card's title, summary and image views.
     */
    @Override
    protected RelativeLayout getClNews() {
        if (outLinkLayout != null)
            return outLinkLayout;
        ViewStub stub = findViewById(R.id.rl_tweet_news);
        stub.inflate();
        outLinkLayout = findViewById(R.id.rl_tweet_news);
        subtitleView = findViewById(R.id.news_tweet_summary);
        titleView = findViewById(R.id.news_tweet_title);
        imageView = findViewById(R.id.news_tweet_image);
        return outLinkLayout;
    }

    /**
     * Same inflate-once pattern, for the photo grid.
     */
    @Override
    protected LbNinePhotoLayout getLbNinePhotoLayout() {
        if (photoLayout != null) {
            return photoLayout;
        }
        ViewStub photoStub = findViewById(R.id.npl_tweet_item_moment_photos);
        photoStub.inflate();
        photoLayout = findViewById(R.id.npl_tweet_item_moment_photos);
        return photoLayout;
    }

    @Override
    protected CustomOrderView getCustomOrderView() {
        if (customOrderView != null) {
            return customOrderView;
        }
        ViewStub stub = findViewById(R.id.custom_tweet_order_view);
        stub.inflate();
        customOrderView = findViewById(R.id.custom_tweet_order_view);
        return customOrderView;
    }

    @Override
    protected EditKlineOrderView getOrderKlineView() {
        if (orderKlineView != null) {
            return orderKlineView;
        }
        ViewStub stub = findViewById(R.id.order_tweet_kline_view);
        stub.inflate();
        orderKlineView = findViewById(R.id.order_tweet_kline_view);
        return orderKlineView;
    }

    @Override
    protected StockGroupShowView getStockGroupShowView() {
        if (stockGroupShowView != null) {
            return stockGroupShowView;
        }
        ViewStub stub = findViewById(R.id.sgs_view_inner);
        stub.inflate();
        stockGroupShowView = findViewById(R.id.sgs_view_inner);
        return stockGroupShowView;
    }

    @Override
    protected LiveTopicView getLiveTopicView() {
        if (liveTopicView != null) {
            return liveTopicView;
        }
        ViewStub stub = findViewById(R.id.news_tweet_liveView);
        stub.inflate();
        liveTopicView = findViewById(R.id.news_tweet_liveView);
        return liveTopicView;
    }

    /**
     * Same inflate-once pattern, but private, since only this class shows votes.
     */
    private TopicVoteView getTopicVoteView() {
        if (topicVoteView != null) {
            return topicVoteView;
        }
        ViewStub stub = findViewById(R.id.view_tweet_topic_vote);
        stub.inflate();
        topicVoteView = findViewById(R.id.view_tweet_topic_vote);
        return topicVoteView;
    }

    /**
     * Only the first vote is shown; with no votes the vote view stays hidden from
     * hideContentViews. The divider appears only if setData left the vote view visible.
     */
    private void setTopicVoteData(Article article) {
        if (CollectionUtils.isEmpty(article.getVotes())) {
            return;
        }
        topicVoteView = getTopicVoteView();
        topicVoteView.setData(article.getVotes().get(0).getVote());
        if (topicVoteView.getVisibility() == VISIBLE) {
            voteDivider.setVisibility(VISIBLE);
            topicVoteView.applyDefaultPadding();
        }
    }

    /**
     * When userInProfileActivity is false, the link card is hidden after the base class has bound
     * it.
     */
    @Override
    void setOutLinkUi(Article article) {
        super.setOutLinkUi(article);
        // 用户不在个人中心时，隐藏外链内容
        if (!userInProfileActivity && outLinkLayout != null) {
            outLinkLayout.setVisibility(GONE);
        }
    }

    /**
     * Clears any movement method, so the text view no longer handles link taps or scrolling
     * itself. The collapsible state is reset in a post, so it runs after the new text is laid out.
     */
    @Override
    void setDescriptionText(TextView textView, Article article, float textSize, int lines, boolean collapsed, String keyword) {
        super.setDescriptionText(textView, article, textSize, lines, collapsed, keyword);
        textView.setMovementMethod(null);
        if (textView instanceof CollapsibleTextView) {
            textView.post(() -> ((CollapsibleTextView) textView).setExpandState(0));
        }
    }

    /**
     * Inflates the grid even for articles without photos, then hides it if the list is empty.
     * Otherwise it applies the attachment padding rule and shows the photos in three fixed
     * columns.
     */
    @Override
    void setPhotos(Article article) {
        LbNinePhotoLayout photoLayout = getLbNinePhotoLayout();
        if (photoLayout == null) return;
        super.setPhotos(article);
        List<CommonPhoto> commonPhotos = article.getLinkImages();
        if (CollectionUtils.isEmpty(commonPhotos)) {
            photoLayout.setVisibility(GONE);
            return;
        }
        setVisibleAttachmentView(photoLayout);
        photoLayout.setFixColum(3);
        photoLayout.setData(commonPhotos);
    }
}
