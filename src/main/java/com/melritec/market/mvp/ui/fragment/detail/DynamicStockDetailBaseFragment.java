/*
 * Base for the stock detail tab fragments that lay out a list of dynamic modules inside a
 * container view. onAttach takes the host and its security info from a context that implements
 * StockDetailInterface. initViews then builds a module proxy, using the subclass's
 * createModuleProxy result or a default DynamicStockDetailModuleViewProxy, and hands it the
 * subclass's getModules list. Visibility changes call loadModules, and refreshData, isModuleLoaded
 * and loadModules all go through that proxy, so none of them may run before initViews. Sharing and
 * measuring go through a StockDetailShareHelper that initParams creates.
 */
package com.melritec.market.mvp.ui.fragment.detail;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.melritec.common.base.FBaseFragment;
import com.melritec.common.global.entity.StockDetail;
import com.melritec.common.tracker.TraceKeyValue;
import com.melritec.common.tracker.TraceInfoListener;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.market.mvp.manager.DynamicStockDetailModuleViewProxy;
import com.melritec.market.mvp.manager.StockDetailModuleView;
import com.melritec.market.mvp.model.entity.DynamicStockDetailModule;
import com.melritec.market.mvp.ui.activity.DynamicStockDetailActivity;
import com.melritec.market.mvp.ui.utils.stockshare.StockDetailShareHelper;
import com.melritec.market.mvp.ui.widget.stockDetail.StockDetailModuleContainerNew;

import app.quote.SecurityInfoProvider;
import app.quote.StockDetailInterface;

import java.util.List;

/**
 * 动态化模块管理框架-基类
 */
public abstract class DynamicStockDetailBaseFragment extends FBaseFragment implements TraceInfoListener {
    /**
     * COUNTER_ID_KEY and FORCE_INIT_KEY are the keys initParams reads back from saved state; the
     * finance tab also uses them for its arguments.
     */
    protected static final String COUNTER_ID_KEY = "counterId";
    protected static final String TPL_KEY = "tpl";
    protected static final String FORCE_INIT_KEY = "forceInit";
    protected SecurityInfoProvider securityInfoProvider;
    protected String counterId;
    protected boolean forceInit = false;
    private int tabType = -1;
    /** Set by the quote and overview tabs before their modules are laid out; nothing reads it yet. */
    protected boolean FixedWidthAndHeight;

    /**
     * Set in initViews and non-null after it; methods that call it without a check fail if they
     * run earlier.
     */
    protected StockDetailModuleView moduleProxy;
    protected StockDetailInterface stockDetailHost;
    protected StockDetailShareHelper stockShare;

    protected abstract StockDetailModuleContainerNew getContainer();

    protected abstract List<DynamicStockDetailModule> getModules();


    /**
     * @param limitNumber 拆分位置：keep 为 true 时保留前 limitNumber 个模块，否则保留其后的模块
     */
    protected List<DynamicStockDetailModule> limitModules(List<DynamicStockDetailModule> mList, boolean limitEnabled, boolean keep, int limitNumber) {
        // A null or empty list gives null even when limiting is off. Example with five modules and
        // limitNumber 3: keep true returns indexes 0 to 2, and keep false returns indexes 3 and 4.
        // With only two modules, keep false returns null. Split results are subList views over
        // mList.
        if (CollectionUtils.isEmpty(mList)) {
            return null;
        }
        int size = mList.size();
        if (!limitEnabled) {
            return mList;
        }
        if (keep) {
            if (size > limitNumber) {
                return mList.subList(0, limitNumber);
            } else {
                return mList;
            }
        } else {
            if (size > limitNumber) {
                return mList.subList(limitNumber, size);
            } else {
                return null;
            }
        }
    }

    /**
     * Hook for subclasses; the null default makes initViews fall back to the standard proxy.
     */
    protected StockDetailModuleView createModuleProxy() {
        return null;
    }

    @Override
    public void onTraceInfo(TraceKeyValue keyValue) {
        keyValue.key = getSensorPageName();
        keyValue.value = counterId;
    }

    public void shareStock(StockDetailShareHelper.StockShareCallback callback) {
        if (stockShare == null) {
            return;
        }
        stockShare.shareModule(getContainer(), callback);
    }

    /**
     * Returns 0 when there is no activity, when the activity is not a DynamicStockDetailActivity,
     * or when it has no StockDetail yet.
     */
    protected int getTradeStatus() {
        FragmentActivity activity = getActivity();
        if (null == activity) {
            return 0;
        }
        if (activity instanceof DynamicStockDetailActivity) {
            StockDetail stockDetail = ((DynamicStockDetailActivity) activity).getStockDetail();
            if (stockDetail != null) {
                return stockDetail.getTrade_status();
            }
        }
        return 0;
    }

    public boolean isModuleLoaded() {
        return moduleProxy.isReady();
    }

    protected void loadModules() {
        moduleProxy.onShow();
    }

    public void updateShareState() {
        if (stockShare == null) {
            return;
        }
        stockShare.measureModule(getContainer());
    }

    protected void setTabType(int type) {
        tabType = type;
    }

    @Override
    protected void initParams(@Nullable Bundle savedInstanceState) {
        stockShare = new StockDetailShareHelper();
        // counterId and forceInit come only from saved state; a missing or empty saved id becomes
        // an empty string. With no saved state both keep their defaults, null and false.
        if (savedInstanceState != null) {
            counterId = savedInstanceState.getString(COUNTER_ID_KEY);
            forceInit = savedInstanceState.getBoolean(FORCE_INIT_KEY);
            if (TextUtils.isEmpty(counterId)) {
                counterId = "";
            }
        }
    }

    @Override
    protected void initViews() {
        moduleProxy = createModuleProxy();
        if (moduleProxy == null) {
            // stockDetailHost is whatever onAttach stored; it stays null if the context did not
            // implement StockDetailInterface.
            moduleProxy = new DynamicStockDetailModuleViewProxy(this, stockDetailHost, getContainer());
        }
        moduleProxy.initView(getModules());
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Any other context leaves stockDetailHost and securityInfoProvider null.
        if (context instanceof StockDetailInterface) {
            stockDetailHost = (StockDetailInterface) context;
            securityInfoProvider = stockDetailHost.getSecurityInfo();
        }
    }

    @Override
    public void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        // Modules load only when both the visibility flag and the user-visible hint are set.
        // Exceptions from the proxy are printed and swallowed, so the visibility callback still
        // returns.
        if (isVisible && getUserVisibleHint()) {
            try {
                loadModules();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    protected void refreshData() {
        moduleProxy.refreshData();
    }

    public abstract void finishRefresh();
}
