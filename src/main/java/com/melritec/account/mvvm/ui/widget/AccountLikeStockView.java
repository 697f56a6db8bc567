/*
 * Lists stocks for the user to follow in a guide step. The list comes from observing
 * viewModel.getStocks() in onRetry. refreshSelectState copies the adapter's selected symbols into
 * the view model's selectedStockIds after every check, every select-all toggle and every list that
 * arrives. The label line is built from the label names stored by the label step. The next button
 * sends no request; it refreshes the selection, logs it and posts a plain AccountEvent, which
 * leaves selectedStockIds in the view model for other code to use. setViewModel must come before
 * onRetry.
 */
package com.melritec.account.mvvm.ui.widget;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melritec.account.R;
import com.melritec.account.R2;
import com.melritec.account.mvvm.ui.adapter.LikeStockAdapter;
import com.melritec.account.mvvm.viewmodel.AccountGuideViewModel;
import com.melritec.common.uiLib.DataEmptyView3;
import com.melritec.common.utils.SpanHighlighter;
import com.melritec.common.utils.track.EventTracker;
import com.melritec.core.multilingual.LanguageUtils;
import com.melritec.core.uitls.ListUtils;
import com.melritec.core.uitls.LogUtils2;
import com.melritec.core.uitls.stutusbar.StatusBarUtils2;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import common.view.widget.ThrottledClickListener;

import global.longbridge.libpierui.button.RoundButton;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import account.AccountEvent;

import skin.support.content.res.SkinCompatResources;

public class AccountLikeStockView extends BaseAccountView {

    @BindView(R2.id.rv_stock)
    RecyclerView rvStock;
    @BindView(9020)
    RoundButton rbNext;
    @BindView(R2.id.tv_select_all_or_cancel)
    TextView tvSelectAllOrCancel;
    @BindView(R2.id.tv_select_label)
    TextView tvSelectLabel;
    @BindView(R2.id.tv_third)
    TextView tvThird;
    @BindView(R2.id.dev3_empty)
    DataEmptyView3 dataEmptyView3;
    @BindView(R2.id.tv_second)
    TextView tvSecond;
    private LikeStockAdapter adapter;
    /**
     * Null until setViewModel is called, and it is read without a null check.
     */
    private AccountGuideViewModel viewModel;

    public AccountLikeStockView(Context context) {
        this(context, null);
    }

    public AccountLikeStockView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AccountLikeStockView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        initView();
    }

    /**
     * Builds the line the same way as the community step but ends it with the stock string. For
     * example, a single label [A] gives "A" with no suffix, and that "A" is made bold. English, or
     * no labels, falls back to the fixed recommend-stock string.
     */
    private void updateSelectLabel() {
        if (viewModel.selectedLabelNames.size() > 0 && !LanguageUtils.isEnglish()) {
            StringBuilder builder = new StringBuilder();
            int count = Math.min(2, viewModel.selectedLabelNames.size());
            for (int i = 0; i < count; i++) {
                if (0 == i) {
                    builder.append(viewModel.selectedLabelNames.get(i));
                } else {
                    builder.append("、");
                    builder.append(viewModel.selectedLabelNames.get(i));
                }
            }
            String stock = getContext().getString(R.string.account_new_guide_stock);
            String suffix = "";
            if (viewModel.selectedLabelNames.size() > 2) {
                suffix = getContext().getString(R.string.account_new_guide_soon);
            }
            String total = getContext().getString(R.string.account_new_guide_recommend, builder, suffix, stock);
            tvSelectLabel.setText(SpanHighlighter.boldFirstMatch(total, builder));
        } else {
            tvSelectLabel.setText(R.string.account_new_guide_recommend_stock);
        }
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_account_like_stock, this, true);
        ButterKnife.bind(this, this);
        // On API 35 and above, the navigation bar height is added once to the button's bottom
        // margin.
        if (Build.VERSION.SDK_INT >= 35) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) rbNext.getLayoutParams();
            if (params != null) {
                int offset = StatusBarUtils2.getNavigationBarHeight(getContext());
                params.bottomMargin += offset;
            }
        }
        EventTracker.trackViewClick(rbNext, "", "NewUserGuideB_下一步");
        adapter = new LikeStockAdapter(new ArrayList<>(), -1);
        rvStock.setAdapter(adapter);
        // Item checks go to onItemChecked, which re-reads the whole selection.
        adapter.setOnStockSelectListener(this::onItemChecked);
        addFooterSpacer(adapter);
        tvThird.setText(R.string.account_new_guide_sub_title_two);
        initSecondTitle();

        dataEmptyView3.setTitleRes(getWebNetErrorStrRes());
        dataEmptyView3.setLinkRes(R.string.account_pass);
        dataEmptyView3.setLinkClickListener(v -> {
            EventBus.getDefault().post(new AccountEvent(3));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        tvSelectAllOrCancel.setOnClickListener(this::onSelectAllClick);
        rbNext.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Loading starts and stops within this one synchronous call, because nothing
                // asynchronous runs between the two. refreshSelectState runs before logging so
                // that the logged symbols match the adapter.
                rbNext.startLoading();
                refreshSelectState();
                LogUtils2.log("SelectIdsStock", ListUtils.toJson(viewModel.selectedStockIds));
                EventBus.getDefault().post(new AccountEvent());
                rbNext.stopLoading();
            }
        });

    }

    /**
     * Colours every occurrence of the span string in the title with the skin's brand colour.
     */
    private void initSecondTitle() {
        List<String> list = new ArrayList<>();
        list.add(getContext().getString(R.string.account_new_guide_title_span));
        CharSequence charSequence = SpanHighlighter.colorAllMatches(
                getContext().getString(R.string.account_new_guide_title)
                , SkinCompatResources.getColor(getContext(), R.color.common_color_brand)
                , list);
        tvSecond.setText(charSequence);
    }


    /**
     * Takes a raw List as emitted by getStocks() and passes it to the adapter unchecked. For an
     * empty list, the adapter keeps its old rows, and the toggle and label line are still
     * refreshed.
     */
    private void showStocks(List dataList) {
        if (dataList == null || dataList.size() == 0) {
            rvStock.setVisibility(GONE);
            dataEmptyView3.setVisibility(VISIBLE);
        } else {
            rvStock.setVisibility(VISIBLE);
            dataEmptyView3.setVisibility(GONE);
            adapter.setNewData(dataList);
        }
        refreshSelectState();
        updateSelectLabel();
    }

    private void onItemChecked(int position) {
        refreshSelectState();
    }

    @SensorsDataInstrumented
    private void onSelectAllClick(View view) {
        if (viewModel.selectedStockIds.size() == adapter.getData().size()) {
            adapter.cancelAll();
        } else {
            adapter.selectAll();
        }
        refreshSelectState();

        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Points selectedStockIds at the adapter's current getSelectedSymbols result, then shows
     * cancel-all only when every item is selected. An empty list counts as fully selected.
     */
    private void refreshSelectState() {
        viewModel.selectedStockIds = adapter.getSelectedSymbols();
        tvSelectAllOrCancel.setText(viewModel.selectedStockIds.size() == adapter.getData().size()
                ? R.string.account_new_guide_cancel_select_all
                : R.string.account_new_guide_select_all);
    }

    /**
     * Observes with the context cast to LifecycleOwner and starts no fetch itself; the rows depend
     * on what getStocks() emits.
     */
    @Override
    public void onRetry() {
        //监听ViewModel
        viewModel.getStocks().observe((LifecycleOwner) getContext(), this::showStocks);

    }

    public void setViewModel(AccountGuideViewModel viewModel) {
        this.viewModel = viewModel;
    }

}
