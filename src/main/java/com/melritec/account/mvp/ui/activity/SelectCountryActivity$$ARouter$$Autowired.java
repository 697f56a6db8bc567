/*
 * Copies the "arg0" boolean extra into SelectCountryActivity.showDialCode, and keeps the field's
 * current value when the extra is absent.
 */
package com.melritec.account.mvp.ui.activity;

import com.alibaba.android.arouter.facade.template.ISyringe;

public class SelectCountryActivity$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    SelectCountryActivity substitute = (SelectCountryActivity)target;
    substitute.showDialCode = substitute.getIntent().getBooleanExtra("arg0", substitute.showDialCode);
  }
}
