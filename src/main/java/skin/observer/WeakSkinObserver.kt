package skin.observer

import java.lang.ref.WeakReference
import skin.support.widget.SkinCompatSupportable
import skinobserve.SkinChangeObserver
import skinobserve.SkinEvent

/**
 * Holds the skin-aware view only weakly, so registering it for skin changes does not keep it
 * alive.
 */
class WeakSkinObserver<T : SkinCompatSupportable>(
  observer: T
) : SkinChangeObserver {

	private val observerRef = WeakReference<T>(observer)

	override fun updateSkin(observable: SkinEvent?, obj: Any?) {
		// After the target has been collected, skin updates are silently ignored.
		observerRef.get()?.applySkin()
	}

}
