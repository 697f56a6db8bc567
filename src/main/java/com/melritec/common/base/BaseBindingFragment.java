/*
 * Provides a base fragment that inflates a data-binding layout and then runs subclass hooks in a
 * fixed order inside initContentView: startBinding, initDataBinding, initObserver, then
 * doRequestData. Subclasses supply the layout id and fill in the empty hooks; binding is set by
 * startBinding and used by the later hooks and by the returned root view. It also caches
 * fragment-scoped and activity-scoped ViewModelProviders, reaches an app-wide provider through
 * ModelManager, and reads argument values with defaults when arguments are missing.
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

public abstract class BaseBindingFragment<T extends ViewDataBinding> extends BaseVisibilityFragment {
    /**
     * Null until startBinding runs, so only code running after that step can rely on it.
     */
    protected T binding;

    protected abstract void initDataBinding();

    /**
     * Created lazily by getFragmentViewModelProvider and reused for later lookups.
     */
    private ViewModelProvider fragmentProvider;

    private ViewModelProvider activityProvider;

    protected void initObserver() {
    }

    public void doRequestData() {
    }

    public void doOperateData(MBaseFragment.OperateCallback operateCallback) {

    }

    public interface ObjectCallback {
        void accept(Object value);
    }

    /**
     * NavHostFragment.findNavController throws if this fragment is not hosted inside a navigation
     * graph.
     */
    protected NavController nav() {
        return NavHostFragment.findNavController(this);
    }

    public void onFirstShow() {

    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initParams(@Nullable Bundle savedInstanceState) {

    }

    @Override
    protected int getLayoutId() {
        // A subclass using the default startBinding overrides this with its layout resource id.
        return 0;
    }

    /**
     * Any exception from binding or setup is logged and reported instead of crashing; if
     * startBinding itself failed there is no view to return, so the exception is rethrown.
     */
    @Override
    protected View initContentView(@NonNull LayoutInflater inflater, ViewGroup container) {
        try {
            startBinding(inflater, container);
            initDataBinding();
            initObserver();
            doRequestData();
        }catch (Exception e){
            LogUtils2.i("dev", "initContentView  exception");
            e.printStackTrace();
            ServiceLocator.getVolcengineService().reportCustomErr(e.getMessage(), "initContentView  exception",e);
            if (binding == null) {
                throw e;
            }
        }
        // Reached whenever binding exists, even if a later hook threw, so the returned view may be
        // only partly set up.
        return binding.getRoot();
    }

    protected void startBinding(@NonNull LayoutInflater inflater, ViewGroup container){
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
    }

    @NonNull
    protected <P extends ViewModel> P getAppViewModel(Class<P> cls) {
        return getAppViewModelProvider().get(cls);
    }

    protected ViewModelProvider getAppViewModelProvider() {
        return ModelManager.getInstance().getViewModelProvider(activity);
    }

    @NonNull
    protected <P extends ViewModel> P getActivityViewModel(Class<P> cls) {
        return getActivityViewModelProvider(getActivity()).get(cls);
    }

    protected ViewModelProvider getActivityViewModelProvider(FragmentActivity activity) {
        // The first activity passed fixes the provider; later calls with a different activity
        // still get the cached one.
        if (activityProvider == null) {
            activityProvider = new ViewModelProvider(activity);
        }
        return activityProvider;
    }

    @NonNull
    protected <P extends ViewModel> P getFragmentViewModel(Class<P> cls) {
        return getFragmentViewModelProvider(BaseBindingFragment.this).get(cls);
    }

    protected ViewModelProvider getFragmentViewModelProvider(Fragment fragment) {
        if (fragmentProvider == null) {
            fragmentProvider = new ViewModelProvider(fragment);
        }
        return fragmentProvider;
    }


    protected String getStringExtra(String key) {
        if (getArguments() == null) {
            return "";
        }
        // Both a missing key and an empty value come back as an empty string, so callers never
        // receive null.
        if (TextUtils.isEmpty(getArguments().getString(key))) {
            return "";
        }
        return getArguments().getString(key);
    }

    protected boolean getBooleanExtra(String key) {
        // Without arguments, or without the key, the result is false.
        return getArguments() != null && getArguments().getBoolean(key);
    }

    protected Integer getIntExtra(String key) {
        // Bundle.getInt also returns 0 for an absent key, so 0 cannot tell a missing value from a
        // stored zero.
        return getArguments() == null ? 0 : getArguments().getInt(key);
    }

    protected void showMsg(String message) {
        ToastUtils.showDToast(message);
    }
}
