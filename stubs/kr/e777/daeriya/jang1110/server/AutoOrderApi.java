/*
 * Part of the stand-in server (see StandInServer): the auto-receipt order requests (fare check, order, recent destinations).
 */
package kr.e777.daeriya.jang1110.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

class AutoOrderApi
{
    static void register(StandInServer server)
    {
        server.load("auto-data.json");
        server.on("AUTO_ICON_CHECK", AutoOrderApi::check);
        server.on("AUTO_ICON_INSERT", AutoOrderApi::insert);
        server.on("AUTO_LOC_LIST", AutoOrderApi::recent);
    }

    /** The served region an address lies in (its name begins the address), or null. */
    private static JsonObject region(StandInServer server, String address)
    {
        JsonObject found = null;
        for(JsonElement e : server.state.getAsJsonArray("auto_regions"))
        {
            JsonObject r = e.getAsJsonObject();
            if(address.trim().startsWith(StandInServer.str(r, "name")) && (found == null || StandInServer.str(r, "name").length() > StandInServer.str(found, "name").length())) found = r;
        }
        return found;
    }

    private static JsonObject regionByCode(StandInServer server, String code)
    {
        for(JsonElement e : server.state.getAsJsonArray("auto_regions"))
        {
            if(StandInServer.str(e.getAsJsonObject(), "code").equals(code)) return e.getAsJsonObject();
        }
        return null;
    }

    static JsonArray orders(StandInServer server)
    {
        if(!server.state.has("orders")) server.state.add("orders", new JsonArray());
        return server.state.getAsJsonArray("orders");
    }

    /** Fare = base + per_km for each whole km between the region centres (+ card_extra for card), with the region codes. */
    private static Object check(StandInServer server, StandInServer.Request request)
    {
        JsonObject start = region(server, StandInServer.str(request.data, "addr_start"));
        JsonObject stop = region(server, StandInServer.str(request.data, "addr_stop"));
        if(start == null || stop == null)
        {
            return StandInServer.reply("404", "서비스 지역이 아닙니다: " + StandInServer.str(request.data, start == null ? "addr_start" : "addr_stop"));
        }
        JsonObject fare = server.state.getAsJsonObject("auto_fare");
        double km = StandInServer.km(start.get("lat").getAsDouble(), start.get("lng").getAsDouble(), stop.get("lat").getAsDouble(), stop.get("lng").getAsDouble());
        int pay = fare.get("base").getAsInt() + fare.get("per_km").getAsInt() * (int)km
                + ("card".equals(StandInServer.str(request.data, "charge_type")) ? fare.get("card_extra").getAsInt() : 0);
        JsonObject reply = StandInServer.reply("200", "");
        reply.add("sCode", start.get("code"));
        reply.add("eCode", stop.get("code"));
        reply.addProperty("pay", String.valueOf(pay));
        return reply;
    }

    /** Stores the order for cust_hp with state 접수 and returns its number. */
    private static Object insert(StandInServer server, StandInServer.Request request)
    {
        JsonObject d = request.data;
        boolean card = "card".equals(StandInServer.str(d, "charge_type"));
        if(regionByCode(server, StandInServer.str(d, "sCode")) == null || regionByCode(server, StandInServer.str(d, "eCode")) == null)
        {
            return StandInServer.reply("400", "요금을 먼저 확인해 주세요.");
        }
        if(card && StandInServer.str(d, "card_number").length() != 16)
        {
            return StandInServer.reply("400", "카드 정보가 없습니다.");
        }
        long no = 1;
        for(JsonElement e : orders(server))
        {
            String n = StandInServer.str(e.getAsJsonObject(), "ord_no");
            if(n.matches("[0-9]{1,18}")) no = Math.max(no, Long.parseLong(n) + 1);
        }
        LocalDateTime now = LocalDateTime.now();
        JsonObject o = new JsonObject();
        o.addProperty("cust_hp", StandInServer.str(d, "cust_hp").isEmpty() ? request.phone : StandInServer.str(d, "cust_hp"));
        o.addProperty("ord_no", String.valueOf(no));
        o.addProperty("ord_sendstnm", "접수");
        o.addProperty("ord_date", now.format(DateTimeFormatter.ofPattern("yyyyMMddHHmm")));
        o.addProperty("oper_day", now.format(DateTimeFormatter.BASIC_ISO_DATE));
        String[][] keys = {{"start_area_nm", "addr_start"}, {"ord_start", "addr_start"}, {"start_area_cod", "sCode"}, {"start_tm_x_pos", "start_tm_x_pos"},
                {"start_tm_y_pos", "start_tm_y_pos"}, {"local_area_nm", "addr_stop"}, {"ord_local", "addr_stop"}, {"dest_area_cod", "eCode"},
                {"local_tm_x_pos", "local_tm_x_pos"}, {"local_tm_y_pos", "local_tm_y_pos"}, {"addr_stop_lat", "addr_stop_lat"}, {"addr_stop_lng", "addr_stop_lng"},
                {"ord_kmrange", "exp_distance"}, {"ord_pay", "exp_charge"}, {"tip_pay", "etc_tip"}, {"cust_memo", "etc_memo"},
                {"card_number", "card_number"}, {"card_month", "card_month"}, {"card_year", "card_year"}, {"card_email", "card_email"}};
        for(String[] k : keys)
        {
            if(!k[0].startsWith("card_") || card) o.addProperty(k[0], StandInServer.str(d, k[1]));
        }
        o.addProperty("card_yn", card ? "1" : "0");
        orders(server).add(o);
        JsonObject reply = StandInServer.reply("200", "접수되었습니다.");
        reply.addProperty("return_ord_no", String.valueOf(no));
        return reply;
    }

    /** The caller's destinations, newest order first and each once, as "<region>&<name>" (the form the app splits) with their coordinates and order number; those AUTO_LOC_DEL took off (loc_hidden) are left out. */
    private static Object recent(StandInServer server, StandInServer.Request request)
    {
        List<JsonObject> mine = new ArrayList<>();
        for(JsonElement e : orders(server))
        {
            if(StandInServer.str(e.getAsJsonObject(), "cust_hp").equals(request.phone)) mine.add(0, e.getAsJsonObject());
        }
        mine.sort(Comparator.comparing((JsonObject o) -> StandInServer.str(o, "ord_date")).reversed());
        JsonArray list = new JsonArray();
        Set<String> seen = new HashSet<>();
        for(JsonObject o : mine)
        {
            String name = StandInServer.str(o, "local_area_nm");
            if(StandInServer.str(o, "addr_stop_lat").isEmpty() || o.has("loc_hidden") || !seen.add(name)) continue;
            JsonObject r = regionByCode(server, StandInServer.str(o, "dest_area_cod"));
            JsonObject item = new JsonObject();
            item.addProperty("addr_stop", r == null ? name : StandInServer.str(r, "name") + "&" + name);
            item.add("ord_no", o.get("ord_no"));
            item.add("addr_stop_lat", o.get("addr_stop_lat"));
            item.add("addr_stop_lng", o.get("addr_stop_lng"));
            list.add(item);
        }
        JsonObject reply = StandInServer.reply("200", "");
        reply.add("list", list);
        return reply;
    }
}
