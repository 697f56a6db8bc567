/*
 * Drives the deal screen: it starts Model requests bound to the view's lifecycle owner and
 * forwards each result to View2, keeps quote-detail and market-time push listeners, and runs
 * pre-submit checks that may open confirmation dialogs before telling the view to proceed. The two
 * listeners live in shared fields, so subscribe and unsubscribe must be called with the same
 * counterId for the quote subscription to be removed. Submissions and amendments dismiss the
 * view's progress on both outcomes. The order-stock and stock-detail loads dismiss it only on
 * failure, and the order-stock load also on an empty counterId. Other methods open dialogs, the
 * stock chooser sheet and a configured web page.
 */
package com.melritec.mdtrade.presenter;

import javax.inject.Inject;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.melritec.android.mdtrade.export.entity.BidSize;
import com.melritec.android.mdtrade.export.entity.DealInfoBean;
import com.melritec.android.mdtrade.export.entity.OrderStockInfo;
import com.melritec.common.global.entity.Stock;
import com.melritec.common.global.entity.StockDetail;
import com.melritec.common.manager.AppConfigManager;
import com.melritec.common.manager.ConfigManager;
import com.melritec.common.mvp.BasePresenter;
import com.melritec.common.quoteCenter.QuoteDataCenter;
import com.melritec.common.quoteCenter.StockMarketUtils;
import com.melritec.common.quoteCenter.subcribe.AbstractQuoteSubscriber;
import com.melritec.common.quoteCenter.subcribe.QuoteSubscriber;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.IVolcengineService;
import com.melritec.common.router.service.TradeService;
import com.melritec.common.router.ServiceLocator;
import com.melritec.common.uiLib.dialog.CommonDialog;
import com.melritec.common.utils.ToastUtils;
import com.melritec.common.utils.trackdata.TrackDataUtils;
import com.melritec.common.webview.LBJsApi;
import com.melritec.common.ws.IWSCallBack;
import com.melritec.common.ws.WSApi;
import com.melritec.core.network.TrackLogData;
import com.melritec.core.uitls.AmountFormatUtils;
import com.melritec.core.uitls.DecimalUtils;
import com.melritec.core.uitls.LogUtils2;
import com.melritec.core.uitls.NumberUtils;
import com.melritec.core.uitls.StringUtils;
import com.melritec.trade.R;

import java.math.BigDecimal;
import java.util.Map;

import app.trade.market.StockSelectCallback;
import callback.RequestCallback2;
import lb.push.quote.gateway.OSLQuoteDetail;
import lb.quote.gateway.MarketTimeOuterClass;

public class DealPresenter extends BasePresenter<DealContract.Model, DealContract.View2> {

    /**
     * Fetched from ServiceLocator once per presenter; unsubscribe is its only user.
     */
    private IVolcengineService volcengineService = ServiceLocator.getVolcengineService();

    @Inject
    public DealPresenter(DealContract.Model model) {
        super(model);
    }

    /**
     * stockDetail is dereferenced only for a level-zero HK counter, where it must be non-null.
     */
    public void subscribe(String counterId, StockDetail stockDetail) {
        // Market time is bound in every case except a level-zero HK counter that is neither an
        // index nor a board.
        if (!AppConfigManager.getInstance().isHkMarketLevelZero()
                || !StockMarketUtils.isHkCounter(counterId) || StockMarketUtils.isIndexOrBoard(counterId)) {
            WSApi.bindMarketTime(marketTimeCallback);
        }
        // Example: with level zero on, an HK stock outside a special session returns here with
        // nothing bound. The same stock in a special session gets quote detail but no market time,
        // while non-HK counters, indexes and boards get both.
        if (AppConfigManager.getInstance().isHkMarketLevelZero() && StockMarketUtils.isHkCounter(counterId)
                && !StockMarketUtils.isSpecialSessionStatus(stockDetail.getTrade_status()) && !StockMarketUtils.isIndexOrBoard(counterId)) {
            return;
        }
        QuoteDataCenter.getInstance().subscribeQuoteDetailById(counterId, quoteDetailCallback);
    }

    /**
     * Removal uses the same callback fields as subscribe, so counterId must match the subscribed
     * one; unbinding is attempted even when subscribe skipped that binding.
     */
    public void unsubscribe(String counterId) {
        if (quoteDetailCallback != null) {
            volcengineService.d("DealPresenter", "unSubscribeQuoteDetail");
            QuoteDataCenter.getInstance().unsubscribeQuoteDetailById(counterId, quoteDetailCallback);
        }
        if (marketTimeCallback != null) {
            WSApi.unBindMarketTime(marketTimeCallback);
        }
    }

    /**
     * Package-visible listener shared by subscribe and unsubscribe; only command 102 is accepted,
     * and each accepted quote detail goes to the view's onQuoteUpdated.
     */
    QuoteSubscriber<OSLQuoteDetail.QuoteDetail> quoteDetailCallback =
            new AbstractQuoteSubscriber<OSLQuoteDetail.QuoteDetail>() {
                @Override
                public void onReceiveData(OSLQuoteDetail.QuoteDetail quoteDetail) {
                    if (mView != null) {
                        mView.onQuoteUpdated(quoteDetail);
                    }
                }

                @Override
                public boolean accept(int cmd) {
                    return cmd == 102;
                }
            };

    /**
     * Forwards every market-time push to the view unfiltered, skipping it only when mView is null.
     */
    IWSCallBack<MarketTimeOuterClass.MarketTime> marketTimeCallback = new IWSCallBack<MarketTimeOuterClass.MarketTime>() {


        @Override
        public void onWSReceived(MarketTimeOuterClass.MarketTime marketTime) {
            if (mView != null) {
                mView.onMarketTime(marketTime);
            }
        }
    };


    /**
     * A null or empty counterId sends no request but still dismisses progress the caller may have
     * shown.
     */
    public void loadOrderStockInfo(String counterId, boolean isHasStockCodeChanged) {
        if (TextUtils.isEmpty(counterId)) {
            if (mView != null) {
                mView.dismissProgress();
            }
            return;
        }
        // Success passes the result and the caller's flag to showOrderStockInfo without dismissing
        // progress.
        mModel.getOrderStockInfo(counterId)
                .bindLifecycle(getLifecycleOwner())
                .enqueue(new RequestCallback2<OrderStockInfo>() {
                    @Override
                    public void onReqSuccess(OrderStockInfo orderStockInfo) {
                        if (mView != null) {
                            mView.showOrderStockInfo(orderStockInfo, isHasStockCodeChanged);
                        }
                    }

                    @Override
                    public void onTrackLog(TrackLogData trackLogData, OrderStockInfo orderStockInfo) {
                        // Tracking is skipped without log data. Otherwise the default handling
                        // runs first, then the response summary becomes "sc:" plus the settlement
                        // currency (for example "sc:HKD"), or empty for a null body, before
                        // upload.
                        if (trackLogData == null) {
                            return;
                        }
                        RequestCallback2.super.onTrackLog(trackLogData, orderStockInfo);
                        trackLogData.setResponseUploadData(null != orderStockInfo ? "sc:" + orderStockInfo.getSettlementCurrency() : "");
                        TrackDataUtils.upload(trackLogData);
                    }

                    @Override
                    public void onReqFailed(int errorCode, String errorMsg) {
                        // Every failure is logged as code and message joined directly, so 500 and
                        // "timeout" become "500timeout"; only code 601015 is also shown as a
                        // toast.
                        LogUtils2.logError(errorCode + errorMsg);
                        if (errorCode == 601015) {
                            ToastUtils.showTopToastText(errorMsg);
                        }
                        if (mView != null) {
                            mView.dismissProgress();
                        }
                    }
                });
    }

    /**
     * The second argument reaches the Model as its country code; on failure only the message is
     * logged and no view callback runs.
     */
    public void loadDealData(String counterId, String country) {
        mModel.getDealInfo(counterId, country)
                .bindLifecycle(getLifecycleOwner())
                .enqueue(new RequestCallback2<Map<String, Object>>() {
                    @Override
                    public void onReqSuccess(Map<String, Object> stringObjectMap) {
                        if (mView != null) {
                            mView.showAccountInfo(stringObjectMap);
                        }
                    }

                    @Override
                    public void onReqFailed(int errorCode, String errorMsg) {
                        LogUtils2.logError(errorMsg);
                    }
                });
    }

    /**
     * Uses the stock already cached by QuoteDataCenter, with no request; nothing is shown when the
     * counter has no cached stock.
     */
    public void refreshLastPrice(String counterId) {
        if (StringUtils.isEmpty(counterId)) {
            return;
        }
        Stock stock = QuoteDataCenter.getInstance().getCachedStock(counterId);
        if (null != stock && mView != null) {
            mView.showLastPrice(stock.getLast_done(), stock.getPrev_close());
        }
    }

    /**
     * Success forwards the detail and the caller's flag to showStockDetail; failure logs code plus
     * message and dismisses progress.
     */
    public void loadStockDetail(String counterId, boolean isHasStockCodeChanged) {

        mModel.getStockDetail(counterId)
                .bindLifecycle(getLifecycleOwner())
                .enqueue(new RequestCallback2<StockDetail>() {
                    @Override
                    public void onReqSuccess(StockDetail stockDetail) {
                        mView.showStockDetail(stockDetail, isHasStockCodeChanged);
                    }

                    @Override
                    public void onReqFailed(int errorCode, String errorMsg) {
                        LogUtils2.logError(errorCode + errorMsg);
                        if (mView != null) {
                            mView.dismissProgress();
                        }
                    }
                });
    }

    /**
     * True only when maxRadio is 1 and the quantity, parsed as an int, exceeds maxQty: qty "1500"
     * with maxQty 1000 and maxRadio 1 gives true, and any other maxRadio gives false.
     */
    public boolean isAboveLimit(String qty, double maxQty, int maxRadio) {
        int parseIntQty = NumberUtils.parseIntValue(qty);
        return maxRadio == 1 && parseIntQty > maxQty;
    }

    /**
     * Progress is dismissed before onSubmitSuccess or onSubmitFailed, so the view's outcome
     * handlers run with the indicator already cleared.
     */
    public void submitOrder(String counterId, String qty, String price, String triggerPrice, String orderSide,
                            String orderType, String effectDate, String place, boolean isAllowOverdraft) {
        mModel.submitOrder(counterId, qty, price, triggerPrice, orderSide, orderType, effectDate, place, isAllowOverdraft)
                .bindLifecycle(getLifecycleOwner())
                .enqueue(new RequestCallback2<Void>() {
                    @Override
                    public void onReqSuccess(Void aVoid) {
                        if (mView != null) {
                            mView.dismissProgress();
                            mView.onSubmitSuccess();
                        }
                    }

                    @Override
                    public void onReqFailed(int errorCode, String errorMsg) {
                        if (mView != null) {
                            mView.dismissProgress();
                            mView.onSubmitFailed(errorCode, errorMsg);
                        }
                    }
                });
    }

    /**
     * Same outcome handling as submitOrder; isAccountMargin is forwarded as the Model's last
     * argument.
     */
    public void submitAmendOrder(String orderId, String qty, String price,
                                 String triggerPrice, String effectDate, String place, String submitDate, boolean isAccountMargin) {
        mModel.submitAmendOrder(orderId, qty, price, triggerPrice, effectDate, place, submitDate, isAccountMargin)
                .bindLifecycle(getLifecycleOwner())
                .enqueue(new RequestCallback2<Void>() {
                    @Override
                    public void onReqSuccess(Void aVoid) {
                        if (mView != null) {
                            mView.dismissProgress();
                            mView.onSubmitSuccess();
                        }
                    }

                    @Override
                    public void onReqFailed(int errorCode, String errorMsg) {
                        if (mView != null) {
                            mView.dismissProgress();
                            mView.onSubmitFailed(errorCode, errorMsg);
                        }
                    }
                });
    }

    /**
     * Enables the submit button unless an HK counter's quantity is not a whole multiple of its
     * matching bid size; in that case a dialog explains the size and the button is not enabled
     * here. Non-HK counters, and HK ones with no matching bid size, always enable.
     */
    public void checkBidSize(DealInfoBean dealInfoBean, String qty, Context context, FragmentManager fragmentManager) {
        boolean haveBidSize = true;
        if (StockMarketUtils.isHkCounter(dealInfoBean.counterId)) {
            BidSize bidSize = DealInfoBean.getPriceBidSize(qty, dealInfoBean.bid_sizes);
            if (bidSize != null) {
                final String bidSizeValue = bidSize.getBid_size();
                // The cast truncates the quotient and the product rebuilds the multiple at or
                // below qty: qty 1050 with bid size 100 gives 10 and 1000, which differs from
                // 1050, while qty 1000 matches itself.
                int multiple = (int) DecimalUtils.divideStrings(qty, bidSizeValue);
                String newPriceStr = String.valueOf(DecimalUtils.multiplyStrings(String.valueOf(multiple), bidSizeValue));
                BigDecimal newQty = new BigDecimal(qty);
                BigDecimal newPrice = new BigDecimal(newPriceStr);
                // compareTo ignores scale, so a product formatted as 1000.0 still equals a qty of
                // 1000.
                if (newQty.compareTo(newPrice) != 0) {
                    haveBidSize = false;
                    // The format arguments are str_proceed, end_proceed, the bid size and the
                    // entered qty, in that order, to fill market_bid_size_tip.
                    CommonDialog dialog = CommonDialog.createCancelable("",
                            String.format(context.getString(R.string.market_bid_size_tip),
                                    bidSize.getStr_proceed(), bidSize.getEnd_proceed(), bidSize.getBid_size(), qty), false);
                    dialog.setDismissRightBtn(R.string.market_fund_back_to_modify);
                    // Continuing only closes the dialog and explicitly disables submit; the right
                    // button just dismisses.
                    dialog.setLeftBtn(R.string.market_fund_deal_continue, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                            if (mView != null) {
                                mView.setSubmitButtonEnabled(false);
                            }
                        }
                    });
                    dialog.show(fragmentManager);
                }
            }
        }
        // Reached without any dialog, so submit is enabled straight away.
        if (haveBidSize) {
            mView.setSubmitButtonEnabled(true);
        }
    }

    /**
     * Does nothing for an empty counterId or a null name. Otherwise it writes the name, market
     * prefix and upper-cased market code, so name "Foo" with prefix "P" and code "abc" shows
     * "Foo(P.ABC)".
     */
    public void showStockName(String counterId, String stockName, TextView stockNameTv, Context context) {
        if (StringUtils.isEmpty(counterId) || stockName == null) {
            return;
        }
        stockNameTv.setText(new StringBuilder(stockName)
                .append("(")
                .append(StockMarketUtils.getMarketPrefix(counterId))
                .append(".")
                .append(StockMarketUtils.getMarketCode(counterId).toUpperCase())
                .append(")"));
    }

    /**
     * Informational dialog with one acknowledge button and no view callback.
     */
    public void showCanBuyDialog(FragmentManager fragmentManager) {
        CommonDialog dialog = CommonDialog.createFromResourcesWithCancel(R.string.market_currecy_can_buy,
                R.string.market_currecy_can_buy_tip, false);
        dialog.setDismissRightBtn(R.string.common_i_know);
        dialog.show(fragmentManager);
    }

    /**
     * The routed fragment is cast to BottomSheetDialogFragment and shown first; the selection
     * listener is attached only if it also implements StockSelectCallback. Choosing a stock or
     * closing the deal notifies the view and then dismisses the sheet, while progress requests
     * pass straight to the view.
     */
    public void showTradeBottomSheet(FragmentManager fragmentManager, int targetCurrency, String sourceCurrency) {
        BottomSheetDialogFragment stockBottomSheet = (BottomSheetDialogFragment) RouterTable.INSTANCE.openStockChoose(targetCurrency, sourceCurrency, false).build().navigation();
        stockBottomSheet.show(fragmentManager, "");
        if (stockBottomSheet instanceof
                StockSelectCallback) {
            ((StockSelectCallback) stockBottomSheet).setOnStockSelectListener(new TradeService.TradeActionListener() {
                @Override
                public void dismissProgress() {
                    if (mView != null) {
                        mView.dismissProgress();
                    }
                }

                @Override
                public void showProgress() {
                    if (mView != null) {
                        mView.showProgress();
                    }
                }

                @Override
                public void onCloseDealActivity() {
                    if (mView != null) {
                        mView.onDealClosed();
                    }
                    stockBottomSheet.dismiss();
                }

                @Override
                public void onSelectStock(String counterId, String nameCn, String symbol) {
                    if (mView != null) {
                        mView.onStockSelected(counterId, nameCn, symbol);
                    }
                    stockBottomSheet.dismiss();
                }
            });
        }
    }

    /**
     * Does nothing for a null bean or an orderAction other than 1 or 2. For 2, and for 1 when
     * maxCashQty is null or not above cash, the view is confirmed at once. For 1 with maxCashQty
     * above cash, such as 500.0 against 300, a financing reminder appears and only its continue
     * button confirms.
     */
    public void checkFinancingRemind(DealInfoBean dealInfoBean, Double maxCashQty, double cash,
                                     String qty, Context context, FragmentManager fragmentManager) {
        if (dealInfoBean != null) {
            int idpOrderAction = dealInfoBean.orderAction;
            if (1 == idpOrderAction) {
                if (maxCashQty != null && maxCashQty > cash) {
                    // The tip is filled with the formatted qty and the bean's currency.
                    CommonDialog dialog = CommonDialog.createCancelable(
                            context.getString(R.string.market_financing_remind),
                            String.format(context.getString(R.string.market_condition_financing_remind_tip), AmountFormatUtils.formatAmount(qty), dealInfoBean.currency), false);
                    // Cancel just dismisses, leaving onFinancingConfirmed uncalled.
                    dialog.setDismissLeftBtn(R.string.comm_cancel);
                    dialog.setRightBtn(R.string.comm_continue, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            if (mView != null) {
                                mView.onFinancingConfirmed();
                            }
                        }
                    });
                    dialog.show(fragmentManager);
                } else {
                    if (mView != null) {
                        mView.onFinancingConfirmed();
                    }
                }
            } else if (2 == idpOrderAction) {
                if (mView != null) {
                    mView.onFinancingConfirmed();
                }
            }
        }
    }

    /**
     * Informational dialog with one acknowledge button, like showCanBuyDialog.
     */
    public void showCanBuyWithFinancingDialog(FragmentManager fragmentManager) {
        CommonDialog dialog = CommonDialog.createFromResourcesWithCancel(R.string.market_can_buy_with_financing,
                R.string.market_can_buy_with_financing_tip, false);
        dialog.setDismissRightBtn(R.string.common_i_know);
        dialog.show(fragmentManager);
    }

    /**
     * The title is fixed and msgResId supplies the body text.
     */
    public void showSubmitFailDialog(FragmentManager fragmentManager, int msgResId) {
        CommonDialog dialog = CommonDialog.createFromResourcesWithCancel(R.string.market_condition_order_submit_fail, msgResId, false);
        dialog.setDismissRightBtn(R.string.common_i_know);
        dialog.show(fragmentManager);
    }

    /**
     * The page URL is the string config named "validperiod", opened with LBJsApi.class passed to
     * the router.
     */
    public void openValidPeriodPage() {
        RouterTable.INSTANCE.openWebviewApi(ConfigManager.getInstance()
                .getStringConfig("validperiod"), LBJsApi.class).build().navigation();
    }
}
