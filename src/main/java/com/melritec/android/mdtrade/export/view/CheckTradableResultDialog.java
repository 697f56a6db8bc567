/*
 * Shows a dialog that the user cannot close by tapping outside it or by pressing back. It holds a
 * message, an optional title, an optional close icon and a vertical list of action buttons, and
 * each button's type code decides what a tap does. newInstance puts the content and buttons into
 * the arguments, and onCreate reads them back. onViewCreated then binds the views, builds a
 * TradableCheckButtonAdapter over that same list and applies the title, close icon and text
 * through initView. Title and close-icon visibility live only in fields: they are applied at once
 * if the views exist, otherwise when initView runs. Every call to dismiss() notifies the
 * OnDismissListener, and taps on type "1" and "2" buttons also reach the OnButtonActionListener.
 */
package com.melritec.android.mdtrade.export.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import appcontext.AppContextHolder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melritec.common.R;
import com.melritec.common.global.entity.TradableOperationButton;
import com.melritec.common.router.PageOpener;
import com.melritec.common.utils.QiyukfHelper;
import com.melritec.core.uitls.StringUtils;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.lang.reflect.Field;
import java.util.ArrayList;

/**
 * 用于显示「交易检查不通过」的提示信息，以及附加按钮
 */
public class CheckTradableResultDialog extends DialogFragment {

    /**
     * titleView and contentView are looked up in onViewCreated. updateTitle assumes titleView is
     * already set, which is why setTitle guards its call.
     */
    TextView titleView;
    TextView contentView;
    public View rootView;
    public ImageView closeView;
    private RecyclerView recyclerView;
    private TradableCheckButtonAdapter buttonAdapter;
    private OnDismissListener dismissListener;
    private OnButtonActionListener buttonActionListener;
    /**
     * title and closeIconVisible come only from the setters, not from the arguments, so each
     * instance gets them by a call before or after its view exists.
     */
    private String title;
    private String content;
    /**
     * The adapter receives this same list object, and clicks index it by position, so an adapter
     * position maps straight to its button.
     */
    private ArrayList<TradableOperationButton> buttons;
    private boolean closeIconVisible;

    private String hint;
    private String subtitle;
    private View.OnClickListener confirmClickListener;
    private View.OnClickListener cancelClickListener;

    /**
     * Close-icon handler: it dismisses, which also notifies dismissListener, and then reports the
     * click to the analytics helper.
     */
    @SensorsDataInstrumented
    private void onCloseClick(View view) {
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Only content and buttons are written to the arguments, under the keys "content" and
     * "buttons" that onCreate reads back.
     */
    public static CheckTradableResultDialog newInstance(String content, ArrayList<TradableOperationButton> buttons) {
        CheckTradableResultDialog dialog = new CheckTradableResultDialog();
        Bundle bundle = new Bundle();
        bundle.putString("content", content);
        bundle.putParcelableArrayList("buttons", buttons);
        dialog.setArguments(bundle);
        return dialog;
    }

    private void initView() {
        // With both flags false, only the close icon and the buttons are left for the user to
        // close the dialog.
        if (getDialog() != null) {
            getDialog().setCanceledOnTouchOutside(false);// 点击外部区域关闭
            getDialog().setCancelable(false);// 按返回键关闭
        }
        updateTitle();
        updateCloseView();
        // content stays null when no arguments were given, and setText(null) then shows empty
        // text.
        contentView.setText(content);
    }

    private void updateCloseView() {
        if (closeView == null) return;
        // GONE rather than INVISIBLE, so a hidden icon takes no space. Setting the click listener
        // again on each call just replaces the previous one.
        closeView.setVisibility(closeIconVisible ? View.VISIBLE : View.GONE);
        closeView.setOnClickListener(view -> onCloseClick(view));
    }

    private void updateTitle() {
        // TextUtils.isEmpty treats null and "" alike, so either value hides the title row.
        if (!TextUtils.isEmpty(title)) {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(title);
        } else {
            titleView.setVisibility(View.GONE);
        }
    }

    public void setOnDismissListener(OnDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    public void setButtonActionListener(OnButtonActionListener buttonActionListener) {
        this.buttonActionListener = buttonActionListener;
    }

    @Override
    public void dismiss() {
        // dismissAllowingStateLoss does not throw when the host has already saved its state. The
        // listener then runs on every call, including those from button taps and the close icon.
        super.dismissAllowingStateLoss();
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }

    /**
     * Hook run at the end of onViewCreated with the inflated root, after the adapter and initView
     * are set up; empty here.
     */
    protected void initContainerView(View view) {

    }

    /**
     * Hook run from onActivityCreated, after the view has been created; empty here.
     */
    protected void initData() {

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // STYLE_NO_TITLE removes the platform title bar; the dialog shows its own titleView
        // instead.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.dialog_normal_theme);
        // Arguments are read here, before onViewCreated builds the adapter from buttons.
        if (getArguments() != null) {
            content = getArguments().getString("content");
            buttons = getArguments().getParcelableArrayList("buttons");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.common_layout_dialog_check_tradable_result, container);
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // This lifecycle override and the next three only pass the event on to the analytics
        // helper after the normal handling.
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
        // 设置宽度为屏宽。
        final Window window = getDialog().getWindow();
        if (window != null) {
            // The transparent window background lets the layout's own background show instead of
            // the window's default one.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        }
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        titleView = view.findViewById(R.id.common_tv_title);
        contentView = view.findViewById(R.id.tv_content);
        rootView = view.findViewById(R.id.view_root);
        recyclerView = view.findViewById(R.id.recyclerview);
        closeView = view.findViewById(R.id.common_iv_close);
        // buttons is null when no arguments were set; the adapter accepts a nullable list.
        buttonAdapter = new TradableCheckButtonAdapter(getContext(), buttons);
        buttonAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                TradableOperationButton operationButton = buttons.get(position);
                if (operationButton == null) return;
                // Type codes work as follows. "0" only dismisses. "1" dismisses, then passes the
                // button to onButtonClick. "2" dismisses, calls onExtraAction, then opens the
                // button's link if it has one. "3" opens support through QiyukfHelper and
                // dismisses afterwards. Any other code does nothing and leaves the dialog open.
                if (operationButton.getType().equalsIgnoreCase("0")) {
                    //取消，关闭弹窗
                    dismiss();
                } else if (operationButton.getType().equalsIgnoreCase("1")) {
                    //额外操作，并关闭弹窗
                    dismiss();
                    if (buttonActionListener != null)
                        buttonActionListener.onButtonClick(operationButton);
                } else if (operationButton.getType().equalsIgnoreCase("2")) {
                    //跳转新页面，并关闭当前弹窗
                    dismiss();
                    if (buttonActionListener != null)
                        buttonActionListener.onExtraAction();
                    if (!StringUtils.isEmpty(operationButton.getLink())) {
                        PageOpener.openCurrentPageUrl(operationButton.getLink());
                    }
                } else if (operationButton.getType().equalsIgnoreCase("3")) {
                    //唤出QYKF, 并关闭当前弹窗
                    QiyukfHelper.openSupport(getContext());
                    // getContext() has already been read for openSupport before dismiss() runs.
                    dismiss();
                }

            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(buttonAdapter);
        buttonAdapter.notifyDataSetChanged();
        // initView runs only after every view is bound, because it writes to titleView, closeView
        // and contentView.
        initView();
        initContainerView(view);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    /**
     * May be called before or after the view exists: updateCloseView skips its work while
     * closeView is null, and initView applies the stored flag later.
     */
    public void setCloseIconVisable(boolean visable) {
        closeIconVisible = visable;
        updateCloseView();
    }

    public void setTitle(String title) {
        this.title = title;
        if (titleView != null) {
            updateTitle();
        }
    }

    /**
     * The string is resolved through the application-wide context, so this works before the
     * fragment is attached.
     */
    public void setTitle(int titleRes) {
        setTitle(AppContextHolder.getContext().getString(titleRes));
    }

    public void show(FragmentManager manager) {
        show(manager, "CheckTradableResultDialog");
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // Sets the two private DialogFragment flags that its own show() sets, so the fragment
            // counts as shown and a later dismiss behaves as after a normal show. getSuperclass()
            // is DialogFragment only for this exact class; for a subclass the lookup throws, the
            // exception is printed and the transaction below still runs.
            Field dismissed = getClass().getSuperclass().getDeclaredField("mDismissed");
            Field shown = getClass().getSuperclass().getDeclaredField("mShownByMe");
            dismissed.setAccessible(true);
            shown.setAccessible(true);
            dismissed.setBoolean(this, false);
            shown.setBoolean(this, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        // commitAllowingStateLoss lets show() run even after the host has saved its state, where
        // commit() would throw.
        ft.commitAllowingStateLoss();
    }

    /**
     * Any context that is not a FragmentActivity is ignored, and nothing is shown.
     */
    public void show(Context context) {
        if (context instanceof FragmentActivity) {
            show(((FragmentActivity) context).getSupportFragmentManager());
        }

    }

    /**
     * Called from dismiss() each time that method runs.
     */
    public interface OnDismissListener {
        void onDismiss();
    }

    /**
     * onButtonClick receives the tapped type "1" button. onExtraAction takes no argument and fires
     * for type "2" before the link opens.
     */
    public interface OnButtonActionListener {
        void onButtonClick(TradableOperationButton operationButton);

        void onExtraAction();
    }
}
