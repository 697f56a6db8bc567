/*
 * Three-choice dialog for saving the filter bar. OK, cancel and save as report 0, 1 and 2 to the
 * OptionSelectListener and then close the dialog. Save as is disabled with a "max" label once
 * StockFilterUtils.getConfiguredLimit() reaches defaultLimit. show and dismiss are overridden to
 * commit and dismiss with state loss allowed, so calls made after the host's state is saved do not
 * throw. onStart makes the window transparent and full width, and the lifecycle overrides forward
 * to the analytics tracker after the framework call.
 */
package com.melritec.market.mvp.ui.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melritec.market.R;
import com.melritec.market.R2;
import com.melritec.market.mvp.ui.utils.StockFilterUtils;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import global.longbridge.libpierui.button.RoundButton;

import java.lang.reflect.Field;

/**
 * 筛选栏保存窗口
 */
public class SaveFilterDialog extends DialogFragment {
    @BindView(R2.id.rb_ok)
    RoundButton rbOk;
    @BindView(R2.id.rb_cancel)
    RoundButton rbCancel;
    @BindView(R2.id.rb_save_as)
    RoundButton rbSaveAs;

    @SensorsDataInstrumented
    private void onOkClick(View v) {
        // With no listener set, the click only closes the dialog.
        if (listener != null) {
            listener.onSelect(0);
        }
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onCancelClick(View v) {
        if (listener != null) {
            listener.onSelect(1);
        }
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onSaveAsClick(View v) {
        if (listener != null) {
            listener.onSelect(2);
        }
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public interface OptionSelectListener {
        /**
         * Receives 0 for OK, 1 for cancel and 2 for save as.
         */
        void onSelect(int position);
    }

    public static SaveFilterDialog newInstance() {
        SaveFilterDialog fragment = new SaveFilterDialog();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    private OptionSelectListener listener;

    public void setListener(OptionSelectListener listener) {
        this.listener = listener;
    }

    public SaveFilterDialog() {
    }

    @Override
    public void dismiss() {
        // Every dismissal, including those from the click handlers, goes through
        // dismissAllowingStateLoss.
        super.dismissAllowingStateLoss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.dialog_normal_theme);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.market_dialog_save_filter, container);
        // Binding here, before the view is returned, makes the three buttons available by
        // onViewCreated.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    @SensorsDataInstrumented
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        try {
            // Sets the same private flags that DialogFragment.show sets, not dismissed and shown
            // by this fragment, through reflection on the direct superclass. If the lookup or the
            // write fails, the stack trace is printed and the dialog is still added.
            Field mDismissed = this.getClass().getSuperclass().getDeclaredField("mDismissed");
            Field mShownByMe = this.getClass().getSuperclass().getDeclaredField("mShownByMe");
            mDismissed.setAccessible(true);
            mShownByMe.setAccessible(true);
            mDismissed.setBoolean(this, false);
            mShownByMe.setBoolean(this, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        // Allowing state loss lets show run after the host saved its state. The added fragment may
        // then not be restored.
        ft.commitAllowingStateLoss();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Gives the window full width, content height and a transparent background, so only the
        // layout's own shape shows.
        final Window window = getDialog().getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // At or above the limit, save as stays visible but disabled, with a label saying the
        // maximum is reached.
        if (StockFilterUtils.getConfiguredLimit() >= StockFilterUtils.defaultLimit) {
            rbSaveAs.setText(R.string.market_save_as_max);
            rbSaveAs.setEnabled(false);
        } else {
            rbSaveAs.setText(R.string.market_save_as);
        }

        rbOk.setOnClickListener(this::onOkClick);
        rbCancel.setOnClickListener(this::onCancelClick);
        rbSaveAs.setOnClickListener(this::onSaveAsClick);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

}
