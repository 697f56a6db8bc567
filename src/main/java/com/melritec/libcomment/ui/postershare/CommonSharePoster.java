/*
 * Builds a share poster by inflating a layout that holds one FlashTopicViewPoster, fills it from
 * an article, and keeps the share URL built for that article so the caller can render it as a QR
 * code. The content-change listener set on this view is passed through to the inner poster.
 * getQrCodeUrl returns null until loadArticle has run.
 */
package com.melritec.libcomment.ui.postershare;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melritec.android.mdcomment.export.entity.Article;
import com.melritec.libcomment.R;

import common.view.widget.ContentChangeListener;

import app.share.ShareData;

@SuppressLint("NonConstantResourceId")
public class CommonSharePoster extends FrameLayout {

    private ContentChangeListener contentChangedListener;

    private String qrCodeUrl = null;

    @BindView(R.id.ftv_share)
    FlashTopicViewPoster topicPoster;

    public CommonSharePoster(Context context) {
        this(context, null);
    }

    public CommonSharePoster(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonSharePoster(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View.inflate(getContext(), R.layout.common_share_poster, this);
        ButterKnife.bind(this);
        // At this point the listener field still holds its initial null, so the inner poster gets
        // null here; a real listener only arrives through setContentChangedListener.
        this.topicPoster.setContentChangedListener(this.contentChangedListener);
    }

    public void loadArticle(Article article, ShareData shareData) {
        topicPoster.setVisibility(VISIBLE);
        topicPoster.bindArticle(shareData, article);
        // The URL comes from the article's share type and id and replaces the one from any earlier
        // load.
        qrCodeUrl = topicPoster.buildShareUrl(article.getShareType(), article.getId());
    }

    public String getQrCodeUrl() {
        return qrCodeUrl;
    }

    public void setContentChangedListener(ContentChangeListener contentChangedListener) {
        // Kept in this class and forwarded at once, so the inner poster always has the latest
        // listener.
        this.contentChangedListener = contentChangedListener;
        topicPoster.setContentChangedListener(contentChangedListener);
    }
}
