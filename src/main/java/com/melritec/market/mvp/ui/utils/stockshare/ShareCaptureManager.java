/*
 * Collects screenshots from one fragment of a stock detail page and hands them to a
 * StockShareHelper, which shows a share dialog. Each image comes with a list of string resource
 * ids that label it. share and startShare both take the last fragment the supplied map yields,
 * check that its module is loaded, add a label for its type and ask it asynchronously for a
 * bitmap. The bitmap callback stores the image in zsBitmapsMap and opens a dialog. zsBitmapsMap is
 * shared state keyed by position, so each capture clears it first. shareType and pageIndex are
 * stored in fields before capture starts because the ready callbacks read them later.
 */
package com.melritec.market.mvp.ui.utils.stockshare;

import android.graphics.Bitmap;
import android.util.ArrayMap;

import com.melritec.common.base.FBaseActivity;
import com.melritec.common.global.entity.StockDetail;
import com.melritec.core.uitls.LogUtils2;
import com.melritec.market.R;
import com.melritec.market.mvp.ui.fragment.detail.DynamicStockDetailBaseFragment;
import com.melritec.market.mvp.ui.fragment.detail.DynamicStockDetailEncyclopediasFragment;
import com.melritec.market.mvp.ui.fragment.detail.DynamicStockDetailFinanceFragment;
import com.melritec.market.mvp.ui.fragment.detail.DynamicStockDetailIPOFragment;
import com.melritec.market.mvp.ui.fragment.detail.DynamicStockDetailOverviewFragment;
import com.melritec.market.mvp.ui.fragment.detail.DynamicStockDetailQuoteFragment;

import app.quote.SecurityInfoProvider;
import app.quote.StockDetailInterface;

import java.util.ArrayList;
import java.util.Map;

import lb.quote.gateway.OptionDetailResponseOuterClass;

public class ShareCaptureManager {
    private final StockShareHelper imageBuilder;
    private final FBaseActivity activity;
    private StockDetail stockDetail;
    private OptionDetailResponseOuterClass.OptionDetailResponse optionDetail;
    /**
     * The map last passed to share or startShare; shareCurrentPage iterates it, so startShare must
     * set it first.
     */
    private Map<String, DynamicStockDetailBaseFragment> fragments;
    /**
     * shareType is passed to the helper's dialogs, and onShare4Ready3 resets it to 0 after use.
     */
    private int shareType, pageIndex;

    public ShareCaptureManager(FBaseActivity activity, String watchedStock, SecurityInfoProvider view, StockDetailInterface activityView) {
        this.activity = activity;
        this.imageBuilder = new StockShareHelper(activity, watchedStock, view, activityView);
    }

    /**
     * Fired after a fragment's bitmap has been added to zsBitmapsMap, so a second capture can be
     * chained after the first.
     */
    interface ShareCallback {
        void onGet();
    }

    /**
     * Images keyed by arrival position: each append uses size() as the key, so an empty map that
     * receives two images holds keys 0 and 1, matching the order of the labels in the list.
     */
    private ArrayMap<Integer, Bitmap> zsBitmapsMap = new ArrayMap<>();

    /**
     * Encyclopedia fragments use shareWikiImage, which skips a null bitmap but still fires the
     * callback; other fragments use shareStock and always append. A null fragment returns without
     * firing the callback, so any chain waiting on it stops there.
     */
    private void saveBitmap(DynamicStockDetailBaseFragment fragment, ArrayList<Integer> zsList, Integer resId, ShareCallback shareCallback) {
        if (fragment == null) {
            return;
        }
        if (fragment instanceof DynamicStockDetailEncyclopediasFragment) {
            ((DynamicStockDetailEncyclopediasFragment) fragment).shareWikiImage(bitmap -> {
                if (bitmap != null) {
                    zsBitmapsMap.put(zsBitmapsMap.size(), bitmap);
                    zsList.add(resId);
                }
                if (shareCallback != null) {
                    shareCallback.onGet();
                }
            });
        } else {
            fragment.shareStock(bitmap -> {
                zsBitmapsMap.put(zsBitmapsMap.size(), bitmap);
                LogUtils2.debug("ByteCount", "ByteCount: " + bitmap.getByteCount());
                zsList.add(resId);
                if (shareCallback != null) {
                    shareCallback.onGet();
                }
            });
        }
    }

    /**
     * In shareCurrentPage this is the first of two quote captures: it appends the prepared share
     * image labelled market_price and then runs the callback that starts the second capture.
     */
    private void saveQuoteBitmap(DynamicStockDetailQuoteFragment fragment, ArrayList<Integer> zsList
            , ShareCallback shareCallback) {
        fragment.prepareShareImage(bitmap -> {
            zsBitmapsMap.put(zsBitmapsMap.size(), bitmap);
            zsList.add(R.string.market_price);
            if (shareCallback != null) {
                shareCallback.onGet();
            }
        });
    }

    /**
     * Key 0 is overwritten rather than appended, so after saveBitmapInfo cleared the map this is
     * the only image; the full dialog also gets the stock, option detail, shareType and pageIndex
     * stored by share.
     */
    private void onShare4Ready1(ArrayList<Integer> zsList, Bitmap bmp) {
        zsBitmapsMap.put(0, bmp);
        if (null == imageBuilder) {
            return;
        }
        imageBuilder.showShareDialog(zsList, zsBitmapsMap, stockDetail, optionDetail, shareType, pageIndex);
    }

    /**
     * Like onShare4Ready1, but it logs the bitmap size under the given tag and opens the
     * image-only dialog with type 0.
     */
    private void onShare4Ready2(String byteCount, ArrayList<Integer> zsList, Bitmap bmp) {
        LogUtils2.debug(byteCount, "ByteCount: " + bmp.getByteCount());
        zsBitmapsMap.put(0, bmp);
        if (null == imageBuilder) {
            return;
        }
        imageBuilder.showShareImageDialog(0, zsBitmapsMap, zsList);
    }

    /**
     * Appends the second quote image after the market_price one, so map {0} and list
     * [market_price] become map {0, 1} and list [market_price, common_stock_quote], and then opens
     * the dialog.
     */
    private void onShare4Ready3(ArrayList<Integer> zsList, Bitmap bmp) {
        zsBitmapsMap.put(zsBitmapsMap.size(), bmp);
        zsList.add(R.string.common_stock_quote);
        imageBuilder.showShareImageDialog(shareType, zsBitmapsMap, zsList);
        shareType = 0;
    }

    private void share4QuoteSection(DynamicStockDetailQuoteFragment fragment, ArrayList<Integer> zsList) {
        fragment.shareStock(bitmap -> {
            onShare4Ready3(zsList, bitmap);
        });
    }

    /**
     * Asks each loaded fragment to update its share state; does nothing for a null or empty map.
     */
    private void refreshFragments() {
        if (fragments == null || fragments.size() == 0) {
            return;
        }
        for (String key : fragments.keySet()) {
            androidx.fragment.app.Fragment fragment = fragments.get(key);
            if (fragment instanceof DynamicStockDetailBaseFragment) {
                DynamicStockDetailBaseFragment tempFragment = (DynamicStockDetailBaseFragment) fragment;
                if (tempFragment.isModuleLoaded()) {
                    tempFragment.updateShareState();
                }
            }
        }
    }

    /**
     * 是否包含指定的fragment
     */
    private boolean hasDetailFragment() {
        // Returns true at the first value that is a DynamicStockDetailBaseFragment; null values
        // fail instanceof, so a map holding only nulls gives false.
        boolean result = false;
        if (fragments == null || fragments.size() == 0) {
            return result;
        }
        for (String key : fragments.keySet()) {
            androidx.fragment.app.Fragment fragment = fragments.get(key);
            if (fragment instanceof DynamicStockDetailBaseFragment) {
                return true;
            }
        }
        return result;
    }

    /**
     * True while the helper's dialog is on screen, not when capture has finished.
     */
    public boolean isShareReady() {
        return imageBuilder.isDialogShowing();
    }

    public void share(StockDetail stockDetail, OptionDetailResponseOuterClass.OptionDetailResponse detail, Map<String, DynamicStockDetailBaseFragment> fragmentMap, int shareType, int index) {
        // A new capture does not start while a previous share dialog is still undismissed.
        if (!imageBuilder.dialogDismissed)
            return;
        this.stockDetail = stockDetail;
        this.optionDetail = detail;
        this.fragments = fragmentMap;
        this.shareType = shareType;
        this.pageIndex = index;
        DynamicStockDetailBaseFragment child = null;
        // After the loop, child is the value the map yields last; for an empty map it stays null
        // and nothing is shared.
        for (Map.Entry<String, DynamicStockDetailBaseFragment> e : fragmentMap.entrySet()) {
            child = e.getValue();
        }
        if (child != null) {
            ArrayList<Integer> zsList = new ArrayList<>();
            zsBitmapsMap.clear();
            // A fragment whose module is not loaded produces no bitmap and no dialog.
            if (child.isModuleLoaded()) {
                if (child instanceof DynamicStockDetailIPOFragment) {
                    zsList.add(R.string.common_stock_ipo);
                    // The label is added before capture, so label index 0 pairs with bitmap key 0.
                    saveBitmapInfo(child, "ByteCount1", zsList);
                } else if (child instanceof DynamicStockDetailQuoteFragment) {
                    zsList.add(R.string.common_stock_quote);
                    saveBitmapInfo(child, "ByteCount4", zsList);
                } else if (child instanceof DynamicStockDetailOverviewFragment) {
                    zsList.add(R.string.common_stock_overview);
                    saveBitmapInfo(child, "ByteCount1", zsList);
                } else if (child instanceof DynamicStockDetailIPOFragment) {
                    zsList.add(R.string.common_stock_ipo);
                    saveBitmapInfo(child, "ByteCount1", zsList);
                } else if (child instanceof DynamicStockDetailFinanceFragment) {
                    zsList.add(R.string.common_stock_finance);
                    saveBitmapInfo(child, "ByteCount2", zsList);
                } else if (child instanceof DynamicStockDetailEncyclopediasFragment) {
                    zsList.add(R.string.common_encyclopedias);
                    saveBitmapInfo(child, "ByteCount3", zsList);
                }
            }
        }
    }

    private void saveBitmapInfo(DynamicStockDetailBaseFragment child, String byteCount, ArrayList<Integer> zsList) {
        // Clearing here as well ensures onShare4Ready1 writes key 0 into an empty map.
        zsBitmapsMap.clear();
        child.shareStock(bitmap -> {
            onShare4Ready1(zsList, bitmap);
        });
    }

    private void saveSectionBitmapInfo(DynamicStockDetailBaseFragment child, String byteCount, ArrayList<Integer> zsList) {
        // Routes the bitmap to onShare4Ready2, which opens the image-only dialog.
        zsBitmapsMap.clear();
        child.shareStock(bitmap -> {
            onShare4Ready2(byteCount, zsList, bitmap);
        });
    }

    /**
     * Has no dialog-dismissed check, unlike share, and shows the image-only section dialog instead
     * of the full one.
     */
    private void shareCurrentPage() {
        DynamicStockDetailBaseFragment child = null;
        for (Map.Entry<String, DynamicStockDetailBaseFragment> e : fragments.entrySet()) {
            child = e.getValue();
        }
        ArrayList<Integer> zsList = new ArrayList<>();
        zsBitmapsMap.clear();
        if (child == null) {
            return;
        }
        if (child.isModuleLoaded()) {
            if (child instanceof DynamicStockDetailIPOFragment) {
                zsList.add(R.string.common_stock_ipo);
                saveSectionBitmapInfo(child, "ByteCount1", zsList);
            } else if (child instanceof DynamicStockDetailQuoteFragment) {
                // The quote fragment takes two captures, prepareShareImage then shareStock, and
                // each adds its own label, so no label is added in advance.
                DynamicStockDetailQuoteFragment quoteFragment = (DynamicStockDetailQuoteFragment) child;
                saveQuoteBitmap(quoteFragment, zsList, () -> {
                    share4QuoteSection(quoteFragment, zsList);
                });
            } else if (child instanceof DynamicStockDetailOverviewFragment) {
                zsList.add(R.string.common_stock_overview);
                saveSectionBitmapInfo(child, "ByteCount1", zsList);
            } else if (child instanceof DynamicStockDetailIPOFragment) {
                zsList.add(R.string.common_stock_ipo);
                saveSectionBitmapInfo(child, "ByteCount1", zsList);
            } else if (child instanceof DynamicStockDetailFinanceFragment) {
                zsList.add(R.string.common_stock_finance);
                saveSectionBitmapInfo(child, "ByteCount2", zsList);
            } else if (child instanceof DynamicStockDetailEncyclopediasFragment) {
                zsList.add(R.string.common_encyclopedias);
                saveSectionBitmapInfo(child, "ByteCount3", zsList);
            }
        }
    }

    public void startShare(Map<String, DynamicStockDetailBaseFragment> fragmentMap, int shareType) {
        this.fragments = fragmentMap;
        // Progress is shown before the asynchronous capture begins; shareType is set before
        // shareCurrentPage, whose callbacks read it.
        activity.showProgress();
        this.shareType = shareType;
        shareCurrentPage();
    }
}
