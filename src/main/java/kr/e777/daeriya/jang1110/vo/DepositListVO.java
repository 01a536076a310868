package kr.e777.daeriya.jang1110.vo;

import java.util.List;

/**
 * Response of DEPOSIT_LIST_NEW: the deposits of the asked range. status is "regist", "complete"
 * or "cancel"; amount is a whole number of won.
 */
public class DepositListVO {
    /**
     * null when the reply has no list. Field names, including TIME, are the reply's keys as
     * written.
     */
    public List<ListVO> list;

    public static class ListVO {
        public String TIME;
        public String amount;
        public String status;
        public String recomm_phone;
    }
}
