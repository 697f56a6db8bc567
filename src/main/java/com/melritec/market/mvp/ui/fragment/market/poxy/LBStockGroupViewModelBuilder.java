/*
 * Declares the chained setter contract for an Epoxy model that binds LBStockGroupViewModel2 to
 * LBStockGroupView. Every method returns the builder itself, so setup can be written as one chain
 * of calls. The three string setters carry the model's data. The other methods cover the model's
 * id, lifecycle listeners, span size and layout, and @EpoxyBuildScope marks the interface as part
 * of Epoxy's builder scope.
 */
package com.melritec.market.mvp.ui.fragment.market.poxy;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.OnModelUnboundListener;

import org.jetbrains.annotations.Nullable;
import com.airbnb.epoxy.OnModelBoundListener;

@EpoxyBuildScope
public interface LBStockGroupViewModelBuilder {

    /**
     * The three data setters (group id, name, logo) all accept null, so a caller may pass null for
     * any of them.
     */
    LBStockGroupViewModelBuilder setGroupId(@Nullable String setGroupId);


    LBStockGroupViewModelBuilder setName(@Nullable String setName);


    LBStockGroupViewModelBuilder setLogo(@Nullable String setLogo);

    /**
     * The id overloads give the model its stable Epoxy id from numbers, one or more strings, a
     * string paired with a long, or one or two longs.
     */
    LBStockGroupViewModelBuilder id(@androidx.annotation.Nullable Number... ids);


    /**
     * Listener generics name the concrete model and view types, so a callback receives both
     * without casting.
     */
    LBStockGroupViewModelBuilder onBind(com.airbnb.epoxy.OnModelBoundListener<LBStockGroupViewModel2, LBStockGroupView> onModelBindListener);


    LBStockGroupViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);


    LBStockGroupViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys);


    LBStockGroupViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long secondaryKey);


    LBStockGroupViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<LBStockGroupViewModel2, LBStockGroupView> onModelVisibilityStateChangedListener);


    LBStockGroupViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<LBStockGroupViewModel2, LBStockGroupView> onModelVisibilityChangedListener);


    LBStockGroupViewModelBuilder onUnbind(OnModelUnboundListener<LBStockGroupViewModel2, LBStockGroupView> onModelUnboundListener);


    LBStockGroupViewModelBuilder id(long id);


    LBStockGroupViewModelBuilder id(long id1, long id2);


    LBStockGroupViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);


    LBStockGroupViewModelBuilder layout(@LayoutRes int layoutRes);

    // What the model answers under its own names (its generated setters, and the names its callers use).
    LBStockGroupViewModelBuilder setBindListener(OnModelBoundListener<LBStockGroupViewModel2, LBStockGroupView> listener);
    /**
     * These three take the same listener types as onUnbind, onVisibilityChanged and
     * onVisibilityStateChanged above.
     */
    LBStockGroupViewModelBuilder setUnbindListener(OnModelUnboundListener<LBStockGroupViewModel2, LBStockGroupView> listener);
    LBStockGroupViewModelBuilder setVisibilityListener(OnModelVisibilityChangedListener<LBStockGroupViewModel2, LBStockGroupView> listener);
    LBStockGroupViewModelBuilder setVisibilityStateListener(OnModelVisibilityStateChangedListener<LBStockGroupViewModel2, LBStockGroupView> listener);
}
