/*
 * Declares the data-binding base for the search result card, holding direct references to eighteen
 * of its views and one bindable variable of type SearchMainDolphinCardView. The concrete subclass
 * receives the located views from the library and passes them to the protected constructor, which
 * copies each into a final field. The variable is read through the getter here and written through
 * the abstract setter, which the subclass implements. All static inflate and bind overloads end in
 * the library's inflateInternal or bind with this card's layout id, using the default component
 * when none is given.
 */
package com.melritec.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.common.uiLib.UserAvatarView;
import com.melritec.search.R;
import com.melritec.search.ui.result.all.view.SearchMainDolphinCardView;

public abstract class MarketSearchMainDolphinCardViewBinding extends ViewDataBinding {
    /**
     * Typed as a TextView, as are the following and followed containers.
     */
    @NonNull
    public final TextView activityContainer;

    @NonNull
    public final TextView activityText;

    @NonNull
    public final TextView authorDescText;

    @NonNull
    public final LinearLayout containerLayout;

    @NonNull
    public final ProgressBar followProgress;

    @NonNull
    public final TextView followedContainer;

    @NonNull
    public final TextView followedText;

    @NonNull
    public final TextView followingContainer;

    @NonNull
    public final TextView followingText;

    /**
     * A ConstraintLayout Group, which sets visibility on all of its referenced views together.
     */
    @NonNull
    public final Group newResearchGroup;

    @NonNull
    public final TextView nameText;

    /**
     * The card's ConstraintLayout root, as handed over by the concrete binding.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView newResearchText;

    @NonNull
    public final RelativeLayout numberDataLayout;

    @NonNull
    public final RelativeLayout toFollowLayout;

    @NonNull
    public final TextView toFollowText;

    /**
     * Typed as a plain View, so only View methods apply without a cast.
     */
    @NonNull
    public final View viewDivider;

    @NonNull
    public final UserAvatarView viewUserAvatar;

    @Bindable
    protected SearchMainDolphinCardView mSearchMainDolphinCardView;

    /**
     * Parameter order must match the order in which the subclass passes views: root layout first,
     * then the activity, followed and following pairs. It differs from the field declaration
     * order.
     */
    protected MarketSearchMainDolphinCardViewBinding(Object _bindingComponent, View _root,
                                                     int _localFieldCount, ConstraintLayout rootLayout,
                                                     TextView activityContainer, TextView activityText,
                                                     TextView followedContainer, TextView followedText,
                                                     TextView followingContainer, TextView followingText,
                                                     ProgressBar followProgress, Group newResearchGroup,
                                                     LinearLayout containerLayout, RelativeLayout toFollowLayout,
                                                     RelativeLayout numberDataLayout, TextView authorDescText,
                                                     TextView toFollowText, TextView nameText, TextView newResearchText,
                                                     View viewDivider, UserAvatarView viewUserAvatar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.activityContainer = activityContainer;
        this.activityText = activityText;
        this.followedContainer = followedContainer;
        this.followedText = followedText;
        this.followingContainer = followingContainer;
        this.followingText = followingText;
        this.followProgress = followProgress;
        this.newResearchGroup = newResearchGroup;
        this.containerLayout = containerLayout;
        this.toFollowLayout = toFollowLayout;
        this.numberDataLayout = numberDataLayout;
        this.authorDescText = authorDescText;
        this.toFollowText = toFollowText;
        this.nameText = nameText;
        this.newResearchText = newResearchText;
        this.viewDivider = viewDivider;
        this.viewUserAvatar = viewUserAvatar;
    }

    /**
     * Returns null until a value has been set through the setter or through setVariable.
     */
    @Nullable
    public SearchMainDolphinCardView getSearchMainDolphinCardView() {
        return mSearchMainDolphinCardView;
    }

    /**
     * Implemented by the concrete binding; setVariable with the matching BR id routes here.
     */
    public abstract void setSearchMainDolphinCardView(@Nullable SearchMainDolphinCardView searchMainDolphinCardView);

    /**
     * Detached inflation with the default component.
     */
    @NonNull
    public static MarketSearchMainDolphinCardViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * root, when given, supplies layout params; the view joins root only if attachToRoot is true.
     */
    @NonNull
    public static MarketSearchMainDolphinCardViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MarketSearchMainDolphinCardViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (MarketSearchMainDolphinCardViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.market_search_main_dolphin_card_view, null, false, component);
    }

    @Deprecated
    @NonNull
    public static MarketSearchMainDolphinCardViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Called by the three-argument overload above. It hands this card's layout id to
        // inflateInternal, which constructs the concrete subclass.
        return (MarketSearchMainDolphinCardViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.market_search_main_dolphin_card_view, root, attachToRoot, component);
    }

    /**
     * Binds a view already inflated from this layout, using the default component.
     */
    public static MarketSearchMainDolphinCardViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MarketSearchMainDolphinCardViewBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes this layout's id so the library builds the binding registered for that layout
        // from the given view.
        return (MarketSearchMainDolphinCardViewBinding)bind(component, view, R.layout.market_search_main_dolphin_card_view);
    }
}
