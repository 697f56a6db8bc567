/*
 * Holds all MockData entries in one mutable list shared across the process.
 */
package app.mock.data

object MockDataStore {
    val mocks = mutableListOf<MockData>()
}
