/*
 * Holds name-and-phone entries; the list starts empty rather than null.
 */
package kr.e777.daeriya.jang1110.vo;

import java.util.ArrayList;
import java.util.List;

public class MainCallListVO
{
    public List<ListVO> list = new ArrayList<>();

    public static class ListVO
    {
        public String name;
        public String phone;
    }
}
