/*
 * Three levels, NONE, WEAK and NORMAL, matching the values of PasswordStrength.
 */
package password

enum class PasswordLevel {
    NONE, WEAK, NORMAL
}
