/*
 * Shows a placeholder loading layout inflated through a ViewInflaterFactory, with its dialog
 * view's background forced transparent. The background is set once the views are bound and again
 * whenever the fragment becomes visible to the user. The notice frame's quote notification is
 * stopped when the view is destroyed.
 */
package com.melritec.wealth.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.melritec.android.libui.notice.NoticeFrameView;
import com.melritec.common.base.FBaseFragment;
import com.melritec.common.uiLib.moduleview.ViewInflaterFactory;
import com.melritec.wealth.R;

public class LoadingFragment extends FBaseFragment {
    public static LoadingFragment createFragment() {
        final LoadingFragment fragment = new LoadingFragment();
        final Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @BindView(R.id.common_dialog_view)
    View mViewDialog;
    @BindView(R.id.tip_frame)
    NoticeFrameView mNoticeFrameView;

    @Override
    protected int getLayoutId() {
        return R.layout.wealth_fragment_loading;
    }

    @Override
    protected void initParams(@Nullable Bundle bundle) {
    }

    @Override
    protected View initContentView(@NonNull LayoutInflater inflater, ViewGroup container) {
        // A clone is used because LayoutInflater allows a factory to be set only once per
        // instance, and the passed inflater may already have one.
        LayoutInflater myInflater = inflater.cloneInContext(getContext());
        ViewInflaterFactory mFactory = new ViewInflaterFactory();
        myInflater.setFactory2(mFactory);
        return super.initContentView(myInflater, container);
    }

    @Override
    protected void initViews() {
        mViewDialog.setBackgroundColor(getResources().getColor(R.color.transparent));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stopped after the superclass teardown; it still works because mNoticeFrameView is read
        // directly.
        mNoticeFrameView.stopQuoteNotifyView();
    }

    @Override
    public void onFragmentVisibleChange(boolean isVisibleToUser) {
        super.onFragmentVisibleChange(isVisibleToUser);
        // Requires both the visibility callback and the user-visible hint, and checks mViewDialog
        // because this can fire before binding or after unbinding.
        if (isVisibleToUser && this.getUserVisibleHint()) {
            if (mViewDialog != null) {
                mViewDialog.setBackgroundColor(getResources().getColor(R.color.transparent));
            }
        }
    }
}
