/*
 * Holds the state of the topic payment block (an owner flag, a TopicPayment and two Integer
 * callbacks) and applies it to a TopicPostPayView. bind sends all four values; the two-argument
 * bind sends only those that differ from the previous model; handlePostBind then calls the view's
 * bindPayment(). Equality compares owner and payment by value and each listener only by whether it
 * is set, which decides when Epoxy rebinds. Several setters write fields with other names: setPaid
 * sets owner, setOnPayClickListener sets moreUserListener, and setOnItemClickListener sets
 * articlePayListener.
 */
package com.melritec.libcomment.ui.view;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.melritec.android.mdcomment.export.entity.TopicPayment;
import com.melritec.libcomment.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.Nullable;

/**
 * Epoxy model for the topic payment block. Every setter calls onMutation() first, so the model is frozen
 * once it is added.
 */
public class TopicPostPayModel extends com.airbnb.epoxy.EpoxyModel<TopicPostPayView> implements com.airbnb.epoxy.GeneratedModel<TopicPostPayView>, TopicPostPayViewModelBuilder {
    private com.airbnb.epoxy.OnModelBoundListener<TopicPostPayModel, TopicPostPayView> onModelBoundListener;
    private com.airbnb.epoxy.OnModelUnboundListener<TopicPostPayModel, TopicPostPayView> onModelUnboundListener;
    /**
     * This field holds the visibility-state listener type. onVisibilityStateChanged calls it, and
     * setOnVisibilityChangedListener assigns it.
     */
    private com.airbnb.epoxy.OnModelVisibilityStateChangedListener<TopicPostPayModel, TopicPostPayView> onVisibilityChangedListener;
    /**
     * This field holds the percentage visibility listener type. onVisibilityChanged calls it, and
     * setOnVisibilityStateChangedListener assigns it.
     */
    private com.airbnb.epoxy.OnModelVisibilityChangedListener<TopicPostPayModel, TopicPostPayView> onVisibilityStateChangedListener;

    /**
     * Set only through setPaid (and reset to false by reset). bind sends it to the view's
     * setOwner, and equals compares it by value.
     */
    private boolean owner = false;

    /**
     * Compared with TopicPayment.equals, so that class decides whether the diffing bind sends the
     * payment to the view again.
     */
    @Nullable
    private TopicPayment payment = null;

    /**
     * Written by setOnPayClickListener, given to the view's setMoreUserListener, and set to null
     * on the view at unbind.
     */
    @Nullable
    private Function1<? super Integer, Unit> moreUserListener = null;

    /**
     * Written by setOnItemClickListener, given to the view's setArticlePayListener, and set to
     * null on the view at unbind.
     */
    @Nullable
    private Function1<? super Integer, Unit> articlePayListener = null;

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, TopicPostPayView viewRef) {
        if (onVisibilityStateChangedListener != null) {
            onVisibilityStateChangedListener.onVisibilityChanged(this, viewRef, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        // The base class handles the event after the listener runs.
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, viewRef);
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // Layout Epoxy inflates when no layout was set through layout() or setLayoutRes().
        return R.layout.view_topic_post_pay;
    }

    @Override
    public TopicPostPayModel setOnVisibilityChangedListener(com.airbnb.epoxy.OnModelVisibilityStateChangedListener<TopicPostPayModel, TopicPostPayView> _listener) {
        onMutation();
        onVisibilityChangedListener = _listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibleHeight, TopicPostPayView viewRef) {
        if (onVisibilityChangedListener != null) {
            onVisibilityChangedListener.onVisibilityStateChanged(this, viewRef, visibleHeight);
        }
        super.onVisibilityStateChanged(visibleHeight, viewRef);
    }

    @Override
    public TopicPostPayModel setPaid(boolean paid) {
        onMutation();
        this.owner = paid;
        return this;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    public boolean isOwner() {
        return owner;
    }

    public @Nullable
    TopicPayment getPayment() {
        return payment;
    }

    @Override
    public TopicPostPayModel setPayment(@Nullable TopicPayment payment) {
        onMutation();
        this.payment = payment;
        return this;
    }

    @Override
    public TopicPostPayModel reset() {
        onModelBoundListener = null;
        onModelUnboundListener = null;
        onVisibilityChangedListener = null;
        onVisibilityStateChangedListener = null;
        owner = false;
        payment = null;
        moreUserListener = null;
        articlePayListener = null;
        super.reset();
        return this;
    }

    @Override
    public TopicPostPayModel show() {
        super.show();
        return this;
    }

    @Override
    public TopicPostPayModel show(boolean shown) {
        super.show(shown);
        return this;
    }

    @Override
    public TopicPostPayModel spanSizeOverride(@androidx.annotation.Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback _spanSizeOverride) {
        super.spanSizeOverride(_spanSizeOverride);
        return this;
    }

    @Override
    public void unbind(TopicPostPayView object) {
        super.unbind(object);
        if (onModelUnboundListener != null) {
            onModelUnboundListener.onModelUnbound(this, object);
        }
        object.setMoreUserListener(null);
        object.setArticlePayListener(null);
    }

    @Override
    public TopicPostPayViewModelBuilder idNumbers(@androidx.annotation.Nullable Number... _value) {
        return id(_value);
    }

    @Override
    public TopicPostPayViewModelBuilder idCharSequence(@androidx.annotation.Nullable CharSequence _value) {
        return id(_value);
    }

    @Override
    public TopicPostPayViewModelBuilder idCharSequenceArray(@androidx.annotation.Nullable CharSequence _value, @androidx.annotation.Nullable CharSequence[] _other) {
        return id(_value, _other);
    }

    @Override
    public TopicPostPayViewModelBuilder idCharSequenceLong(@androidx.annotation.Nullable CharSequence _value, long _otherequalsCompareLogicField) {
        return id(_value, _otherequalsCompareLogicField);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof TopicPostPayModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        TopicPostPayModel that = (TopicPostPayModel) o;
        // Listeners only count by whether they are set.
        if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
            return false;
        }
        if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) {
            return false;
        }
        if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) {
            return false;
        }
        if ((onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null)) {
            return false;
        }
        if (owner != that.owner) {
            return false;
        }
        // Null-safe comparison: two nulls count as equal, while null against non-null does not.
        if (payment != null ? !payment.equals(that.payment) : that.payment != null) {
            return false;
        }
        if ((moreUserListener == null) != (that.moreUserListener == null)) {
            return false;
        }
        if ((articlePayListener == null) != (that.articlePayListener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int _result = super.hashCode();
        _result = 31 * _result + (onModelBoundListener != null ? 1 : 0);
        _result = 31 * _result + (onModelUnboundListener != null ? 1 : 0);
        _result = 31 * _result + (onVisibilityChangedListener != null ? 1 : 0);
        _result = 31 * _result + (onVisibilityStateChangedListener != null ? 1 : 0);
        _result = 31 * _result + (owner ? 1 : 0);
        _result = 31 * _result + (payment != null ? payment.hashCode() : 0);
        _result = 31 * _result + (moreUserListener != null ? 1 : 0);
        _result = 31 * _result + (articlePayListener != null ? 1 : 0);
        return _result;
    }

    @Override
    public TopicPostPayModel setOnItemClickListener(@Nullable Function1<? super Integer, Unit> listener) {
        onMutation();
        this.articlePayListener = listener;
        return this;
    }

    @Override
    public TopicPostPayViewModelBuilder idLong(long _value) {
        return id(_value);
    }

    public @Nullable
    Function1<? super Integer, Unit> getArticlePayListener() {
        return articlePayListener;
    }

    @Override
    public TopicPostPayViewModelBuilder idLongLong(long _value, long _otherequalsCompareLogicField) {
        return id(_value, _otherequalsCompareLogicField);
    }

    @Override
    public void bind(TopicPostPayView object) {
        super.bind(object);
        object.setMoreUserListener(moreUserListener);
        object.setOwner(owner);
        object.setPayment(payment);
        object.setArticlePayListener(articlePayListener);
    }

    @Override
    public TopicPostPayViewModelBuilder layoutStyle(@androidx.annotation.Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback _value) {
        return spanSizeOverride(_value);
    }

    @Override
    public void bind(TopicPostPayView object, com.airbnb.epoxy.EpoxyModel previousModel) {
        if (!(previousModel instanceof TopicPostPayModel)) {
            bind(object);
            return;
        }
        TopicPostPayModel that = (TopicPostPayModel) previousModel;
        super.bind(object);
        // Listeners are sent again only when they switch between null and non-null, matching
        // equals; a different non-null callback is not sent here.
        if ((moreUserListener == null) != (that.moreUserListener == null)) {
            object.setMoreUserListener(moreUserListener);
        }
        if (owner != that.owner) {
            object.setOwner(owner);
        }
        if (payment != null ? !payment.equals(that.payment) : that.payment != null) {
            object.setPayment(payment);
        }
        if ((articlePayListener == null) != (that.articlePayListener == null)) {
            object.setArticlePayListener(articlePayListener);
        }
    }

    @Override
    public TopicPostPayViewModelBuilder setLayoutRes(@LayoutRes int _value) {
        return layout(_value);
    }

    @Override
    public void handlePostBind(TopicPostPayView viewRef, int visibilityState) {
        if (onModelBoundListener != null) {
            onModelBoundListener.onModelBound(this, viewRef, visibilityState);
        }
        viewRef.bindPayment();
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, TopicPostPayView viewRef, int position) {
        // Nothing to check before binding.
    }

    @Override
    public TopicPostPayModel hide() {
        super.hide();
        return this;
    }

    @Override
    public TopicPostPayModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public TopicPostPayModel id(long idPart1, long idPart2) {
        super.id(idPart1, idPart2);
        return this;
    }

    @Override
    public TopicPostPayModel id(@androidx.annotation.Nullable CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    public TopicPostPayModel id(@androidx.annotation.Nullable CharSequence id, long startingId) {
        super.id(id, startingId);
        return this;
    }

    @Override
    public TopicPostPayModel id(@androidx.annotation.Nullable CharSequence key1, @androidx.annotation.Nullable CharSequence... keyN) {
        super.id(key1, keyN);
        return this;
    }

    @Override
    public TopicPostPayModel id(@androidx.annotation.Nullable Number... id) {
        super.id(id);
        return this;
    }

    @Override
    public String toString() {
        // Shows owner and payment but none of the listeners.
        return "TopicPostPayViewModel_{"
                + "owner_Boolean=" + owner
                + ", payment_TopicPayment=" + payment
                + "}" + super.toString();
    }

    @Override
    public TopicPostPayModel layout(@LayoutRes int defaultLayoutId) {
        super.layout(defaultLayoutId);
        return this;
    }

    @Override
    public TopicPostPayModel setOnPayClickListener(@Nullable Function1<? super Integer, Unit> listener) {
        onMutation();
        this.moreUserListener = listener;
        return this;
    }

    public @Nullable
    Function1<? super Integer, Unit> getMoreUserListener() {
        return moreUserListener;
    }

    @Override
    public TopicPostPayModel setOnModelBoundListener(com.airbnb.epoxy.OnModelBoundListener<TopicPostPayModel, TopicPostPayView> _listener) {
        onMutation();
        onModelBoundListener = _listener;
        return this;
    }

    @Override
    public TopicPostPayModel setOnModelUnboundListener(com.airbnb.epoxy.OnModelUnboundListener<TopicPostPayModel, TopicPostPayView> _listener) {
        onMutation();
        onModelUnboundListener = _listener;
        return this;
    }

    @Override
    public TopicPostPayModel setOnVisibilityStateChangedListener(com.airbnb.epoxy.OnModelVisibilityChangedListener<TopicPostPayModel, TopicPostPayView> _listener) {
        onMutation();
        onVisibilityStateChangedListener = _listener;
        return this;
    }
}
