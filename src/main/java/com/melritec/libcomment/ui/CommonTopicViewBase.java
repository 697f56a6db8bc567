/*
 * Holds the binding logic shared by topic cards: subclasses supply child views through the
 * abstract getters, and the package-private methods fill them from an Article. A media payload
 * binds either one hold image in the nine-photo grid or an order view (kline or custom, by order
 * type), and the chosen view is cached in a field so hideContentViews can hide it later. Outbound
 * links and source targets both go through setLinkContent for title, subtitle and thumbnail. Photo
 * taps need photoLayout set before setPhotos runs; the tap handler records the tapped grid in
 * clickedPhotoLayout, which showPhotoPreview then reads.
 */
package com.melritec.libcomment.ui;

import android.content.Context;
import android.os.Environment;
import android.text.Spannable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import com.melritec.android.libui.span.ClickableSpanTouchListener;
import com.melritec.android.mdcomment.export.entity.Article;
import com.melritec.android.mdcomment.export.entity.OrderHoldPayload;
import com.melritec.android.mdcomment.export.entity.TopicLinkInfo;
import com.melritec.android.mdcomment.export.entity.TopicTarget;
import com.melritec.common.global.entity.CommonPhoto;
import com.melritec.common.global.entity.ImageMeta;
import com.melritec.common.global.entity.Stock;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.common.router.PageOpener;
import com.melritec.core.image.ImageLoader2;
import com.melritec.core.uitls.JsonUtils;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.libcomment.R;
import com.melritec.libcomment.dragablePhotoPreview.extension.ImagePreviewHelper;
import com.melritec.libcomment.entity.OrderPointPayLoad;
import com.melritec.libcomment.uilib.CustomOrderView;
import com.melritec.libcomment.uilib.EditKlineOrderView;
import com.melritec.libcomment.uilib.LbNinePhotoLayout;
import com.melritec.libcomment.uilib.StockGroupShowView;
import com.melritec.libcomment.util.LBTopicMakerEngine;
import com.melritec.libcomment.util.TopicSourceTailUtils;
import com.melritec.libcomment.util.CommentNavigator;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import global.longbridge.libpierui.widget.RoundImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import skin.support.widget.SkinCompatLinearLayout;

/**
 * 资讯头条的共同部分
 */

public abstract class CommonTopicViewBase extends SkinCompatLinearLayout {
    /**
     * Resolved through the router in each constructor; setHold reads its dark-mode flag to pick an
     * image URL.
     */
    private final AccountService accountService;
    /**
     * Subclasses supply the kline order view; setOrder caches the result in orderKlineView and
     * tolerates null.
     */
    protected abstract EditKlineOrderView getOrderKlineView();

    /**
     * setOrder caches this in customOrderView for every order type other than 1; null is
     * tolerated.
     */
    protected abstract CustomOrderView getCustomOrderView();

    protected abstract LiveTopicView getLiveTopicView();

    protected abstract StockGroupShowView getStockGroupShowView();

    /**
     * setHold stores the returned grid in photoLayout, which setPhotos and showPhotoPreview both
     * depend on.
     */
    protected abstract LbNinePhotoLayout getLbNinePhotoLayout();

    protected abstract RelativeLayout getClNews();

    /**
     * hideContentViews, setLinkContent, setOutLinkUi and setPhotos check these references for null
     * before use, so an unset view makes them skip that part or return early.
     */
    RoundImageView imageView;
    RelativeLayout outLinkLayout;
    TextView titleView;
    TextView subtitleView;
    EditKlineOrderView orderKlineView;
    LiveTopicView liveTopicView;
    CustomOrderView customOrderView;
    StockGroupShowView stockGroupShowView;
    LbNinePhotoLayout photoLayout;
    /**
     * Grid that received the latest photo tap; the tap handler in setPhotos sets it just before
     * showPhotoPreview reads its clicked position.
     */
    LbNinePhotoLayout clickedPhotoLayout;

    public CommonTopicViewBase(Context context) {
        super(context);
        accountService = RouterTable.INSTANCE.openAccountService().navigate().getService();
    }

    public CommonTopicViewBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        accountService = RouterTable.INSTANCE.openAccountService().navigate().getService();
    }

    public CommonTopicViewBase(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        accountService = RouterTable.INSTANCE.openAccountService().navigate().getService();
    }

    /**
     * Sets each cached content view to GONE and skips those still null; setHold and setOrder set
     * their view VISIBLE again when they bind.
     */
    void hideContentViews() {
        if (customOrderView != null) {
            customOrderView.setVisibility(GONE);
        }
        if (orderKlineView != null) {
            orderKlineView.setVisibility(GONE);
        }
        if (stockGroupShowView != null) {
            stockGroupShowView.setVisibility(GONE);
        }
        if (liveTopicView != null) {
            liveTopicView.setVisibility(GONE);
        }
        if (photoLayout != null) {
            photoLayout.setVisibility(GONE);
        }
        if (outLinkLayout != null) {
            outLinkLayout.setVisibility(GONE);
        }
    }


    @SensorsDataInstrumented
    private void onOutLinkClick(TopicLinkInfo topicLinkInfo, View view) {
        CommentNavigator.openUrlWithTitle(getContext(), topicLinkInfo.getUrl(), topicLinkInfo.getTitle());
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Shows nothing unless both clickedPhotoLayout and photoLayout are set. photoList must hold
     * only non-video items in grid order, because the starting index is the tapped grid position
     * minus videoCount.
     */
    void showPhotoPreview(ArrayList<CommonPhoto> photoList, int videoCount) {
        if (clickedPhotoLayout != null && photoLayout != null) {
            // Save directory handed to the preview helper: a "pictures" folder under the external
            // storage root.
            File saveImgDir = new File(Environment.getExternalStorageDirectory(), "pictures");
            // videos are not part of the preview list, so the clicked index is shifted by their count
            ImagePreviewHelper.INSTANCE.showPreview(
                    photoLayout.getViews(),
                    clickedPhotoLayout,
                    photoList,
                    clickedPhotoLayout.getCurrentClickItemPosition() - videoCount,
                    saveImgDir);
        }
    }

    /**
     * An empty media_payload string binds nothing and returns false, even when parsed payload data
     * is present. Kind 1 binds an order view and returns true; kind 2 binds the hold image but
     * still returns false; any other kind binds nothing and returns false.
     */
    boolean bindMediaPayload(Article article) {
        if (TextUtils.isEmpty(article.getMedia_payload())) {
            return false;
        }
        boolean show = false;
        int media_kind = article.getMedia_kind();
        if (2 == media_kind) {
            setHold(article);
        } else if (1 == media_kind) {
            setOrder(article);
            show = true;
        }
        return show;
    }

    private void setHold(Article article) {
        // Prefers the already-parsed payload object and parses the JSON string only when that
        // object is missing or of another type; a null parse result or an empty image list leaves
        // every view untouched.
        OrderHoldPayload orderHoldPayload = null;
        if (article.getMedia_payload_data() != null && article.getMedia_payload_data() instanceof OrderHoldPayload) {
            orderHoldPayload = (OrderHoldPayload) article.getMedia_payload_data();
        }
        if (orderHoldPayload == null) {
            orderHoldPayload = JsonUtils.jsonToObject(article.getMedia_payload(), OrderHoldPayload.class);
        }
        if (orderHoldPayload != null
                && !CollectionUtils.isEmpty(orderHoldPayload.getImages())) {
            // Only the first image is shown; its width and height are copied into the ImageMeta
            // passed with the photo.
            OrderHoldPayload.Image image = orderHoldPayload.getImages().get(0);
            ImageMeta size = new ImageMeta();
            size.setWidth(image.getWidth());
            size.setHeight(image.getHeight());
            // The account's dark-mode state decides between the dark and the light image URL.
            String link = accountService.isDarkMode() ? image.getDark_url() : image.getLight_url();
            CommonPhoto photo = new CommonPhoto(link, size, image.getShare_url());
            List<CommonPhoto> photos = new ArrayList<>();
            photos.add(photo);
            LbNinePhotoLayout lbNinePhotoLayout = getLbNinePhotoLayout();
            // Cached even when null, so hideContentViews and setPhotos see the grid this bind
            // used.
            this.photoLayout = lbNinePhotoLayout;
            if (lbNinePhotoLayout != null) {
                lbNinePhotoLayout.setVisibility(VISIBLE);
                lbNinePhotoLayout.setFixColum(-1);
                lbNinePhotoLayout.setData(photos);
            }
        }
    }

    /**
     * Parses the payload in the same order as setHold. When the payload's counter id equals a
     * stock's counter id on the article, the first such stock is attached to the payload before it
     * reaches a view; an empty counter id or no stocks leaves the stock unset. Order type 1 goes
     * to the kline view with detail navigation enabled, and every other type goes to the custom
     * order view.
     */
    private void setOrder(Article article) {
        OrderPointPayLoad orderPointPayLoad = null;
        if (article.getMedia_payload_data() != null && article.getMedia_payload_data() instanceof OrderPointPayLoad) {
            orderPointPayLoad = (OrderPointPayLoad) article.getMedia_payload_data();
        }
        if (orderPointPayLoad == null) {
            orderPointPayLoad = JsonUtils.jsonToObject(article.getMedia_payload(), OrderPointPayLoad.class);
        }
        if (orderPointPayLoad != null) {
            String counter_id = orderPointPayLoad.getCounter_id();
            if (!TextUtils.isEmpty(counter_id) && !CollectionUtils.isEmpty(article.getStocks())) {
                for (Stock stock : article.getStocks()) {
                    if (counter_id.equals(stock.getCounter_id())) {
                        orderPointPayLoad.setStock(stock);
                        break;
                    }
                }
            }
            if (1 == orderPointPayLoad.getOrder_type()) {
                EditKlineOrderView orderKlineView = this.getOrderKlineView();
                this.orderKlineView = orderKlineView;
                if (orderKlineView != null) {
                    orderKlineView.setContentView(orderPointPayLoad);
                    orderKlineView.setVisibility(VISIBLE);
                    orderKlineView.setCanToDetail(true);
                }
            } else {
                CustomOrderView customOrderView = this.getCustomOrderView();
                this.customOrderView = customOrderView;
                if (customOrderView != null) {
                    customOrderView.setContentView(orderPointPayLoad);
                    customOrderView.setVisibility(VISIBLE);
                    customOrderView.setupDetailEntry();
                }
            }
        }
    }

    /**
     * Returns early unless the title, subtitle and image views are all set. With both texts the
     * title gets up to two lines and the subtitle appears only if layout shows the title on one
     * line; with one text only that view shows, with up to two lines; with neither, both stay
     * hidden. The image always shows defaultImage first and loads imageUrl over it when that is
     * non-empty.
     */
    void setLinkContent(@DrawableRes int defaultImage, String title, String name, String imageUrl) {
        if (titleView == null || subtitleView == null || imageView == null) {
            return;
        }
        // Both start hidden so visibility left by an earlier call does not carry over.
        titleView.setVisibility(GONE);
        subtitleView.setVisibility(GONE);
        if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(name)) {
            titleView.setVisibility(VISIBLE);
            titleView.setMaxLines(2);
            subtitleView.setMaxLines(1);
            titleView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Removed on its first call, so the line-count check runs once per bind
                    // instead of on every later layout pass.
                    titleView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    if (titleView.getLineCount() == 1) {
                        subtitleView.setVisibility(VISIBLE);
                    }
                }
            });
        } else if (!TextUtils.isEmpty(title)) {
            titleView.setVisibility(VISIBLE);
            titleView.setMaxLines(2);
        } else if (!TextUtils.isEmpty(name)) {
            subtitleView.setVisibility(VISIBLE);
            subtitleView.setMaxLines(2);
        }
        titleView.setText(title);
        subtitleView.setText(name);
        imageView.setVisibility(VISIBLE);
        imageView.setImageResource(defaultImage);
        if (!TextUtils.isEmpty(imageUrl)) {
            ImageLoader2.loadImage(imageView, imageUrl);
        }
    }

    /**
     * Hides the view when the description HTML has no visible text once tags are stripped.
     * Otherwise it parses the HTML with the article's attitude, shouldLink, text size and show
     * flag. An article without a title gets tag decorations built from its choice, choice title
     * and pin around the text; a titled article shows the parsed text alone.
     */
    void setDescriptionText(TextView view,
                            Article article,
                            float size,
                            int maxLine,
                            boolean show,
                            String shouldLink) {
        view.setMaxLines(maxLine);
        String data = article.getDescription_html();
        if (TextUtils.isEmpty(LBTopicMakerEngine.stripHtml(data))) {
            view.setVisibility(GONE);
        } else {
            view.setVisibility(VISIBLE);
            Spannable spanned = LBTopicMakerEngine.parseHtmlFull(getContext()
                    , data
                    , article.getAttitude()
                    , shouldLink
                    , size
                    , null
                    , false
                    , null
                    , null
                    , show);
            if (TextUtils.isEmpty(article.getTitle())) {
                view.setText(TopicSourceTailUtils.buildTagSpannable(
                        getContext()
                        , show
                        , spanned
                        , article.getChoice()
                        , article.getChoice_title()
                        , article.getPin()));
            } else {
                view.setText(spanned);
            }
            // Makes clickable spans in the text respond to taps.
            view.setOnTouchListener(new ClickableSpanTouchListener());
        }
    }


    /**
     * Returns early for Post, Event, Course and Chapter targets, for links missing a URL or title,
     * and when outLinkLayout is unset. Otherwise it shows the link card, uses the link image as
     * the thumbnail or the favicon when the image is empty, and opens the link on tap.
     */
    void setOutLinkUi(Article article) {
        TopicTarget target = article.getTarget();
        TopicLinkInfo info = article.getLink_info();
        if (target != null && "Post".equals(target.getType())
                || target != null && "Event".equals(target.getType())
                || target != null && "Course".equals(target.getType())
                || target != null && "Chapter".equals(target.getType())) {
            return;
        }
        if (info == null || TextUtils.isEmpty(info.getUrl()) || TextUtils.isEmpty(info.getTitle())) {
            return;
        }
        if (outLinkLayout == null) {
            return;
        }
        outLinkLayout.setVisibility(VISIBLE);
        if(imageView != null){
            imageView.setVisibility(VISIBLE);
        }
        String url = !TextUtils.isEmpty(info.getImage()) ? info.getImage() : info.getFavicon();
        outLinkLayout.setOnClickListener(view -> onOutLinkClick(info, view));
        // The empty name sends setLinkContent into its title-only branch, so the title may use two
        // lines and the subtitle stays hidden.
        setLinkContent(R.mipmap.common_out_link_placeholder, info.getTitle(), "", url);
    }


    /**
     * Installs the tap handler on photoLayout and does nothing while that grid is unset.
     */
    void setPhotos(final Article article) {
        if (photoLayout == null) {
            return;
        }
        photoLayout.setDelegate(new LbNinePhotoLayout.Delegate() {
            @Override
            public void onClick(LbNinePhotoLayout lbNinePhotoLayout,
                                     View view,
                                     int position,
                                     final CommonPhoto photo,
                                     List<CommonPhoto> photoList) {
                // Videos open the article's detail page, photos with a link open that URL, and
                // only plain photos open the in-app preview.
                if (photo.isVideo()) {
                    RouterTable.INSTANCE.openTopicDetailAlt(article.getId(), "").navigate();
                } else if (!TextUtils.isEmpty(photo.getLink())) {
                    PageOpener.openCurrentPageUrl(photo.getLink());
                } else {
                    if (CollectionUtils.isEmpty(photoList)) {
                        return;
                    }
                    // Counts only the videos before the tapped photo. The preview index is
                    // shifted by this count: tapped position 3 with 1 video before it gives
                    // preview index 2.
                    int videoCountBeforeCurrent = 0;
                    int index = 0;
                    ArrayList<CommonPhoto> photos = new ArrayList<>();
                    for (CommonPhoto tPhoto : photoList) {
                        if (tPhoto.isVideo()) {
                            if (index < position) {
                                videoCountBeforeCurrent++;
                            }
                        } else {
                            // The preview list keeps only non-video items, in grid order, to match
                            // the shifted starting index.
                            photos.add(tPhoto);
                        }
                        index++;
                    }
                    // Must be set before showPhotoPreview, which reads this grid's clicked
                    // position.
                    clickedPhotoLayout = lbNinePhotoLayout;
                    showPhotoPreview(photos, videoCountBeforeCurrent);
                }
            }

            @Override
            public void onExpand(LbNinePhotoLayout lbNinePhotoLayout,
                                      View view,
                                      int position,
                                      CommonPhoto photo,
                                      List<CommonPhoto> photoList) {
                // Marks the grid as expanded and redraws it.
                lbNinePhotoLayout.setIsExpand(true);
                lbNinePhotoLayout.refresh();
            }
        });
    }

    /**
     * Picks the title, subtitle and placeholder by target type and passes them, with the target's
     * image, to setLinkContent; target must be non-null. Course uses title over subtitle; Chapter
     * uses the course title over the chapter title. Any other type uses the name, else the title,
     * else the description's plain text, with no subtitle. The placeholder is the event one for
     * Event, the flash one for a Post of kind 2, and the cover one otherwise.
     */
    void setSourceNews(TopicTarget target) {
        String title;
        String name;
        @DrawableRes int defImageResId ;
        if ("Course".equals(target.getType())) {
            title = target.getTitle();
            name = target.getSubtitle();
            defImageResId = R.mipmap.comments_link_course_placeholder;
        } else if ("Chapter".equals(target.getType())) {
            title = target.getCourse_title();
            name = target.getTitle();
            defImageResId = R.mipmap.comments_link_course_placeholder;
        }else {
            title = TextUtils.isEmpty(target.getName()) ? target.getTitle() : target.getName();
            // toString keeps only the parsed text, so any span styling from the HTML is dropped.
            title = TextUtils.isEmpty(title) ? LBTopicMakerEngine.parseHtmlFull(getContext(), target.getDescription_html()).toString() : title;
            name = null;
            defImageResId = R.mipmap.comments_link_cover_placeholder;
            if ("Event".equals(target.getType())) {
                defImageResId = R.mipmap.comments_link_event_placeholder;
            } else if ("Post".equals(target.getType()) && target.getKind() == 2) {
                defImageResId = R.mipmap.comments_link_flash_placeholder;
            }
        }

        setLinkContent(defImageResId, title, name, target.getImage());
    }
}
