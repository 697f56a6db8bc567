/*
 * Shows a guide step that lists communities for the user to pick and keeps the shared
 * AccountGuideViewModel's selected IDs in step with the adapter's checked items. setViewModel must
 * run before onRetry, because onRetry observes viewModel.getCommunities() and every handler reads
 * viewModel. Each list that arrives goes to showItems, which switches between the list and the
 * empty view, then refreshes the select-all toggle and the label line. Item checks and the
 * select-all toggle both go through refreshSelectState. The next button submits the selection and
 * posts a plain AccountEvent on both success and failure, so the flow moves on either way.
 */
package com.melritec.account.mvvm.ui.widget;

import android.annotation.SuppressLint;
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

import callback.RequestCallback2;

import com.melritec.account.R;
import com.melritec.account.R2;
import com.melritec.account.mvvm.ui.adapter.LikeCommunityChildAdapter;
import com.melritec.account.mvvm.viewmodel.AccountCommunityViewModel;
import com.melritec.account.mvvm.viewmodel.AccountGuideViewModel;
import com.melritec.common.uiLib.DataEmptyView3;
import com.melritec.common.utils.ClickThrottle;
import com.melritec.common.utils.SpanHighlighter;
import com.melritec.common.utils.track.CommunityTracker;
import com.melritec.common.utils.track.EventTracker;
import com.melritec.core.multilingual.LanguageUtils;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.ListUtils;
import com.melritec.core.uitls.LogUtils2;
import com.melritec.core.uitls.stutusbar.StatusBarUtils2;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import account.AccountEvent;

import global.longbridge.libpierui.button.RoundButton;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import skin.support.content.res.SkinCompatResources;

@SuppressLint("NonConstantResourceId")
public class AccountLikeCommunityView extends BaseAccountView {

    @BindView(R2.id.rv_community)
    RecyclerView rvCommunity;
    @BindView(R2.id.rb_next_col)
    RoundButton rbNext;
    @BindView(R2.id.tv_select_all_or_cancel)
    TextView tvSelectAllOrCancel;
    @BindView(R2.id.tv_select_label)
    TextView tvSelectLabel;
    @BindView(R2.id.tv_third)
    TextView tvThird;

    @BindView(R2.id.tv_second)
    TextView tvSecond;

    @BindView(R2.id.dev3_empty)
    DataEmptyView3 dataEmptyView3;

    private LikeCommunityChildAdapter adapter;
    /**
     * Null until setViewModel is called, and every click handler and onRetry dereferences it
     * without a check.
     */
    private AccountGuideViewModel viewModel;

    public AccountLikeCommunityView(Context context) {
        this(context, null);
    }

    public AccountLikeCommunityView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Orientation and gravity are set before initView inflates the layout into this view, so the
     * inflated children are laid out under these settings.
     */
    public AccountLikeCommunityView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);

        initView();
    }

    /**
     * Colours every occurrence of the span string inside the title string with the brand colour
     * from the skin resources, so the highlight follows the active skin.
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
     * Puts up to the first two selected label names, joined with "、", into the recommend string,
     * and adds the "soon" string when three or more labels were picked. For example, labels [A, B,
     * C] give "A、B" plus the suffix, and the first "A、B" in the result is made bold. If no labels
     * are selected, or the language is English, the fixed recommend-people string is shown
     * instead.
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
            String person = getContext().getString(R.string.account_new_guide_people);
            String suffix = "";
            if (viewModel.selectedLabelNames.size() > 2) {
                suffix = getContext().getString(R.string.account_new_guide_soon);
            }
            String total = getContext().getString(R.string.account_new_guide_recommend, builder, suffix, person);
            tvSelectLabel.setText(SpanHighlighter.boldFirstMatch(total, builder));
        } else {
            tvSelectLabel.setText(R.string.account_new_guide_recommend_people);
        }

    }

    /**
     * Reports each checked item with its member ID, its name and its position in the adapter list.
     * It runs only from the success callback of submitSelection, and it returns at once when the
     * data is null or empty.
     */
    private void trackSelectedItems() {
        List<AccountCommunityViewModel> data = adapter.getData();
        if (CollectionUtils.isEmpty(data)) {
            return;
        }
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).selected.get()) {
                CommunityTracker.trackFollowKolDetailed("newer-guide"
                        , data.get(i).memberId.get()
                        , data.get(i).name.get()
                        , false
                        , i);
            }
        }

    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_account_like_community, this, true);
        ButterKnife.bind(this, this);
        // On API 35 and above, the navigation bar height is added to whatever bottom margin the
        // layout gave the button. This runs once, at construction.
        if (Build.VERSION.SDK_INT >= 35) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) rbNext.getLayoutParams();
            if (params != null) {
                int offset = StatusBarUtils2.getNavigationBarHeight(getContext());
                params.bottomMargin += offset;
            }
        }
        EventTracker.trackViewClick(rbNext, "", "NewUserGuideC_下一步");
        // The adapter starts with an empty list, and data reaches it only through showItems. Item
        // checks are routed to onItemChecked.
        adapter = new LikeCommunityChildAdapter(new ArrayList<>(), -1, 0);
        rvCommunity.setAdapter(adapter);
        addFooterSpacer(adapter);
        adapter.setOnItemSelectListener(this::onItemChecked);

        // The empty view also serves as the network-error state. Its link posts an AccountEvent
        // built with 3, unlike the no-argument event the next button posts.
        dataEmptyView3.setTitleRes(getWebNetErrorStrRes());
        dataEmptyView3.setLinkRes(R.string.account_pass);
        dataEmptyView3.setLinkClickListener(v -> {
            EventBus.getDefault().post(new AccountEvent(3));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        tvThird.setText(R.string.account_new_guide_sub_title_three);
        initSecondTitle();
        tvSelectAllOrCancel.setOnClickListener(this::onSelectAllClick);
        rbNext.setOnClickListener(this::onNextClick);
    }

    /**
     * For a null or empty list, the empty view is shown and the adapter keeps its previous data,
     * so refreshSelectState still compares against what the adapter last held.
     */
    private void showItems(List<AccountCommunityViewModel> dataList) {
        if (dataList == null || dataList.size() == 0) {
            rvCommunity.setVisibility(GONE);
            dataEmptyView3.setVisibility(VISIBLE);
        } else {
            rvCommunity.setVisibility(VISIBLE);
            dataEmptyView3.setVisibility(GONE);
            adapter.setNewData(dataList);
        }
        refreshSelectState();
        updateSelectLabel();
    }

    /**
     * The position is ignored; the whole selection is re-read from the adapter.
     */
    private void onItemChecked(int position) {
        refreshSelectState();
    }

    @SensorsDataInstrumented
    private void onSelectAllClick(View view) {
        if (viewModel.selectedMemberIds.size() == adapter.getData().size()) {
            adapter.cancelAll();
        } else {
            adapter.selectAll();
        }
        refreshSelectState();

        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onNextClick(View view) {
        if (ClickThrottle.isLongFastClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);

            return;
        }
        refreshSelectState();
        LogUtils2.log("SelectIdsMans", ListUtils.toJson(viewModel.selectedMemberIds));
        rbNext.setEnabled(false);
        rbNext.startLoading();
        viewModel.submitSelection(new RequestCallback2<Object>() {
            @Override
            public void onReqSuccess(Object data) {
                trackSelectedItems();
                EventBus.getDefault().post(new AccountEvent());
                rbNext.stopLoading();
            }

            @Override
            public void onReqFailed(int code, String message) {
                EventBus.getDefault().post(new AccountEvent());
                rbNext.stopLoading();
            }
        });
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Points both selectedMemberIds and selectedExtraIds at the adapter's getSelectedNames result,
     * then sets the toggle text: cancel-all when every item is selected, select-all otherwise. An
     * empty adapter counts as fully selected.
     */
    private void refreshSelectState() {
        viewModel.selectedMemberIds = adapter.getSelectedNames();
        viewModel.selectedExtraIds = adapter.getSelectedNames();
        tvSelectAllOrCancel.setText(viewModel.selectedMemberIds.size() == adapter.getData().size()
                ? R.string.account_new_guide_cancel_select_all
                : R.string.account_new_guide_select_all);
    }

    /**
     * The context is cast to LifecycleOwner, so this view must be hosted by a context that
     * implements it, or the cast throws. The method requests nothing itself; the list comes from
     * whatever getCommunities() emits.
     */
    @Override
    public void onRetry() {
        //监听ViewModel
        viewModel.getCommunities().observe((LifecycleOwner) getContext(), this::showItems);
    }

    public void setViewModel(AccountGuideViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
