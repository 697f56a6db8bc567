/*
 * Shows selectable interest labels in a guide step. On the next button it records the chosen label
 * codes and names in the shared AccountGuideViewModel, then asks the view model to fetch stocks
 * for those codes. onRetry observes getTags() and then calls fetchTags(), and each list that
 * arrives goes to showLabels, which switches between the list and the empty view. The label names
 * collected here are what the community and stock views read for their recommendation lines. Both
 * outcomes of the stock fetch stop the loading animation and post a plain AccountEvent.
 */
package com.melritec.account.mvvm.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import callback.RequestCallback2;

import com.melritec.account.R;
import com.melritec.account.R2;
import com.melritec.account.mvp.model.entity.StockAndColInfo;
import com.melritec.account.mvvm.ui.adapter.LikeLabelAdapter;
import com.melritec.account.mvvm.viewmodel.AccountGuideViewModel;
import com.melritec.account.mvvm.viewmodel.LikeLabelViewModel;
import com.melritec.common.uiLib.DataEmptyView3;
import com.melritec.common.utils.SpanHighlighter;
import com.melritec.common.utils.track.EventTracker;
import com.melritec.core.uitls.ListUtils;
import com.melritec.core.uitls.LogUtils2;
import com.melritec.core.uitls.systemui.SystemUiUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import common.view.widget.ThrottledClickListener;

import global.longbridge.libpierui.button.RoundButton;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import account.AccountEvent;

import skin.support.content.res.SkinCompatResources;

public class AccountLikeLabelView extends BaseAccountView {

    @BindView(R2.id.rv_label)
    RecyclerView rvLabel;
    @BindView(R2.id.rb_next_label)
    RoundButton rbNext;
    @BindView(R2.id.dev3_empty)
    DataEmptyView3 dataEmptyView3;
    @BindView(R2.id.fl_container)
    FrameLayout container;
    private AccountGuideViewModel viewModel;
    /**
     * Package-visible, unlike the adapters in the other guide views. Its data is the list of
     * LikeLabelViewModel items shown as labels.
     */
    LikeLabelAdapter adapter;

    public AccountLikeLabelView(Context context) {
        this(context, null);
    }

    public AccountLikeLabelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AccountLikeLabelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_account_like_label, this, true);
        ButterKnife.bind(this, this);
        EventTracker.trackViewClick(rbNext, "", "NewUserGuideA_下一步");
        SystemUiUtils.fitSystemWindowInsets(container, true);
        // The adapter starts with an empty list, and rows come only from showLabels.
        adapter = new LikeLabelAdapter(new ArrayList<>(), -1, 2);
        rvLabel.setAdapter(adapter);
        adapter.setOnLabelSelectListener(this::onLabelCheckChange);

        dataEmptyView3.setTitleRes(getWebNetErrorStrRes());
        dataEmptyView3.setLinkRes(R.string.account_pass);
        // The link on the empty view posts an AccountEvent built with 3, in the same way as the
        // other guide views.
        dataEmptyView3.setLinkClickListener(v -> {
            EventBus.getDefault().post(new AccountEvent(3));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        addHeaderView();
        addFooterSpacer(adapter);

        rbNext.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Labels are collected first so that fetchStocks receives the current codes and
                // selectedLabelNames is up to date.
                collectSelectedLabels();
                LogUtils2.log("SelectIdsInterestIds", ListUtils.toJson(viewModel.selectedInterestIds));
                rbNext.startLoading();
                viewModel.fetchStocks(viewModel.selectedInterestIds, new RequestCallback2<StockAndColInfo>() {
                    @Override
                    public void onReqSuccess(StockAndColInfo data) {
                        EventBus.getDefault().post(new AccountEvent());
                        rbNext.stopLoading();
                    }


                    @Override
                    public void onReqFailed(int code, String message) {
                        EventBus.getDefault().post(new AccountEvent());
                        rbNext.stopLoading();
                    }
                });
            }
        });
    }

    /**
     * Inflates the shared top header with no parent, makes its spacer visible and colours the span
     * inside the title with the skin brand colour. The header is then given to the adapter as a
     * header row, so it scrolls together with the labels.
     */
    private void addHeaderView() {
        View view = View.inflate(getContext(), R.layout.layout_account_top_header, null);
        TextView tvTitle = view.findViewById(R.id.tv_second);
        Space sSpace = view.findViewById(R.id.s_space);
        sSpace.setVisibility(View.VISIBLE);
        List<String> list = new ArrayList<>();
        list.add(getContext().getString(R.string.account_new_guide_title_span));

        tvTitle.setText(SpanHighlighter.colorAllMatches(getContext().getString(R.string.account_new_guide_title)
                , SkinCompatResources.getColor(getContext(), R.color.common_color_brand)
                , list));
        adapter.setHeaderView(view);
    }

    private void onLabelCheckChange(int position) {

    }

    /**
     * For a null or empty list, the empty view is shown and the adapter keeps its old data. Unlike
     * the other steps, no selection state or label line is refreshed here.
     */
    private void showLabels(List<LikeLabelViewModel> dataList) {
        if (dataList == null || dataList.size() == 0) {
            rvLabel.setVisibility(GONE);
            dataEmptyView3.setVisibility(VISIBLE);
        } else {
            rvLabel.setVisibility(VISIBLE);
            dataEmptyView3.setVisibility(GONE);
            adapter.setNewData(dataList);
        }
    }

    /**
     * The codes replace the view model's list outright, but the names are merged. A checked name
     * that is not yet stored is appended, and an unchecked one is removed, so names keep the order
     * in which they were first picked. For example, stored [A, B] with only B and C now checked
     * gives [B, C]. Names that are not in the adapter data are left untouched.
     */
    private void collectSelectedLabels() {
        viewModel.selectedInterestIds = adapter.getSelectedCodes();
        List<String> checkedNames = adapter.getSelectedNames();
        List<LikeLabelViewModel> data = adapter.getData();
        for (LikeLabelViewModel datum : data) {
            String name = datum.name.get();
            if (checkedNames.contains(name)) {
                if (!viewModel.selectedLabelNames.contains(name)) {
                    viewModel.selectedLabelNames.add(name);
                }
            } else {
                viewModel.selectedLabelNames.remove(name);
            }
        }
    }

    @Override
    public void onRetry() {
        // Returns without doing anything when no view model has been set. The observer is
        // registered before fetchTags, so the fetched list reaches showLabels. The context is cast
        // to LifecycleOwner.
        if (viewModel == null) return;
        //监听ViewModel
        viewModel.getTags().observe((LifecycleOwner) getContext(), this::showLabels);

        viewModel.fetchTags();
    }

    public void setViewModel(AccountGuideViewModel viewModel) {
        this.viewModel = viewModel;

    }
}
