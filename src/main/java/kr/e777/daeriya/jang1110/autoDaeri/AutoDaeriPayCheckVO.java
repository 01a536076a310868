/*
 * Holds the server's fare-check reply, read by Gson through the SerializedName keys.
 */
package kr.e777.daeriya.jang1110.autoDaeri;

import com.google.gson.annotations.SerializedName;

/**
 * The pay string is shown as-is and may contain thousands separators; sCode and eCode are passed
 * back with the order.
 */
public class AutoDaeriPayCheckVO {
    @SerializedName("code")
    private int code;

    @SerializedName("sCode")
    private String sCode;

    @SerializedName("eCode")
    private String eCode;

    @SerializedName("pay")
    private String pay;

    @SerializedName("msg")
    private String msg;

    public int getCode() {
        return code;
    }

    public String getsCode() {
        return sCode;
    }

    public String geteCode() {
        return eCode;
    }

    public String getPay() {
        return pay;
    }

    public String getMsg() {
        return msg;
    }
}
