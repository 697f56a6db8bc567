/*
 * Shows an agreement checkbox next to a text line holding clickable links to the user agreement,
 * privacy policy and SDK pages. Construction reads the login-style attribute, inflates and binds
 * the layout, and calls setupAgreementViews. That method builds three spans and runs
 * NetworkStateManager's mainland check, whose callback posts applyAgreementText to the main thread
 * to lay out the text and spans. The spans share one TextColorListener, which the view attaches
 * while in a window and clears when detached. The checkbox is toggled from two surrounding frames,
 * and its state goes both to an optional AgreementCheckListener and to tracking.
 */
package com.melritec.account.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melritec.account.R;
import com.melritec.account.R2;
import com.melritec.common.global.constant.CommonConst;
import com.melritec.common.manager.NetworkStateManager;
import com.melritec.common.router.RouterTable;
import com.melritec.common.tracker.LbTrackerManager;
import com.melritec.common.utils.RemoteFeatureConfig;
import com.melritec.common.webview.LBJsApi;
import com.melritec.core.concurrent.TaskExecutor;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import skin.support.content.res.SkinCompatResources;
import skin.support.widget.SkinCompatLinearLayout;

/**
 * 用户协议同意组件
 */
public class UserAgreementView extends SkinCompatLinearLayout {
    @BindView(R2.id.account_checkbox)
    CheckBox checkbox;
    @BindView(R2.id.tv_read_agreed)
    TextView tvReadAgreed;
    @BindView(R2.id.fl_cb)
    FrameLayout flCb;
    @BindView(R2.id.fl_read)
    FrameLayout flRead;
    private AgreementCheckListener checkListener;
    private boolean loginStyle;
    /**
     * Read once per instance from the remote config flag; together with loginStyle it picks the
     * link and body colors in colorListener.
     */
    private boolean nightMode = RemoteFeatureConfig.INSTANCE.isLoginStyleWhite();
    /**
     * Replaced on each applyAgreementText run.
     */
    private SpannableString agreementText = null;

    public UserAgreementView(Context context) {
        this(context, null);
    }

    public UserAgreementView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UserAgreementView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // loginStyle must be read before initView, since setupAgreementViews reads it; it defaults
        // to false when the attribute is absent.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.UserAgreementView, defStyleAttr, 0);
        this.loginStyle = a.getBoolean(R.styleable.UserAgreementView_is_login_style, false);
        a.recycle();
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.account_layout_user_agreement, this, true);
        // Binding fills the four view fields, which setupAgreementViews uses right after.
        ButterKnife.bind(this, this);
        setOrientation(HORIZONTAL);
        setupAgreementViews();
    }

    /**
     * Colors are looked up on every call, not cached. The link color is text_color_1_night only
     * when loginStyle is set and nightMode is false, otherwise link_text_color. The body color is
     * account_privacy_color when nightMode is false, else text_color_2.
     */
    private TextColorListener colorListener = new TextColorListener() {
        @Override
        public int getLinkColor() {
            return SkinCompatResources.getColor(getContext(), loginStyle && !nightMode ? R.color.text_color_1_night : R.color.link_text_color);
        }

        @Override
        public int getTextColor() {
            if (!nightMode) {
                return SkinCompatResources.getColor(getContext(), R.color.account_privacy_color);
            } else {
                return SkinCompatResources.getColor(getContext(), R.color.text_color_2);
            }
        }
    };

    public interface TextColorListener {
        int getTextColor();

        int getLinkColor();
    }

    /**
     * Recreated on every setupAgreementViews call; applyAgreementText reads whichever instances
     * these fields hold when it runs.
     */
    UserAgreementSpan agreementSpan = null;
    PrivacyPolicySpan privacySpan = null;
    SecurityGuideSpan securitySpan = null;

    /**
     * Moves to the main thread because applyAgreementText writes to tvReadAgreed, and the
     * checkMainland callback is not assumed to arrive there.
     */
    private void applyTextAsync(String prefix, String userAgreement, String agreementConnectText, String securityGuide, String and, String userShareIntro, boolean mainland) {
        TaskExecutor.runOnMainThread(() -> applyAgreementText(mainland, prefix, userAgreement, agreementConnectText, securityGuide, and, userShareIntro));
    }

    private void applyAgreementText(boolean mainland, String prefix, String userAgreement, String agreementConnectText, String securityGuide, String and, String userShareIntro) {
        // The three-link text is used only when the mainland check is true and the SDK URL is set.
        // Example: with lengths prefix 6, userAgreement 6, connect text 1, securityGuide 6, and 1,
        // userShareIntro 8, the spans cover [6,12), [13,19) and [20,28).
        if (mainland && !TextUtils.isEmpty(CommonConst.WebUrlConfig.loginSdkUrl)) {
            agreementText = new SpannableString(prefix + userAgreement + agreementConnectText + securityGuide + and + userShareIntro + " ");
            agreementText.setSpan(agreementSpan, prefix.length(), prefix.length() + userAgreement.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            // The span placed over the security guide text is privacySpan, whose click opens
            // the login privacy policy URL.
            agreementText.setSpan(privacySpan, prefix.length() + userAgreement.length() + agreementConnectText.length(), prefix.length() + userAgreement.length() + agreementConnectText.length() + securityGuide.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            agreementText.setSpan(securitySpan, prefix.length() + userAgreement.length() + agreementConnectText.length() + securityGuide.length() + and.length(), prefix.length() + userAgreement.length() + agreementConnectText.length() + securityGuide.length() + and.length() + userShareIntro.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        } else {
            // Otherwise there are only two links: userAgreement, and after the and text,
            // securityGuide carrying privacySpan; securitySpan is left out.
            agreementText = new SpannableString(prefix + userAgreement + and + securityGuide + " ");
            agreementText.setSpan(agreementSpan, prefix.length(), prefix.length() + userAgreement.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            agreementText.setSpan(privacySpan, prefix.length() + userAgreement.length() + and.length(), prefix.length() + userAgreement.length() + and.length() + securityGuide.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        }
        tvReadAgreed.setText(agreementText);
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpans.
        tvReadAgreed.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Each span is static and reaches view colors only through colorListener, which the owning
     * view sets and clears. Clicking opens the agreement page in a webview, then reports behavior
     * 50002 with 4.
     */
    static class UserAgreementSpan extends ClickableSpan {

        TextColorListener colorListener;

        @Override
        public void onClick(@NonNull View view) {
            RouterTable.INSTANCE.openWebviewApi(CommonConst.WebUrlConfig.loginUserAgreementUrl, LBJsApi.class).navigate();
            LbTrackerManager.reportBehaviorDefault("50002", 4);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            if (colorListener != null) {
                ds.setColor(colorListener.getLinkColor());
            }
        }
    }

    /**
     * Opens the login privacy policy URL and reports behavior 50002 with 5.
     */
    static class PrivacyPolicySpan extends ClickableSpan {
        TextColorListener colorListener;

        @Override
        public void onClick(@NonNull View view) {
            RouterTable.INSTANCE.openWebviewApi(CommonConst.WebUrlConfig.loginPrivacyPolicyUrl, LBJsApi.class).navigate();
            LbTrackerManager.reportBehaviorDefault("50002", 5);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            if (colorListener != null) {
                ds.setColor(colorListener.getLinkColor());
            }

        }
    }

    /**
     * Opens the login SDK URL; unlike the other two spans it reports no 50002 behavior.
     */
    static class SecurityGuideSpan extends ClickableSpan {
        TextColorListener colorListener;

        @Override
        public void onClick(@NonNull View view) {
            RouterTable.INSTANCE.openWebviewApi(CommonConst.WebUrlConfig.loginSdkUrl, LBJsApi.class).navigate();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            if (colorListener != null) {
                ds.setColor(colorListener.getLinkColor());
            }
        }
    }

    /**
     * Runs at construction and again from setGetTextColorListener. Every run builds new spans,
     * starts a new mainland check, reinstalls all listeners and leaves the checkbox unchecked.
     */
    private void setupAgreementViews() {

        String prefix = getContext().getString(R.string.common_i_have_read_and_agreed);
        // Non-login styles keep their existing text color and checkbox drawable.
        if (loginStyle) {
            tvReadAgreed.setTextColor(colorListener.getTextColor());
            checkbox.setButtonDrawable(R.drawable.account_check_agree_night);
        }
        String userAgreement = getContext().getString(R.string.common_user_agreement);
        String agreementConnectText = getContext().getString(R.string.account_agreement_connect_text);
        String securityGuide = getContext().getString(R.string.common_security_guide);
        String and = getContext().getString(R.string.common_and);
        String userShareIntro = getContext().getString(R.string.common_user_sdk_share_info_intro);

        agreementSpan = new UserAgreementSpan();
        agreementSpan.colorListener = colorListener;

        privacySpan = new PrivacyPolicySpan();
        privacySpan.colorListener = colorListener;

        securitySpan = new SecurityGuideSpan();
        securitySpan.colorListener = colorListener;

        NetworkStateManager.getInstance().checkMainland(
                (b) -> applyTextAsync(prefix, userAgreement, agreementConnectText, securityGuide, and, userShareIntro, b)
        );
        // Behavior 6 is reported only on checking, while the click track runs in both directions.
        checkbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (checkListener != null) {
                checkListener.onCheckedChanged(buttonView, isChecked);
            }
            if (isChecked) {
                LbTrackerManager.reportBehaviorDefault("50002", 6);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
        });
        // Tapping either frame flips the checkbox, which in turn runs the listener above.
        flRead.setOnClickListener(v -> {
            checkbox.setChecked(!checkbox.isChecked());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        flCb.setOnClickListener(v -> {
            checkbox.setChecked(!checkbox.isChecked());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // The listener is already installed, so if the box was checked this call notifies
        // checkListener with false.
        checkbox.setChecked(false);

    }

    public CheckBox getCheckbox() {
        return checkbox;
    }

    public boolean isChecked() {
        return checkbox.isChecked();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (agreementSpan != null) {
            agreementSpan.colorListener = colorListener;
        }
        if (privacySpan != null) {
            privacySpan.colorListener = colorListener;
        }
        if (securitySpan != null) {
            securitySpan.colorListener = colorListener;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (agreementSpan != null) {
            agreementSpan.colorListener = null;
        }
        if (privacySpan != null) {
            privacySpan.colorListener = null;
        }
        if (securitySpan != null) {
            securitySpan.colorListener = null;
        }
    }

    public void setCheck(boolean isChecked) {
        checkbox.setChecked(isChecked);
    }

    /**
     * Replacing the listener rebuilds the text and spans through setupAgreementViews, which also
     * unchecks the box.
     */
    public void setGetTextColorListener(TextColorListener colorListener) {
        this.colorListener = colorListener;
        setupAgreementViews();
    }

    public void setOnCheckedChangeListener(AgreementCheckListener checkListener) {
        this.checkListener = checkListener;
    }

    public interface AgreementCheckListener {
        void onCheckedChanged(CompoundButton buttonView, boolean isChecked);
    }
}
