/*
 * Base linear layout for feature modules that records tracking data at construction and reports an
 * exposure event when shown. The constructor asks the subclass whether it is trackable and, if so,
 * tags the view with a creation timestamp and a parameter map built from getModuleName and the
 * market argument. trackShow later sends the exposure through LbTrackerManager once the view is
 * actually on screen, and the showed flag limits this to one report. The other flags are set by
 * callers or by window detach and are only read back here.
 */
package com.melritec.market.mvvm.ui.baseview;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.ArrayMap;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.melritec.common.tracker.LbTrackerManager;

import java.util.HashMap;
import java.util.Map;

import skin.support.widget.SkinCompatLinearLayout;

public abstract class BaseFeatureView extends SkinCompatLinearLayout {
    /**
     * Set only through setArguments; both tracking paths read the market string from it.
     */
    private Bundle arguments;
    private boolean visible;
    /**
     * Guards trackShow so exposure is reported once; callers can clear it with setShowed(false) to
     * allow another report.
     */
    private boolean showed;
    /**
     * Becomes true on window detach and is never cleared in this class.
     */
    private boolean detached;

    public BaseFeatureView(Context context) {
        this(context, null, 0);
    }

    public BaseFeatureView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseFeatureView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Runs inside the base constructor, so subclass overrides of isTrackable and getModuleName
        // execute before the subclass's own field initializers and constructor body.
        trackPageExposure();
    }

    public abstract String getModuleName();

    public abstract boolean isTrackable();


    private void trackPageExposure() {
        if (!isTrackable()) {
            return;
        }
        // Stores the construction time in milliseconds, as a string, under its own tag key.
        setTag(-9002, String.valueOf(System.currentTimeMillis()));

        Map<String, Object> trackMap = new HashMap<>();
        trackMap.put("pageName", "70013");
        String controlId = "8";
        trackMap.put("control_id", controlId);
        String controlValue = getModuleName();
        trackMap.put("control_value", controlValue);
        // Unless a subclass override has already called setArguments, arguments is still null
        // during construction, so market becomes the empty string.
        String market = arguments != null ? arguments.getString("market") : "";
        ArrayMap<String, String> controlValueExtMap = new ArrayMap<>();
        controlValueExtMap.put("market", market);
        // The market map built above is stored under this key.
        trackMap.put("control_value_ext", controlValueExtMap);
        // The map is only attached to the view here; nothing in this class sends it.
        setTag(-9001, trackMap);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        detached = true;
    }

    /**
     * Empty hook, like onHide, loadData and onReload; nothing in this class calls any of them.
     */
    public void onShow() {

    }

    public void onHide() {

    }

    public Bundle getArguments() {
        return arguments;
    }

    /**
     * view detach后是否被销毁
     */
    public boolean isDetached() {
        return detached;
    }

    public void loadData() {
    }

    public boolean isShowed() {
        return showed;
    }

    /**
     * Returns whatever setVisible last stored, independent of getVisibility().
     */
    public boolean isVisibleState() {
        return visible;
    }

    public void onReload() {

    }

    public void trackShow() {
        // All four checks must pass: trackable, not yet reported, VISIBLE, and getLocalVisibleRect
        // true, meaning part of the view is unclipped on screen. A VISIBLE view scrolled fully off
        // screen fails the last check and can report on a later call.
        if (isTrackable() && !showed && this.getVisibility() == View.VISIBLE && this.getLocalVisibleRect(new Rect())) {
            // Set before reporting so a repeated call cannot send a second event.
            showed = true;
            String pageName = "70013";
            int controlId = 8;
            String controlValue = getModuleName();
            // Read at call time, so unlike the constructor path this picks up arguments set after
            // construction.
            String market = arguments != null ? arguments.getString("market") : "";
            ArrayMap<String, String> controlValueExtMap = new ArrayMap<>();
            controlValueExtMap.put("market", market);
            LbTrackerManager.reportExposureExt(pageName, controlId, controlValue, controlValueExtMap);
        }
    }

    public void setArguments(Bundle arguments) {
        this.arguments = arguments;
    }

    public void setShowed(boolean showed) {
        this.showed = showed;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }
}
