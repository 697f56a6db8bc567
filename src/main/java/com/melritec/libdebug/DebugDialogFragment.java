/*
 * Shows a small dialog with a route field, a confirm button and a close area. onCreateView clears
 * the window background, inflates the layout and binds the fields with ButterKnife. onViewCreated
 * then calls initView to attach the confirm handler, so binding must happen first. The lifecycle
 * overrides call super and then report the event to FragmentTrackHelper for analytics.
 */
package com.melritec.libdebug;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melritec.common.router.PageOpener;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import global.longbridge.libpierui.button.RoundButton;

/**
 * Dialog that opens a typed route with PageOpener.
 */
public class DebugDialogFragment extends DialogFragment {

    private static final String DEBUG_TAG = "debug";
    private static final String ROUTE_KEY = "route";

    @BindView(R.id.et_route)
    EditText etRoute;
    @BindView(R.id.rb_right)
    RoundButton rbRight;
    @BindView(R.id.rl_close)
    RelativeLayout rlClose;

    /**
     * Creates the fragment with no arguments; show(FragmentManager) displays it under a fixed tag.
     */
    public static DebugDialogFragment newInstance() {
        return new DebugDialogFragment();
    }

    @BindView(R.id.iv_close)
    ImageView ivClose;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // DialogFragment creates its dialog before onCreateView, so getDialog() is available here.
        Window window = getDialog().getWindow();
        if (window != null) {
            // A ColorDrawable of color 0 is fully transparent, so only the inflated layout's own
            // background shows.
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        View view = inflater.inflate(R.layout.market_layout_debug_dialog, container);
        // Binding fills etRoute, rbRight, rlClose and ivClose and wires onViewClicked; initView
        // depends on rbRight and etRoute being set.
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

    @OnClick({R.id.rl_close})
    public void onViewClicked(View view) {
        // rl_close is the only id registered with @OnClick, so a call here dismisses the dialog.
        if (view.getId() == R.id.rl_close) {
            dismiss();
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    public void show(FragmentManager fragmentManager) {
        // The fixed tag "DebugDialog" is the one to pass to findFragmentByTag to find this dialog.
        super.show(fragmentManager, "DebugDialog");
    }

    private void initView() {
        rbRight.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                // Any non-null text, even an empty string, is passed to
                // PageOpener.openCurrentPageUrl; the dialog stays open afterwards.
                if (etRoute.getText() != null) {
                    PageOpener.openCurrentPageUrl(etRoute.getText().toString());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }
}
