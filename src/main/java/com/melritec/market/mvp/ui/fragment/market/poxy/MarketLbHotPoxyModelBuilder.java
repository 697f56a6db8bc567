/*
 * Declares the chainable setters that fill one hot-list card model before Epoxy adds it. Every
 * method returns the builder itself, so the tab list, description, refresh time, selected index
 * and child listener can be set in any order in one expression. The data setters take null for
 * absent fields, and the listener hooks receive both the model and its MarketLbHotPoxy view.
 */
package com.melritec.market.mvp.ui.fragment.market.poxy;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.List;

import org.jetbrains.annotations.Nullable;

/**
 * Builder scope of MarketLbHotPoxyModel (the LB hot section's card), written from what the model
 * implements and the DSL's marketLbHotPoxy hands it; the id and layout bridges carry the names the
 * rank section's builders use.
 */
@EpoxyBuildScope
public interface MarketLbHotPoxyModelBuilder {
    MarketLbHotPoxyModelBuilder setHotTab(@Nullable List<String> hotTab);

    MarketLbHotPoxyModelBuilder setHotDesc(@Nullable String hotDesc);

    MarketLbHotPoxyModelBuilder setRefreshTime(@Nullable String time);

    MarketLbHotPoxyModelBuilder setCurrentIndex(int currentIndex);

    MarketLbHotPoxyModelBuilder setMChildListener(@Nullable MarketLbHotPoxy.ChildListener mChildListener);

    /**
     * Runs when Epoxy binds this model to a view; onUnbind is its counterpart when the view is
     * detached or recycled.
     */
    MarketLbHotPoxyModelBuilder onBind(OnModelBoundListener<MarketLbHotPoxyModel, MarketLbHotPoxy> listener);

    MarketLbHotPoxyModelBuilder onUnbind(OnModelUnboundListener<MarketLbHotPoxyModel, MarketLbHotPoxy> listener);

    MarketLbHotPoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MarketLbHotPoxyModel, MarketLbHotPoxy> listener);

    MarketLbHotPoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<MarketLbHotPoxyModel, MarketLbHotPoxy> listener);

    /**
     * Each id variant derives the model's single id from its arguments. Epoxy diffs models by that
     * id, so two cards in one build must not end up with the same one.
     */
    MarketLbHotPoxyModelBuilder idNumbers(@androidx.annotation.Nullable Number[] ids);

    MarketLbHotPoxyModelBuilder idCharSequence(@androidx.annotation.Nullable CharSequence key);

    MarketLbHotPoxyModelBuilder idCharSequenceArray(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence[] otherKeys);

    MarketLbHotPoxyModelBuilder idCharSequenceLong(@androidx.annotation.Nullable CharSequence key, long id);

    MarketLbHotPoxyModelBuilder idLong(long id);

    MarketLbHotPoxyModelBuilder idLongPair(long id1, long id2);

    MarketLbHotPoxyModelBuilder setLayout(@LayoutRes int layoutRes);

    MarketLbHotPoxyModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback);

    /**
     * Visibility toggles: in Epoxy a hidden model keeps its place and id in the list but takes no
     * space.
     */
    MarketLbHotPoxyModelBuilder show();

    MarketLbHotPoxyModelBuilder show(boolean show);

    MarketLbHotPoxyModelBuilder hide();
}
