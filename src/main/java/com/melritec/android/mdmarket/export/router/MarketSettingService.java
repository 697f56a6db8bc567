/*
 * Declares an ARouter provider that reports a setting count and one setting value as a string.
 */
package com.melritec.android.mdmarket.export.router;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface MarketSettingService extends IProvider {

    int  getSettingCount();

    String  getSettingValue();
}
