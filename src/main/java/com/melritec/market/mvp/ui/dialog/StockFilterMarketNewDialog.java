/*
 * Shows a dialog pinned to the bottom of the screen that lists markets as check items and hands
 * the chosen market to a listener on confirm. With setUseLocalData(true) the markets come from
 * StockFilterCenter; otherwise they come from the supply-chain top config request. Both paths
 * build one check model per market, unmark the market whose code equals marketCode, and pass the
 * models to updateList. updateList refills checkModels and installs a fresh adapter whose taps go
 * to onMarketItemClick. selectedMarket is seeded by setInitialMarket, replaced by a code match
 * during loading and by taps, and confirm passes it on.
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
import androidx.core.util.Pair;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import callback.RequestCallback2;

import com.melritec.market.R;
import com.melritec.market.R2;
import com.melritec.market.api.MarketApi3;
import com.melritec.market.mvp.model.StockFilterCheckModel;
import com.melritec.market.mvp.model.data.StockFilterCenter;
import com.melritec.market.mvp.model.entity.StockMarketBean;
import com.melritec.market.mvvm.adapter.StockFilterCheckBoxBindAdapter;
import com.melritec.market.mvvm.entity.SuppliersTabData;
import com.melritec.market.mvvm.entity.SupplyMarket;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class StockFilterMarketNewDialog extends DialogFragment {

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
    RecyclerView recycleView;
    /**
     * Code of the market to preselect; null matches nothing. It is compared when the list loads,
     * so a match overrides setInitialMarket whatever order the setters are called in.
     */
    private String marketCode;
    private SupplyMarket initialMarket;
    private SupplyMarket selectedMarket;
    private OnMarketSelectListener listener;

    /**
     * False by default, so the network request is used unless the caller opts in.
     */
    private boolean useLocalData = false;

    /**
     * Created once and refilled in place by updateList, so its indexes always equal adapter
     * positions.
     */
    private ArrayList<StockFilterCheckModel> checkModels = new ArrayList<>();
    private int layoutType = 0;

    /**
     * Builds the market rows from the chosen source. The local path always calls updateList, even
     * with no markets, while the remote path leaves the list untouched on an empty response or a
     * failure.
     */
    private void loadMarkets() {
        if (useLocalData) {
            // With no markets held, updateList(null) empties the list and hides it.
            if (!StockFilterCenter.get().hasMarket()) {
                updateList(null);
                return;
            }
            List<StockFilterCheckModel> models = new ArrayList<>();
            for (StockMarketBean market : StockFilterCenter.get().getMarkets().getData()) {
                StockFilterCheckModel model = new StockFilterCheckModel();
                String name = market.getLocalName();
                model.title.set(name);
                // The pair keeps the code and the display name, so a tap can rebuild a
                // SupplyMarket without the source bean. The local path uses getLocalName for both
                // the title and the pair.
                model.market = new Pair<>(market.getCode(), name);
                boolean select = true;
                // Example: with marketCode "B" and markets "A" and "B", the flags become true and
                // false, and selectedMarket becomes B with its name. With duplicate codes, the
                // last one wins.
                if (marketCode != null && marketCode.equals(market.getCode())) {
                    select = false;
                    selectedMarket = new SupplyMarket(market.getCode(), name);
                }
                model.check.set(select);
                models.add(model);
            }
            updateList(models);
        } else {
            MarketApi3.instance.getSupplyChainsTopConfig().enqueue(new RequestCallback2<SuppliersTabData>() {
                @Override
                public void onReqSuccess(SuppliersTabData stockSupplyTopConfigTransfer) {
                    // A null or empty config returns without calling updateList, so the list keeps
                    // whatever it showed before.
                    if (stockSupplyTopConfigTransfer == null || stockSupplyTopConfigTransfer.getMarkets() == null || stockSupplyTopConfigTransfer.getMarkets().size() == 0) {
                        return;
                    }
                    List<StockFilterCheckModel> models = new ArrayList<>();
                    for (SupplyMarket market : stockSupplyTopConfigTransfer.getMarkets()) {
                        StockFilterCheckModel model = new StockFilterCheckModel();
                        model.title.set(market.getName());
                        model.market = new Pair<>(market.getCode(), market.getName());
                        boolean select = true;
                        if (marketCode != null && marketCode.equals(market.getCode())) {
                            select = false;
                            selectedMarket = new SupplyMarket(market.getCode(), market.getName());
                        }
                        model.check.set(select);
                        models.add(model);
                    }
                    updateList(models);
                }

                // Failures are ignored, which leaves the list as it was.
                @Override
                public void onReqFailed(int errorCode, String errorMsg) {
                }
            });
        }
    }

    @SensorsDataInstrumented
    private void onConfirmClick(View view) {
        if (listener != null) {
            listener.onSelected(selectedMarket);
        }
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onCancelClick(View view) {
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Reads the tapped row from checkModels, so it relies on updateList keeping that list aligned
     * with the adapter. It only replaces selectedMarket and redraws; it does not change any check
     * flag itself.
     */
    private void onMarketItemClick(StockFilterCheckBoxBindAdapter mAdapter, int position) {
        StockFilterCheckModel model = checkModels.get(position);
        Pair<String, String> market = model.market;
        selectedMarket = new SupplyMarket(market.first, market.second);
        mAdapter.notifyDataSetChanged();
    }

    private void initData() {
        tvTitle.setText(R.string.common_market);
        loadMarkets();
    }

    private void initClick() {
        tvRight.setOnClickListener(v -> onConfirmClick(v));
        tvLeft.setOnClickListener(v -> onCancelClick(v));
    }

    private void initView() {
        initClick();
        initData();
    }

    /**
     * Replaces the current rows rather than appending to them. An empty or null list hides the
     * RecyclerView but still installs an adapter.
     */
    private void updateList(List<StockFilterCheckModel> list) {
        checkModels.clear();
        if (list != null) {
            checkModels.addAll(list);
        }
        if (checkModels.size() > 0) {
            recycleView.setVisibility(View.VISIBLE);
        } else {
            recycleView.setVisibility(View.GONE);
        }
        StockFilterCheckBoxBindAdapter mAdapter = new StockFilterCheckBoxBindAdapter(checkModels, 3, -1, layoutType);
        // The listener captures this new adapter, so the redraw hits the adapter that is now
        // attached.
        mAdapter.setOnFilterItemClickListener(position -> onMarketItemClick(mAdapter, position));
        recycleView.setAdapter(mAdapter);
    }

    public StockFilterMarketNewDialog setMarketCode(String marketCode) {
        this.marketCode = marketCode;
        return this;
    }

    public StockFilterMarketNewDialog setListener(OnMarketSelectListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Sets both the remembered initial market and the current pick, so confirming before any code
     * match or tap returns this market.
     */
    public StockFilterMarketNewDialog setInitialMarket(SupplyMarket initialMarket) {
        this.initialMarket = initialMarket;
        this.selectedMarket = initialMarket;
        return this;
    }

    public StockFilterMarketNewDialog setUseLocalData(boolean useLocalData) {
        this.useLocalData = useLocalData;
        return this;
    }

    public StockFilterMarketNewDialog setLayoutType(int type) {
        this.layoutType = type;
        return this;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Exactly one layout is inflated, chosen by layoutType, so setLayoutType must be called
        // before show.
        View view;
        if (layoutType == 1) {
            view = inflater.inflate(R.layout.market_dialog_stock_filter_board_market_new2, container, true);
        } else {
            view = inflater.inflate(R.layout.market_dialog_stock_filter_board_market_new, container, true);
        }
        ButterKnife.bind(this, view);
        // Turns the dialog window into a full-width bottom panel with a transparent background, no
        // title and no padding, which closes on an outside touch.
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
     * These lifecycle overrides call super, then report the event to the analytics tracker.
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
        // Wires the clicks and loads the markets once onCreateView has bound the views.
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
     * Shows the dialog under a fixed tag equal to the class name.
     */
    public void show(FragmentManager manager) {
        show(manager, "StockFilterMarketNewDialog");
    }

    /**
     * Receives the market on confirm; it is null if no initial market, code match or tap has set
     * one.
     */
    public interface OnMarketSelectListener {
        void onSelected(SupplyMarket supplyMarket);
    }
}
