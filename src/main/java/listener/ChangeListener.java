package listener;

import com.melritec.common.global.entity.CapitalAccountItem;

/**
 * Told when the capital account in use changes (AccountService.registerChangeListener /
 * setChangeListener), with the new account.
 */
public interface ChangeListener {

    void onChanged(CapitalAccountItem account);
}
