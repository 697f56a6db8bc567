/*
 * Shows a checkbox beside a "read and agreed" sentence in which one or two document titles are
 * tappable links that open a web page through the router. Callers supply the titles and URLs
 * through one of the setAgreement* methods. Each of those methods calls updateAgreementView, which
 * rebuilds the spanned text, re-attaches the click listeners and sets the checkbox state. Taps on
 * either surrounding frame toggle the checkbox, and every state change is forwarded to the
 * optional CheckedChangeListener. Until a setter runs, the view shows only the inflated layout and
 * has no listeners attached.
 */
package com.melritec.common.uiLib;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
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

import com.melritec.common.R;
import com.melritec.common.R2;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.common.webview.LBJsApi;
import com.melritec.core.uitls.StringHelper2;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import skin.support.content.res.SkinCompatResources;
import skin.support.widget.SkinCompatLinearLayout;

public class CommonAgreementView extends SkinCompatLinearLayout {

    /**
     * Empty defaults keep the concatenation and length checks in updateAgreementView from seeing
     * null before any setter has run.
     */
    private String firstText = "";
    private String secondText = "";
    private String firstUrl;
    private String secondUrl;

    /**
     * Read at each checkbox change, so it can be set before or after the agreement texts.
     */
    private CheckedChangeListener checkedChangeListener;

    @BindView(R2.id.agree_checkbox)
    CheckBox checkbox;
    @BindView(R2.id.tv_read_agreed)
    TextView tvReadAgreed;
    @BindView(R2.id.fl_cb)
    FrameLayout flCb;
    @BindView(R2.id.fl_read)
    FrameLayout flRead;

    public CommonAgreementView(Context context) {
        this(context, null);
    }

    public CommonAgreementView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonAgreementView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater.from(getContext()).inflate(R.layout.common_layout_user_agreement, this, true);
        ButterKnife.bind(this, this);

        setOrientation(HORIZONTAL);
    }

    private void initView() {
        updateAgreementView(false);
    }

    /**
     * Builds agreedRead + firstText [+ and + secondText] and places the link spans at offsets
     * summed from the lengths of those pieces. For example, with a 6-char agreedRead, a 5-char
     * firstText, a 3-char and and a 7-char secondText, the first span covers [6, 11) and the
     * second covers [14, 21).
     */
    private void updateAgreementView(boolean isChecked) {
        String agreedRead = getContext().getString(R.string.common_i_have_read_and_agreed);
        AccountService service = RouterTable.INSTANCE.openAccountService().getProvider().get();
        // The checkbox drawable depends on the account service's dark-mode flag and is re-read on
        // every rebuild.
        checkbox.setButtonDrawable(service.isDarkMode() ? R.drawable.common_check_agree_night : R.drawable.common_check_agree);
        String and = getContext().getString(R.string.common_and);

        String agreementText = agreedRead + firstText;
        // The second title and its joining word are appended only when StringHelper2 does not
        // report secondText as empty.
        if (!StringHelper2.isEmpty(secondText)) {
            agreementText = agreementText.concat(and + secondText);
        }
        int faq1Start = 0;
        int faq1Length = firstText == null ? 0 : firstText.length();
        int faq2Start = 0;
        int faq2Length = secondText == null ? 0 : secondText.length();

        SpannableString mLiveAgreementString = new SpannableString(agreementText);
        // A zero-length title gets no span, so there is no tap target for it.
        if (faq1Length != 0) {
            mLiveAgreementString.setSpan(new ClickableSpan() {
                @Override
                @SensorsDataInstrumented
                public void onClick(@NonNull View view) {
                    if (!StringHelper2.isEmpty(firstUrl)) {
                        RouterTable.INSTANCE.openWebviewApi(firstUrl, LBJsApi.class).start();
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    // Setting only the color without calling the superclass leaves the link
                    // without the default underline; the color is read from the current skin on
                    // every redraw.
                    ds.setColor(SkinCompatResources.getColor(getContext(), R.color.link_text_color));
                }
            }, faq1Start + agreedRead.length(), faq1Start + agreedRead.length() + faq1Length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        if (faq2Length != 0) {
            mLiveAgreementString.setSpan(new ClickableSpan() {
                @Override
                @SensorsDataInstrumented
                public void onClick(@NonNull View view) {
                    if (!StringHelper2.isEmpty(secondUrl)) {
                        RouterTable.INSTANCE.openWebviewApi(secondUrl, LBJsApi.class).start();
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setColor(SkinCompatResources.getColor(getContext(), R.color.link_text_color));
                }
            }, faq1Start + agreedRead.length() + faq1Length + and.length() + faq2Start, faq1Start + agreedRead.length() + faq1Length + and.length() + faq2Start + faq2Length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        tvReadAgreed.setText(mLiveAgreementString);
        // Without a link-aware movement method the TextView would not route taps to the
        // ClickableSpans.
        tvReadAgreed.setMovementMethod(ParentClickLinkMovementMethod.getSharedInstance());

        // Listeners are reassigned on every rebuild, so each replaces the previous one instead of
        // adding another.
        checkbox.setOnCheckedChangeListener((buttonView, isChecked1) -> {
            onCheckboxChanged(buttonView, isChecked1);
        });
        flRead.setOnClickListener(this::onReadClick);
        flCb.setOnClickListener(this::onCheckboxAreaClick);
        // Runs after the listener is attached, so when the requested state differs from the
        // current one the CheckedChangeListener is notified during the rebuild.
        checkbox.setChecked(isChecked);
    }

    @SensorsDataInstrumented
    private void onCheckboxChanged(CompoundButton buttonView, boolean isChecked) {
        if (checkedChangeListener != null) {
            checkedChangeListener.onCheckedChanged(buttonView, isChecked);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
    }

    @SensorsDataInstrumented
    private void onReadClick(View view) {
        // Toggling goes through setChecked, so it reaches onCheckboxChanged and the external
        // listener just as a direct tap on the box does.
        checkbox.setChecked(!checkbox.isChecked());
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onCheckboxAreaClick(View view) {
        checkbox.setChecked(!checkbox.isChecked());
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public boolean isChecked() {
        return checkbox.isChecked();
    }

    /**
     * Keeps any secondText and secondUrl from an earlier call and resets the box to unchecked.
     */
    public void setAgreementUrl(String mFirstText, String mFirstUrl) {
        firstText = mFirstText;
        firstUrl = mFirstUrl;
        updateAgreementView(false);
    }

    /**
     * Replaces both title and URL pairs and resets the box to unchecked through initView.
     */
    public void setAgreementTexts(String mFirstText, String mFirstUrl, String mSecondText, String mSecondUrl) {
        firstText = mFirstText;
        secondText = mSecondText;
        firstUrl = mFirstUrl;
        secondUrl = mSecondUrl;
        initView();
    }

    /**
     * Same as setAgreementUrl, except that the caller chooses the resulting check state.
     */
    public void setAgreementUrlChecked(String mFirstText, String mFirstUrl, boolean check) {
        firstText = mFirstText;
        firstUrl = mFirstUrl;
        updateAgreementView(check);
    }


    /**
     * As with any CompoundButton, the listener fires only if this actually changes the state.
     */
    public void setCheck(boolean check) {
        checkbox.setChecked(check);
    }

    public void setOnCheckedChangeListener(CheckedChangeListener listener) {
        this.checkedChangeListener = listener;
    }

    public interface CheckedChangeListener {

        void onCheckedChanged(CompoundButton buttonView, boolean check);
    }
}
