/*
 * Lists tenant switches, pairing display labels with keys TenantSwitchStore tracks.
 */
package com.melritec.common.uiLib.activity

enum class TenantSwitchType(val cnName: String, val spKey: String) {
    OPTION_CHAIN("期权链(新)", "optionchain_porforlio"),
    OPTION_OVERNIGHT("期权支持夜盘", "options_overnight"),
}
