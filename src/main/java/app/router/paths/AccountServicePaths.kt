/*
 * Route strings for the account module's settings, personal feature and trade-link service
 * interfaces.
 */
package app.router.paths

object AccountServicePaths {

    // 设置相关模块接口
    const val SETTING_SERVICE_PATH = "/account/setting/service"

    // 个人模块接口
    const val FEATURE_SERVICE_PATH = "/account/feature/service"

    // 交易相关模块接口
    const val TRADELINK_SERVICE_PATH = "/account/tradelink/service"
}
