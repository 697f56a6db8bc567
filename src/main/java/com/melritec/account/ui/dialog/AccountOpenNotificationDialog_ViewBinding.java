/*
 * Wires an AccountOpenNotificationDialog to its layout by finding three required views and storing
 * them in the dialog's fields. It also attaches debouncing click listeners to the close icon and
 * the open-notification button, and both forward to the dialog's onViewClicked. unbind reverses
 * all of this and may run only once.
 */
package com.melritec.account.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melritec.account.R;

public class AccountOpenNotificationDialog_ViewBinding implements Unbinder {
	private AccountOpenNotificationDialog target;

	/**
	 * Kept so unbind can detach the listeners, because the dialog holds no field for these two
	 * views.
	 */
	private View closeView;
	private View goOpenNotificationView;

	@UiThread
	public AccountOpenNotificationDialog_ViewBinding(final AccountOpenNotificationDialog target, View source) {
		this.target = target;

		View view;
		target.tvOpenTitle = Utils.findRequiredViewAsType(source, R.id.tv_open_title, "field 'tvOpenTitle'", TextView.class);
		target.tvOpenContent = Utils.findRequiredViewAsType(source, R.id.tv_open_content, "field 'tvOpenContent'", TextView.class);
		target.ivTop = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'ivTop'", ImageView.class);
		// A required lookup throws if the id is absent from the source layout, so a layout change
		// fails at bind time rather than as a later null.
		view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
		closeView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.btn_go_open_notification, "method 'onViewClicked'");
		goOpenNotificationView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		AccountOpenNotificationDialog target = this.target;
		// A second call fails fast. target is nulled before the fields are cleared, so any later
		// call hits this check.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tvOpenTitle = null;
		target.tvOpenContent = null;
		target.ivTop = null;

		closeView.setOnClickListener(null);
		closeView = null;
		goOpenNotificationView.setOnClickListener(null);
		goOpenNotificationView = null;
	}
}
