package kr.e777.daeriya.jang1110.vo;

/**
 * Response of WITHDRAW: code "200" on success, "801" when the amount exceeds the balance.
 */
public class WithdrawVO {
    /**
     * code is text. Compare it with "200" as a string.
     */
    public String code;
    public String msg;
}
