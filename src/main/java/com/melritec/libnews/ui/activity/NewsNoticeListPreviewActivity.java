/*
 * Shows one filed notice with its list of attached documents, an optional summary of key points
 * and a list of description points, and offers sharing. A notice passed in the intent is drawn at
 * once in initViews. loadNotice then fetches a fresh copy by id on an IO thread, and
 * onNoticeLoaded redraws it on the main thread, or onLoadError closes the screen. The notice field
 * is shared by all these steps and by the click handlers. bindNotice turns its file URLs into
 * FileItem rows, which the adapter shows through StringViewHolder.
 */
package com.melritec.libnews.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.news.api.NewsApi;

import appcontext.AppContextHolder;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.melritec.android.libui.skeleton.Skeleton;
import com.melritec.android.libui.skeleton.SkeletonScreen;
import com.melritec.android.mdnews.export.databinding.MarketItemNoticeDetailDecItemBinding;
import com.melritec.android.mdnews.export.entity.NewsNotice;
import com.melritec.common.base.FBaseActivity;
import com.melritec.common.dialog.ThirdShareDialog;
import com.melritec.common.manager.ConfigManager;
import com.melritec.common.mvp.BasePresenter;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.PageOpener;
import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.common.uiLib.adapter.EfficientRecyclerAdapter;
import com.melritec.common.uiLib.adapter.RecyclerItemBinder;
import com.melritec.common.uiLib.listener.ShareListener;
import com.melritec.common.utils.AiBrandHelper;
import com.melritec.common.utils.ShareUtils;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.DimenUtils;
import com.melritec.core.uitls.ListUtils;
import com.melritec.core.uitls.StringUtils;
import com.melritec.libnews.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import helper.ViewHelper;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import app.share.ShareData;

import skin.support.content.res.SkinCompatResources;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

@SuppressLint("NonConstantResourceId")
@Route(path = "/news_single/notice")
public class NewsNoticeListPreviewActivity extends FBaseActivity<BasePresenter<?, ?>> implements ShareListener {

    /**
     * Intent extra key for a Parcelable NewsNotice: start writes it and initParams reads it.
     */
    private static final String KEY_NOTICE = "notice";
    /**
     * Filled from the "id" extra by router injection. initViews overwrites it with the passed
     * notice's id when there is one, and loadNotice fetches only when it is non-empty.
     */
    @Autowired(name = "id")
    public String noticeId;
    @BindView(R.id.cl_port_ai_summary)
    ConstraintLayout clPortAiSummary;
    @BindView(R.id.tv_title)
    TextView tvPortAiTitle;
    @BindView(R.id.ll_summary)
    LinearLayout llPortAiSummary;
    @BindView(R.id.ll_explore)
    LinearLayout llExplore;
    @BindView(R.id.tv_explore)
    TextView tvPortAiExplore;
    @BindView(R.id.tv_notice_list_title)
    TextView tvNoticeListTitle;
    @BindView(R.id.tv_notice_list_time)
    TextView tvNoticeListTime;
    @BindView(R.id.view_disclaimer)
    View disclaimerView;
    @BindView(R.id.tv_declare)
    TextView tvDeclare;
    @BindView(R.id.tv_notice_count)
    TextView tvNoticeCount;
    @BindView(R.id.custom_title_bar)
    CustomTitleBar customTitleBar;
    @BindView(R.id.tv_notice_summary)
    TextView tvNoticeSummary;
    @BindView(R.id.ll_dec_items)
    LinearLayout llDecItems;
    @BindView(R.id.notice_recycle_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.v_skeleton)
    View vSkeleton;
    private SkeletonScreen skeletonScreen;
    /**
     * Read by bindNotice, sharing and the file clicks. loadNotice replaces it from the IO thread
     * when the fetch returns a body.
     */
    private NewsNotice notice;
    private String extraTitle;
    /**
     * Handle of the running load. initViews disposes any earlier one before it starts a new one.
     */
    private Disposable disposable;
    /**
     * Created once by initAdapter and refilled on every bindNotice call.
     */
    private EfficientRecyclerAdapter<FileItem, StringViewHolder> fileAdapter;

    /**
     * For callers that already hold a notice. When the screen is opened by route path with only an
     * id, initParams finds no notice and the page waits for the fetch.
     */
    public static void start(Context context, NewsNotice notice) {
        Intent intent = new Intent(context, NewsNoticeListPreviewActivity.class);
        intent.putExtra(KEY_NOTICE, notice);
        context.startActivity(intent);
    }

    private void share() {
        ThirdShareDialog dialog = ThirdShareDialog.createWithShareInfo(createShareBean());
        dialog.setShareListener(this);
        dialog.show(getSupportFragmentManager());
    }

    /**
     * Starts from the default share content. With a notice, it sets the title, the link, and the
     * text: the description, or the title when the description is empty. The share params with
     * noticeId and 12 are added even when there is no notice.
     */
    private ShareData createShareBean() {

        ShareData shareBean = ShareUtils.createDefaultShareContent();
        if (notice != null) {
            shareBean.title = notice.getDisTitle();
            if (TextUtils.isEmpty(notice.getDescription())) {
                shareBean.text = notice.getDisTitle();
            } else {
                shareBean.text = notice.getDescription();
            }
            shareBean.setTargetUrl(notice.getShare_url());
            shareBean.extraId = noticeId;
        }
        ShareUtils.addShareParams(shareBean, null, noticeId, 12);
        return shareBean;
    }

    @Override
    public void showProgress() {
        // The placeholder view must be visible before the skeleton binds to it. The handle is kept
        // so that dismissProgress can hide it.
        vSkeleton.setVisibility(View.VISIBLE);
        skeletonScreen = Skeleton.bind(vSkeleton)
                .load(R.layout.layout_activity_news_detail_skeleton)
                .duration(1000)
                .angle(0)
                .show();
    }

    @Override
    public void dismissProgress() {
        // The null check covers a dismiss before any showProgress call.
        if (skeletonScreen != null) skeletonScreen.hide();
        vSkeleton.setVisibility(View.GONE);
    }

    @Override
    public String getSensorPageName() {
        return "lb_news_filing_list";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_news_notice_list;
    }

    @Override
    protected void initParams() {
        // Null when the screen was opened without the notice extra.
        notice = getIntent().getParcelableExtra(KEY_NOTICE);
    }

    @Override
    protected void initViews() {
        // The title bar's right button, which bindNotice wires to sharing, shows only while this
        // feature flag is on.
        if (ConfigManager.getInstance().isFeatureEnabled("stock_announce_detail_share")) {
            customTitleBar.getTitleBarRightBtn().setVisibility(View.VISIBLE);
        } else {
            customTitleBar.getTitleBarRightBtn().setVisibility(View.GONE);
        }
        getString(R.string.entity_name_abbr);
        tvDeclare.setText(getString(R.string.common_copyright_content));
        showProgress();
        // Dropping an earlier load keeps two results from redrawing the screen.
        if (disposable != null) disposable.dispose();

        // With a notice already in hand, the page is drawn at once while the fresh copy loads, and
        // that notice's id drives the fetch.
        if (notice != null) {
            noticeId = notice.getId();
            bindNotice();
        }

        // loadNotice runs on an IO thread, and its single value or error is delivered on the main
        // thread.
        disposable = Observable
                .create(this::loadNotice)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onNoticeLoaded, this::onLoadError);
        lifecycleDisposable.add(disposable);
    }

    /**
     * A blocking fetch by id replaces notice only when it returns a body. With an empty id, a
     * thrown request or a null body, the passed-in notice stays. The notice is emitted only if it
     * has at least one file URL. Otherwise the error path closes the screen, so a notice without
     * files is never shown here.
     */
    private void loadNotice(ObservableEmitter<NewsNotice> emitter) throws Exception {

        if (!TextUtils.isEmpty(noticeId)) {
            NewsNotice result = null;
            try {
                result = NewsApi.api.getNotice(noticeId).execute().getBody();
            } catch (Exception ignored) {
                // A request that throws leaves the current notice in place.
            }
            if (result != null) {
                notice = result;
            }
        }

        // A disposed load emits nothing.
        if (emitter.isDisposed()) {
            return;
        }
        if (notice != null &&
                !ListUtils.isEmpty(notice.getFile_urls())) {
            emitter.onNext(notice);
        } else {
            emitter.onError(new Throwable());
        }
    }

    /**
     * The emitted value is the same notice that loadNotice stored in the field, so bindNotice
     * reads the field rather than the argument.
     */
    private void onNoticeLoaded(NewsNotice loaded) throws Exception {
        bindNotice();
        dismissProgress();
    }

    /**
     * A failed load, or a notice without files, removes the skeleton and ends the activity.
     */
    private void onLoadError(Throwable throwable) throws Exception {
        dismissProgress();
        finish();
    }

    @SensorsDataInstrumented
    private void onPortAiExploreClick(View view) {
        // Only reachable after showPortAiSummary set this listener, which it does only for a
        // non-null notice.
        PageOpener.openCurrentPageUrl("lb://page/portai/notice?id=" + notice.getId());
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onBackClick(View view) {
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onShareClick(View view) {
        share();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Hidden when the feature flag is off or the notice has no summary items. Rows are removed
     * before they are added, so a second bind does not stack them.
     */
    private void showPortAiSummary() {
        if (!ConfigManager.getInstance().isFeatureEnabled("stock_news_filings_summary")) {
            clPortAiSummary.setVisibility(View.GONE);
            return;
        }
        if (notice != null && !CollectionUtils.isEmpty(notice.getSummary_items())) {
            tvPortAiTitle.setText(AppContextHolder.getContext().getString(R.string.news_notice_port_ai_summary, AiBrandHelper.INSTANCE.getBrandName()));
            clPortAiSummary.setVisibility(View.VISIBLE);
            List<String> summary_items = notice.getSummary_items();
            // at most five points are listed inline
            List<String> subList = summary_items.subList(0, Math.min(5, summary_items.size()));
            llPortAiSummary.removeAllViews();
            llPortAiSummary.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
            llPortAiSummary.setDividerDrawable(SkinCompatResources.getDrawable(this, R.drawable.common_divider_transparent_12));
            // Example: with 7 items, the rows for items 0 to 4 are added and the explore link
            // below becomes visible.
            for (int i = 0; i < subList.size(); i++) {
                String s = subList.get(i);
                View pointLl = LayoutInflater.from(this).inflate(R.layout.news_markdown_dot_text, null, false);
                // The row layout's bullet dot is hidden for summary points.
                pointLl.findViewById(R.id.v_dot).setVisibility(View.GONE);
                ((TextView) pointLl.findViewById(R.id.tv_summary)).setText(s);
                llPortAiSummary.addView(pointLl);
            }
            // The explore link shows only when items were cut off. With exactly 5 items it stays
            // hidden.
            if (summary_items.size() > 5) {
                llExplore.setVisibility(View.VISIBLE);
            } else {
                llExplore.setVisibility(View.GONE);
            }
            ViewHelper.applyFont(tvPortAiExplore);
            // The label carries the full item count (7 in the example above), not the number of
            // rows shown.
            tvPortAiExplore.setText(getResources().getString(R.string.news_notice_port_ai_summary_points, summary_items.size()));
            tvPortAiExplore.setOnClickListener(this::onPortAiExploreClick);
        } else {
            clPortAiSummary.setVisibility(View.GONE);
        }

    }

    /**
     * With no notice or no description items, both the heading and the container hide. Otherwise
     * the container is cleared and gets one row per item.
     */
    private void showDescriptionItems() {

        if (notice == null || CollectionUtils.isEmpty(notice.getDescription_items())) {
            tvNoticeSummary.setVisibility(View.GONE);
            llDecItems.setVisibility(View.GONE);
            return;
        }

        List<String> items = notice.getDescription_items();

        ViewHelper.applyFont(tvNoticeSummary);
        tvNoticeSummary.setVisibility(View.VISIBLE);
        llDecItems.setVisibility(View.VISIBLE);

        llDecItems.removeAllViews();
        for (String item : items) {
            // Inflating against llDecItems with attach false gives the row that parent's layout
            // params. The row is then added explicitly.
            MarketItemNoticeDetailDecItemBinding binding = MarketItemNoticeDetailDecItemBinding.inflate(LayoutInflater.from(this), llDecItems, false);

            llDecItems.addView(binding.getRoot());

            // The dot's top margin is set to 8dp only when its params carry margins.
            ViewGroup.LayoutParams params = binding.vDot.getLayoutParams();
            if (params instanceof ViewGroup.MarginLayoutParams) {
                ((ViewGroup.MarginLayoutParams) params).topMargin = DimenUtils.dp2px(8);
            }

            binding.tvDec.setText(item);
            // A bare number for setTextSize is in sp. The line spacing adds 4dp on top of the
            // normal line height, with a multiplier of 1.
            binding.tvDec.setTextSize(16);
            binding.tvDec.setLineSpacing(DimenUtils.dp2px(4), 1);

        }

    }

    /**
     * Requires a non-null notice. It runs once for a passed-in notice and again after a load. The
     * views are replaced or refilled rather than appended, so the second run redraws cleanly.
     */
    private void bindNotice() {
        tvNoticeListTitle.setText(notice.getDisTitle());
        tvNoticeListTime.setText(notice.getDisplayTime(this));

        // The title bar buttons are wired here, so they act only once a notice has been bound.
        customTitleBar.getTitleBarLeftBtn().setOnClickListener(this::onBackClick);
        customTitleBar.getTitleBarRightBtn().setOnClickListener(this::onShareClick);

        showPortAiSummary();
        showDescriptionItems();

        ArrayList<FileItem> list = new ArrayList<>();
        // Maps an original file URL to its translated URL. A URL with no entry gets no translate
        // link.
        Map<String, String> locale = notice.getFile_url_locales();

        String finalName = getString(R.string.news_notice_file_name);
        String finalHint = getString(R.string.news_main_notice);
        boolean hasTranslateUrl = false;
        int index = 0;

        for (String url : notice.getFile_urls()) {
            FileItem item = new FileItem();
            String hint;
            // index is pre-incremented, so numbering starts at 1. Only the first file gets the
            // main-document hint, and only when the notice counts more than one file.
            if ((++index == 1) && notice.getFileCount() > 1) {
                hint = finalHint;
            } else {
                hint = "";
            }
            // Example: with three files, the name pattern is formatted with ("1", hint), then
            // ("2", ""), then ("3", "").
            item.title = String.format(finalName, String.valueOf(index), hint);
            item.originUrl = url;
            item.translateUrl = locale.get(url);
            // Set once any file has a translation, so the disclaimer shows whenever a translated
            // file is offered.
            hasTranslateUrl |= !TextUtils.isEmpty(item.translateUrl);
            list.add(item);
        }

        String text = getString(R.string.news_notice_count, String.valueOf(list.size()));
        // singular wording for a single file
        if (list.size() < 2) {
            // Only an exact "documents" in the formatted text is changed, and this happens for
            // zero files as well as one.
            text = text.replace("documents", "document");
        }
        ViewHelper.applyFont(tvNoticeCount);
        tvNoticeCount.setText(text);

        disclaimerView.setVisibility(hasTranslateUrl ? View.VISIBLE : View.GONE);
        // The adapter is created lazily, so initAdapter must run before replaceAll.
        initAdapter();

        fileAdapter.replaceAll(list);
    }

    /**
     * Builds the adapter and attaches it only on the first call, and later binds reuse it. Nested
     * scrolling is turned off on the list.
     */
    private void initAdapter() {
        if (fileAdapter == null) {
            EfficientRecyclerAdapter adapter = fileAdapter = new EfficientRecyclerAdapter<>(new RecyclerItemBinder<FileItem, StringViewHolder>() {

                @SensorsDataInstrumented
                private void onFileClick(FileItem item, View v) {
                    try {
                        String url = (String) v.getTag();
                        if (StringUtils.isDocumentUrl(url)) {
                            RouterTable.INSTANCE.openPdf(url, notice.getFile_name(), false, notice == null ? null : accessShareBean(NewsNoticeListPreviewActivity.this)).navigate();
                        } else {
                            NewsNotice fileNotice = (NewsNotice) notice.clone();
                            fileNotice.setFile_urls(Collections.singletonList(url));
                            fileNotice.setTitle(item.title);
                            NewsNoticePreviewActivity.start(getContext(), fileNotice);
                        }

                    } catch (Throwable ignored) {

                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }

                @Override
                public void bindData(int pos, StringViewHolder holder, FileItem item) {

                    // Row numbers are one-based: position 0 shows "1".
                    holder.tvNum.setText(String.valueOf(pos + 1));
                    holder.tvTitle.setText(item.title);
                    ViewHelper.applyFont(holder.tvTitle);
                    holder.tvOrigin.setTag(item.originUrl);

                    if (TextUtils.isEmpty(item.translateUrl)) {
                        holder.tvTranslate.setVisibility(View.GONE);
                    } else {
                        holder.tvTranslate.setTag(item.translateUrl);
                        holder.tvTranslate.setVisibility(View.VISIBLE);
                    }

                    // A new listener on every bind captures the current item, so a recycled row
                    // does not keep the previous item.
                    View.OnClickListener listener = v -> onFileClick(item, v);
                    holder.tvOrigin.setOnClickListener(listener);
                    holder.tvTranslate.setOnClickListener(listener);
                }

                @Override
                public StringViewHolder createHolder(int viewType, ViewGroup parent) {
                    // Inflated with attach false, because the RecyclerView adds the row itself.
                    return new StringViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_news_notice, parent, false));
                }

            });
            mRecyclerView.setAdapter(adapter);
            mRecyclerView.setNestedScrollingEnabled(false);
        }
    }

    /**
     * Lets the anonymous binder in initAdapter reach the private share builder when it opens a
     * PDF.
     */
    static ShareData accessShareBean(NewsNoticeListPreviewActivity activity) {
        return activity.createShareBean();
    }

    static NewsNotice accessNotice(NewsNoticeListPreviewActivity activity) {
        return activity.notice;
    }

    /**
     * One file row: its display title, its original URL, and its translated URL, which is null
     * when the file has no translation.
     */
    static class FileItem {
        String title, originUrl, translateUrl;
    }

    /**
     * Holds the four text views of an item_news_notice row. StringViewHolder_ViewBinding looks
     * them up by id.
     */
    static class StringViewHolder extends EfficientRecyclerAdapter.ButterKnifeViewHolder {
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.tv_name)
        TextView tvTitle;
        @BindView(R.id.tv_origin)
        TextView tvOrigin;
        @BindView(R.id.tv_translate)
        TextView tvTranslate;

        StringViewHolder(View itemView) {
            super(itemView);
        }

    }

}
