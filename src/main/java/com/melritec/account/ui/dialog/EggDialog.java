/*
 * Shows a diagnostics dialog that lists app, account and network values and exposes debug
 * switches. create stores the title in the arguments. preInit reads the title back and rebuilds
 * infoItems from the package manager, the HTTP and websocket managers and two routed services.
 * onViewCreated then binds the layout views, turns each item into a tap-to-copy row and wires each
 * switch to its AppPreferences flag, so rows appear only if preInit filled infoItems first.
 * Environment and channel checks hide many controls in production and non-debug packages.
 */
package com.melritec.account.ui.dialog;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melritec.account.AccountManager;
import com.melritec.account.R;
import com.melritec.account.R2;
import com.melritec.account.ui.floatwindow.SensorPrintFloatWindow;
import com.melritec.android.libui.checkbox.SilentCheckBox;
import com.melritec.common.certificate.CertificateManager2;
import com.melritec.common.global.constant.CommonConst;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.common.router.service.ISingularService;
import com.melritec.common.uiLib.dialog.BaseDialog;
import com.melritec.common.utils.ChannelConfig;
import com.melritec.common.utils.PushUtils;
import com.melritec.common.utils.ToastUtils;
import com.melritec.common.webview.offlinepkg.DebugSwitches;
import com.melritec.common.webview.offlinepkg.OfflinePackageManager;
import com.melritec.common.webview.UrlTracker;
import com.melritec.common.ws.WSManager;
import com.melritec.common.ws.WSQuoteManager;
import com.melritec.core.network.HttpManager;
import com.melritec.core.uitls.ActivityUtils;
import com.melritec.core.uitls.DeviceUtils;
import com.melritec.core.uitls.StringHelper2;
import com.melritec.core.uitls.json.FastJsonSwitch;
import com.melritec.libdebug.DataMockActivity;
import com.melritec.performance.utils.MemoryUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.account.AppPreferences;
import appcontext.AppContextHolder;

import java.util.ArrayList;
import java.util.List;

import uniffi.engine_uniffi.Engine_uniffiKt;

public class EggDialog extends BaseDialog {
	private String title;
	private boolean started = false;
	/**
	 * Rows shown in the dialog. preInit rebuilds this list and onViewCreated reads it once to
	 * build the views.
	 */
	private List<InfoItem> infoItems = new ArrayList<>();

	@BindView(R2.id.fps_viewer)
	SilentCheckBox checkBoxFps;
	@BindView(R2.id.ll_content)
	LinearLayout llContent;
	@BindView(R2.id.ssl_viewer)
	SilentCheckBox checkBoxSSL;
	@BindView(R2.id.sensor_data_viewer)
	SilentCheckBox sensorDataOpen;
	@BindView(R2.id.offline_package_viewer)
	SilentCheckBox offlinePackageOpen;
	@BindView(R2.id.quote_ws_proxy)
	SilentCheckBox quoteWSProxy;
	@BindView(R2.id.quote_ws_mock_proxy)
	SilentCheckBox quoteWsMockProxy;
	@BindView(R2.id.profiler_enable)
	SilentCheckBox profilerEnable;
	@BindView(R2.id.profiler_layout_enable)
	SilentCheckBox profiler_layout_enable;
	@BindView(R2.id.tv_rainbow)
	TextView tvRainbow;
	@BindView(R2.id.tv_router_manager)
	TextView tvRouterManager;
	@BindView(R2.id.btn_git_info)
	TextView tvGitInfo;
	@BindView(R2.id.btn_page_config)
	TextView tvDetailPageConfig;
	@BindView(R2.id.tv_data_mock)
	TextView tvDataMock;
	@BindView(R2.id.btn_dump_memory)
	Button btnDumpMemory;
	@BindView(R2.id.app_start_up_log)
	SilentCheckBox checkBoxAppStartUpLog;
	/**
	 * Holds the port as text, which is saved only when the keyboard's Done action fires.
	 */
	@BindView(R2.id.profiler_edit_port)
	EditText mProfilerEditPort;

	/**
	 * Leaves title unchanged, and so null on a fresh instance, when no arguments were set.
	 */
	private void loadTitleFromArguments() {
		if (getArguments() != null) {
			title = getArguments().getString("title");
		}
	}

	/**
	 * Passes the title through the fragment arguments, which the framework restores when it
	 * recreates the dialog.
	 */
	public static EggDialog create(String title) {
		EggDialog dialog = new EggDialog();
		Bundle args = new Bundle();
		args.putString("title", title);
		dialog.setArguments(args);
		return dialog;
	}

	@Override
	protected int getContentLayoutResId() {
		return R.layout.account_dialog_egg;
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Must run before any bound view field below is touched, because those fields are null
		// until then.
		ButterKnife.bind(this, view);
		LayoutInflater inflater = LayoutInflater.from(getContext());
		for (InfoItem info : infoItems) {
			// Inflated with no parent, so the row's root layout attributes are ignored and addView
			// gives it the container's default params.
			TextView item = (TextView) inflater.inflate(R.layout.account_dialog_egg_item, null);
			// An item labelled appId shows as "appId: " followed by the package name, but tapping
			// copies only the value part.
			item.setText(info.label + ": " + info.value);
			item.setOnClickListener(v1 -> {
				StringHelper2.copyText(getActivity(), info.value);
				ToastUtils.showToast(R.string.common_tip_copied);
				SensorsDataAutoTrackHelper.trackViewOnClick(v1);
			});
			llContent.addView(item);
		}
		// The stored state is applied before the listener is attached, so restoring it triggers no
		// preference write and no click tracking.
		checkBoxSSL.setCheckedSilent(CertificateManager2.INSTANCE.isEnabled());
		checkBoxSSL.setOnCheckedChangeListener((buttonView, isChecked) -> {
			CertificateManager2.INSTANCE.setEnabled(checkBoxSSL.isChecked());
			SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
		});
		sensorDataOpen.setCheckedSilent(AppPreferences.isSensorDataPrint());
		sensorDataOpen.setOnCheckedChangeListener((buttonView, isChecked) -> {
			AppPreferences.setSensorDataPrint(isChecked);
			if (getActivity() != null) {
				// The float window is shown whichever way the switch is toggled, and only the
				// stored flag records the new state.
				SensorPrintFloatWindow.INSTANCE.showFloat(getActivity(), "SensorDataPrint");
			}
			SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
		});
		offlinePackageOpen.setCheckedSilent(AppPreferences.isOfflineDataPrint());
		offlinePackageOpen.setOnCheckedChangeListener((buttonView, isChecked) -> {
			AppPreferences.setOfflineDataPrint(isChecked);
			if (getActivity() != null) {
				DebugSwitches.INSTANCE.showFloat(getActivity(), "OfflinePackagePrint");
			}
			SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
		});

		quoteWSProxy.setCheckedSilent(AppPreferences.isQuoteWsProxy());
		quoteWSProxy.setOnCheckedChangeListener((buttonView, isChecked) -> {
			AppPreferences.setQuoteWsProxy(isChecked);
			SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
		});
		quoteWsMockProxy.setCheckedSilent(AppPreferences.isQuoteWsMockProxy());
		quoteWsMockProxy.setOnCheckedChangeListener(((buttonView, isChecked) -> {
			// Unlike the other switches, this one shows a toast before persisting the change.
			ToastUtils.showToast("配置已修改，重启后生效");
			AppPreferences.setQuoteWsMockProxy(isChecked);
			SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
		}));

		// This switch is backed by the quote websocket print preference.
		checkBoxAppStartUpLog.setCheckedSilent(AppPreferences.isQuoteWsPrint());
		checkBoxAppStartUpLog.setOnCheckedChangeListener((buttonView, isChecked) -> {
			AppPreferences.setQuoteWsPrint(isChecked);
			SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
		});

		tvRouterManager.setOnClickListener(v -> {
			try {
				Intent intent = new Intent();
				// The target activity is named by a string, so if no such activity exists
				// startActivity throws. The catch only logs the error, and the click is still
				// tracked.
				intent.setClassName(getContext().getPackageName(), "com.melritec.debugpart.router.AppRouterManagerActivity2");
				startActivity(intent);
			} catch (Exception e) {
				e.printStackTrace();
			}
			SensorsDataAutoTrackHelper.trackViewOnClick(v);
		});
		// Hidden in production, but unlike tvRainbow and tvDataMock its click handler does not
		// re-check the environment.
		tvRouterManager.setVisibility(AppContextHolder.isProductionEnv() ? View.GONE : View.VISIBLE);
		tvRainbow.setOnClickListener(v ->{
			// Even though the view is hidden in production, this re-checks the environment and
			// still tracks the click before returning.
			if (AppContextHolder.isProductionEnv()){
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
				return;
			}
			// The cast requires the dialog's context to be an Activity.
			ActivityUtils.startFileChooser((Activity) getContext(), 4952);
			SensorsDataAutoTrackHelper.trackViewOnClick(v);
		});
		tvRainbow.setVisibility(AppContextHolder.isProductionEnv() ? View.GONE : View.VISIBLE);
		// These three switches follow the channel check, which is separate from the
		// production-environment check used above.
		checkBoxSSL.setVisibility(ChannelConfig.isTestOrUnknownChannel() ? View.VISIBLE : View.GONE);
		sensorDataOpen.setVisibility(ChannelConfig.isTestOrUnknownChannel() ? View.VISIBLE : View.GONE);
		offlinePackageOpen.setVisibility(ChannelConfig.isTestOrUnknownChannel() ? View.VISIBLE : View.GONE);
		tvDataMock.setVisibility(AppContextHolder.isProductionEnv() ? View.GONE : View.VISIBLE);
		tvDataMock.setOnClickListener(v1 -> {
			if (AppContextHolder.isProductionEnv()){
				SensorsDataAutoTrackHelper.trackViewOnClick(v1);
				return;
			}
			startActivity(new Intent(getContext(),DataMockActivity.class));
			// The state-loss variant dismisses without throwing even if the host's state has
			// already been saved.
			dismissAllowingStateLoss();
			SensorsDataAutoTrackHelper.trackViewOnClick(v1);
		});
		// Non-debug packages hide these controls, but the code below still attaches their
		// listeners.
		if (!ChannelConfig.isDebugPackage()) {
			btnDumpMemory.setVisibility(View.GONE);
			quoteWSProxy.setVisibility(View.GONE);
			quoteWsMockProxy.setVisibility(View.GONE);
			profilerEnable.setVisibility(View.GONE);
			profiler_layout_enable.setVisibility(View.GONE);
			mProfilerEditPort.setVisibility(View.GONE);
			checkBoxAppStartUpLog.setVisibility(View.GONE);
			tvGitInfo.setVisibility(View.GONE);
			tvDetailPageConfig.setVisibility(View.GONE);
		}

		btnDumpMemory.setOnClickListener(v -> {
			MemoryUtils.dumpMemory();
			SensorsDataAutoTrackHelper.trackViewOnClick(v);
		});
		tvGitInfo.setOnClickListener(v -> {
			// This dialog closes first. The git info dialog's right button then closes only the
			// new dialog.
			dismiss();
			GitInfoDialog dialog = GitInfoDialog.create("曲线库信息");
			dialog.setRightBtn("确定", new GitInfoDismissListener(this, dialog));
			// Not cancelable, so its right button is the only way to close it.
			dialog.setCancelable(false);
			dialog.show(getContext());
			SensorsDataAutoTrackHelper.trackViewOnClick(v);
		});

		tvDetailPageConfig.setOnClickListener(v -> {
			dismiss();
			RouterTable.INSTANCE.openStockDetailTestConfig().navigation();
			SensorsDataAutoTrackHelper.trackViewOnClick(v);
		});

		profilerEnable.setCheckedSilent(AppPreferences.isProfilerEnable());
		profiler_layout_enable.setCheckedSilent(AppPreferences.isProfilerLayoutEnable());
		profilerEnable.setOnCheckedChangeListener((buttonView, isChecked) -> {
					AppPreferences.setProfilerEnable(isChecked);
					if (isChecked){
						ToastUtils.showToast("性能监控已开启");
					}else{
						ToastUtils.showToast("性能监控已关闭");
					}
					SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
				}
		);
		profiler_layout_enable.setOnCheckedChangeListener((buttonView, isChecked) -> {
					AppPreferences.setProfilerLayoutEnable(isChecked);
					SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
				}
		);

		mProfilerEditPort.setText(AppPreferences.getProfileLocalServerPort());
		mProfilerEditPort.setOnEditorActionListener((v, actionId, event) -> {
			// Only the Done action saves the port and restarts the app. Any other action returns
			// false, which leaves the event to default handling.
			if (actionId == EditorInfo.IME_ACTION_DONE) {
				AppPreferences.setProfileLocalServerPort(mProfilerEditPort.getText().toString());
				restartApp();
				return true;
			}
			return false;
		});
	}

	@Override
	protected void preInit() {
		loadTitleFromArguments();
		setTitle(title);
		// Clearing first means that if preInit runs again on the same instance, the rows are
		// rebuilt rather than duplicated.
		infoItems.clear();
		String pkgName = getContext().getPackageName();
		String versionName = "";
		int versionCode = 0;
		PackageInfo pkgInfo = null;
		try {
			// If the lookup fails, versionName stays empty and versionCode stays 0, so the version
			// row reads "(0)".
			pkgInfo = getContext().getPackageManager().getPackageInfo(pkgName, 0);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		if (pkgInfo != null) {
			versionName = pkgInfo.versionName;
			versionCode = pkgInfo.versionCode;
		}
		String apiHost = HttpManager.getInstance().getBaseUrl();
		// Chooses between two region labels by substring: a base URL containing "global" or
		// "api-gl" gets the first label, and any other URL gets the second.
		String networkRegion = apiHost.contains("global") || apiHost.contains("api-gl") ? "香港" : "北京";

		String channel = ChannelConfig.getChannel();
		for (String s : Build.SUPPORTED_ABIS) {
		}

		infoItems.add(new InfoItem("appId", pkgName));
		// A version name N with code 5 gives "N(5)".
		infoItems.add(new InfoItem("appVersion", String.format("%s(%d)", versionName, versionCode)));
		infoItems.add(new InfoItem("appChannel", channel));
		infoItems.add(new InfoItem("appCommitId", DeviceUtils.gitCommitId));
		infoItems.add(new InfoItem("engineCommitId", Engine_uniffiKt.engineVersion()));
		infoItems.add(new InfoItem("deviceId", DeviceUtils.getDeviceId()));
		infoItems.add(new InfoItem("memberId", AccountManager.getInstance().getAccountKey()));
		infoItems.add(new InfoItem("UUID", AccountManager.getInstance().getAccountId()));
		AccountService service = RouterTable.INSTANCE.openAccountService().navigation().get();
		// Shown as the display name followed by the level in parentheses. On the next row, an
		// empty name list joins to an empty value.
		infoItems.add(new InfoItem("account", String.format("%s(%s)", service.getDisplayName() , service.getLevel())));
		infoItems.add(new InfoItem("allChannels", TextUtils.join(",", service.getAllNames())));
		infoItems.add(new InfoItem("apiHost", apiHost));
		infoItems.add(new InfoItem("wsHost", WSManager.getInstance().getWsUrl()));
		infoItems.add(new InfoItem("quotaHost", WSQuoteManager.getInstance().getWsUrl()));
		infoItems.add(new InfoItem("开户H5Host", UrlTracker.getAppHost()));
		infoItems.add(new InfoItem("帮助H5Host", CommonConst.WebUrlConfig.helpWebHost));
		infoItems.add(new InfoItem("当前网络连接属于", networkRegion));
		infoItems.add(new InfoItem("json 解析器", FastJsonSwitch.INSTANCE.isEnabled() ? "FastJson2" : "FastJson"));
		// Concatenating with an empty string turns the value into its text, so false becomes
		// "false".
		infoItems.add(new InfoItem("离线包开启状态", OfflinePackageManager.getInstance().getMkWebEnabled() + ""));
		infoItems.add(new InfoItem("推送enable", PushUtils.getPushStatusText()));
		infoItems.add(new InfoItem("MaxMemory", MemoryUtils.maxMemoryMB() + ""));
		ISingularService singularService = RouterTable.INSTANCE.openSingularService().navigation().get();
		infoItems.add(new InfoItem("SingularDeviceId", singularService.getSingularDeviceID() + ""));
	}

	/**
	 * A null value is stored as an empty string, so the row text and the copy action never receive
	 * null.
	 */
	private static final class InfoItem {
		public String label;
		public String value;

		public InfoItem(String label, String value) {
			this.label = label;
			this.value = value == null ? "" : value;
		}
	}

	/**
	 * Relaunches the app's launch activity with NEW_TASK and CLEAR_TASK, which clears the current
	 * task's activities, including the one hosting this dialog.
	 */
	public void restartApp()
	{
		Intent intent = getActivity().getPackageManager().getLaunchIntentForPackage(getActivity().getApplicationContext().getPackageName());
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		getActivity().startActivity(intent);
	}
}
