/*
 * Shows the user's saved stock screeners as a list of cards and lets the user edit, rename or
 * delete each one. convert fills a card with the screener name and its average daily change,
 * coloured with the account service's rise, flat and fall colours. It also adds one description
 * row per condition group and a two-column nested grid of matched stocks, where a tap opens the
 * stock detail screen. Tapping the name opens a bottom sheet whose two items launch the edit
 * screen or a rename dialog, and whose cancel button leads to a delete confirmation. Rename and a
 * successful delete change the backing item or list and refresh the whole adapter.
 */
package com.melritec.market.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import callback.RequestCallback2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.common.tracker.LbTrackerManager;
import com.melritec.common.uiLib.dialog.CommonDialog;
import com.melritec.common.utils.ToastUtils;
import com.melritec.core.network.RequestCall;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.NumberUtils;
import com.melritec.core.uitls.DensityUtils;
import com.melritec.market.R;
import com.melritec.market.R2;
import com.melritec.market.api.MarketApi2;
import com.melritec.market.databinding.MarketItemFilterProjectStockBinding;
import com.melritec.market.mvp.model.entity.UserScreener;
import com.melritec.market.mvp.model.entity.UserScreenerGroup;
import com.melritec.market.mvp.model.entity.UserScreenerStock;
import com.melritec.market.mvp.ui.activity.StockFilterPickerActivity;
import com.melritec.market.mvp.ui.dialog.RenameStockFilterDialog;
import com.melritec.market.mvp.ui.utils.StockFilterUtils;

import global.melritec.libpierui.adapter.BaseBindingAdapter;
import global.longbridge.libpierui.dialog.AlertBottomSheetDialog;

import java.util.ArrayList;
import java.util.List;

import skin.support.content.res.SkinCompatResources;
import appcontext.AppContextHolder;

/**
 * 选股筛选-> 方案列表
 */
public class StockFilterProjectNewAdapter extends BaseQuickAdapter<UserScreener, StockFilterProjectNewAdapter.StockPickerProjectViewHolder> {


    /**
     * Supplies the rise, flat and fall colours used by getChangeColor; it is fetched once from the
     * router when the adapter is built.
     */
    private final AccountService accountService;

    public StockFilterProjectNewAdapter(@Nullable List<UserScreener> data) {
        super(R.layout.market_item_stock_filter_project_new, data);
        accountService = RouterTable.INSTANCE.openAccountService().get();
    }

    /**
     * Rebuilds every part of the card from item on each bind, because a recycled holder still
     * carries the previous screener's filter rows, listener and nested adapter.
     */
    @Override
    protected void convert(@NonNull StockPickerProjectViewHolder helper, UserScreener item) {
        RecyclerView.LayoutParams viewGroupLp = (RecyclerView.LayoutParams) helper.itemView.getLayoutParams();
        // Only the card at the last position gets the extra 20dp bottom margin, which leaves space
        // below the end of the list.
        if (helper.getLayoutPosition() == getItemCount() - 1) {
            viewGroupLp.bottomMargin = DensityUtils.dp2px(20.0F);
        }

        helper.tvProjectName.setOnClickListener(v -> {
            onProjectNameClick(item, v);
        });
        // 方案名称
        helper.tvProjectName.setText(item.getName());

        // An empty or null average change shows the placeholder text and does not set a text
        // colour.
        if (!TextUtils.isEmpty(item.getAverage_day_chg())) {
            // 收益率
            double change = NumberUtils.parseDouble(item.getAverage_day_chg());
            String incomeRateStr = NumberUtils.format(item.getAverage_day_chg(), 2, true);
            // The formatted string gets a leading '+' only when the parsed value is above zero;
            // otherwise it is shown as formatted.
            String temp = change > 0 ? "+" + incomeRateStr : incomeRateStr;

            helper.tvDayIncome.setText(temp);
            helper.tvDayIncome.setTextColor(getChangeColor(change));
        } else {
            helper.tvDayIncome.setText(mContext.getString(R.string.common_text_placeholder));
        }
        // 设置筛选条件
        helper.llFilter.removeAllViews();
        if (!CollectionUtils.isEmpty(item.getGroups())) {
            for (UserScreenerGroup group : item.getGroups()) {
                // Inflating with attachToRoot false keeps the row's layout params from its XML and
                // leaves the attaching to addView below.
                View itemView = LayoutInflater.from(mContext).inflate(R.layout.market_item_filter_project_des, helper.llFilter, false);
                TextView tvFilterName = itemView.findViewById(R.id.market_tv_filter_name);
                TextView tvDescription = itemView.findViewById(R.id.market_tv_filter_des);
                tvFilterName.setText(group.getGroup_name());
                tvDescription.setText(StockFilterUtils.describeGroup(group));
                helper.llFilter.addView(itemView);
            }
        }

        // 设置股票列表
        BaseBindingAdapter<MarketItemFilterProjectStockBinding, UserScreenerStock> stockAdapter = new BaseBindingAdapter<MarketItemFilterProjectStockBinding, UserScreenerStock>(item.getStocks()) {
            @Override
            protected int getLayoutResId(int viewType) {
                return R.layout.market_item_filter_project_stock;
            }

            @Override
            protected void onBindItem(MarketItemFilterProjectStockBinding binding, UserScreenerStock itemChild, final int position, BaseViewHolder baseViewHolder) {
                RecyclerView.LayoutParams viewGroupLp = (RecyclerView.LayoutParams) binding.getRoot().getLayoutParams();
                // In the two-column grid, odd positions are the right column and get a 7dp left
                // gap. Even positions reset the gap to 0, because the same view may have been
                // bound at an odd position before. For example, position 3 gets 7dp and position 4
                // gets 0.
                if (position % 2 == 1) {
                    viewGroupLp.leftMargin = DensityUtils.dp2px(7.0F);
                } else {
                    viewGroupLp.leftMargin = 0;
                }
                if (!TextUtils.isEmpty(itemChild.getName())) {
                    binding.secondText.setText(itemChild.getName());
                }

                if (!TextUtils.isEmpty(itemChild.getDay_chg())) {
                    // 收益率
                    String changeStr = itemChild.getDay_chg();
                    // A trailing percent sign is stripped before parsing and formatting, so
                    // "-2.5%" is handled as "-2.5".
                    if (itemChild.getDay_chg().endsWith("%")) {
                        changeStr = changeStr.substring(0, changeStr.length() - 1);
                    }
                    double change = NumberUtils.parseDouble(changeStr);
                    String incomeRateStr = NumberUtils.format(changeStr, 2, true);
                    String temp = change > 0 ? "+" + incomeRateStr : incomeRateStr;

                    binding.firstText.setText(temp);
                    binding.firstText.setTextColor(getChangeColor(change));
                } else {
                    binding.firstText.setText(mContext.getString(R.string.common_text_placeholder));
                }
                // Opens the stock detail screen with a one-element list that holds only this
                // stock's counter id, starting at index 0.
                binding.getRoot().setOnClickListener(v -> {
                    ArrayList<String> purgedCounterId = new ArrayList<>();
                    purgedCounterId.add(itemChild.getCounter_id());
                    RouterTable.INSTANCE.openStockDetailPlain(0, purgedCounterId).navigation();
                });
            }
        };
        // A new two-column grid layout manager is set together with the new adapter on each bind.
        helper.rvStock.setLayoutManager(new GridLayoutManager(mContext, 2));
        helper.rvStock.setAdapter(stockAdapter);

    }


    /**
     * Holder whose four views are assigned by ButterKnife.bind through the matching binding class,
     * and cleared again by that class's unbind.
     */
    static class StockPickerProjectViewHolder extends BaseViewHolder {
        @BindView(R2.id.tv_project_name)
        TextView tvProjectName;
        @BindView(R2.id.tv_day_income)
        TextView tvDayIncome;
        @BindView(R2.id.ll_filter)
        LinearLayout llFilter;
        @BindView(R2.id.rv_stock)
        RecyclerView rvStock;

        public StockPickerProjectViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Picks the account service colour by sign: above zero gives rise, exactly zero gives flat,
     * and below zero gives fall. Both 0.0 and -0.0 compare equal to zero, so both count as flat.
     */
    private int getChangeColor(double change) {
        if (change > 0) {
            return accountService.getRiseColor();
        } else if (change == 0) {
            return accountService.getFlatColor();
        } else {
            return accountService.getFallColor();
        }
    }

    private void onProjectNameClick(UserScreener screener, View view) {
        showFilterMenu(view, screener);
    }

    /**
     * Position is the index among the sheet's items. 0 is the edit entry and 1 the rename entry,
     * matching the order of the addColoredItem calls in showActionSheet; delete is reached through
     * the cancel button instead.
     */
    private void onItemMenuClick(UserScreener screener, @NonNull BaseQuickAdapter<?, ?> adapter,
                                 @NonNull View view, int position) {
        switch (position) {
            case 0:
                StockFilterPickerActivity.launchWithScreener(mContext, screener);
                // Reports the edit action. The rename and delete paths report the same event id
                // with a different detail label.
                LbTrackerManager.reportBehaviorWithDetail("80012", 6, "修改筛选");
                break;
            case 1:
                showRenameDialog(screener);
                LbTrackerManager.reportBehaviorWithDetail("80012", 6, "重命名");
                break;
            default:
                break;
        }
    }

    /**
     * Deletes the screener through the API. Only the success callback changes local state: it
     * stores a lowered limit, drops the item from the list and refreshes all cards.
     */
    private void deleteScreener(UserScreener screener) {
        RequestCall<Object> sc = MarketApi2.instance.deleteFilterStrategy(screener.getId())
                .withCallback(new RequestCallback2<Object>() {

                    @Override
                    public void onReqSuccess(Object response) {
                        ToastUtils.showTopToastSimpleRes(R.string.common_delete_success);
                        // Stores the configured limit value minus one after a successful delete.
                        StockFilterUtils.saveLimit(StockFilterUtils.getConfiguredLimit() - 1);
                        mData.remove(screener);
                        notifyDataSetChanged();
                    }

                    @Override
                    public void onReqFailed(int code, String message) {

                    }
                });
        // The request is bound to the activity's lifecycle only when the context is a
        // FragmentActivity; for other contexts it stays unbound.
        if (mContext instanceof FragmentActivity) {
            sc.bindLifecycle((FragmentActivity) mContext);
        }
    }

    /**
     * Changes only the local item's name and redraws all cards. The dialog, which was given the
     * screener id, reports the new name through its listener.
     */
    private void renameScreener(UserScreener screener, String name) {
        screener.setName(name);
        notifyDataSetChanged();

    }

    /**
     * Does nothing when the context is not a FragmentActivity, because the dialog is shown through
     * its support fragment manager.
     */
    private void showRenameDialog(UserScreener screener) {
        if (mContext instanceof FragmentActivity) {
            FragmentActivity fragmentActivity = (FragmentActivity) mContext;
            RenameStockFilterDialog dialog = RenameStockFilterDialog.newInstance(screener.getId(), screener.getName());
            dialog.setRenameListener(name -> renameScreener(screener, name));
            dialog.show(fragmentActivity.getSupportFragmentManager());
        }
    }

    private void showDeleteDialog(UserScreener screener) {
        if (mContext instanceof FragmentActivity) {
            FragmentActivity activity = (FragmentActivity) mContext;
            // The message text is read through the application context, and the second text
            // argument is empty.
            CommonDialog dialog = CommonDialog.create(AppContextHolder.getContext().getString(R.string.market_confirm_delete_filter), "");
            dialog.setDismissLeftBtn(R.string.comm_cancel);
            // The left button only dismisses the dialog; the right one starts the delete and then
            // dismisses it.
            dialog.setRightBtn(R.string.comm_confirm, v -> {
                onDeleteConfirmed(screener, dialog, v);
            });
            dialog.show(activity.getSupportFragmentManager());
        }
    }

    private void onDeleteConfirmed(UserScreener screener, CommonDialog dialog, View v) {
        deleteScreener(screener);
        dialog.dismiss();
    }

    /**
     * Builds the sheet with edit and rename as items 0 and 1 and the delete text in the cancel
     * slot. It uses the context passed in rather than the adapter's, so callers outside the list
     * can open it too.
     */
    public void showActionSheet(Context context, UserScreener screener) {
        AlertBottomSheetDialog.Builder builder = new AlertBottomSheetDialog.Builder(context);
        final AlertBottomSheetDialog filterMenu = builder
                .setCancelText(context.getString(R.string.common_delete),
                        SkinCompatResources.getColor(context, R.color.color_tip_60))
                .addColoredItem(context.getString(R.string.market_edit_filter), SkinCompatResources.getColor(context, R.color.link_text_color))
                .addColoredItem(context.getString(R.string.common_rename), SkinCompatResources.getColor(context, R.color.link_text_color))
                .setCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showDeleteDialog(screener);
                        LbTrackerManager.reportBehaviorWithDetail("80012", 6, "删除");
                    }
                })
                .createWithItemClickListener((adapter, view, position) -> onItemMenuClick(screener, adapter, view, position));
        // The sheet is built for any context but shown only for a FragmentActivity.
        if (context instanceof FragmentActivity) {
            filterMenu.show(((FragmentActivity) context).getSupportFragmentManager());
        }
    }

    /**
     * The tapped view is not used; the sheet is opened with the adapter's context.
     */
    private void showFilterMenu(View v, UserScreener screener) {
        showActionSheet(mContext, screener);
    }

}
