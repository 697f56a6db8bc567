package com.melritec.libcomment.ui.view;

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
import com.melritec.android.mdnews.export.entity.LiveEntity;
import java.util.BitSet;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Builder for {@link ProfileLiveItemViewModel}: the setters and ids the model implements.
 */
@EpoxyBuildScope
public interface ProfileLiveItemModelBuilder {
    ProfileLiveItemModelBuilder setPosition(int selectedChangeObjects);

    ProfileLiveItemModelBuilder setOnLiveClickListener(@org.jetbrains.annotations.Nullable Function1<? super LiveEntity, Unit> liveBookCallback);

    ProfileLiveItemModelBuilder setLive(@NotNull LiveEntity liveEntity);

    ProfileLiveItemModelBuilder setOnVisibilityStateChangedListener(OnModelVisibilityChangedListener<ProfileLiveItemViewModel, ProfileLiveItemView> listener);

    ProfileLiveItemModelBuilder setOnVisibilityChangedListener(OnModelVisibilityStateChangedListener<ProfileLiveItemViewModel, ProfileLiveItemView> listener);

    ProfileLiveItemModelBuilder setOnBindListener(OnModelBoundListener<ProfileLiveItemViewModel, ProfileLiveItemView> listener);

    ProfileLiveItemModelBuilder setOnUnbindListener(OnModelUnboundListener<ProfileLiveItemViewModel, ProfileLiveItemView> listener);

    ProfileLiveItemModelBuilder id(long id);

    ProfileLiveItemModelBuilder id(long id1, long id2);

    ProfileLiveItemModelBuilder id(@androidx.annotation.Nullable CharSequence key);

    ProfileLiveItemModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

    ProfileLiveItemModelBuilder id(@androidx.annotation.Nullable CharSequence key1, @androidx.annotation.Nullable CharSequence... otherKeys);

    ProfileLiveItemModelBuilder id(@androidx.annotation.Nullable Number... id);

    ProfileLiveItemModelBuilder layout(@LayoutRes int layoutRes);

    ProfileLiveItemModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    ProfileLiveItemModelBuilder setIdNumbers(@androidx.annotation.Nullable Number[] id);

    ProfileLiveItemModelBuilder setIdLong(long id);

    ProfileLiveItemModelBuilder setIdString(@androidx.annotation.Nullable CharSequence id);

    ProfileLiveItemModelBuilder setIdStringArray(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence[] id);

    ProfileLiveItemModelBuilder setIdStringLong(@androidx.annotation.Nullable CharSequence key, long id);

    ProfileLiveItemModelBuilder setIdLongLong(long key, long id);

    ProfileLiveItemModelBuilder setSpanSizeOverrideCallback(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
