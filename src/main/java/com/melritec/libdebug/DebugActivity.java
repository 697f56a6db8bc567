/*
 * Shows a debug menu whose rows open diagnostic tools. ButterKnife binds the web-view debug row
 * and routes clicks on nine row ids to onViewClicked, which dispatches by id to dialogs, other
 * activities, routes and the remote log manager. The open-account row starts a scan. Its result
 * comes back through onActivityResult and opens a web view with LBJsApi.
 */
package com.melritec.libdebug;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melritec.android.libui.item.CommonListItemView;
import com.melritec.common.base.FBaseActivity;
import com.melritec.common.debug.ScanActivity;
import com.melritec.common.router.RouterTable;
import com.melritec.common.utils.ChannelConfig;
import com.melritec.common.utils.ToastUtils;
import com.melritec.common.webview.LBJsApi;
import com.melritec.core.uitls.FileUtils;
import com.melritec.libdebug.remote.RemoteLogManager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.io.File;

import wendu.dsbridge.DWebView;

public class DebugActivity extends FBaseActivity {

    @BindView(R.id.btn_web_view_debug)
    CommonListItemView btnWebViewDebug;
    /**
     * Shared by ScanActivity.start and onActivityResult to recognise the scan result.
     */
    private static final int REQUEST_CODE_SCAN = 0xff;

    private void openCrashLogs() {
        // Without mounted external storage the method returns and nothing opens.
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            return;
        }
        File root = new File(FileUtils.getLogDir());
        // mkdirs creates the log directory together with any missing parents.
        if (!root.exists()) {
            root.mkdirs();
        }

        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        // The picker is not pointed at the log directory or its parent; it opens where it chooses.
        intent.setType("text/plain");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        // A null title lets the chooser use its default heading.
        startActivity(Intent.createChooser(intent, null));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.debug_activity_debug;
    }

    @Override
    protected void initParams() {

    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only a successful scan that returned data is handled; its "result" extra is passed as
        // the web view's JSON argument. super runs afterwards for every result.
        if (requestCode == REQUEST_CODE_SCAN && resultCode == RESULT_OK && data != null) {
            String json = data.getStringExtra("result");
            RouterTable.INSTANCE.openWebviewApi(json, LBJsApi.class).navigate();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Before this call btnWebViewDebug is null and no row click reaches onViewClicked.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.btn_member_info, R.id.btn_web_view_url, R.id.btn_web_view_debug, R.id.btn_web_view_open_account, R.id.btn_router, R.id.btn_debug_remote, R.id.btn_clear_aws_cache, R.id.btn_debug_remote_close, R.id.btn_crash_log})
    public void onViewClicked(View view) {
        int viewId = view.getId();
        if (viewId == R.id.btn_router) {
            DebugDialogFragment.newInstance().show(getSupportFragmentManager());
        } else if (viewId == R.id.btn_web_view_url) {
            // The change-host page opens only for an unknown channel; in any other channel the
            // click does nothing.
            if (ChannelConfig.isUnknownChannel()) {
                RouterTable.INSTANCE.openChangeHost().navigate();
            }
        } else if (viewId == R.id.btn_web_view_debug) {
            // The click only installs a listener on the row's switch; that listener turns on
            // WebView contents debugging when the switch is later toggled.
            btnWebViewDebug.getSwitch().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @SensorsDataInstrumented
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    DWebView.setWebContentsDebuggingEnabled(true);
                    SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
                }
            });
        } else if (viewId == R.id.btn_web_view_open_account) {
            ScanActivity.start(DebugActivity.this, REQUEST_CODE_SCAN, true);
        } else if (viewId == R.id.btn_crash_log) {
            openCrashLogs();
        } else if (viewId == R.id.btn_debug_remote) {
            startActivity(new Intent(this, NetTraceActivity.class));
        } else if (viewId == R.id.btn_debug_remote_close) {
            RemoteLogManager.getInstance().restoreLastLog();
        } else if (viewId == R.id.btn_member_info) {
            MemberInfoDialog.newInstance().show(getSupportFragmentManager());
        } else if (viewId == R.id.btn_clear_aws_cache) {
            ToastUtils.showNoticeToast("1", "xx", "xx", "xxx", null);
        }
    }

}
