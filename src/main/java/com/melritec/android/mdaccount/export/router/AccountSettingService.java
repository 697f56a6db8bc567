/*
 * Lets other modules, through ARouter, read two setting flags, set one of them, and post a
 * skin-name change.
 */
package com.melritec.android.mdaccount.export.router;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface AccountSettingService extends IProvider {
    boolean isAgreePolicy();

    boolean isOptionInvestTeachShow();
    void setOptionInvestTeachShow(boolean todayShow);

    void postChangeSkin(String currentSkinName);
}
