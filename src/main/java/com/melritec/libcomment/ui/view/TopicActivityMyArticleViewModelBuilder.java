/*
 * Declares chained setters for building a model of a TopicActivityMyArticleView: its article,
 * topic and article ids, user, comment and a click callback, plus ids, layout, span size and
 * listeners. Each method returns the builder so calls can be chained, and the interface carries
 * Epoxy's build-scope annotation.
 */
package com.melritec.libcomment.ui.view;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.melritec.android.mdcomment.export.entity.Article;
import com.melritec.android.mdcomment.export.entity.Comment;
import com.melritec.common.global.entity.User;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;

/**
 * Builder for models of a {@link TopicActivityMyArticleView}.
 */
@EpoxyBuildScope
public interface TopicActivityMyArticleViewModelBuilder {
  TopicActivityMyArticleViewModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * The data setters for article, ids, user and comment all accept null.
   */
  TopicActivityMyArticleViewModelBuilder article(@Nullable Article article);

  TopicActivityMyArticleViewModelBuilder topicId(@Nullable String topicId);

  TopicActivityMyArticleViewModelBuilder articleId(@Nullable String articleId);

  TopicActivityMyArticleViewModelBuilder user(@Nullable User user);

  TopicActivityMyArticleViewModelBuilder comment(@Nullable Comment comment);

  /**
   * Takes a Kotlin Function0 returning Unit, so a no-argument Kotlin lambda can be passed; null is
   * allowed.
   */
  TopicActivityMyArticleViewModelBuilder onActionClick(
      @Nullable Function0<Unit> onActionClick);

  /**
   * The id overloads match the EpoxyModel id forms: one or two longs, a char sequence alone, with
   * a long or with more keys, or a list of numbers.
   */
  TopicActivityMyArticleViewModelBuilder id(long id);

  TopicActivityMyArticleViewModelBuilder id(long id1, long id2);

  TopicActivityMyArticleViewModelBuilder id(@androidx.annotation.Nullable CharSequence id);

  TopicActivityMyArticleViewModelBuilder id(@androidx.annotation.Nullable CharSequence id, long id2);

  TopicActivityMyArticleViewModelBuilder id(@androidx.annotation.Nullable CharSequence id,
      @androidx.annotation.Nullable CharSequence... otherIds);

  TopicActivityMyArticleViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

  TopicActivityMyArticleViewModelBuilder spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * The listener types name TopicActivityMyArticleViewModel, so callbacks receive that model
   * class and the view it is bound to.
   */
  TopicActivityMyArticleViewModelBuilder bindListener(
      com.airbnb.epoxy.OnModelBoundListener<TopicActivityMyArticleViewModel, TopicActivityMyArticleView> onModelBoundListener
  );

  TopicActivityMyArticleViewModelBuilder onModelUnboundListener(
      com.airbnb.epoxy.OnModelUnboundListener<TopicActivityMyArticleViewModel, TopicActivityMyArticleView> onModelUnboundListener
  );

  TopicActivityMyArticleViewModelBuilder visibilityStateChangedListener(
      com.airbnb.epoxy.OnModelVisibilityStateChangedListener<TopicActivityMyArticleViewModel, TopicActivityMyArticleView> visibilityStateChangedListener
  );

  TopicActivityMyArticleViewModelBuilder visibilityChangedListener(
      com.airbnb.epoxy.OnModelVisibilityChangedListener<TopicActivityMyArticleViewModel, TopicActivityMyArticleView> visibilityChangedListener
  );

    /**
     * The methods ending in 2 repeat the id, span and layout setters under other names; the Number
     * and CharSequence key versions take plain arrays where the originals take varargs.
     */
    TopicActivityMyArticleViewModelBuilder id2(@androidx.annotation.Nullable Number[] ids);

    TopicActivityMyArticleViewModelBuilder id2(@androidx.annotation.Nullable CharSequence key);

    TopicActivityMyArticleViewModelBuilder id2(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence[] otherKeys);

    TopicActivityMyArticleViewModelBuilder id2(@androidx.annotation.Nullable CharSequence key, long secondaryKey);

    TopicActivityMyArticleViewModelBuilder id2(long id);

    TopicActivityMyArticleViewModelBuilder id2(long id1, long id2);

    TopicActivityMyArticleViewModelBuilder spanSizeOverride2(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    TopicActivityMyArticleViewModelBuilder layout2(@LayoutRes int layoutRes);
}
