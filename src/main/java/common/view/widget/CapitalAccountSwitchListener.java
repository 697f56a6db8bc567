/*
 * Receives account switch notifications; only onCapitalAccountSwitch must be implemented, and the
 * other two hooks do nothing by default.
 */
package common.view.widget;

import com.melritec.common.global.entity.CapitalAccountItem;

public interface CapitalAccountSwitchListener {

    void onCapitalAccountSwitch(CapitalAccountItem item);

    default void onExternalAccountSwitch(){ }

    default void  onCapitalAccountListSizeChange( ){ }
}
