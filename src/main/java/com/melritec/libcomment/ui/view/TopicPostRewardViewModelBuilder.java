package com.melritec.libcomment.ui.view;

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
import com.melritec.android.mdcomment.export.entity.TopicPayment;
import com.melritec.libcomment.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import org.jetbrains.annotations.Nullable;

/**
 * Builder for {@link TopicPostRewardViewModel}: the setters and ids the model implements.
 */
@EpoxyBuildScope
public interface TopicPostRewardViewModelBuilder {
    TopicPostRewardViewModelBuilder onBind(OnModelBoundListener<TopicPostRewardViewModel, TopicPostRewardView> listener);

    TopicPostRewardViewModelBuilder onDetachedFromWindow(OnModelUnboundListener<TopicPostRewardViewModel, TopicPostRewardView> listener);

    TopicPostRewardViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<TopicPostRewardViewModel, TopicPostRewardView> listener);

    TopicPostRewardViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<TopicPostRewardViewModel, TopicPostRewardView> listener);

    TopicPostRewardViewModelBuilder visible(boolean owner);

    TopicPostRewardViewModelBuilder payment(@Nullable TopicPayment payment);

    TopicPostRewardViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback);

    TopicPostRewardViewModelBuilder articleRewardListener(@Nullable Function0<Unit> callback);

    TopicPostRewardViewModelBuilder id(long id);

    TopicPostRewardViewModelBuilder id(long id1, long id2);

    TopicPostRewardViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

    TopicPostRewardViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

    TopicPostRewardViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys);

    TopicPostRewardViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

    TopicPostRewardViewModelBuilder onClickListener(@Nullable View.OnClickListener onClickListener);

    TopicPostRewardViewModelBuilder onClick(@Nullable OnModelClickListener<TopicPostRewardViewModel, TopicPostRewardView> clickListener);

    TopicPostRewardViewModelBuilder layout(@LayoutRes int layoutRes);

    TopicPostRewardViewModelBuilder onRewardAmountSelected(@Nullable Function1<? super Integer, Unit> callback);
}
