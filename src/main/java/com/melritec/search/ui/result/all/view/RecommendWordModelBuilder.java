/*
 * Chainable builder view of RecommendWordModel, which implements it, so every setter there returns
 * an object that still offers all of these calls. setWords fills the words, the id, key, style and
 * layout methods map onto Epoxy id, span and layout settings, and the listener methods attach
 * bind, unbind and visibility callbacks.
 */
package com.melritec.search.ui.result.all.view;

import androidx.annotation.Nullable;

@com.airbnb.epoxy.EpoxyBuildScope()
public  interface RecommendWordModelBuilder {

    RecommendWordModelBuilder setIds(@Nullable java.lang.Number... ids);

    RecommendWordModelBuilder onBind(com.airbnb.epoxy.OnModelBoundListener<RecommendWordModel, com.google.android.flexbox.FlexboxLayout> listener);

    RecommendWordModelBuilder setKey(@Nullable java.lang.CharSequence key);

    RecommendWordModelBuilder setKeyVarargs(@Nullable java.lang.CharSequence key, @Nullable java.lang.CharSequence... otherKeys);

    RecommendWordModelBuilder setKeyAndId(@Nullable java.lang.CharSequence key, long id);

    RecommendWordModelBuilder onVisibilityStateChanged(com.airbnb.epoxy.OnModelVisibilityStateChangedListener<RecommendWordModel, com.google.android.flexbox.FlexboxLayout> listener);

    RecommendWordModelBuilder onVisibilityChanged(com.airbnb.epoxy.OnModelVisibilityChangedListener<RecommendWordModel, com.google.android.flexbox.FlexboxLayout> listener);

    RecommendWordModelBuilder onUnbind(com.airbnb.epoxy.OnModelUnboundListener<RecommendWordModel, com.google.android.flexbox.FlexboxLayout> listener);

    /**
     * RecommendWordModel stores the passed array as it is, without copying it.
     */
    RecommendWordModelBuilder setWords(java.lang.String[] words);

    RecommendWordModelBuilder setId(long id);

    RecommendWordModelBuilder setIdPair(long modelId, long viewId);

    RecommendWordModelBuilder setStyle(@Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback style);

    RecommendWordModelBuilder setLayoutRes(@androidx.annotation.LayoutRes() int layoutRes);

}
