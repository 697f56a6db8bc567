/*
 * Registers eight interceptor classes, each keyed by its priority. The router creates each
 * interceptor and runs them before a navigation in ascending key order, so
 * BusinessInterceptorProxy at 4 runs before LoginInterceptorImpl at 6, and SymbolInterceptorImpl
 * at 15 runs last.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.facade.template.IInterceptorGroup;
import com.melritec.common.router.ARouterBuriedPointInterceptorImpl;
import com.melritec.common.router.BusinessInterceptorProxy;
import com.melritec.common.router.DynamicStockDetailInterceptorImpl;
import com.melritec.common.router.IpoListInterceptorImpl;
import com.melritec.common.router.LoginInterceptorImpl;
import com.melritec.common.router.RedirectRouterInterceptor;
import com.melritec.common.router.SymbolInterceptorImpl;
import com.melritec.common.router.TradeTokenInterceptorImpl;

import java.util.Map;

public class ARouter$$Interceptors$$libcommon implements IInterceptorGroup {
  @Override
  public void loadInto(Map<Integer, Class<? extends IInterceptor>> interceptors) {
    // Priorities must be unique across every interceptor group, because the library rejects a
    // repeated key. The mdwealth group's 12 fits in the gap between 10 and 14.
    interceptors.put(4, BusinessInterceptorProxy.class);
    interceptors.put(6, LoginInterceptorImpl.class);
    interceptors.put(7, TradeTokenInterceptorImpl.class);
    interceptors.put(8, DynamicStockDetailInterceptorImpl.class);
    interceptors.put(9, IpoListInterceptorImpl.class);
    interceptors.put(10, ARouterBuriedPointInterceptorImpl.class);
    interceptors.put(14, RedirectRouterInterceptor.class);
    interceptors.put(15, SymbolInterceptorImpl.class);
  }
}
