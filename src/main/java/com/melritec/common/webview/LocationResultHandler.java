/*
 * Turns location lookup events into replies for one JS bridge request. A received location goes
 * back as a success JSON object with string coordinates. Permission denial, timeout and a user
 * cancel are reported as failures with string codes. When location is unavailable, a dialog offers
 * to open the system location settings or to cancel. Opening settings sends no reply through the
 * handler here.
 */
package com.melritec.common.webview;

import android.content.Intent;
import android.location.Location;
import android.provider.Settings;
import android.view.View;

import androidx.annotation.NonNull;

import com.melritec.common.R;
import com.melritec.common.uiLib.dialog.CommonDialog;
import com.melritec.common.utils.LocationUtil;
import com.melritec.common.utils.ToastUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import org.json.JSONException;
import org.json.JSONObject;

import wendu.dsbridge.CompletionHandler;

class LocationResultHandler implements LocationUtil.LbLocationListener {
    final LBJsApi jsApi;
    final CompletionHandler handler;

    LocationResultHandler(LBJsApi jsApi, CompletionHandler handler) {
        this.jsApi = jsApi;
        this.handler = handler;
    }

    /**
     * Updates are ignored; only onLocationReceived answers the page with a location.
     */
    @Override
    public void onLocationChanged(@NonNull Location location) {

    }

    @Override
    public void onUnavailable() {
        CommonDialog commonDialog = CommonDialog.create("", jsApi.mActivity.getString(R.string.common_tip_location_fail_not_enabled));
        commonDialog.setRightBtn(R.string.common_ok, v -> onEnableLocationClick(commonDialog, v));
        commonDialog.setLeftBtn(R.string.comm_cancel, v -> onCancelLocationClick(handler, v));
        commonDialog.show(jsApi.mActivity);
    }

    @SensorsDataInstrumented
    private void onEnableLocationClick(CommonDialog commonDialog, View v) {
        commonDialog.dismissAllowingStateLoss();
        Intent intent = new Intent().setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // The dialog is dismissed before settings open, and a failure to start the settings screen
        // is swallowed, so no error reaches the page.
        try {
            jsApi.mActivity.startActivity(intent);
        } catch (Throwable ignore) {
        }
        // The click is tracked whether or not the settings screen opened.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onCancelLocationClick(CompletionHandler handler, View v) {
        // Only the cancel button answers the page, with the code "location_user_cancel".
        jsApi.handlerFail(handler, "location_user_cancel");
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onPermissionDenied() {
        // The toast is shown before the failure reply is sent.
        ToastUtils.showDToastRes(R.string.permission_denied_location_tips);
        jsApi.handlerFail(handler, "no_location_permission");

    }

    @Override
    public void onLocationReceived(Location location, String gpsType) {
        JSONObject jsonObject = new JSONObject();
        try {
            // Coordinates are sent as strings; for example, a longitude of 116.4 becomes "116.4".
            // They are tagged as system-provided WGS84.
            jsonObject.put("longitude", "" + location.getLongitude());
            jsonObject.put("latitude", "" + location.getLatitude());
            jsonObject.put("provider", "system");
            jsonObject.put("coordinate", "WGS84");
            jsonObject.put("gps_type", gpsType);
        } catch (JSONException e) {
            // If a put fails, the partly filled object is still sent as a success.
            e.printStackTrace();
        }
        jsApi.handlerObjectSuccess(handler, jsonObject);
    }

    @Override
    public void onTimeout() {
        ToastUtils.showDToastRes(R.string.common_tip_location_fail);
        jsApi.handlerFail(handler, "location_timeout");
    }

}
