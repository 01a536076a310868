package kr.e777.daeriya.jang1110.vo;

import java.util.List;

/**
 * Response of WITHDRAW_LIST; state is "regist", "complete" or "cancel".
 */
public class WithdrawListVO {
    public List<ListVO> list;

    public static class ListVO {
        public String amount;
        /**
         * Named state here but status in DepositListVO.
         */
        public String state;
        public String bank_name;
        public String date;
    }
}
