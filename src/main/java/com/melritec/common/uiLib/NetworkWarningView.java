/*
 * Shows a warning bar when the device has no network connection and hides it otherwise.
 * Connectivity is re-checked every 1.5 seconds by a runnable that reposts itself, and again on
 * network-state callbacks whose networkType is 0 while the view is attached. When a quote position
 * is set, the periodic check runs only while it equals MainTabHelper.currentTab; when it is empty,
 * every tick checks. Polling is cancelled when the window loses focus and restarted when it
 * regains it. Tapping the bar opens system settings, and every visibility change is forwarded to
 * an optional listener.
 */
package com.melritec.common.uiLib;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.melritec.common.R;
import com.melritec.common.manager.NetworkStateManager;
import com.melritec.common.manager.NetworkStateManager.NetStateListener;
import com.melritec.common.utils.MainTabHelper;
import com.melritec.core.uitls.NetworkUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import appcontext.AppContextHolder;

public class NetworkWarningView extends LinearLayout {
    TextView warningText;

    /**
     * 行情位置，为空时每次都刷新网络状态
     */
    private String quotePosition = "";

    public NetworkWarningView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    /**
     * Checks connectivity against the application context and sets the no-connection text each
     * time the bar is shown.
     */
    private void updateWarningState() {
        if (NetworkUtils.isNetworkAvailable(AppContextHolder.getAppContext())) {
            setVisibility(View.GONE);
        } else {
            warningText.setText(R.string.common_network_no_connection);
            setVisibility(View.VISIBLE);
        }
    }

    /**
     * Uses the view's own context and leaves the label text unchanged; only initView calls it.
     */
    private void updateVisibility() {
        setVisibility(NetworkUtils.isNetworkAvailable(getContext()) ? View.GONE : View.VISIBLE);
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.common_view_network_warning, this, true);
        warningText = findViewById(R.id.common_network_warning_text);
        updateVisibility();
        // A method reference is enough here because the click handler needs only the clicked view.
        setOnClickListener(this::onWarningClicked);
        // Polling starts at construction, before the view is attached or focused;
        // onWindowFocusChanged later restarts or cancels it.
        scheduleRefresh();
    }

    @SensorsDataInstrumented
    private void onWarningClicked(View v) {
        // Opens the general system settings screen, then reports the click to the analytics
        // auto-track helper.
        getContext().startActivity(new Intent(Settings.ACTION_SETTINGS));
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * The tick reschedules itself even when the tab check skips the refresh, so the loop keeps
     * running until refreshRunnable is removed.
     */
    private void onRefreshTick() {
        if (TextUtils.isEmpty(quotePosition)) {
            updateWarningState();
        } else {
            // 行情位置相同时，才触发行情的刷新
            if (TextUtils.equals(quotePosition, MainTabHelper.currentTab)) {
                updateWarningState();
            }
        }
        scheduleRefresh();
    }

    private void scheduleRefresh() {
        // Removing the pending runnable first keeps at most one refresh queued, so calls from
        // init, each tick and focus changes do not start parallel loops.
        removeCallbacks(refreshRunnable);
        postDelayed(refreshRunnable, 1500);
    }

    private Runnable refreshRunnable = this::onRefreshTick;

    /**
     * The callback ignores isConnected and re-reads the state through NetworkUtils, acting only
     * when networkType is 0.
     */
    private NetStateListener netStateListener = new NetStateListener() {

        @Override
        public void onNetStateChanged(boolean isConnected, int networkType) {
            if (networkType == 0) {
                onNetworkStateChanged(NetworkWarningView.this);
            }
        }
    };

    static void onNetworkStateChanged(NetworkWarningView view) {
        view.updateWarningState();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The listener is added on attach and removed on detach, so callbacks arrive only while
        // the view is in a window.
        NetworkStateManager.getInstance().addListener(netStateListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        NetworkStateManager.getInstance().removeListener(netStateListener);
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        // Polling follows window focus: it restarts with a fresh 1.5 second delay on gain and
        // stops on loss.
        if (hasWindowFocus) {
            scheduleRefresh();
        } else {
            removeCallbacks(refreshRunnable);
        }
    }

    /**
     * 设置当前的行情位置
     *
     * @param quotePosition 行情位置
     */
    public void setQuotePosition(String quotePosition) {
        // A null or empty value makes every tick refresh, because TextUtils.isEmpty treats both as
        // empty.
        this.quotePosition = quotePosition;
    }

    @Override
    public void setVisibility(int visibility) {
        // Routing all visibility changes through this override means that both update methods
        // notify the listener; during construction the listener is still null, so the first update
        // notifies nobody.
        super.setVisibility(visibility);
        if (visibilityChangeListener != null) {
            visibilityChangeListener.onVisibilityChanged(visibility);
        }
    }

    private VisibilityChangeListener visibilityChangeListener;

    public void setVisibilityChangeListener(VisibilityChangeListener visibilityChangeListener) {
        this.visibilityChangeListener = visibilityChangeListener;
    }

    public interface VisibilityChangeListener {
        void onVisibilityChanged(int visibility);
    }
}
