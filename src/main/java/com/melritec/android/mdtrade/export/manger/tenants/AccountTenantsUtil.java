/*
 * Final class with no members, so it holds no state and offers no behavior.
 */
package com.melritec.android.mdtrade.export.manger.tenants;

public final class AccountTenantsUtil {
}
