/*
 * Binds reward data for a topic post onto a TopicPostRewardView inflated from
 * view_topic_post_reward in an Epoxy list. Chained setters call onMutation and then store an owner
 * flag, a TopicPayment and three listeners. bind copies all of them to the view, the diffing bind
 * copies only what changed since the previous model, and handlePostBind then calls bindPayment so
 * the view renders from values already set. unbind detaches the three listeners. equals, hashCode
 * and the diffing bind compare the payment by value, the owner flag directly, and the listeners
 * only by whether they are present.
 */
package com.melritec.libcomment.ui.view;

import android.view.View;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.melritec.android.mdcomment.export.entity.TopicPayment;
import com.melritec.libcomment.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.Nullable;

/**
 * Epoxy model that binds {@link TopicPostRewardView}.
 */
public class TopicPostRewardViewModel extends EpoxyModel<TopicPostRewardView> implements GeneratedModel<TopicPostRewardView>, TopicPostRewardViewModelBuilder {
    /**
     * Set through onBind and called from handlePostBind with the adapter position.
     */
    private OnModelBoundListener<TopicPostRewardViewModel, TopicPostRewardView> modelBoundListener;
    /**
     * Set through onDetachedFromWindow and called from unbind after the base class unbinds.
     */
    private OnModelUnboundListener<TopicPostRewardViewModel, TopicPostRewardView> modelUnboundListener;
    /**
     * Holds the listener registered through onVisibilityStateChanged(listener); it receives the
     * raw visibility state.
     */
    private OnModelVisibilityStateChangedListener<TopicPostRewardViewModel, TopicPostRewardView> visibilityChangedListener;
    /**
     * Holds the listener registered through onVisibilityChanged(listener); it receives the visible
     * percentages and pixel sizes.
     */
    private OnModelVisibilityChangedListener<TopicPostRewardViewModel, TopicPostRewardView> visibilityStateChangedListener;
    /**
     * Set through visible(boolean) and passed to the view with setOwner; it is false by default
     * and after reset.
     */
    private boolean owner = false;
    /**
     * Compared with TopicPayment's equals when diffing, so a payment equal to the previous one is
     * not pushed again.
     */
    @Nullable
    private TopicPayment payment = null;
    /**
     * Set through onRewardAmountSelected; this Integer-taking callback is removed from the view on
     * unbind.
     */
    @Nullable
    private Function1<? super Integer, Unit> moreUserListener = null;
    /**
     * Set either directly by onClickListener or by onClick, which wraps a model click listener;
     * whichever call comes last wins.
     */
    @Nullable
    private View.OnClickListener laSettingListener = null;
    /**
     * Set through articleRewardListener; this no-argument callback is removed from the view on
     * unbind.
     */
    @Nullable
    private Function0<Unit> articleRewardListener = null;

    /**
     * Each listener setter calls onMutation first, so Epoxy can refuse changes once the model has
     * been added to a controller.
     */
    @Override
    public TopicPostRewardViewModel onBind(OnModelBoundListener<TopicPostRewardViewModel, TopicPostRewardView> listener) {
        this.onMutation();
        this.modelBoundListener = listener;
        return this;
    }

    /**
     * This view is inflated from this layout unless layout() supplies another id.
     */
    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        return R.layout.view_topic_post_reward;
    }

    /**
     * Registers the listener that unbind calls after the base class has unbound the view.
     */
    @Override
    public TopicPostRewardViewModel onDetachedFromWindow(OnModelUnboundListener<TopicPostRewardViewModel, TopicPostRewardView> listener) {
        this.onMutation();
        this.modelUnboundListener = listener;
        return this;
    }

    @Override
    public TopicPostRewardViewModel onVisibilityChanged(OnModelVisibilityChangedListener<TopicPostRewardViewModel, TopicPostRewardView> listener) {
        this.onMutation();
        this.visibilityStateChangedListener = listener;
        return this;
    }

    /**
     * The listener runs first, then the base handling, with percentages and pixel sizes passed
     * through unchanged.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, TopicPostRewardView view) {
        if (this.visibilityStateChangedListener != null) {
            this.visibilityStateChangedListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }

        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    /**
     * Takes the full row unless a spanSizeOverride callback is set; for example, it returns 4 when
     * the grid has 4 spans.
     */
    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    @Override
    public TopicPostRewardViewModel onVisibilityStateChanged(OnModelVisibilityStateChangedListener<TopicPostRewardViewModel, TopicPostRewardView> listener) {
        this.onMutation();
        this.visibilityChangedListener = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, TopicPostRewardView view) {
        if (this.visibilityChangedListener != null) {
            this.visibilityChangedListener.onVisibilityStateChanged(this, view, visibilityState);
        }

        super.onVisibilityStateChanged(visibilityState, view);
    }

    /**
     * Sets the owner flag passed to the view, not the model's shown state, which show and hide
     * control separately.
     */
    @Override
    public TopicPostRewardViewModel visible(boolean owner) {
        this.onMutation();
        this.owner = owner;
        return this;
    }

    public boolean isOwner() {
        return this.owner;
    }

    @Nullable
    public TopicPayment getPayment() {
        return this.payment;
    }

    @Override
    public TopicPostRewardViewModel payment(@Nullable TopicPayment payment) {
        this.onMutation();
        this.payment = payment;
        return this;
    }

    /**
     * Restores every field to its declared default, with owner back to false, before the base
     * reset.
     */
    @Override
    public TopicPostRewardViewModel reset() {
        this.modelBoundListener = null;
        this.modelUnboundListener = null;
        this.visibilityChangedListener = null;
        this.visibilityStateChangedListener = null;
        this.owner = false;
        this.payment = null;
        this.moreUserListener = null;
        this.laSettingListener = null;
        this.articleRewardListener = null;
        super.reset();
        return this;
    }

    @Override
    public TopicPostRewardViewModel show() {
        super.show();
        return this;
    }

    @Override
    public TopicPostRewardViewModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public TopicPostRewardViewModel spanSizeOverride(@androidx.annotation.Nullable SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    /**
     * The listeners are detached after the unbound listener runs; owner and payment stay on the
     * view.
     */
    @Override
    public void unbind(TopicPostRewardView view) {
        super.unbind(view);
        if (this.modelUnboundListener != null) {
            this.modelUnboundListener.onModelUnbound(this, view);
        }

        view.setMoreUserListener(null);
        view.setLaSettingListener(null);
        view.setArticleRewardListener(null);
    }

    /**
     * Checks run in this order: base fields, listener presence, owner, payment by value, then the
     * three view listeners by presence; two null payments count as equal.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof TopicPostRewardViewModel)) {
            return false;
        } else if (!super.equals(other)) {
            return false;
        } else {
            TopicPostRewardViewModel that = (TopicPostRewardViewModel) other;
            if ((this.modelBoundListener == null) != (that.modelBoundListener == null)) {
                return false;
            } else if ((this.modelUnboundListener == null) != (that.modelUnboundListener == null)) {
                return false;
            } else if ((this.visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
                return false;
            } else if ((this.visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) {
                return false;
            } else if (this.owner != that.owner) {
                return false;
            } else {
                if (this.payment != null) {
                    if (!this.payment.equals(that.payment)) {
                        return false;
                    }
                } else if (that.payment != null) {
                    return false;
                }

                if ((this.moreUserListener == null) != (that.moreUserListener == null)) {
                    return false;
                } else if ((this.laSettingListener == null) != (that.laSettingListener == null)) {
                    return false;
                } else {
                    return (this.articleRewardListener == null) == (that.articleRewardListener == null);
                }
            }
        }
    }

    /**
     * Example: with a zero base hash and only owner set, the result is 31^4 = 923521, because four
     * more terms follow the owner term. Sums beyond Integer.MAX_VALUE wrap around.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (this.modelBoundListener != null ? 1 : 0);
        result = 31 * result + (this.modelUnboundListener != null ? 1 : 0);
        result = 31 * result + (this.visibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (this.visibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (this.owner ? 1 : 0);
        result = 31 * result + (this.payment != null ? this.payment.hashCode() : 0);
        result = 31 * result + (this.moreUserListener != null ? 1 : 0);
        result = 31 * result + (this.laSettingListener != null ? 1 : 0);
        result = 31 * result + (this.articleRewardListener != null ? 1 : 0);
        return result;
    }

    @Override
    public TopicPostRewardViewModel articleRewardListener(@Nullable Function0<Unit> callback) {
        this.onMutation();
        this.articleRewardListener = callback;
        return this;
    }

    @Nullable
    public Function0<Unit> getArticleRewardListener() {
        return this.articleRewardListener;
    }

    /**
     * Full bind: the two view listeners go first, then owner and payment, then the article
     * listener; drawing the payment waits for handlePostBind.
     */
    @Override
    public void bind(TopicPostRewardView view) {
        super.bind(view);
        view.setLaSettingListener(this.laSettingListener);
        view.setMoreUserListener(this.moreUserListener);
        view.setOwner(this.owner);
        view.setPayment(this.payment);
        view.setArticleRewardListener(this.articleRewardListener);
    }

    /**
     * Compares with the model this view showed before. For example, if only owner flips from false
     * to true, setOwner(true) is the only setter called, and a payment equal by value to the
     * previous one is skipped.
     */
    @Override
    public void bind(TopicPostRewardView view, EpoxyModel<?> previouslyBoundModel) {
        if (!(previouslyBoundModel instanceof TopicPostRewardViewModel)) {
            this.bind(view);
        } else {
            TopicPostRewardViewModel previous = (TopicPostRewardViewModel) previouslyBoundModel;
            super.bind(view);
            if ((this.laSettingListener == null) != (previous.laSettingListener == null)) {
                view.setLaSettingListener(this.laSettingListener);
            }

            if ((this.moreUserListener == null) != (previous.moreUserListener == null)) {
                view.setMoreUserListener(this.moreUserListener);
            }

            if (this.owner != previous.owner) {
                view.setOwner(this.owner);
            }

            if (this.payment != null) {
                if (!this.payment.equals(previous.payment)) {
                    view.setPayment(this.payment);
                }
            } else if (previous.payment != null) {
                view.setPayment(this.payment);
            }

            if ((this.articleRewardListener == null) != (previous.articleRewardListener == null)) {
                view.setArticleRewardListener(this.articleRewardListener);
            }

        }
    }

    /**
     * Epoxy calls this after bind, so bindPayment sees the owner, payment and listeners already
     * set; this happens on both bind paths.
     */
    @Override
    public void handlePostBind(TopicPostRewardView view, int position) {
        if (this.modelBoundListener != null) {
            this.modelBoundListener.onModelBound(this, view, position);
        }
        view.bindPayment();
    }

    /**
     * No work is needed before bind.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder holder, TopicPostRewardView view, int position) {
    }

    @Override
    public TopicPostRewardViewModel hide() {
        super.hide();
        return this;
    }

    @Override
    public TopicPostRewardViewModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public TopicPostRewardViewModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public TopicPostRewardViewModel id(@androidx.annotation.Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public TopicPostRewardViewModel id(@androidx.annotation.Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public TopicPostRewardViewModel id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public TopicPostRewardViewModel id(@androidx.annotation.Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    /**
     * Prints owner, payment and the click listener; the two function listeners are left out.
     */
    @Override
    public String toString() {
        return "TopicPostRewardViewModel_{owner_Boolean=" + this.owner + ", payment_TopicPayment=" + this.payment + ", laSettingListener_OnClickListener=" + this.laSettingListener + "}" + super.toString();
    }

    @Nullable
    public View.OnClickListener getLaSettingListener() {
        return this.laSettingListener;
    }

    /**
     * Stores a plain click listener in laSettingListener, replacing anything set through onClick.
     */
    @Override
    public TopicPostRewardViewModel onClickListener(@Nullable View.OnClickListener onClickListener) {
        this.onMutation();
        this.laSettingListener = onClickListener;
        return this;
    }

    /**
     * Wraps a model-aware click listener in WrappedEpoxyModelClickListener so the view gets a
     * plain View.OnClickListener; passing null clears the field, the same as
     * onClickListener(null).
     */
    @Override
    public TopicPostRewardViewModel onClick(@Nullable OnModelClickListener<TopicPostRewardViewModel, TopicPostRewardView> clickListener) {
        onMutation();
        if (clickListener == null) {
            this.laSettingListener = null;
            return this;
        } else {
            this.laSettingListener = new WrappedEpoxyModelClickListener<>(clickListener);
            return this;
        }
    }

    /**
     * Accepts a different layout id and hands it to the base class, which then overrides the
     * default from getDefaultLayout.
     */
    @Override
    public TopicPostRewardViewModel layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    /**
     * Stores the Integer-taking callback as moreUserListener; the view receives it through
     * setMoreUserListener on bind.
     */
    @Override
    public TopicPostRewardViewModel onRewardAmountSelected(@Nullable Function1<? super Integer, Unit> callback) {
        this.onMutation();
        this.moreUserListener = callback;
        return this;
    }

    @Nullable
    public Function1<? super Integer, Unit> getMoreUserListener() {
        return this.moreUserListener;
    }
}
