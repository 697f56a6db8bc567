/*
 * Shared tag that the input rules use when writing log lines.
 */
package app.input

val ruleName = "InputRule"
