/*
 * Holds mutable selection state: listener, lifecycle owner, selected counter ids and label.
 */
package app.option

import androidx.lifecycle.LifecycleOwner

class OptionSelectionState {
    var listener: OptionDataListener? = null
    var lifecycleOwner: LifecycleOwner? = null
    var selectedCounterIds: List<String> = ArrayList()
    var label: String = ""
}
