// Stand-in for CardStackView (com.yuyakaido.android:card-stack-view 2.3.4), which no registry serves.
package com.yuyakaido.android.cardstackview;

/** The way a card is dragged or swiped. */
public enum Direction {
    Left, Right, Top, Bottom
}
