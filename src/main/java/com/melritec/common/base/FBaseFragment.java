package com.melritec.common.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.melritec.common.eventbus.BindEventBus;
import com.melritec.common.mvp.IPresenter;
import com.melritec.common.mvp.IView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.events.EventBusHelper;
import app.events.EventMessage;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import skin.support.observe.SkinObservable;
import skin.support.widget.SkinCompatSupportable;

/**
 * Base fragment: routed arguments injected, presenter made in setupComponent, layout inflated from
 * getLayoutId and bound with ButterKnife, then initViews. Progress dialogs go to the host activity.
 * onFragmentVisibleChange follows the user-visible hint, the hidden state and resume/pause (a
 * ViewPager2 page is resumed when selected), told once per change.
 */
public abstract class FBaseFragment<P extends IPresenter> extends Fragment implements FragmentHost, IView, SkinCompatSupportable {

    protected P mPresenter;
    protected FragmentActivity activity;
    protected View rootView;
    /** The fragment's Rx subscriptions, as FBaseActivity keeps them; a subclass disposes them. */
    protected final io.reactivex.disposables.CompositeDisposable lifecycleDisposable = new io.reactivex.disposables.CompositeDisposable();
    private Unbinder unbinder;
    protected boolean isFragmentVisible;

    protected abstract int getLayoutId();

    protected abstract void initParams(@Nullable Bundle args);

    protected abstract void initViews();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        activity = requireActivity();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        setupComponent();
        if (mPresenter != null) {
            mPresenter.attachView(this);
            mPresenter.setLifecycleOwner(this);
        }
        if (getClass().isAnnotationPresent(BindEventBus.class)) {
            EventBusHelper.registerIfNeeded(this);
        }
        initParams(getArguments());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = initContentView(inflater, container);
        return rootView;
    }

    /** Inflates getLayoutId without attaching it; the container attaches the returned view. */
    protected View initContentView(@NonNull LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onContentViewCreated(view);
    }

    /** Binds the content view with ButterKnife and sets up the views. */
    protected void onContentViewCreated(@NonNull View view) {
        unbinder = ButterKnife.bind(this, view);
        initViews();
    }

    @Override
    public void setupComponent() {
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        updateFragmentVisible();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        updateFragmentVisible();
    }

    @Override
    public void onResume() {
        super.onResume();
        updateFragmentVisible();
    }

    @Override
    public void onPause() {
        super.onPause();
        updateFragmentVisible();
    }

    private void updateFragmentVisible() {
        boolean visible = rootView != null && isResumed() && !isHidden() && getUserVisibleHint();
        if (visible != isFragmentVisible) {
            isFragmentVisible = visible;
            onFragmentVisibleChange(visible);
        }
    }

    /** The fragment was shown to or hidden from the user. */
    public void onFragmentVisibleChange(boolean isVisible) {
        onFragmentVisibleChange(isVisible, false);
    }

    /** The same, for pages that also tell a change of their own hint (byParent false) from one of the parent's. */
    public void onFragmentVisibleChange(boolean isVisible, boolean byParent) {
    }

    /** The host page was pulled to refresh; a page with data of its own reloads it here. */
    public void doSmartPullRefresh() {
    }

    /** Added, not detached, and its activity is not finishing. */
    public boolean isFragmentEnable() {
        return isAdded() && !isDetached() && activity != null && !activity.isFinishing();
    }

    public String getSensorPageName() {
        return null;
    }

    @Override
    public void applySkin() {
    }

    /** A skin change notice; the page re-applies its skin. */
    public void updateSkin(SkinObservable observable, Object data) {
        applySkin();
    }

    /** The page's url for tracking: its sensor page name. */
    public String getScreenUrl() {
        return getSensorPageName();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        rootView = null;
    }

    /** The bound views are let go after onDestroy: pages clear their views' listeners in their own onDestroy. */
    @Override
    public void onDetach() {
        super.onDetach();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void onDestroy() {
        if (getClass().isAnnotationPresent(BindEventBus.class)) {
            EventBusHelper.unregisterIfRegistered(this);
        }
        super.onDestroy();
        if (mPresenter != null) mPresenter.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusCome(EventMessage event) {
        receiveEvent(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onStickyEventBusCome(EventMessage event) {
        receiveStickyEvent(event);
    }

    protected void receiveEvent(EventMessage event) {
    }

    protected void receiveStickyEvent(EventMessage event) {
    }

    private IView host() {
        return activity instanceof IView ? (IView) activity : null;
    }

    @Override
    public void showProgress() {
        if (host() != null) host().showProgress();
    }

    @Override
    public void showProgress(int resId) {
        if (host() != null) host().showProgress(resId);
    }

    @Override
    public void showProgress(String str) {
        if (host() != null) host().showProgress(str);
    }

    @Override
    public void updateProgressMsg(String str) {
        if (host() != null) host().updateProgressMsg(str);
    }

    @Override
    public boolean isProgressShowing() {
        return host() != null && host().isProgressShowing();
    }

    @Override
    public void dismissProgress() {
        if (host() != null) host().dismissProgress();
    }

    @Override
    public FragmentManager getIFragmentManager() {
        return getChildFragmentManager();
    }

    /** Called by a pager when this fragment's page is selected; a page that has work to do then overrides it. */
    public void doCustomOperate() {
    }
}
