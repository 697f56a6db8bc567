/*
 * Describes one full-width monthly log row for an Epoxy list: a nullable log time string, two
 * nullable Integers named operate and addCount, a nullable expanded flag and an arrow click
 * callback. All of them are pushed into a ShareListDetailLogMonthItemView built in code. Builder
 * setters call onMutation and then store their values. Epoxy then calls buildView, a full or
 * diffing bind, handlePostBind, which ends with the view's own bind, and finally unbind, which
 * clears the callback on the view. Data fields are compared with equals, while the callback and
 * the four lifecycle listeners count only as present or absent.
 */
package com.melritec.libcomment.ui.widget;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.Nullable;

public class ShareListDetailLogMonthItemViewModel
    extends com.airbnb.epoxy.EpoxyModel<ShareListDetailLogMonthItemView>
    implements GeneratedModel<ShareListDetailLogMonthItemView>,
        ShareListDetailLogMonthItemViewModelBuilder {

  /**
   * Optional lifecycle callbacks. reset nulls them, and equals and hashCode look only at whether
   * each one is set.
   */
  private OnModelBoundListener<ShareListDetailLogMonthItemViewModel, ShareListDetailLogMonthItemView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ShareListDetailLogMonthItemViewModel, ShareListDetailLogMonthItemView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ShareListDetailLogMonthItemViewModel, ShareListDetailLogMonthItemView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ShareListDetailLogMonthItemViewModel, ShareListDetailLogMonthItemView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Each data field starts null, and null is a legal value: bind passes it to the view as is, and
   * reset returns it to null.
   */
  @Nullable
  private String logTime_String = null;
  @Nullable
  private Integer operate_Integer = null;
  @Nullable
  private Integer addCount_Integer = null;
  @Nullable
  private Boolean expanded_Boolean = null;
  /**
   * Kotlin function that receives the clicked View. It is compared only by null-ness and left out
   * of toString.
   */
  @Nullable
  private Function1<? super View, Unit> clickArrowCallback_Function1 = null;


  /**
   * Always throws because the view comes from buildView, and this model has no layout resource.
   */
  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public ShareListDetailLogMonthItemView buildView(ViewGroup parent) {
    ShareListDetailLogMonthItemView v = new ShareListDetailLogMonthItemView(parent.getContext());
    // MATCH_PARENT width and WRAP_CONTENT height make the row fill the parent's width and take its
    // content's height.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  /**
   * This was required to be added by the interface, but it does nothing.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ShareListDetailLogMonthItemView object, final int position) {
  }

  /**
   * Epoxy calls this after bind, so both the bound listener and the view's own bind() see all five
   * fields already set. object.bind() therefore runs once with everything in place rather than
   * after each setter.
   */
  @Override
  public void handlePostBind(final ShareListDetailLogMonthItemView object, final int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }

    object.bind();
  }

  @Override
  public void bind(final ShareListDetailLogMonthItemView object) {
    super.bind(object);
    // A full bind pushes all five fields, nulls included, in this order: log time, expanded,
    // operate, callback, add count. The diffing bind below keeps the same order.
    object.setLogTime(logTime_String);
    object.setExpanded(expanded_Boolean);
    object.setOperate(operate_Integer);
    object.setClickArrowCallback(clickArrowCallback_Function1);
    object.setAddCount(addCount_Integer);
  }

  /**
   * Diffing bind: when the previous model is of this same type, only the fields that differ are
   * pushed. Any other previous model falls back to the full bind.
   */
  @Override
  public void bind(final ShareListDetailLogMonthItemView object, EpoxyModel previousModel) {
    if (!(previousModel instanceof ShareListDetailLogMonthItemViewModel)) {
      bind(object);
      return;
    }
    ShareListDetailLogMonthItemViewModel that = (ShareListDetailLogMonthItemViewModel) previousModel;
    super.bind(object);
    // Null-safe comparison. If both values are null, nothing is called. If the old value is set
    // and the new one is null, null is pushed. If the new value differs by equals, it is pushed.
    if (logTime_String != null ? !logTime_String.equals(that.logTime_String) : that.logTime_String != null) {
      object.setLogTime(logTime_String);
    }
    if (expanded_Boolean != null ? !expanded_Boolean.equals(that.expanded_Boolean) : that.expanded_Boolean != null) {
      object.setExpanded(expanded_Boolean);
    }
    if (operate_Integer != null ? !operate_Integer.equals(that.operate_Integer) : that.operate_Integer != null) {
      object.setOperate(operate_Integer);
    }
    // The callback counts only by null-ness, so replacing one non-null callback with another
    // leaves the view's callback as it was.
    if ((clickArrowCallback_Function1 == null) != (that.clickArrowCallback_Function1 == null)) {
      object.setClickArrowCallback(clickArrowCallback_Function1);
    }
    // Worked case: the previous row had operate 1 and addCount 2, and the new row has operate 1
    // and addCount 3. setOperate is skipped, and only setAddCount(3) reaches the view.
    if (addCount_Integer != null ? !addCount_Integer.equals(that.addCount_Integer) : that.addCount_Integer != null) {
      object.setAddCount(addCount_Integer);
    }
  }

  @Override
  public void unbind(final ShareListDetailLogMonthItemView object) {
    // After the base unbind and the unbound listener, the view is handed a null callback, so a
    // recycled view does not keep this row's callback until the next bind sets one.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.setClickArrowCallback(null);
  }

  /**
   * show, hide and show(boolean) forward to the base class and return this model for chaining.
   */
  @Override
  public ShareListDetailLogMonthItemViewModel show() {
    super.show();
    return this;
  }

  @Override
  public ShareListDetailLogMonthItemViewModel hide() {
    super.hide();
    return this;
  }

  @Override
  public ShareListDetailLogMonthItemViewModel show(boolean show) {
    super.show(show);
    return this;
  }


  /**
   * 日志月份
   *
   * @return
   */
  @Nullable
  public String getLogTime() {
    return logTime_String;
  }

  /**
   * 日志月份
   *
   * @param logTime
   */

  @Override
  public ShareListDetailLogMonthItemViewModel setLogTime(@Nullable String logTime) {
    // onMutation runs before every change and guards against changing a model that is already in place.
    onMutation();
    this.logTime_String = logTime;

    return this;
  }


  /**
   * 记录的操作
   *
   * @return
   */
  @Nullable
  public Integer getOperate() {
    return operate_Integer;
  }

  /**
   * 记录的操作
   *
   * @param operate
   */

  @Override
  public ShareListDetailLogMonthItemViewModel setOperate(@Nullable Integer operate) {
    onMutation();
    this.operate_Integer = operate;

    return this;
  }


  /**
   * 当月的添加标的
   *
   * @return
   */
  @Nullable
  public Integer getAddCount() {
    return addCount_Integer;
  }

  /**
   * 当月的添加标的
   *
   * @param addCount
   */

  @Override
  public ShareListDetailLogMonthItemViewModel setAddCount(@Nullable Integer addCount) {
    onMutation();
    this.addCount_Integer = addCount;

    return this;
  }


  /**
   * 展开
   *
   * @return
   */
  @Nullable
  public Boolean getExpanded() {
    return expanded_Boolean;
  }

  /**
   * 展开
   *
   * @param expanded
   */

  @Override
  public ShareListDetailLogMonthItemViewModel setExpanded(@Nullable Boolean expanded) {
    onMutation();
    this.expanded_Boolean = expanded;

    return this;
  }


  /**
   * 点击箭头的回调
   *
   * @return
   */
  @Nullable
  public Function1<? super View, Unit> getClickArrowCallback() {
    return clickArrowCallback_Function1;
  }

  /**
   * 点击箭头的回调
   *
   * @param clickArrowCallback
   */

  @Override
  public ShareListDetailLogMonthItemViewModel setClickArrowCallback(@Nullable Function1<? super View, Unit> clickArrowCallback) {
    onMutation();
    this.clickArrowCallback_Function1 = clickArrowCallback;

    return this;
  }


  @Override
  public ShareListDetailLogMonthItemViewModel onBind(OnModelBoundListener<ShareListDetailLogMonthItemViewModel, ShareListDetailLogMonthItemView> listener) {
    onMutation();
    // Called from handlePostBind with this model, the view and the adapter position.
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ShareListDetailLogMonthItemViewModel onUnbind(OnModelUnboundListener<ShareListDetailLogMonthItemViewModel, ShareListDetailLogMonthItemView> listener) {
    onMutation();
    // Called from unbind, after the base class has unbound the view.
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ShareListDetailLogMonthItemViewModel onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ShareListDetailLogMonthItemViewModel, ShareListDetailLogMonthItemView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ShareListDetailLogMonthItemViewModel onVisibilityChanged(OnModelVisibilityChangedListener<ShareListDetailLogMonthItemViewModel, ShareListDetailLogMonthItemView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The stored listener, if any, hears the change before the base class. onVisibilityChanged below
   * keeps the same order.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, ShareListDetailLogMonthItemView object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ShareListDetailLogMonthItemView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ShareListDetailLogMonthItemViewModel reset() {
    // Nulls every listener and data field so the model starts clean, then lets the base class
    // reset its own state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.logTime_String = null;
    this.operate_Integer = null;
    this.addCount_Integer = null;
    this.expanded_Boolean = null;
    this.clickArrowCallback_Function1 = null;

    super.reset();
    return this;
  }

  @Override
  public ShareListDetailLogMonthItemViewModel spanSizeOverride(@androidx.annotation.Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }


  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always takes every span, so in a grid of 4 spans this row is 4 spans wide and sits alone on
    // its line.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    // Returns 0 instead of a layout id because this model has no layout resource.
    return 0;
  }

  @Override
  public ShareListDetailLogMonthItemViewModel id(long id) {
    // Each id overload forwards to the base class and returns this model as its concrete type for
    // typed chaining.
    super.id(id);
    return this;
  }

  @Override
  public ShareListDetailLogMonthItemViewModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ShareListDetailLogMonthItemViewModel id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ShareListDetailLogMonthItemViewModel id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ShareListDetailLogMonthItemViewModel id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ShareListDetailLogMonthItemViewModel id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ShareListDetailLogMonthItemViewModel layout(@LayoutRes int layoutRes) {
    // Always throws, matching getDefaultLayout: this row only uses the view from buildView.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  /**
   * Decides whether two models count as unchanged. The four data fields are compared with equals,
   * while the callback and listeners count only by null-ness, the same rule the diffing bind uses.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ShareListDetailLogMonthItemViewModel)) {
      return false;
    }
    // The base check runs before the field checks, so any difference in base state returns false
    // first.
    if (!super.equals(o)) {
      return false;
    }
    ShareListDetailLogMonthItemViewModel that = (ShareListDetailLogMonthItemViewModel) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (logTime_String != null ? !logTime_String.equals(that.logTime_String) : that.logTime_String != null) {
      return false;
    }
    if (operate_Integer != null ? !operate_Integer.equals(that.operate_Integer) : that.operate_Integer != null) {
      return false;
    }
    if (addCount_Integer != null ? !addCount_Integer.equals(that.addCount_Integer) : that.addCount_Integer != null) {
      return false;
    }
    if (expanded_Boolean != null ? !expanded_Boolean.equals(that.expanded_Boolean) : that.expanded_Boolean != null) {
      return false;
    }
    return (clickArrowCallback_Function1 == null) == (that.clickArrowCallback_Function1 == null);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals. With base hash h, the nine terms below apply nine multiplications by 31.
    // With only addCount set to 3 and everything else null, the result is h × 31^9 + 3 × 31^2,
    // since addCount is followed by two more terms. int arithmetic wraps on overflow.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (logTime_String != null ? logTime_String.hashCode() : 0);
    result = 31 * result + (operate_Integer != null ? operate_Integer.hashCode() : 0);
    result = 31 * result + (addCount_Integer != null ? addCount_Integer.hashCode() : 0);
    result = 31 * result + (expanded_Boolean != null ? expanded_Boolean.hashCode() : 0);
    result = 31 * result + (clickArrowCallback_Function1 != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the four data fields but leaves out the callback and the lifecycle listeners, then
    // appends the base class's text.
    return "ShareListDetailLogMonthItemViewModel_{" +
        "logTime_String=" + logTime_String +
        ", operate_Integer=" + operate_Integer +
        ", addCount_Integer=" + addCount_Integer +
        ", expanded_Boolean=" + expanded_Boolean +
        "}" + super.toString();
  }

}
