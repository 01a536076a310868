/*
 * Part of the stand-in server (see StandInServer): the start and member requests.
 */
package kr.e777.daeriya.jang1110.server;

import com.google.gson.JsonObject;

class MemberApi
{
    static void register(StandInServer server)
    {
        server.load("member-data.json");
        server.on("INIT", MemberApi::init);
    }

    /** Everything the app stores at start, and the token that names the caller from now on. */
    private static Object init(StandInServer server, StandInServer.Request request)
    {
        JsonObject s = server.state;
        JsonObject reply = new JsonObject();
        reply.add("direct_call", s.get("direct_call"));
        reply.add("direct_ver", s.get("direct_ver"));
        reply.add("noti_ver", s.getAsJsonObject("notice").get("ver"));
        JsonObject noti = new JsonObject();
        noti.add("text", s.getAsJsonObject("notice").get("text"));
        reply.add("noti", noti);
        for(String key : new String[]{"kakao_msg", "banner", "homepage", "apk_version", "notipage", "banner_list"})
        {
            reply.add(key, s.get(key));
        }
        reply.addProperty("is_join", request.member != null);
        if(!request.phone.isEmpty())
        {
            request.replyHeaders.put("x-token", server.tokenFor(request.phone));
        }
        return reply;
    }
}
