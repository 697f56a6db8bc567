/*
 * Holds a nullable deposit flag and counts null as not confirmed.
 */
package account

data class AccountData(val deposit: Boolean?) {
    fun getDepositValue(): Boolean? {
        return deposit
    }

    fun isDepositConfirmed(): Boolean {
        return deposit != null && deposit
    }
}
