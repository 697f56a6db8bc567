/*
 * Row drawing parameters adding shadow radius and type, restored on reset.
 */
package drawing

class RowScope : DrawParams() {

    var shadowRadius = 0f
    var shadowType = 8

    override fun reset() {
        super.reset()
        shadowRadius = 0f
        shadowType = 8
    }
}
