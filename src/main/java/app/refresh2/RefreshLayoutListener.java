/*
 * Single listener that combines refresh, load-more and state-change callbacks with hooks for the
 * header and footer lifecycle: movement during a drag with a percent and offset, release, the
 * start of the settle animation, and finish. Header and footer calls mirror each other and carry
 * the view's height plus its extra extend height; the finish calls also pass fixedWhenNoMoreData.
 */
package app.refresh2;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;

public interface RefreshLayoutListener extends OnRefreshLoadMoreListener, StateChangeListener {

    void onHeaderFinish(RefreshHeader header, boolean fixedWhenNoMoreData);

    void onFooterFinish(RefreshFooter footer, boolean fixedWhenNoMoreData);

    void onHeaderReleased(RefreshHeader header, int headerHeight, int extendHeight);

    void onHeaderMoving(RefreshHeader header,
                        boolean isDragging,
                        float percent,
                        int offset,
                        int headerHeight,
                        int extendHeight);

    void onFooterReleased(RefreshFooter footer, int footerHeight, int extendHeight);

    void onHeaderStartAnimator(RefreshHeader header, int headerHeight, int extendHeight);

    void onFooterMoving(RefreshFooter footer,
                        boolean isDragging,
                        float percent,
                        int offset,
                        int footerHeight,
                        int extendHeight);

    void onFooterStartAnimator(RefreshFooter footer, int footerHeight, int extendHeight);

}
