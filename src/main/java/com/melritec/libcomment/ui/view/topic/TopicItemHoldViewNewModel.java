/*
 * Epoxy model for a TopicItemHoldViewNew that is built in code rather than inflated: buildView
 * constructs the view with full-width, wrap-content layout params, and both layout hooks throw
 * UnsupportedOperationException. Its one data value is an optional OrderHoldPayload, set through
 * setPayload and read through getOrderHoldPayload. bind pushes the payload into the view, and the
 * partial bind skips that call when the payload equals the previous model's. handlePostBind then
 * calls the bound listener and bindView, and equals and hashCode count listeners only by whether
 * they are set.
 */
package com.melritec.libcomment.ui.view.topic;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.android.mdcomment.export.entity.OrderHoldPayload;

import org.jetbrains.annotations.Nullable;

/**
 * Renders a view programmatically. This does not inflate an XML layout.
 */
public class TopicItemHoldViewNewModel extends EpoxyModel<TopicItemHoldViewNew>
		implements GeneratedModel<TopicItemHoldViewNew>, TopicItemHoldViewNewModelBuilder {
	/**
	 * Optional listener hooks, null until set and cleared by reset(); each is called only from its
	 * matching callback in this class.
	 */
	private com.airbnb.epoxy.OnModelBoundListener<TopicItemHoldViewNewModel, TopicItemHoldViewNew> boundListener;
	private com.airbnb.epoxy.OnModelUnboundListener<TopicItemHoldViewNewModel, TopicItemHoldViewNew> unboundListener;
	private OnModelVisibilityStateChangedListener<TopicItemHoldViewNewModel, TopicItemHoldViewNew> visibilityStateChangedListener;
	private com.airbnb.epoxy.OnModelVisibilityChangedListener<TopicItemHoldViewNewModel, TopicItemHoldViewNew> visibilityChangedListener;

	/**
	 * Passed to the view unchanged, null included, by bind.
	 */
	@Nullable
	private OrderHoldPayload orderHoldPayload = null;

	@Nullable
	public OrderHoldPayload getOrderHoldPayload() {
		return orderHoldPayload;
	}

	/**
	 * No layout resource exists for this model, so asking for one fails; the view comes from
	 * buildView instead.
	 */
	@Override
	@LayoutRes
	protected int getDefaultLayout() {
		throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
	}

	/**
	 * Always fills the row, e.g. spanCount 4 returns 4, whatever the position or item count.
	 */
	@Override
	public int getSpanSize(int spanCount, int position, int itemCount) {
		return spanCount;
	}

	@Override
	public TopicItemHoldViewNewModel setPayload(@Nullable OrderHoldPayload orderHoldPayload) {
		// onMutation() runs before the assignment so that Epoxy can reject a change to a model
		// already added to a controller.
		onMutation();
		this.orderHoldPayload = orderHoldPayload;
		return this;
	}

	/**
	 * Clears the listeners and the payload before handing off to EpoxyModel's own reset.
	 */
	@Override
	public TopicItemHoldViewNewModel reset() {
		boundListener = null;
		unboundListener = null;
		visibilityStateChangedListener = null;
		visibilityChangedListener = null;
		orderHoldPayload = null;
		super.reset();
		return this;
	}

	@Override
	public TopicItemHoldViewNewModel show() {
		super.show();
		return this;
	}

	@Override
	public TopicItemHoldViewNewModel show(boolean show) {
		super.show(show);
		return this;
	}

	/**
	 * Returns a fixed type because there is no layout id to serve as one. Epoxy's default view
	 * type comes from the layout, and that path would reach the throwing getDefaultLayout.
	 */
	@Override
	protected int getViewType() {
		return 0;
	}

	@Override
	public TopicItemHoldViewNewModel spanSizeOverride(
			@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
		super.spanSizeOverride(spanSizeOverride);
		return this;
	}

	@Override
	public void unbind(TopicItemHoldViewNew object) {
		super.unbind(object);
		if (unboundListener != null) {
			unboundListener.onModelUnbound(this, object);
		}
	}

	/**
	 * Drives Epoxy's diff. Listeners count only by presence, and the payload is compared with
	 * OrderHoldPayload.equals, where null on both sides counts as equal.
	 */
	@Override
	public boolean equals(Object o) {
		if (o == this) return true;
		if (!(o instanceof TopicItemHoldViewNewModel)) return false;
		if (!super.equals(o)) return false;
		TopicItemHoldViewNewModel that = (TopicItemHoldViewNewModel) o;
		if ((boundListener == null) != (that.boundListener == null)) {
			return false;
		}
		if ((unboundListener == null) != (that.unboundListener == null)) {
			return false;
		}
		if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) {
			return false;
		}
		if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
			return false;
		}
		if (orderHoldPayload != null ? !orderHoldPayload.equals(that.orderHoldPayload) : that.orderHoldPayload != null) {
			return false;
		}
		return true;
	}

	/**
	 * Uses the same values as equals. Each listener adds 1 or 0, so replacing one non-null
	 * listener with another keeps the hash unchanged.
	 */
	@Override
	public int hashCode() {
		int result = super.hashCode();
		result = 31 * result + (boundListener != null ? 1 : 0);
		result = 31 * result + (unboundListener != null ? 1 : 0);
		result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
		result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
		result = 31 * result + (orderHoldPayload != null ? orderHoldPayload.hashCode() : 0);
		return result;
	}

	@Override
	public void bind(TopicItemHoldViewNew object) {
		super.bind(object);
		object.setOrderHoldPayload(orderHoldPayload);
	}

	@Override
	public void bind(TopicItemHoldViewNew object, EpoxyModel previousModel) {
		// Without a model of the same class to compare against, the payload is bound in full.
		if (!(previousModel instanceof TopicItemHoldViewNewModel)) {
			bind(object);
			return;
		}
		TopicItemHoldViewNewModel that = (TopicItemHoldViewNewModel) previousModel;
		super.bind(object);
		// Sets the payload only when it differs, including when it goes from non-null to null, so
		// the view is cleared.
		if (orderHoldPayload != null ? !orderHoldPayload.equals(that.orderHoldPayload) : that.orderHoldPayload != null) {
			object.setOrderHoldPayload(orderHoldPayload);
		}
	}

	@Override
	public TopicItemHoldViewNew buildView(ViewGroup parent) {
		// The view takes its context from the parent. Width MATCH_PARENT and height WRAP_CONTENT
		// are set here because a view built in code has no layout params from XML.
		TopicItemHoldViewNew view = new TopicItemHoldViewNew(parent.getContext());
		view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT,
				ViewGroup.MarginLayoutParams.WRAP_CONTENT));
		return view;
	}

	@Override
	public void handlePostBind(TopicItemHoldViewNew object, int position) {
		if (boundListener != null) {
			boundListener.onModelBound(this, object, position);
		}
		object.bindView();
	}

	@Override
	public void handlePreBind(EpoxyViewHolder holder, TopicItemHoldViewNew object, int position) {
	}

	@Override
	public TopicItemHoldViewNewModel hide() {
		super.hide();
		return this;
	}

	@Override
	public TopicItemHoldViewNewModel id(long id) {
		super.id(id);
		return this;
	}

	@Override
	public TopicItemHoldViewNewModel id(long id1, long id2) {
		super.id(id1, id2);
		return this;
	}

	@Override
	public TopicItemHoldViewNewModel id(@androidx.annotation.Nullable CharSequence key) {
		super.id(key);
		return this;
	}

	@Override
	public TopicItemHoldViewNewModel id(@androidx.annotation.Nullable CharSequence key,
																				long secondaryKey) {
		super.id(key, secondaryKey);
		return this;
	}

	@Override
	public TopicItemHoldViewNewModel id(@androidx.annotation.Nullable CharSequence key,
																				@androidx.annotation.Nullable CharSequence... otherKeys) {
		super.id(key, otherKeys);
		return this;
	}

	@Override
	public TopicItemHoldViewNewModel id(@androidx.annotation.Nullable Number... ids) {
		super.id(ids);
		return this;
	}

	@Override
	public TopicItemHoldViewNewModel layout(@LayoutRes int layoutResId) {
		// Any attempt to choose a layout fails, since this model only ever uses the view from
		// buildView.
		throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
	}

	@Override
	public String toString() {
		return "TopicItemHoldViewNewModel_{"
				+ "orderHoldPayload_OrderHoldPayload=" + orderHoldPayload
				+ "}"
				+ super.toString();
	}

	@Override
	public TopicItemHoldViewNewModel setOnModelBoundListener(com.airbnb.epoxy.OnModelBoundListener<TopicItemHoldViewNewModel, TopicItemHoldViewNew> boundListener) {
		onMutation();
		this.boundListener = boundListener;
		return this;
	}

	@Override
	public TopicItemHoldViewNewModel setOnModelUnboundListener(com.airbnb.epoxy.OnModelUnboundListener<TopicItemHoldViewNewModel, TopicItemHoldViewNew> unboundListener) {
		onMutation();
		this.unboundListener = unboundListener;
		return this;
	}

	@Override
	public TopicItemHoldViewNewModel setOnModelVisibilityChangedListener(com.airbnb.epoxy.OnModelVisibilityChangedListener<TopicItemHoldViewNewModel, TopicItemHoldViewNew> visibilityChangedListener) {
		onMutation();
		this.visibilityChangedListener = visibilityChangedListener;
		return this;
	}

	@Override
	public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
																	int visibleWidth, TopicItemHoldViewNew object) {
		if (visibilityChangedListener != null) {
			visibilityChangedListener
					.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
		}
		super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
	}

	@Override
	public TopicItemHoldViewNewModel setOnModelVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<TopicItemHoldViewNewModel, TopicItemHoldViewNew> visibilityStateChangedListener) {
		onMutation();
		this.visibilityStateChangedListener = visibilityStateChangedListener;
		return this;
	}

	@Override
	public void onVisibilityStateChanged(int visibilityState, TopicItemHoldViewNew object) {
		if (visibilityStateChangedListener != null) {
			visibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
		}
		super.onVisibilityStateChanged(visibilityState, object);
	}
}
