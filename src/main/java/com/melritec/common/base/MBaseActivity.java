/*
 * Base activity that inflates a data-binding layout into mBinding and then runs the
 * initDataBinding and initObserver hooks in that order. It also offers ViewModel lookups at
 * activity scope, through one cached provider, or at app scope, through ModelManager. Its Intent
 * extra readers tolerate a missing Intent and fall back to false, 0, a given default or an empty
 * string.
 */
package com.melritec.common.base;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.melritec.common.mvvm.ModelManager;
import com.melritec.common.utils.ToastUtils;

public abstract class MBaseActivity<T extends ViewDataBinding> extends FBaseActivity {

    protected T mBinding;

    private ViewModelProvider mActivityProvider;

    protected <P extends ViewModel> P getActivityViewModel(@NonNull Class<P> modelClass) {
        return getActivityViewModelProvider(this).get(modelClass);
    }


    /**
     * The first provider built is cached, so the activity argument and the factory only matter on
     * the first call; later calls return that same provider whatever is passed.
     */
    protected ViewModelProvider getActivityViewModelProvider(MBaseActivity activity) {
        if (mActivityProvider == null) {
            mActivityProvider = new ViewModelProvider(activity, getDefaultViewModelProviderFactory());
        }
        return mActivityProvider;
    }

    protected <P extends ViewModel> P getAppViewModel(@NonNull Class<P> modelClass) {
        return getAppViewModelProvider().get(modelClass);
    }


    protected ViewModelProvider getAppViewModelProvider() {
        return ModelManager.getInstance().getViewModelProvider(this);
    }

    protected Boolean getBooleanExtra(String key) {
        return getIntent() != null && getIntent().getBooleanExtra(key, false);
    }

    protected Integer getIntExtra(String key) {
        int result = 0;
        if (getIntent() != null) {
            result = getIntent().getIntExtra(key, 0);
        }
        return result;
    }

    protected Integer getIntExtra(String key, int defaultValue) {
        int result = defaultValue;
        if (getIntent() != null) {
            result = getIntent().getIntExtra(key, defaultValue);
        }
        return result;
    }

    /**
     * Returns "" when there is no Intent, no such extra, or an empty one, so callers never get
     * null.
     */
    protected String getStringExtra(String key) {
        String result = "";
        if (getIntent() != null) {
            if (!TextUtils.isEmpty(getIntent().getStringExtra(key))) {
                result = getIntent().getStringExtra(key);
            }
        }
        return result;
    }

    @Override
    public void initContentView() {
        // mBinding is set before the hooks below run, so overrides of initDataBinding and
        // initObserver can use it.
        mBinding = DataBindingUtil.setContentView(this, getLayoutId());
        initDataBinding();
        initObserver();
    }

    @Override
    protected void initParams() {

    }

    protected void initDataBinding() {
    }

    protected void initObserver() {

    }

    protected void showMsg(String msg) {
        ToastUtils.showDToast(msg);
    }
}
