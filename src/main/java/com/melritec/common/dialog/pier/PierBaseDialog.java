/*
 * Builds a bottom-anchored dialog fragment with an optional title, a delete button, a cancel
 * button and a container that a subclass fills with its own content layout. The setters keep text
 * and listeners in fields. If the views already exist they apply them at once; otherwise
 * onViewCreated applies them after looking the views up, so setters work both before and after the
 * dialog is shown. Subclasses supply the content layout id and a preInit hook run in onCreate, and
 * may override initData and initContainerView. Closing through dismiss runs a DismissCallback,
 * while any dismissal of the dialog runs an optional OnDismissListener; lifecycle and click events
 * are reported to Sensors Data tracking.
 */
package com.melritec.common.dialog.pier;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.melritec.common.R;
import com.melritec.common.base.DismissCallback;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.lang.reflect.Field;

import appcontext.AppContextHolder;

/**
 * Dialog公共父类
 */
public abstract class PierBaseDialog extends DialogFragment {

    /**
     * Found by the view_root id in onViewCreated, so it is null until then, like the other view
     * fields.
     */
    public View rootView;
    protected TextView titleView;
    protected TextView deleteView;
    protected TextView cancelView;
    protected View bottomLineView;
    protected FrameLayout contentContainer;
    /**
     * Pending values for the title and buttons, kept so that initView can apply them once the
     * views exist.
     */
    private String titleText, cancelText, deleteText;
    private View.OnClickListener cancelListener;
    private View.OnClickListener deleteListener;
    /**
     * Runs only when dismiss is called on this fragment, including through the back key and the
     * dismiss-and-close buttons.
     */
    private DismissCallback dismissCallback;
    /**
     * Runs from onDismiss, so it also fires when the dialog closes without dismiss being called,
     * such as a touch outside.
     */
    private DialogInterface.OnDismissListener onDismissListener;

    public void setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    protected void initData() {
    }

    /**
     * Consumes every back-key event and closes through dismiss, so the DismissCallback runs
     * instead of the dialog's own cancel handling. It returns false for other keys so they keep
     * their default handling.
     */
    private boolean onBackKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dismiss();
            return true;
        }
        return false;
    }

    /**
     * Closes first and then reports the click to tracking; setCancelAndDismiss binds this to the
     * cancel button.
     */
    @SensorsDataInstrumented
    private void onCancelClick(View view) {
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onDeleteClick(View view) {
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 标题
     */
    public void setTitle(String title) {
        this.titleText = title;
        // Before onViewCreated the view is null, so the text is only stored and initView shows it
        // later.
        if (titleView != null) {
            updateTitle();
        }
    }

    public void setTitle(int resId) {
        setTitle(AppContextHolder.getContext().getString(resId));
    }

    /**
     * An empty or null title hides the title view rather than leaving a blank line.
     */
    private void updateTitle() {
        if (!TextUtils.isEmpty(titleText)) {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(titleText);
        } else {
            titleView.setVisibility(View.GONE);
        }
    }

    /**
     * A null listener leaves any listener already on the button in place, because
     * updateDeleteButton only sets non-null ones.
     */
    public void setDeleteText(String text, View.OnClickListener clickListener) {
        this.deleteText = text;
        this.deleteListener = clickListener;
        if (deleteView != null) {
            updateDeleteButton();
        }
    }

    public void setDeleteText(int id, View.OnClickListener clickListener) {
        setDeleteText(AppContextHolder.getContext().getString(id), clickListener);
    }

    private void updateDeleteButton() {
        if (!TextUtils.isEmpty(deleteText)) {
            deleteView.setVisibility(View.VISIBLE);
            deleteView.setText(deleteText);
            if (deleteListener != null) {
                deleteView.setOnClickListener(deleteListener);
            }
        } else {
            deleteView.setVisibility(View.GONE);
        }
        updateButtonLine();
    }

    public void setCancelText(int id) {
        setCancelText(AppContextHolder.getContext().getString(id));
    }

    /**
     * Changes only the text and keeps whatever cancel listener was set before.
     */
    public void setCancelText(String text) {
        this.cancelText = text;
        if (cancelView != null) {
            updateCancelButton();
        }
    }

    public void setCancelText(String text, View.OnClickListener clickListener) {
        this.cancelText = text;
        this.cancelListener = clickListener;
        if (cancelView != null) {
            updateCancelButton();
        }
    }

    public void setCancelText(int id, View.OnClickListener clickListener) {
        setCancelText(AppContextHolder.getContext().getString(id), clickListener);
    }

    private void updateCancelButton() {
        if (!TextUtils.isEmpty(cancelText)) {
            cancelView.setVisibility(View.VISIBLE);
            cancelView.setText(cancelText);
            if (cancelListener != null) {
                cancelView.setOnClickListener(cancelListener);
            }
        } else {
            cancelView.setVisibility(View.GONE);
        }
        updateButtonLine();
    }

    /**
     * 删除并且dismiss
     */
    public void setDeleteAndDismiss(int id) {
        // Uses the string resource as the label and binds a listener that both dismisses and
        // tracks the click.
        setDeleteText(id, this::onDeleteClick);
    }

    /**
     * 取消并且dismiss
     */
    public void setCancelAndDismiss(int id) {
        setCancelText(id, this::onCancelClick);
    }

    /**
     * Shows the divider each time either button is refreshed, whether that button ends up visible
     * or hidden.
     */
    private void updateButtonLine() {
        bottomLineView.setVisibility(View.VISIBLE);
    }

    protected abstract int getContentLayoutResId();

    /**
     * 显示dialog之前进行的操作，例如：初始化参数
     */
    protected abstract void preInit();

    protected void initContainerView(View contentView) {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run in onCreate, before the dialog is created, for the style and theme to apply.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.dialog_normal_theme);
        // Runs before any view exists, so setters called here only fill the pending fields.
        preInit();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.pier_layout_dialog_base, container);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initData runs after the views have been set up in onViewCreated.
        initData();
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each lifecycle override below calls super first and then forwards the event to Sensors
        // Data fragment tracking.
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
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Window settings are applied in onStart, after the dialog's window exists.
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(R.color.transparent);
            // 设置显示入场与出场动画
            window.setWindowAnimations(R.style.dialog_fragment_in_out);
            // Padding is cleared so that the MATCH_PARENT width below reaches the screen edges.
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            // Together with the full width and wrap-content height, this pins the dialog to the
            // bottom of the screen as a sheet.
            params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
            window.setAttributes(params);
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        titleView = view.findViewById(R.id.tv_pier_title);
        deleteView = view.findViewById(R.id.pier_tv_delete);
        cancelView = view.findViewById(R.id.pier_tv_cancel);
        bottomLineView = view.findViewById(R.id.pier_bottom_lien);
        contentContainer = view.findViewById(R.id.common_content_container);
        rootView = view.findViewById(R.id.view_root);
        // A subclass returns 0 to use no content layout; otherwise its layout is inflated straight
        // into the shared container.
        if (getContentLayoutResId() != 0) {
            LayoutInflater.from(getContext()).inflate(getContentLayoutResId(), contentContainer);
        }
        // Applies the title and button values stored before the views existed; it must follow the
        // findViewById calls above.
        initView();
        initContainerView(view);

        // Set here rather than in onCreate because the dialog exists only by the time the view has
        // been created.
        getDialog().setOnKeyListener((dialog, keyCode, event) -> onBackKey(dialog, keyCode, event));
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (onDismissListener != null) {
            onDismissListener.onDismiss(dialog);
        }
    }

    private void initView() {
        updateTitle();
        updateDeleteButton();
        updateCancelButton();
    }

    @Override
    public void dismiss() {
        // Uses the state-loss variant so that closing after the activity has saved its state does
        // not throw.
        super.dismissAllowingStateLoss();
        if (dismissCallback != null) {
            dismissCallback.onDismiss();
        }
    }

    public void setDismissListener(DismissCallback dismissCallback) {
        this.dismissCallback = dismissCallback;
    }

    public void show(FragmentManager manager) {
        // All dialogs shown this way share the tag BaseDialog.
        show(manager, "BaseDialog");
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Showing on a destroyed manager would fail, so the call is silently ignored.
        if (manager.isDestroyed()) {
            return;
        }
        // DialogFragment.show sets these flags itself before adding the fragment. Because this
        // override commits its own transaction instead, it sets them here so that later dismiss
        // calls behave as after a normal show.
        try {
            // Fields are read from DialogFragment, which declares them; a failure is just printed.
            Field mDismissedField = DialogFragment.class.getDeclaredField("mDismissed");
            Field mShownByMeField = DialogFragment.class.getDeclaredField("mShownByMe");
            mDismissedField.setAccessible(true);
            mShownByMeField.setAccessible(true);
            //重置mDismissed和mShownByMe
            mDismissedField.setBoolean(this, false);
            mShownByMeField.setBoolean(this, true);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        // Committing with state loss lets the dialog be shown even after the host has saved its
        // state.
        ft.commitAllowingStateLoss();
    }

    public TextView getCancelView() {
        return cancelView;
    }

    public TextView getDeleteView() {
        return deleteView;
    }

    public void show(Context context) {
        // Any context that is not a FragmentActivity shows nothing.
        if (context instanceof FragmentActivity)
            show(((FragmentActivity) context).getSupportFragmentManager());
    }

}
