package kr.e777.daeriya.jang1110.autoDaeri;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Gson model of a recent-destinations response: an address with its latitude and longitude, all
 * kept as strings, and the number of the order it came from.
 */
public class AutoDaeriLatestListVO {

    /**
     * Null when the response has no "list" key.
     */
    @SerializedName("list")
    private ArrayList<ListVO> list;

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

    class ListVO {
        /**
         * The order the destination was taken from; AUTO_LOC_DEL is sent these numbers.
         */
        @SerializedName("ord_no")
        private int ord_no;

        @SerializedName("addr_stop")
        private String addr_stop;

        @SerializedName("addr_stop_lat")
        private String addr_stop_lat;

        @SerializedName("addr_stop_lng")
        private String addr_stop_lng;

        public int getOrd_no() {
            return ord_no;
        }

        public String getAddr_stop() {
            return addr_stop;
        }

        public String getAddr_stop_lat() {
            return addr_stop_lat;
        }

        public String getAddr_stop_lng() {
            return addr_stop_lng;
        }
    }
}
