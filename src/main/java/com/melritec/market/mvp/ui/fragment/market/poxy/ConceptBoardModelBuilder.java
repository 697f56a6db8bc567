package com.melritec.market.mvp.ui.fragment.market.poxy;

import android.view.ViewGroup;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.market.mvp.model.entity.ConceptBoard;
import java.util.BitSet;
import org.jetbrains.annotations.NotNull;

/** The builder of MarketConceptItemModel: the setters and ids it chains (Epoxy generates it from the model). */
@EpoxyBuildScope
public interface ConceptBoardModelBuilder {
    ConceptBoardModelBuilder visibilityChangedListener(OnModelVisibilityStateChangedListener<MarketConceptItemModel, MarketConceptItem> visibilityChangedListener);
    ConceptBoardModelBuilder scrollListener(OnModelVisibilityChangedListener<MarketConceptItemModel, MarketConceptItem> scrollStateChangedListener);
    ConceptBoardModelBuilder visibilityListener(OnModelUnboundListener<MarketConceptItemModel, MarketConceptItem> visibilityStateChangeListener);
    ConceptBoardModelBuilder clickListener(OnModelBoundListener<MarketConceptItemModel, MarketConceptItem> listener);
    ConceptBoardModelBuilder id(long id);
    ConceptBoardModelBuilder id(long id1, long id2);
    ConceptBoardModelBuilder id(@androidx.annotation.Nullable CharSequence key);
    ConceptBoardModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);
    ConceptBoardModelBuilder id(@androidx.annotation.Nullable CharSequence key1, @androidx.annotation.Nullable CharSequence... otherKeys);
    ConceptBoardModelBuilder id(@androidx.annotation.Nullable Number... ids);
    ConceptBoardModelBuilder idNumbers(@androidx.annotation.Nullable Number[] numbers);
    ConceptBoardModelBuilder idKey(@androidx.annotation.Nullable CharSequence key);
    ConceptBoardModelBuilder idKeys(@androidx.annotation.Nullable CharSequence key1, @androidx.annotation.Nullable CharSequence[] otherKeys);
    ConceptBoardModelBuilder idKeyWithNumber(@androidx.annotation.Nullable CharSequence key, long id);
    ConceptBoardModelBuilder idLong(long id);
    ConceptBoardModelBuilder idLongs(long id1, long id2);
    ConceptBoardModelBuilder spanSizeCallback(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
    ConceptBoardModelBuilder layout(@LayoutRes int layoutRes);
    ConceptBoardModelBuilder hide();
    ConceptBoardModelBuilder conceptBoard(@Nullable ConceptBoard conceptBoard);
    ConceptBoardModelBuilder conceptName(@NotNull String market);
    ConceptBoardModelBuilder index(int index);
    ConceptBoardModelBuilder conceptId(@NotNull String language);
    ConceptBoardModelBuilder reset();
    ConceptBoardModelBuilder show();
    ConceptBoardModelBuilder show(boolean show);
    ConceptBoardModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
