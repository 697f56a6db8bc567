/*
 * Adds one interceptor, BillInterceptorImpl, at priority 12. It runs after the libcommon group's
 * interceptor at 10 and before the one at 14.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.facade.template.IInterceptorGroup;
import com.melritec.wealth.interceptor.BillInterceptorImpl;

import java.util.Map;

public class ARouter$$Interceptors$$mdwealth implements IInterceptorGroup {
  @Override
  public void loadInto(Map<Integer, Class<? extends IInterceptor>> interceptors) {
    interceptors.put(12, BillInterceptorImpl.class);
  }
}
