package com.melritec.market.mvp.ui.widget.industry;

import android.view.View;
import androidx.annotation.LayoutRes;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.melritec.market.R;
import com.melritec.market.mvvm.viewmodel.ItemModel;
import java.util.BitSet;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Builder of {@link IndustryStockType3ViewModel}: its chained members, as Epoxy generates it.
 */
@EpoxyBuildScope
public interface IndustryStockType3ViewModelBuilder {
    IndustryStockType3ViewModelBuilder setOnModelVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<IndustryStockType3ViewModel, IndustryStockType3View> listener);

    IndustryStockType3ViewModelBuilder setStockType(int quoteIndex);

    IndustryStockType3ViewModelBuilder setShowCheckBox(boolean showCheckBox);

    IndustryStockType3ViewModelBuilder setShowFollow(boolean showFollow);

    IndustryStockType3ViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback c);

    IndustryStockType3ViewModelBuilder setStock(@NotNull ItemModel stock);

    IndustryStockType3ViewModelBuilder setStockIndex(int upDownType);

    IndustryStockType3ViewModelBuilder id(long id);

    IndustryStockType3ViewModelBuilder id(long id1, long id2);

    IndustryStockType3ViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

    IndustryStockType3ViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

    IndustryStockType3ViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys);

    IndustryStockType3ViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

    IndustryStockType3ViewModelBuilder layout(@LayoutRes int layoutRes);

    IndustryStockType3ViewModelBuilder setLiveClickListener(@Nullable View.OnClickListener onClickListener);

    IndustryStockType3ViewModelBuilder setLiveClickListenerModel(@Nullable OnModelClickListener<IndustryStockType3ViewModel, IndustryStockType3View> onClickListener);

    IndustryStockType3ViewModelBuilder setOnModelBoundListener(OnModelBoundListener<IndustryStockType3ViewModel, IndustryStockType3View> onModelBoundListener);

    IndustryStockType3ViewModelBuilder setOnModelUnboundListener(OnModelUnboundListener<IndustryStockType3ViewModel, IndustryStockType3View> onModelUnboundListener);

    IndustryStockType3ViewModelBuilder setOnModelVisibilityChangedListener(OnModelVisibilityChangedListener<IndustryStockType3ViewModel, IndustryStockType3View> onModelVisibilityChangedListener);
}
