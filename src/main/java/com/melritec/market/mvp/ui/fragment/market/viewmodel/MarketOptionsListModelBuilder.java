package com.melritec.market.mvp.ui.fragment.market.viewmodel;

import android.view.ViewGroup;
import androidx.annotation.LayoutRes;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.market.mvp.ui.fragment.market.entity.MarketOptionsListIndexItem;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.jetbrains.annotations.Nullable;

/**
 * Builder of {@link MarketOptionsListViewModel2}: its chained members, as Epoxy generates it.
 */
@EpoxyBuildScope
public interface MarketOptionsListModelBuilder {
    MarketOptionsListModelBuilder id(@androidx.annotation.Nullable Number... numbers);

    MarketOptionsListModelBuilder id(@androidx.annotation.Nullable CharSequence charSequence);

    MarketOptionsListModelBuilder id(@androidx.annotation.Nullable CharSequence charSequence, @androidx.annotation.Nullable CharSequence... charSequenceArr);

    MarketOptionsListModelBuilder id(@androidx.annotation.Nullable CharSequence charSequence, long j);

    MarketOptionsListModelBuilder id(long id);

    MarketOptionsListModelBuilder id(long id1, long id2);

    MarketOptionsListModelBuilder layout(@LayoutRes int layoutRes);

    MarketOptionsListModelBuilder setVisibilityStateListener(OnModelVisibilityStateChangedListener<MarketOptionsListViewModel2, MarketOptionsListView> visibilityStateListener);

    MarketOptionsListModelBuilder setVisibilityListener(OnModelVisibilityChangedListener<MarketOptionsListViewModel2, MarketOptionsListView> visibilityListener);

    MarketOptionsListModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback value);

    MarketOptionsListModelBuilder setIndexItems(@Nullable List<MarketOptionsListIndexItem> value);

    MarketOptionsListModelBuilder setChecked(@Nullable Boolean value);

    MarketOptionsListModelBuilder setTitle(@Nullable String value);

    MarketOptionsListModelBuilder setBindListener(OnModelBoundListener<MarketOptionsListViewModel2, MarketOptionsListView> bindListener);

    MarketOptionsListModelBuilder setOnCheckedChange(@Nullable Function1<? super Boolean, Unit> value);

    MarketOptionsListModelBuilder setDetachListener(OnModelUnboundListener<MarketOptionsListViewModel2, MarketOptionsListView> detachListener);
}
