/*
 * Creates stock-detail card views by reflection and caches each class's chosen constructor under
 * its class name in a concurrent map. A (Context, AttributeSet) constructor is preferred and is
 * called with a null attribute set. If finding or calling it throws, the single-Context
 * constructor is used instead. preloadViews fills the cache for a fixed set of card classes ahead
 * of use, so later createView calls skip the lookup.
 */
package com.melritec.market.mvp.ui.widget.stockDetail.utils;

import android.content.Context;
import android.util.AttributeSet;

import com.melritec.market.mvp.ui.widget.stockDetail.StockDetailAdrView;
import com.melritec.market.mvp.ui.widget.stockDetail.StockDetailBaseInfo;
import com.melritec.market.mvp.ui.widget.stockDetail.StockDetailLbMinuteKlineViewOpenGL;
import com.melritec.market.mvp.ui.widget.stockDetail.StockDetailPolicyView;
import com.melritec.market.mvp.ui.widget.stockDetail.StockDetailQuoteChangeView;
import com.melritec.market.mvp.ui.widget.stockDetail.base.BaseStockDetailView2;
import com.melritec.market.mvp.ui.widget.stockDetail.capital.StockDetailFlowView;
import com.melritec.market.mvp.ui.widget.stockDetail.orderbook.StockDetailOrderBookView;
import com.melritec.market.mvp.ui.widget.stockDetail.param.StockDetailParams;

import java.lang.reflect.Constructor;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class StockDetailViewFactory {

    /**
     * 缓存构造函数，缓解反射开销
     */
    private final static Map<String, Constructor> constructorCache = new ConcurrentHashMap<>();

    /**
     * 创建股票信息卡片
     */
    public static BaseStockDetailView2 createView(Context context, Class cls) throws Throwable {
        String name = cls.getName();
        try {
            // If the cached constructor is a one-argument one, calling newInstance with two
            // arguments throws, and the catch block then rebuilds the view with the Context-only
            // constructor.
            Constructor constructor = constructorCache.get(name);
            if (constructor == null) {
                constructor = cls.getDeclaredConstructor(Context.class, AttributeSet.class);
            }
            // setAccessible allows non-public constructors to be called.
            constructor.setAccessible(true);
            BaseStockDetailView2 cardView = (BaseStockDetailView2) constructor.newInstance(context, null);
            // The constructor is cached only after an instance has been created successfully.
            constructorCache.put(name, constructor);
            return cardView;
        } catch (Throwable e) {
            // Any Throwable leads here, including one thrown from inside the view's own
            // constructor; if the class has no Context-only constructor, the lookup error
            // propagates to the caller.
            e.printStackTrace();
            Constructor constructor = cls.getDeclaredConstructor(Context.class);
            constructor.setAccessible(true);
            BaseStockDetailView2 cardView = (BaseStockDetailView2) constructor.newInstance(context);
            constructorCache.put(name, constructor);
            return cardView;
        }
    }

    /**
     * 加载并缓存对应的构造器
     */
    private static void cacheConstructor(Class cls) throws Throwable {
        String name = cls.getName();
        try {
            Class[] param = new Class[]{Context.class, AttributeSet.class};
            Constructor constructor = constructorCache.get(name);
            if (constructor == null) {
                // Follows the same preference as createView, but creates no instance.
                constructor = cls.getDeclaredConstructor(param);
            }
            constructor.setAccessible(true);
            constructorCache.put(name, constructor);
        } catch (Throwable e) {
            e.printStackTrace();
            Class[] param = new Class[]{Context.class};
            // A constructor already cached for the class is reused here before any lookup is
            // attempted.
            Constructor constructor = constructorCache.get(name);
            if (constructor == null) {
                constructor = cls.getDeclaredConstructor(param);
            }
            constructor.setAccessible(true);
            constructorCache.put(name, constructor);
        }
    }

    /**
     * 预加载反射方法（提高加载效率）
     */
    public static void preloadViews() {
        try {
            cacheConstructor(StockDetailBaseInfo.class);
            cacheConstructor(StockDetailParams.class);
            cacheConstructor(StockDetailLbMinuteKlineViewOpenGL.class);
            cacheConstructor(StockDetailAdrView.class);
            cacheConstructor(StockDetailQuoteChangeView.class);
            cacheConstructor(StockDetailPolicyView.class);
            cacheConstructor(StockDetailOrderBookView.class);
            cacheConstructor(StockDetailFlowView.class);
        } catch (Throwable e) {
            // Any lookup failure during preloading is rethrown unchecked, so a card class without
            // either constructor fails at preload time.
            throw new RuntimeException(e);
        }
    }
}
