/*
 * Pairs a nullable request code with a selected position, compared by reference.
 */
package app.wealth.event

class SelectionResult(val requestCode: Int?, val selectPos: Int)
