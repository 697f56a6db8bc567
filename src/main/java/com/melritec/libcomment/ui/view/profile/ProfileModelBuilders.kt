/*
 * Extension functions on Epoxy's ModelCollector each create a generated profile model, apply the
 * caller's builder block to it and add it, so profile screens can declare their rows in builder
 * style.
 */
package com.melritec.libcomment.ui.view.profile

import com.airbnb.epoxy.ModelCollector

/*
 * 用户主页模型构建
 */
fun ModelCollector.addProfileBasicInfo(modelInitializer: ProfileBasicInfoViewModelBuilder.() -> Unit) {
    add(ProfileBasicInfoViewModel().apply(modelInitializer))
}

fun ModelCollector.addProfileCertInfo(modelInitializer: ProfileCertInfoViewModelBuilder.() -> Unit) {
    add(ProfileCertInfoModel().apply(modelInitializer))
}

fun ModelCollector.addProfileSection(modelInitializer: ProfileTradeInfoModelBuilder.() -> Unit) {
    add(ProfileTradeInfoModel().apply(modelInitializer))
}
