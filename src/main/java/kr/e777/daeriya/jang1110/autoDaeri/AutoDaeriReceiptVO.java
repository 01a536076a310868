/*
 * Holds the server's reply to an order submission, read by Gson through the SerializedName keys.
 */
package kr.e777.daeriya.jang1110.autoDaeri;

import com.google.gson.annotations.SerializedName;

/**
 * A code of 200 means the order was accepted, and return_ord_no is then stored on local card
 * orders; msg is shown when the order fails.
 */
public class AutoDaeriReceiptVO {
    @SerializedName("code")
    private int code;

    @SerializedName("return_ord_no")
    private String return_ord_no;

    @SerializedName("msg")
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getReturn_ord_no() {
        return return_ord_no;
    }

    public void setReturn_ord_no(String return_ord_no) {
        this.return_ord_no = return_ord_no;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
