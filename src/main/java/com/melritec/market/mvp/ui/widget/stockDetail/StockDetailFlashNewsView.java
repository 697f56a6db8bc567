/*
 * Shows the newest flash-news article for a stock as one line with a coloured publish time, the
 * title and a dismiss button. onCounterIdChanged passes the id and StockDetail from
 * stockDetailInterface to loadFlashNews. That method hides the view for a missing detail or
 * template 3, and otherwise requests articles. The first article goes to bindArticle, and an empty
 * or failed result hides the view. bindArticle stores the counter id and stock name that a row
 * click later uses to open the stock's flash-news list. Translated articles get a leading badge,
 * and tapping it shows a dialog from createShareDialog.
 */
package com.melritec.market.mvp.ui.widget.stockDetail;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import callback.RequestCallback2;

import com.melritec.android.libui.span.CenteredImageSpan;
import com.melritec.android.libui.textview.LinkTextView;
import com.melritec.android.mdcomment.export.api.MdCommentApi;
import com.melritec.android.mdcomment.export.api.SocialApi;
import com.melritec.android.mdcomment.export.entity.Article;
import com.melritec.android.mdcomment.export.entity.TopicActivityFeaturedWrapper;
import com.melritec.android.mdcomment.export.service.CommentBuildService;
import com.melritec.android.mdcomment.export.service.CommentService;
import com.melritec.common.global.entity.StockDetail;
import com.melritec.common.router.RouterTable;
import com.melritec.common.tracker.LbTrackerManager;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.DateUtils;
import com.melritec.core.uitls.DensityUtils;
import com.melritec.market.R;

import skin.support.content.res.SkinCompatResources;

/**
 * 说明: 单只股票信息 -- 要闻
 */
@SuppressLint("NonConstantResourceId")
public class StockDetailFlashNewsView extends BaseStockDetailView {
    /**
     * Obtained once when the view is created; it derives a title from the description HTML when an
     * article has none.
     */
    private CommentService commentService = MdCommentApi.instance.getCommentService().get();
    @BindView(R.id.marker_tv_flash_news_title)
    TextView tvTitle;
    @BindView(R.id.img_del)
    ImageView imgDel;
    /**
     * Set by bindArticle; until an article is bound it is null, and row clicks do nothing.
     */
    private String counterId;
    private String stockName;

    public StockDetailFlashNewsView(Context context) {
        this(context, null);
    }

    public StockDetailFlashNewsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StockDetailFlashNewsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.market_layout_stock_flash_news_info2, this, true);
        unbinder = ButterKnife.bind(this, this);

        setOrientation(HORIZONTAL);
        // Padding is converted from dp, so the spacing scales with screen density.
        setPadding(DensityUtils.dp2px(20.0F), DensityUtils.dp2px(10.0F), DensityUtils.dp2px(20.0F), DensityUtils.dp2px(10.0F));
        setBackgroundColor(SkinCompatResources.getColor(getContext(), R.color.front_bg_color_1));

        // A click anywhere on the row opens the news list, while the delete icon only hides this
        // view.
        setOnClickListener(this::onContentClick);
        imgDel.setOnClickListener(this::onDeleteClick);
    }

    @Override
    public void applySkin() {
        super.applySkin();
        // The background is read from the skin resources here as well as in initView, so a skin
        // change repaints it.
        setBackgroundColor(SkinCompatResources.getColor(getContext(), R.color.front_bg_color_1));
    }

    /**
     * Nothing loads until stockDetailInterface is set; the code argument is not used.
     */
    @Override
    public void onCounterIdChanged(String code) {
        if (stockDetailInterface == null) {
            return;
        }
        loadFlashNews(stockDetailInterface.getCounterId(), stockDetailInterface.getStockDetail());
    }

    @Override
    public void refreshData() {

    }

    public void loadFlashNews(String counterId, StockDetail stockDetail) {
        // A null detail or a template value of 3 hides the view without sending any request.
        if (stockDetail == null || stockDetail.getTpl() == 3) {
            setVisibility(GONE);
            return;
        }
        // Requests articles for the single counter id; the success path displays only the first
        // article.
        SocialApi.instance.getSlugPostArticles("stock_flash", new String[]{counterId}, false, null, null, 20, null, null, null,
                null, null, null)
                .bindLifecycle(getLifecycleOwner())
                .enqueue(new RequestCallback2<TopicActivityFeaturedWrapper>() {
                    @Override
                    public void onReqSuccess(TopicActivityFeaturedWrapper result) {
                        if (result == null || CollectionUtils.isEmpty(result.getArticles())) {
                            setVisibility(GONE);
                        } else {
                            // Visibility is restored on each successful non-empty load, so a row
                            // dismissed with the delete icon comes back on the next load.
                            setVisibility(VISIBLE);
                            bindArticle(counterId, result.getArticles().get(0), stockDetail.getStock_name());
                        }
                    }

                    @Override
                    public void onReqFailed(int code, String error) {
                        setVisibility(GONE);
                    }
                });
    }

    /**
     * The title falls back to the resolved description HTML when it is empty. Untranslated
     * articles, and a switch type of 0, show plain text. Otherwise the switch type selects the
     * badge drawable.
     */
    public void bindArticle(String counterId, Article data, String stockName) {
        this.counterId = counterId;
        this.stockName = stockName;
        if (data == null) {
            setVisibility(GONE);
            return;
        }
        String title;
        if (TextUtils.isEmpty(data.getTitle())) {
            title = commentService.resolveUrl(data.getDescription_html());
        } else {
            title = data.getTitle();
        }

        String time = DateUtils.formatPublishTime(data.getPublishAt());

        CommentBuildService commentBuildService = MdCommentApi.instance.getCommentBuildService().get();
        // The returned value also serves as the drawable resource id for the badge below, and 0
        // means no badge is drawn.
        int translateType = commentBuildService.getLanguageSwitchType(data.getOriginalLang(), data.getCurrentLang());
        if (!data.isTranslated() || translateType == 0) {
            // Example: a time of "10:30" and a title of "Results" give "10:30 Results", with the
            // brand colour on characters 0 to 5.
            SpannableString content = new SpannableString(time + " " + title);
            content.setSpan(new ForegroundColorSpan(SkinCompatResources.getColor(getContext(), R.color.common_color_brand)),
                    0, time.length(), SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE);
            tvTitle.setText(content);
            return;
        }

        //有翻译标志
        String firstStr = "   ";
        // The three leading spaces reserve room for the badge: the image span replaces character
        // 0, and the clickable span covers that same character.
        final SpannableString content = new SpannableString(firstStr + time + " " + title);
        Drawable drawable = SkinCompatResources.getDrawable(getContext(), translateType);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        CenteredImageSpan imageSpan = new CenteredImageSpan(drawable);
        content.setSpan(imageSpan, 0, 1, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                // The share dialog needs a FragmentManager, so taps from a context that is not a
                // FragmentActivity are ignored.
                if (!(getContext() instanceof FragmentActivity))
                    return;
                MdCommentApi.instance.getCommentBuildService().get().createShareDialog().show(((FragmentActivity) getContext()).getSupportFragmentManager(), "claim");
            }
        };
        content.setSpan(clickableSpan, 0, 1, SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE);
        // The movement method is set so that taps reach the ClickableSpan; the plain-text path
        // sets none.
        tvTitle.setMovementMethod(LinkTextView.MovementMethodProvider.getInstance());
        // Example: a time of "10:30" gives "   10:30 title", and the brand colour spans characters
        // 3 to 8, skipping the badge spaces.
        content.setSpan(new ForegroundColorSpan(SkinCompatResources.getColor(getContext(), R.color.common_color_brand)),
                firstStr.length(), firstStr.length() + time.length(), SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE);
        tvTitle.setText(content);
    }


    /**
     * Does nothing until bindArticle has stored a counter id. Otherwise it opens the stock's
     * flash-news route with the stored name and reports a tracking event.
     */
    private void onContentClick(View view) {
        if (TextUtils.isEmpty(counterId)) {
            return;
        }
        RouterTable.INSTANCE.openStockFlashNews(counterId, stockName).start();
        LbTrackerManager.reportBehaviorDefault("80000", 43);
    }

    /**
     * Only hides the view and stores nothing, so the next successful load shows it again.
     */
    private void onDeleteClick(View view) {
        setVisibility(GONE);
    }
}
