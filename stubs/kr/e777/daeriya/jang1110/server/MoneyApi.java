/*
 * Part of the stand-in server (see StandInServer): the deposit and withdrawal requests. Each
 * member's deposits and withdrawals are seeded from money-data.json (keyed by phone). The balance
 * is the completed deposits; what can be withdrawn is that less every withdrawal asked for and
 * not cancelled.
 */
package kr.e777.daeriya.jang1110.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;

class MoneyApi
{
    static void register(StandInServer server)
    {
        server.load("money-data.json");
        server.on("DEPOSIT_LIST_NEW", MoneyApi::depositList);
        server.on("DEPOSIT_INFO", MoneyApi::depositInfo);
        server.on("WITHDRAW", MoneyApi::withdraw);
        server.on("WITHDRAW_LIST", MoneyApi::withdrawList);
    }

    /** The caller's rows of one table ("deposits" or "withdrawals"), created empty when absent. */
    private static JsonArray rows(StandInServer server, String table, String phone)
    {
        JsonObject t = server.state.getAsJsonObject(table);
        if(!t.has(phone)) t.add(phone, new JsonArray());
        return t.getAsJsonArray(phone);
    }

    /** Rows whose date (first 10 characters of dateKey) lies in start_date..stop_date and whose stateKey matches type ("all" for any). */
    private static JsonObject list(JsonArray rows, StandInServer.Request request, String dateKey, String stateKey, String type)
    {
        String from = StandInServer.str(request.data, "start_date"), to = StandInServer.str(request.data, "stop_date");
        JsonArray list = new JsonArray();
        for(JsonElement e : rows)
        {
            JsonObject row = e.getAsJsonObject();
            String day = StandInServer.str(row, dateKey).substring(0, 10);
            if(day.compareTo(from) >= 0 && day.compareTo(to) <= 0 && ("all".equals(type) || StandInServer.str(row, stateKey).equals(type)))
            {
                list.add(row);
            }
        }
        JsonObject reply = new JsonObject();
        reply.add("list", list);
        return reply;
    }

    private static Object depositList(StandInServer server, StandInServer.Request request)
    {
        String type = StandInServer.str(request.data, "search_type");
        return list(rows(server, "deposits", request.phone), request, "TIME", "status", type.isEmpty() ? "all" : type);
    }

    private static Object withdrawList(StandInServer server, StandInServer.Request request)
    {
        return list(rows(server, "withdrawals", request.phone), request, "date", "state", "all");
    }

    private static int sum(JsonArray rows, String stateKey, boolean complete)
    {
        int sum = 0;
        for(JsonElement e : rows)
        {
            String state = StandInServer.str(e.getAsJsonObject(), stateKey);
            if(complete ? state.equals("complete") : !state.equals("cancel"))
            {
                sum += Integer.parseInt(StandInServer.str(e.getAsJsonObject(), "amount"));
            }
        }
        return sum;
    }

    /** Completed deposits, and what is left of them after the withdrawals asked for. */
    private static int[] balance(StandInServer server, String phone)
    {
        int total = sum(rows(server, "deposits", phone), "status", true);
        return new int[]{total, total - sum(rows(server, "withdrawals", phone), "state", false)};
    }

    private static Object depositInfo(StandInServer server, StandInServer.Request request)
    {
        int[] balance = balance(server, request.phone);
        JsonObject reply = new JsonObject();
        reply.addProperty("total_deposit", String.valueOf(balance[0]));
        reply.addProperty("withdrawable_deposit", String.valueOf(balance[1]));
        return reply;
    }

    private static Object withdraw(StandInServer server, StandInServer.Request request)
    {
        if(request.member == null)
        {
            return StandInServer.reply("404", "회원 정보가 없습니다.");
        }
        int amount;
        try
        {
            amount = Integer.parseInt(StandInServer.str(request.data, "amount"));
        }
        catch(NumberFormatException e)
        {
            return StandInServer.reply("400", "출금 금액을 확인해 주세요.");
        }
        if(amount > balance(server, request.phone)[1])
        {
            return StandInServer.reply("801", "출금 가능 금액을 초과했습니다.");
        }
        JsonObject row = new JsonObject();
        for(String key : new String[]{"bank_name", "holder_name", "account_num"})
        {
            row.addProperty(key, StandInServer.str(request.data, key));
        }
        row.addProperty("amount", String.valueOf(amount));
        row.addProperty("state", "regist");
        row.addProperty("date", LocalDate.now().toString());
        rows(server, "withdrawals", request.phone).add(row);
        return StandInServer.reply("200", "출금 신청되었습니다.");
    }
}
