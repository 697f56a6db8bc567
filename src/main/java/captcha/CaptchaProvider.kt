package captcha

/**
 * 验证码提供商枚举
 */
enum class CaptchaProvider { GOOGLE, TENCENT, GEETEST }
