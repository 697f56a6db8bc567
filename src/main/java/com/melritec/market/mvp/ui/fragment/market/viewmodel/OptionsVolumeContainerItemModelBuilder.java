/*
 * Builder interface for OptionsVolumeContainerItemViewModel, with chainable setters that each
 * return the builder. It covers the id overloads, four lifecycle callbacks, a span size override
 * and the item's own props: a quote, a volume level, a name, a list of symbols, a highlight flag
 * and a click listener in two forms. The id and span methods use androidx nullability annotations,
 * and the prop setters use JetBrains ones.
 */
package com.melritec.market.mvp.ui.fragment.market.viewmodel;

import android.view.View;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.melritec.market.mvp.model.entity.QuoteChange;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@EpoxyBuildScope
public interface OptionsVolumeContainerItemModelBuilder {

    /**
     * The id overloads accept longs, CharSequence keys or numbers as the key.
     */
    OptionsVolumeContainerItemModelBuilder id(long id);

    OptionsVolumeContainerItemModelBuilder id(long id1, long id2);

    OptionsVolumeContainerItemModelBuilder id(@androidx.annotation.Nullable CharSequence key);

    OptionsVolumeContainerItemModelBuilder id(@androidx.annotation.Nullable CharSequence key1, @androidx.annotation.Nullable CharSequence... key2s);

    OptionsVolumeContainerItemModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

    OptionsVolumeContainerItemModelBuilder id(@androidx.annotation.Nullable Number... ids);

    /**
     * These callbacks take the view model and the view types.
     */
    OptionsVolumeContainerItemModelBuilder onBind(OnModelBoundListener<OptionsVolumeContainerItemViewModel, OptionsVolumeContainerItemView> listener);

    OptionsVolumeContainerItemModelBuilder onUnbind(OnModelUnboundListener<OptionsVolumeContainerItemViewModel, OptionsVolumeContainerItemView> listener);

    OptionsVolumeContainerItemModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<OptionsVolumeContainerItemViewModel, OptionsVolumeContainerItemView> listener);

    OptionsVolumeContainerItemModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<OptionsVolumeContainerItemViewModel, OptionsVolumeContainerItemView> listener);

    OptionsVolumeContainerItemModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * QuoteChange is the item's quote and may be null.
     */
    OptionsVolumeContainerItemModelBuilder quote(@Nullable QuoteChange quote);

    OptionsVolumeContainerItemModelBuilder volumeLevel(int volumeLevel);

    OptionsVolumeContainerItemModelBuilder name(@Nullable String name);

    /**
     * This overload's listener receives the model and the view.
     */
    OptionsVolumeContainerItemModelBuilder clickListener(@Nullable OnModelClickListener<OptionsVolumeContainerItemViewModel, OptionsVolumeContainerItemView> listener);

    /**
     * A plain View listener with the same name, for callers that need no model.
     */
    OptionsVolumeContainerItemModelBuilder clickListener(@Nullable View.OnClickListener listener);

    /**
     * Requires a non-null ArrayList of symbol strings.
     */
    OptionsVolumeContainerItemModelBuilder symbols(@NotNull ArrayList<String> symbols);

    OptionsVolumeContainerItemModelBuilder isHighlighted(boolean isHighlighted);
}
