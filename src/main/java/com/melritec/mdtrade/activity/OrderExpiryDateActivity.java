/*
 * Lets the user choose how long an order stays valid and hands the choice back to the caller as a
 * result intent. initParams reads validity and date from the launching intent and keeps a copy of
 * both. initViews checks the matching row. Row taps and the date picker callback then update
 * validity (0, 1 or 6) and gtdDate together. Either title-bar button runs confirmSelection, which
 * reports the choice and, for 1 or 6, may show a risk dialog before setResult and finish; the
 * saved copy decides whether that dialog appears.
 */
package com.melritec.mdtrade.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melritec.android.mdmarket.export.router.MarketConfigureService;
import com.melritec.common.base.FBaseTrackActivity;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.common.tracker.LbTrackerManager;
import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.common.utils.TradePickerUtils;
import com.melritec.core.uitls.DateUtils;
import com.melritec.mdtrade.widget.normal.FrontCheckableItem;
import com.melritec.mdtrade.widget.normal.RepeatOrderRiskView;
import com.melritec.trade.R;
import com.melritec.trade.R2;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import app.option.ServiceLocator;

import ui.picker.TimeSelectListener;

public class OrderExpiryDateActivity extends FBaseTrackActivity implements TimeSelectListener {
    @BindView(R2.id.custom_title_bar)
    CustomTitleBar customTitleBar;
    @BindView(R2.id.fci_today)
    FrontCheckableItem fciToday;
    @BindView(R2.id.fci_until_withdraw)
    FrontCheckableItem fciUntilWithdraw;
    @BindView(R2.id.fci_until_deadline)
    FrontCheckableItem fciUntilDeadline;

    /**
     * These keys are used both to read the incoming intent in initParams and to write the result
     * intent, so callers read back the same names they passed.
     */
    public static final String EXTRA_GTD = "gtd";
    public static final String EXTRA_VALIDITY = "validity";
    public static final String EXTRA_ACTION = "action";
    public static final String EXTRA_COUNTER_ID = "counterId";
    /**
     * gtdDate is written by onDateViewClick and parsed by showDatePicker in the dash form; the dot
     * form is used only for the on-screen label.
     */
    public static final String DATE_FORMAT_DOT = "yyyy.MM.dd";
    public static final String DATE_FORMAT_DASH = "yyyy-MM-dd";
    private String gtdDate;
    /**
     * Holds 0 for the today row, 1 for the until-withdraw row or 6 for the date row;
     * confirmSelection does nothing for any other value, so the screen stays open.
     */
    private int validity;
    private int action;
    private String counterId = "";
    private MarketConfigureService marketConfigureService = ServiceLocator.instance.configureService().get();

    //是否变更过数据
    private int initialValidity;
    private String initialGtdDate;
    private AccountService accountService;

    /**
     * Returns true only when an account service exists, its isLoginRequired returns true, and the
     * choice differs from the one the screen opened with. For 6 the date is compared instead of
     * validity. Opening with 6 and re-picking the same date shows no dialog, while opening with 0
     * and no date and then picking one does.
     */
    private boolean shouldShowRiskWarning() {
        boolean isLogin = (accountService != null && accountService.isLoginRequired());
        // 6: valid until the selected date
        if (validity == 6) {
            return isLogin && !TextUtils.isEmpty(gtdDate) && !gtdDate.equals(initialGtdDate);
        }
        return isLogin && validity != initialValidity;
    }

    /**
     * Both title-bar buttons call this; finishOnCancel only changes what the dialog's cancel does.
     * Validity 0 returns at once without a risk check, so opening with 1 and switching to 0
     * finishes immediately with validity 0 and a null date.
     */
    private void confirmSelection(boolean finishOnCancel) {
        // Reports the choice under this page's id before acting on it; the report for 6 carries
        // the chosen date.
        switch (validity) {
            case 0:
                LbTrackerManager.reportBehaviorWithDetail(getPageId(), 1, "不执行");
                break;
            case 1:
                LbTrackerManager.reportBehaviorWithDetail(getPageId(), 1, "一年内执行");
                break;
            case 6:
                HashMap<String, String> map = new HashMap<>();
                map.put("date", gtdDate);
                LbTrackerManager.reportBehaviorMap(getPageId(), 1, "到期之前", map);
                break;
        }
        switch (validity) {
            case 0:
                fciToday.setChecked(true);
                Intent intent = new Intent();
                intent.putExtra(EXTRA_VALIDITY, validity);
                intent.putExtra(EXTRA_GTD, gtdDate);
                setResult(RESULT_OK, intent);
                finish();
                break;
            case 1:
            case 6:
                showRiskWarningOrFinish(finishOnCancel);
                break;
            default:
                break;
        }
    }

    /**
     * With the dialog, the result is set only on confirm. Cancel finishes with no result when
     * finishOnCancel is true (left button) and keeps the screen open when it is false (right
     * button). Without the dialog, it sets the result and finishes directly.
     */
    private void showRiskWarningOrFinish(boolean finishOnCancel) {
        if (shouldShowRiskWarning()) {
            RepeatOrderRiskView.showDialog(getSupportFragmentManager(), new RepeatOrderRiskView.RepeatOrderRiskListener() {
                @Override
                public void onConfirm() {
                    Intent intent = new Intent();
                    intent.putExtra(EXTRA_VALIDITY, validity);
                    intent.putExtra(EXTRA_GTD, gtdDate);
                    setResult(RESULT_OK, intent);
                    finish();
                }

                @Override
                public void onCancel() {
                    if (finishOnCancel) {
                        finish();
                    }
                }
            });
        } else {
            Intent intent = new Intent();
            intent.putExtra(EXTRA_VALIDITY, validity);
            intent.putExtra(EXTRA_GTD, gtdDate);
            setResult(RESULT_OK, intent);
            finish();
        }
    }


    /**
     * The minimum is the date getDateBefore(new Date(), -1) returns, and the maximum is one
     * calendar year after it. The initial selection is gtdDate parsed as yyyy-MM-dd, or that
     * minimum when gtdDate is empty. Any exception from parsing or showing is caught, so the
     * picker just does not appear.
     */
    private void showDatePicker() {
        try {
            Date today = DateUtils.getDateBefore(new Date(), -1);
            Date date = TextUtils.isEmpty(gtdDate) ? today : DateUtils.parseDate(gtdDate, DATE_FORMAT_DASH);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            Calendar min = Calendar.getInstance();
            min.setTime(today);
            Calendar max = Calendar.getInstance();
            max.setTime(today);
            max.add(Calendar.YEAR, 1);
            TradePickerUtils.showDatePicker(this, getString(R.string.common_select_dead_line), calendar, min, max, this);
        } catch (Exception e) {
        }

    }

    /**
     * The first two rows switch at once and clear gtdDate. The date row only opens the picker, so
     * validity and the checks stay unchanged until onDateViewClick delivers a date.
     */
    @OnClick({R2.id.fci_today, R2.id.fci_until_withdraw, R2.id.fci_until_deadline})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.fci_today) {
            fciUntilDeadline.setChecked(false);
            fciUntilWithdraw.setChecked(false);
            fciToday.setChecked(true);
            validity = 0;
            gtdDate = null;
        } else if (view.getId() == R.id.fci_until_withdraw) {
            fciToday.setChecked(false);
            fciUntilDeadline.setChecked(false);
            fciUntilWithdraw.setChecked(true);
            validity = 1;
            gtdDate = null;
        } else {
            showDatePicker();
        }
    }

    @Override
    public String getPageId() {
        // Page id sent with every tracking report from confirmSelection.
        return "70001";
    }

    @Override
    public String getControlValue() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_expiry_date;
    }

    @Override
    protected void initParams() {
        Intent intent = getIntent();
        // Missing extras default to validity 0 and action -1; counterId becomes null when its
        // extra is absent, replacing the "" initializer.
        validity = intent.getIntExtra(EXTRA_VALIDITY, 0);
        gtdDate = intent.getStringExtra(EXTRA_GTD);
        action = intent.getIntExtra(EXTRA_ACTION, -1);
        counterId = intent.getStringExtra(EXTRA_COUNTER_ID);
        accountService = RouterTable.INSTANCE.openAccountService().get();
        // Copied after the extras are read; shouldShowRiskWarning compares later choices against
        // these values.
        initialValidity = validity;
        initialGtdDate = gtdDate;
    }

    @Override
    protected void initViews() {
        // The left button passes true, so cancelling the risk dialog still leaves the screen; the
        // right button passes false.
        customTitleBar.getTitleBarLeftBtn().setOnClickListener(v -> {
            confirmSelection(true);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        customTitleBar.getTitleBarRightBtn().setOnClickListener(v -> {
            confirmSelection(false);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        switch (validity) {
            case 0:
                fciToday.setChecked(true);
                break;
            case 1:
                fciUntilWithdraw.setChecked(true);
                break;
            case 6:
                fciUntilDeadline.setChecked(true);
                // The label shows the stored dash date converted to dot form, with the country
                // name looked up for counterId.
                fciUntilDeadline.setContent(getString(R.string.market_usefull_date, DateUtils.convertFormat(gtdDate, DATE_FORMAT_DASH, DATE_FORMAT_DOT), marketConfigureService.getCountryName(counterId)));
                break;
            default:
                break;
        }
    }


    @Override
    public void onDateViewClick(Date date, View view) {
        // Stored in dash form so showDatePicker can parse it back when the picker reopens.
        // Validity becomes 6 only here, so the date row is selected only once a date exists.
        gtdDate = DateUtils.formatDate(date, DATE_FORMAT_DASH);
        fciUntilDeadline.setContent(getString(R.string.market_usefull_date, DateUtils.convertFormat(gtdDate, DATE_FORMAT_DASH, DATE_FORMAT_DOT), marketConfigureService.getCountryName(counterId)));
        fciToday.setChecked(false);
        fciUntilWithdraw.setChecked(false);
        fciUntilDeadline.setChecked(true);
        validity = 6;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires the three rows to onViewClicked through
        // OrderExpiryDateActivity_ViewBinding.
        ButterKnife.bind(this);
    }
}
