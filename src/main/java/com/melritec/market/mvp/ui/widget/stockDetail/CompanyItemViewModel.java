/*
 * Describes one full-width row in an Epoxy list that shows a CompanyActItem together with a
 * counter id in a CompanyItemView inflated from market_item_company_act_list. Callers configure it
 * through chainable setters, and each setter calls onMutation() before it stores a value. Epoxy
 * then drives bind, handlePostBind, the visibility callbacks and unbind on the view. Bind pushes
 * both data fields to the view, and a rebind from an earlier instance of this model pushes only
 * the fields that changed. Optional listeners are held per model and invoked around those steps,
 * and reset() returns the instance to an empty state so it can be reused.
 */
package com.melritec.market.mvp.ui.widget.stockDetail;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.market.R;
import com.melritec.market.mvp.model.entity.CompanyActItem;

import java.util.BitSet;

import org.jetbrains.annotations.NotNull;

/**
 * Implements both the Epoxy model contract and its own builder interface, so its setters return
 * this model and can be chained.
 */
public class CompanyItemViewModel extends EpoxyModel<CompanyItemView>
        implements GeneratedModel<CompanyItemView>, CompanyItemViewModelBuilder {

    /**
     * Listeners are compared in equals and hashCode only by whether they are set, so replacing one
     * non-null listener with another does not make two models differ.
     */
    private OnModelBoundListener<CompanyItemViewModel, CompanyItemView> onModelBoundListener;
    private OnModelUnboundListener<CompanyItemViewModel, CompanyItemView> onModelUnboundListener;
    private OnModelVisibilityStateChangedListener<CompanyItemViewModel, CompanyItemView> onModelVisibilityStateChangedListener;
    private OnModelVisibilityChangedListener<CompanyItemViewModel, CompanyItemView> onModelVisibilityChangedListener;

    /**
     * Required data for the row, yet it is null until companyActItem(...) is called and again
     * after reset().
     */
    @NotNull
    private CompanyActItem companyActItem;

    @NotNull
    private String counterId;

    // Bit 0: companyActItem assigned, bit 1: counterId assigned.
    private final BitSet assignedAttributes = new BitSet(2);

    /**
     * The listener hears the event first and the base class second; with no listener set, only the
     * base call runs.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
                                    int visibleHeight, int visibleWidth, CompanyItemView object) {
        if (onModelVisibilityChangedListener != null) {
            onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    /**
     * Used when no layout has been set through layout(...) or layout2(...).
     */
    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        return R.layout.market_item_company_act_list;
    }

    @Override
    public CompanyItemViewModel setOnModelVisibilityStateChangedListener(
            OnModelVisibilityStateChangedListener<CompanyItemViewModel, CompanyItemView> onModelVisibilityStateChangedListener) {
        onMutation();
        this.onModelVisibilityStateChangedListener = onModelVisibilityStateChangedListener;
        return this;
    }

    /**
     * Unlike the other callbacks, this one also passes the new state to the view, after the
     * listener and before the base class.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, CompanyItemView object) {
        if (onModelVisibilityStateChangedListener != null) {
            onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
        }
        object.onVisibilityChanged(visibilityState);
        super.onVisibilityStateChanged(visibilityState, object);
    }

    /**
     * Clears the listeners, the assignment bits and both data fields before the base reset, so a
     * reused model carries nothing over from its previous use.
     */
    @Override
    public CompanyItemViewModel reset() {
        onModelBoundListener = null;
        onModelUnboundListener = null;
        onModelVisibilityStateChangedListener = null;
        onModelVisibilityChangedListener = null;
        assignedAttributes.clear();
        companyActItem = null;
        counterId = null;
        super.reset();
        return this;
    }

    /**
     * Takes the whole row in a grid: with 3 spans per row it returns 3, so no other item shares
     * the line.
     */
    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    @Override
    public CompanyItemViewModel show() {
        super.show();
        return this;
    }

    @Override
    public CompanyItemViewModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public CompanyItemViewModel spanSizeOverride(@Nullable SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    /**
     * The base unbind runs before the listener, which is the reverse of the order in the
     * visibility callbacks.
     */
    @Override
    public void unbind(CompanyItemView view) {
        super.unbind(view);
        if (onModelUnboundListener != null) {
            onModelUnboundListener.onModelUnbound(this, view);
        }
    }

    /**
     * The id2, layout2 and setSpanSizeOverride2 variants only forward to the matching method and
     * return the builder type for the same object.
     */
    @Override
    public CompanyItemViewModelBuilder id2(@Nullable Number[] numbers) {
        return id(numbers);
    }

    @Override
    public CompanyItemViewModelBuilder id2(@Nullable CharSequence key) {
        return id(key);
    }

    @Override
    public CompanyItemViewModelBuilder id2(@Nullable CharSequence key, @Nullable CharSequence[] otherKeys) {
        return id(key, otherKeys);
    }

    @Override
    public CompanyItemViewModelBuilder id2(@Nullable CharSequence key, long secondaryId) {
        return id(key, secondaryId);
    }

    /**
     * Equality feeds Epoxy's diffing: the base state, the presence of each listener and both data
     * fields must all match.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof CompanyItemViewModel)) return false;
        if (!super.equals(o)) return false;
        CompanyItemViewModel that = (CompanyItemViewModel) o;
        // The XOR is true exactly when one side has the listener and the other does not, for
        // example set here and null there, and equals then returns false.
        if (onModelBoundListener == null ^ that.onModelBoundListener == null) {
            return false;
        }
        if (onModelUnboundListener == null ^ that.onModelUnboundListener == null) {
            return false;
        }
        if (onModelVisibilityStateChangedListener == null ^ that.onModelVisibilityStateChangedListener == null) {
            return false;
        }
        if (onModelVisibilityChangedListener == null ^ that.onModelVisibilityChangedListener == null) {
            return false;
        }
        // Null-safe comparison: two nulls count as equal, but one null against a value does not.
        if (companyActItem != null ? !companyActItem.equals(that.companyActItem) : that.companyActItem != null) {
            return false;
        }
        if (counterId != null ? !counterId.equals(that.counterId) : that.counterId != null) {
            return false;
        }
        return true;
    }

    /**
     * Folds each part with the 31 multiplier, and listeners add only 1 or 0, so models that are
     * equal also hash alike. Example: a base hash of 7 with only the bound listener set gives
     * 31*7+1 = 218 after the first listener step.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (companyActItem != null ? companyActItem.hashCode() : 0);
        result = 31 * result + (counterId != null ? counterId.hashCode() : 0);
        return result;
    }

    /**
     * A full bind pushes both fields unconditionally, setting companyActItem before counterId.
     */
    @Override
    public void bind(CompanyItemView view) {
        super.bind(view);
        view.setCompanyActItem(companyActItem);
        view.setCounterId(counterId);
    }

    @Override
    public CompanyItemViewModelBuilder id2(long id) {
        return id(id);
    }

    /**
     * Partial rebind: a view last bound by another model type gets a full bind. Otherwise only the
     * fields that differ from the previous model are pushed, so an unchanged item with a new
     * counter id calls only setCounterId.
     */
    @Override
    public void bind(final CompanyItemView view, EpoxyModel previouslyBoundModel) {
        if (!(previouslyBoundModel instanceof CompanyItemViewModel)) {
            bind(view);
            return;
        }
        CompanyItemViewModel that = (CompanyItemViewModel) previouslyBoundModel;
        super.bind(view);

        if (companyActItem != null ? !companyActItem.equals(that.companyActItem) : that.companyActItem != null) {
            view.setCompanyActItem(companyActItem);
        }

        if (counterId != null ? !counterId.equals(that.counterId) : that.counterId != null) {
            view.setCounterId(counterId);
        }
    }

    @Override
    public CompanyItemViewModelBuilder id2(long id1, long id2) {
        return id(id1, id2);
    }

    /**
     * Returns the stored item without checking that it was assigned.
     */
    @NotNull
    public CompanyActItem companyActItem() {
        return companyActItem;
    }

    @Override
    public CompanyItemViewModelBuilder setSpanSizeOverride2(@Nullable SpanSizeOverrideCallback spanSizeCallback) {
        return spanSizeOverride(spanSizeCallback);
    }

    /**
     * Records the assignment in bit 0, then calls onMutation() before the value is stored.
     */
    @Override
    public CompanyItemViewModel companyActItem(@NotNull CompanyActItem companyActItem) {
        assignedAttributes.set(0);
        onMutation();
        this.companyActItem = companyActItem;
        return this;
    }

    @Override
    public CompanyItemViewModelBuilder layout2(@LayoutRes int layoutRes) {
        return layout(layoutRes);
    }

    /**
     * Same pattern for counterId, using bit 1.
     */
    @Override
    public CompanyItemViewModel counterId(@NotNull String counterId) {
        assignedAttributes.set(1);
        onMutation();
        this.counterId = counterId;
        return this;
    }

    @NotNull
    public String counterId() {
        return counterId;
    }

    /**
     * Runs after binding: the bound listener fires first, then the view's bindView(), which
     * therefore sees both fields already set by bind.
     */
    @Override
    public void handlePostBind(CompanyItemView object, int position) {
        if (onModelBoundListener != null) {
            onModelBoundListener.onModelBound(this, object, position);
        }
        object.bindView();
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, CompanyItemView object, final int position) {

    }

    @Override
    public CompanyItemViewModel hide() {
        super.hide();
        return this;
    }

    @Override
    public CompanyItemViewModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public CompanyItemViewModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public CompanyItemViewModel id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public CompanyItemViewModel id(@Nullable CharSequence key, long secondaryId) {
        super.id(key, secondaryId);
        return this;
    }

    /**
     * Prints both fields, then appends the base description.
     */
    @Override
    public String toString() {
        return "CompanyItemViewModel_{"
                + "companyActItem_CompanyActItem=" + companyActItem
                + ", counterId_String=" + counterId
                + "}"
                + super.toString();
    }

    @Override
    public CompanyItemViewModel id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public CompanyItemViewModel id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public CompanyItemViewModel layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    /**
     * Like the other listener setters, this calls onMutation() before storing; passing null clears
     * the listener.
     */
    @Override
    public CompanyItemViewModel setOnModelBoundListener(
            OnModelBoundListener<CompanyItemViewModel, CompanyItemView> onModelBoundListener) {
        onMutation();
        this.onModelBoundListener = onModelBoundListener;
        return this;
    }

    @Override
    public CompanyItemViewModel setOnModelUnboundListener(
            OnModelUnboundListener<CompanyItemViewModel, CompanyItemView> onModelUnboundListener) {
        onMutation();
        this.onModelUnboundListener = onModelUnboundListener;
        return this;
    }

    @Override
    public CompanyItemViewModel setOnModelVisibilityChangedListener(
            OnModelVisibilityChangedListener<CompanyItemViewModel, CompanyItemView> onModelVisibilityChangedListener) {
        onMutation();
        this.onModelVisibilityChangedListener = onModelVisibilityChangedListener;
        return this;
    }
}
