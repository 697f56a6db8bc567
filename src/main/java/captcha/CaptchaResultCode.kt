/*
 * Result codes reported for captcha events, grouped by leading digit: 1 Google v3 init, 2 verify
 * flow, 3 Tencent, 4 Google, 5 Geetest, 6 switch fetch.
 */
package captcha

enum class CaptchaResultCode(val code: String) {
    GOOGLE_V3_INIT("1000"),
    GOOGLE_V3_INIT_ERROR("1001"),
    VERIFY_START("2000"),
    RETRY_LIMIT_REACHED("2001"),
    /**
     * One selection event is shared by the Tencent, Geetest and Google paths.
     */
    CAPTCHA_SELECTED("2002"), //腾讯、geetest、Google
    TENCENT_SUCCESS("3000"),
    TENCENT_INVALID_PARAM("3001"),
    TENCENT_FAILURE("3002"),
    GOOGLE_SUCCESS("4000"),
    GOOGLE_FAILURE("4001"),
    GOOGLE_LIMIT_REACHED("4002"),
    GOOGLE_LOW_SCORE("4003"),
    GEETEST_SUCCESS("5000"),
    GEETEST_INVALID_PARAM("5001"),
    GEETEST_VERIFY_EXCEPTION("5002"),
    GEETEST_FAILURE("5003"),
    GEETEST_PARSE_ERROR("5004"),
    GEETEST_USER_ERROR("5005"),
    GET_SWITCH_ERROR("6001")
    ;
}
