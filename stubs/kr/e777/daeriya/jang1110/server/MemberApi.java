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
        server.on("JOIN", MemberApi::join);
        server.on("PERSONAL_INFO", MemberApi::personalInfo);
        server.on("EDIT_PERSONAL", MemberApi::editPersonal);
        server.on("EDIT_AREA", MemberApi::editArea);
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

    /** Records the caller as a member with its stores, area and recommender. */
    private static Object join(StandInServer server, StandInServer.Request request)
    {
        if(request.member != null)
        {
            return StandInServer.reply("409", "이미 가입된 회원입니다.");
        }
        if(StandInServer.str(request.data, "name").isEmpty() || StandInServer.str(request.data, "area").isEmpty())
        {
            return StandInServer.reply("400", "이름과 지역을 입력해 주세요.");
        }
        JsonObject member = request.data.deepCopy();
        String phone = request.phone.isEmpty() ? StandInServer.str(member, "phone") : request.phone;
        member.addProperty("phone", phone);
        server.members().add(phone, member);
        return StandInServer.reply("200", "가입되었습니다.");
    }

    private static Object personalInfo(StandInServer server, StandInServer.Request request)
    {
        if(request.member == null)
        {
            return StandInServer.reply("404", "회원 정보가 없습니다.");
        }
        JsonObject reply = request.member.deepCopy();
        reply.addProperty("code", "200");
        return reply;
    }

    private static Object editPersonal(StandInServer server, StandInServer.Request request)
    {
        if(request.member == null)
        {
            return StandInServer.reply("404", "회원 정보가 없습니다.");
        }
        for(String key : new String[]{"name", "area", "recomm_phone", "stores"})
        {
            if(request.data.has(key)) request.member.add(key, request.data.get(key));
        }
        return StandInServer.reply("200", "수정되었습니다.");
    }

    private static Object editArea(StandInServer server, StandInServer.Request request)
    {
        if(request.member == null)
        {
            return StandInServer.reply("404", "회원 정보가 없습니다.");
        }
        request.member.add("area", request.data.get("area"));
        return StandInServer.reply("200", "지역이 변경되었습니다.");
    }
}
