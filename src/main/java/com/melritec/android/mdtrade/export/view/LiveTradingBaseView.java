package com.melritec.android.mdtrade.export.view;

import android.content.Context;
import android.util.AttributeSet;

import com.melritec.android.mdtrade.export.inter.TradeBoardCallback;
import com.melritec.android.mdtrade.export.inter.QuoteDetailHost;
import com.melritec.common.utils.ActivityUtils;

import skin.support.constraint.SkinCompatConstraintLayout;

public abstract class LiveTradingBaseView extends SkinCompatConstraintLayout implements TradeBoardCallback {
    protected QuoteDetailHost parentListener;
    protected TradeBoardCallback watcher;

    /**
     * The chained constructors pass defStyleAttr -1 rather than 0 to the superclass.
     */
    public LiveTradingBaseView(Context context) {
        this(context, null);
    }


    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registration depends on the constructor's context, or the Activity behind it, being a
        // QuoteDetailHost; under any other the board is never registered.
        if (parentListener != null) {
            parentListener.addWatcher(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (parentListener != null) {
            // Removing on detach mirrors the add on attach, so the host drops this view when it
            // leaves the window.
            parentListener.removeWatcher(this);
        }
    }

    public void setWatcher(TradeBoardCallback watcher) {
        this.watcher = watcher;
    }

    public LiveTradingBaseView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public LiveTradingBaseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The context itself, or the Activity behind it: a dialog's views are inflated in its themed context.
        Context host = context instanceof QuoteDetailHost ? context : ActivityUtils.getActivity(context);
        if (host instanceof QuoteDetailHost) {
            parentListener = (QuoteDetailHost) host;
        }
    }
}
