/*
 * Declares a chainable builder contract for a concept-board Epoxy model, where every setter
 * returns the builder so configuration reads as one call chain. Its members fall into four groups:
 * data setters (index, concept name and id, board entity), id variants taking numbers, text or
 * longs, span-size overrides, and listener hooks. The listener hooks' type parameters tie them to
 * MarketConceptItemModel and MarketConceptItem. @EpoxyBuildScope is Epoxy's DSL marker, so inside
 * nested Kotlin builder lambdas an outer builder's methods cannot be reached implicitly.
 */
package com.melritec.market.mvp.ui.fragment.market.poxy;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.market.mvp.model.entity.ConceptBoard;

import org.jetbrains.annotations.NotNull;

@EpoxyBuildScope
public interface ConceptBoardModelBuilder {
    ConceptBoardModelBuilder index(int index);

    /**
     * conceptName and conceptId are marked not-null, unlike the other text and entity setters, so
     * Kotlin callers must always pass a value.
     */
    ConceptBoardModelBuilder conceptName(@NotNull String conceptName);

    /**
     * values is nullable varargs: a call with no arguments passes an empty array, while an
     * explicit null passes null.
     */
    ConceptBoardModelBuilder values(@Nullable Number... values);

    ConceptBoardModelBuilder conceptBoard(@org.jetbrains.annotations.Nullable ConceptBoard conceptBoard);

    ConceptBoardModelBuilder clickListener(OnModelBoundListener<MarketConceptItemModel, MarketConceptItem> clickListener);

    ConceptBoardModelBuilder titleName(@Nullable CharSequence titleName);

    ConceptBoardModelBuilder titleAndSubtitles(@Nullable CharSequence titleName, @Nullable CharSequence... subtitles);

    ConceptBoardModelBuilder titleAndId(@Nullable CharSequence titleName, long id);

    ConceptBoardModelBuilder visibilityChangedListener(OnModelVisibilityStateChangedListener<MarketConceptItemModel, MarketConceptItem> listener);

    ConceptBoardModelBuilder scrollListener(OnModelVisibilityChangedListener<MarketConceptItemModel, MarketConceptItem> listener);

    ConceptBoardModelBuilder visibilityListener(OnModelUnboundListener<MarketConceptItemModel, MarketConceptItem> listener);

    ConceptBoardModelBuilder withId(long id);

    ConceptBoardModelBuilder ids(long id1, long id2);

    ConceptBoardModelBuilder withSpanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback);

    ConceptBoardModelBuilder conceptId(@NotNull String conceptId);

    // What the model answers under its own names (its generated setters, and the names its callers use).
    ConceptBoardModelBuilder idNumbers(@androidx.annotation.Nullable Number[] numbers);
    ConceptBoardModelBuilder idKey(@androidx.annotation.Nullable CharSequence key);
    /**
     * Unlike titleAndSubtitles, the extra keys come as a plain array rather than varargs, so Java
     * callers must build the array themselves.
     */
    ConceptBoardModelBuilder idKeys(@androidx.annotation.Nullable CharSequence key1, @androidx.annotation.Nullable CharSequence[] otherKeys);
    ConceptBoardModelBuilder idKeyWithNumber(@androidx.annotation.Nullable CharSequence key, long id);
    ConceptBoardModelBuilder idLong(long id);
    ConceptBoardModelBuilder idLongs(long id1, long id2);
    ConceptBoardModelBuilder spanSizeCallback(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
