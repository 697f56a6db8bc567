package com.melritec.common.global.entity;

public class CashBalance {

    /**
     * Amounts are kept as strings as received; parse them before doing arithmetic.
     */
    public String currency; // 货币	string
    public String balance; //	balance	string
    public String total_amount; //	总充值金额	string
    public String withdraw_cash; //	可提现金额	string
    public String withdraw_cash_ex_mmf; //	可提现金额(不包括货币基金)	string
    public String frozen_buy_cash; //	买入冻结资金	string
    public String short_occupied; //	卖空资金	string
    public String financing_amount; //	应计融资金额	string
    public String repayment_amount; //	应计还款金额	string
    public String dividends_in_transit; //在途清算金额	string
    public String va_custody_fee; // vA子账户托管费	string
    public String portfolio_management_fee; // 投资管理费	string
    public String financing_interest; // 融资利息	string
    public String security_lending_interest; //	证券借贷利息	string
    public String outstanding;
    public String interest_amount; //	利息金额	string
    public String loan_limit; //	融资额度	string
    public String external_amount; //	外部资金	string
}
