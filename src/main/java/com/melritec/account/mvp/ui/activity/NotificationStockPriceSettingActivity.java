/*
 * Shows a screen where one counter's price alerts are set: rise and fall price targets, rise and
 * fall rate thresholds, and one shared repeat frequency. initViews wires the views, then loads a
 * quote or option detail to fill the price line and feed the edit views. Each onResume reads the
 * system notification state, the push switch, two group settings and the saved alerts for this
 * counter. Saving, from the title button or the back-press dialog, splits the four edit views into
 * new and existing alerts. Those are sent on an IO thread, then the screen closes on the main
 * thread.
 */
package com.melritec.account.mvp.ui.activity;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.utils.TextUtils;
import com.melritec.account.R;
import com.melritec.account.R2;
import com.melritec.account.mvp.model.entity.NotifycationGroupSetting;
import com.melritec.account.mvp.model.entity.NotifycationGroupSettingEntry;
import com.melritec.account.mvp.model.entity.StockPriceNotify;
import com.melritec.account.mvp.model.entity.StockPriceParam;
import com.melritec.account.mvp.model.entity.re.RePriceNotifyConfigList;
import com.melritec.account.ui.StockPriceNotificationEditView;
import com.melritec.account.utils.NotificationChannels;
import com.melritec.android.libui.item.CommonListItemView;
import com.melritec.common.base.FBaseActivity;
import com.melritec.common.global.entity.Stock;
import com.melritec.common.global.entity.StockQuoteParam;
import com.melritec.common.manager.ConfigManager;
import com.melritec.common.quoteCenter.QuoteDataCenter;
import com.melritec.common.quoteCenter.StockMarketUtils;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.common.uiLib.dialog.CommonDialog;
import com.melritec.common.uiLib.listener.KeyboardHeightWatcher;
import com.melritec.common.utils.AppNotificationUtils;
import com.melritec.common.utils.ToastUtils;
import com.melritec.core.concurrent.TaskExecutor;
import com.melritec.core.uitls.DecimalUtils;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.DecimalFormatUtils;
import com.melritec.core.uitls.KeyboardUtils;
import com.melritec.core.uitls.TextViewHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.account.api.AccountApi;
import appcontext.AppContextHolder;
import callback.RequestCallback2;
import app.warrant.detail.DataCallback;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import lb.quote.gateway.OptionDetailResponseOuterClass;

import skin.support.content.res.SkinCompatResources;

/**
 * 价格提醒设置页
 *
 */

@Route(path = "/account/StockPriceNotificationSetting")
public class NotificationStockPriceSettingActivity extends FBaseActivity implements StockPriceNotificationEditView.OnValueInvalidListener {

    /**
     * Frequency codes written into each StockPriceParam on save and read back from
     * StockPriceNotify.frequency. The codes are not in order, and one-time (3) is the default held
     * in frequency.
     */
    private static final int FREQUENCY_ONE_TIME = 3; // 提醒一次
    private static final int FREQUENCY_ONE_DAY = 1; // 每天一次
    private static final int FREQUENCY_EVERY_TIME = 2; // 重复提醒
    @BindView(R2.id.item_option_alert)
    CommonListItemView itemOptionAlert;
    @BindView(R2.id.item_stock_alert_push)
    CommonListItemView itemStockAlertPush;

    @BindView(R2.id.title_bar)
    CustomTitleBar mTitleBar;

    @BindView(R2.id.tv_stock_name)
    TextView tvStockName;
    @BindView(R2.id.tv_stock_code)
    TextView tvStockCode;
    @BindView(R2.id.tv_stock_price)
    TextView tvStockPrice;

    @BindView(R2.id.price_up_edit)
    StockPriceNotificationEditView priceUpEditView;
    @BindView(R2.id.price_down_edit)
    StockPriceNotificationEditView priceDownEditView;
    @BindView(R2.id.rate_up_edit)
    StockPriceNotificationEditView rateUpEditView;
    @BindView(R2.id.rate_down_edit)
    StockPriceNotificationEditView rateDownEditView;

    @BindView(R2.id.commonListItemView)
    CommonListItemView commonListItemView;
    @BindView(R2.id.tv_tips)
    TextView tvAppPushInfo;
    @BindView(R2.id.tv_open_notification)
    TextView tvOpenNotification;
    /**
     * Filled from the intent extras of the same name by the generated injector. initViews uses
     * counterId to pick the market code, the quote source and the edit-view parameters.
     */
    @Autowired(name = "counterId")
    String counterId;
    @Autowired(name = "stockName")
    String stockName;
    @Autowired(name = "isFromStockDetail")
    boolean isFromStockDetail;
    @BindView(R2.id.stock_config_ll)
    View stockConfigView;
    @BindView(R2.id.one_time_cb)
    CommonListItemView oneTimeItemView;
    @BindView(R2.id.one_day_cb)
    CommonListItemView oneDayItemView;
    @BindView(R2.id.every_time_cb)
    CommonListItemView everyTimeItemView;

    /**
     * Derived from counterId in initViews and handed to each of the four edit views.
     */
    private String stockMarketCode;

    /**
     * Set to true by a frequency change or by onValueInvalid when any view has input. It is never
     * reset here, so once set, handleBackAction always goes past its first finish branch.
     */
    private boolean hasChanged;

    /**
     * Rewritten by refreshNotificationState on every onResume. onResume calls that before
     * loadNotificationSettings, so the response callback reads the current system setting.
     */
    private boolean notificationsEnabled;
    private final AccountService accountService;
    /**
     * One shared listener instance, so setSaveButtonEnabled can attach it and detach it again by
     * passing null.
     */
    private final View.OnClickListener saveClickListener = view -> onSaveClick(view);

    private int frequency = FREQUENCY_ONE_TIME;

    /**
     * Resolved once at construction; updatePriceInfo uses it for the rise, flat and fall text
     * colours.
     */
    public NotificationStockPriceSettingActivity() {
        accountService = RouterTable.INSTANCE.openAccountService().getProvider().get();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.account_activity_stock_price_notify_setting;
    }

    @Override
    protected void initParams() {

    }

    @Override
    protected void initViews() {
        stockMarketCode = StockMarketUtils.getMarketCode(counterId);
        mTitleBar.getTitleBarRightBtn().setVisibility(View.GONE);
        mTitleBar.getTitleBarLeftBtn().setOnClickListener(view -> {
            handleBackAction();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        tvStockName.setText(stockName);
        tvStockCode.setText(StockMarketUtils.getMarketPrefix(counterId));
        // The save button starts disabled, and only a frequency change or onValueInvalid enables
        // it.
        setSaveButtonEnabled(false);
        if (isFromStockDetail) {
            commonListItemView.setVisibility(View.VISIBLE);
        } else {
            commonListItemView.setVisibility(View.GONE);
        }
        // Clicking the frequency row that is already selected only records the click. Any other
        // row switches frequency, marks the screen changed, enables save and redraws all three
        // checkboxes.
        oneTimeItemView.setOnClickListener(view -> {
            if (frequency == FREQUENCY_ONE_TIME) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            frequency = FREQUENCY_ONE_TIME;
            hasChanged = true;
            setSaveButtonEnabled(hasChanged);
            updateFrequencyCheckboxes();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        oneDayItemView.setOnClickListener(view -> {
            if (frequency == FREQUENCY_ONE_DAY) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            frequency = FREQUENCY_ONE_DAY;
            hasChanged = true;
            setSaveButtonEnabled(hasChanged);
            updateFrequencyCheckboxes();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        everyTimeItemView.setOnClickListener(view -> {
            if (frequency == FREQUENCY_EVERY_TIME) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            frequency = FREQUENCY_EVERY_TIME;
            hasChanged = true;
            setSaveButtonEnabled(hasChanged);
            updateFrequencyCheckboxes();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        // Draws the default one-time selection now. loadPriceNotifyConfig redraws it once saved
        // alerts arrive.
        updateFrequencyCheckboxes();
        initEditViews();
        // Options get their price from an option-detail callback. Other counters use the cached
        // quote, or fetch it when nothing is cached.
        if (!StockMarketUtils.isOp(counterId)) {
            Stock stock = QuoteDataCenter.getInstance().getCachedStock(counterId);
            if (stock == null) {
                // A single-item request for this counter. Its callback rereads the cache through
                // refreshQuoteInfo instead of taking data from the callback.
                List<StockQuoteParam> stockQuoteParams = new ArrayList<>();
                StockQuoteParam stockQuoteParam = new StockQuoteParam();
                stockQuoteParam.setCounter_id(counterId);
                stockQuoteParam.setLast_line_no(0);
                stockQuoteParam.setIndex(0);
                stockQuoteParams.add(stockQuoteParam);
                QuoteDataCenter.getInstance().fetchStockQuotes(stockQuoteParams, () -> refreshQuoteInfo());
            } else {
                updatePriceInfo(stock.getLast_done(), stock.getPrev_close());
            }
        } else {
            // Both the first response and later updates go through updatePriceInfo, so the price
            // line and the edit-view limits follow live changes.
            QuoteDataCenter.getInstance().getOptionDetail(counterId, new DataCallback<OptionDetailResponseOuterClass.OptionDetailResponse>() {
                @Override
                public void onSuccess(OptionDetailResponseOuterClass.OptionDetailResponse response) {
                    super.onSuccess(response);
                    updatePriceInfo(response.getLastDone(), response.getPrevClose());
                }

                @Override
                public void onUpdate(OptionDetailResponseOuterClass.OptionDetailResponse response) {
                    super.onUpdate(response);
                    updatePriceInfo(response.getLastDone(), response.getPrevClose());
                }
            });
        }
        // Hiding the keyboard clears input focus in all four edit views. The focus checks in
        // handleBackAction and submitAlertSettings rely on that focus state.
        KeyboardHeightWatcher keyboardHeightWatcher = new KeyboardHeightWatcher(this);
        keyboardHeightWatcher.setListener(new KeyboardHeightWatcher.KeyboardListener() {
            @Override
            public void onKeyboardShown(int keyboardSize) {

            }

            @Override
            public void onKeyboardHidden(int keyBoardSize) {
                priceUpEditView.clearInputFocus();
                priceDownEditView.clearInputFocus();
                rateUpEditView.clearInputFocus();
                rateDownEditView.clearInputFocus();
            }
        });
        itemOptionAlert.setOnClickListener(view -> openOptionAlertSetting(view));
        itemStockAlertPush.setOnClickListener(view -> openStockAlertPushSetting(view));
        // The option alert row is shown only when the remote feature flag
        // quote_optionfluctuation_alert is on.
        refreshOptionAlertVisibility();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs first so that notificationsEnabled is current before the two loads below use
        // it in their callbacks.
        refreshNotificationState();
        loadNotificationSettings();
        loadPriceNotifyConfig();
    }

    private void refreshOptionAlertVisibility() {
        boolean shouldShow = ConfigManager.getInstance()
                .isFeatureEnabled("quote_optionfluctuation_alert");
        itemOptionAlert.setVisibility(shouldShow ? View.VISIBLE : View.GONE);
    }

    /**
     * When system notifications are enabled, both hint views are hidden. Otherwise the tip and
     * link texts are joined, and only the link part is made clickable. For example, with a
     * 10-character tip and a 4-character link, the span covers indexes 10 to 14.
     */
    private void refreshNotificationState() {
        notificationsEnabled = NotificationManagerCompat.from(AppContextHolder.getContext()).areNotificationsEnabled();
        if (notificationsEnabled) {
            tvOpenNotification.setVisibility(View.GONE);
            tvAppPushInfo.setVisibility(View.GONE);
            return;
        }
        String notifyNotOpenTip = getString(R.string.account_notify_not_open_tip);
        String goToOpen = getString(R.string.account_go_to_open);

        SpannableString spannableString = new SpannableString(notifyNotOpenTip + goToOpen);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            @SensorsDataInstrumented
            public void onClick(@NonNull View widget) {
                AppNotificationUtils.openNotificationSettings(NotificationStockPriceSettingActivity.this);
                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(SkinCompatResources.getColor(getContext(), R.color.color_FF8852));
            }
        }, notifyNotOpenTip.length(), notifyNotOpenTip.length() + goToOpen.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        tvOpenNotification.setVisibility(View.VISIBLE);
        tvOpenNotification.setText(spannableString);
        tvOpenNotification.setMovementMethod(LinkMovementMethod.getInstance());

        tvAppPushInfo.setVisibility(View.VISIBLE);
    }

    @SensorsDataInstrumented
    private void openOptionAlertSetting(View view) {
        // Opens the detail settings for group 32, the same group id that loadNotificationSettings
        // reads for this row.
        NotificationDetailSettingActivity.start(this, 32, "");
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void openStockAlertPushSetting(View view) {
        // Opens the detail settings for group 10, matching the group id read for
        // itemStockAlertPush.
        NotificationDetailSettingActivity.start(this, 10, "");
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void loadNotificationSettings() {
        // Sends two independent requests. A failed request leaves the rows it would have updated
        // as they were.
        AccountApi.api.getPriceNotifyConfigsFrom(0, 0)
                .bindLifecycle(this).enqueue(new RequestCallback2<RePriceNotifyConfigList>() {
            @Override
            public void onReqSuccess(RePriceNotifyConfigList result) {
                if (result.switcher) {
                    commonListItemView.setInfoText(getString(R.string.account_app_push_open));
                } else {
                    commonListItemView.setInfoText(getString(R.string.account_notice_not_open));
                }
                // The per-stock section and the save button show only when both the server-side
                // push switch and the system notification setting are on.
                if (result.switcher && notificationsEnabled) {
                    stockConfigView.setVisibility(View.VISIBLE);
                    mTitleBar.getTitleBarRightBtn().setVisibility(View.VISIBLE);
                } else {
                    mTitleBar.getTitleBarRightBtn().setVisibility(View.GONE);
                    stockConfigView.setVisibility(View.GONE);
                }
                // The stock-list row gets an accessory and a click handler only while system
                // notifications are enabled.
                if (notificationsEnabled) {
                    commonListItemView.setAccessoryType(1);
                    commonListItemView.setOnClickListener(view -> onStockListClick(view));
                } else {
                    commonListItemView.setAccessoryType(0);
                }
            }

            @Override
            public void onReqFailed(int code, String message) {

            }
        });
        AccountApi.api.getUserConfig().bindLifecycle(this)
                .enqueue(new RequestCallback2<NotifycationGroupSettingEntry>() {
                    @Override
                    public void onReqSuccess(NotifycationGroupSettingEntry entry) {
                        // A null entry or null list leaves both rows untouched.
                        if (entry == null || entry.getList() == null) {
                            return;
                        }
                        // Each group is checked by id. Only ids 32 and 10 change a row, and the
                        // row text depends on NotificationChannels.hasBlockedChannel for that
                        // group's available channel.
                        for (NotifycationGroupSetting grp : entry.getList()) {
                            if (grp.getGroupId() == 32) {
                                if (NotificationChannels.hasBlockedChannel(NotificationStockPriceSettingActivity.this, grp.getAvailableChannel())) {
                                    itemOptionAlert.setInfoText(getString(R.string.account_app_push_open));
                                } else {
                                    itemOptionAlert.setInfoText(getString(R.string.account_notice_not_open));
                                }
                            }
                            if (grp.getGroupId() == 10) {
                                if (NotificationChannels.hasBlockedChannel(NotificationStockPriceSettingActivity.this, grp.getAvailableChannel())) {
                                    itemStockAlertPush.setInfoText(getString(R.string.account_app_push_open));
                                } else {
                                    itemStockAlertPush.setInfoText(getString(R.string.account_notice_not_open));
                                }
                            }
                        }
                    }

                    @Override
                    public void onReqFailed(int code, String message) {
                    }
                });
    }

    @SensorsDataInstrumented
    private void onStockListClick(View view) {
        NotificationStockListActivity.startActivity(this);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Decides in order. With no change, the screen closes. With a focused price-up, price-down or
     * rate-down view that passes the error test, focus is cleared and the decision retried later.
     * With all four views empty, the screen closes. Otherwise a save-or-discard dialog is shown.
     */
    private void handleBackAction() {
        if (!hasChanged) {
            finish();
            return;
        } else if ((priceUpEditView.isPriceFocused() ||
                priceDownEditView.isPriceFocused() ||
                rateDownEditView.isPriceFocused()) &&
                (!priceUpEditView.hasPriceError() ||
                        !priceDownEditView.hasPriceError() ||
                        !rateDownEditView.hasPriceError())) {
            priceUpEditView.clearInputFocus();
            priceDownEditView.clearInputFocus();
            rateDownEditView.clearInputFocus();
            // Re-runs the whole decision after 1800 ms instead of choosing a branch now.
            TaskExecutor.postDelayed(() -> handleBackAction(), 1800);
            return;
        } else if (!priceUpEditView.hasInput() &&
                !priceDownEditView.hasInput() &&
                !rateUpEditView.hasInput() &&
                !rateDownEditView.hasInput()) {
            finish();
            return;
        }
        final CommonDialog dialog = CommonDialog.create(getString(R.string.account_notification_stock_price_edit_submit_tips), "");
        // The dialog is not cancelable, so the user must pick discard, which finishes, or save,
        // which submits.
        dialog.setCancelable(false);
        dialog.setLeftBtn(getString(R.string.account_notification_stock_price_edit_not_done), view -> onDiscardClick(dialog, view));
        dialog.setRightBtn(getString(R.string.account_notification_stock_price_edit_done), view -> onSaveConfirmClick(dialog, view));
        dialog.show(getSupportFragmentManager());
    }

    @SensorsDataInstrumented
    private void onSaveConfirmClick(CommonDialog dialog, View v) {
        dialog.dismiss();
        submitAlertSettings();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onDiscardClick(CommonDialog dialog, View v) {
        dialog.dismiss();
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Called by the edit views. With any input present, the screen is marked changed. With all
     * inputs empty, save stays enabled only if some view still holds a saved alert (id other than
     * -1), so emptying an existing alert can still be saved. hasChanged is left as it is in that
     * case.
     */
    @Override
    public void onValueInvalid() {
        //如果已经有输入的内容
        if (priceUpEditView.hasInput() || priceDownEditView.hasInput()
                || rateUpEditView.hasInput() || rateDownEditView.hasInput()) {
            hasChanged = true;
            setSaveButtonEnabled(hasChanged);
            return;
        }
        setSaveButtonEnabled(priceUpEditView.getStockPriceParam().id != -1 ||
                priceDownEditView.getStockPriceParam().id != -1 ||
                rateUpEditView.getStockPriceParam().id != -1 ||
                rateDownEditView.getStockPriceParam().id != -1);
    }


    /**
     * Turns the title's right button between an active save action, shown in the brand colour, and
     * an inert button in the level-3 colour with no listener.
     */
    private void setSaveButtonEnabled(boolean enabled) {
        if (enabled) {
            mTitleBar.getTitleBarRightBtn().setClickable(true);
            mTitleBar.getTitleBarRightBtn().setTextColor(ContextCompat.getColor(this, R.color.common_color_new_brand));
            mTitleBar.getTitleBarRightBtn().setOnClickListener(saveClickListener);
        } else {
            mTitleBar.getTitleBarRightBtn().setClickable(false);
            mTitleBar.getTitleBarRightBtn().setTextColor(SkinCompatResources.getColor(this, R.color.common_color_level_3));
            mTitleBar.getTitleBarRightBtn().setOnClickListener(null);
        }
    }

    /**
     * 加载价格通知设置（个性化设置）
     */
    private void loadPriceNotifyConfig() {
        // Requests this counter's saved alerts with arguments 0 and 20. Each result is routed to
        // an edit view by type (1 for price, 2 for rate) and direction (1 for up, 2 for down).
        AccountApi.api.getPriceNotifyConfigs(counterId, 0, 20)
                .bindLifecycle(this).enqueue(new RequestCallback2<RePriceNotifyConfigList>() {
            @Override
            public void onReqSuccess(RePriceNotifyConfigList data) {
                List<StockPriceNotify> list = data.list;
                if (!CollectionUtils.isEmpty(list)) {
                    for (StockPriceNotify notify : list) {
                        // Every item overwrites frequency, so the last item wins. For example,
                        // items with frequencies 1 and then 2 leave frequency at 2.
                        frequency = notify.frequency;
                        if (notify.type == 1) {
                            if (notify.direction == 1) {
                                priceUpEditView.bindNotify(notify);
                            } else if (notify.direction == 2) {
                                priceDownEditView.bindNotify(notify);
                            }
                        } else if (notify.type == 2) {
                            if (notify.direction == 1) {
                                rateUpEditView.bindNotify(notify);
                            } else if (notify.direction == 2) {
                                rateDownEditView.bindNotify(notify);
                            }
                        }
                    }
                }
                // Runs even for an empty list, so the checkboxes always match frequency after a
                // load.
                updateFrequencyCheckboxes();
            }

            @Override
            public void onReqFailed(int code, String msg) {
            }
        });
    }

    /**
     * 初始化价格设置的信息
     */
    private void initEditViews() {
        // 涨价提醒设置
        priceUpEditView.setNotifyParams(1, 1, counterId, stockMarketCode);
        // setNotifyParams takes direction first and type second, matching the routing in
        // loadPriceNotifyConfig.
        priceUpEditView.setValueInvalidListener(this);
        // 跌价提醒设置
        priceDownEditView.setNotifyParams(2, 1, counterId, stockMarketCode);
        priceDownEditView.setValueInvalidListener(this);
        // 涨幅提醒设置
        rateUpEditView.setNotifyParams(1, 2, counterId, stockMarketCode);
        rateUpEditView.setValueInvalidListener(this);
        // 跌幅提醒设置
        rateDownEditView.setNotifyParams(2, 2, counterId, stockMarketCode);
        rateDownEditView.setValueInvalidListener(this);
    }


    /**
     * 校验并提交个性化设置的价格数据
     */
    private void submitAlertSettings() {
        //比例格式校验正确
        if (!rateDownEditView.validateRateInput()) {
            // Only the rate-down view's validateRateInput can block submission here. When it
            // fails, nothing is sent and no progress is shown.
            return;
        }
        // The same focus-then-retry pattern as handleBackAction, limited to the two price views,
        // with a retry after 1800 ms.
        if ((priceUpEditView.isPriceFocused() || priceDownEditView.isPriceFocused()) &&
                (!priceUpEditView.hasPriceError() || !priceDownEditView.hasPriceError())) {
            priceUpEditView.clearInputFocus();
            priceDownEditView.clearInputFocus();
            TaskExecutor.postDelayed(() -> submitAlertSettings(), 1800);
            return;
        }
        // The progress indicator is dismissed only in onSaveSuccess.
        showProgress();
        // Views with id -1 have no saved alert and are added only if they have input. Views with
        // an id always go into needUpdate, even when their input is empty. For example, a saved
        // rise alert plus a new fall value gives one update and one add.
        List<StockPriceParam> needAdd = new ArrayList<>();
        List<StockPriceParam> needUpdate = new ArrayList<>();
        StockPriceParam priceUpParam = priceUpEditView.getStockPriceParam();
        // The shared frequency is stamped on all four params before they are sorted into the two
        // lists.
        priceUpParam.frequency = frequency;
        if (priceUpParam.id == -1) {
            //如果是新添加的
            if (priceUpEditView.hasInput()) {
                //如果有输入才确保创建
                needAdd.add(priceUpParam);
            }
        } else {
            //如果有id，则一定是变更设置
            needUpdate.add(priceUpParam);
        }

        StockPriceParam priceDownParam = priceDownEditView.getStockPriceParam();
        priceDownParam.frequency = frequency;
        if (priceDownParam.id == -1) {
            if (priceDownEditView.hasInput()) {
                needAdd.add(priceDownParam);
            }
        } else {
            needUpdate.add(priceDownParam);
        }

        StockPriceParam rateUpParam = rateUpEditView.getStockPriceParam();
        rateUpParam.frequency = frequency;
        if (rateUpParam.id == -1) {
            if (rateUpEditView.hasInput()) {
                needAdd.add(rateUpParam);
            }
        } else {
            needUpdate.add(rateUpParam);
        }

        StockPriceParam rateDownParam = rateDownEditView.getStockPriceParam();
        rateDownParam.frequency = frequency;
        if (rateDownParam.id == -1) {
            if (rateDownEditView.hasInput()) {
                needAdd.add(rateDownParam);
            }
        } else {
            needUpdate.add(rateDownParam);
        }
        // Runs on the IO executor because saveStockPriceParams makes blocking execute calls.
        TaskExecutor.ioExecutor.submit(() -> saveStockPriceParams(needAdd, needUpdate));
    }

    private void saveStockPriceParams(List<StockPriceParam> needAdd, List<StockPriceParam> needUpdate) {
        // Creates first, then updates, each call only when its list is non-empty. The screen then
        // closes on the main thread.
        if (!CollectionUtils.isEmpty(needAdd)) {
            CollectionUtils.isMapEmpty((Map) AccountApi.api
                    .createPriceNotify(needAdd).execute().getBody());
        }
        if (!CollectionUtils.isEmpty(needUpdate)) {
            AccountApi.api
                    .updatePriceNotify(needUpdate).execute();
        }
        TaskExecutor.runOnMainThread(() -> onSaveSuccess());
    }

    private void onSaveSuccess() {
        dismissProgress();
        ToastUtils.showTopToastSimpleRes(R.string.account_save_success);
        finish();
    }

    /**
     * Called after the quote fetch. If the cache still has no entry for the counter, the price
     * line keeps its current text.
     */
    private void refreshQuoteInfo() {
        Stock q = QuoteDataCenter.getInstance().getCachedStock(counterId);
        if (q != null) {
            updatePriceInfo(q.getLast_done(), q.getPrev_close());
        }
    }

    /**
     * Shows the price line as last, change and percent separated by tabs, or three dashes when
     * either price is empty. For example, with last 10.50 and prev 10.00, r is 0.5, which uses the
     * rise colour, and the percent comes from 0.5 divided by 10.00. The price views then get
     * limits and hints for the scale of last, and the rate views get the previous close.
     */
    private void updatePriceInfo(String last, String prev) {
        StringBuilder sb = new StringBuilder();
        if (TextUtils.isEmpty(last) || TextUtils.isEmpty(prev)) {
            sb.append("--").append("\t\t").append("--").append("\t\t").append("--");
            TextViewHelper.setTextIfDifferent(tvStockPrice, sb.toString());
            return;
        }
        // The scale of the latest price sets the format of the whole line and the decimal limit of
        // both price edit views.
        int scale = StockMarketUtils.getPriceScale(last);
        DecimalFormat format = DecimalFormatUtils.getDecimalFormat(scale);
        if (!TextUtils.isEmpty(last)) {
            sb.append(DecimalFormatUtils.formatString(last, format));
        } else {
            sb.append("--");
        }
        sb.append("\t\t");
        double r = DecimalUtils.subtractStrings(last, prev);
        sb.append(StockMarketUtils.formatSignedWithFormat(r, format));
        sb.append("\t\t");
        String percent = StockMarketUtils.formatSignedPercent2(DecimalUtils.divideStrings(String.valueOf(r), prev));
        sb.append(percent);
        TextViewHelper.setTextIfDifferent(tvStockPrice, sb.toString());
        int textColor;
        if (r > 0) {
            textColor = accountService.getRiseColor();
        } else if (r == 0) {
            textColor = accountService.getFlatColor();
        } else {
            textColor = accountService.getFallColor();
        }
        tvStockPrice.setTextColor(textColor);
        // A scale of 3 or more gives the three-decimal hint; anything lower gives the two-decimal
        // hint.
        String hint = scale >= 3 ? "0.000" : "0.00";
        priceUpEditView.setInputHint(hint);
        priceUpEditView.setDecimalScale(10, scale);
        priceDownEditView.setInputHint(hint);
        priceDownEditView.setDecimalScale(10, scale);
        //更新最新价，用于价格校验
        priceUpEditView.setStockLastDone(last);
        priceDownEditView.setStockLastDone(last);
        //更新昨收价，用于比例校验
        rateUpEditView.setStockLastDone(prev);
        rateUpEditView.setDecimalScale(10, 2);
        rateDownEditView.setStockLastDone(prev);
        // The rate-down view gets 3 as its first limit, while the other three views get 10. Both
        // rate views keep two decimals whatever the price scale.
        rateDownEditView.setDecimalScale(3, 2);
    }

    private void updateFrequencyCheckboxes() {
        // For each of the three known codes exactly one box is checked. Any other frequency value
        // leaves the boxes as they were.
        switch (frequency) {
            case FREQUENCY_ONE_DAY:
                oneTimeItemView.getCheckBox().setChecked(false);
                oneDayItemView.getCheckBox().setChecked(true);
                everyTimeItemView.getCheckBox().setChecked(false);
                break;
            case FREQUENCY_EVERY_TIME:
                oneTimeItemView.getCheckBox().setChecked(false);
                oneDayItemView.getCheckBox().setChecked(false);
                everyTimeItemView.getCheckBox().setChecked(true);
                break;
            case FREQUENCY_ONE_TIME:
                oneTimeItemView.getCheckBox().setChecked(true);
                oneDayItemView.getCheckBox().setChecked(false);
                everyTimeItemView.getCheckBox().setChecked(false);
                break;
        }
    }

    @SensorsDataInstrumented
    private void onSaveClick(View v) {
        KeyboardUtils.hideSoftInput(this);
        // Hides the keyboard, then submits after 500 ms. submitAlertSettings may then add its own
        // 1800 ms retry if a price view still has focus.
        TaskExecutor.postDelayed(() -> submitAlertSettings(), 500);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

}
