// Stand-in for WheelView (com.contrarywind:wheelview), which no registry serves.
package com.contrarywind.listener;

/** Told the index a wheel settled on. */
public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
