/*
 * Chainable builder whose listeners are typed on SearchMainDolphinCardViewModel and its
 * SearchMainDolphinCardView. keyword and dolphinResult set the card's data, the id and key methods
 * set the model's identity, and the listener methods attach bind, unbind and visibility callbacks.
 * Each call returns the builder, so settings can be chained.
 */
package com.melritec.search.ui.result.all.view;

import org.jetbrains.annotations.Nullable;

@com.airbnb.epoxy.EpoxyBuildScope()
public  interface SearchDolphinCardModelBuilder {

    /**
     * keyword and dolphinResult accept null, marked with the JetBrains Nullable, while the other
     * parameters use the androidx one.
     */
    SearchDolphinCardModelBuilder keyword(@Nullable java.lang.String keyword);

    SearchDolphinCardModelBuilder dolphinResult(@Nullable com.melritec.search.entity.SearchDolphinResult dolphinResult);

    SearchDolphinCardModelBuilder setIds(@androidx.annotation.Nullable java.lang.Number... ids);

    SearchDolphinCardModelBuilder onBind(com.airbnb.epoxy.OnModelBoundListener<SearchMainDolphinCardViewModel, SearchMainDolphinCardView> listener);

    SearchDolphinCardModelBuilder setKey(@androidx.annotation.Nullable java.lang.CharSequence key);

    SearchDolphinCardModelBuilder setKeyVarargs(@androidx.annotation.Nullable java.lang.CharSequence key, @androidx.annotation.Nullable java.lang.CharSequence... otherKeys);

    SearchDolphinCardModelBuilder setKeyAndId(@androidx.annotation.Nullable java.lang.CharSequence key, long id);

    SearchDolphinCardModelBuilder onVisibilityStateChanged(com.airbnb.epoxy.OnModelVisibilityStateChangedListener<SearchMainDolphinCardViewModel, SearchMainDolphinCardView> listener);

    SearchDolphinCardModelBuilder onVisibilityChanged(com.airbnb.epoxy.OnModelVisibilityChangedListener<SearchMainDolphinCardViewModel, SearchMainDolphinCardView> listener);

    SearchDolphinCardModelBuilder onUnbind(com.airbnb.epoxy.OnModelUnboundListener<SearchMainDolphinCardViewModel, SearchMainDolphinCardView> listener);

    /**
     * Besides setIds, setKey and setKeyAndId, the plain id forms and spanSizeOverride are declared
     * here directly.
     */
    SearchDolphinCardModelBuilder id(long id);

    SearchDolphinCardModelBuilder id(long modelId, long viewId);

    SearchDolphinCardModelBuilder spanSizeOverride(@androidx.annotation.Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback callback);

}
