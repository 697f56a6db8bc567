/*
 * Fills WebViewFragment's "url" and "web_page_in_pager" fields from its arguments bundle.
 */
package com.melritec.common.webview;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WebViewFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WebViewFragment substitute = (WebViewFragment)target;
    // Each key falls back to the field's current value when absent. The fragment must have an
    // arguments bundle, or getArguments() returns null here.
    substitute.url = substitute.getArguments().getString("url", substitute.url);
    substitute.webPageInPager = substitute.getArguments().getBoolean("web_page_in_pager", substitute.webPageInPager);
  }
}
