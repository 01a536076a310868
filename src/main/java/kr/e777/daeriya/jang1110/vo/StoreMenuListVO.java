package kr.e777.daeriya.jang1110.vo;

import java.util.ArrayList;
import java.util.List;

/**
 * Drawer menu of the store screen, built locally; img is a drawable resource id.
 */
public class StoreMenuListVO {
    public List<ListVO> list = new ArrayList<>();

    public static class ListVO {
        public String txt;
        /**
         * A drawable resource id, not a URL.
         */
        public int img;

        /**
         * Menu rows are built in code, not read from a reply.
         */
        public ListVO(String txt, int img) {
            this.txt = txt;
            this.img = img;
        }
    }
}
