package kr.e777.daeriya.jang1110.vo;

/**
 * Response of DEPOSIT_INFO: both amounts are whole numbers of won as text.
 */
public class WithdrawInfoVO {
    /**
     * Text, not numbers. Parse them before any arithmetic or comparison.
     */
    public String total_deposit;
    public String withdrawable_deposit;
}
