/*
 * Shows a scrollable dialog whose text comes from the market configure service found through the
 * ServiceLocator. create passes the title in the arguments, preInit reads and applies it, and
 * onViewCreated binds the text view and fills it.
 */
package com.melritec.account.ui.dialog;

import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melritec.account.R;
import com.melritec.account.R2;
import com.melritec.android.mdmarket.export.router.MarketConfigureService;
import com.melritec.common.uiLib.dialog.BaseDialog;

import app.option.ServiceLocator;
import appcontext.AppContextHolder;

public class GitInfoDialog extends BaseDialog {
	private String title;
	@BindView(R2.id.tv_charts_git_info)
	TextView mChartsInfo;

	/**
	 * Leaves title null when no arguments were set.
	 */
	private void loadTitleFromArguments() {
		if (getArguments() != null) {
			title = getArguments().getString("title");
		}
	}

	public static GitInfoDialog create(String title) {
		GitInfoDialog dialog = new GitInfoDialog();
		Bundle args = new Bundle();
		args.putString("title", title);
		dialog.setArguments(args);
		return dialog;
	}

	/**
	 * Reads the text through the context held by AppContextHolder rather than the dialog's own
	 * context.
	 */
	private String loadGitInfoText() {
		MarketConfigureService serviceValue = ServiceLocator.instance.configureService().get();
		return serviceValue.getDefaultText(AppContextHolder.getContext());
	}

	@Override
	protected int getContentLayoutResId() {
		return R.layout.dialog_git_info;
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		ButterKnife.bind(this, view);

		// Lets the TextView scroll its own content when the text is taller than the view.
		mChartsInfo.setMovementMethod(new ScrollingMovementMethod());
		mChartsInfo.setText(loadGitInfoText());
	}

	@Override
	protected void preInit() {
		loadTitleFromArguments();
		setTitle(title);
	}
}
