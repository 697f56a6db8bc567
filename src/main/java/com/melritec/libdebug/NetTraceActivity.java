/*
 * Runs a network diagnosis screen. The test button starts NetDiagnosisManager with a listener that
 * appends every log chunk to logBuilder and changes the progress message when a chunk contains one
 * of several fixed marker phrases. When the traceroute marker arrives, startTime is stamped and a
 * one-second RxJava interval starts. The first tick more than 15 seconds later stops the diagnosis
 * and closes the progress dialog. The title bar's right button uploads the collected log, and
 * onDestroy stops everything and uploads any log still held.
 */
package com.melritec.libdebug;

import android.os.Handler;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.melritec.common.base.FBaseActivity;
import com.melritec.common.tracker.NetworkTraceManager;
import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.common.webview.UrlTracker;
import com.melritec.core.uitls.LogUtils2;
import com.melritec.core.uitls.stutusbar.QMUIStatusBarHelper;
import com.melritec.core.uitls.systemui.SystemUiUtils;
import com.melritec.libdebug.debug.net.NetDiagnosisManager;
import com.melritec.libdebug.debug.net.netease.LDNetDiagnoService.ITraceListener;
import com.melritec.libdebug.remote.RemoteLogManager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * Description：访问网络诊断
 */
@Deprecated
public final class NetTraceActivity extends FBaseActivity {
    /**
     * Collects every chunk the diagnosis listener delivers. It is replaced rather than cleared
     * when a new run starts or an upload fails, so the emptiness checks in the upload button and
     * in onDestroy see only the current run's text.
     */
    private StringBuilder logBuilder = new StringBuilder();
    /**
     * Wall-clock milliseconds taken when the traceroute marker appears; onTimerTick measures the
     * 15 second limit from this value.
     */
    private long startTime;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_trace_net;
    }

    @Override
    protected void initParams() {

    }

    @Override
    protected void initViews() {
        SystemUiUtils.adjustSystemUi(rootView.getChildAt(0), true);
        CustomTitleBar titleBar = findViewById(R.id.title_bar);
        // Pads the title bar by the status bar height so its content sits below the status bar.
        titleBar.setPadding(0, QMUIStatusBarHelper.getStatusBarHeight(this), 0, 0);
        titleBar.getTitleBarRightBtn().setOnClickListener(v -> {
            String log = logBuilder.toString();
            // Nothing has been collected yet, so the click is only tracked and no upload is made.
            if (TextUtils.isEmpty(log)) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // Sends the collected log with true as the third argument. Success only stops the
            // diagnosis, while failure also drops the log, so the upload in onDestroy then skips
            // it.
            RemoteLogManager.getInstance().uploadLog(
                    log,
                    this,
                    true,
                    new RemoteLogManager.UploadCallback() {
                        @Override
                        public void onSuccess() {
                            NetDiagnosisManager.INSTANCE.stop();
                        }

                        @Override
                        public void onFailure() {
                            logBuilder = new StringBuilder();
                            NetDiagnosisManager.INSTANCE.stop();
                        }
                    });
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        findViewById(R.id.tv_test).setOnClickListener(v -> {
            // A fresh builder, plus a stop before start, makes each tap a new run whose log holds
            // only its own chunks.
            logBuilder = new StringBuilder();
            showProgress(getString(R.string.common_net_check) + "...");
            NetDiagnosisManager.INSTANCE.stop();
            NetDiagnosisManager.INSTANCE.start(new ITraceListener() {
                @Override
                public void getLog(@NonNull String log, boolean serverFail) {
                    logBuilder.append(log);
                    // The marker checks are independent, so a chunk that contains several markers
                    // updates the message several times and the last match stays shown.
                    if (log.contains("ISOCountryCode:")) {
                        updateProgressMsg(getString(R.string.common_check_dns));
                    }

                    if (log.contains("开始TCP连接测试")) {
                        updateProgressMsg(getString(R.string.common_check_net));
                    }

                    if (log.contains("开始ping...")) {
                        updateProgressMsg(getString(R.string.common_delay_testing_underway));
                    }

                    if (log.contains("ping_count")) {
                        // The tag is removed and whatever text remains is appended to the schedule
                        // label; for example, a chunk "ping_count 3" would show the label followed
                        // by " 3".
                        updateProgressMsg(getString(R.string.common_delay_test_schedule) + log.replace("ping_count", ""));
                    }

                    if (log.contains("_ping的返回速度...")) {
                        updateProgressMsg(getString(R.string.common_basic_connection_testing_underway));
                    }

                    if (log.contains("开始测试常见慢请求的请求速度...")) {
                        updateProgressMsg(getString(R.string.common_connection_testing_underway));
                    }

                    if (log.contains("开始traceroute...")) {
                        // startTime is set before the timer starts so the first tick already
                        // measures from this traceroute.
                        startTime = System.currentTimeMillis();
                        scheduleTimer();
                        updateProgressMsg(getString(R.string.common_checking_traceroute));
                    }
                    LogUtils2.i("NetTraceActivity：", log);
                }
            });
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        findViewById(R.id.tv_web_test).setOnClickListener(v -> {
            UrlTracker.openInBrowser(this, "http://detect.diagnosis.example/");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    private Disposable timerDisposable;

    // Ticks every second once traceroute starts; ends the check after 15 seconds
    private void scheduleTimer() {
        // Disposing any earlier interval first means a repeated traceroute marker restarts the
        // countdown instead of running two timers.
        if (timerDisposable != null) {
            timerDisposable.dispose();
        }
        // Ticks are emitted on an io thread but observed on the main thread, so onTimerTick can
        // update the progress dialog.
        timerDisposable = Observable.interval(1L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onTimerTick);
    }

    /**
     * Example: traceroute begins at time T, and the ticks near T+1000 through T+15000 do nothing.
     * The first tick whose elapsed time exceeds 15000 ms stops the diagnosis, shows the completion
     * text and disposes the timer.
     */
    private void onTimerTick(Long aLong) throws Exception {
        if (System.currentTimeMillis() - startTime > 15 * 1000) {
            NetDiagnosisManager.INSTANCE.stop();
            updateProgressMsg(getString(R.string.common_test_complete));
            // The no-argument Handler uses the main looper here because ticks arrive on the main
            // thread. This keeps the completion message on screen for 500 ms before the dialog
            // closes.
            new Handler().postDelayed(this::dismissProgressDelayed, 500);
            timerDisposable.dispose();
        }
    }

    private void dismissProgressDelayed() {
        dismissProgress();
    }

    @Override
    protected void setFitsSystemWindows() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The diagnosis and the countdown are stopped here so that they end together with the
        // screen.
        NetDiagnosisManager.INSTANCE.stop();
        if (timerDisposable != null) {
            timerDisposable.dispose();
        }
        // A remaining log is sent with false and no callback. Only in that case are the shared
        // NetworkTraceManager check flag and trace state reset.
        if (!TextUtils.isEmpty(logBuilder.toString())) {
            RemoteLogManager.getInstance().uploadLog(logBuilder.toString(), NetTraceActivity.this, false, null);
            NetworkTraceManager.INSTANCE.isNeedCheck = false;
            NetworkTraceManager.INSTANCE.clearTraceCheck();
        }
    }
}
