/*
 * Hosts a second-verification view and a notice frame, and shows the verification prompt at most
 * once, on resume, for guest accounts. The account service is obtained from the router at
 * construction. initViews registers on the event bus and asks the service to fetch data,
 * refreshing the view when the callback fires. onDestroy unregisters and calls setPayload. A
 * Verify2FAEvent shows progress for one second, and onPause dismisses any progress still showing.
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
import com.melritec.common.base.BaseVisibilityFragment;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.common.uiLib.moduleview.ViewInflaterFactory;
import com.melritec.wealth.R;
import com.melritec.wealth.R2;
import com.melritec.wealth.mvp.widget.SecondVerifyView;

import event.Verify2FAEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.events.EventBusHelper;

public class SecondVerifyFragment extends BaseVisibilityFragment {
    @BindView(R2.id.view_second_verify)
    SecondVerifyView mSecondVerifyView;
    @BindView(R2.id.tip_frame)
    NoticeFrameView mNoticeFrameView;
    private AccountService accountService;
    /**
     * Set once the prompt has been shown and never reset, so later resumes of the same instance
     * skip it.
     */
    private boolean showed;

    public static SecondVerifyFragment createFragment() {
        SecondVerifyFragment secondVerifyFragment = new SecondVerifyFragment();
        Bundle bd = new Bundle();
        secondVerifyFragment.setArguments(bd);
        return secondVerifyFragment;
    }

    public SecondVerifyFragment() {
        // The service is resolved when the fragment is constructed, before any view exists.
        this.accountService = RouterTable.INSTANCE.openAccountService().getProvider().get();
        showed = false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.wealth_fragment_second_verify;
    }

    @Override
    protected void initParams(@Nullable Bundle savedInstanceState) {
    }

    @Override
    protected void initViews() {
        // The "IfNeeded" call avoids a double registration if initViews runs again.
        EventBusHelper.registerIfNeeded(this);
        accountService.fetchData(this, capitalAccountItem -> mSecondVerifyView.updateUi());
    }

    @Override
    protected View initContentView(@NonNull LayoutInflater inflater, ViewGroup container) {
        // A cloned inflater with ViewInflaterFactory is used, so the factory applies only to this
        // fragment's layout and not to the host's inflater.
        LayoutInflater fakeInflater = inflater.cloneInContext(getContext());
        fakeInflater.setFactory2(new ViewInflaterFactory());
        return super.initContentView(fakeInflater, container);
    }

    @Override
    public void onDestroy() {
        EventBusHelper.unregisterIfRegistered(this);
        accountService.setPayload(this);
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mNoticeFrameView.stopQuoteNotifyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVerify2FAEvent(Verify2FAEvent event) {
        showProgress("");
        // Progress is dismissed 1000 ms later on the view's handler, whatever the verification
        // outcome.
        mSecondVerifyView.postDelayed(() -> {
            dismissProgress();
        }, 1000);
    }

    @Override
    public void onPause() {
        super.onPause();
        dismissProgress();
    }

    @Override
    public void onResume() {
        super.onResume();
        showVerifyDialog();
    }

    private void showVerifyDialog() {
        // All of these must hold: the view is bound, the prompt has not been shown yet, the
        // fragment is added and not detached, it is visible to the user, and the account is a
        // guest.
        if (mSecondVerifyView == null
                || showed
                || !isAdded()
                || isDetached()
                || mSecondVerifyView == null
                || !this.isVisibleToUser()
                || !accountService.isGuest()) {
            return;
        }
        // The flag is set before showing, so a later resume skips the prompt even if the user
        // leaves it open.
        showed = true;
        mSecondVerifyView.showVerifyWhenVisible(false, true);
    }
}
