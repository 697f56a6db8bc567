/*
 * Connects an EggDialog's view fields to its layout. The constructor finds seventeen required
 * views by id, checks each against the field's type and assigns it, and unbind sets those same
 * fields back to null. No listeners are attached here, because EggDialog wires its own in
 * onViewCreated. The binding holds the dialog until unbind, which may run only once.
 */
package com.melritec.account.ui.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.account.R;
import com.melritec.android.libui.checkbox.SilentCheckBox;

public class EggDialog_ViewBinding implements Unbinder {
	/**
	 * Non-null only between construction and unbind, and unbind uses it to detect a repeated call.
	 */
	private EggDialog target;

	@UiThread
	public EggDialog_ViewBinding(EggDialog target, View source) {
		this.target = target;

		// Each lookup throws if the id is missing or the view is not an instance of the given
		// class. The quoted text names the field in that error.
		target.checkBoxFps = Utils.findRequiredViewAsType(source, R.id.fps_viewer, "field 'checkBoxFps'", SilentCheckBox.class);
		target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
		target.checkBoxSSL = Utils.findRequiredViewAsType(source, R.id.ssl_viewer, "field 'checkBoxSSL'", SilentCheckBox.class);
		target.sensorDataOpen = Utils.findRequiredViewAsType(source, R.id.sensor_data_viewer, "field 'sensorDataOpen'", SilentCheckBox.class);
		target.offlinePackageOpen = Utils.findRequiredViewAsType(source, R.id.offline_package_viewer, "field 'offlinePackageOpen'", SilentCheckBox.class);
		target.profilerEnable = Utils.findRequiredViewAsType(source, R.id.profiler_enable, "field 'profilerEnable'", SilentCheckBox.class);
		target.profiler_layout_enable = Utils.findRequiredViewAsType(source, R.id.profiler_layout_enable, "field 'profiler_layout_enable'", SilentCheckBox.class);
		target.quoteWSProxy = Utils.findRequiredViewAsType(source, R.id.quote_ws_proxy, "field 'quoteWSProxy'", SilentCheckBox.class);
		target.quoteWsMockProxy = Utils.findRequiredViewAsType(source, R.id.quote_ws_mock_proxy, "field 'quoteWsMockProxy'", SilentCheckBox.class);
		target.tvRouterManager = Utils.findRequiredViewAsType(source, R.id.tv_router_manager, "field 'tvRouterManager'", TextView.class);
		target.tvRainbow = Utils.findRequiredViewAsType(source, R.id.tv_rainbow, "field 'tvRainbow'", TextView.class);
		target.tvGitInfo = Utils.findRequiredViewAsType(source, R.id.btn_git_info, "field 'tvGitInfo'", TextView.class);
		target.tvDetailPageConfig = Utils.findRequiredViewAsType(source, R.id.btn_page_config, "field 'tvDetailPageConfig'", TextView.class);
		target.tvDataMock = Utils.findRequiredViewAsType(source, R.id.tv_data_mock, "field 'tvDataMock'", TextView.class);
		target.btnDumpMemory = Utils.findRequiredViewAsType(source, R.id.btn_dump_memory, "field 'btnDumpMemory'", Button.class);
		target.checkBoxAppStartUpLog = Utils.findRequiredViewAsType(source, R.id.app_start_up_log, "field 'checkBoxAppStartUpLog'", SilentCheckBox.class);
		target.mProfilerEditPort = Utils.findRequiredViewAsType(source, R.id.profiler_edit_port, "field 'mProfilerEditPort'", EditText.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		EggDialog target = this.target;
		// Throws on a second call. The local copy lets the fields be cleared after this.target has
		// been nulled.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Nulling these references lets the views be collected while the dialog object itself
		// stays alive.
		target.checkBoxFps = null;
		target.llContent = null;
		target.checkBoxSSL = null;
		target.sensorDataOpen = null;
		target.offlinePackageOpen = null;
		target.profilerEnable = null;
		target.profiler_layout_enable = null;
		target.quoteWSProxy = null;
		target.quoteWsMockProxy = null;
		target.tvRouterManager = null;
		target.tvRainbow = null;
		target.tvGitInfo = null;
		target.tvDetailPageConfig = null;
		target.tvDataMock = null;
		target.btnDumpMemory = null;
		target.checkBoxAppStartUpLog = null;
		target.mProfilerEditPort = null;
	}
}
