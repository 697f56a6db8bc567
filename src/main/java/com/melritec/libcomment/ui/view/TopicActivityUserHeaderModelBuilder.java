/*
 * Declares the chainable builder for a header row that pairs TopicActivityUserHeaderViewModel with
 * TopicActivityUserHeaderView. It carries a click action, a Comment, a User, and avatar, nickname
 * and time strings. Every method returns the builder, so calls chain. The identity, layout and
 * span-size methods carry a 2 suffix (id2, layout2, setSpanSizeOverride2). This matches the
 * pattern in ProfileCommentItemViewModel, where such methods forward to the EpoxyModel id, layout
 * and spanSizeOverride overloads.
 */
package com.melritec.libcomment.ui.view;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.android.mdcomment.export.entity.Comment;
import com.melritec.common.global.entity.User;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;

@EpoxyBuildScope
public interface TopicActivityUserHeaderModelBuilder {
    /**
     * The click action is a Kotlin no-argument function returning Unit, and it may be null.
     */
    TopicActivityUserHeaderModelBuilder setClickAction(@Nullable Function0<Unit> function0);

    TopicActivityUserHeaderModelBuilder setComment(@Nullable Comment comment);

    /**
     * Avatar URL, nickname and time text are separate nullable strings, set independently of the
     * User object passed to setUser.
     */
    TopicActivityUserHeaderModelBuilder setAvatarUrl(@Nullable String str);

    TopicActivityUserHeaderModelBuilder setNickname(@Nullable String str);

    TopicActivityUserHeaderModelBuilder setTimeText(@Nullable String str);

    TopicActivityUserHeaderModelBuilder setUser(@Nullable User user);

    TopicActivityUserHeaderModelBuilder id2(@androidx.annotation.Nullable Number... numberArr);

    TopicActivityUserHeaderModelBuilder id2(@androidx.annotation.Nullable CharSequence charSequence);

    TopicActivityUserHeaderModelBuilder id2(@androidx.annotation.Nullable CharSequence charSequence, @androidx.annotation.Nullable CharSequence... charSequenceArr);

    TopicActivityUserHeaderModelBuilder id2(@androidx.annotation.Nullable CharSequence charSequence, long id);

    TopicActivityUserHeaderModelBuilder id2(long id);

    TopicActivityUserHeaderModelBuilder id2(long id1, long id2);

    /**
     * Takes a layout resource id, as the LayoutRes annotation marks. ProfileCommentItemViewModel's
     * layout2 shows the forwarding form.
     */
    TopicActivityUserHeaderModelBuilder layout2(@LayoutRes int i);

    TopicActivityUserHeaderModelBuilder setOnModelBoundListener(OnModelBoundListener<TopicActivityUserHeaderViewModel, TopicActivityUserHeaderView> onModelBoundListener);

    TopicActivityUserHeaderModelBuilder setOnModelUnboundListener(OnModelUnboundListener<TopicActivityUserHeaderViewModel, TopicActivityUserHeaderView> onModelUnboundListener);

    TopicActivityUserHeaderModelBuilder setOnModelVisibilityChangedListener(OnModelVisibilityChangedListener<TopicActivityUserHeaderViewModel, TopicActivityUserHeaderView> onModelVisibilityChangedListener);

    TopicActivityUserHeaderModelBuilder setOnModelVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<TopicActivityUserHeaderViewModel, TopicActivityUserHeaderView> onModelVisibilityStateChangedListener);

    TopicActivityUserHeaderModelBuilder setSpanSizeOverride2(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);
}
