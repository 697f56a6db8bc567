package com.melritec.libcomment.ui.view;

import androidx.annotation.LayoutRes;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.android.mdcomment.export.entity.Comment;
import com.melritec.common.global.entity.User;
import com.melritec.libcomment.R;
import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import org.jetbrains.annotations.Nullable;

/**
 * Builder for {@link TopicActivityUserHeaderViewModel}: the setters and ids the model implements.
 */
@EpoxyBuildScope
public interface TopicActivityUserHeaderModelBuilder {
    TopicActivityUserHeaderModelBuilder setAvatarUrl(@Nullable String createAt);

    TopicActivityUserHeaderModelBuilder setTimeText(@Nullable String action);

    TopicActivityUserHeaderModelBuilder setUserData(@Nullable User userData);

    TopicActivityUserHeaderModelBuilder layout(@LayoutRes int i);

    TopicActivityUserHeaderModelBuilder setClickAction(@Nullable Function0<Unit> clickAction);

    TopicActivityUserHeaderModelBuilder setNickname(@Nullable String inDetailType);

    TopicActivityUserHeaderModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback);

    TopicActivityUserHeaderModelBuilder setComment(@Nullable Comment comment);

    TopicActivityUserHeaderModelBuilder setOnModelUnboundListener(OnModelUnboundListener<com.melritec.libcomment.ui.view.TopicActivityUserHeaderViewModel, com.melritec.libcomment.ui.view.TopicActivityUserHeaderView> listener);

    TopicActivityUserHeaderModelBuilder setOnModelVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<com.melritec.libcomment.ui.view.TopicActivityUserHeaderViewModel, com.melritec.libcomment.ui.view.TopicActivityUserHeaderView> listener);

    TopicActivityUserHeaderModelBuilder id(long id);

    TopicActivityUserHeaderModelBuilder id(long id1, long id2);

    TopicActivityUserHeaderModelBuilder id(@androidx.annotation.Nullable CharSequence key);

    TopicActivityUserHeaderModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

    TopicActivityUserHeaderModelBuilder id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys);

    TopicActivityUserHeaderModelBuilder id(@androidx.annotation.Nullable Number... ids);

    TopicActivityUserHeaderModelBuilder setOnModelBoundListener(OnModelBoundListener<com.melritec.libcomment.ui.view.TopicActivityUserHeaderViewModel, com.melritec.libcomment.ui.view.TopicActivityUserHeaderView> listener);

    TopicActivityUserHeaderModelBuilder setOnModelVisibilityChangedListener(OnModelVisibilityChangedListener<com.melritec.libcomment.ui.view.TopicActivityUserHeaderViewModel, com.melritec.libcomment.ui.view.TopicActivityUserHeaderView> listener);

    TopicActivityUserHeaderModelBuilder id(@androidx.annotation.Nullable Number[] ids);

    TopicActivityUserHeaderModelBuilder id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence[] otherKeys);

    TopicActivityUserHeaderModelBuilder setSpanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback);
}
