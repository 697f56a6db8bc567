/*
 * Holds the start-import view and templeImage of R.layout.frag_ocr_import_main as final fields,
 * and offers static bind and inflate entry points for that layout. Forms without a component take
 * DataBindingUtil's default component and forward to the deprecated ones. Those call the
 * ViewDataBinding helpers and cast the result to this type.
 */
package com.melritec.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.melritec.search.R;

/**
 * Data binding for R.layout.frag_ocr_import_main: the views its callers use.
 */
public abstract class FragOcrImportMainBinding extends ViewDataBinding {
    @NonNull
    public final View startImportButton;
    @NonNull
    public final ImageView templeImage;

    /**
     * startImportButton is typed as a plain View, so callers get no button API from it.
     */
    protected FragOcrImportMainBinding(Object _bindingComponent, View _root, int _localFieldCount, View startImportButton, ImageView templeImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.startImportButton = startImportButton;
        this.templeImage = templeImage;
    }

    public static FragOcrImportMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragOcrImportMainBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from this layout.
        return (FragOcrImportMainBinding)bind(component, view, R.layout.frag_ocr_import_main);
    }

    @NonNull
    public static FragOcrImportMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragOcrImportMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params and the caller adds the view.
        return (FragOcrImportMainBinding)inflateInternal(inflater, R.layout.frag_ocr_import_main, root, attachToRoot, component);
    }

    @NonNull
    public static FragOcrImportMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragOcrImportMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the view stays detached.
        return (FragOcrImportMainBinding)inflateInternal(inflater, R.layout.frag_ocr_import_main, (ViewGroup)null, false, component);
    }
}
