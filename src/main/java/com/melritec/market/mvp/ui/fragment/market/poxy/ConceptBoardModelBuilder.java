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

/**
 * Builder for concept board rows; conceptName and conceptId are marked NotNull, and the other
 * properties accept null.
 */
@EpoxyBuildScope
public interface ConceptBoardModelBuilder {
    ConceptBoardModelBuilder index(int index);

    /**
     * Marked NotNull, so passing null breaks the annotated contract for code that reads it.
     */
    ConceptBoardModelBuilder conceptName(@NotNull String conceptName);

    ConceptBoardModelBuilder values(@Nullable Number... values);

    ConceptBoardModelBuilder conceptBoard(@org.jetbrains.annotations.Nullable ConceptBoard conceptBoard);

    /**
     * Typed as a bound listener, so it runs on each bind of the row rather than on a tap.
     */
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

    /**
     * Marked NotNull; use it together with an id method so that each row stays distinct in diffs.
     */
    ConceptBoardModelBuilder conceptId(@NotNull String conceptId);
}
