package kr.e777.daeriya.jang1110.vo;

import java.util.List;

/**
 * Response of GET_FIND_STORE; every field is display text, path is the image URL.
 */
public class StoreListVO {
    /**
     * May be null. StoreListFragment treats null the same as an empty list.
     */
    public List<ListVO> list;

    public static class ListVO {
        public String distance;
        public String deposit;
        public String addr;
        public String path;
        public String store_name;
        public String store_number;
    }
}
