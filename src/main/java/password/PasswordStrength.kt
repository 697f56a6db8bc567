package password

/**密码强度*/
enum class PasswordStrength {
    /**没值*/
    NONE,

    /**弱密码*/
    WEAK,

    /**一般密码*/
    NORMAL,
}
