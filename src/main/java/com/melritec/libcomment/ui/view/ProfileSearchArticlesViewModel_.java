/*
 * Holds the state for one full-width ProfileSearchArticlesView row: a keyword string, a read flag,
 * a SearchArticle item and a click callback that receives that item, plus optional lifecycle
 * listeners. key and article also mark bits in a BitSet, which reset() clears along with every
 * other field. bind pushes the keyword, the read flag, the callback and the item to the view. It
 * does this in full or, given a previous model of this class, only where values differ.
 * handlePostBind then calls refresh() so the view updates from those values, and unbind removes
 * the view's callback.
 */
package com.melritec.libcomment.ui.view;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.libcomment.entity.SearchArticle;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Model for a {@link ProfileSearchArticlesView} built programmatically; binds the search keyword, read state,
 * article and click callback.
 */

public class ProfileSearchArticlesViewModel_ extends EpoxyModel<ProfileSearchArticlesView>
		implements GeneratedModel<ProfileSearchArticlesView>, ProfileSearchArticlesModelBuilder {
	// Tracks which required attributes have been assigned (0 = keyWord, 2 = item)
	private final BitSet assignedFields_epoxyGeneratedModel = new BitSet(4);
	/**
	 * Optional lifecycle listeners; equals and hashCode only check whether each one is null.
	 */
	private OnModelBoundListener<ProfileSearchArticlesViewModel_, ProfileSearchArticlesView> onModelBoundListener_epoxyGeneratedModelCallback;
	private OnModelUnboundListener<ProfileSearchArticlesViewModel_, ProfileSearchArticlesView> onModelUnboundListener_epoxyGeneratedModelCallback;
	private OnModelVisibilityStateChangedListener<ProfileSearchArticlesViewModel_, ProfileSearchArticlesView> onModelVisibilityStateChangedListener_epoxyGeneratedModelCallback;
	private OnModelVisibilityChangedListener<ProfileSearchArticlesViewModel_, ProfileSearchArticlesView> onModelVisibilityChangedListener_epoxyGeneratedModelCallback;
	/**
	 * Null until key(...) is called, and null again after reset(); equals, hashCode and the
	 * partial bind all handle null.
	 */
	@NotNull
	private String keyWord_String;
	/**
	 * Compared with SearchArticle.equals, so the partial bind does not send an equal but distinct
	 * item to the view again.
	 */
	@NotNull
	private SearchArticle item_SearchArticle;
	/**
	 * Defaults to false; showLoading sets it and bind passes it to setRead.
	 */
	private boolean read_Boolean = false;
	/**
	 * Receives the clicked SearchArticle; it is compared only by whether it is null.
	 */
	@Nullable
	private Function1<? super SearchArticle, Unit> callback_Function1 = null;

	/**
	 * onMutation() runs before the listener is stored so EpoxyModel can check the change; every
	 * setter below follows the same order and returns this for chaining.
	 */
	@Override
	public ProfileSearchArticlesViewModel_ onBind(
			OnModelBoundListener<ProfileSearchArticlesViewModel_, ProfileSearchArticlesView> listener) {
		onMutation();
		this.onModelBoundListener_epoxyGeneratedModelCallback = listener;
		return this;
	}

	@Override
	public ProfileSearchArticlesViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
		super.id(key);
		return this;
	}

	@Override
	public ProfileSearchArticlesViewModel_ onUnbind(
			OnModelUnboundListener<ProfileSearchArticlesViewModel_, ProfileSearchArticlesView> listener) {
		onMutation();
		this.onModelUnboundListener_epoxyGeneratedModelCallback = listener;
		return this;
	}

	@Override
	public ProfileSearchArticlesViewModel_ onVisibilityChanged(
			OnModelVisibilityChangedListener<ProfileSearchArticlesViewModel_, ProfileSearchArticlesView> listener) {
		onMutation();
		this.onModelVisibilityChangedListener_epoxyGeneratedModelCallback = listener;
		return this;
	}

	/**
	 * Notifies the listener, if one is set, before the base class handles the event.
	 */
	@Override
	public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
	                                int visibleWidth, ProfileSearchArticlesView object) {
		if (onModelVisibilityChangedListener_epoxyGeneratedModelCallback != null) {
			onModelVisibilityChangedListener_epoxyGeneratedModelCallback
					.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
		}
		super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
	}

	/**
	 * Always takes the whole row: in a grid of 2 spans this returns 2.
	 */
	@Override
	public int getSpanSize(int totalSpanCount, int position, int itemCount) {
		return totalSpanCount;
	}

	@Override
	public ProfileSearchArticlesViewModel_ onVisibilityStateChanged(
			OnModelVisibilityStateChangedListener<ProfileSearchArticlesViewModel_, ProfileSearchArticlesView> listener) {
		onMutation();
		this.onModelVisibilityStateChangedListener_epoxyGeneratedModelCallback = listener;
		return this;
	}

	/**
	 * The view is created in buildView, so there is no layout resource to return, and any call
	 * throws.
	 */
	@Override
	@LayoutRes
	protected int getDefaultLayout() {
		throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
	}

	/**
	 * Returns 0 rather than a layout id, because this model has no layout resource.
	 */
	@Override
	protected int getViewType() {
		return 0;
	}

	@Override
	public void onVisibilityStateChanged(int visibilityState, ProfileSearchArticlesView object) {
		if (onModelVisibilityStateChangedListener_epoxyGeneratedModelCallback != null) {
			onModelVisibilityStateChangedListener_epoxyGeneratedModelCallback
					.onVisibilityStateChanged(this, object, visibilityState);
		}
		super.onVisibilityStateChanged(visibilityState, object);
	}

	/**
	 * Also clears the BitSet, so key and article count as unassigned again; read goes back to
	 * false, and the other fields go back to null.
	 */
	@Override
	public ProfileSearchArticlesViewModel_ reset() {
		onModelBoundListener_epoxyGeneratedModelCallback = null;
		onModelUnboundListener_epoxyGeneratedModelCallback = null;
		onModelVisibilityStateChangedListener_epoxyGeneratedModelCallback = null;
		onModelVisibilityChangedListener_epoxyGeneratedModelCallback = null;
		assignedFields_epoxyGeneratedModel.clear();
		keyWord_String = null;
		read_Boolean = false;
		item_SearchArticle = null;
		callback_Function1 = null;
		super.reset();
		return this;
	}

	/**
	 * hide, show, spanSizeOverride and the id overloads only call the base method and return this
	 * as the concrete type, so chains can keep using the setters.
	 */
	@Override
	public ProfileSearchArticlesViewModel_ hide() {
		super.hide();
		return this;
	}

	@Override
	public ProfileSearchArticlesViewModel_ show() {
		super.show();
		return this;
	}

	@Override

	public ProfileSearchArticlesViewModel_ show(boolean show) {
		super.show(show);
		return this;
	}

	@Override

	public ProfileSearchArticlesViewModel_ spanSizeOverride(
			@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
		super.spanSizeOverride(spanSizeCallback);
		return this;
	}

	@Override
	public ProfileSearchArticlesViewModel_ id(long id) {
		super.id(id);
		return this;
	}

	@Override
	public ProfileSearchArticlesViewModel_ id(long id1, long id2) {
		super.id(id1, id2);
		return this;
	}

	/**
	 * Fills read_Boolean, which bind passes to setRead.
	 */
	@Override
	public ProfileSearchArticlesViewModel_ showLoading(boolean read) {
		onMutation();
		this.read_Boolean = read;
		return this;
	}

	public boolean isRead() {
		return read_Boolean;
	}

	/**
	 * Fills callback_Function1, which bind passes to setCallback; unbind later sets the view's
	 * callback to null.
	 */
	@Override
	public ProfileSearchArticlesViewModel_ onClick(@Nullable Function1<? super SearchArticle, Unit> callback) {
		onMutation();
		this.callback_Function1 = callback;
		return this;
	}

	@Nullable
	public Function1<? super SearchArticle, Unit> getCallback() {
		return callback_Function1;
	}

	/**
	 * Marks bit 0 of the assigned-field set, then stores the keyword.
	 */
	@Override
	public ProfileSearchArticlesViewModel_ key(@NotNull String keyWord) {
		assignedFields_epoxyGeneratedModel.set(0);
		onMutation();
		this.keyWord_String = keyWord;
		return this;
	}

	@NotNull
	public String getKeyWord() {
		return keyWord_String;
	}

	/**
	 * Marks bit 2 of the assigned-field set, then stores the item.
	 */
	@Override
	public ProfileSearchArticlesViewModel_ article(@NotNull SearchArticle item) {
		assignedFields_epoxyGeneratedModel.set(2);
		onMutation();
		this.item_SearchArticle = item;
		return this;
	}

	@NotNull
	public SearchArticle getItem() {
		return item_SearchArticle;
	}

	/**
	 * The unbound listener runs after the base unbind, then the view's callback is set to null so
	 * a recycled view keeps no reference to this model's lambda.
	 */
	@Override
	public void unbind(ProfileSearchArticlesView object) {
		super.unbind(object);
		if (onModelUnboundListener_epoxyGeneratedModelCallback != null) {
			onModelUnboundListener_epoxyGeneratedModelCallback.onModelUnbound(this, object);
		}
		object.setCallback(null);
	}

	@Override
	public ProfileSearchArticlesViewModel_ id(@androidx.annotation.Nullable CharSequence key, long secondaryKey) {
		super.id(key, secondaryKey);
		return this;
	}

	@Override
	public ProfileSearchArticlesViewModel_ id(@androidx.annotation.Nullable CharSequence key1,
			@androidx.annotation.Nullable CharSequence... otherKeys) {
		super.id(key1, otherKeys);
		return this;
	}

	@Override
	public ProfileSearchArticlesViewModel_ id(@androidx.annotation.Nullable Number... key) {
		super.id(key);
		return this;
	}

	/**
	 * Layout ids cannot be used here because the view is built in code.
	 */
	@Override
	public ProfileSearchArticlesViewModel_ layout(@LayoutRes int arg0) {
		throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
	}

	/**
	 * The keyword, read flag and item are compared by value; listeners and the callback are
	 * compared only by nullness. Two models that differ only in their non-null callbacks are
	 * equal, but a different read flag alone makes them unequal.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof ProfileSearchArticlesViewModel_)) {
			return false;
		}
		if (!super.equals(o)) {
			return false;
		}
		ProfileSearchArticlesViewModel_ that = (ProfileSearchArticlesViewModel_) o;
		if ((onModelBoundListener_epoxyGeneratedModelCallback == null)
				!= (that.onModelBoundListener_epoxyGeneratedModelCallback == null)) {
			return false;
		}
		if ((onModelUnboundListener_epoxyGeneratedModelCallback == null)
				!= (that.onModelUnboundListener_epoxyGeneratedModelCallback == null)) {
			return false;
		}
		if ((onModelVisibilityStateChangedListener_epoxyGeneratedModelCallback == null) !=
				(that.onModelVisibilityStateChangedListener_epoxyGeneratedModelCallback == null)) {
			return false;
		}
		if ((onModelVisibilityChangedListener_epoxyGeneratedModelCallback == null) !=
				(that.onModelVisibilityChangedListener_epoxyGeneratedModelCallback == null)) {
			return false;
		}
		if (keyWord_String != null ? !keyWord_String.equals(that.keyWord_String) : that.keyWord_String != null) {
			return false;
		}
		if (read_Boolean != that.read_Boolean) {
			return false;
		}
		if (item_SearchArticle != null ? !item_SearchArticle.equals(that.item_SearchArticle)
				: that.item_SearchArticle != null) {
			return false;
		}
		return (callback_Function1 == null) == (that.callback_Function1 == null);
	}

	/**
	 * Matches equals. For example, with everything null and read true, the result is (super * 31^6
	 * + 1) * 31^2, wrapping on int overflow.
	 */
	@Override
	public int hashCode() {
		int result = super.hashCode();
		result = 31 * result + (onModelBoundListener_epoxyGeneratedModelCallback != null ? 1 : 0);
		result = 31 * result + (onModelUnboundListener_epoxyGeneratedModelCallback != null ? 1 : 0);
		result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModelCallback != null ? 1 : 0);
		result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModelCallback != null ? 1 : 0);
		result = 31 * result + (keyWord_String != null ? keyWord_String.hashCode() : 0);
		result = 31 * result + (read_Boolean ? 1 : 0);
		result = 31 * result + (item_SearchArticle != null ? item_SearchArticle.hashCode() : 0);
		result = 31 * result + (callback_Function1 != null ? 1 : 0);
		return result;
	}

	/**
	 * Prints the keyword, the read flag and the item; callbacks and listeners are left out.
	 */
	@Override
	public String toString() {
		return "ProfileSearchArticlesViewModel_{"
				+ "keyWord_String=" + keyWord_String
				+ ", read_Boolean=" + read_Boolean
				+ ", item_SearchArticle=" + item_SearchArticle
				+ "}" + super.toString();
	}

	/**
	 * Full bind in a fixed order: keyword, read flag, callback, then item; refresh() follows in
	 * handlePostBind.
	 */
	@Override
	public void bind(ProfileSearchArticlesView object) {
		super.bind(object);
		object.setKeyWord(keyWord_String);
		object.setRead(read_Boolean);
		object.setCallback(callback_Function1);
		object.setItem(item_SearchArticle);
	}

	/**
	 * Partial bind: a previous model of another class falls back to a full bind; otherwise only
	 * changed values reach the view. The callback is checked only for nullness, so replacing one
	 * non-null callback with another does not call setCallback.
	 */
	@Override
	public void bind(ProfileSearchArticlesView object, EpoxyModel previousModel) {
		if (!(previousModel instanceof ProfileSearchArticlesViewModel_)) {
			bind(object);
			return;
		}
		ProfileSearchArticlesViewModel_ that = (ProfileSearchArticlesViewModel_) previousModel;
		super.bind(object);
		if (keyWord_String != null ? !keyWord_String.equals(that.keyWord_String) : that.keyWord_String != null) {
			object.setKeyWord(keyWord_String);
		}
		if (read_Boolean != that.read_Boolean) {
			object.setRead(read_Boolean);
		}
		if ((callback_Function1 == null) != (that.callback_Function1 == null)) {
			object.setCallback(callback_Function1);
		}
		if (item_SearchArticle != null ? !item_SearchArticle.equals(that.item_SearchArticle)
				: that.item_SearchArticle != null) {
			object.setItem(item_SearchArticle);
		}
	}

	/**
	 * Uses the parent's context. The width matches the parent and the height wraps the content;
	 * MarginLayoutParams allows margins on the row.
	 */
	@Override
	public ProfileSearchArticlesView buildView(ViewGroup parent) {
		ProfileSearchArticlesView view = new ProfileSearchArticlesView(parent.getContext());
		view.setLayoutParams(new ViewGroup.MarginLayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		return view;
	}

	/**
	 * Epoxy calls this after either bind, so refresh() runs on values that are already set,
	 * including those unchanged by a partial bind; the bound listener is notified first.
	 */
	@Override
	public void handlePostBind(ProfileSearchArticlesView view, int position) {
		if (onModelBoundListener_epoxyGeneratedModelCallback != null) {
			onModelBoundListener_epoxyGeneratedModelCallback.onModelBound(this, view, position);
		}
		view.refresh();
	}

	/**
	 * There is nothing to prepare before bind.
	 */
	@Override
	public void handlePreBind(EpoxyViewHolder holder, ProfileSearchArticlesView object, int position) {
	}
}
