/*
 * A confirmation dialog that removes one or more stock counter ids from a watchlist group. The
 * factory methods pack the group, the ids and the remove-all flag into the arguments. preInit
 * reads them back and wires the confirm button to deleteStocks. initContainerView binds the views
 * and picks the title, message and checkbox visibility depending on whether the group is a system
 * group. On confirm, the removal goes to the watchlist manager service; success dismisses the
 * dialog, shows a toast, runs the callbacks and announces that the follow list changed.
 */
package com.melritec.market.mvp.ui.dialog;

import app.watchlist.WatchListRouter;
import app.watchlist.WatchlistType;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.melritec.android.libui.checkbox.SilentCheckBox;
import com.melritec.common.global.entity.StockGroup;
import com.melritec.common.quoteCenter.StockMarketUtils;
import com.melritec.common.uiLib.dialog.BaseDialog;
import com.melritec.common.utils.ActivityUtils;
import com.melritec.common.utils.ToastUtils;
import com.melritec.core.multilingual.LanguageUtils;
import com.melritec.core.rust.RustEngine;
import com.melritec.core.uitls.NumberUtils;
import com.melritec.market.R;
import com.melritec.market.R2;
import com.melritec.watchlist.export.router.WatchListManagerService;

import java.util.Arrays;
import java.util.Collections;

/**
 * 股票集合删除确认对话窗
 */
@Route(path = "/market/stock_delete_confirm")
public class StockDeleteConfirmDialog extends BaseDialog {
    /**
     * Filled from the arguments in preInit; if there are no arguments, this and counterIds stay
     * null and deleteStocks returns without doing anything.
     */
    private StockGroup stockGroup;
    private String[] counterIds;
    @BindView(R2.id.tv_content)
    TextView tvContent;
    @BindView(R2.id.checkbox)
    SilentCheckBox checkbox;
    private DeleteSuccessListener listener;

    /**
     * Looked up through the router when the dialog object is constructed, not when the delete
     * runs.
     */
    private WatchListManagerService watchListService =
            WatchListRouter.instance.getManagerService().get();
    /**
     * Read with getBoolean, so it is false when the argument is absent.
     */
    private boolean showRemoveAll;//是否显示删除所有

    public static StockDeleteConfirmDialog newInstance(StockGroup stockGroup, String[] counterIds) {
        // The plain factory always offers the remove-all option.
        return newInstanceWithRemoveAll(stockGroup, counterIds, true);
    }

    public static StockDeleteConfirmDialog newInstanceWithRemoveAll(StockGroup stockGroup, String[] counterIds, boolean
            showRemoveAll) {
        StockDeleteConfirmDialog dialog = new StockDeleteConfirmDialog();
        // The values go into the arguments rather than straight into fields, so preInit can read
        // them back with getArguments after the framework recreates the fragment.
        Bundle bundle = new Bundle();
        bundle.putStringArray("counter_ids", counterIds);
        bundle.putParcelable("stock_group", stockGroup);
        bundle.putBoolean("show_removeAll", showRemoveAll);
        dialog.setArguments(bundle);
        return dialog;
    }


    private void deleteStocks() {
        if (counterIds == null || stockGroup == null) {
            return;
        }
        // For example, a system group always deletes from every group, while a custom group with
        // the checkbox unchecked removes the ids from that one group only.
        boolean deleteAllGroup = false;//是否从列表全部删除
        if (stockGroup.isSystem()) {
            deleteAllGroup = true;
        } else {
            deleteAllGroup = checkbox.isChecked();
        }
        // The group id string is parsed to a long and sent as a single-element list alongside all
        // the counter ids.
        watchListService.removeStocksFromGroups(Arrays.asList(counterIds), Arrays.asList(NumberUtils
                .parseLong(stockGroup.getId())), deleteAllGroup, new RustEngine.EmptyEngineCallback() {
            @Override
            public void onError(long code, @NonNull String message) {
                // The error toast is shown before the liveness check, so the message still appears
                // even if the screen is gone.
                ToastUtils.showTopToastText(message);
                if (!ActivityUtils.isActivityAlive(getContext())) {
                    return;
                }
                dismissAllowingStateLoss();
            }

            @Override
            public void onSuccess() {
                // If the context is no longer alive, the whole success path is skipped, including
                // the listener and the follow-list notification.
                if (!ActivityUtils.isActivityAlive(getContext())) {
                    return;
                }
                dismissAllowingStateLoss();
                if (stockGroup.isSystem()) {
                    ToastUtils.showIconToastRes(R.string.market_unfollow_success, R.mipmap.common_check_white);
                } else {
                    ToastUtils.showIconToastRes(R.string.market_remove_success, R.mipmap.common_check_white);
                }
                if (listener != null) {
                    listener.onSuccess();
                }
                // Anything thrown by mCall is swallowed, so the follow-list notification below
                // still runs.
                if (mCall != null) {
                    try {
                        mCall.invoke();
                    } catch (Throwable throwable) {
                        // callback failures are ignored
                    }
                }
                watchListService.notifyFollowListCallBack(WatchlistType.STOCK, Collections.emptyList());
            }
        });
    }

    /**
     * Returns this so it can be chained after newInstance.
     */
    public StockDeleteConfirmDialog setListener(DeleteSuccessListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    protected int getContentLayoutResId() {
        return R.layout.market_dialog_delete_stock_confirm;
    }

    @Override
    protected void initContainerView(View container) {
        super.initContainerView(container);
        ButterKnife.bind(this, container);
        // Stays empty in English, so the prefix is added only for other languages.
        String marketPrefix = "";
        if (!LanguageUtils.isEnglish()) {
            // Reads the first counter id, so outside English the arguments must hold at least one
            // id, loaded by preInit beforehand.
            marketPrefix = "「" + StockMarketUtils.getMarketPrefix(counterIds[0]) + "」";
        }
        String allString = container.getResources().getString(R.string.market_unfollow_check_all);
        if (stockGroup != null) {
            // For system groups, the message gets the check-all text when showRemoveAll is set and
            // the market prefix otherwise; the checkbox is hidden because deletion there always
            // covers every group.
            if (stockGroup.isSystem()) {
                setTitle(R.string.market_unfollow);
                if ("-12".equals(stockGroup.getId())) {
                    tvContent.setText(tvContent.getResources().getString(R.string.market_unfollow_confirm, showRemoveAll ?
                            allString : marketPrefix));
                } else {
                    tvContent.setText(tvContent.getResources().getString(R.string.market_unfollow_confirm, showRemoveAll ?
                            allString : marketPrefix));
                }
                checkbox.setVisibility(View.GONE);
            } else {
                // For custom groups, the checkbox lets the user widen removal to all groups, and
                // it is shown only when showRemoveAll is set.
                setTitle(R.string.market_remove_stock);
                tvContent.setText(R.string.market_remove_stock_from_group_confirm);
                if (showRemoveAll) {
                    checkbox.setVisibility(View.VISIBLE);
                } else {
                    checkbox.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    protected void preInit() {
        setDismissLeftBtn(R.string.market_delete_stock_cancel_button);
        // The confirm button starts the removal; cancel only dismisses.
        setRightBtn(R.string.market_delete_stock_confirm_button, view -> {
            deleteStocks();
        });

        if (getArguments() != null) {
            stockGroup = getArguments().getParcelable("stock_group");
            counterIds = getArguments().getStringArray("counter_ids");
            showRemoveAll = getArguments().getBoolean("show_removeAll");
        }
    }


    /**
     * Called after a removal succeeds and the dialog is dismissed, and only if the context was
     * still alive.
     */
    public interface DeleteSuccessListener {
        void onSuccess();
    }
}
