/*
 * Base fragment that inflates a data-binding layout and decides when doRequestData loads data,
 * using the bit flags returned by getRequestTiming. View creation, onResume, onHiddenChanged and
 * setUserVisibleHint each test their own flags and may call doRequestData. mOnUserVisibleFirst and
 * mIsFirstLoad record one-time loads across those callbacks. Visibility changes also call
 * onNavFragmentResume or onNavFragmentPause and are pushed down to child fragments. ViewModels can
 * be scoped to the fragment, its activity or the app, and the fragment and activity providers are
 * each created once and cached.
 */
package com.melritec.common.base;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.melritec.common.mvvm.ModelManager;
import com.melritec.common.router.ServiceLocator;
import com.melritec.common.utils.ToastUtils;
import com.melritec.core.uitls.LogUtils2;

import java.util.List;

public abstract class MBaseFragment<T extends ViewDataBinding> extends FBaseFragment {

    protected T mBinding;
    /**
     * Flags are OR-ed together in getRequestTiming; for example REQUEST_INIT_FOR_VISIBLE |
     * REQUEST_ON_HIDECHANGE is 0x10 | 0x04 = 0x14, which loads at view creation when visible and
     * again each time the fragment is shown.
     */
    protected static int REQUEST_NONE = 0x0;
    protected static int REQUEST_INIT = 0x01;//初始化执行一次
    protected static int REQUEST_ONRESUME = 0x02;//onResume的时候执行,可以多次
    protected static int REQUEST_ON_HIDECHANGE = 0x04;//显示隐藏变化时,可以多次
    protected static int REQUEST_USER_VISIBLE = 0x08;//对用户可见时,可以在多次
    protected static int REQUEST_ONCE_FOR_USER_VISIBLE = 0x100;//显对用户可见时,只执行一次
    protected static int REQUEST_INIT_FOR_VISIBLE = 0x10;//对用户可见,只执行一次
    protected static int REQUEST_ONCE_FOR_VISIBLE = 0x20;//对用户可见,只执行一次
    protected static int REQUEST_ONRESUME_FOR_ONCE_VISIBLE = 0x40;//已对用户可见过后,在onResume时执行
    protected static int REQUEST_ONRESUME_FOR_VISIBLE = 0x80;//对用户可见,只在onResume，执行多次
    /**
     * Set only in the REQUEST_ONCE_FOR_VISIBLE paths; it stops that load from repeating, and it is
     * also what REQUEST_ONRESUME_FOR_ONCE_VISIBLE waits for in onResume.
     */
    private boolean mOnUserVisibleFirst = false;
    /**
     * Cleared after the first REQUEST_ONCE_FOR_USER_VISIBLE load in onResume, so that flag loads
     * once per fragment instance.
     */
    private boolean mIsFirstLoad = true;
    private ViewModelProvider mActivityProvider;
    private ViewModelProvider mFragmentProvider;

    /**
     * Runs once from initContentView. Because of the else-if chain only the first matching flag
     * loads, so REQUEST_INIT takes priority and the visibility-based flags are skipped whenever it
     * is set. Both visible branches also need the parent, if there is one, to be user-visible.
     */
    private void initCreateRequestData() {
        if (onInitRequestData()) {
            doRequestData();
        } else if (getUserVisibleHint() && onInitForVisibleRequestData()) {
            if (getParentFragment() == null || getParentFragment().getUserVisibleHint()) {
                doRequestData();
            }
        } else if (getUserVisibleHint() && onUserVisibleRequestDataOnlyOnce()) {
            // The once-only mark is set here, with or without a parent, so setUserVisibleHint does
            // not load again.
            if (null != getParentFragment()) {
                if (getParentFragment().getUserVisibleHint() && !mOnUserVisibleFirst) {
                    mOnUserVisibleFirst = true;
                    doRequestData();
                }
            } else {
                mOnUserVisibleFirst = true;
                doRequestData();
            }
        }

    }

    /**
     * fragment attach 到Activity
     */
    protected boolean attachFrame() {
        // True only between attach and detach; the visibility callbacks use it to ignore calls
        // made before the fragment is added.
        return isAdded() && !isDetached();
    }

    public  void doOperateData(OperateCallback operateCallback){}

    /**
     * Empty hook called by the timing logic below; subclasses put their data load here.
     */
    public void doRequestData() {
    }

    /**
     * Each of these helpers masks getRequestTiming() with a single flag, so several flags can be
     * active at once.
     */
    private boolean onHiddenChangeRequestData() {
        int requestTiming = getRequestTiming();
        return (requestTiming & REQUEST_ON_HIDECHANGE) == REQUEST_ON_HIDECHANGE;
    }

    private boolean onInitForVisibleRequestData() {
        int requestTiming = getRequestTiming();
        return (requestTiming & REQUEST_INIT_FOR_VISIBLE) == REQUEST_INIT_FOR_VISIBLE;
    }

    private boolean onInitRequestData() {
        int requestTiming = getRequestTiming();
        return (requestTiming & REQUEST_INIT) == REQUEST_INIT;
    }

    private boolean onResumeOnceVisibleRequestData() {
        int requestTiming = getRequestTiming();
        return (requestTiming & REQUEST_ONRESUME_FOR_ONCE_VISIBLE) == REQUEST_ONRESUME_FOR_ONCE_VISIBLE;
    }

    private boolean onResumeRequestData() {
        int requestTiming = getRequestTiming();
        return (requestTiming & REQUEST_ONRESUME) == REQUEST_ONRESUME;
    }

    private boolean onResumeVisibleRequestData() {
        int requestTiming = getRequestTiming();
        return (requestTiming & REQUEST_ONRESUME_FOR_VISIBLE) == REQUEST_ONRESUME_FOR_VISIBLE;
    }

    private boolean onUserVisibleOnlyOnceRequestData() {
        int requestTiming = getRequestTiming();
        return (requestTiming & REQUEST_ONCE_FOR_USER_VISIBLE) == REQUEST_ONCE_FOR_USER_VISIBLE;
    }

    private boolean onUserVisibleRequestData() {
        int requestTiming = getRequestTiming();
        return (requestTiming & REQUEST_USER_VISIBLE) == REQUEST_USER_VISIBLE;
    }

    private boolean onUserVisibleRequestDataOnlyOnce() {
        int requestTiming = getRequestTiming();
        return (requestTiming & REQUEST_ONCE_FOR_VISIBLE) == REQUEST_ONCE_FOR_VISIBLE;
    }

    @NonNull
    protected <P extends ViewModel> P getActivityViewModel(@NonNull Class<P> modelClass) {
        return getActivityViewModelProvider(getActivity()).get(modelClass);
    }

    /**
     * Cached after the first call, so any activity passed later is ignored; the provider scopes
     * ViewModels to that activity, shared with other fragments that use it.
     */
    protected ViewModelProvider getActivityViewModelProvider(FragmentActivity activity) {
        if (mActivityProvider == null) {
            mActivityProvider = new ViewModelProvider(activity);
        }
        return mActivityProvider;
    }

    @NonNull
    protected <P extends ViewModel> P getAppViewModel(@NonNull Class<P> modelClass) {
        return getAppViewModelProvider().get(modelClass);
    }

    protected ViewModelProvider getAppViewModelProvider() {
        return ModelManager.getInstance().getViewModelProvider(activity);
    }

    protected boolean getBooleanExtra(String key) {
        return getArguments() != null && getArguments().getBoolean(key);
    }

    /**
     * Filter for which children receive visibility changes; the default true lets every child
     * through, so subclasses override it to exclude some.
     */
    protected boolean getChildFragmentVisible(Fragment fragment) {
        return true;
    }

    @NonNull
    protected <P extends ViewModel> P getFragmentViewModel(@NonNull Class<P> modelClass) {
        return getFragmentViewModelProvider(MBaseFragment.this).get(modelClass);
    }

    protected ViewModelProvider getFragmentViewModelProvider(Fragment fragment) {
        if (mFragmentProvider == null) {
            mFragmentProvider = new ViewModelProvider(fragment);
        }
        return mFragmentProvider;
    }

    protected Integer getIntExtra(String key) {
        int result = 0;
        if (getArguments() != null) {
            result = getArguments().getInt(key);
        }
        return result;
    }

    /**
     * The default REQUEST_INIT loads once at view creation and nowhere else, since no other
     * callback tests that flag.
     */
    protected int getRequestTiming() {
        return REQUEST_INIT;
    }

    /**
     * Empty or missing values become "", never null.
     */
    protected String getStringExtra(String key) {
        String result = "";
        if (getArguments() != null) {
            if (!TextUtils.isEmpty(getArguments().getString(key))) {
                result = getArguments().getString(key);
            }
        }
        return result;
    }

    /**
     * Hooks run in the order binding, initDataBinding, initObserver, initCreateRequestData, so
     * request code can rely on observers being registered. An exception thrown after binding is
     * logged and reported, and the root view is still returned.
     */
    @Override
    protected View initContentView(@NonNull LayoutInflater inflater, ViewGroup container) {
        try {
            startBinding(inflater, container);
            initDataBinding();
            initObserver();
            initCreateRequestData();
        } catch (Exception e) {
            LogUtils2.i("tony", "initContentView" + "  exception");
            e.printStackTrace();
            ServiceLocator.getVolcengineService().reportCustomErr(e.getMessage(), "initContentView" + "  exception", e);
            // If startBinding itself failed there is no view to return, so the error is rethrown.
            if (mBinding == null) {
                throw e;
            }
        }
        return mBinding.getRoot();
    }

    @Override
    protected void initParams(@Nullable Bundle savedInstanceState) {

    }

    protected void initDataBinding(){

    }

    protected void initObserver() {

    }

    protected NavController nav() {
        return NavHostFragment.findNavController(this);
    }

    public void onFirstShow() {
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing reloads only with REQUEST_ON_HIDECHANGE, then passes the show to children that
        // are user-visible and pass getChildFragmentVisible. Hiding passes to children that meet
        // either test, which with the default filter is every child.
        if (!hidden && attachFrame()) {
            if (onHiddenChangeRequestData()) {
                doRequestData();
            }
            onNavFragmentResume();
            List<Fragment> fragments = getChildFragmentManager().getFragments();
            if (fragments.size() > 0) {
                for (Fragment fragment : fragments) {
                    if (fragment.getUserVisibleHint() && getChildFragmentVisible(fragment)) {
                        fragment.onHiddenChanged(false);
                    }
                }
            }

        } else if (hidden && attachFrame()) {
            onNavFragmentPause();
            List<Fragment> fragments = getChildFragmentManager().getFragments();
            if (fragments.size() > 0) {
                for (Fragment fragment : fragments) {
                    if (fragment.getUserVisibleHint() || getChildFragmentVisible(fragment)) {
                        fragment.onHiddenChanged(true);
                    }
                }
            }
        }
        String.format("%s_onHiddenChanged:%s", getClass().getSimpleName(), hidden);
    }

    protected void onNavFragmentPause() {

    }

    protected void onNavFragmentResume() {

    }

    @Override
    public void onPause() {
        super.onPause();
        // Pause is reported only for a fragment the user can currently see, using the same checks
        // as onResume.
        if (getUserVisibleHint() && !isHidden() && attachFrame()) {
            onNavFragmentPause();
            String.format("%s_onPause:", getClass().getSimpleName());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the first matching branch runs. REQUEST_ONRESUME_FOR_ONCE_VISIBLE fires only after
        // mOnUserVisibleFirst is set, which needs REQUEST_ONCE_FOR_VISIBLE as well; for example
        // timing 0x20 | 0x40 = 0x60 loads when the fragment first becomes visible and again on
        // each resume after that.
        if (getUserVisibleHint() && !isHidden() && attachFrame()) {
            if (onResumeRequestData()) {
                doRequestData();
            } else if (onResumeOnceVisibleRequestData() && mOnUserVisibleFirst) {
                doRequestData();
            } else if (onUserVisibleOnlyOnceRequestData() && mIsFirstLoad) {
                doRequestData();
                mIsFirstLoad = false;
            } else if (onResumeVisibleRequestData() && getUserVisibleHint()) {
                doRequestData();
            }
            onNavFragmentResume();
            String.format("%s_onResume:userVisible_%s", getClass().getSimpleName(), getUserVisibleHint());
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Before the fragment is added nothing happens here, and the initial load is left to
        // initCreateRequestData. REQUEST_USER_VISIBLE reloads on every show, while
        // REQUEST_ONCE_FOR_VISIBLE loads only while mOnUserVisibleFirst is still false.
        if (isVisibleToUser && attachFrame()) {
            if (onUserVisibleRequestData()) {
                doRequestData();
            } else if (onUserVisibleRequestDataOnlyOnce()) {
                if (!mOnUserVisibleFirst) {
                    mOnUserVisibleFirst = true;
                    doRequestData();
                }
            }
            onNavFragmentResume();
            List<Fragment> fragments = getChildFragmentManager().getFragments();
            if (fragments.size() > 0) {
                // Children already marked user-visible are told again, so their own request flags
                // and nav hooks run.
                for (Fragment fragment : fragments) {
                    if (fragment.getUserVisibleHint() && getChildFragmentVisible(fragment)) {
                        fragment.setUserVisibleHint(true);
                    }
                }
            }

        } else if (!isVisibleToUser && attachFrame()) {
            onNavFragmentPause();
            List<Fragment> fragments = getChildFragmentManager().getFragments();
            if (fragments.size() > 0) {
                for (Fragment fragment : fragments) {
                    if (fragment.getUserVisibleHint() || getChildFragmentVisible(fragment)) {
                        fragment.setUserVisibleHint(false);
                    }
                }
            }
        }
        String.format("%s,setUserVisibleHint:%s,attach:%s", getClass().getSimpleName(), isVisibleToUser, attachFrame());

    }

    protected void showMsg(String msg) {
        ToastUtils.showDToast(msg);
    }

    protected void startBinding(@NonNull LayoutInflater inflater, ViewGroup container) {
        // The layout is inflated without attaching it to the container; its root is returned from
        // initContentView instead.
        mBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
    }

    /**
     * Callback handed to doOperateData, whose default body does nothing with it.
     */
    public interface OperateCallback {
        void accept(Object object);
    }
}
