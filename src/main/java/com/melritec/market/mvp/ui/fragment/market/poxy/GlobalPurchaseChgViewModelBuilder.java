/*
 * Declares the chained setters for building a GlobalPurchaseChgViewModel bound to a
 * GlobalPurchaseChgView, and every method returns the builder so calls can be strung together. The
 * methods fall into view attributes (language type, night mode, statistics data), the alternative
 * forms of the Epoxy model id, bind, unbind and visibility listeners, and a span-size callback.
 */
package com.melritec.market.mvp.ui.fragment.market.poxy;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.market.mvp.model.entity.IndexStaticsInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@EpoxyBuildScope
public interface GlobalPurchaseChgViewModelBuilder {

    /**
     * languageType is marked non-null, unlike most arguments here, so callers must supply a
     * string.
     */
    GlobalPurchaseChgViewModelBuilder languageType(@NonNull String languageType);

    GlobalPurchaseChgViewModelBuilder nightMode(boolean nightMode);

    /**
     * The id setters are alternative ways of giving the model its single Epoxy id, from numbers,
     * strings or a mix.
     */
    GlobalPurchaseChgViewModelBuilder ids(@Nullable Number... ids);

    GlobalPurchaseChgViewModelBuilder onBind(OnModelBoundListener<GlobalPurchaseChgViewModel, GlobalPurchaseChgView> onBind);

    GlobalPurchaseChgViewModelBuilder stringId(@Nullable CharSequence key);

    /**
     * The first key is a separate parameter, so at least one key must be passed even when the
     * varargs part is empty.
     */
    GlobalPurchaseChgViewModelBuilder stringIds(@Nullable CharSequence key1, @Nullable CharSequence... keys);

    /**
     * The long is mixed with the key, so one key can yield distinct ids for different numbers.
     */
    GlobalPurchaseChgViewModelBuilder stringIdWithSalt(@Nullable CharSequence key, long id);

    GlobalPurchaseChgViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<GlobalPurchaseChgViewModel, GlobalPurchaseChgView> onVisibilityStateChanged);

    GlobalPurchaseChgViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<GlobalPurchaseChgViewModel, GlobalPurchaseChgView> onVisibilityChanged);

    GlobalPurchaseChgViewModelBuilder onUnbind(OnModelUnboundListener<GlobalPurchaseChgViewModel, GlobalPurchaseChgView> onUnbind);

    GlobalPurchaseChgViewModelBuilder longId(long id);

    GlobalPurchaseChgViewModelBuilder longIdPair(long id1, long id2);

    GlobalPurchaseChgViewModelBuilder spanSizeCallback(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * Accepts null, so the model can be built before statistics data is available.
     */
    GlobalPurchaseChgViewModelBuilder indexStaticsInfo(@Nullable IndexStaticsInfo indexData);

    // What the model answers under its own names (its generated setters, and the names its callers use).
    GlobalPurchaseChgViewModelBuilder onDetach(OnModelUnboundListener<GlobalPurchaseChgViewModel, GlobalPurchaseChgView> listener);
}
