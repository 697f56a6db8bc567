/*
 * Column drawing parameters adding stroke width and type, restored on reset.
 */
package drawing

class ColumnScope : DrawParams() {

    var strokeWidth = 0f
    var strokeType = 1

    override fun reset() {
        super.reset()
        strokeWidth = 0f
        strokeType = 1
    }
}
