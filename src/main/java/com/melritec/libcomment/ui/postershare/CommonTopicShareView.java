/*
 * Renders one article as a white, skin-aware share card with avatar, name, time, parsed HTML body,
 * the first vote, an optional position snapshot or order card, and a photo grid. setData fills in
 * a missing author from the user and calls bindArticle without timeline data. bindArticle hides
 * the snapshot and order views before setHoldOrOrder shows at most one of them, so a reused view
 * keeps none from an earlier article. With an instrument and a non-negative timeline size, the
 * name line is first written in full and then shortened after layout if it is ellipsized.
 */
package com.melritec.libcomment.ui.postershare;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Layout;
import android.text.Spannable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melritec.android.mdcomment.export.entity.Article;
import com.melritec.android.mdcomment.export.entity.TopicVoteDisWrapper;
import com.melritec.common.global.entity.CommonPhoto;
import com.melritec.common.global.entity.Stock;
import com.melritec.common.global.entity.User;
import com.melritec.common.uiLib.UserAvatarView;
import com.melritec.common.utils.JsonHolder;
import com.melritec.core.image.ImageLoader2;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.DateUtils;
import com.melritec.core.uitls.DensityUtils;
import com.melritec.core.uitls.JsonUtils;
import com.melritec.core.uitls.NumberUtils;
import com.melritec.core.uitls.TextViewHelper;
import com.melritec.libcomment.R;
import com.melritec.libcomment.entity.OrderPointPayLoad;
import com.melritec.libcomment.ui.widget.TopicVoteActionView;
import com.melritec.libcomment.uilib.CustomOrderView;
import com.melritec.libcomment.uilib.EditKlineOrderView;
import com.melritec.libcomment.uilib.LbNinePhotoLayout;
import com.melritec.libcomment.util.LBTopicMakerEngine;
import com.melritec.libcomment.util.TopicSourceTailUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import skin.support.SkinCompatManager;
import skin.support.widget.SkinCompatLinearLayout;

import appcontext.AppContextHolder;

@SuppressLint("NonConstantResourceId")
public class CommonTopicShareView extends SkinCompatLinearLayout {

    @BindView(R.id.cl_topic_layout)
    ConstraintLayout clTopicLayout;
    @BindView(R.id.view_user_avatar)
    UserAvatarView viewUserAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_comment_content)
    TextView linkTextView;
    @BindView(R.id.npl_item_moment_photos)
    LbNinePhotoLayout ninePhotoLayout;
    @BindView(R.id.iv_position_multi_snap)
    ImageView ivPositionMultiSnap;
    @BindView(R.id.iv_position_single_snap)
    ImageView ivPositionSingleSnap;
    @BindView(R.id.order_kline_view)
    EditKlineOrderView orderKlineView;
    @BindView(R.id.custom_order_view)
    CustomOrderView customOrderView;
    @BindView(R.id.view_share_topic_vote)
    TopicVoteActionView topicShareVoteView;

    public CommonTopicShareView(Context context) {
        this(context, null);
    }

    public CommonTopicShareView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonTopicShareView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The skin manager's inflater lets the inflated widgets follow the current skin; plain
        // View.inflate is the fallback when it returns null.
        LayoutInflater inflater = SkinCompatManager.getInstance().getLayoutInflater(context);
        if (inflater == null) {
            View.inflate(context, R.layout.item_comment_topic_share, this);
        } else {
            inflater.inflate(R.layout.item_comment_topic_share, this);
        }
        this.setBackgroundColor(context.getResources().getColor(R.color.white));
        ButterKnife.bind(this);
        TextViewHelper.setBoldStroke(this.tvName);
    }

    // Shortens author and instrument names when the name line is ellipsized
    private void updateTimelineName(Article article, String instrument) {
        Layout layout = this.tvName.getLayout();
        if (layout != null) {
            // Only the last line is checked, because that is where the text view places the
            // ellipsis when the name line runs out of room.
            int line = layout.getLineCount() - 1;
            if (layout.getEllipsisCount(line) > 0) {
                String userName = article.getAuthor().getName();
                // Names over 8 characters keep their first and last 3, so "abcdefghijk" becomes
                // "abc...ijk"; the instrument below is cut the same way.
                if (userName.length() > 8) {
                    userName = userName.substring(0, 3) + "..." + userName.substring(userName.length() - 3);
                }

                if (instrument.length() > 8) {
                    instrument = instrument.substring(0, 3) + "..." + instrument.substring(instrument.length() - 3);
                }

                // Locale.ROOT keeps the format independent of the device locale; the string has
                // the same shape as the one set in bindArticle.
                this.tvName.setText(String.format(Locale.ROOT, "%s-%s %s", userName, instrument, AppContextHolder.getContext().getString(R.string.topic_stock_share_timeline_desc)));
            }
        }

    }

    @SuppressLint("ClickableViewAccessibility")
    private void setContentData(Article article) {
        // The body is hidden both when there is no HTML and when parsing yields empty text.
        if (TextUtils.isEmpty(article.getDescription_html())) {
            this.linkTextView.setVisibility(GONE);
        } else {
            // 16dp converted to pixels is the text size the parser uses for its spans.
            float textSize = 1.0f * DensityUtils.dp2px(16.0f);
            Spannable content = LBTopicMakerEngine.parseHtmlFull(this.getContext(), article.getDescription_html(), article.getAttitude(), null, textSize, null, true);
            if (TextUtils.isEmpty(content)) {
                this.linkTextView.setVisibility(GONE);
            } else {
                this.linkTextView.setVisibility(VISIBLE);
                // Without a title, the body is wrapped with the choice, choice title and pin tags;
                // with a title, the parsed body is shown alone.
                if (TextUtils.isEmpty(article.getTitle())) {
                    this.linkTextView.setText(TopicSourceTailUtils.buildTagSpannable(this.getContext(), true, content, article.getChoice(), article.getChoice_title(), article.getPin()));
                } else {
                    this.linkTextView.setText(content);
                }
            }
        }
    }

    private void setHold(Article article) {
        try {
            String jsonStr = article.getMedia_payload();
            // Reads the first entry of the payload's images array; any failure while reading or
            // loading drops into the catch, which hides both snapshot views.
            HashMap<String, Object> map = JsonHolder.INSTANCE.load(jsonStr).enterItem("images", 0)
                    .getValues(new String[]{"light_url", "dark_url", "url", "width", "height", "share_url"});

            Object lightUrl = map.get("light_url");
            // Without a light URL nothing is shown, and both snapshot views stay hidden as
            // bindArticle left them.
            if (lightUrl != null) {
                String snapUrl = lightUrl.toString();
                String strWidth = String.valueOf(map.get("width"));
                int snapWidth = NumberUtils.parseInt(strWidth);
                // The width picks the view: 300 goes to the multi snapshot view, while 290 or less
                // goes to the single one.
                if (snapWidth > 290) {
                    ivPositionMultiSnap.setVisibility(VISIBLE);
                    ImageLoader2.loadImage(ivPositionMultiSnap, snapUrl);
                } else {
                    ImageLoader2.loadImage(ivPositionSingleSnap, snapUrl);
                    ivPositionSingleSnap.setVisibility(VISIBLE);
                }
            }
        } catch (Exception e) {
            ivPositionSingleSnap.setVisibility(GONE);
            ivPositionMultiSnap.setVisibility(GONE);
        }
    }

    private void setOrder(Article article) {
        // The same media payload is parsed as an order; when it does not parse, the method returns
        // and both order views stay hidden.
        OrderPointPayLoad order = JsonUtils.jsonToObject(article.getMedia_payload(), OrderPointPayLoad.class);
        if (order == null) {
            return;
        }

        String counterId = order.getCounter_id();
        // Attaches the first of the article's stocks whose counter id matches the order's counter
        // id, if any.
        if (!TextUtils.isEmpty(counterId)) {
            if (!CollectionUtils.isEmpty(article.getStocks())) {
                Iterator<Stock> iterator = article.getStocks().iterator();

                while (iterator.hasNext()) {
                    Stock stockInfo = iterator.next();
                    if (counterId.equals(stockInfo.getCounter_id())) {
                        order.setStock(stockInfo);
                        break;
                    }
                }
            }
        }

        // Order type 1 shows the K-line order view; any other type goes to the custom order view.
        if (1 == order.getOrder_type()) {
            this.orderKlineView.setHeadBackground();
            this.orderKlineView.setContentView(order);
            this.orderKlineView.setVisibility(VISIBLE);
            this.orderKlineView.setCanToDetail(true);
        } else {
            this.customOrderView.setContentView(order);
            this.customOrderView.setVisibility(VISIBLE);
            this.customOrderView.setupDetailEntry();
        }
    }

    private void setTopicVoteData(Article article) {
        // Only the first vote is passed on; an article without votes hides the vote view.
        if (CollectionUtils.isEmpty(article.getVotes())) {
            topicShareVoteView.setVisibility(GONE);
            return;
        }
        TopicVoteDisWrapper dis = article.getVotes().get(0);
        topicShareVoteView.setData(article.getId(), dis.getVote(), dis.getOptions());
    }

    @SuppressLint("ClickableViewAccessibility")
    public void bindArticle(Article article, int timelineSize, String instrument) {
        if (article.getAuthor() != null) {
            User author = article.getAuthor();
            this.viewUserAvatar.setUserData(author);
            // Timeline mode needs both a non-negative timelineSize and an instrument; setData
            // passes -1 and null, so it always shows the plain name.
            if (timelineSize >= 0 && instrument != null) {
                this.tvName.setText(String.format(Locale.ROOT, "%s-%s %s", article.getAuthor().getName(), instrument, AppContextHolder.getContext().getString(R.string.topic_stock_share_timeline_desc)));
                // Posting defers the shortening until after layout, when getLayout is no longer
                // null and ellipsis counts are known.
                this.tvName.post(() -> {
                    this.updateTimelineName(article, instrument);
                });
            } else {
                this.tvName.setText(author.getName());
            }

            // The published time is used first, and the created time is the fallback when it is
            // empty.
            String dateStr = TextUtils.isEmpty(article.getPublished_at()) ? article.getCreated_at() : article.getPublished_at();
            String timeStr = DateUtils.formatTime(NumberUtils.parseTime(dateStr));
            this.tvTime.setText(timeStr);
            this.tvTime.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }

        this.setContentData(article);
        this.setTopicVoteData(article);
        // These four views are hidden before setHoldOrOrder, which relies on starting from a blank
        // state.
        this.ivPositionMultiSnap.setVisibility(GONE);
        this.ivPositionSingleSnap.setVisibility(GONE);
        this.customOrderView.setVisibility(GONE);
        this.orderKlineView.setVisibility(GONE);
        this.setHoldOrOrder(article);
        this.setPhotos(article);

    }

    public void setData(Article article) {
        if (article.getAuthor() == null) {
            // Copies the user into the author so that the author section of bindArticle runs.
            article.setAuthor(article.getUser());
        }
        this.bindArticle(article, -1, null);
    }

    void setHoldOrOrder(Article article) {
        if (!TextUtils.isEmpty(article.getMedia_payload())) {
            int kind = article.getMedia_kind();
            // Media kind 2 is a position snapshot and 1 is an order; any other kind, or an empty
            // payload, shows neither.
            if (2 == kind) {
                this.setHold(article);
            } else if (1 == kind) {
                this.setOrder(article);
            }
        }
    }

    void setPhotos(Article article) {
        List<CommonPhoto> linkImages = article.getLinkImages();
        if (!CollectionUtils.isEmpty(linkImages)) {
            // The grid is shown without a border, with clicks disabled and a fixed 3 columns.
            this.ninePhotoLayout.setShowBorder(false);
            this.ninePhotoLayout.setVisibility(VISIBLE);
            this.ninePhotoLayout.setEnabled(false);
            this.ninePhotoLayout.setFixColum(3);
            this.ninePhotoLayout.setData(linkImages);
        } else {
            this.ninePhotoLayout.setVisibility(GONE);
        }
    }

}
