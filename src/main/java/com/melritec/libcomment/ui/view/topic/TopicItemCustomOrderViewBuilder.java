package com.melritec.libcomment.ui.view.topic;

import android.view.View;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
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
import com.melritec.common.uiLib.epoxy.base.BaseEpoxyModel;
import com.melritec.libcomment.R;
import com.melritec.libcomment.entity.OrderPointPayLoad;
import java.util.BitSet;
import org.jetbrains.annotations.NotNull;

/**
 * Builder for {@link TopicItemCustomOrderViewModel}: the setters and ids the model implements.
 */
@EpoxyBuildScope
public interface TopicItemCustomOrderViewBuilder {
    TopicItemCustomOrderViewBuilder id(long id);

    TopicItemCustomOrderViewBuilder id(long id1, long id2);

    TopicItemCustomOrderViewBuilder id(@Nullable CharSequence key);

    TopicItemCustomOrderViewBuilder id(@Nullable CharSequence key, long identifierOffset);

    TopicItemCustomOrderViewBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... otherKeys);

    TopicItemCustomOrderViewBuilder id(@Nullable Number... ids);

    TopicItemCustomOrderViewBuilder layout(@LayoutRes int id);

    TopicItemCustomOrderViewBuilder onBind(OnModelBoundListener<TopicItemCustomOrderViewModel, TopicItemCustomOrderView> listener);

    TopicItemCustomOrderViewBuilder onUnbind(OnModelUnboundListener<TopicItemCustomOrderViewModel, TopicItemCustomOrderView> listener);

    TopicItemCustomOrderViewBuilder onVisibilityChanged(OnModelVisibilityChangedListener<TopicItemCustomOrderViewModel, TopicItemCustomOrderView> listener);

    TopicItemCustomOrderViewBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<TopicItemCustomOrderViewModel, TopicItemCustomOrderView> listener);

    TopicItemCustomOrderViewBuilder setOrderPoint(@NotNull OrderPointPayLoad orderPointPayLoad);

    TopicItemCustomOrderViewBuilder setSkinBackground(@Nullable Integer backgroundRes);

    TopicItemCustomOrderViewBuilder setPaddingEnd(@Nullable Integer paddingEnd);

    TopicItemCustomOrderViewBuilder setPaddingStart(@Nullable Integer paddingStart);

    TopicItemCustomOrderViewBuilder setPaddingBottom(@Nullable Integer paddingBottom);

    TopicItemCustomOrderViewBuilder setPaddingTop(@Nullable Integer paddingTop);

    TopicItemCustomOrderViewBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback _spanSizeCallback);

    TopicItemCustomOrderViewBuilder setViewClickListener(@Nullable View.OnClickListener onClickListener);

    TopicItemCustomOrderViewBuilder setViewClickListener(@Nullable OnModelClickListener<TopicItemCustomOrderViewModel, TopicItemCustomOrderView> clickListener);
}
