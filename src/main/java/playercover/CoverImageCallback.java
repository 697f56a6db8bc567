package playercover;

import android.widget.ImageView;

/** Loads a player's cover picture into its cover view (the player has no image loader of its own). */
public interface CoverImageCallback {
    void onLoadCover(ImageView view, String uri);
}
