/*
 * Shows a full-area error state with an image, an optional title, a message and a retry button,
 * and stays hidden until a show method is called. Every show variant funnels into showErrorDetail,
 * which makes the view visible and fills each child with the given value or a default resource.
 * Button colours are kept as resource ids so applySkin can resolve them again when the skin or
 * night mode changes. Pressing the button hides the view and then hands control to the registered
 * ErrorClickListener.
 */
package com.melritec.common.uiLib;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;

import com.melritec.common.R;
import com.melritec.common.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import global.longbridge.libpierui.button.RoundButton;

import skin.support.SkinCompatManager;
import skin.support.content.res.SkinCompatResources;
import skin.support.widget.SkinCompatLinearLayout;

public class DataErrorView extends SkinCompatLinearLayout {

    private RoundButton commonButton;
    private final Context context;
    private ImageView emptyImageView;
    private TextView emptyTextView;
    private ErrorClickListener refreshListener;
    /**
     * Message stored by setContentTxt; when non-empty it takes precedence over the msg argument of
     * every later show call.
     */
    private String contentTxt;
    private TextView titleTextView;
    /**
     * Colour resource ids chosen by setRbBgColor and setRbTextColor; 0 means none was chosen, and
     * applySkin then falls back to its defaults.
     */
    private int rbBgColor;
    private int rbTextColor;

    public DataErrorView(Context context) {
        this(context, null);
    }

    @Override
    public void applySkin() {
        super.applySkin();
        setBackgroundColor(SkinCompatResources.getColor(context, R.color.common_color_main_bg));
        if (rbTextColor == 0) {
            // With no custom text colour the text contrasts with the default background: black in
            // night mode, white otherwise.
            commonButton.setTextColor(SkinCompatManager.getInstance().isNightMode() ? Color.BLACK : Color.WHITE);
        } else {
            commonButton.setTextColor(SkinCompatResources.getColor(getContext(), rbTextColor));
        }
        if(rbBgColor == 0) {
            commonButton.setBgColorRes(R.color.text_color_1);
        } else {
            commonButton.setBgColorRes(rbBgColor);
        }
    }

    public void showDefaultError() {
        showErrorMessage(true, null, null, true);
    }

    public RoundButton getDataCommonRb() {
        return commonButton;
    }

    public ImageView getDataEmptyIv() {
        return emptyImageView;
    }

    public TextView getDataEmptyTv() {
        return emptyTextView;
    }

    /**
     * Replaces only the image: the title row is hidden, the message uses its default or
     * contentTxt, and the button is shown.
     */
    public void showImageError(int drawableId) {
        showErrorDetail(false, null, null, true, drawableId);
    }

    public void showErrorState(boolean showTV) {
        showErrorMessage(showTV, null, null, true);
    }

    /**
     * showTitle only toggles the title row.
     */
    public void showErrorMessage(boolean showTitle, String title, String msg, boolean showRb) {
        showErrorDetail(showTitle, title, msg, showRb, 0);
    }

    public void showErrorDetail(boolean showTitle, String title, String msg, boolean showRb, int drawableId) {
        setVisibility(VISIBLE);
        titleTextView.setVisibility(showTitle ? VISIBLE : GONE);
        // A drawableId of 0 selects the default no-network image; the id goes through the skin
        // resolver so a skinned variant can be used.
        emptyImageView.setImageResource(
                SkinCompatResources.getTargetResId(context, drawableId == 0 ? R.mipmap.common_no_net : drawableId));
        titleTextView.setText(TextUtils.isEmpty(title) ? context.getString(R.string.common_net_error) : title);
        // contentTxt wins over msg; with neither set, the default no-network string is shown.
        if (TextUtils.isEmpty(contentTxt)) {
            emptyTextView.setText(TextUtils.isEmpty(msg) ? context.getString(R.string.common_no_network) : msg);
        } else {
            emptyTextView.setText(contentTxt);
        }
        commonButton.setVisibility(showRb ? VISIBLE : GONE);
        // Clears any click listener on the container itself, so only the button can trigger a
        // retry.
        setOnClickListener(null);
    }

    public void setContentTxt(String txt){
        contentTxt = txt;
        emptyTextView.setText(txt);
    }

    public void setOnErrorClickListener(ErrorClickListener errorClickListener) {
        this.refreshListener = errorClickListener;
    }

    public DataErrorView(Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
        this.context = context;
        // The layout is inflated into this view, so the lookups below search its own children.
        LayoutInflater.from(context).inflate(R.layout.common_view_list_data_empty, this, true);
        emptyImageView = (ImageView) findViewById(R.id.common_iv_data_empty);
        emptyTextView = (TextView) findViewById(R.id.common_tv_data_empty);
        titleTextView = (TextView) findViewById(R.id.common_tv_data_title);
        commonButton = (RoundButton) findViewById(R.id.common_rb);
        commonButton.setOnClickListener(retryClickListener);
        setGravity(Gravity.CENTER);
        setOrientation(LinearLayout.VERTICAL);
        applySkin();
        // Colours are applied once here; the view then stays hidden until a show method makes it
        // visible.
        setVisibility(View.GONE);
    }

    public interface ErrorClickListener {
        void onRefresh();
    }

    private final OnClickListener retryClickListener = new OnClickListener() {
        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            // Without a listener the click is still tracked, but the view stays visible.
            if (DataErrorView.this.refreshListener == null) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // Hiding happens before onRefresh, so a listener that shows an error again right away
            // leaves the view visible.
            setVisibility(GONE);
            DataErrorView.this.refreshListener.onRefresh();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    public void setRbBgColor(@ColorRes int color) {
        this.rbBgColor = color;
        // Applied right away and also stored, so applySkin keeps this colour after a skin change.
        commonButton.setBgColorRes(color);
    }

    public void setRbTextColor(@ColorRes int color) {
        this.rbTextColor = color;
        commonButton.setTextColorResId(color);
    }
}
