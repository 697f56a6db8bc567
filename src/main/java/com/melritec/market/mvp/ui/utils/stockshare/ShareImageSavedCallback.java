/*
 * Decodes the saved share image and opens the share dialog. This runs only when the path is
 * non-empty and the file decodes to a bitmap. It then restores the view's hidden parts and
 * background from the runnable, builds single-mode share data with the stock name and symbol, and
 * calls showShareDialog with that one bitmap at index 0, one button label, start position 0 and
 * option share type 2. A null, empty or undecodable path restores nothing and shows no dialog.
 */
package com.melritec.market.mvp.ui.utils.stockshare;

import android.graphics.Bitmap;
import android.util.ArrayMap;

import com.melritec.core.uitls.BitmapUtils;
import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.stockDetail.utils.StockDetailUtils;

import app.share.ShareData;

import java.io.File;
import java.util.ArrayList;

class ShareImageSavedCallback implements StockShareHelper.ImageSaveCallback {
    final ShareViewRunnable runnable;

    ShareImageSavedCallback(ShareViewRunnable runnable1) {
        runnable = runnable1;
    }

    @Override
    public void onImageSaved(String filePath) {
        if (filePath != null && !filePath.isEmpty()) {
            final Bitmap decodeFile = BitmapUtils.decodeFile(new File(filePath));
            if (decodeFile != null) {
                StockDetailUtils.restoreShareViewWithBackground(runnable.view, runnable.background);
                final ShareData shareData = StockShareHelper.getShareParams(runnable.stockShareHelper, 1);
                shareData.stockName = StockShareHelper.getStockNameOf(runnable.stockShareHelper);
                shareData.counter_id = StockShareHelper.getSymbolForShare(runnable.stockShareHelper);
                final ArrayList<Integer> btnNames = new ArrayList<>();
                btnNames.add(R.string.share_card);
                final ArrayMap<Integer, Bitmap> bitmaps = new ArrayMap<>();
                // The dialog pages are keyed by index, so the single card sits at 0, matching the
                // start position passed below.
                bitmaps.put(0, decodeFile);
                final StockShareHelper stockShareHelper = runnable.stockShareHelper;
                stockShareHelper.showShareDialog(btnNames, bitmaps, StockShareHelper.getStockDetail(stockShareHelper), StockShareHelper.getOptionDetail(runnable.stockShareHelper), 0, 2);
            }
        }
    }
}
