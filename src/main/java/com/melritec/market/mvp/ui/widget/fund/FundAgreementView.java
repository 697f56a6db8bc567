/*
 * Shows a fund trade declaration with a checkbox and reports the checked state to an
 * AgreeListener. The declaration is HTML parsed into a Spannable. It comes from setAgreeContent
 * or, when that is empty, from the localized buy declaration text. It is rebuilt whenever the
 * account service reports an account switch while the view is attached. Callers should call setup
 * before the user can tick the box, because until then no listener is told and fundType is null,
 * which selects the 70006 report.
 */
package com.melritec.market.mvp.ui.widget.fund;

import android.content.Context;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melritec.common.global.entity.CapitalAccountItem;
import com.melritec.common.manager.ConfigManager;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.common.tracker.LbTrackerManager;
import com.melritec.common.utils.LabelParseUtils;
import com.melritec.market.R;
import com.melritec.market.R2;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import common.view.widget.CapitalAccountSwitchListener;

/**
 * 基金协议
 */
public class FundAgreementView extends LinearLayout {
    @BindView(R2.id.cb_one)
    CheckBox cbOne;
    @BindView(R2.id.tv_agreement_one)
    TextView tvAgreementOne;
    @BindView(R2.id.cl_agreement)
    ConstraintLayout clAgreement;
    private String agreeContent;
    private AgreeListener agreeListener;
    /**
     * The account service is fetched once, when the view is built, and is used only to add and
     * remove the switch listener.
     */
    private AccountService accountService = RouterTable.INSTANCE.openAccountService().get();
    private FragmentManager fragmentManager;
    private String fundType;
    /**
     * The listener is kept in a field so that the very same instance is added on attach and
     * removed on detach.
     */
    private CapitalAccountSwitchListener accountListener = item-> FundAgreementView.this.onAccountChanged(item);

    public FundAgreementView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater
                .from(context)
                .inflate(R.layout.market_view_fund_agreement,
                        this,
                        true);
        // Views must be bound before refreshAgreementText runs, because that method writes to
        // tvAgreementOne.
        ButterKnife.bind(this, this);
        setOrientation(VERTICAL);
        // At construction agreeContent is still null, so the localized default declaration is
        // shown first.
        refreshAgreementText();
        // LinkMovementMethod makes any links in the parsed HTML tappable inside the TextView.
        tvAgreementOne.setMovementMethod(LinkMovementMethod.getInstance());

        //同步状态
        cbOne.setOnCheckedChangeListener((buttonView, isChecked) -> FundAgreementView.this.onCheckChanged(buttonView, isChecked));
        //点击协议切换勾选
        clAgreement.setOnClickListener(v -> FundAgreementView.this.onAgreementClick(v));

    }

    /**
     * 同步协议选择变化
     */
    private void syncAgreeState() {
        // Forwards the current checked state rather than the value passed to the callback. It does
        // nothing when setup has not supplied a listener.
        if (cbOne.isChecked()) {
            if (agreeListener != null){
                agreeListener.onAgreeChanged(true);
            }
        } else {
            if (agreeListener != null){
                agreeListener.onAgreeChanged(false);
            }
        }
    }

    /**
     * The switched account item is ignored. Only the declaration text is rebuilt.
     */
    private void onAccountChanged(CapitalAccountItem item) {
        refreshAgreementText();
    }

    @SensorsDataInstrumented
    private void onCheckChanged(CompoundButton checkBox, boolean b) {
        syncAgreeState();
        // A report is sent only when the box becomes checked, not when it is cleared. For example,
        // fundType "1" sends 70005, while any other value, null included, sends 70006.
        if (cbOne.isChecked()){
            if ("1".equals(fundType)){
                LbTrackerManager.reportBehaviorWithDetail("70005", 5, "1");
            } else {
                LbTrackerManager.reportBehaviorWithDetail("70006", 5, "1");
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(checkBox);
    }

    @SensorsDataInstrumented
    private void onAgreementClick(View v){
        // Toggling the box here fires its change listener, so a tap on the row also syncs the
        // listener and sends the report.
        cbOne.setChecked(!cbOne.isChecked());
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    private void refreshAgreementText() {
        // TextUtils.isEmpty treats both null and "" as empty, so either one falls back to the
        // configured text.
        String content = TextUtils.isEmpty(agreeContent) ? ConfigManager.getInstance().getLocalizedText("fund_trade_declare_buy") : agreeContent;
        Spannable spannable = LabelParseUtils.parseHtml(getContext(), content);
        tvAgreementOne.setText(spannable);
    }


    /**
     * Only stores the values. The listener is not told the current state until the checkbox next
     * changes.
     */
    public void setup(String fundType,  AgreeListener listener, FragmentManager fragmentManager) {
        this.agreeListener = listener;
        this.fragmentManager = fragmentManager;
        this.fundType = fundType;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Paired with the removal in onDetachedFromWindow, so a detached view gets no account
        // switch callbacks.
        accountService.addAccountSwitchListener(accountListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        accountService.removeAccountSwitchListener(accountListener);
    }


    /**
     * Passing null or "" restores the default declaration.
     */
    public void setAgreeContent(String content) {
        this.agreeContent = content;
        refreshAgreementText();
    }


    public interface AgreeListener{
        void onAgreeChanged(boolean agree);
    }
}
