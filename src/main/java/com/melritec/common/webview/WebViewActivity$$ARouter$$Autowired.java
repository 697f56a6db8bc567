/*
 * Copies intent extras into the matching fields of a WebViewActivity when inject is called with
 * that activity. String fields are read from the extras bundle with the field's current value as
 * the fallback, so a missing key or an absent bundle leaves the field unchanged. Boolean fields
 * use the intent's getter that takes a default, and the two Serializable fields are cast directly
 * from the intent.
 */
package com.melritec.common.webview;

import app.share.ShareData;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WebViewActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException if inject is given anything other than a WebViewActivity.
    WebViewActivity substitute = (WebViewActivity)target;
    // Example: with no extras bundle pageUrl keeps its value, and with a bundle that lacks "url"
    // getString returns the passed default, which is again the current value.
    substitute.pageUrl = substitute.getIntent().getExtras() == null ? substitute.pageUrl : substitute.getIntent().getExtras().getString("url", substitute.pageUrl);
    substitute.pageTitle = substitute.getIntent().getExtras() == null ? substitute.pageTitle : substitute.getIntent().getExtras().getString("title", substitute.pageTitle);
    // Unlike the string fields, these casts have no fallback, so a missing "api" or "share_info"
    // extra sets the field to null and overwrites any earlier value.
    substitute.apiClass = (java.lang.Class<?>) substitute.getIntent().getSerializableExtra("api");
    substitute.needRefresh = substitute.getIntent().getBooleanExtra("refresh", substitute.needRefresh);
    substitute.shareInfo = (app.share.ShareData) substitute.getIntent().getSerializableExtra("share_info");
    substitute.extraParamsJson = substitute.getIntent().getExtras() == null ? substitute.extraParamsJson : substitute.getIntent().getExtras().getString("extra_params_json", substitute.extraParamsJson);
    substitute.counterId = substitute.getIntent().getExtras() == null ? substitute.counterId : substitute.getIntent().getExtras().getString("fundCounterId", substitute.counterId);
    substitute.forceControlRightBar = substitute.getIntent().getBooleanExtra("forceControlRightBar", substitute.forceControlRightBar);
    substitute.fromSource = substitute.getIntent().getExtras() == null ? substitute.fromSource : substitute.getIntent().getExtras().getString("from", substitute.fromSource);
    substitute.itemId = substitute.getIntent().getExtras() == null ? substitute.itemId : substitute.getIntent().getExtras().getString("id", substitute.itemId);
    substitute.sensitive = substitute.getIntent().getBooleanExtra("sensitive", substitute.sensitive);
    substitute.isShowCloseBtn = substitute.getIntent().getBooleanExtra("isShowCloseBtn", substitute.isShowCloseBtn);
    substitute.isQiyuClient = substitute.getIntent().getBooleanExtra("is_qiyu_client", substitute.isQiyuClient);
  }
}
