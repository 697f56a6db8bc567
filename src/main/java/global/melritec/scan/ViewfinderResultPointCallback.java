/*
 * Passes each candidate point that ZXing reports during decoding to the ViewfinderView given at
 * construction, which collects the point through addPossibleResultPoint.
 */
package global.melritec.scan;

import com.google.zxing.ResultPoint;
import com.google.zxing.ResultPointCallback;
import com.zxing.view.ViewfinderView;

public final class ViewfinderResultPointCallback implements ResultPointCallback {

    private final ViewfinderView viewfinder;

    public ViewfinderResultPointCallback(ViewfinderView viewfinder) {
        this.viewfinder = viewfinder;
    }

    @Override
    public void foundPossibleResultPoint(ResultPoint point) {
        viewfinder.addPossibleResultPoint(point);
    }
}
