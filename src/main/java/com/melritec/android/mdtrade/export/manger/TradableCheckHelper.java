/*
 * Maps a tradability code, given as a string and parsed to an int, onto dialogs that block or
 * redirect a trade. Per the inline comments, code 1 limits buying, 2 limits selling and 3 allows
 * neither. checkTradableLimit checks one requested direction against the code; on a match it shows
 * a non-cancelable confirm dialog through showLimitDialog and returns false. showTradableDialog
 * builds a CheckTradableResultDialog whose buttons offer the opposite direction, customer service
 * or cancel, and it forwards clicks to an optional TradeService.TradeActionListener. All methods
 * are static and share no state.
 */
package com.melritec.android.mdtrade.export.manger;

import android.content.Context;

import androidx.annotation.StringRes;
import androidx.fragment.app.FragmentManager;

import com.melritec.android.mdtrade.export.R;
import com.melritec.android.mdtrade.export.view.CheckTradableResultDialog;
import com.melritec.common.global.entity.TradableOperationButton;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.TradeService;
import com.melritec.common.uiLib.dialog.CommonDialog;
import com.melritec.common.utils.QiyukfHelper;
import com.melritec.core.uitls.NumberUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

import appcontext.AppContextHolder;

public class TradableCheckHelper {
    /**
     * 检查买卖限制
     *
     * @param type 1-买入 2-卖出
     * @return true-可以买卖， false-限制买卖
     */
    public static boolean checkTradableLimit(int type, String operType, Context context, FragmentManager fragmentManager) {
        // Starts true, so a type other than 1 or 2, or a code that does not match the branch, lets
        // the trade through without a dialog.
        boolean flag = true;
        int tradeble = NumberUtils.toInt(operType);
        //Type : 1-限制买入，2-限制卖出   3-都不支持
        if (1 == type) {
            // Example: type 1 with operType "3" matches here, shows the buy-limit dialog and
            // returns false; type 1 with operType "2" matches nothing and returns true.
            if (1 == tradeble || 3 == tradeble) {
                showLimitDialog(R.string.market_stock_dialog_limit_buy_title, R.string.market_stock_dialog_limit_buy_content,
                        context, fragmentManager);
                flag = false;
            }
        } else if (2 == type) {
            if (2 == tradeble || 3 == tradeble) {
                showLimitDialog(R.string.market_stock_dialog_limit_sell_title, R.string.market_stock_dialog_limit_sell_content,
                        context, fragmentManager);
                flag = false;
            }
        }

        return flag;
    }

    /**
     * Resolves both string resources through the given context, then shows a confirm dialog whose
     * right-hand button depends on whether privacy terms are accepted.
     */
    private static void showLimitDialog(@StringRes int title, @StringRes int content, Context context, FragmentManager fragmentManager) {
        String tips = context.getString(title);
        String info = context.getString(content);
        CommonDialog mComfirmDialog = CommonDialog.create(tips,
                info);
        // The dialog cannot be dismissed by back press or outside touch, so the user has to press
        // one of its buttons.
        mComfirmDialog.setCancelable(false);
        mComfirmDialog.setDismissLeftBtn(com.melritec.common.R.string.comm_cancel);
        // If privacy is not yet accepted, the right-hand button only closes the dialog; otherwise
        // it also opens customer support.
        if (!RouterTable.INSTANCE.openLongPortService().getRoute().getService().isPrivacyAccepted()) {
            mComfirmDialog.setRightBtn(context.getString(R.string.common_i_know_2), view -> {
                mComfirmDialog.dismiss();
                // The analytics click is recorded after dismissing, in both branches.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
        } else {
            mComfirmDialog.setRightBtn(context.getString(R.string.common_contract_service), view -> {
                mComfirmDialog.dismiss();
                QiyukfHelper.openSupport(context);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
        }
        // Attached through the caller's FragmentManager, so the caller must supply one that can
        // still show dialogs.
        mComfirmDialog.show(fragmentManager);
    }

    /**
     * Returns nothing and shows one dialog for codes 1, 2 or 3; any other parsed value shows
     * nothing.
     */
    public static void showTradableDialog(String tradeble, Context context, TradeService.TradeActionListener mTradeActionListener,
                                          String code, String market, FragmentManager fragmentManager) {
        //Type : 1-限制买入，2-限制卖出   3-都不支持
        int tradebleStatus = NumberUtils.toInt(tradeble);
        if (1 == tradebleStatus) {
            ArrayList<TradableOperationButton> buttons = new ArrayList<>();
            TradableOperationButton btn1 = new TradableOperationButton();
            // Button labels come from the application context held by AppContextHolder, while the
            // dialog title below uses the context passed in.
            btn1.setName(AppContextHolder.getContext().getString(R.string.market_fund_place_order_sell));
            // Code 1 blocks buying, so this button offers the opposite side; if the dialog reports
            // it through onButtonClick, direction "2" is what reaches onSelectStock.
            btn1.setDirection("2");
            btn1.setType("1");
            btn1.setLink("");

            TradableOperationButton btn2 = new TradableOperationButton();
            btn2.setName(AppContextHolder.getContext().getString(R.string.market_contact_the_customer_service));
            // The service and cancel buttons carry direction "0", so that is what onSelectStock
            // receives if either click is forwarded.
            btn2.setDirection("0");
            btn2.setType("3");
            btn2.setLink("");

            TradableOperationButton btn3 = new TradableOperationButton();
            btn3.setName(AppContextHolder.getContext().getString(R.string.comm_cancel));
            btn3.setDirection("0");
            btn3.setType("0");
            btn3.setLink("");
            // The order of adding sets the button order in the list: opposite direction, customer
            // service, then cancel.
            buttons.add(btn1);
            buttons.add(btn2);
            buttons.add(btn3);
            CheckTradableResultDialog dialog = CheckTradableResultDialog.newInstance(context.getString(R.string.market_only_support_sell),
                    buttons);
            dialog.setButtonActionListener(new CheckTradableResultDialog.OnButtonActionListener() {
                @Override
                public void onButtonClick(TradableOperationButton button) {
                    // The listener parameter is optional; without it, clicks are swallowed and
                    // nothing happens after the dialog's own handling.
                    if (mTradeActionListener != null) {
                        mTradeActionListener.onSelectStock(code, market, button.getDirection());
                    }
                }

                @Override
                public void onExtraAction() {
                    // onExtraAction is routed to onCloseDealActivity rather than to a stock
                    // selection.
                    if (mTradeActionListener != null) {
                        mTradeActionListener.onCloseDealActivity();
                    }
                }
            });
            dialog.show(fragmentManager);
        } else if (2 == tradebleStatus) {
            ArrayList<TradableOperationButton> buttons = new ArrayList<>();
            TradableOperationButton btn1 = new TradableOperationButton();
            btn1.setName(AppContextHolder.getContext().getString(R.string.market_fund_place_order_buy));
            btn1.setDirection("1");
            btn1.setType("1");
            btn1.setLink("");

            TradableOperationButton btn2 = new TradableOperationButton();
            btn2.setName(AppContextHolder.getContext().getString(R.string.market_contact_the_customer_service));
            btn2.setDirection("0");
            btn2.setType("3");
            btn2.setLink("");

            TradableOperationButton btn3 = new TradableOperationButton();
            btn3.setName(AppContextHolder.getContext().getString(R.string.comm_cancel));
            btn3.setDirection("0");
            btn3.setType("0");
            btn3.setLink("");
            buttons.add(btn1);
            buttons.add(btn2);
            buttons.add(btn3);
            CheckTradableResultDialog dialog = CheckTradableResultDialog.newInstance(context.getString(R.string.market_only_support_buy),
                    buttons);
            dialog.setButtonActionListener(new CheckTradableResultDialog.OnButtonActionListener() {
                @Override
                public void onButtonClick(TradableOperationButton button) {
                    if (mTradeActionListener != null) {
                        mTradeActionListener.onSelectStock(code, market, button.getDirection());
                    }
                }

                @Override
                public void onExtraAction() {
                    if (mTradeActionListener != null) {
                        mTradeActionListener.onCloseDealActivity();
                    }
                }
            });
            dialog.show(fragmentManager);
        } else if (3 == tradebleStatus) {
            ArrayList<TradableOperationButton> buttons = new ArrayList<>();
            TradableOperationButton btn3 = new TradableOperationButton();
            btn3.setName(AppContextHolder.getContext().getString(R.string.comm_confirm));
            btn3.setDirection("0");
            btn3.setType("0");
            btn3.setLink("");
            buttons.add(btn3);
            CheckTradableResultDialog dialog = CheckTradableResultDialog.newInstance(context.getString(R.string.market_unsupport_buy_sell),
                    buttons);
            dialog.setButtonActionListener(new CheckTradableResultDialog.OnButtonActionListener() {
                @Override
                public void onButtonClick(TradableOperationButton button) {
                    // The listener is identical to the other branches, so a forwarded confirm
                    // click calls onSelectStock with direction "0".
                    if (mTradeActionListener != null) {
                        mTradeActionListener.onSelectStock(code, market, button.getDirection());
                    }
                }

                @Override
                public void onExtraAction() {
                    if (mTradeActionListener != null) {
                        mTradeActionListener.onCloseDealActivity();
                    }
                }
            });
            // As in the other branches, the dialog is shown through the caller's FragmentManager.
            dialog.show(fragmentManager);
        }
    }
}
