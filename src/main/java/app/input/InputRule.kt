/*
 * Contract for a single text transformation step applied to numeric input.
 */
package app.input

// 核心规则接口
interface InputRule {
    fun apply(input: String): String
}
