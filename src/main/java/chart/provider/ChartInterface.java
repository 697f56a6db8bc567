package chart.provider;

import com.melritec.android.libui.charting.data.ChartData;

/**
 * Interface that every chart implements: the data it shows.
 */
public interface ChartInterface {

    /**
     * Data backing this chart.
     */
    ChartData getData();
}
