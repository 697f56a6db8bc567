/*
 * Relays each skin update to a weakly held SkinCompatSupportable by calling its applySkin.
 */
package skin.observer

import java.lang.ref.WeakReference
import skin.support.widget.SkinCompatSupportable
import skin.support.observe.SkinObserver
import skin.support.observe.SkinObservable

class WeakSkinObserver<T : SkinCompatSupportable>(
  observer: T
) : SkinObserver {

	private val observerRef = WeakReference<T>(observer)

	override fun updateSkin(observable: SkinObservable?, obj: Any?) {
		// Once the target is garbage-collected, get() returns null and updates are ignored.
		observerRef.get()?.applySkin()
	}

}
