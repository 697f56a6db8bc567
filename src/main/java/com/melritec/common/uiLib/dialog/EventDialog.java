/*
 * Full-screen transparent dialog fragment that shows a web view supplied from outside, inside a
 * card with close controls. The caller passes the fragment manager, web view and display type
 * through showPopup, then calls showIDialog, which adds the fragment under the tag "eventDialog";
 * without a fragment manager, the dismiss listener fires at once instead. During view creation,
 * onCreateView configures the window and onViewCreated moves the web view into the card. The
 * card's corners, background and close control depend on whether the type is the margin call type.
 * Each dismissal notifies the listener and destroys any web view that is held.
 */
package com.melritec.common.uiLib.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import com.melritec.common.R;
import com.melritec.common.global.entity.EventStep;
import com.melritec.common.manager.dialog.OnIDialogDismissListener;
import com.melritec.common.webview.LBWebView;
import com.melritec.common.webview.UrlTracker;
import com.melritec.core.uitls.DimenUtils;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import global.melritec.libpierui.card.CardFrameLayout;
import global.melritec.libpierui.card.CardLinearLayout;

import skin.support.widget.SkinCompatSupportable;

import appcontext.AppContextHolder;

public class EventDialog extends DialogFragment implements SkinCompatSupportable, PopupHost {

    /**
     * Supplied by showPopup; it is destroyed and set to null when the dialog is dismissed.
     */
    private LBWebView webView;

    private View rootView;

    private OnIDialogDismissListener dismissListener;
    /**
     * Display type from showPopup, compared against EventStep.MARGIN_CALL_TYPE; it stays 0 until a
     * non-null type is given.
     */
    private int type;
    private FragmentManager fragmentManager;

    public EventDialog() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.event_dialog, container);
        ButterKnife.bind(this, rootView);
        // Outside touches close the dialog only while it is still cancelable; initView turns
        // cancelation off once a web view is present.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(true);
        Window window = getDialog().getWindow();
        if (null != window) {
            window.setBackgroundDrawableResource(R.color.transparent);
            window.setWindowAnimations(R.style.dialog_fragment_alpha_in_out);
            // The window fills the whole screen, so 30 dp of side padding on the decor view keeps
            // the card away from both edges.
            int padding = DimenUtils.dp2px(30.0F);
            window.getDecorView().setPadding(padding, 0, padding, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            lp.gravity = Gravity.CENTER;
            window.setAttributes(lp);
        }
        return rootView;
    }

    private void initView(View view) {
        CardFrameLayout layout = view.findViewById(R.id.card_container);
        View ivClose = view.findViewById(R.id.iv_close);
        View rbClose = view.findViewById(R.id.rb_close);
        // One listener serves both the corner icon and the bottom close button; the type decides
        // which of the two is visible.
        View.OnClickListener close = v -> {
            dismissAllowingStateLoss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        };
        ivClose.setOnClickListener(close);
        rbClose.setOnClickListener(close);

        // Without a web view, only the close controls are wired and the dialog stays cancelable.
        if (null == webView) {
            return;
        }
        // Once content is present, back presses and outside touches no longer close the dialog.
        setCancelable(false);
        updateCardLayout();

        // A view can have only one parent, so the web view is detached from any earlier container;
        // this clears every child of that old parent, not just the web view.
        if (webView.getParent() != null) {
            ((ViewGroup) webView.getParent()).removeAllViews();
        }
        updateWebViewSize();
        // Index 0 places the web view beneath the card's other children, such as the close icon.
        layout.addView(webView, 0);
    }

    /**
     * Returns early until the view exists; initView calls it again, so a type set by showPopup
     * before creation still takes effect.
     */
    private void updateCardLayout() {
        if (null == rootView) {
            return;
        }
        CardFrameLayout cardContainer = rootView.findViewById(R.id.card_container);
        CardLinearLayout cardLayout = rootView.findViewById(R.id.card_layout);
        LinearLayout llRbClose = rootView.findViewById(R.id.ll_rb_close);
        View ivClose = rootView.findViewById(R.id.iv_close);
        // Margin call layout: square outer card, rounded inner card with a solid background, and a
        // bottom close bar instead of the corner icon.
        if (type == EventStep.MARGIN_CALL_TYPE) {
            ivClose.setVisibility(View.GONE);
            llRbClose.setVisibility(View.VISIBLE);
            cardContainer.getCardLayoutHelper().setRadius(0);
            cardLayout.setBackgroundResource(R.color.front_bg_color_1);
            cardLayout.getCardLayoutHelper().setRadius(DimenUtils.dp2px(6.0F));
            // Weight 1 with zero height lets the card take the space left in its vertical
            // LinearLayout; the other branch does the same.
            if (cardContainer.getLayoutParams() instanceof LinearLayout.LayoutParams) {
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) cardContainer.getLayoutParams();
                lp.weight = 1;
                lp.height = 0;
                cardContainer.setLayoutParams(lp);
            }
        } else {
            // Other types: rounded outer card, transparent inner card and web view, and the corner
            // close icon.
            if (cardContainer.getLayoutParams() instanceof LinearLayout.LayoutParams) {
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) cardContainer.getLayoutParams();
                lp.weight = 1;
                lp.height = 0;
                cardContainer.setLayoutParams(lp);
            }
            ivClose.setVisibility(View.VISIBLE);
            llRbClose.setVisibility(View.GONE);
            cardContainer.getCardLayoutHelper().setRadius(DimenUtils.dp2px(6.0F));
            cardLayout.setBackgroundResource(0);
            cardLayout.getCardLayoutHelper().setRadius(0);
            if (null != webView) {
                webView.setBackgroundColor(0x0);
            }
        }
    }

    private void updateWebViewSize() {
        if (null == webView) {
            return;
        }
        FrameLayout.LayoutParams lp;
        // Outside margin calls, tall content is capped at 65% of the screen height
        if (type == EventStep.MARGIN_CALL_TYPE) {
            lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        } else if (DimenUtils.dp2px((float) webView.getContentHeight()) > DimenUtils.getScreenHeight(AppContextHolder.getContext()) * 0.65) {
            lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, (int) (DimenUtils.getScreenHeight(AppContextHolder.getContext()) * 0.65));
        } else {
            lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        webView.setLayoutParams(lp);
    }

    @Override
    public void setDialogDismissListener(OnIDialogDismissListener listener) {
        this.dismissListener = listener;
    }

    @Override
    public void showIDialog() {
        // Nothing can be shown without a fragment manager, so the listener is told at once that
        // the dialog is gone.
        if (null == fragmentManager) {
            if (dismissListener != null) {
                dismissListener.onDismiss();
            }
            return;
        }
        try {
            // Skips the add when this instance is already added or another fragment holds the tag,
            // so at most one copy is shown.
            if (!this.isAdded() && fragmentManager.findFragmentByTag("eventDialog") == null) {
                FragmentTransaction ft = fragmentManager.beginTransaction();
                ft.add(this, "eventDialog");
                ft.commitAllowingStateLoss();
                // Runs the pending add immediately instead of later on the main thread, so the
                // dialog exists by the time this call returns.
                fragmentManager.executePendingTransactions();
                ft.show(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (dismissListener != null) {
                dismissListener.onDismiss();
            }
        }

    }

    @Override
    public void showPopup(@Nullable FragmentManager fragmentManager, @Nullable LBWebView webView, @Nullable Integer type, @Nullable String appId, @Nullable String url) {
        this.webView = webView;
        if (null != type) {
            this.type = type;
        }
        this.fragmentManager = fragmentManager;
        updateCardLayout();
        updateWebViewSize();
    }

    @Override
    public void applySkin() {
        try {
            // The theme is refreshed only while the fragment is attached and holds a web view;
            // errors are logged and ignored.
            if (this.isAdded() && webView != null) {
                UrlTracker.refreshTheme(webView);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void dismissPopup() {
        this.dismissAllowingStateLoss();
    }

    @Override
    public void dismissAllowingStateLoss() {
        try {
            super.dismissAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
        if (null != webView) {
            webView.destroy();
            webView = null;
            fragmentManager = null;
        }
    }

    /**
     * Each of these lifecycle overrides lets the superclass handle the event first, then forwards
     * it to the analytics fragment tracker.
     */
    @Override
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }


    @Override
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView needs the inflated views, so it runs here, after onCreateView has returned
        // them.
        initView(view);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }
}
