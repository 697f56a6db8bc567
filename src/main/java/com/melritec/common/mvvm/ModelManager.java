/*
 * Process-wide ViewModelStoreOwner whose single store is not tied to any screen, so view models
 * obtained through it are shared across activities. Each getViewModelProvider call wraps that
 * store with an AndroidViewModelFactory. The factory is created once, from the first caller's
 * application or the app-wide one when the activity is null, and reused afterwards.
 */
package com.melritec.common.mvvm;

import android.app.Activity;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import appcontext.AppContextHolder;

public class ModelManager implements ViewModelStoreOwner {
    /**
     * Nothing here clears this store, so view models kept in it stay alive as long as this
     * singleton does.
     */
    private final ViewModelStore viewModelStore = new ViewModelStore();
    private ViewModelProvider.Factory viewModelFactory;

    public static ModelManager getInstance() {
        return ModelManagerHolder.get();
    }

    private Activity getActivityFromFragment(Fragment fragment) {
        final FragmentActivity activity = fragment.getActivity();
        if (activity == null) {
            throw new IllegalStateException("Can't create ViewModelProvider for detached fragment");
        }
        return activity;
    }

    private Application getApplicationFrom(Activity activity) {
        // A null activity yields null, which getViewModelFactory replaces with the Application
        // from AppContextHolder.
        if (activity == null) {
            return null;
        }
        return activity.getApplication();
    }

    public ViewModelProvider getViewModelProvider(Activity activity) {
        return new ViewModelProvider(this, getViewModelFactory(activity));
    }

    private ViewModelProvider.Factory getViewModelFactory(Activity activity) {
        Application application = getApplicationFrom(activity);
        // Later activities reuse the cached factory, so the Application passed in after the first
        // call has no effect.
        if (viewModelFactory == null) {
            viewModelFactory = ViewModelProvider.AndroidViewModelFactory.getInstance(application == null ? AppContextHolder.getApplication() : application);
        }

        return viewModelFactory;
    }

    @NonNull
    @Override
    public ViewModelStore getViewModelStore() {
        return viewModelStore;
    }

    /**
     * Holder idiom: INSTANCE is created lazily, and once, the first time getInstance runs.
     */
    private static class ModelManagerHolder {

        private static final ModelManager INSTANCE = new ModelManager();

        public static ModelManager get() {
            return INSTANCE;
        }
    }

    private ModelManager() {

    }
}
