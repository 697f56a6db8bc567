/*
 * Provides a base bottom sheet fragment that subclasses complete by supplying a layout id and an
 * initView step, optionally with a presenter that receives the fragment as its view. The
 * constructor fixes three sheet settings (draggable, wrap-content height, top offset) that onStart
 * applies to the sheet's behavior and layout params on each start. The order of steps is onCreate
 * (style), then onCreateView (inflate and bind), then onActivityCreated (component setup,
 * presenter attach, initParams, initView), then onStart. It also implements the loading indicator
 * of the view contract with one plain Dialog held in progressDlg, and forwards fragment lifecycle
 * and visibility events to the analytics helper.
 */
package com.melritec.common.uiLib.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.melritec.common.R;
import com.melritec.common.mvp.IPresenter;
import com.melritec.common.mvp.IView;
import com.melritec.core.uitls.DensityUtils;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.lang.reflect.Field;

import org.jetbrains.annotations.NotNull;

public abstract class BaseBottomSheetDialog<T extends IPresenter> extends BottomSheetDialogFragment implements IView {
    /**
     * These defaults, used by the no-argument constructor, give a full-height, draggable sheet
     * with no top gap.
     */
    private boolean isWrapContent = false;
    private int topOffset = 0;
    private boolean isDraggable = true;
    protected T mPresenter;
    /**
     * Holds the one current loading dialog; showProgress replaces it, and it stays set after being
     * cancelled.
     */
    private Dialog progressDlg;

    public BaseBottomSheetDialog() {
    }

    /**
     * Keeps the sheet draggable with no top offset; only the height mode is chosen.
     */
    public BaseBottomSheetDialog(boolean isWrapContent) {
        this(true, isWrapContent, 0);
    }

    public BaseBottomSheetDialog(boolean isDraggable, boolean isWrapContent, int topOffset) {
        this.isDraggable = isDraggable;
        this.isWrapContent = isWrapContent;
        this.topOffset = topOffset;
    }


    /**
     * The sheet is draggable and not wrap-content; a positive offset shortens it, as worked in
     * onStart.
     */
    public BaseBottomSheetDialog(int topOffset) {
        this(true, false, topOffset);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.bottom_sheet_dialog_style);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // setupComponent runs before the null check, so a presenter assigned there is attached and
        // one assigned later is not.
        setupComponent();
        if (mPresenter != null) {
            mPresenter.attachView(this);
            mPresenter.setLifecycleOwner(this);
        }
        // Both hooks run after onCreateView, so views bound by ButterKnife are ready for initView.
        initParams();
        initView();
    }

    protected void initParams() {

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(getResourceId(), container);
        // Binds the subclass's annotated fields to views in the inflated layout before it is
        // returned.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    /**
     * Acts only in wrap-content mode, replacing the WRAP_CONTENT height set in onStart with the
     * sheet's current measured height in pixels, so it yields a useful value only after the sheet
     * has been laid out.
     */
    public void fixedCurrentHeight() {
        if (isWrapContent) {
            BottomSheetDialog dialog = (BottomSheetDialog) getDialog();
            FrameLayout bottomSheet = (FrameLayout) dialog.getDelegate().findViewById(R.id.design_bottom_sheet);
            if (bottomSheet != null) {
                CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) bottomSheet.getLayoutParams();
                params.height = bottomSheet.getMeasuredHeight();
            }
        }
    }

    protected void setupComponent() {
    }

    protected abstract int getResourceId();

    protected abstract void initView();

    @Override
    public void onStart() {
        super.onStart();
        BottomSheetDialog dialog = (BottomSheetDialog) getDialog();
        FrameLayout bottomSheet = (FrameLayout) dialog.getDelegate().findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
            // Opens fully expanded on every start and applies the drag setting chosen at
            // construction.
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            behavior.setDraggable(isDraggable);
            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) bottomSheet.getLayoutParams();
            if (isWrapContent) {
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            } else {
                // With topOffset 0 the sheet is MATCH_PARENT and peeks at the full screen height;
                // with topOffset 200 on a 2000px screen, the height and peek both become 1800px.
                int peekHeight = DensityUtils.getScreenHeight(getContext()) - topOffset;
                params.height = (topOffset > 0) ? peekHeight : ViewGroup.LayoutParams.MATCH_PARENT;
                behavior.setPeekHeight(peekHeight);
            }
        }
    }

    @Override
    public void showProgress() {
        this.showProgress(R.string.common_Loading_progress);
    }

    @Override
    public void showProgress(int titleId) {
        showProgress(getString(titleId));
    }

    @Override
    public void updateProgressMsg(String msg) {
        if (progressDlg != null) {
            TextView text = progressDlg.findViewById(R.id.common_circle_text);
            if (text != null) {
                text.setText(msg);
            }
        }
    }

    @Override
    public void showProgress(String message) {
        // Cancels any current loading dialog first so progressDlg refers only to the newest one.
        dismissProgress();
        progressDlg = createLoadingDialog(message);
        progressDlg.show();
    }

    @Override
    public void dismissProgress() {
        // Skips the cancel once the host activity is null or destroyed.
        if (!(getActivity() == null || getActivity().isDestroyed())) {
            if (progressDlg != null && progressDlg.isShowing()) {
                progressDlg.cancel();
            }
        }
    }

    @Override
    public boolean isProgressShowing() {
        return progressDlg != null && progressDlg.isShowing();
    }

    @Override
    public FragmentManager getIFragmentManager() {
        return getChildFragmentManager();
    }

    public Dialog createLoadingDialog(String message) {
        View v = LayoutInflater.from(getActivity()).inflate(R.layout.common_view_loading_dialog, null);
        LinearLayout layout = v.findViewById(R.id.common_dialog_view);
        TextView tvMsg = v.findViewById(R.id.common_circle_text);
        // A null or empty message hides the text line, leaving only the indicator.
        if (!TextUtils.isEmpty(message)) {
            tvMsg.setText(message);
            tvMsg.setVisibility(View.VISIBLE);
        } else {
            tvMsg.setVisibility(View.GONE);
        }
        Dialog loadingDialog = new Dialog(getActivity(), R.style.common_loading_dialog);
        // Back can cancel it, but a touch outside cannot.
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setCancelable(true);
        loadingDialog.setContentView(layout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return loadingDialog;
    }

    public void show(Context context) {
        // Only a FragmentActivity can host the sheet; a null or other context makes this a silent
        // no-op, and the class's simple name becomes the fragment tag.
        if (context != null && context instanceof FragmentActivity) {
            FragmentActivity act = (FragmentActivity) context;
            show(act.getSupportFragmentManager(), this.getClass().getSimpleName());
        }
    }

    @Override
    public void show(@NotNull FragmentManager manager, String tag) {
        // Showing is skipped when the manager is already destroyed.
        if (manager.isDestroyed()) return;
        try {
            // Sets the two private DialogFragment flags that its own show would set, since this
            // override adds the fragment itself; if reflection fails, the error is printed and the
            // add still proceeds.
            Field dismiss = androidx.fragment.app.DialogFragment.class.getDeclaredField("mDismissed");
            dismiss.setAccessible(true);
            dismiss.set(this, false);

            Field shownByMe = androidx.fragment.app.DialogFragment.class.getDeclaredField("mShownByMe");
            shownByMe.setAccessible(true);
            shownByMe.set(this, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        // Allowing state loss lets the sheet be added after the host has saved its state, where a
        // plain commit would throw.
        ft.commitAllowingStateLoss();
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Reports view creation to the analytics auto-tracking helper after the base call; the
        // other annotated overrides below do the same for visibility, pause and resume.
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            // Lets the presenter that was attached in onActivityCreated release its work when the
            // fragment is destroyed.
            mPresenter.onDestroy();
        }
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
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
}
