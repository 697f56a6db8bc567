/*
 * Lets the user pick a subset of orders for one stock, filtered by a time window and a
 * trade-direction option, and publishes that choice to an activity-scoped OrderPointViewModel.
 * filteredOrders, showAmount, counterId, hasMore and limit are not declared here; this class
 * answers filter queries through getStartTime, getEndTime and getActionFilter, and reacts to
 * changes through onOrdersUpdated and updateOrderView. Popup choices store the filter indexes and
 * call filterOrders. Each change of check state rebuilds checkedOrders, the summary bar and the
 * parent's edit control. setupViews writes the selection into the ViewModel, and onOrdersUpdated
 * reads it back, so a reopened screen gets its earlier choices again.
 */
package com.melritec.libcomment.ui.fragment;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melritec.android.mdmarket.export.util.MarketDateUtils;
import com.melritec.common.global.entity.PopupItemBean;
import com.melritec.common.global.entity.Stock;
import com.melritec.common.quoteCenter.StockMarketUtils;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.common.uiLib.adapter.CommonPopupListAdapter;
import com.melritec.common.uiLib.listener.RecyclerItemClickListener;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.NumberUtils;
import com.melritec.core.uitls.DateUtils;
import com.melritec.core.uitls.DensityUtils;
import com.melritec.libcomment.R;
import com.melritec.libcomment.R2;
import com.melritec.libcomment.adapter.RvOrderCommentAdapter;
import com.melritec.libcomment.entity.CommentOrder;
import com.melritec.libcomment.entity.OrderPointPayLoad;
import com.melritec.libcomment.entity.OrderPointUpLoad;
import com.melritec.libcomment.util.ArticleActions;
import com.melritec.libcomment.viewmodel.OrderPointViewModel;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import global.longbridge.libpierui.popup.RelativePopupWindow;

import java.util.ArrayList;
import java.util.List;

import appcontext.AppContextHolder;

@SuppressLint("NonConstantResourceId")
public class CustomOrderSubFragment extends SubChooseOrderBaseFragment {

    /**
     * Type codes that tell showOptionPopup and createOptionAdapter which list to use; any value
     * other than ORDER_TIME_TYPE is treated as the action list.
     */
    public static final int ORDER_TIME_TYPE = 0;
    public static final int ORDER_ACTION_TYPE = 1;

    @BindView(R2.id.cl_head)
    ConstraintLayout clHead;
    @BindView(R2.id.iv_eyes)
    ImageView ivEyes;
    private TextView actionView;
    private TextView timeView;
    private RvOrderCommentAdapter adapter;
    private CheckedTextView selectAllCheck;
    private OrderPointViewModel orderPointViewModel;
    @BindView(R2.id.tv_attention)
    TextView tvAttention;
    @BindView(R2.id.tv_custom_order_time)
    TextView tvCustomOrderTime;
    @BindView(R2.id.tv_custom_order_type)
    TextView tvCustomOrderType;
    @BindView(R2.id.rv_order_custom_comment)
    RecyclerView rvOrderCustomComment;
    /**
     * Option labels are read once per instance from application resources while fields are
     * initialised, so they exist before the fragment is attached. Their order must match the cases
     * in setTimeIndex and the value getActionFilter reports.
     */
    final String[] orderTimeOptions = AppContextHolder.getResources().getStringArray(R.array.order_time);
    final String[] orderActionOptions = AppContextHolder.getResources().getStringArray(R.array.order_action);
    /**
     * Checked subset of filteredOrders, rebuilt from the orders' own checked flags by
     * updateSelectedSummary and updateOrderView; setupViews publishes this list.
     */
    private final List<CommentOrder> checkedOrders = new ArrayList<>();
    /**
     * Defaults to the last time option, whose label getTimeText replaces with the finish-time
     * text; this initialiser relies on orderTimeOptions being declared above it. timeIndex and
     * actionIndex feed the labels and the saved payload, while timeSelectedIndex and
     * actionSelectedIndex drive the popup check marks and the filter; getTimeText and
     * getActionText set both pairs together.
     */
    private int timeIndex = orderTimeOptions.length - 1;
    private int actionIndex = 0;
    private long lastUpdatedAt;
    private String startTime;
    private String endTime;
    private int timeSelectedIndex;
    private int actionSelectedIndex;
    /**
     * Set by onFragmentVisibleChange; while it is false, notifyParentSelection sends nothing to
     * the parent.
     */
    private boolean fragmentVisible = false;
    /**
     * Resolved when the fragment is constructed and read by isDemoAccount.
     */
    private final AccountService accountService = RouterTable.INSTANCE
            .openAccountService().getRoute().getService();

    @SensorsDataInstrumented
    private void onEyesClick(View v) {
        // Flips the eye icon and copies its state into showAmount; updateOrderView then passes the
        // new flag to the adapter.
        ivEyes.setSelected(!ivEyes.isSelected());
        showAmount = ivEyes.isSelected();
        updateOrderView();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onTimeViewClick(View v) {
        showOptionPopup(timeView, ORDER_TIME_TYPE);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onActionViewClick(View v) {
        showOptionPopup(actionView, ORDER_ACTION_TYPE);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onSelectAllClick(View v) {
        // The new state is the inverse of the header box and is applied to every filtered order,
        // so a partly checked list becomes fully checked.
        boolean sendCheck = !selectAllCheck.isChecked();
        for (CommentOrder order : filteredOrders) {
            order.setChecked(sendCheck);
        }
        // The summary reads the orders' flags, so it must be rebuilt after they change.
        updateSelectedSummary();
        adapter.notifyDataSetChanged();
        selectAllCheck.setChecked(sendCheck);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void onOrderItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Toggles one order, then keeps the header box consistent: unchecking any order clears it,
        // and checking one rescans the list to see whether all are now checked.
        CommentOrder order = filteredOrders.get(position);
        if (order != null) {
            order.setChecked(!order.isChecked());
            updateSelectedSummary();
            adapter.notifyDataSetChanged();
            if (selectAllCheck.isChecked() && !order.isChecked()) {
                selectAllCheck.setChecked(false);
            }
            // Example: with three orders and two checked, checking the third finds none unchecked
            // and ticks select-all.
            if (order.isChecked() && !selectAllCheck.isChecked()) {
                boolean allChecked = true;
                for (CommentOrder commentOrder : filteredOrders) {
                    if (!commentOrder.isChecked()) {
                        allChecked = false;
                        break;
                    }
                }
                selectAllCheck.setChecked(allChecked);
            }
        }
    }

    /**
     * 显示popup
     */
    private void showOptionPopup(TextView view, int type) {
        // Builds a focusable popup that lists the options for the given type, anchored to the
        // tapped label.
        View popView = LayoutInflater.from(getContext()).inflate(R.layout.market_view_popup_list, null);
        RelativePopupWindow popupWindow = new RelativePopupWindow(popView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setContentView(popView);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        RecyclerView rvPopupList = popView.findViewById(R.id.recycler_view);
        rvPopupList.setLayoutManager(new LinearLayoutManager(getContext()));
        CommonPopupListAdapter popListAdapter = createOptionAdapter(type);
        rvPopupList.setAdapter(popListAdapter);
        // Choosing a row relabels the anchor and, through getTimeText or getActionText, also
        // stores the index and re-runs filterOrders before the popup closes.
        rvPopupList.addOnItemTouchListener(new RecyclerItemClickListener(getContext(), rvPopupList, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                String text = "";
                if (type == ORDER_TIME_TYPE) {
                    text = getTimeText(position);
                } else {
                    text = getActionText(position);
                }
                view.setText(text);
                popupWindow.dismiss();
            }

            @Override
            public void onItemLongPress(View v, int position) {
            }
        }));
        // Shown relative to the anchor view with a 5 dp offset; the other position arguments are
        // passed straight to RelativePopupWindow.
        popupWindow.showRelativeToWithOffsetAndClipping(view, 2, 4,
                DensityUtils.dp2px(5f), 0, true);
    }

    /**
     * The filter labels and the select-all box live in the list header, not in the bound layout,
     * so they are looked up here. The adapter must already exist, because its item click listener
     * is set at the end.
     */
    private void bindHeaderViews(View head) {
        selectAllCheck = head.findViewById(R.id.comment_select_all);
        View fl_check = head.findViewById(R.id.fl_head_check);
        timeView = head.findViewById(R.id.wealth_item_order_tv1);
        timeView.setOnClickListener(v -> onTimeViewClick(v));
        actionView = head.findViewById(R.id.wealth_item_order_tv4);
        actionView.setOnClickListener(v -> onActionViewClick(v));
        selectAllCheck.setVisibility(View.VISIBLE);
        // The click target is the surrounding frame rather than the box itself, so the box state
        // changes only inside onSelectAllClick.
        fl_check.setOnClickListener(v -> onSelectAllClick(v));
        adapter.setOnItemClickListener((adapter, view, position) -> {
            onOrderItemClick(adapter, view, position);
        });
    }

    /**
     * Rewrites both labels from the stored indexes. Because getTimeText and getActionText also
     * apply their index, this runs setTimeIndex and setActionIndex, and so calls filterOrders
     * twice.
     */
    private void refreshFilterLabels() {
        String timeString = getTimeText(timeIndex);
        timeView.setText(timeString);
        String actionString = getActionText(actionIndex);
        actionView.setText(actionString);
    }

    /**
     * Enables the parent's edit control only when this tab is visible and its parent is an
     * OrderChooseFragment.
     */
    private void notifyParentSelection(boolean hasSelection) {
        Fragment parent = getParentFragment();
        if (fragmentVisible && parent instanceof OrderChooseFragment) {
            ((OrderChooseFragment) parent).setEditEnabled(hasSelection);
        }
    }

    private void setTimeIndex(int pos) {
        // Maps the time option to a window start in epoch seconds: positions 0 to 3 go back 1, 3,
        // 6 and 12 months, and 4 uses zero as the start. Any other position leaves startTime as it
        // was.
        timeSelectedIndex = pos;
        switch (pos) {
            case 3:
                startTime = String.valueOf(DateUtils.getTimeBeforeMonths(12) / 1000);
                break;
            case 2:
                startTime = String.valueOf(DateUtils.getTimeBeforeMonths(6) / 1000);
                break;
            case 1:
                startTime = String.valueOf(DateUtils.getTimeBeforeMonths(3) / 1000);
                break;
            case 0:
                startTime = String.valueOf(DateUtils.getTimeBeforeMonths(1) / 1000);
                break;
            case 4:
                startTime = String.valueOf(0);
                break;
        }
        // The end is recomputed as the current time in seconds on each call; for example, 5,000 ms
        // becomes "5" after the integer division.
        endTime = String.valueOf(System.currentTimeMillis() / 1000);
        filterOrders();
    }

    private void setActionIndex(int pos) {
        actionSelectedIndex = pos;
        filterOrders();
    }

    /**
     * Read when orders are filtered; null until setTimeIndex first runs.
     */
    @Override
    protected String getStartTime() {
        return startTime;
    }

    @Override
    protected String getEndTime() {
        return endTime;
    }

    /**
     * Returns the option position unchanged; position 0 is the one whose label shows the
     * deal-direction text.
     */
    @Override
    protected int getActionFilter() {
        return actionSelectedIndex;
    }

    /**
     * 根据选中订单更新底部摘要
     */
    private void updateSelectedSummary() {
        // With nothing filtered, any stale selection is dropped, the summary and eye icon are
        // hidden, and the parent's edit control is disabled.
        if (CollectionUtils.isEmpty(filteredOrders)) {
            checkedOrders.clear();
            tvCustomOrderTime.setVisibility(View.GONE);
            tvCustomOrderType.setVisibility(View.GONE);
            ivEyes.setVisibility(View.GONE);
            notifyParentSelection(false);
            return;
        }
        checkedOrders.clear();
        for (CommentOrder order : filteredOrders) {
            if (order.isChecked()) {
                checkedOrders.add(order);
            }
        }
        if (CollectionUtils.isEmpty(checkedOrders)) {
            tvCustomOrderTime.setVisibility(View.GONE);
            tvCustomOrderType.setVisibility(View.GONE);
            ivEyes.setVisibility(View.GONE);
            notifyParentSelection(false);
        } else {
            tvCustomOrderTime.setVisibility(View.VISIBLE);
            tvCustomOrderType.setVisibility(View.VISIBLE);
            ivEyes.setVisibility(View.VISIBLE);

            // The summary uses the first and last checked orders in list order. The local named
            // endTime holds the first checked order's date, formatted in the market zone derived
            // from counterId.
            CommentOrder startOrder = checkedOrders.get(0);
            CommentOrder endOrder = checkedOrders.get(checkedOrders.size() - 1);
            String timeZone = StockMarketUtils.getMarketCode(counterId);
            String endTime = MarketDateUtils.formatDateInZone(startOrder.getUpdated_at() * 1000, timeZone, "yyyy.MM.dd", false);
            // Several checked orders show a range written as the last order's date ~ the first
            // order's date. A single order shows its date and time of day, and its action name
            // unless the account is a demo one.
            if (CollectionUtils.size(checkedOrders) > 1) {
                tvCustomOrderType.setText(isDemoAccount() ? getResources().getString(R.string.comment_order_simulate) : getResources().getString(R.string.part_order));
                tvCustomOrderTime.setText(String.format("%s ~ %s", MarketDateUtils.formatDateInZone(endOrder.getUpdated_at() * 1000, timeZone, "yyyy.MM.dd", false), endTime));
            } else {
                if (isDemoAccount()) {
                    tvCustomOrderType.setText(getResources().getString(R.string.comment_order_simulate));
                } else {
                    tvCustomOrderType.setText(String.format("%s%s", getString(startOrder.getActionDescribe()), getResources().getString(R.string.comment_order)));

                }
                tvCustomOrderTime.setText(String.format("%s %s", endTime, MarketDateUtils.formatDateInZone(startOrder.getUpdated_at() * 1000, timeZone, "HH:mm:ss", true)));
            }
            notifyParentSelection(true);
        }
    }

    /**
     * Arguments are stored under "stock" and "show_amount"; a fragment created another way has no
     * arguments.
     */
    public static CustomOrderSubFragment newInstance(Stock stock, boolean showAmount) {
        CustomOrderSubFragment customOrderSubFragment = new CustomOrderSubFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("stock", stock);
        bundle.putBoolean("show_amount", showAmount);
        customOrderSubFragment.setArguments(bundle);
        return customOrderSubFragment;
    }

    /**
     * This is not a pure lookup: it records the position in actionIndex and actionSelectedIndex
     * and re-filters the orders. Position 0 is shown with the deal-direction text instead of its
     * option label.
     */
    private String getActionText(int position) {
        String string = orderActionOptions[position];
        actionIndex = position;
        setActionIndex(position);
        if (position == 0) {
            string = getString(R.string.comment_deal_direction);
        }
        return string;
    }

    @NonNull
    private CommonPopupListAdapter createOptionAdapter(int type) {
        CommonPopupListAdapter popListAdapter;
        ArrayList<PopupItemBean> popupItemBeans = new ArrayList<>();
        if (type == ORDER_TIME_TYPE) {
            for (int i = 0; i < orderTimeOptions.length; i++) {
                popupItemBeans.add(new PopupItemBean(orderTimeOptions[i], 0, i == timeSelectedIndex));
            }
        } else {
            for (int i = 0; i < orderActionOptions.length; i++) {
                popupItemBeans.add(new PopupItemBean(orderActionOptions[i], 0, i == actionSelectedIndex));
            }
        }
        popListAdapter = new CommonPopupListAdapter(R.layout.comment_item_list, popupItemBeans);
        return popListAdapter;
    }

    /**
     * Like getActionText, this stores the position and re-filters through setTimeIndex. The last
     * option is shown with the finish-time text; for example, with five options, position 4 gets
     * that text and a start time of zero.
     */
    private String getTimeText(int position) {
        String string = orderTimeOptions[position];
        timeIndex = position;
        setTimeIndex(position);
        if (position == (orderTimeOptions.length - 1)) {
            string = getString(R.string.comment_item_order_finish_time);
        }
        return string;
    }

    /**
     * The icon's selected state is taken from showAmount, so showAmount must hold its value before
     * this runs.
     */
    private void initEyesView() {
        ivEyes.setSelected(showAmount);
        ivEyes.setOnClickListener(v -> onEyesClick(v));
    }

    /**
     * A missing primary capital counts as a non-demo account.
     */
    private boolean isDemoAccount() {
        return accountService.getPrimaryCapital() != null && accountService.getPrimaryCapital().isDemo();
    }

    @Override
    public void onVisibleRefresh() {
        super.onVisibleRefresh();
        // Parent updates are dropped while the tab is hidden, so the current selection is sent
        // again each time the tab is shown.
        notifyParentSelection(!CollectionUtils.isEmpty(checkedOrders));
    }

    @Override
    public void setupViews() {
        // Publishes the selection twice through the shared ViewModel. The first is an upload
        // request with the order ids parsed to numbers. The second is a payload with the full
        // orders and filter state, which onOrdersUpdated restores from. Both carry order type 2,
        // the value onOrdersUpdated checks before it restores.
        List<Long> orderIds = new ArrayList<>();
        for (CommentOrder order : checkedOrders) {
            orderIds.add(NumberUtils.parseLong(order.getId()));
        }
        OrderPointUpLoad orderPointUp = new OrderPointUpLoad();
        orderPointUp.setCounter_id(counterId);
        orderPointUp.setOrder_ids(orderIds);
        orderPointUp.setOrder_type(2);
        orderPointUp.setShow_number(showAmount);
        orderPointUp.setIs_demo(isDemoAccount());
        orderPointViewModel.upLoadEvent.setValue(orderPointUp);

        OrderPointPayLoad point = new OrderPointPayLoad();
        point.setCounter_id(counterId);
        point.setOrders(checkedOrders);
        point.setStock(stock);
        point.setShow_number(showAmount);
        point.setOrder_type(2);
        // timeIndex is stored as a month count and turned back into an index on restore, so both
        // ArticleActions conversions must stay inverse.
        point.setMonth_num(ArticleActions.INSTANCE.convertIndexToMonth(timeIndex));
        // Stored as the label position; the restore step reads it straight back into actionIndex.
        point.setSelectActionIndex(actionIndex);
        point.setIs_demo(isDemoAccount());
        orderPointViewModel.payLoadEvent.setValue(point);
    }

    @Override
    protected void onOrdersUpdated() {
        // Without an activity the shared ViewModel cannot be reached, so nothing is updated.
        if (getActivity() == null) {
            return;
        }
        // Set only once, from the last filtered order of the first non-empty result.
        if (lastUpdatedAt <= 0 && !CollectionUtils.isEmpty(filteredOrders)) {
            lastUpdatedAt = filteredOrders.get(filteredOrders.size() - 1).getUpdated_at();
        }
        // New results start fully checked; a saved payload below may narrow this.
        for (CommentOrder order : filteredOrders) {
            order.setChecked(true);
        }
        OrderPointViewModel viewModel = new ViewModelProvider(getActivity()).get(OrderPointViewModel.class);
        // Restores an earlier selection. The filter indexes come back only from a payload of order
        // type 2, and each order stays checked only if the saved list holds an order with the same
        // id. The amount flag is restored from any payload.
        if (null != viewModel.payLoadEvent.getValue()) {
            OrderPointPayLoad shareStockPayLoad = viewModel.payLoadEvent.getValue();
            if (2 == viewModel.payLoadEvent.getValue().getOrder_type()) {
                int timeIndex = shareStockPayLoad.getMonth_num();
                int actionIndex = shareStockPayLoad.getSelectActionIndex();
                this.timeIndex = ArticleActions.INSTANCE.convertMonthToIndex(timeIndex);
                this.actionIndex = actionIndex;

                List<CommentOrder> shareCheckedOrderList = shareStockPayLoad.getOrders();
                for (CommentOrder order : filteredOrders) {
                    order.setChecked(false);
                    for (CommentOrder shareCheckOrder : shareCheckedOrderList) {
                        if (order.getId().equals(shareCheckOrder.getId())) {
                            order.setChecked(true);
                            break;
                        }
                    }
                }
            }
            showAmount = shareStockPayLoad.isShow_number();
            ivEyes.setSelected(showAmount);
        }

        // refreshFilterLabels applies the restored indexes, which re-filters the list before the
        // checked state is read back.
        refreshFilterLabels();
        filterOrders();
        checkedOrders.clear();
        boolean all = true;
        for (CommentOrder order : filteredOrders) {
            if (order.isChecked()) {
                checkedOrders.addAll(filteredOrders);
            } else {
                all = false;
            }
        }
        // adapter and selectAllCheck are null if initViews returned early.
        if (null != adapter) {
            adapter.setTimeZone(counterId);
            adapter.setShowExactQuantity(showAmount);
            adapter.notifyDataSetChanged();
        }
        if (null != selectAllCheck) {
            selectAllCheck.setChecked(all);
        }
        updateSelectedSummary();
        notifyParentSelection(!CollectionUtils.isEmpty(checkedOrders));
        // The notice is shown only when hasMore is set, and its text includes limit.
        tvAttention.setVisibility(hasMore ? View.VISIBLE : View.GONE);
        tvAttention.setText(getString(R.string.only_100_order, limit));
    }

    @Override
    protected void onStockChanged() {
        // Only the label texts are reset; the stored indexes and the time window stay as they are.
        if (null != timeView) {
            timeView.setText(getString(R.string.comment_item_order_finish_time));
        }
        if (null != actionView) {
            actionView.setText(getString(R.string.comment_deal_direction));
        }
    }

    @Override
    protected void updateOrderView() {
        // Recomputes checkedOrders and the header box from the orders' flags. An empty list counts
        // as all checked, so the box ends up ticked.
        if (lastUpdatedAt <= 0 && !CollectionUtils.isEmpty(filteredOrders)) {
            lastUpdatedAt = filteredOrders.get(filteredOrders.size() - 1).getUpdated_at();
        }
        checkedOrders.clear();
        boolean all = true;
        for (CommentOrder order : filteredOrders) {
            if (!order.isChecked()) {
                all = false;
            } else {
                checkedOrders.add(order);
            }
        }
        if (null != selectAllCheck) {
            selectAllCheck.setChecked(all);
        }
        if (null != adapter) {
            adapter.setShowExactQuantity(showAmount);
            adapter.notifyDataSetChanged();
        }
        updateSelectedSummary();
        notifyParentSelection(!CollectionUtils.isEmpty(checkedOrders));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_custom_order;
    }

    @Override
    protected void initViews() {
        if (getActivity() == null) {
            return;
        }
        // Returning early without an activity leaves the ViewModel and the adapter null.
        orderPointViewModel = new ViewModelProvider(getActivity()).get(OrderPointViewModel.class);
        rvOrderCustomComment.setLayoutManager(new LinearLayoutManager(getContext()));
        rvOrderCustomComment.setNestedScrollingEnabled(false);
        rvOrderCustomComment.setFocusable(false);
        // The adapter is created before bindHeaderViews, which attaches its item click listener,
        // and loadOrders runs only after the adapter is set on the list.
        adapter = new RvOrderCommentAdapter(filteredOrders, counterId, showAmount, true);
        View head = View.inflate(getContext(), R.layout.head_comment_order, null);
        bindHeaderViews(head);
        adapter.setHeaderView(head);
        rvOrderCustomComment.setAdapter(adapter);
        loadOrders();
        initEyesView();
    }

    @Override
    public void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        // Stored for notifyParentSelection, which skips the parent while this is false.
        fragmentVisible = isVisible;
    }
}
