/*
 * Declares the typed data-binding view for the single-position page: a root LinearLayout, a
 * background ImageView and five text views for the current time, the stock name and id, the
 * current price, the cost and the floating return. Every static bind and inflate overload ends in
 * ViewDataBinding's bind or inflateInternal with module_comment_single_position_page, and the
 * result is cast to this type. The overloads without a component argument pass DataBindingUtil's
 * default component. The position page binding holds one instance as its singlePositionBinding
 * field.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.libcomment.R;

public abstract class ModuleCommentSinglePositionPageBinding extends ViewDataBinding {
    /**
     * The view with id iv_bg, mapped to slot 2 by the concrete subclass.
     */
    @NonNull
    public final ImageView backgroundImage;
    /**
     * The layout root, taken from slot 0 rather than found by id.
     */
    @NonNull
    public final LinearLayout container;
    /**
     * The view with id tv_single_current_time, slot 1.
     */
    @NonNull
    public final AppCompatTextView currentTimeText;
    /**
     * The view with id tv_small_floating_return, slot 3.
     */
    @NonNull
    public final TextView floatingReturnText;
    /**
     * The view with id tv_small_stock_cost, slot 6.
     */
    @NonNull
    public final TextView stockCostText;
    /**
     * The view with id tv_small_stock_current_price, slot 5.
     */
    @NonNull
    public final TextView currentPriceText;
    /**
     * The view with id tv_small_stock_name_and_id, slot 4.
     */
    @NonNull
    public final AppCompatTextView stockNameAndIdText;

    /**
     * The concrete subclass passes 0 as _localFieldCount because this page observes no child
     * bindings or fields.
     */
    protected ModuleCommentSinglePositionPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                     ImageView backgroundImage, LinearLayout container, AppCompatTextView currentTimeText,
                                                     TextView floatingReturnText, TextView stockCostText, TextView currentPriceText,
                                                     AppCompatTextView stockNameAndIdText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundImage = backgroundImage;
        this.container = container;
        this.currentTimeText = currentTimeText;
        this.floatingReturnText = floatingReturnText;
        this.stockCostText = stockCostText;
        this.currentPriceText = currentPriceText;
        this.stockNameAndIdText = stockNameAndIdText;
    }

    /**
     * The view must be the root of a module_comment_single_position_page hierarchy.
     */
    public static ModuleCommentSinglePositionPageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ModuleCommentSinglePositionPageBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null only when attachToRoot is false; otherwise the new hierarchy is added
        // to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This, additionally, takes a {@link DataBindingComponent} to use to map between {@code
     * BindingAdapter} methods and binding expressions in the view.
     */
    @Deprecated
    public static ModuleCommentSinglePositionPageBinding bind(@NonNull View view,
                                                              @Nullable Object component) {
        // The cast holds only if the view was built from this layout, because the base bind
        // resolves the class by layout id.
        return (ModuleCommentSinglePositionPageBinding) bind(component, view, R.layout.module_comment_single_position_page);
    }

    /**
     * This, additionally, takes a {@link DataBindingComponent} to use to map between {@code
     * BindingAdapter} methods and binding expressions in the view.
     */
    @Deprecated
    @NonNull
    public static ModuleCommentSinglePositionPageBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root gives layout parameters to the inflated root and receives the view when
        // attachToRoot is true.
        return (ModuleCommentSinglePositionPageBinding) inflateInternal(inflater, R.layout.module_comment_single_position_page,
                root, attachToRoot, component);
    }

    @NonNull
    public static ModuleCommentSinglePositionPageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached and without a parent, so layout attributes on the XML root are not
        // resolved against a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This, additionally, takes a {@link DataBindingComponent} to use to map between {@code
     * BindingAdapter} methods and binding expressions in the view.
     */
    @Deprecated
    @NonNull
    public static ModuleCommentSinglePositionPageBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable Object component) {
        // Same as the parented overload with root null and attachToRoot false.
        return (ModuleCommentSinglePositionPageBinding) inflateInternal(inflater, R.layout.module_comment_single_position_page,
                null, false, component);
    }
}
