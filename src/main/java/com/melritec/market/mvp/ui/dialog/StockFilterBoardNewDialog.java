/*
 * Shows a dialog pinned to the bottom of the screen that loads the boards of one market, lists
 * them as check items and hands the chosen board to a listener on confirm. A caller chains
 * setMarketCode, setIndustryId, setLayoutType and setListener before show, because those values
 * are read only once the view exists. onCreate creates the empty model list, onCreateView inflates
 * and binds the layout and styles the window, and onViewCreated wires the buttons and starts the
 * board request. The request callback builds one check model per board, preselects the board whose
 * id equals industryId and installs the adapter. Taps replace selectedIndustry, which confirm
 * passes on.
 */
package com.melritec.market.mvp.ui.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import callback.RequestCallback2;

import com.melritec.common.global.entity.FPageResult;
import com.melritec.market.R;
import com.melritec.market.R2;
import com.melritec.market.api.MarketApi;
import com.melritec.market.api.MarketApi2;
import com.melritec.market.mvp.model.StockFilterCheckModel;
import com.melritec.market.mvp.model.entity.Industries;
import com.melritec.market.mvvm.adapter.StockFilterCheckBoxBindAdapter;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;

public class StockFilterBoardNewDialog extends DialogFragment {
    @BindView(R2.id.tv_complain)
    TextView tvDescription;
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.tv_left)
    TextView tvLeft;
    @BindView(R2.id.tv_right)
    TextView tvRight;
    @BindView(R2.id.ctl_root)
    ConstraintLayout ctlRoot;

    @BindView(R2.id.rv_check_box)
    RecyclerView rvCheckBox;
    /**
     * Sent to getBoardList when the request starts in onViewCreated, so it must be set before
     * show.
     */
    private String marketCode;
    /**
     * Current pick, set by an id match in the response or by a tap. It goes to the listener as it
     * is, so it is null when neither has happened.
     */
    private Industries selectedIndustry;
    /**
     * Board id to preselect. Only values of 0 or more are compared, and the default of 0 matches a
     * board whose id is 0.
     */
    private int industryId;
    private ArrayList<StockFilterCheckModel> checkModels;
    private OnBoardSelectListener listener;
    private int layoutType = 0;

    /**
     * Fetches the board list and rebuilds the check rows from it. A null response changes nothing,
     * and a failure hides the list.
     */
    private void requestBoardList() {
        MarketApi2.instance.getBoardList(marketCode).enqueue(new RequestCallback2<FPageResult<Industries>>() {
            @Override
            public void onReqSuccess(FPageResult<Industries> data) {
                if (data == null) {
                    return;
                }
                // index stays -1 when no board matches; with duplicate ids the last match sets
                // both index and selectedIndustry.
                int index = -1;
                for (int i = 0; i < data.getList().size(); i++) {
                    if (industryId >= 0 && industryId == data.getList().get(i).getId()) {
                        selectedIndustry = new Industries();
                        selectedIndustry.setName(data.getList().get(i).getName());
                        selectedIndustry.setId(data.getList().get(i).getId());
                        index = i;
                    }
                }
                for (int i = 0; i < data.getList().size(); i++) {
                    Industries industries = data.getList().get(i);
                    StockFilterCheckModel stockFilterCheckModel = new StockFilterCheckModel();
                    stockFilterCheckModel.title.set(industries.getName());
                    // The matched board gets check false and every other board gets true. For
                    // example, with industryId 7 and boards with ids 5, 7 and 9, the flags are
                    // true, false, true.
                    stockFilterCheckModel.check.set(i != index);
                    // Rows are appended to the list created in onCreate, so positions line up with
                    // data.getList() only while that list started empty.
                    checkModels.add(stockFilterCheckModel);
                }
                if (checkModels.size() > 0) {
                    rvCheckBox.setVisibility(View.VISIBLE);
                } else {
                    rvCheckBox.setVisibility(View.GONE);
                }
                StockFilterCheckBoxBindAdapter mAdapter = new StockFilterCheckBoxBindAdapter(checkModels, 3, -1, layoutType);
                // A tap stores the board object from the response at that position, not a copy,
                // and then redraws every row.
                mAdapter.setOnFilterItemClickListener(position -> {
                    selectedIndustry = data.getList().get(position);
                    mAdapter.notifyDataSetChanged();
                });
                rvCheckBox.setAdapter(mAdapter);
            }

            @Override
            public void onReqFailed(int errorCode, String errorMsg) {
                rvCheckBox.setVisibility(View.GONE);
            }
        });
    }

    private void initCheckModels() {
        checkModels = new ArrayList<>();
    }

    /**
     * Returns false whenever nothing is selected; otherwise it compares by id only.
     */
    private boolean isSelectedIndustry(int industryId) {
        if (this.selectedIndustry == null) {
            return false;
        }
        return this.selectedIndustry.getId() == industryId;
    }

    /**
     * Notifies the listener before dismissing, then records the click for analytics. With no
     * listener set, the dialog just closes.
     */
    @SensorsDataInstrumented
    private void onConfirmClick(View view) {
        if (listener != null) {
            listener.onSelected(selectedIndustry);
        }
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onCancelClick(View view) {
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void clearSelection() {
        // Returning early keeps notifySelectionChanged(false) from firing when there is nothing to
        // clear.
        if (selectedIndustry == null) {
            return;
        }
        notifySelectionChanged(false);
        selectedIndustry = null;
    }

    private void notifySelectionChanged(boolean selected) {
    }

    private void initData() {
        tvTitle.setText(R.string.market_board);
        requestBoardList();
    }

    private void initClick() {
        tvRight.setOnClickListener(v -> onConfirmClick(v));
        tvLeft.setOnClickListener(v -> onCancelClick(v));
    }

    private void initView() {
        initClick();
        initData();
    }

    public StockFilterBoardNewDialog setIndustryId(int industryId) {
        this.industryId = industryId;
        return this;
    }

    public StockFilterBoardNewDialog setListener(OnBoardSelectListener listener) {
        this.listener = listener;
        return this;
    }

    public StockFilterBoardNewDialog setMarketCode(String marketCode) {
        this.marketCode = marketCode;
        return this;
    }

    public StockFilterBoardNewDialog setLayoutType(int type) {
        this.layoutType = type;
        return this;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initCheckModels();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The default layout is always inflated. When layoutType is 1, the alternate layout is
        // inflated as well, and that one is bound and returned, so layoutType must be set before
        // show.
        View view = inflater.inflate(R.layout.market_dialog_stock_filter_board_market_new, container, true);
        if (layoutType == 1) {
            view = inflater.inflate(R.layout.market_dialog_stock_filter_board_market_new2, container, true);
        }
        ButterKnife.bind(this, view);
        // Styles the dialog window as a full-width panel that wraps its content and is pinned to
        // the bottom. It has a transparent background, no title and no decor padding, and it
        // closes on an outside touch.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
            getDialog().setCanceledOnTouchOutside(true);
            Window dialogWindow = getDialog().getWindow();
            dialogWindow.setBackgroundDrawableResource(R.color.transparent);
            dialogWindow.setWindowAnimations(R.style.dialog_fragment_in_out);
            dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams params = dialogWindow.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
            dialogWindow.setAttributes(params);
        }
        return view;
    }

    /**
     * This and the other lifecycle overrides call super first and then report the event to the
     * analytics tracker.
     */
    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    @SensorsDataInstrumented
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Clicks and the board request start here, after onCreateView has bound the views they
        // use.
        initView();
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    /**
     * Shows the dialog under a fixed tag, so findFragmentByTag can locate it by its class name.
     */
    public void show(FragmentManager manager) {
        show(manager, "StockFilterBoardNewDialog");
    }

    /**
     * Receives the board chosen on confirm, which can be null.
     */
    public interface OnBoardSelectListener {
        void onSelected(Industries industry);
    }
}
