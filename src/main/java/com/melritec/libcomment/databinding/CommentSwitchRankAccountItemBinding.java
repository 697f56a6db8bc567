/*
 * Gives typed access to the five views of comment_switch_rank_account_item: a logo image, a
 * selection image and three text views for the account name, rank and type. Instances come from
 * the static inflate overloads, which create a new tree from that layout, or from bind, which
 * wraps a tree the caller already inflated. Overloads without a component argument forward
 * DataBindingUtil's default component. A concrete subclass locates the views and passes them to
 * the protected constructor.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.libcomment.R;

public abstract class CommentSwitchRankAccountItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView accountName;
    @NonNull
    public final TextView accountRank;
    @NonNull
    public final TextView accountType;
    @NonNull
    public final ImageView logo;
    @NonNull
    public final ImageView selected;

    /**
     * The parameter order is logo, selected, accountName, accountRank, accountType, which differs
     * from the order in which the fields are declared. Subclasses must follow the parameter order:
     * swapping two TextViews still compiles but puts text into the wrong views.
     */
    protected CommentSwitchRankAccountItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView logo, ImageView selected, TextView accountName, TextView accountRank,
            TextView accountType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accountName = accountName;
        this.accountRank = accountRank;
        this.accountType = accountType;
        this.logo = logo;
        this.selected = selected;
    }

    /**
     * Inflates with no parent and does not attach, so the caller must add the returned root view
     * to a container.
     */
    @NonNull
    public static CommentSwitchRankAccountItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CommentSwitchRankAccountItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<CommentSwitchRankAccountItemBinding>inflateInternal(inflater, R.layout.comment_switch_rank_account_item, null, false, component);
    }

    /**
     * If attachToRoot is true, the item is added to root during inflation. If it is false, root
     * only supplies layout parameters, as is usual when a list adapter inflates a row.
     */
    @NonNull
    public static CommentSwitchRankAccountItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CommentSwitchRankAccountItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CommentSwitchRankAccountItemBinding>inflateInternal(inflater, R.layout.comment_switch_rank_account_item, root, attachToRoot, component);
    }

    /**
     * Wraps an already inflated view of this layout instead of creating a new one.
     */
    public static CommentSwitchRankAccountItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes this layout's id so that the data binding library produces the matching concrete
     * binding. The cast depends on that mapping.
     */
    @Deprecated
    public static CommentSwitchRankAccountItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (CommentSwitchRankAccountItemBinding)bind(component, view, R.layout.comment_switch_rank_account_item);
    }
}
