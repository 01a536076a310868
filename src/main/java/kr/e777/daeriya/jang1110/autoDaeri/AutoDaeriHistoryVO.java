/*
 * Gson model of an order-history reply. It holds a result code, a message and a list of orders.
 * Each order is a ListVO whose fields are filled by Gson from the JSON keys named in the
 * annotations. Nothing in the class writes to these fields after deserialization.
 */
package kr.e777.daeriya.jang1110.autoDaeri;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class AutoDaeriHistoryVO {

    /**
     * Null when the reply has no list key; getList returns this same list object.
     */
    @SerializedName("list")
    private ArrayList<ListVO> list;

    /**
     * A primitive, so a reply without code reads as 0, not null.
     */
    @SerializedName("code")
    private int code;

    @SerializedName("msg")
    private String msg;

    public ArrayList<ListVO> getList() {
        return list;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * One order row. There are no setters, so Gson fills these private fields by key. Every value
     * is a String, amounts and coordinates included, so callers must parse what they need.
     */
    class ListVO {
        @SerializedName("ord_no")
        private String ord_no;

        @SerializedName("ord_sendstnm")
        private String ord_sendstnm;

        @SerializedName("ord_date")
        private String ord_date;

        @SerializedName("start_area_nm")
        private String start_area_nm;

        @SerializedName("local_area_nm")
        private String local_area_nm;

        @SerializedName("ord_pay")
        private String ord_pay;

        @SerializedName("oper_day")
        private String oper_day;

        @SerializedName("ord_start")
        private String ord_start;

        @SerializedName("start_area_cod")
        private String start_area_cod;

        /**
         * These coordinate keys, along with oper_day and ord_no, are the same names that
         * AutoDaeriHistoryCustomDialog sends back in its fare-update request.
         */
        @SerializedName("start_tm_x_pos")
        private String start_tm_x_pos;

        @SerializedName("start_tm_y_pos")
        private String start_tm_y_pos;

        @SerializedName("ord_local")
        private String ord_local;

        @SerializedName("dest_area_cod")
        private String dest_area_cod;

        @SerializedName("local_tm_x_pos")
        private String local_tm_x_pos;

        @SerializedName("local_tm_y_pos")
        private String local_tm_y_pos;

        @SerializedName("ord_kmrange")
        private String ord_kmrange;

        @SerializedName("card_yn")
        private String card_yn;

        @SerializedName("tip_pay")
        private String tip_pay;

        @SerializedName("cust_memo")
        private String cust_memo;

        public String getOrd_no() {
            return ord_no;
        }

        public String getOrd_sendstnm() {
            return ord_sendstnm;
        }

        public String getOrd_date() {
            return ord_date;
        }

        public String getStart_area_nm() {
            return start_area_nm;
        }

        public String getLocal_area_nm() {
            return local_area_nm;
        }

        public String getOrd_pay() {
            return ord_pay;
        }

        public String getOper_day() {
            return oper_day;
        }

        public String getOrd_start() {
            return ord_start;
        }

        public String getStart_area_cod() {
            return start_area_cod;
        }

        public String getStart_tm_x_pos() {
            return start_tm_x_pos;
        }

        public String getStart_tm_y_pos() {
            return start_tm_y_pos;
        }

        public String getOrd_local() {
            return ord_local;
        }

        public String getDest_area_cod() {
            return dest_area_cod;
        }

        public String getLocal_tm_x_pos() {
            return local_tm_x_pos;
        }

        public String getLocal_tm_y_pos() {
            return local_tm_y_pos;
        }

        public String getOrd_kmrange() {
            return ord_kmrange;
        }

        public String getCard_yn() {
            return card_yn;
        }

        public String getTip_pay() {
            return tip_pay;
        }

        public String getCust_memo() {
            return cust_memo;
        }
    }
}
