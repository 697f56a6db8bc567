/*
 * Only read access: each method returns a list of integers (periods or parameters) or booleans
 * (on/off or visibility flags) for one indicator or line set. The interface holds no state and
 * asks for no call order. Its integer lists can be turned into label text such as "(12,26,9)" by
 * IndicatorUtil.formatParams.
 */
package com.ll.chart.adapter;

import java.util.List;

/**
 * The user's indicator settings the K-line adapter computes with: periods and parameters of each
 * indicator, and which of the moving-average lines are shown.
 */
public interface IndicatorParams {

    List<Integer> getMaPeriods();

    List<Boolean> getMaFlags();

    List<Integer> getEmaPeriods();

    List<Boolean> getEmaFlags();

    List<Integer> getTertiaryPeriods();

    List<Boolean> getTertiaryFlags();

    List<Integer> getPeriods();

    List<Boolean> getEnabledFlags();

    List<Boolean> getVisibleFlags();

    List<Boolean> getMaEnabled();

    List<Integer> getSecondaryParams();

    List<Boolean> getSecondaryEnabled();

    List<Boolean> getTertiaryEnabled();

    List<Integer> getVolumeMaParams();

    List<Boolean> getVolumeMaVisibility();

    List<Integer> getBollParams();

    List<Integer> getBollPeriods();

    List<Integer> getBbiParams();

    List<Integer> getMacdParams();

    List<Integer> getKdjParams();

    List<Integer> getRsiParams();

    List<Integer> getRsiPeriods();

    List<Integer> getWrParams();

    List<Integer> getWrPeriods();

    List<Integer> getWmsrParams();

    List<Integer> getDmiParams();

    List<Integer> getArgs();

    List<Integer> getCciParams();

    List<Integer> getCciPeriod();

    List<Integer> getCycPeriod();
}
