package chartlistener;

import com.melritec.lib.lbcharts.model.DrawConfigInfo;

/**
 * Told by a chart view (XGSurfaceView.setOnDrawStateUpdate) when the drawing tool's state changes:
 * the shape being created or edited and its step. Declared nowhere in the tree; written from its
 * implementor, the landscape chart StockDetailLbMinuteKlineHorizontalViewOpenGL.
 */
public interface DrawStateListener {
    void onDrawStateUpdate(DrawConfigInfo drawConfigInfo);
}
