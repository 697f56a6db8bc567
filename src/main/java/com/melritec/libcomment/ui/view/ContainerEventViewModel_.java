/*
 * Holds the state for one full-width ContainerEventView row in an Epoxy list: a title, a list of
 * Article items, an item click callback and a "more" click callback. It can also hold optional
 * bound, unbound and visibility listeners. Each chainable setter calls onMutation() and then
 * records its value. bind copies the values onto the view, either all at once or, when a previous
 * model of this class is given, only the values that differ. handlePostBind then notifies the
 * bound listener and calls bindContent(), unbind clears both callbacks on the view, and reset()
 * returns every field to null.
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
import com.melritec.android.mdcomment.export.entity.Article;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.Nullable;

/**
 * Model for a {@link ContainerEventView} built programmatically; binds a title, a list of articles and click callbacks.
 */

public class ContainerEventViewModel_ extends EpoxyModel<ContainerEventView>
		implements GeneratedModel<ContainerEventView>, ContainerEventViewModelBuilder {
	/**
	 * Optional lifecycle listeners; equals and hashCode only check whether each one is null, not
	 * which listener it is.
	 */
	private OnModelBoundListener<ContainerEventViewModel_, ContainerEventView> onModelBoundListener_epoxyGeneratedModelCallback;
	private OnModelUnboundListener<ContainerEventViewModel_, ContainerEventView> onModelUnboundListener_epoxyGeneratedModelCallback;
	private OnModelVisibilityStateChangedListener<ContainerEventViewModel_, ContainerEventView> onModelVisibilityStateChangedListener_epoxyGeneratedModelCallback;
	private OnModelVisibilityChangedListener<ContainerEventViewModel_, ContainerEventView> onModelVisibilityChangedListener_epoxyGeneratedModelCallback;
	/**
	 * Set through setEventName, read through getTitle, and passed to setTitle on bind; equals and
	 * the partial bind compare it by value.
	 */
	@Nullable
	private String title_String = null;
	/**
	 * Compared with List.equals, so a different list with equal elements in the same order counts
	 * as unchanged and is not sent to the view again by the partial bind.
	 */
	@Nullable
	private List<Article> articles_List = null;
	/**
	 * Receives the selected Article; like the listeners, it is compared only by whether it is
	 * null.
	 */
	@Nullable
	private Function1<? super Article, Unit> itemClickCallback_Function1 = null;
	@Nullable
	private Function0<Unit> moreClickCallback_Function0 = null;

	/**
	 * Calling onMutation() before storing lets EpoxyModel check that the change is allowed; every
	 * setter below follows the same order. Returning this keeps calls chainable.
	 */
	@Override
	public ContainerEventViewModel_ onBind(
			OnModelBoundListener<ContainerEventViewModel_, ContainerEventView> listener) {
		onMutation();
		this.onModelBoundListener_epoxyGeneratedModelCallback = listener;
		return this;
	}

	@Override
	public ContainerEventViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
		super.id(key);
		return this;
	}

	@Override
	public ContainerEventViewModel_ onUnbind(
			OnModelUnboundListener<ContainerEventViewModel_, ContainerEventView> listener) {
		onMutation();
		this.onModelUnboundListener_epoxyGeneratedModelCallback = listener;
		return this;
	}

	@Override
	public ContainerEventViewModel_ onVisibilityChanged(
			OnModelVisibilityChangedListener<ContainerEventViewModel_, ContainerEventView> listener) {
		onMutation();
		this.onModelVisibilityChangedListener_epoxyGeneratedModelCallback = listener;
		return this;
	}

	/**
	 * Notifies the listener, if one is set, before the base class handles the same event.
	 */
	@Override
	public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
	                                int visibleWidth, ContainerEventView object) {
		if (onModelVisibilityChangedListener_epoxyGeneratedModelCallback != null) {
			onModelVisibilityChangedListener_epoxyGeneratedModelCallback
					.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
		}
		super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
	}

	/**
	 * Always takes the whole row: in a grid of 3 spans this returns 3 at any position.
	 */
	@Override
	public int getSpanSize(int totalSpanCount, int position, int itemCount) {
		return totalSpanCount;
	}

	@Override
	public ContainerEventViewModel_ onVisibilityStateChanged(
			OnModelVisibilityStateChangedListener<ContainerEventViewModel_, ContainerEventView> listener) {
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
	public void onVisibilityStateChanged(int visibilityState, ContainerEventView object) {
		if (onModelVisibilityStateChangedListener_epoxyGeneratedModelCallback != null) {
			onModelVisibilityStateChangedListener_epoxyGeneratedModelCallback
					.onVisibilityStateChanged(this, object, visibilityState);
		}
		super.onVisibilityStateChanged(visibilityState, object);
	}

	/**
	 * Clears the listeners and the data before the base class resets its own state, so a reused
	 * model keeps nothing from its last use.
	 */
	@Override
	public ContainerEventViewModel_ reset() {
		onModelBoundListener_epoxyGeneratedModelCallback = null;
		onModelUnboundListener_epoxyGeneratedModelCallback = null;
		onModelVisibilityStateChangedListener_epoxyGeneratedModelCallback = null;
		onModelVisibilityChangedListener_epoxyGeneratedModelCallback = null;
		title_String = null;
		articles_List = null;
		itemClickCallback_Function1 = null;
		moreClickCallback_Function0 = null;
		super.reset();
		return this;
	}

	/**
	 * hide, show, spanSizeOverride and the id overloads only call the base method and return this
	 * as the concrete type, so chained calls can still reach the setters.
	 */
	@Override
	public ContainerEventViewModel_ hide() {
		super.hide();
		return this;
	}

	@Override
	public ContainerEventViewModel_ show() {
		super.show();
		return this;
	}

	@Override

	public ContainerEventViewModel_ show(boolean show) {
		super.show(show);
		return this;
	}

	@Override

	public ContainerEventViewModel_ spanSizeOverride(
			@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
		super.spanSizeOverride(spanSizeCallback);
		return this;
	}

	@Override
	public ContainerEventViewModel_ id(long id) {
		super.id(id);
		return this;
	}

	@Override
	public ContainerEventViewModel_ id(long id1, long id2) {
		super.id(id1, id2);
		return this;
	}

	/**
	 * Fills title_String, which bind passes to setTitle.
	 */
	@Override
	public ContainerEventViewModel_ setEventName(@Nullable String title) {
		onMutation();
		this.title_String = title;
		return this;
	}

	@Nullable
	public String getTitle() {
		return title_String;
	}

	/**
	 * Fills itemClickCallback_Function1, which bind passes to setItemClickCallback.
	 */
	@Override
	public ContainerEventViewModel_ setOnArticleSelected(@Nullable Function1<? super Article, Unit> itemClickCallback) {
		onMutation();
		this.itemClickCallback_Function1 = itemClickCallback;
		return this;
	}

	@Nullable
	public Function1<? super Article, Unit> getItemClickCallback() {
		return itemClickCallback_Function1;
	}

	/**
	 * Stores the given list reference as is; null is allowed and is passed unchanged to
	 * setArticles.
	 */
	@Override
	public ContainerEventViewModel_ setArticles(@Nullable List<Article> articles) {
		onMutation();
		this.articles_List = articles;
		return this;
	}

	@Nullable
	public List<Article> getArticles() {
		return articles_List;
	}

	/**
	 * Fills moreClickCallback_Function0, which bind passes to setMoreClickCallback.
	 */
	@Override
	public ContainerEventViewModel_ setOnClick(@Nullable Function0<Unit> moreClickCallback) {
		onMutation();
		this.moreClickCallback_Function0 = moreClickCallback;
		return this;
	}

	@Nullable
	public Function0<Unit> getMoreClickCallback() {
		return moreClickCallback_Function0;
	}

	/**
	 * The unbound listener runs after the base unbind. Both callbacks on the view are then set to
	 * null, so a recycled view holds no reference to this model's lambdas. The title and articles
	 * stay on the view.
	 */
	@Override
	public void unbind(ContainerEventView object) {
		super.unbind(object);
		if (onModelUnboundListener_epoxyGeneratedModelCallback != null) {
			onModelUnboundListener_epoxyGeneratedModelCallback.onModelUnbound(this, object);
		}
		object.setItemClickCallback(null);
		object.setMoreClickCallback(null);
	}

	@Override
	public ContainerEventViewModel_ id(@androidx.annotation.Nullable CharSequence key, long secondaryKey) {
		super.id(key, secondaryKey);
		return this;
	}

	@Override
	public ContainerEventViewModel_ id(@androidx.annotation.Nullable CharSequence key1,
			@androidx.annotation.Nullable CharSequence... otherKeys) {
		super.id(key1, otherKeys);
		return this;
	}

	@Override
	public ContainerEventViewModel_ id(@androidx.annotation.Nullable Number... key) {
		super.id(key);
		return this;
	}

	/**
	 * Layout ids cannot be used here because the view is built in code.
	 */
	@Override
	public ContainerEventViewModel_ layout(@LayoutRes int arg0) {
		throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
	}

	/**
	 * Title and articles are compared by value; everything else is compared only by nullness. For
	 * example, two models with the same title and list but different non-null click lambdas are
	 * equal.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof ContainerEventViewModel_)) {
			return false;
		}
		if (!super.equals(o)) {
			return false;
		}
		ContainerEventViewModel_ that = (ContainerEventViewModel_) o;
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
		if (title_String != null ? !title_String.equals(that.title_String) : that.title_String != null) {
			return false;
		}
		if (articles_List != null ? !articles_List.equals(that.articles_List) : that.articles_List != null) {
			return false;
		}
		if ((itemClickCallback_Function1 == null) != (that.itemClickCallback_Function1 == null)) {
			return false;
		}
		return (moreClickCallback_Function0 == null) == (that.moreClickCallback_Function0 == null);
	}

	/**
	 * Matches equals: each listener or callback adds 1 when set and 0 when null. With only the
	 * title set, the result is (super * 31^5 + title.hashCode()) * 31^3, wrapping on int overflow.
	 */
	@Override
	public int hashCode() {
		int result = super.hashCode();
		result = 31 * result + (onModelBoundListener_epoxyGeneratedModelCallback != null ? 1 : 0);
		result = 31 * result + (onModelUnboundListener_epoxyGeneratedModelCallback != null ? 1 : 0);
		result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModelCallback != null ? 1 : 0);
		result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModelCallback != null ? 1 : 0);
		result = 31 * result + (title_String != null ? title_String.hashCode() : 0);
		result = 31 * result + (articles_List != null ? articles_List.hashCode() : 0);
		result = 31 * result + (itemClickCallback_Function1 != null ? 1 : 0);
		result = 31 * result + (moreClickCallback_Function0 != null ? 1 : 0);
		return result;
	}

	/**
	 * Only the title and the articles are printed; callbacks and listeners are left out.
	 */
	@Override
	public String toString() {
		return "ContainerEventViewModel_{"
				+ "title_String=" + title_String
				+ ", articles_List=" + articles_List
				+ "}" + super.toString();
	}

	/**
	 * Full bind: the callbacks are set before the title and the articles, and bindContent() runs
	 * afterwards in handlePostBind.
	 */
	@Override
	public void bind(ContainerEventView object) {
		super.bind(object);
		object.setMoreClickCallback(moreClickCallback_Function0);
		object.setItemClickCallback(itemClickCallback_Function1);
		object.setTitle(title_String);
		object.setArticles(articles_List);
	}

	/**
	 * Partial bind against the model that was previously on this view. A previous model of another
	 * class falls back to a full bind; otherwise only changed values are pushed to the view.
	 * Callbacks are checked only for nullness, so replacing one non-null callback with another
	 * does not call the setter.
	 */
	@Override
	public void bind(ContainerEventView object, EpoxyModel previousModel) {
		if (!(previousModel instanceof ContainerEventViewModel_)) {
			bind(object);
			return;
		}
		ContainerEventViewModel_ that = (ContainerEventViewModel_) previousModel;
		super.bind(object);
		if ((moreClickCallback_Function0 == null) != (that.moreClickCallback_Function0 == null)) {
			object.setMoreClickCallback(moreClickCallback_Function0);
		}
		if ((itemClickCallback_Function1 == null) != (that.itemClickCallback_Function1 == null)) {
			object.setItemClickCallback(itemClickCallback_Function1);
		}
		if (title_String != null ? !title_String.equals(that.title_String) : that.title_String != null) {
			object.setTitle(title_String);
		}
		if (articles_List != null ? !articles_List.equals(that.articles_List) : that.articles_List != null) {
			object.setArticles(articles_List);
		}
	}

	/**
	 * Uses the parent's context. The width matches the parent and the height wraps the content;
	 * MarginLayoutParams allows margins on the row.
	 */
	@Override
	public ContainerEventView buildView(ViewGroup parent) {
		ContainerEventView view = new ContainerEventView(parent.getContext());
		view.setLayoutParams(new ViewGroup.MarginLayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		return view;
	}

	/**
	 * Epoxy calls this after bind, so bindContent() works from values that are already set; the
	 * bound listener is notified first.
	 */
	@Override
	public void handlePostBind(ContainerEventView view, int position) {
		if (onModelBoundListener_epoxyGeneratedModelCallback != null) {
			onModelBoundListener_epoxyGeneratedModelCallback.onModelBound(this, view, position);
		}
		view.bindContent();
	}

	/**
	 * There is nothing to prepare before bind.
	 */
	@Override
	public void handlePreBind(EpoxyViewHolder holder, ContainerEventView object, int position) {
	}
}
