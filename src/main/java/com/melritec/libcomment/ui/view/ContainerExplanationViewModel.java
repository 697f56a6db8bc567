/*
 * An Epoxy model that builds a ContainerExplanationView in code and hands it a nullable title and
 * a nullable CommonPhoto. The builder methods text and photo check with onMutation() before
 * storing a value. bind copies both values into the view, while the overload that takes a previous
 * model calls a setter only when that value differs. After every bind, handlePostBind runs the
 * bound listener and then the view's bindContent. equals and hashCode cover both values plus
 * whether each listener is set.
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
import com.melritec.common.global.entity.CommonPhoto;

import org.jetbrains.annotations.Nullable;

@SuppressWarnings("unchecked")
public class ContainerExplanationViewModel
        extends EpoxyModel<ContainerExplanationView>
        implements GeneratedModel<ContainerExplanationView>, ContainerExplanationViewModelBuilder {
    /**
     * Model-bound listener set by onBind and called in handlePostBind; only whether it is null
     * counts for equality.
     */
    private OnModelBoundListener<ContainerExplanationViewModel, ContainerExplanationView> onClickListener;
    /**
     * Unbound listener set by onUnbind and called from unbind after the base unbind.
     */
    private OnModelUnboundListener<ContainerExplanationViewModel, ContainerExplanationView> onVisibilityChangedListener;
    /**
     * Visibility-state listener set by onVisibilityStateChanged(listener).
     */
    private OnModelVisibilityStateChangedListener<ContainerExplanationViewModel, ContainerExplanationView> onBindListener;
    /**
     * Visibility-changed listener set by onVisibilityChanged(listener); it receives the visible
     * percentages and edges.
     */
    private OnModelVisibilityChangedListener<ContainerExplanationViewModel, ContainerExplanationView> onVisibilityStateChangedListener;
    /**
     * Set through text() and passed to the view by setTitle; null by default and after reset.
     */
    @Nullable
    private String title = null;

    public @Nullable String getTitle() {
        return title;
    }
    /**
     * Set through photo() and passed to the view by setCommonPhoto.
     */
    @Nullable
    private CommonPhoto commonPhoto = null;

    public @Nullable CommonPhoto getCommonPhoto() {
        return commonPhoto;
    }
    public ContainerExplanationViewModel() {
    }
    /**
     * Left empty: no view setup is needed before Epoxy binds.
     */
    @Override
    public void handlePreBind(final EpoxyViewHolder holder,
            final ContainerExplanationView object, final int position) {
    }

    @Override
    public void handlePostBind(final ContainerExplanationView object, final int position) {
        // The listener sees the view after its setters ran but before bindContent.
        if (onClickListener != null) {
            onClickListener.onModelBound(this, object, position);
        }
        {
            // bindContent runs even when the diffing bind skipped both setters, so the view always
            // redraws from its current title and photo.
            ContainerExplanationView view = object;
            view.bindContent();
        }
    }

    @Override
    public ContainerExplanationViewModel onBind(OnModelBoundListener<ContainerExplanationViewModel, ContainerExplanationView> listener) {
        // onMutation() guards against changing a model Epoxy already uses; it must come before the
        // assignment.
        onMutation();
        onClickListener = listener;
        return this;
    }

    @Override
    public ContainerExplanationViewModel onUnbind(OnModelUnboundListener<ContainerExplanationViewModel, ContainerExplanationView> listener) {
        onMutation();
        onVisibilityChangedListener = listener;
        return this;
    }

    @Override
    public ContainerExplanationViewModel onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ContainerExplanationViewModel, ContainerExplanationView> listener) {
        onMutation();
        onBindListener = listener;
        return this;
    }

    @Override
    public ContainerExplanationViewModel onVisibilityChanged(OnModelVisibilityChangedListener<ContainerExplanationViewModel, ContainerExplanationView> listener) {
        onMutation();
        onVisibilityStateChangedListener = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(final float percentVisibleHeight, final float percentVisibleWidth,
            final int visibleTop, final int visibleBottom,
            final ContainerExplanationView object) {
        // The listener is told first, then the base model gets the same numbers.
        if (onVisibilityStateChangedListener != null) {
            onVisibilityStateChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleTop, visibleBottom);
        }
        super
                .onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleTop, visibleBottom,
                        object);
    }

    @Override
    public void unbind(final ContainerExplanationView object) {
        // The base unbind completes before the unbound listener runs.
        super.unbind(object);
        if (onVisibilityChangedListener != null) {
            onVisibilityChangedListener.onModelUnbound(this, object);
        }
    }

    @Override
    public ContainerExplanationViewModel reset() {
        onClickListener = null;
        onVisibilityChangedListener = null;
        onBindListener = null;
        onVisibilityStateChangedListener = null;
        title = null;
        commonPhoto = null;
        super.reset();
        return this;
    }

    @Override
    protected int getViewType() {
        // 0 is used instead of a layout id because the view is created in buildView.
        return 0;
    }

    @Override
    public int getSpanSize(final int totalSpanCount, final int position, final int itemCount) {
        // Full-width item: with a totalSpanCount of 2, the span is 2.
        return totalSpanCount;
    }

    @Override
    public void onVisibilityStateChanged(final int position, final ContainerExplanationView object) {
        if (onBindListener != null) {
            onBindListener.onVisibilityStateChanged(this, object, position);
        }
        super.onVisibilityStateChanged(position, object);
    }

    @LayoutRes
    @Override
    protected int getDefaultLayout() {
        {
            // Views of this model never come from a layout resource, so none can be returned.
            throw new UnsupportedOperationException(
                    "Layout resources are unsupported for views created programmatically.");
        }
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ContainerExplanationViewModel)) {
            return false;
        }
        // The base comparison, for example of the id, must pass before fields are checked.
        if (!super.equals(o)) {
            return false;
        }
        ContainerExplanationViewModel that = (ContainerExplanationViewModel) o;
        // Listeners compare by presence only, so replacing one set listener with another leaves
        // the models equal.
        if ((onClickListener == null) != (that.onClickListener == null)) {
            return false;
        }
        if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) {
            return false;
        }
        if ((onBindListener == null) != (that.onBindListener == null)) {
            return false;
        }
        if ((onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null)) {
            return false;
        }
        if (title != null ? !title.equals(that.title) : that.title != null) {
            return false;
        }
        if (commonPhoto != null ? !commonPhoto.equals(that.commonPhoto) : that.commonPhoto != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int _result = super.hashCode();
        // Matches equals: a set listener contributes 1 and a missing one 0, while null values
        // contribute 0.
        _result = 31 * _result + (onClickListener != null ? 1 : 0);
        _result = 31 * _result + (onVisibilityChangedListener != null ? 1 : 0);
        _result = 31 * _result + (onBindListener != null ? 1 : 0);
        _result = 31 * _result + (onVisibilityStateChangedListener != null ? 1 : 0);
        _result = 31 * _result + (title != null ? title.hashCode() : 0);
        _result = 31 * _result + (commonPhoto != null ? commonPhoto.hashCode() : 0);
        return _result;
    }

    @Override
    public String toString() {
        return "ContainerExplanationViewModel_{"
                + "title_String=" + title
                + ", commonPhoto_CommonPhoto=" + commonPhoto
                + "}"
                + super.toString();
    }

    @Override
    public void bind(ContainerExplanationView object) {
        // The full bind always sets both values, clearing whatever a recycled view showed before.
        super.bind(object);
        object.setTitle(title);
        object.setCommonPhoto(commonPhoto);
    }

    @Override
    public void bind(ContainerExplanationView holder, EpoxyModel previousModel) {
        // A previous model of another type gives no baseline, so everything is bound.
        if (!(previousModel instanceof ContainerExplanationViewModel)) {
            bind(holder);
            return;
        }
        ContainerExplanationViewModel that = (ContainerExplanationViewModel) previousModel;
        super.bind(holder);
        // A setter is called only on change, and a change from a value to null also counts: if the
        // previous title was "x" and this one is null, setTitle(null) still runs.
        if (title != null ? !title.equals(that.title) : that.title != null) {
            holder.setTitle(title);
        }
        if (commonPhoto != null ? !commonPhoto.equals(that.commonPhoto) : that.commonPhoto != null) {
            holder.setCommonPhoto(commonPhoto);
        }
    }

    @Override
    public ContainerExplanationView buildView(ViewGroup parent) {
        // Created from the parent's context, with full width and a height that wraps its content.
        ContainerExplanationView view = new ContainerExplanationView(parent.getContext());
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    /**
     * The id overloads forward to the base model and return this for chaining.
     */
    @Override
    public ContainerExplanationViewModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public ContainerExplanationViewModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public ContainerExplanationViewModel id(@androidx.annotation.Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public ContainerExplanationViewModel id(@androidx.annotation.Nullable CharSequence key1,
            @androidx.annotation.Nullable CharSequence... key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public ContainerExplanationViewModel id(@androidx.annotation.Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public ContainerExplanationViewModel id(@androidx.annotation.Nullable Number... keys) {
        super.id(keys);
        return this;
    }

    @Override
    public ContainerExplanationViewModel layout(@LayoutRes int layoutRes) {
        // Layout resources cannot apply to a view built in code, so this always throws.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public ContainerExplanationViewModel spanSizeOverride(@androidx.annotation.Nullable SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public ContainerExplanationViewModel show() {
        super.show();
        return this;
    }

    @Override
    public ContainerExplanationViewModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public ContainerExplanationViewModel hide() {
        super.hide();
        return this;
    }

    @Override
    public ContainerExplanationViewModel text(@Nullable String title) {
        onMutation();
        this.title = title;
        return this;
    }

    @Override
    public ContainerExplanationViewModel photo(@Nullable CommonPhoto commonPhoto) {
        onMutation();
        this.commonPhoto = commonPhoto;
        return this;
    }
}
