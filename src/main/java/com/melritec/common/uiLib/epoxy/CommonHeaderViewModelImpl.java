/*
 * Epoxy model that feeds a CommonHeaderView with a title, a tail description, a tail visibility
 * int, a vertical padding array and two click listeners. Each builder setter calls onMutation,
 * stores its value and returns this so calls can be chained. The title and description are kept as
 * StringAttributeData, so a plain text, a string resource, a formatted resource or a plural can be
 * stored and turned into text later with the view's Context. The one-argument bind pushes every
 * value into the view, while bind with a previous model pushes only what differs from it, and
 * unbind clears the view's click listeners. equals and hashCode count listeners only by whether
 * they are set, so swapping one listener instance for another does not make the model count as
 * changed.
 */
package com.melritec.common.uiLib.epoxy;

import android.content.Context;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StringAttributeData;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.melritec.common.R;

import java.util.Arrays;
import java.util.BitSet;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class CommonHeaderViewModelImpl extends EpoxyModel<CommonHeaderView> implements GeneratedModel<CommonHeaderView>, CommonHeaderViewModelBuilder {
   /**
    * Handed as is to setHeaderPaddingVertical and compared by content with Arrays.equals; it
    * starts null, and two null arrays compare equal.
    */
   @NotNull
   private int[] paddingVertical;   

   /**
    * Records attribute indexes in a bit set; setPadding sets bit 1 here and reset clears all bits.
    */
   private final BitSet changedAttributes = new BitSet(6);

   /**
    * Lifecycle listeners: each starts null, is cleared by reset and is called only when set.
    */
   private OnModelBoundListener<CommonHeaderViewModelImpl, CommonHeaderView> bindListener;

   private OnModelUnboundListener<CommonHeaderViewModelImpl, CommonHeaderView> unbindListener;

   private OnModelVisibilityStateChangedListener<CommonHeaderViewModelImpl, CommonHeaderView> visibilityStateListener;

   private OnModelVisibilityChangedListener<CommonHeaderViewModelImpl, CommonHeaderView> visibilityListener;

   /**
    * Click listeners passed to the view on bind; unbind sets both to null on the view.
    */
   @Nullable
   private View.OnClickListener headerClickListener   = null;
   @Nullable
   private View.OnClickListener headerTailClickListener   = null;
   /**
    * Int handed to setHeaderTailVisibility; setImageRes writes it, and it is compared by value in
    * equals and in the partial bind.
    */
   private int headerTailVisibility = 0;
   /**
    * Title and tail description start from a null default and hold whichever text, resource,
    * formatted resource or plural was set last; they become a CharSequence only when resolved with
    * a Context.
    */
   private StringAttributeData headerTitle   = new StringAttributeData(null);
   private StringAttributeData headerTailDesc   = new StringAttributeData(null);

   @Override
   public CommonHeaderViewModelImpl setImageRes(
           int type) {
      // onMutation lets Epoxy reject changes to a model already added to a controller, so it runs
      // before the field is written.
      this.onMutation();
      // The argument becomes the tail visibility value that bind passes to
      // setHeaderTailVisibility.
      this.headerTailVisibility = type;
      return this;
   }

   @Override
   protected int getDefaultLayout() {
      // Used only when no layout was given through layout or setLayoutRes.
      return R.layout.view_common_header;
   }

   @Override
   public CommonHeaderViewModelImpl setTitleRes(
          @StringRes int resId
          ) {
      this.onMutation();
      // Replaces any text, format or plural held before with a bare string resource id; lookup
      // waits until the text is resolved.
      this.headerTitle.setValue(resId);
      return this;
   }

   @Override
   public CommonHeaderViewModelImpl setTitleFormatted(
          @StringRes int resId, Object... args
          ) {
      this.onMutation();
      // The args stay with the resource id and are applied as format arguments when the text is
      // resolved.
      this.headerTitle.setValue(resId, args);
      return this;
   }

   @Override
   public CommonHeaderViewModelImpl setTitle(
           @Nullable CharSequence text
           ) {
      this.onMutation();
      // Plain text replaces any resource held before.
      this.headerTitle.setValue(text);
      return this;
   }

   @Override
   public int getSpanSize(int totalSpanCount, int position, int itemCount) {
   			// The header takes the whole row in a grid: with 3 total spans it gets all 3, whatever
   			// its position or the item count, unless a span size override callback is set.
   			return totalSpanCount;
   		}

   @Override
   public CommonHeaderViewModelImpl setTitlePlural(
          @PluralsRes int pluralRes, int count, Object... args
          ) {
      this.onMutation();
      // count picks the plural form, and args are the format arguments applied to it.
      this.headerTitle.setValue(pluralRes, count, args);
      return this;
   }

   @Override
   public CommonHeaderViewModelImpl show() {
      // The visibility, id and layout overrides delegate to EpoxyModel and only narrow the return
      // type, so chained calls keep this class.
      super.show();
      return this;
   }

   @Override
   public CommonHeaderViewModelImpl id(long id) {
      super.id(id);
      return this;
   }

   @Override
   public CommonHeaderViewModelImpl id(long id1, long id2) {
      super.id(id1, id2);
      return this;
   }

   @Override
   public CommonHeaderViewModelImpl id(@Nullable CharSequence key) {
      super.id(key);
      return this;
   }

   @Override
   public CommonHeaderViewModelImpl id(@Nullable CharSequence key1, long id2) {
      super.id(key1, id2);
      return this;
   }

   @Override
   public CommonHeaderViewModelImpl id(@Nullable CharSequence key1,
       @Nullable CharSequence... key2) {
      super.id(key1, key2);
      return this;
   }

   @Override
   public CommonHeaderViewModelImpl id(@Nullable Number... ids) {
      super.id(ids);
      return this;
   }

   @Override
   public CommonHeaderViewModelImpl layout(@LayoutRes int layoutRes) {
      // A layout set here is used in place of getDefaultLayout.
      super.layout(layoutRes);
      return this;
   }

   @Override
   public CommonHeaderViewModelImpl setOnBoundListener(
           OnModelBoundListener<CommonHeaderViewModelImpl, CommonHeaderView> listener) {
      // Storing a listener counts as a mutation, so it must happen before the model is added.
      this.onMutation();
      bindListener = listener;
      return this;
   }

   @Override
   public CommonHeaderViewModelImpl setOnUnbound(
           OnModelUnboundListener<CommonHeaderViewModelImpl, CommonHeaderView> listener) {
      this.onMutation();
      unbindListener = listener;
      return this;
   }

   @Override
   public CommonHeaderViewModelImpl setOnVisibilityChanged(
           OnModelVisibilityChangedListener<CommonHeaderViewModelImpl, CommonHeaderView> listener) {
      this.onMutation();
      visibilityListener = listener;
      return this;
   }

   @Override
   public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
         int visibleHeight, int visibleWidth, CommonHeaderView view) {
      // The listener is called first, then the base class handles the change.
      if (visibilityListener != null) {
         visibilityListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
      }
      super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth,view);
   }

   @Override
   public CommonHeaderViewModelImpl setOnVisibilityStateChanged(
           OnModelVisibilityStateChangedListener<CommonHeaderViewModelImpl, CommonHeaderView> listener) {
      this.onMutation();
      visibilityStateListener = listener;
      return this;
   }

   @Override
   public void onVisibilityStateChanged(int visibilityState, CommonHeaderView view) {
      if (visibilityStateListener != null) {
         visibilityStateListener.onVisibilityStateChanged(this, view, visibilityState);
      }
      super.onVisibilityStateChanged(visibilityState, view);
   }

   @Override
   public CommonHeaderViewModelImpl reset() {
      // Puts every field back to its construction value, with fresh StringAttributeData objects so
      // no text is carried over, then lets EpoxyModel reset its own state.
      bindListener = null;
      unbindListener = null;
      visibilityStateListener = null;
      visibilityListener = null;
      this.changedAttributes.clear();
      this.headerTailVisibility = 0;
      this.paddingVertical = null;
      this.headerTitle = new StringAttributeData(null);
      this.headerTailDesc = new StringAttributeData(null);
      this.headerClickListener = null;
      this.headerTailClickListener = null;
      super.reset();
      return this;
   }

   @Override
   public CommonHeaderViewModelImpl hide() {
      super.hide();
      return this;
   }

   @Override
   public CommonHeaderViewModelImpl show(boolean show) {
      super.show(show);
      return this;
   }

   @Override
   public CommonHeaderViewModelImpl spanSizeOverride(
       @Nullable SpanSizeOverrideCallback spanSizeCallback) {
      super.spanSizeOverride(spanSizeCallback);
      return this;
   }

   @Override
   public void unbind(CommonHeaderView object) {
      // The base unbind runs first, then the unbind listener, then both click listeners on the
      // view are set to null so a reused view no longer calls this model's handlers.
      super.unbind(object);
      if (unbindListener != null) {
         unbindListener.onModelUnbound(this, object);
      }
      object.setHeaderClickListener(null);
      object.setHeaderTailClickListener(null);
   }

   @Override
   public CommonHeaderViewModelBuilder setIds(@Nullable Number[] ids) {
      // The set… id methods are builder aliases that forward to the matching id overload.
      return this.id(ids);
   }

   @Override
   public CommonHeaderViewModelBuilder setIdString(@Nullable CharSequence key) {
      return this.id(key);
   }

   @Override
   public CommonHeaderViewModelBuilder setIdStrings(@Nullable CharSequence key,
       @Nullable CharSequence[] otherKeys) {
      return this.id(key,otherKeys);
   }

   @Override
   public CommonHeaderViewModelBuilder setIdWithLong(@Nullable CharSequence key, long id) {
      return this.id(key,id);
   }

   @Override
   public boolean equals(Object o) {
      if (o == this) {
         return true;
      }
      if (!(o instanceof CommonHeaderViewModelImpl)) {
         return false;
      }
      // State held by EpoxyModel is compared before the fields of this class.
      if (!super.equals(o)) {
         return false;
      }
      CommonHeaderViewModelImpl that = (CommonHeaderViewModelImpl) o;
      // Listeners count only as set or not set: two models holding different non-null listeners
      // are still equal, so diffing does not treat a new listener instance alone as a change.
      if ((bindListener == null) != (that.bindListener == null)) {
         return false;
      }
      if ((unbindListener == null) != (that.unbindListener == null)) {
         return false;
      }
      if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) {
         return false;
      }
      if ((visibilityListener == null) != (that.visibilityListener == null)) {
         return false;
      }
      if (headerTailVisibility != that.headerTailVisibility) {
         return false;
      }
      // Compares contents, so two models that never called setPadding, both holding null, match.
      if (!Arrays.equals(paddingVertical, that.paddingVertical)) {
         return false;
      }
      // Title and description compare through StringAttributeData.equals, which decides whether
      // the shown text changed.
      if (headerTitle != null ? !headerTitle.equals(that.headerTitle) : that.headerTitle != null) {
         return false;
      }
      if (headerTailDesc != null ? !headerTailDesc.equals(that.headerTailDesc) : that.headerTailDesc != null) {
         return false;
      }
      if ((headerClickListener == null) != (that.headerClickListener == null)) {
         return false;
      }
      if ((headerTailClickListener == null) != (that.headerTailClickListener == null)) {
         return false;
      }
      return true;
   }

   @Override
   public int hashCode() {
      // Mirrors equals field by field: a listener adds 1 when set and 0 when not, so two models
      // that differ only in which non-null click listener they hold hash alike.
      int result = super.hashCode();
      result = 31 * result + (bindListener != null ? 1 : 0);
      result = 31 * result + (unbindListener != null ? 1 : 0);
      result = 31 * result + (visibilityStateListener != null ? 1 : 0);
      result = 31 * result + (visibilityListener != null ? 1 : 0);
      result = 31 * result + headerTailVisibility;
      result = 31 * result + Arrays.hashCode(paddingVertical);
      result = 31 * result + (headerTitle != null ? headerTitle.hashCode() : 0);
      result = 31 * result + (headerTailDesc != null ? headerTailDesc.hashCode() : 0);
      result = 31 * result + (headerClickListener != null ? 1 : 0);
      result = 31 * result + (headerTailClickListener != null ? 1 : 0);
      return result;
   }

   @Override
   public void bind(CommonHeaderView object) {
      // Full bind for a fresh view or a previous model of another class; every attribute is
      // pushed, and both texts are resolved with the view's Context.
      super.bind(object);
      object.setHeaderTailDesc(headerTailDesc.toString(object.getContext()));

      object.setHeaderPaddingVertical(paddingVertical);

      object.setHeaderTailVisibility(headerTailVisibility);

      object.setHeaderClickListener(headerClickListener);

      object.setHeaderTailClickListener(headerTailClickListener);

      object.setHeaderTitle(headerTitle.toString(object.getContext()));

   }

   @Override
   public CommonHeaderViewModelBuilder setIdLong(long id) {
      return this.id(id);
   }

   @Override
   public void bind(CommonHeaderView object, EpoxyModel previousModel) {
      if (!(previousModel instanceof CommonHeaderViewModelImpl)) {
         // With no comparable previous model, fall back to the full bind.
         bind(object);
         return;
      }
      CommonHeaderViewModelImpl that = (CommonHeaderViewModelImpl) previousModel;
      // Only the base bind runs unconditionally; each attribute below is pushed only when it
      // differs from the previous model, using the same tests as equals.
      super.bind(object);
      if (headerTailDesc != null ? !headerTailDesc.equals(that.headerTailDesc) : that.headerTailDesc != null) {
         object.setHeaderTailDesc(headerTailDesc.toString(object.getContext()));
      }
      if (!Arrays.equals(paddingVertical, that.paddingVertical)) {
         object.setHeaderPaddingVertical(paddingVertical);
      }
      if (headerTailVisibility != that.headerTailVisibility) {
         object.setHeaderTailVisibility(headerTailVisibility);
      }
      // As in equals, click listeners compare only by being set, so one is pushed only when one
      // model has it and the other does not.
      if ((headerClickListener == null) != (that.headerClickListener == null)) {
         object.setHeaderClickListener(headerClickListener);
      }
      if ((headerTailClickListener == null) != (that.headerTailClickListener == null)) {
         object.setHeaderTailClickListener(headerTailClickListener);
      }
      if (headerTitle != null ? !headerTitle.equals(that.headerTitle) : that.headerTitle != null) {
         object.setHeaderTitle(headerTitle.toString(object.getContext()));
      }
   }

   @Override
   public CommonHeaderViewModelBuilder setIdLongs(long id1, long id2) {
      return this.id(id1,id2);
   }

   @Nullable
public CharSequence getTailDesc(Context context) {
      // Resolves the stored description with the given Context, as bind does with the view's.
      return headerTailDesc.toString(context);
   }

   @Override
   public CommonHeaderViewModelBuilder setSpanSizeOverride(@Nullable
       SpanSizeOverrideCallback spanSizeCallback) {
      // A callback set here is used in place of getSpanSize.
      return this.spanSizeOverride(spanSizeCallback);
   }

   @Nullable
public CharSequence getTitle(Context context) {
      return headerTitle.toString(context);
   }

   @Override
   public CommonHeaderViewModelBuilder setLayoutRes(@LayoutRes int layoutRes) {
      return this.layout(layoutRes);
   }

   @Override
   public void handlePostBind(final CommonHeaderView object, int position) {
      // Runs after Epoxy has bound the view and passes on the adapter position.
      if (bindListener != null) {
         bindListener.onModelBound(this, object, position);
      }
   }

   /**
    * Nothing to prepare before binding, so this hook is empty.
    */
   @Override
   public void handlePreBind(final EpoxyViewHolder holder, final CommonHeaderView object,
         final int position) {
   }

@Nullable
public View.OnClickListener getHeaderClickListener() {
      return headerClickListener;
   }

   @Override
   public CommonHeaderViewModelImpl setShowButtonClick(@Nullable View.OnClickListener headerClickListener) {
      // Stores the plain View listener as given; setShowButtonClickListener is the form that
      // receives the model.
      this.onMutation();
      this.headerClickListener  = headerClickListener;
      return this;
   }

   @Override
   public CommonHeaderViewModelImpl setShowButtonClickListener(@Nullable
       OnModelClickListener<CommonHeaderViewModelImpl, CommonHeaderView> headerClickListener) {
      this.onMutation();
      // Null clears the listener instead of wrapping null.
      if (headerClickListener == null) {
          this.headerClickListener   = null;
      } else {
          // The wrapper is a View.OnClickListener that, on a click, reports this model and its
          // position to the model listener.
          this.headerClickListener   = new WrappedEpoxyModelClickListener<CommonHeaderViewModelImpl, CommonHeaderView>(headerClickListener);
      }
      return this;
   }

   @Override
   public CommonHeaderViewModelImpl setPadding(@NotNull int[] type) {
      // Marks the padding attribute in changedAttributes.
      this.changedAttributes.set(1);
      this.onMutation();
      // The array is kept by reference, so later changes to it are seen by equals and by the next
      // bind.
      this.paddingVertical = type;
      return this;
   }

@NotNull
public int[] getHeaderPaddingVertical() {
      return paddingVertical;
   }

@Nullable
public View.OnClickListener getHeaderTailClickListener() {
      return headerTailClickListener;
   }

   @Override
   public CommonHeaderViewModelImpl setEmptyClick(@Nullable View.OnClickListener headerTailClickListener) {
      // Plain listener for the tail, passed to setHeaderTailClickListener on bind.
      this.onMutation();
      this.headerTailClickListener  = headerTailClickListener;
      return this;
   }

   @Override
   public String toString() {
      // Lists this class's attributes, then appends the base model's own text.
      return "CommonHeaderViewModel_{"
          + "headerTailVisibility_Int=" + headerTailVisibility
          + ", headerPaddingVertical_IntArray=" + paddingVertical
          + ", headerTitle_StringAttributeData=" + headerTitle
          + ", headerTailDesc_StringAttributeData=" + headerTailDesc
          + ", headerClickListener_OnClickListener=" + headerClickListener
          + ", headerTailClickListener_OnClickListener=" + headerTailClickListener
          + "}"
          + super.toString();
   }

   @Override
   public CommonHeaderViewModelImpl setEmptyClickListener(@Nullable
       OnModelClickListener<CommonHeaderViewModelImpl, CommonHeaderView> headerTailClickListener) {
      this.onMutation();
      // Same wrapping as setShowButtonClickListener, applied to the tail listener.
      if (headerTailClickListener == null) {
          this.headerTailClickListener   = null;
      } else {
          this.headerTailClickListener   = new WrappedEpoxyModelClickListener<CommonHeaderViewModelImpl, CommonHeaderView>(headerTailClickListener);
      }
      return this;
   }

   @Override
   public CommonHeaderViewModelImpl setDescRes(
          @StringRes int resId
          ) {
      this.onMutation();
      // The description setters work like the title setters: each replaces what headerTailDesc
      // held with a resource, formatted resource, text or plural.
      this.headerTailDesc.setValue(resId);
      return this;
   }

   @Override
   public CommonHeaderViewModelImpl setDescFormatted(
          @StringRes int resId, Object... args
          ) {
      this.onMutation();
      this.headerTailDesc.setValue(resId, args);
      return this;
   }

   @Override
   public CommonHeaderViewModelImpl setDesc(
           @Nullable CharSequence text
           ) {
      this.onMutation();
      this.headerTailDesc.setValue(text);
      return this;
   }

   @Override
   public CommonHeaderViewModelImpl setDescPlural(
          @PluralsRes int pluralRes, int count, Object... args
          ) {
      this.onMutation();
      this.headerTailDesc.setValue(pluralRes, count, args);
      return this;
   }

public int getTailVisibility() {
      // Returns the raw int last stored by setImageRes, 0 by default.
      return headerTailVisibility;
   }
}
