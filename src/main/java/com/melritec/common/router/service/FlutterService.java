/*
 * Opens Flutter pages by route name. Both methods can hide the navigator stack, and the options
 * variant can also hide the back icon.
 */
package com.melritec.common.router.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface FlutterService extends IProvider {

    void openFlutterPage(Context context, String routeName, boolean hideNavigatorStack);
    void openFlutterPageWithOptions(Context context, String routeName, boolean hideNavigatorStack, boolean hideBackIcon);
}
