/*
 * A vertical layout that inflates one text view for a compliance statement, styled from XML
 * attributes and kept in step with the current account. The text comes from updateText. Fixed XML
 * text wins. Otherwise the view hides when the account service has no normalized id, and for the
 * standard type it formats that id into a string resource. While attached it is registered with
 * the account service for account switches, so each switch runs updateText again; detaching
 * unregisters it.
 */
package com.melritec.android.libui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melritec.android.libui.R;
import com.melritec.common.global.entity.CapitalAccountItem;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.core.uitls.DensityUtils;
import com.melritec.core.uitls.StringHelper2;

import common.view.widget.CapitalAccountSwitchListener;

import skin.support.content.res.SkinCompatResources;
import skin.support.widget.SkinCompatLinearLayout;

public class ComplianceView extends SkinCompatLinearLayout implements CapitalAccountSwitchListener {

    public static final int TYPE_STANDARD = 0;
    public static final int TYPE_SIMPLE = 1;
    public static final int TEXT_STYLE_NORMAL = 0;
    public static final int TEXT_STYLE_BOLD = 1;
    private final int complianceType;
    private final int complianceTextStyle;
    private final String complianceText;
    private final int complianceTextColorRes;
    private final float complianceTextSize;
    private final boolean complianceCenter;
    private final boolean complianceSloganVisible;
    TextView complianceTextView;

    /**
     * Field initializers run before the constructor body, so the service is ready when the
     * constructor calls updateText.
     */
    private final AccountService accountService = RouterTable.INSTANCE.openAccountService().build().navigation();


    public ComplianceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(LinearLayout.VERTICAL);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.common_view_compliance, this, true);
        complianceTextView = view.findViewById(R.id.tv_compliance);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ComplianceView);
        complianceType = a.getInt(R.styleable.ComplianceView_lbComplianceType, TYPE_STANDARD);
        complianceTextStyle = a.getInt(R.styleable.ComplianceView_lbComplianceTextStyle, TEXT_STYLE_NORMAL);
        complianceText = a.getString(R.styleable.ComplianceView_lbComplianceText);
        complianceTextColorRes = a.getResourceId(R.styleable.ComplianceView_lbComplianceTextColor, R.color.text_color_2);
        // The 12dp default is turned into pixels here, and the size is applied in px units below
        // so it is not scaled twice.
        complianceTextSize = a.getDimensionPixelSize(R.styleable.ComplianceView_lbComplianceTextSize, DensityUtils.dpToPx(12.0F));
        complianceCenter = a.getBoolean(R.styleable.ComplianceView_lbComplianceCenter, true);
        complianceSloganVisible = a.getBoolean(R.styleable.ComplianceView_lbComplianceSloganVisible, false);
        a.recycle();
        // This must follow the attribute reads because it depends on complianceText and
        // complianceType.
        updateText();
        if (complianceCenter) {
            complianceTextView.setGravity(Gravity.CENTER);
        }
        // The color is resolved through the skin resources once here; this code does not apply it
        // again on a later skin change.
        complianceTextView.setTextColor(SkinCompatResources.getColor(context, complianceTextColorRes));
        complianceTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, complianceTextSize);
    }

    public void updateText() {
        // Fixed text never changes visibility, so the text view keeps whatever visibility it had.
        if (!TextUtils.isEmpty(complianceText)) {
            complianceTextView.setText(complianceText);
        } else if (StringHelper2.isEmpty(accountService.getNormalizedId())) {
            // An empty id hides only the text view, not this layout.
            complianceTextView.setVisibility(GONE);
        } else {
            complianceTextView.setVisibility(VISIBLE);
            String text;
            switch (complianceType) {
                case TYPE_STANDARD:
                    text = String.format(getResources().getString(R.string.common_compliance_statement_format), accountService.getNormalizedId());
                    complianceTextView.setText(text);
                    break;
                // The simple type and any unknown value show the text view but set no text, so it
                // keeps its current text.
                case TYPE_SIMPLE:
                default:
                    break;
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registration is tied to attachment so a detached view gets no updates and is not held by
        // the service.
        accountService.addAccountSwitchListener(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        accountService.removeAccountSwitchListener(this);
    }

    @Override
    public void onCapitalAccountSwitch(CapitalAccountItem account) {
        // The passed account is not used; updateText reads the id again from the service.
        updateText();
    }


}
