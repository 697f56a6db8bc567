// Stand-in for CardStackView (com.yuyakaido.android:card-stack-view 2.3.4), which no registry serves.
package com.yuyakaido.android.cardstackview;

import android.view.View;

/** Told as the top card is dragged, swiped away, canceled or rewound, and as cards come and go. */
public interface CardStackListener {
    void onCardDragging(Direction direction, float ratio);

    void onCardSwiped(Direction direction);

    void onCardRewound();

    void onCardCanceled();

    void onCardAppeared(View view, int position);

    void onCardDisappeared(View view, int position);
}
