/*
 * Releases native resources, either one object at a time through destroy() or in bulk through the
 * companion, which destroys Disposable arguments and the Disposable elements of lists, other
 * iterables and map values.
 */
package uniffi.engine_uniffi

/**
 * Objects holding native resources; destroy() releases them. The companion's destroy() walks
 * values, lists and maps and destroys what it finds.
 */
interface Disposable {
    fun destroy()
    companion object {
        fun destroy(vararg args: Any?) {
            for (arg in args) {
                // Branches are tried in order, so a collection that is itself Disposable is
                // destroyed as a whole. Nulls, other types, map keys and nested collections are
                // skipped, and a value passed twice gets destroy() twice.
                when (arg) {
                    is Disposable -> arg.destroy()
                    is ArrayList<*> -> {
                        for (idx in arg.indices) {
                            val element = arg[idx]
                            if (element is Disposable) {
                                element.destroy()
                            }
                        }
                    }
                    is Map<*, *> -> {
                        for (element in arg.values) {
                            if (element is Disposable) {
                                element.destroy()
                            }
                        }
                    }
                    is Iterable<*> -> {
                        for (element in arg) {
                            if (element is Disposable) {
                                element.destroy()
                            }
                        }
                    }
                }
            }
        }
    }
}
