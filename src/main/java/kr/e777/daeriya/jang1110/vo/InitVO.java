/*
 * Holds the INIT reply as public fields named after its keys, with nested classes for direct-call
 * entries, the notice text and banner list items.
 */
package kr.e777.daeriya.jang1110.vo;

import java.util.List;

/**
 * Reply of the INIT request.
 */
public class InitVO
{
    public List<DirectCallVO> direct_call;
    public int direct_ver;
    public String noti_ver;
    public NotiVO noti;
    public String kakao_msg;
    public String banner;
    public String homepage;
    public String apk_version;
    public String notipage;
    public boolean is_join;
    public List<BannerListVO> banner_list;

    public static class DirectCallVO
    {
        public String id, phone, name, service_type, lat_lon;
    }

    public static class NotiVO
    {
        public String text;
    }

    public static class BannerListVO
    {
        public String img_path;
        public String url;
    }
}
