/*
 * An empty final class with no fields or methods, so it carries no state or behaviour.
 */
package com.melritec.libcomment.ui.widget.fab;

public final class FloatButtonExpandMarker {
}
