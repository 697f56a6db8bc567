// Stand-in for CardStackView (com.yuyakaido.android:card-stack-view 2.3.4), which no registry serves.
package com.yuyakaido.android.cardstackview;

/** The side the cards under the top card peek out from. */
public enum StackFrom {
    None, Top, TopAndLeft, TopAndRight, Bottom, BottomAndLeft, BottomAndRight, Left, Right
}
