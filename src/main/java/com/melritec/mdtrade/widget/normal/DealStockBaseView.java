/*
 * Base for trade-page widgets driven by a DealPageContract. setDealStockInterface stores the
 * contract and its lifecycle owner, builds the views through initViews, calls onDealReady when
 * submitting is enabled and a lifecycle owner exists, and then registers this view as a data
 * watcher. Window attach and detach add and remove that registration again. Until a contract is
 * set, the getters return "", null or false.
 */
package com.melritec.mdtrade.widget.normal;

import android.content.Context;
import android.util.AttributeSet;

import androidx.lifecycle.LifecycleOwner;

import com.melritec.android.mdtrade.export.entity.DealInfoBean;
import com.melritec.android.mdtrade.export.viewmodel.StockDealViewModel;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import app.trade.deal.DealPageContract;
import app.trade.deal.DealStockDataWatcher;

public abstract class DealStockBaseView extends DebounceBaseView implements DealStockDataWatcher {
    @Nullable
    protected LifecycleOwner lifecycleOwner;
    protected DealPageContract dealInterface;
    protected DealStockDataWatcher watcher;

    /**
     * Construct
     *
     * @param context Context
     */
    public DealStockBaseView(Context context) {
        this(context, null);
    }

    /**
     * Construct
     *
     * @param context Context
     * @param attrs   Attributes
     */
    public DealStockBaseView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    /**
     * Construct
     *
     * @param context  Context
     * @param attrs    Attributes
     * @param defStyle Style ResId
     */
    public DealStockBaseView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Do create view
     * Note : This method is executed by "setDealStockInterface"
     */
    protected abstract void initViews();

    /**
     * On trade ready , and ready create observer
     *
     * @param stockDealViewModel StockDealViewModel
     * @param lifecycleOwner     LifecycleOwner
     */
    protected void onDealReady(final StockDealViewModel stockDealViewModel, @Nonnull LifecycleOwner lifecycleOwner) {

    }

    /**
     * Get LifecycleOwner
     *
     * @return LifecycleOwner
     */
    public LifecycleOwner getBaseViewLifecycleOwner() {
        return lifecycleOwner;
    }

    public boolean isDealEnabled() {
        // False without a contract or driver; true only when the LiveData holds TRUE, so a null
        // value counts as false.
        if (getStockDealViewModel() == null) {
            return false;
        }
        return Boolean.TRUE.equals(getStockDealViewModel().isAmountInputSelected().getValue());
    }

    public String getCounterId() {
        if (dealInterface == null) {
            return "";
        }
        return dealInterface.getCounterId();
    }

    @Nullable
    public DealInfoBean getDealInfoBean() {
        if (dealInterface == null) {
            return null;
        }
        return dealInterface.getDealInfo();
    }

    @Nullable
    public StockDealViewModel getStockDealViewModel() {
        if (dealInterface == null) {
            return null;
        }
        return dealInterface.getDriver();
    }

    /**
     * 当这个view绑定到一个windows的时候，会被调用
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (dealInterface != null) {
            // Re-registers after a detach/attach cycle; before setDealStockInterface there is
            // nothing to register with.
            dealInterface.addWatcher(this);
        }
    }

    /**
     * 当这个view从window解绑的时候，会被调用
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (dealInterface != null) {
            // Unregistering on detach stops a view that has left the screen from receiving
            // contract callbacks.
            dealInterface.removeWatcher(this);
        }
    }

    /**
     * Deal interface<br>
     *
     * @param dealInterface DealPageContract
     */
    public void setDealStockInterface(final DealPageContract dealInterface) {
        // A null contract is ignored and any earlier contract stays in place.
        if (dealInterface == null) {
            return;
        }
        this.dealInterface = dealInterface;
        this.lifecycleOwner = dealInterface.getLifecycleOwner();

        // Runs on every call, so setting the contract twice builds the views twice.
        initViews();
        if (dealInterface.isSubmitEnabled() && lifecycleOwner != null) {
            // onDealReady is skipped unless submit is enabled and the contract supplied a
            // lifecycle owner, since observers need one.
            onDealReady(dealInterface.getDriver(), lifecycleOwner);
        }

        // Registers here even if the view isn't attached yet; onAttachedToWindow calls addWatcher
        // again when it attaches.
        dealInterface.addWatcher(this);
    }

    public void setWatcher(final DealStockDataWatcher watcher) {
        // A separate downstream listener, e.g. the quantity view reports plus/minus clicks to it
        // through onOperationClick.
        this.watcher = watcher;
    }
}
