package com.melritec.libcomment.ui.view;

import android.view.View;
import android.view.ViewGroup;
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
import org.jetbrains.annotations.Nullable;

/**
 * Builder for {@link HotEventBoxHeaderViewModel}: the setters and ids the model implements.
 */
@EpoxyBuildScope
public interface HotEventBoxHeaderModelBuilder {
    HotEventBoxHeaderModelBuilder setDetachListener(OnModelUnboundListener<HotEventBoxHeaderViewModel,HotEventBoxHeaderView> listener);

    HotEventBoxHeaderModelBuilder setBoundsChangedListener(OnModelVisibilityChangedListener<HotEventBoxHeaderViewModel,HotEventBoxHeaderView> listener);

    HotEventBoxHeaderModelBuilder setVisibilityChangedListener(OnModelVisibilityStateChangedListener<HotEventBoxHeaderViewModel,HotEventBoxHeaderView> listener);

    HotEventBoxHeaderModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanCallback);

    HotEventBoxHeaderModelBuilder setLabel(@Nullable String title);

    HotEventBoxHeaderModelBuilder id(long id);

    HotEventBoxHeaderModelBuilder id(long key1, long key2);

    HotEventBoxHeaderModelBuilder id(@Nullable CharSequence key);

    HotEventBoxHeaderModelBuilder id(@Nullable CharSequence key1, long key2);

    HotEventBoxHeaderModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... keys);

    HotEventBoxHeaderModelBuilder id(@Nullable Number... keys);

    HotEventBoxHeaderModelBuilder setOnClickListener(@Nullable View.OnClickListener itemClickListener);

    HotEventBoxHeaderModelBuilder setOnHeaderClickListener(@Nullable OnModelClickListener<HotEventBoxHeaderViewModel,HotEventBoxHeaderView> itemClickListener);

    HotEventBoxHeaderModelBuilder layout(@LayoutRes int layoutRes);

    HotEventBoxHeaderModelBuilder setClickable(boolean newStyle);

    HotEventBoxHeaderModelBuilder setUnboundListener(OnModelBoundListener<HotEventBoxHeaderViewModel,HotEventBoxHeaderView> listener);

    HotEventBoxHeaderModelBuilder setIds(@Nullable Number[] ids);

    HotEventBoxHeaderModelBuilder setIdString(@Nullable CharSequence id);

    HotEventBoxHeaderModelBuilder setIdStrings(@Nullable CharSequence id, @Nullable CharSequence[] otherIds);

    HotEventBoxHeaderModelBuilder setIdWithSuffix(@Nullable CharSequence idPrefix, long suffixNumber);

    HotEventBoxHeaderModelBuilder setIdLong(long key1);

    HotEventBoxHeaderModelBuilder setIdPair(long key, long value);

    HotEventBoxHeaderModelBuilder setSpanCallback(@Nullable EpoxyModel.SpanSizeOverrideCallback spanCallback);
}
