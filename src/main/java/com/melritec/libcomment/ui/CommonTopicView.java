/*
 * Renders one community article as a card. The card has an author header (avatar, name, badges,
 * time, follow buttons, live-trading marker, more menu) and a body (text, stock list, quoted
 * parent, source link, live block, photos and votes). bindArticle is the entry point: it stores
 * the article, target id and detail mode in fields that the helpers and click handlers read later,
 * so setInDetailType, setPageName and setShareStock must be called before binding for their values
 * to apply. Optional parts of the layout come from ViewStubs that the first bind inflates, and
 * cached getters then find the inflated children. While attached, the view listens on EventBus for
 * up/down colour events and re-renders its text. The more menu's share action may fetch stock
 * details before opening the share sheet.
 */
package com.melritec.libcomment.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.callback.CompletionCallback;
import app.share.ShareData;
import app.warrant.detail.DataCallback;
import common.view.widget.ThrottledClickListener;

import com.melritec.android.libui.textview.CollapsibleTextView;
import com.melritec.android.mdcomment.export.entity.Article;
import com.melritec.android.mdcomment.export.entity.TopicStockTrend;
import com.melritec.android.mdcomment.export.entity.TopicTarget;
import com.melritec.android.mdcomment.export.uilib.widget.ProfileBadgeNameView;
import com.melritec.common.base.FBaseActivity;
import com.melritec.common.global.entity.CommonPhoto;
import com.melritec.common.global.entity.LiveModel;
import com.melritec.common.global.entity.OnUserFollowChangeEvent;
import com.melritec.common.global.entity.Stock;
import com.melritec.common.global.entity.StockDetail;
import com.melritec.common.global.entity.User;
import com.melritec.common.manager.ConfigManager;
import com.melritec.common.quoteCenter.QuoteDataCenter;
import com.melritec.common.router.RouterTable;
import com.melritec.common.tracker.LbTrackerManager;
import com.melritec.common.uiLib.ExImageView;
import com.melritec.common.uiLib.UserAvatarView;
import com.melritec.common.uiLib.UserProfileNavigator;
import com.melritec.common.utils.LiveEventBusUtils;
import com.melritec.common.utils.ViewAnimationUtils;
import com.melritec.common.utils.track.CommunityTracker;
import com.melritec.common.utils.track.ShareTrackConstants;
import com.melritec.core.image.ImageLoader2;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.DateUtils;
import com.melritec.core.uitls.DensityUtils;
import com.melritec.core.uitls.NumberUtils;
import helper.ViewHelper;
import com.melritec.libcomment.R;
import com.melritec.libcomment.R2;
import com.melritec.libcomment.dragablePhotoPreview.extension.ImagePreviewHelper;
import com.melritec.libcomment.ui.widget.TopicSourceTailView;
import com.melritec.libcomment.ui.widget.TopicVoteActionView;
import com.melritec.libcomment.ui.widget.TopicVoteView;
import com.melritec.libcomment.uilib.CustomOrderView;
import com.melritec.libcomment.uilib.EditKlineOrderView;
import com.melritec.libcomment.uilib.LbNinePhotoLayout;
import com.melritec.libcomment.uilib.StockGroupShowView;
import com.melritec.libcomment.uilib.TopicAttachmentsView;
import com.melritec.libcomment.uilib.TopicStockListView;
import com.melritec.libcomment.util.ArticleActions;
import com.melritec.libcomment.util.CommentNavigator;
import com.melritec.libcomment.util.LBTopicMakerEngine;
import com.melritec.libcomment.util.MiniShareUtils;
import com.melritec.libcomment.util.NewsShareHelper;
import com.melritec.libcomment.util.TopicSourceTailUtils;
import com.melritec.libcomment.util.NewsItemHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import skin.support.content.res.SkinCompatResources;

import event.UpDownColorEvent;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("NonConstantResourceId")
public class CommonTopicView extends CommonTopicViewBase {
    @BindView(R2.id.iv_more)
    ImageView ivMore;
    @BindView(R2.id.bg_view)
    View bgView;
    @BindView(R2.id.fl_content_deleted_container)
    FrameLayout flContentDeletedContainer;
    @BindView(R2.id.view_user_avatar)
    UserAvatarView viewUserAvatar;
    @BindView(R2.id.profileBadgeNameView)
    ProfileBadgeNameView profileBadgeNameView;
    @BindView(R2.id.tv_name)
    TextView tvName;
    @BindView(R2.id.tv_time)
    TextView tvTime;
    @BindView(R2.id.ll_user_in_live)
    LinearLayout llUserInLiveTrading;
    @BindView(R2.id.barrier_right)
    Barrier barrierRight;
    @BindView(R2.id.rl_follow)
    RelativeLayout rlFollow;
    @BindView(R2.id.p_loading)
    ProgressBar progressBar;
    @BindView(R2.id.tv_follow)
    TextView tvFollow;
    @BindView(R2.id.rl_follow2)
    RelativeLayout rlFollow2;
    @BindView(R2.id.p_loading2)
    ProgressBar progressBar2;
    @BindView(R2.id.tv_follow2)
    TextView tvFollow2;
    @BindView(R2.id.rl_description)
    RelativeLayout rlDescription;
    @BindView(R2.id.particle_layout)
    ConstraintLayout rootView;
    @BindView(R2.id.ll_private)
    LinearLayout llPrivate;
    /**
     * Handed unchanged to the more dialog, together with the share and report callbacks below.
     */
    private ArticleActions.ArticleDeleteListener moreDialogListener;
    private ArticleActions.ReportCallback shareListener;
    private ArticleActions.FeedReportListener reportListener;
    /**
     * Called once the share sheet has been started from showBottomActions.
     */
    private ArticleActions.SimpleCallback bottomActionListener;
    /**
     * Receives the target's id and type after a source link is opened.
     */
    private ArticleActions.StringPairListener sourceClickListener;
    /**
     * Gets every follow result from both the detail-mode and the list-mode follow button.
     */
    private ArticleActions.FollowResultListener followListener;
    /**
     * Compared against fixed page codes in onSourceClicked to pick the tracking report, and passed
     * on to setDescriptionText.
     */
    private String pageName;
    private android.view.View.OnClickListener onFollowClickListener;
    private boolean moreEnabled = false;
    /**
     * Empty by default, so none of the detailType checks below match unless setInDetailType is
     * called; it changes the header source, follow visibility, subtitle and topic tail.
     */
    private String detailType = "";
    private boolean stockListEnabled = true;
    /**
     * Set on every bindArticle call. It switches the follow button variant, the more icon, vote
     * view type, text selectability and expand state.
     */
    private boolean detailMode;
    /**
     * When the article's source target has this id, setSourceNews2 does not show the source link,
     * e.g. a card rendered inside the page of that same target.
     */
    private String currentTargetId;
    /**
     * Stock context used for sharing. It is null in feed use; when set, it changes the share label
     * and may trigger a quote lookup.
     */
    private Stock shareStock = null;
    /**
     * Article from the last bindArticle call. Many helpers read this field rather than their
     * parameter.
     */
    private Article article;

    public CommonTopicView(final Context context) {
        this(context, null);
    }

    public CommonTopicView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * inflate attaches the layout under this view, so ButterKnife.bind must run after it; bound
     * fields would otherwise stay null.
     */
    public CommonTopicView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.item_comment_topic, this);
        setOrientation(VERTICAL);
        ButterKnife.bind(this);
    }

    /**
     * Reads the field article. Each stock trend becomes a Stock, and the list is hidden and
     * cleared when the list is disabled, there are no trends or the author is missing.
     */
    private void setStockListData() {
        TopicStockListView stockListView = getTopicStockListView();
        if (stockListView == null) {
            return;
        }
        if (!stockListEnabled || CollectionUtils.isEmpty(article.getTrends()) || article.getAuthor() == null) {
            stockListView.setVisibility(GONE);
            stockListView.clearStocks();

        } else {
            List<Stock> stocks = new ArrayList<>();
            for (TopicStockTrend trend : article.getTrends()) {
                stocks.add(trend.toStock());
            }
            if (CollectionUtils.isEmpty(stocks)) {
                stockListView.setVisibility(GONE);
                stockListView.clearStocks();
                return;
            }
            // pubAt stays null when there is no published_at, so the stock list gets no publish
            // time.
            Long pubAt = null;
            if (article.getPublished_at() != null) {
                pubAt = NumberUtils.toLong(article.getPublished_at());
            }
            // Media and virtual authors are labelled "Institute"; everyone else is "Member".
            String type = "Member";
            if (article.getAuthor().isMedia() || article.getAuthor().isVirtual()) {
                type = "Institute";
            }
            // Falls back to the member id when the author id is empty, e.g. id "" with member_id
            // "42" yields "42".
            String authorId = TextUtils.isEmpty(article.getAuthor().getId()) ? article.getAuthor().getMember_id() : article.getAuthor().getId();
            stockListView.updateStocks(article.getAuthor().getName(), type, authorId, stocks, pubAt, article.getId());
        }
    }

    protected TopicStockListView getTopicStockListView() {
        return findViewById(R.id.view_topic_stock_list);
    }

    /**
     * Shows the quoted parent article, or hides the tweet view when there is no parent.
     */
    private void setTweetData() {
        CommonTweetView tweetView = getCommonTweetView();
        if (tweetView == null) {
            return;
        }
        if (article.getParent() == null) {
            tweetView.setVisibility(GONE);
            return;
        }
        tweetView.setVisibility(VISIBLE);
        tweetView.setArticle(article.getParent(), detailMode);
    }

    private CommonTweetView getCommonTweetView() {
        return findViewById(R.id.tweet_view);
    }

    /**
     * Shows the source link and routes its clicks through onSourceClicked. It does nothing when
     * the layout is missing or the target id equals currentTargetId, so the link stays hidden in
     * that case.
     */
    private void setSourceNews2(final TopicTarget target) {
        if (TextUtils.equals(target.getId(), currentTargetId) || outLinkLayout == null) {
            return;
        }
        outLinkLayout.setVisibility(VISIBLE);
        setSourceNews(target);
        outLinkLayout.setOnClickListener(view -> onSourceClicked(target, view));
    }

    /**
     * Pulses the background alpha with the skin's highlight colour, then posts
     * "topic_anim_completed" on the live event bus.
     */
    private void applyAnimBackground() {
        ViewAnimationUtils.pulseAlpha(bgView, SkinCompatResources.getColor(getContext(), R.color.color_geek_blue_5));
        LiveEventBusUtils.postEvent("topic_anim_completed", true);
    }

    private boolean containsVideo(List<CommonPhoto> photos) {
        for (CommonPhoto photo : photos) {
            if (photo.isVideo()) {
                return true;
            }
        }
        return false;
    }

    private boolean isContainer() {
        return "Container".equals(detailType);
    }

    /**
     * Three detailType values count as profile pages; "Virtual" also matches isVirtual2, so
     * virtual pages hide follow buttons and disable avatar clicks.
     */
    private boolean isProfile() {
        return "Profile".equals(detailType) || "ProfileAllLatest".equals(detailType) || "Virtual".equals(detailType);
    }

    private boolean isVirtual2() {
        return "Virtual".equals(detailType);
    }

    /**
     * Result of a list-mode follow request. It restores the text in place of the spinner and
     * broadcasts the new follow state, but unlike onFollowChanged it leaves rlFollow2's visibility
     * as it is.
     */
    private void onFollow2Changed(String tag, String objId, boolean isFollow, boolean system) {
        if (followListener != null) {
            followListener.onFollowResult(objId, isFollow, system);
        }
        tvFollow2.setVisibility(VISIBLE);
        progressBar2.setVisibility(GONE);
        EventBus.getDefault().post(new OnUserFollowChangeEvent(objId, isFollow, system));
    }

    private boolean isMedia2() {
        return "Media".equals(detailType);
    }

    /**
     * Shows the spinner in place of the text until onFollow2Changed runs, then notifies the
     * external follow click listener. Click tracking runs on both the early-return and the normal
     * path.
     */
    @SensorsDataInstrumented
    private void onFollow2Clicked(final Article article, View view) {
        final User author = article.getAuthor();
        if (author == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        tvFollow2.setVisibility(GONE);
        progressBar2.setVisibility(VISIBLE);
        ArticleActions.INSTANCE.followUser(author.getUserType(), article.getAuthor().getMember_id(), this::onFollow2Changed);
        if (onFollowClickListener != null) {
            onFollowClickListener.onClick(view);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Result of a detail-mode follow request. The button is hidden only when isFollow and system
     * are both true; otherwise it stays visible. The spinner is replaced by the text and an
     * OnUserFollowChangeEvent is posted.
     */
    private void onFollowChanged(String tag, String objId, boolean isFollow, boolean system) {
        if (followListener != null) {
            followListener.onFollowResult(objId, isFollow, system);
        }
        if (isFollow && system) {
            rlFollow.setVisibility(GONE);
        } else {
            rlFollow.setVisibility(VISIBLE);
        }
        tvFollow.setVisibility(VISIBLE);
        progressBar.setVisibility(GONE);
        EventBus.getDefault().post(new OnUserFollowChangeEvent(objId, isFollow, system));
    }

    /**
     * Same flow as onFollow2Clicked, but for the detail-mode button; the result comes back in
     * onFollowChanged.
     */
    @SensorsDataInstrumented
    private void onFollowClicked(final Article article, View view) {
        final User author = article.getAuthor();
        if (author == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        tvFollow.setVisibility(GONE);
        progressBar.setVisibility(VISIBLE);
        ArticleActions.INSTANCE.followUser(author.getUserType(), article.getAuthor().getMember_id(), this::onFollowChanged);
        if (onFollowClickListener != null) {
            onFollowClickListener.onClick(view);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Routes by target type: Event, Course and Chapter have their own screens, and any other type
     * opens as a news detail. A behaviour report is then sent only for the listed page codes, and
     * the pair listener gets the target id and type.
     */
    @SensorsDataInstrumented
    private void onSourceClicked(TopicTarget target, View view) {
        if ("Event".equals(target.getType())) {
            RouterTable.INSTANCE.openNewsEvent(target.getId()).navigate();
        } else if ("Course".equals(target.getType())) {
            RouterTable.INSTANCE.openCourseDetail(target.getId()).navigate();
        } else if ("Chapter".equals(target.getType())) {
            RouterTable.INSTANCE.openCourseChapterDetail(target.getId()).navigate();
        } else {
            RouterTable.INSTANCE.openNewsDetail(target.getId(), 0, "").navigate();
        }
        if ("80000".equals(pageName) || "20012".equals(pageName)) {
            LbTrackerManager.reportBehaviorWithDetail(pageName, 66, target.getId());
        } else if ("20032".equals(pageName)) {
            LbTrackerManager.reportBehaviorWithDetail("20032", 9, target.getId());
        }
        if (sourceClickListener != null) {
            sourceClickListener.onPairResult(target.getId(), target.getType());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Opens the author's profile. The follow-click tracking event is sent only when an author
     * exists.
     */
    @SensorsDataInstrumented
    private void onUserClicked(final Article article, View view) {
        User author = article.getAuthor();
        UserProfileNavigator.openUser(getContext(), author);
        if (author != null) {
            CommunityTracker.trackFollowKolClick("主贴用户", -1, author.getName(), author.getMember_id());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Computes the pixel width left for badges between the name and the right barrier. For
     * example, barrier at 600, name left at 100, name text 150 plus an 8 margin, a visible follow
     * button of 80 with no margins and a hidden live marker give 600-100-158-80-0 = 262. Badges
     * are hidden when the feature flag is off.
     */
    private void updateBadge(Article article) {
        if (!ConfigManager.getInstance().isFeatureEnabled("community_badge")) {
            profileBadgeNameView.setVisibility(GONE);
            return;
        }
        String name = tvName.getText() == null ? "" : tvName.getText().toString();
        float width = tvName.getPaint().measureText(name);
        width += ViewHelper.INSTANCE.getMarginStart(tvName);
        int followW = 0;
        if (rlFollow.getVisibility() == VISIBLE) {
            followW = rlFollow.getWidth() + ViewHelper.INSTANCE.getMarginStart(rlFollow) + ViewHelper.INSTANCE.getMarginEnd(rlFollow);
        }
        int liveW = 0;
        if (llUserInLiveTrading.getVisibility() == VISIBLE) {
            liveW = llUserInLiveTrading.getWidth() + ViewHelper.INSTANCE.getMarginStart(llUserInLiveTrading) + ViewHelper.INSTANCE.getMarginEnd(llUserInLiveTrading);
        }
        profileBadgeNameView.bindBadges(article.getAuthor().getWear_badges(), article.getAuthor(), barrierRight.getLeft() - tvName.getLeft() - (int) width - followW - liveW, null);
    }

    /**
     * The 500 ms delay lets the card settle on screen before the highlight pulse runs.
     */
    private void setAnim(Article article) {
        if (!article.getNeedAnim()) {
            return;
        }
        postDelayed(this::applyAnimBackground, 500);
    }

    /**
     * Styles the list-mode button for the followed or unfollowed state and binds its click to the
     * given article.
     */
    private void setFollow2Action(final Article article) {
        if (article.isFollowing()) {
            rlFollow2.setBackgroundResource(R.drawable.sp_rect_front_bg_color_r15);
            tvFollow2.setTextColor(SkinCompatResources.getColor(getContext(), R.color.text_color_3));
            tvFollow2.setText(R.string.comment_followed);
        } else {
            rlFollow2.setBackgroundResource(R.drawable.sp_rect_ff5000_width2_r999);
            tvFollow2.setTextColor(SkinCompatResources.getColor(getContext(), R.color.common_color_new_brand));
            tvFollow2.setText(R.string.comment_follow);
        }
        rlFollow2.setOnClickListener(view -> {
            onFollow2Clicked(article, view);
        });
    }

    private void setFollowAction(final Article article) {
        rlFollow.setOnClickListener(view -> {
            onFollowClicked(article, view);
        });
    }

    /**
     * Both buttons are hidden first so a rebound card never keeps the previous state. Nothing
     * shows for a missing author, profile pages or media authors. Detail mode uses rlFollow unless
     * already following; list mode uses rlFollow2 unless the author is the current user or already
     * followed.
     */
    private void setFollowData(Article article) {
        rlFollow.setVisibility(GONE);
        rlFollow2.setVisibility(GONE);
        if (article == null || article.getAuthor() == null || isProfile() || article.getAuthor().isMedia()) {
            return;
        }
        if (detailMode) {
            rlFollow.setVisibility(article.isFollowing() ? GONE : VISIBLE);
            rlFollow2.setVisibility(GONE);
            setFollowAction(article);
        } else {
            rlFollow.setVisibility(GONE);
            rlFollow2.setVisibility(article.isSelf() || article.isFollowing() ? GONE : VISIBLE);
            setFollow2Action(article);
        }
    }

    /**
     * Runs only when the first image has both a URL and an adapted image. It loads a 92x60 dp
     * bitmap into the long-content preview, opens a full preview of the original URL on tap, and
     * shows the long tag when the photo meta says the image is long.
     */
    private void setPostPhoto(Article article) {
        if (!CollectionUtils.isEmpty(article.getImages()) && !TextUtils.isEmpty(article.getImages().get(0).getUrl()) && !TextUtils.isEmpty(article.getImages().get(0).getAdaptedImage())) {
            final ExImageView ivPreview = getLongContentImgView();
            if (ivPreview == null) {
                return;
            }
            final CommonPhoto photo = article.getImages().get(0);
            ivPreview.setVisibility(VISIBLE);
            ImageLoader2.loadBitmap(getContext(), photo.getAdaptedImage(), DensityUtils.dp2px(92), DensityUtils.dp2px(60), new CompletionCallback<Bitmap>() {
                @Override
                public void onSuccess(Bitmap bitmap) {
                    ivPreview.setImageBitmap(bitmap);
                }

                // onCompleted sets FIT_TOP scaling, so the top of a tall image stays visible in
                // the small frame.
                @Override
                public void onCompleted() {
                    ivPreview.setExScaleType(ExImageView.ExScaleType.FIT_TOP);
                }

                @Override
                public void onFail() {
                    ivPreview.setImageResource(R.mipmap.bg_rect_placehold);
                }
            });
            ivPreview.setOnClickListener(view -> {
                File imagePreviewCacheDir = new File(Environment.getExternalStorageDirectory(), "pictures");
                ImagePreviewHelper.INSTANCE.showPreview(ivPreview, ivPreview, photo.getUrl(), 0, imagePreviewCacheDir);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
            boolean isLong = photo.getMeta() != null && photo.getMeta().isLong();
            final TextView longContentLongTag = getLongContentLongTagView();
            if (longContentLongTag != null) {
                longContentLongTag.setVisibility(isLong ? VISIBLE : GONE);
            }
        }
    }

    /**
     * A private article shows the marker, and tapping it posts the article under
     * "comment_click_more". Otherwise the click listener is removed so a rebound card does not
     * keep the old article.
     */
    private void setPrivateData(Article article) {
        if (article.isArticlePrivate()) {
            llPrivate.setVisibility(VISIBLE);
            llPrivate.setOnClickListener(v -> {
                LiveEventBusUtils.postEvent("comment_click_more", article);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        } else {
            llPrivate.setVisibility(GONE);
            llPrivate.setOnClickListener(null);
        }
    }

    /**
     * Post, Event, Course and Chapter targets become a source link, and Sharelist targets become a
     * stock group block; any other type changes nothing here. A null target leaves the views as
     * hideContentViews set them.
     */
    private void setSource(TopicTarget target) {
        if (target == null) {
            return;
        }
        final String type = target.getType();
        if ("Post".equals(type) || "Event".equals(type) || "Course".equals(type) || "Chapter".equals(type)) {
            if (outLinkLayout != null && titleView != null && subtitleView != null) {
                // The title is hidden and the summary gets two lines before setSourceNews2 fills
                // the link, and only when all three link views exist.
                outLinkLayout.setVisibility(GONE);
                titleView.setVisibility(GONE);
                subtitleView.setMaxLines(2);
            }
            setSourceNews2(target);
        } else if ("Sharelist".equals(type)) {
            setSourceShareList(target);
        }
    }

    private void setSourceShareList(final TopicTarget target) {
        final StockGroupShowView showView = getStockGroupShowView();
        if (showView == null) {
            return;
        }
        showView.setVisibility(VISIBLE);
        showView.setData(TopicSourceTailUtils.toStockListInfo(target));
    }

    /**
     * The stub is inflated only on the first bind; after that findViewById no longer finds it, so
     * the check skips it. An empty title means short text; otherwise the long title and long
     * content views are used.
     */
    private void setTextContentAreaData(final Article article) {
        //文字区域
        ViewStub viewStub = findViewById(R.id.tv_comment_content_stub);
        if (viewStub != null) {
            viewStub.inflate();
        }
        //短文
        final CollapsibleTextView tvCommentContent = getLinkTextView();
        if (TextUtils.isEmpty(article.getTitle())) {
            tvCommentContent.setVisibility(VISIBLE);
            setDescriptionText(tvCommentContent, article, DensityUtils.sp2px(16), 5, detailMode, pageName);
            // Hidden again when the rendered description is empty, so an empty block takes no
            // space.
            if (TextUtils.isEmpty(tvCommentContent.getText())) {
                tvCommentContent.setVisibility(View.GONE);
            }
        } else {
            tvCommentContent.setVisibility(GONE);
            //长文
            final TextView tvLongTitle = findViewById(R.id.tv_long_title);
            final CollapsibleTextView tvLongContent = findViewById(R.id.tv_long_content);
            if (tvLongTitle == null || tvLongContent == null) {
                return;
            }

            // In detail mode the title is capped at 2 lines; otherwise it has no line limit.
            tvLongTitle.setMaxLines(detailMode ? 2 : Integer.MAX_VALUE);
            tvLongTitle.setText(TopicSourceTailUtils.buildTagSpannable(getContext(), detailMode, new SpannableString(article.getTitle()),
                    article.getChoice(),
                    article.getChoice_title(),
                    article.getPin()));
            // Writes back into the article: an empty description becomes a fixed placeholder for
            // media kinds 1 and 2, and "" for any other kind.
            if (TextUtils.isEmpty(article.getDescription_html())) {
                if (article.getMedia_kind() == 1) {
                    article.setDescription_html(getContext().getString(R.string.comment_order_hold));
                } else if (article.getMedia_kind() == 2) {
                    article.setDescription_html(getContext().getString(R.string.comment_poisition_hold));
                } else {
                    article.setDescription_html("");
                }
            }
            setDescriptionText(tvLongContent, article, DensityUtils.sp2px(14), 3, detailMode, pageName);
        }
    }

    /**
     * Text is selectable only outside detail mode. The expand state is posted so it applies after
     * the text is laid out: 1 outside detail mode, 0 in detail mode.
     */
    @Override
    void setDescriptionText(final TextView textview, final Article article, float textSize, int limit, boolean isDetailMode, String pageName) {
        super.setDescriptionText(textview, article, textSize, limit, isDetailMode, pageName);

        //详情模式不能选择文字
        textview.setTextIsSelectable(!isDetailMode);
        if (textview instanceof CollapsibleTextView) {
            textview.post(() -> ((CollapsibleTextView) textview).setExpandState(!isDetailMode ? 1 : 0));
        }
    }

    /**
     * Uses published_at and falls back to created_at. The time is joined with the subtitle when
     * one exists; otherwise it is formatted on its own, with seconds multiplied by 1000 to get
     * milliseconds, e.g. "1000" becomes 1000000 ms. An edited suffix is added when a last-edit
     * time exists that differs from the publish time.
     */
    private void setTimeData(Article article) {
        String time = "";
        String publishTime;
        if (TextUtils.isEmpty(article.getPublished_at())) {
            publishTime = article.getCreated_at();
        } else {
            publishTime = article.getPublished_at();
        }
        String publishName = NewsItemHelper.INSTANCE.getSubtitle(article, detailType);
        if (publishName != null && !publishName.trim().isEmpty()) {
            time = NewsItemHelper.INSTANCE.formatTimeAndSource(publishTime, publishName);
        } else {
            time = DateUtils.formatTime(NumberUtils.toLong(publishTime) * 1000);
        }
        long editTime = this.article.getLastEditedAt();
        if (editTime > 0 && editTime != this.article.getPublishAt()) {
            time += " · " + getContext().getString(R.string.commont_edited);
        }
        tvTime.setText(time);
    }

    /**
     * Only the first vote is shown. Detail mode uses the display-only vote view; list mode uses
     * the action view, which also gets the article id and options.
     */
    private void setTopicVoteData(Article article) {
        if (CollectionUtils.isEmpty(article.getVotes())) {
            return;
        }
        if (detailMode) {
            TopicVoteView vote = getTopicVoteView();
            if (vote != null) {
                vote.setData(article.getVotes().get(0).getVote());
            }
        } else {
            TopicVoteActionView vote = getTopicVoteActionView();
            if (vote != null) {
                vote.setData(article.getId(), article.getVotes().get(0).getVote(), article.getVotes().get(0).getOptions());
            }
        }
    }

    private TopicVoteView getTopicVoteView() {
        return findViewById(R.id.view_topic_vote);
    }

    private TopicVoteActionView getTopicVoteActionView() {
        return findViewById(R.id.view_topic_vote_action);
    }

    private void setUserContentAreaData(Article article) {
        //用户信息区域
        setUserData(article);
        //时间
        setTimeData(article);
        //关注
        setFollowData(article);
        //实盘
        setUserInLiveTrading(article);
        //右侧操作信息区域
        setMoreAction();
        //私密状态
        setPrivateData(article);
    }

    /**
     * The icon is INVISIBLE rather than GONE outside detail mode, so it still takes its space in
     * the header. The throttled listener ignores rapid repeat taps.
     */
    private void setMoreAction() {
        if (detailMode) {
            ivMore.setVisibility(VISIBLE);
            ivMore.setOnClickListener(new ThrottledClickListener() {
                @Override
                public void onSingleClick(View v) {
                    onMoreClicked();
                }
            });
        } else {
            ivMore.setVisibility(INVISIBLE);
        }
    }


    /**
     * For the "Media" detail type the header shows the post source's logo and name, and falls back
     * to the author. Otherwise the author is shown and avatar and name open the profile, except on
     * virtual pages. The badge update is posted so measured widths are ready.
     */
    private void setUserData(Article article) {
        if (article == null || article.getAuthor() == null) {
            return;
        }
        if (isMedia2()) {
            if (this.article.getPost_source() != null) {
                viewUserAvatar.setAvatarCertified(this.article.getPost_source().getLogo(), false);
                tvName.setText(this.article.getPost_source().getName());
            } else if (this.article.getAuthor() != null) {
                viewUserAvatar.setAvatarCertified(this.article.getAuthor().getAvatar(), false);
                tvName.setText(this.article.getAuthor().getName());
            }
        } else {
            viewUserAvatar.setUserData(article.getAuthor());
            tvName.setText(article.getAuthor().getName());
            if (!isVirtual2()) {
                android.view.View.OnClickListener listener = view -> {
                    onUserClicked(article, view);
                };
                viewUserAvatar.setOnClickListener(listener);
                tvName.setOnClickListener(listener);
            }
        }
        post(() -> updateBadge(article));
    }

    /**
     * Shows the live-trading marker only when the author has a counter id; tapping it opens that
     * counter.
     */
    private void setUserInLiveTrading(Article article) {
        if (article.getAuthor() == null || TextUtils.isEmpty(article.getAuthor().getInLiveTradingCounterId())) {
            llUserInLiveTrading.setVisibility(GONE);
            llUserInLiveTrading.setOnClickListener(null);
        } else {
            final String counterId = article.getAuthor().getInLiveTradingCounterId();
            llUserInLiveTrading.setVisibility(VISIBLE);
            llUserInLiveTrading.setOnClickListener(view -> {
                RouterTable.INSTANCE.openLiveTrading(counterId).navigate();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
        }
    }

    public void onMoreClicked() {
        showMoreDialog(null);
    }

    /**
     * The share label depends on topic_type, where 1 means long text. fetchStockDetail is passed
     * as the dialog's share action, so choosing share may first look up stock details before
     * showBottomActions. onMoreClicked passes a null premium flag.
     */
    public void showMoreDialog(Boolean isPremiumEnabled) {
        ShareData shareData = ShareTrackConstants.createShareInfo("个股讨论区顶部", article.getTopic_type() == 1 ? "长文" : "短评", article.getId());
        ArticleActions.INSTANCE.alertTopicMoreDialog(getContext(), article, moreDialogListener, shareListener, reportListener, null, detailMode, moreEnabled, isPremiumEnabled, shareData, () -> {
            fetchStockDetail();
        },detailType);
    }

    /**
     * Re-binds the media payload of the current article so it picks up the new skin colours.
     */
    @Override
    public void applySkin() {
        super.applySkin();
        if (this.article != null) {
            bindMediaPayload(this.article);
        }
    }

    /**
     * Hides everything in the attachment area before a bind, so a rebound card never shows the
     * previous article's blocks. The source tail is cleared rather than hidden, and the preview
     * image also loses its click listener.
     */
    @Override
    void hideContentViews() {
        super.hideContentViews();
        View attachmentsView = getTopicAttachmentsView();
        if (attachmentsView != null) {
            attachmentsView.setVisibility(GONE);
        }

        View stockListView = getTopicStockListView();
        if (stockListView != null) {
            stockListView.setVisibility(GONE);
        }

        View tweetView = getCommonTweetView();
        if (tweetView != null) {
            tweetView.setVisibility(GONE);
        }

        View voteView = getTopicVoteView();
        if (voteView != null) {
            voteView.setVisibility(GONE);
        }

        View voteActionView = getTopicVoteActionView();
        if (voteActionView != null) {
            voteActionView.setVisibility(GONE);
        }

        TopicSourceTailView sourceTailView = getTopicSourceTailView();
        if (sourceTailView != null) {
            sourceTailView.clear();
        }

        View ivPreview = getLongContentImgView();
        if (ivPreview != null) {
            ivPreview.setVisibility(GONE);
            ivPreview.setOnClickListener(null);
        }

        View longContentLongTag = getLongContentLongTagView();
        if (longContentLongTag != null) {
            longContentLongTag.setVisibility(View.GONE);
        }
    }

    /**
     * The navigator tries a source-specific route first; when it reports the item as handled, the
     * topic detail fallback is skipped.
     */
    public void openArticle(Article article) {
        if (CommentNavigator.INSTANCE.openItemWithSource(article.getType(), article.getId(), "1", true, article.getContent_via(), article.getSource_url())
        ) {
            return;
        }

        RouterTable.INSTANCE.openTopicDetailEdit(article.getId(), null, "1", "-1").navigate();
    }

    public Article getArticle() {
        return article;
    }

    /**
     * Finds the source link and its title, summary and image once, then returns the cached layout.
     * If the layout is not inflated yet it stays null and is looked up again on the next call.
     */
    @Override
    protected RelativeLayout getClNews() {
        if (outLinkLayout != null) {
            return outLinkLayout;
        }

        outLinkLayout = findViewById(R.id.cl_news);
        subtitleView = findViewById(R.id.news_summary);
        titleView = findViewById(R.id.news_title);
        imageView = findViewById(R.id.news_image);
        return outLinkLayout;
    }

    /**
     * Same lazy caching as getClNews; it keeps retrying while the view is absent.
     */
    @Override
    protected CustomOrderView getCustomOrderView() {
        if (customOrderView != null) {
            return customOrderView;
        }
        customOrderView = findViewById(R.id.custom_order_view);
        return customOrderView;
    }

    @Override
    protected LbNinePhotoLayout getLbNinePhotoLayout() {
        if (photoLayout != null) {
            return photoLayout;
        }

        photoLayout = findViewById(R.id.npl_item_moment_photos);
        return photoLayout;
    }

    protected CollapsibleTextView getLinkTextView() {
        return findViewById(R.id.tv_comment_content);
    }

    @Override
    protected LiveTopicView getLiveTopicView() {
        if (liveTopicView != null) {
            return liveTopicView;
        }
        liveTopicView = findViewById(R.id.liveView);
        return liveTopicView;
    }

    @Override
    protected EditKlineOrderView getOrderKlineView() {
        if (orderKlineView != null) {
            return orderKlineView;
        }
        orderKlineView = findViewById(R.id.order_kline_view);
        return orderKlineView;
    }

    @Override
    protected StockGroupShowView getStockGroupShowView() {
        if (stockGroupShowView != null) {
            return stockGroupShowView;
        }
        stockGroupShowView = findViewById(R.id.sgs_view);
        return stockGroupShowView;
    }

    protected TopicAttachmentsView getTopicAttachmentsView() {
        return findViewById(R.id.attachments_view);
    }

    private boolean isArticleCollection() {
        return "ArticleCollection".equals(detailType);
    }

    /**
     * The share label depends on whether a share stock is set. A given stock's id, name and tpl go
     * into the share data. News and flash-news posts use the news share builder with a fresh Stock
     * copy when the context is an FBaseActivity; all other cases use the generic article share.
     * The bottom action listener is notified afterwards.
     */
    public void showBottomActions(final Stock stock) {
        ShareData shareData = ShareTrackConstants.createShareInfo(shareStock == null ? "社区feed流底部" : "个股讨论区底部", article.getTopic_type() == 1 ? "长文" : "短评", article.getId());
        if (stock != null) {
            shareData.counter_id = stock.getCounter_id();
            shareData.stockName = stock.getName();
            shareData.stockTpl = stock.getTpl();
        }
        if (article.isTopicPost() || article.isTopicTweet()) {
            MiniShareUtils.shareArticle((FBaseActivity) getContext(), article, detailMode, false, shareData, null, null);
        } else if (article.isPostNews() || article.isPostFlashNews()) {
            if (getContext() instanceof FBaseActivity) {
                Stock s = null;
                if (stock != null) {
                    s = new Stock();
                    s.setCounter_id(stock.getCounter_id());
                    s.setName(stock.getName());
                    s.setTpl(stock.getTpl());
                }
                new NewsShareHelper.Builder((FBaseActivity) getContext(), article, s).build().share2();
            } else {
                MiniShareUtils.shareArticle((FBaseActivity) getContext(), article, detailMode, false, shareData, null, null);
            }
        } else {
            MiniShareUtils.shareArticle((FBaseActivity) getContext(), article, detailMode, false, shareData, null, null);
        }
        if (bottomActionListener != null) {
            bottomActionListener.onDone();
        }
    }

    /**
     * Does nothing outside an FBaseActivity. Without a share stock id it shares with no stock; if
     * name or tpl is missing it fills them from an async quote lookup; otherwise it shares the
     * stored stock as is.
     */
    private void fetchStockDetail() {
        if (!(getContext() instanceof FBaseActivity)) {
            return;
        }
        if (shareStock == null || TextUtils.isEmpty(shareStock.getCounter_id())) {
            showBottomActions(null);
            return;
        }
        if (TextUtils.isEmpty(shareStock.getName()) || TextUtils.isEmpty(shareStock.getTpl())) {
            QuoteDataCenter.getInstance().getStockDetail(shareStock.getCounter_id(), new DataCallback<StockDetail>() {
                @Override
                public void onSuccess(StockDetail stockDetail) {
                    // A null detail ends here, so no share sheet opens from this lookup.
                    if (stockDetail == null) {
                        return;
                    }
                    final Stock stock = new Stock();
                    stock.setCounter_id(shareStock.getCounter_id());
                    stock.setName(stockDetail.getStock_name());
                    stock.setTpl(String.valueOf(stockDetail.getTpl()));
                    showBottomActions(stock);
                }
            });
        } else {
            showBottomActions(shareStock);
        }
    }

    public void setShareStock(Stock stock) {
        this.shareStock = stock;
    }

    /**
     * The fields are set first because every helper reads them. The user header is bound even for
     * deleted articles, which show a placeholder instead of content. The long-content stub is
     * inflated only for topic posts, before setTextContentAreaData looks up its views. The
     * highlight animation runs in either case.
     */
    @SuppressLint("ClickableViewAccessibility")
    public void bindArticle(Article article, String targetId,boolean isDetailMode) {
        this.detailMode = isDetailMode;
        this.article = article;
        currentTargetId = targetId;
        setUserContentAreaData(article);
        if (article.isDeleted()) {
            hideContentViews();
            rlDescription.setVisibility(GONE);
            flContentDeletedContainer.setVisibility(View.VISIBLE);
        } else {
            flContentDeletedContainer.setVisibility(GONE);
            rlDescription.setVisibility(VISIBLE);
            //长文
            if (article.isTopicPost()) {
                ViewStub viewStub = findViewById(R.id.rl_long_content_stub);
                if (viewStub != null) {
                    viewStub.inflate();
                }
            }
            setTextContentAreaData(article);
            setAttachmentContentAreaData(article);
        }
        setAnim(article);
    }

    /**
     * Runs on the main thread and re-renders the text area, since its spans depend on the up/down
     * colours.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpDownColorChangedEvent(UpDownColorEvent event) {
        CommonTopicView commonTopicView = this;
        Article article = commonTopicView.article;
        if (article == null) {
            return;
        }
        commonTopicView.setTextContentAreaData(article);
    }

    /**
     * Registers when attached and unregisters when detached, so registrations stay paired;
     * EventBus rejects registering the same subscriber twice.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        EventBus.getDefault().unregister(this);
        super.onDetachedFromWindow();
    }

    /**
     * Hides everything first, and then each binder re-shows only what applies. Topic tails appear
     * unless the detail type is Container and only when the feature flag is on. outLinkLayout is
     * assigned before setSource reads it. A single-photo post shows one preview; any other post
     * uses the photo grid.
     */
    protected void setAttachmentContentAreaData(Article article) {
        hideContentViews();
        ViewStub viewStub = findViewById(R.id.ll_attachment_stub);
        if (viewStub != null) {
            viewStub.inflate();
        }

        setStockListData();

        setLiveData(article);

        setTweetData();

        //附带的话题
        if (!isContainer() && ConfigManager.getInstance().isFeatureEnabled("content_page_topics")) {
            TopicSourceTailView sourceTailView = getTopicSourceTailView();
            if (sourceTailView != null) {
                TopicSourceTailUtils.bindTailView(sourceTailView, article, detailMode, isArticleCollection());
            }
        }
        //原文
        outLinkLayout = getClNews();
        setSource(article.getTarget());
        setOutLinkUi(article);
        //照片
        if (isSinglePhotoPost(article)) {
            setPostPhoto(article);
        } else {
            setPhotos(article);
        }
        setTopicVoteData(article);

        //附件item
        setTopicAttachmentsView(article);
        bindMediaPayload(article);
    }

    void setTopicAttachmentsView(Article article) {

    }

    private TopicSourceTailView getTopicSourceTailView() {
        return findViewById(R.id.view_topic_source_tail);
    }

    /**
     * True for non-tweet articles that have images, no videos and a description that is non-empty
     * after HTML is stripped; such posts show one preview image next to the text.
     */
    private boolean isSinglePhotoPost(Article article) {
        return (!article.isTopicTweet() && !CollectionUtils.isEmpty(article.getImages()) && !containsVideo(article.getImages()) && !TextUtils.isEmpty(LBTopicMakerEngine.stripHtml(article.getDescription_html())));
    }

    public void setInDetailType(String detailType) {
        this.detailType = detailType;
    }

    /**
     * Reads the target from the field article and acts only on "Live" targets; a null article or
     * target hides the view. Taps on a deleted live item are only tracked. The live title and
     * description also go into the long title and content views when they exist.
     */
    public void setLiveData(final Article article) {
        LiveTopicView liveTopicView = getLiveTopicView();
        if (liveTopicView == null) {
            return;
        }
        if (article == null || this.article.getTarget() == null) {
            liveTopicView.setVisibility(GONE);
            return;
        }
        TopicTarget betaTarget = this.article.getTarget();

        if (!"Live".equals(betaTarget.getType())) {
            return;
        }
        final LiveModel model = TopicSourceTailUtils.topicTargetToLiveModel(betaTarget);

        if (model == null) {
            liveTopicView.setVisibility(View.GONE);
            return;
        }

        liveTopicView.setOnClickListener(view -> {
            if (model.isDeleted()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            RouterTable.INSTANCE.openNewsLiveDetailById(model.getId()).navigate();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        TextView longTitleView = getLongTitleView();
        if (longTitleView != null) {
            longTitleView.setText(model.getTitle());
        }
        TextView longContentView = getLongContentView();
        if (longContentView != null) {
            longContentView.setText(model.getDescription());
        }
        liveTopicView.setVisibility(VISIBLE);
        liveTopicView.setData(model);
    }

    public void setOnUserFollowClickListener(android.view.View.OnClickListener listener) {
        this.onFollowClickListener = listener;
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }

    /**
     * The base class binds photos first. The article's link images then fill a 3-column grid, or
     * the grid is hidden when there are none.
     */
    @Override
    void setPhotos(Article article) {
        final LbNinePhotoLayout photoLayout = getLbNinePhotoLayout();
        if (photoLayout == null) {
            return;
        }
        super.setPhotos(article);
        List<CommonPhoto> photoNodes = article.getLinkImages();
        if (!CollectionUtils.isEmpty(photoNodes)) {
            photoLayout.setVisibility(VISIBLE);
            photoLayout.setFixColum(3);
            photoLayout.setData(photoNodes);
        } else {
            photoLayout.setVisibility(GONE);
        }
    }

    private TextView getLongContentLongTagView() {
        return findViewById(R.id.tv_long_content_long_tag);
    }

    private ExImageView getLongContentImgView() {
        return findViewById(R.id.riv_long_content_img);
    }

    private TextView getLongTitleView() {
        return findViewById(R.id.tv_long_title);
    }

    private CollapsibleTextView getLongContentView() {
        return findViewById(R.id.tv_long_content);
    }

}
