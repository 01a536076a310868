/*
 * Maps four names to fixed integer ids, with _all at zero.
 */
package kr.e777.daeriya.jang1110;

public class BR {
    public static final int _all = 0;
    public static final int activity = 2;
    public static final int dialog = 1;
    public static final int listVO = 3;
}
