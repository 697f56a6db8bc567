/*
 * Holds eight nullable values for one news-course row (six Strings and two Integers) and pushes
 * them into a TopicActivityNewsCourseView when Epoxy binds that row. Values arrive through chained
 * setters whose names differ from the fields. Each setter calls onMutation before it writes and
 * returns this. A full bind sets every value on the view. A rebind against an earlier model of
 * this class sets only the values that changed, using the same null-aware comparison that equals
 * uses. After binding, handlePostBind notifies the bound listener and then calls render, so the
 * view has all its values before it draws.
 */
package com.melritec.libcomment.ui.view;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.libcomment.R;

import org.jetbrains.annotations.Nullable;

/**
 * Listener fields are kept only as references, and equals and hashCode look at whether each one is
 * set, not at which instance it is.
 */
public class TopicActivityNewsCourseViewModel extends EpoxyModel<TopicActivityNewsCourseView>
    implements GeneratedModel<TopicActivityNewsCourseView>, TopicActivityNewsCourseViewModelBuilder {
  /**
   * Holds the listener passed to onBind; handlePostBind calls it with the bound position before
   * render runs.
   */
  private OnModelBoundListener<TopicActivityNewsCourseViewModel, TopicActivityNewsCourseView> visibilityStateChangedListener;

  /**
   * Set by onUnbind and called from unbind only after the base unbind has run.
   */
  private OnModelUnboundListener<TopicActivityNewsCourseViewModel, TopicActivityNewsCourseView> detachListener;

  /**
   * Set by onVisibilityStateChanged(listener) and called first by the two-argument callback of the
   * same name.
   */
  private OnModelVisibilityStateChangedListener<TopicActivityNewsCourseViewModel, TopicActivityNewsCourseView> visibilityListener;

  /**
   * Set by onVisibilityChanged(listener); the five-argument overload forwards percent and pixel
   * sizes to it unchanged.
   */
  private OnModelVisibilityChangedListener<TopicActivityNewsCourseViewModel, TopicActivityNewsCourseView> percentVisibilityListener;

  /**
   * Each value below starts null and reset returns it to null; both bind paths pass null straight
   * through to the view setter.
   */
  @Nullable
  private String mainId = null;

  @Nullable
  private String courseId = null;

  @Nullable
  private String title = null;

  @Nullable
  private String summary = null;

  @Nullable
  private String coverUrl = null;

  @Nullable
  private String type = null;

  /**
   * articleType is set through optionalRank and kind through optionalCount; both are Integer, so
   * null means unset rather than zero.
   */
  @Nullable
  private Integer articleType = null;

  @Nullable
  private Integer kind = null;

  @Override
  public TopicActivityNewsCourseViewModel layout(@LayoutRes int layout) {
    super.layout(layout);
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Used only when layout was never called on this model.
    return R.layout.view_topic_activity_news_course;
  }

  /**
   * The setter name does not match the field. This sets mainId, and onMutation runs first so that changing
   * a model already in use is caught before the value changes.
   */
  @Override
  public TopicActivityNewsCourseViewModel fifthText(@Nullable String mainId) {
    onMutation();
    this.mainId = mainId;
    return this;
  }

  @Nullable
  public String getMainId() {
    return this.mainId;
  }

  @Override
  public TopicActivityNewsCourseViewModel onBind(
      OnModelBoundListener<TopicActivityNewsCourseViewModel, TopicActivityNewsCourseView> listener) {
    // Registering a listener counts as a mutation too, because whether a listener is present takes
    // part in equals.
    onMutation();
    this.visibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public int getSpanSize(int spanCount, int position, int itemCount) {
    // Returning spanCount makes the row fill the whole width: in a 3-span grid the item takes all
    // 3 spans, whatever its position or the item count.
    return spanCount;
  }

  @Override
  public TopicActivityNewsCourseViewModel onUnbind(
      OnModelUnboundListener<TopicActivityNewsCourseViewModel, TopicActivityNewsCourseView> listener) {
    onMutation();
    this.detachListener = listener;
    return this;
  }

  @Override
  public TopicActivityNewsCourseViewModel onVisibilityChanged(
      OnModelVisibilityChangedListener<TopicActivityNewsCourseViewModel, TopicActivityNewsCourseView> listener) {
    onMutation();
    this.percentVisibilityListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
      int visibleWidth, TopicActivityNewsCourseView object) {
    // The model's own listener runs before the base class sees the event; with no listener set,
    // only the base call runs.
    if (percentVisibilityListener != null) {
      percentVisibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth,
          visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public TopicActivityNewsCourseViewModel onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TopicActivityNewsCourseViewModel, TopicActivityNewsCourseView> listener) {
    onMutation();
    this.visibilityListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      TopicActivityNewsCourseView object) {
    if (visibilityListener != null) {
      visibilityListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public TopicActivityNewsCourseViewModel reset() {
    // Listeners are cleared along with the values, so a reused model carries no callbacks from its
    // last use; the base reset runs last.
    visibilityStateChangedListener = null;
    detachListener = null;
    visibilityListener = null;
    percentVisibilityListener = null;
    mainId = null;
    courseId = null;
    title = null;
    summary = null;
    coverUrl = null;
    type = null;
    articleType = null;
    kind = null;
    super.reset();
    return this;
  }

  @Override
  public TopicActivityNewsCourseViewModel show() {
    super.show();
    return this;
  }

  @Override
  public TopicActivityNewsCourseViewModel show(boolean shown) {
    super.show(shown);
    return this;
  }

  @Override
  public TopicActivityNewsCourseViewModel spanSizeOverride(
      @Nullable SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * summary is set by firstText, title by fourthText, type by secondText, courseId by thirdText
   * and coverUrl by sixthText.
   */
  @Override
  public TopicActivityNewsCourseViewModel firstText(@Nullable String summary) {
    onMutation();
    this.summary = summary;
    return this;
  }

  @Nullable
  public String getSummary() {
    return this.summary;
  }

  @Override
  public TopicActivityNewsCourseViewModel fourthText(@Nullable String title) {
    onMutation();
    this.title = title;
    return this;
  }

  @Nullable
  public String getTitle() {
    return this.title;
  }

  @Override
  public TopicActivityNewsCourseViewModel secondText(@Nullable String type) {
    onMutation();
    this.type = type;
    return this;
  }

  @Nullable
  public String getType() {
    return this.type;
  }

  @Override
  public void unbind(TopicActivityNewsCourseView view) {
    // The detach listener is told only after the base unbind, and no view value is cleared here.
    super.unbind(view);
    if (detachListener != null) {
      detachListener.onModelUnbound(this, view);
    }
  }

  /**
   * Each idFrom method forwards to the matching id overload and hands the result back typed as the
   * builder interface.
   */
  @Override
  public TopicActivityNewsCourseViewModelBuilder idFromNumbers(@Nullable Number[] numbers) {
    return id(numbers);
  }

  @Override
  public TopicActivityNewsCourseViewModelBuilder idFromCharSequence(@Nullable CharSequence charSequence) {
    return id(charSequence);
  }

  @Override
  public TopicActivityNewsCourseViewModelBuilder idFromCharSequences(@Nullable CharSequence charSequence,
      @Nullable CharSequence[] others) {
    return id(charSequence, others);
  }

  @Override
  public TopicActivityNewsCourseViewModelBuilder idFromCharSequenceAndLong(@Nullable CharSequence charSequence, long id) {
    return id(charSequence, id);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof TopicActivityNewsCourseViewModel)) {
      return false;
    }
    // The base class's own state must match before any field of this class is compared.
    if (!super.equals(o)) {
      return false;
    }
    TopicActivityNewsCourseViewModel that = (TopicActivityNewsCourseViewModel) o;
    // Two listeners count as equal when both are set or both are null, so replacing one listener
    // with another does not make the models differ.
    if ((visibilityStateChangedListener == null)
        != (that.visibilityStateChangedListener == null)) {
      return false;
    }
    if ((detachListener == null) != (that.detachListener == null)) {
      return false;
    }
    if ((visibilityListener == null) != (that.visibilityListener == null)) {
      return false;
    }
    if ((percentVisibilityListener == null) != (that.percentVisibilityListener == null)) {
      return false;
    }
    // Each value uses the null-aware pattern: two nulls match, null against a value does not, and
    // otherwise String or Integer equals decides.
    if (coverUrl != null ? !coverUrl.equals(that.coverUrl) : that.coverUrl != null) {
      return false;
    }
    if (summary != null ? !summary.equals(that.summary) : that.summary != null) {
      return false;
    }
    if (mainId != null ? !mainId.equals(that.mainId) : that.mainId != null) {
      return false;
    }
    if (courseId != null ? !courseId.equals(that.courseId) : that.courseId != null) {
      return false;
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if (type != null ? !type.equals(that.type) : that.type != null) {
      return false;
    }
    if (articleType != null ? !articleType.equals(that.articleType) : that.articleType != null) {
      return false;
    }
    // kind is the last check, and the ternary yields true only when it matches as well.
    return ((kind != null ? !kind.equals(that.kind) : that.kind != null))? false : true;
  }

  @Override
  public int hashCode() {
    // Mixes in the same facts that equals compares, using 1 or 0 per listener. With base hash h
    // and only the bound listener set, the four listener steps give 923521*h + 29791 before any
    // value is mixed in. Overflow wraps silently in int arithmetic.
    int result = super.hashCode();
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (detachListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (percentVisibilityListener != null ? 1 : 0);
    result = 31 * result + (mainId != null ? mainId.hashCode() : 0);
    result = 31 * result + (courseId != null ? courseId.hashCode() : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (summary != null ? summary.hashCode() : 0);
    result = 31 * result + (coverUrl != null ? coverUrl.hashCode() : 0);
    result = 31 * result + (type != null ? type.hashCode() : 0);
    result = 31 * result + (articleType != null ? articleType.hashCode() : 0);
    result = 31 * result + (kind != null ? kind.hashCode() : 0);
    return result;
  }

  @Override
  public TopicActivityNewsCourseViewModel optionalRank(@Nullable Integer articleType) {
    onMutation();
    this.articleType = articleType;
    return this;
  }

  @Override
  public TopicActivityNewsCourseViewModelBuilder idFromLong(long id) {
    return id(id);
  }

  @Nullable
  public Integer getArticleType() {
    return this.articleType;
  }

  @Override
  public TopicActivityNewsCourseViewModelBuilder idFromTwoLongs(long id, long id2) {
    return id(id, id2);
  }

  @Override
  public void bind(TopicActivityNewsCourseView object) {
    // Full bind sets every value, nulls included, in a fixed order with kind before type. render
    // is not called here; handlePostBind calls it.
    super.bind(object);
    object.setCoverUrl(coverUrl);
    object.setSummary(summary);
    object.setMainId(mainId);
    object.setCourseId(courseId);
    object.setTitle(title);
    object.setKind(kind);
    object.setType(type);
    object.setArticleType(articleType);
  }

  @Override
  public void bind(TopicActivityNewsCourseView object,
      EpoxyModel previousModel) {
    // With no earlier model of this class there is nothing to diff against, so every value is
    // pushed through the full bind.
    if (!(previousModel instanceof TopicActivityNewsCourseViewModel)) {
      bind(object);
      return;
    }
    TopicActivityNewsCourseViewModel that = (TopicActivityNewsCourseViewModel)previousModel;
    // Only the base bind is called here, not this class's bind, otherwise every field would be
    // pushed again and the diff below would be pointless.
    super.bind(object);
    // Only the setters for values that differ from the previous model run; if only title changed
    // from "A" to "B", setTitle is the sole setter called.
    if (coverUrl != null ? !coverUrl.equals(that.coverUrl) : that.coverUrl != null) {
      object.setCoverUrl(coverUrl);
    }
    if (summary != null ? !summary.equals(that.summary) : that.summary != null) {
      object.setSummary(summary);
    }
    if (mainId != null ? !mainId.equals(that.mainId) : that.mainId != null) {
      object.setMainId(mainId);
    }
    if (courseId != null ? !courseId.equals(that.courseId) : that.courseId != null) {
      object.setCourseId(courseId);
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      object.setTitle(title);
    }
    if (kind != null ? !kind.equals(that.kind) : that.kind != null) {
      object.setKind(kind);
    }
    if (type != null ? !type.equals(that.type) : that.type != null) {
      object.setType(type);
    }
    if (articleType != null ? !articleType.equals(that.articleType) : that.articleType != null) {
      object.setArticleType(articleType);
    }
  }

  @Override
  public TopicActivityNewsCourseViewModel thirdText(@Nullable String courseId) {
    onMutation();
    this.courseId = courseId;
    return this;
  }

  @Nullable
  public String getCourseId() {
    return this.courseId;
  }

  @Override
  public TopicActivityNewsCourseViewModel sixthText(@Nullable String coverUrl) {
    onMutation();
    this.coverUrl = coverUrl;
    return this;
  }

  @Nullable
  public String getCoverUrl() {
    return this.coverUrl;
  }

  @Override
  public void handlePostBind(TopicActivityNewsCourseView object,
      int boundPosition) {
    // The bound listener receives the view after the setters have run and before render.
    if (visibilityStateChangedListener != null) {
      visibilityStateChangedListener.onModelBound(this, object, boundPosition);
    }
    // render runs after both bind paths, full or diffed, so the view draws from its complete set
    // of values at once.
    object.render();
  }

  /**
   * No work is needed before binding.
   */
  @Override
  public void handlePreBind(
      EpoxyViewHolder holder, TopicActivityNewsCourseView object,
      int position) {

  }

  @Override
  public TopicActivityNewsCourseViewModel hide() {
    super.hide();
    return this;
  }

  @Override
  public TopicActivityNewsCourseViewModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public TopicActivityNewsCourseViewModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public String toString() {
    // Listeners are left out of the text, and the base description is appended after the closing
    // brace.
    return "TopicActivityNewsCourseViewModel_{"
        + "mainId_String=" + mainId
        + ", courseId_String=" + courseId
        + ", title_String=" + title
        + ", summary_String=" + summary
        + ", coverUrl_String=" + coverUrl
        + ", type_String=" + type
        + ", articleType_Integer=" + articleType
        + ", kind_Integer=" + kind
        + "}"
        + super.toString();
  }

  @Override
  public TopicActivityNewsCourseViewModel id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TopicActivityNewsCourseViewModel id(@Nullable CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public TopicActivityNewsCourseViewModel id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public TopicActivityNewsCourseViewModel id(@Nullable Number... otherIds) {
    super.id(otherIds);
    return this;
  }

  @Override
  public TopicActivityNewsCourseViewModel optionalCount(@Nullable Integer kind) {
    onMutation();
    this.kind = kind;
    return this;
  }

  @Nullable
  public Integer getKind() {
    return this.kind;
  }
}
