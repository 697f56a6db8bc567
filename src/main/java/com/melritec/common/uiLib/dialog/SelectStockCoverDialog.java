package com.melritec.common.uiLib.dialog;

import androidx.fragment.app.FragmentManager;

/**
 * Picks a cover image for a stock list or a web page: the photo picker's "take photo" or "select
 * photo" hands the local file to onFileReady (the caller uploads it); cancelling runs the cancel
 * listener. onGalleryPicked is for a cover that already has a URL.
 */
public class SelectStockCoverDialog {
    private OnCoverSelectedListener coverListener;
    private Runnable cancelListener;

    public OnCoverSelectedListener getCoverListener() {
        return coverListener;
    }

    public void setCoverListener(OnCoverSelectedListener coverListener) {
        this.coverListener = coverListener;
    }

    public Runnable getCancelListener() {
        return cancelListener;
    }

    public void setCancelListener(Runnable cancelListener) {
        this.cancelListener = cancelListener;
    }

    public void show(FragmentManager manager) {
        SelectPhotosDialog dialog = new SelectPhotosDialog();
        dialog.setFileSelectedListener(path -> {
            if (coverListener != null) {
                coverListener.onFileReady(path);
            }
        });
        dialog.setCancelListener(() -> {
            if (cancelListener != null) {
                cancelListener.run();
            }
        });
        dialog.show(manager);
    }

    public interface OnCoverSelectedListener {
        void onGalleryPicked(String imageUrl);

        void onFileReady(String path);
    }
}
