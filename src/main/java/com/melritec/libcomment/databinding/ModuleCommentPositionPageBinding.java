/*
 * Declares the typed data-binding view for the position page layout: a root FrameLayout and two
 * nested bindings, one for the single-position variant and one for the multi-position variant.
 * Every static bind and inflate overload ends in ViewDataBinding's bind or inflateInternal with
 * module_comment_position_page, and that step returns the concrete subclass, which is cast here.
 * The overloads without a component argument pass DataBindingUtil's default component. The three
 * fields are final and set once by the constructor, so a caller can read them as soon as a factory
 * returns.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.libcomment.R;

public abstract class ModuleCommentPositionPageBinding extends ViewDataBinding {
    @NonNull
    public final ModuleCommentMultiPositionPageBinding multiPositionBinding;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final ModuleCommentSinglePositionPageBinding singlePositionBinding;

    /**
     * _localFieldCount sets how many observable slots the base class tracks; the concrete subclass
     * passes 2, one per nested binding.
     */
    protected ModuleCommentPositionPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                               ModuleCommentMultiPositionPageBinding multiPositionBinding, FrameLayout container,
                                               ModuleCommentSinglePositionPageBinding singlePositionBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.multiPositionBinding = multiPositionBinding;
        this.container = container;
        this.singlePositionBinding = singlePositionBinding;
    }

    public static ModuleCommentPositionPageBinding bind(@NonNull View view) {
        // The view must be the root of a module_comment_position_page hierarchy; the lookup is
        // keyed by that layout id, so a view from another layout fails the cast or lookup.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ModuleCommentPositionPageBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated hierarchy is added to root; root may be null only
        // when attachToRoot is false.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This, additionally, takes a {@link DataBindingComponent} to use to map between {@code
     * BindingAdapter} methods and binding expressions in the view.
     */
    @Deprecated
    public static ModuleCommentPositionPageBinding bind(@NonNull View view,
                                                        @Nullable Object component) {
        // The base bind resolves the binding class from the layout id, so the cast holds only for
        // views of this layout.
        return (ModuleCommentPositionPageBinding) bind(component, view, R.layout.module_comment_position_page);
    }

    /**
     * This, additionally, takes a {@link DataBindingComponent} to use to map between {@code
     * BindingAdapter} methods and binding expressions in the view.
     */
    @Deprecated
    @NonNull
    public static ModuleCommentPositionPageBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout parameters for the inflated root and, if attachToRoot is true,
        // receives the new view.
        return (ModuleCommentPositionPageBinding) inflateInternal(inflater, R.layout.module_comment_position_page,
                root, attachToRoot, component);
    }

    @NonNull
    public static ModuleCommentPositionPageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, so layout attributes on the XML root are not
        // resolved against any container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This, additionally, takes a {@link DataBindingComponent} to use to map between {@code
     * BindingAdapter} methods and binding expressions in the view.
     */
    @Deprecated
    @NonNull
    public static ModuleCommentPositionPageBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable Object component) {
        // Same as the parented overload with root null and attachToRoot false.
        return (ModuleCommentPositionPageBinding) inflateInternal(inflater, R.layout.module_comment_position_page,
                null, false, component);
    }
}
