/*
 * Part of the stand-in server (see StandInServer): the auto-receipt history requests (list, cancel, fare change, recent destination delete).
 * The orders live in state "orders"; seed dates starting with TODAY are dated today when loaded.
 */
package kr.e777.daeriya.jang1110.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.List;

class AutoHistoryApi
{
    static void register(StandInServer server)
    {
        server.load("order-data.json");
        String today = today();
        for(JsonElement e : AutoOrderApi.orders(server))
        {
            JsonObject o = e.getAsJsonObject();
            for(String key : new String[]{"ord_date", "oper_day"})
            {
                o.addProperty(key, StandInServer.str(o, key).replace("TODAY", today));
            }
        }
        server.on("AUTO_ICON_LIST", AutoHistoryApi::list);
        server.on("AUTO_ICON_DELETE", AutoHistoryApi::cancel);
        server.on("AUTO_ICON_UPDATE", AutoHistoryApi::update);
        server.on("AUTO_LOC_DEL", AutoHistoryApi::hideDestinations);
    }

    private static String today()
    {
        return LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE);
    }

    /** The customer's orders of today ("today") or of other days ("history"), newest first. */
    private static Object list(StandInServer server, StandInServer.Request request)
    {
        String type = StandInServer.str(request.data, "find_type");
        if(!type.equals("today") && !type.equals("history"))
        {
            return StandInServer.reply("400", "조회 구분이 없습니다.");
        }
        String hp = StandInServer.str(request.data, "cust_hp");
        String today = today();
        JsonArray list = new JsonArray();
        for(JsonElement e : AutoOrderApi.orders(server))
        {
            JsonObject o = e.getAsJsonObject();
            if(StandInServer.str(o, "cust_hp").equals(hp) && StandInServer.str(o, "ord_date").startsWith(today) == type.equals("today"))
            {
                JsonObject row = o.deepCopy();
                row.remove("card_number");
                list.add(row);
            }
        }
        list.asList().sort((a, b) -> StandInServer.str(b.getAsJsonObject(), "ord_date").compareTo(StandInServer.str(a.getAsJsonObject(), "ord_date")));
        JsonObject reply = StandInServer.reply("200", "");
        reply.add("list", list);
        return reply;
    }

    /** The order named by ord_no of the customer named by cust_hp, or null. */
    private static JsonObject order(StandInServer server, StandInServer.Request request)
    {
        for(JsonElement e : AutoOrderApi.orders(server))
        {
            JsonObject o = e.getAsJsonObject();
            if(StandInServer.str(o, "ord_no").equals(StandInServer.str(request.data, "ord_no")) && StandInServer.str(o, "cust_hp").equals(StandInServer.str(request.data, "cust_hp")))
            {
                return o;
            }
        }
        return null;
    }

    private static boolean open(JsonObject order)
    {
        return Arrays.asList("접수", "대기").contains(StandInServer.str(order, "ord_sendstnm"));
    }

    /** Cancels an open order; a card order is refunded to the card it was paid with. */
    private static Object cancel(StandInServer server, StandInServer.Request request)
    {
        JsonObject order = order(server, request);
        if(order == null || !open(order))
        {
            return StandInServer.reply("400", "취소할 수 없는 접수입니다.");
        }
        if(StandInServer.str(order, "card_yn").equals("1") && !StandInServer.str(order, "card_number").equals(StandInServer.str(request.data, "card_number")))
        {
            return StandInServer.reply("400", "결제한 카드 정보가 맞지 않습니다.");
        }
        order.addProperty("ord_sendstnm", "취소");
        return StandInServer.reply("200", "취소되었습니다.");
    }

    /** Sets the fare of an open cash order. */
    private static Object update(StandInServer server, StandInServer.Request request)
    {
        JsonObject order = order(server, request);
        String charge = StandInServer.str(request.data, "exp_charge");
        if(order == null || !open(order) || StandInServer.str(order, "card_yn").equals("1") || !charge.matches("[0-9]+"))
        {
            return StandInServer.reply("400", "요금을 변경할 수 없습니다.");
        }
        order.addProperty("ord_pay", charge);
        return StandInServer.reply("200", "수정되었습니다.");
    }

    /**
     * Takes the caller's recent destinations named in idArr ("1001,901": order numbers, as
     * AUTO_LOC_LIST lists them) off the recent list: those orders and the caller's other orders to
     * the same place (local_area_nm) are flagged loc_hidden; the order history keeps them.
     */
    private static Object hideDestinations(StandInServer server, StandInServer.Request request)
    {
        List<String> ids = Arrays.asList(StandInServer.str(request.data, "idArr").split(","));
        int hidden = 0;
        for(JsonElement e : AutoOrderApi.orders(server))
        {
            JsonObject o = e.getAsJsonObject();
            if(StandInServer.str(o, "cust_hp").equals(request.phone) && ids.contains(StandInServer.str(o, "ord_no")))
            {
                for(JsonElement same : AutoOrderApi.orders(server))
                {
                    JsonObject s = same.getAsJsonObject();
                    if(StandInServer.str(s, "cust_hp").equals(request.phone) && StandInServer.str(s, "local_area_nm").equals(StandInServer.str(o, "local_area_nm")))
                    {
                        s.addProperty("loc_hidden", true);
                    }
                }
                hidden++;
            }
        }
        return hidden == 0 ? StandInServer.reply("404", "삭제할 목적지가 없습니다.") : StandInServer.reply("200", "삭제되었습니다.");
    }
}
