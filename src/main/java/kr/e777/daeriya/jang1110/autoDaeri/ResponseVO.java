package kr.e777.daeriya.jang1110.autoDaeri;

import com.google.gson.annotations.SerializedName;

/**
 * Reply to an order update or cancel. Gson fills the fields by these JSON names; code 200 means
 * success.
 */
public class ResponseVO {
    @SerializedName("code")
    private int code;

    @SerializedName("msg")
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
