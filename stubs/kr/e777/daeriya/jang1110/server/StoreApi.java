/*
 * Part of the stand-in server (see StandInServer): the store finder request.
 */
package kr.e777.daeriya.jang1110.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

class StoreApi
{
    static void register(StandInServer server)
    {
        server.load("store-data.json");
        server.on("GET_FIND_STORE", StoreApi::findStore);
    }

    /**
     * The stores of the group ("전체" = all) whose name holds the keyword and whose address holds
     * the location text, as display text; nearest first, with distances, when lat/lng are sent.
     */
    private static Object findStore(StandInServer server, StandInServer.Request request)
    {
        String group = StandInServer.str(request.data, "group");
        String keyword = StandInServer.str(request.data, "keyword").trim();
        String location = StandInServer.str(request.data, "location").trim();
        double lat = request.data.has("lat") ? request.data.get("lat").getAsDouble() : 0;
        double lng = request.data.has("lng") ? request.data.get("lng").getAsDouble() : 0;
        boolean located = lat != 0 || lng != 0;
        List<JsonObject> found = new ArrayList<>();
        for(JsonElement e : server.state.getAsJsonArray("stores"))
        {
            JsonObject s = e.getAsJsonObject();
            if((group.isEmpty() || group.equals("전체") || group.equals(StandInServer.str(s, "group")))
                    && StandInServer.str(s, "store_name").contains(keyword)
                    && StandInServer.str(s, "addr").contains(location))
            {
                JsonObject row = new JsonObject();
                double km = located ? StandInServer.km(lat, lng, s.get("lat").getAsDouble(), s.get("lng").getAsDouble()) : 0;
                row.addProperty("km", km);
                row.addProperty("distance", !located ? "" : km < 1 ? Math.round(km * 1000) + "m" : String.format(Locale.ROOT, "%.1fkm", km));
                row.addProperty("deposit", String.format(Locale.ROOT, "적립금 %,d원", s.get("deposit").getAsInt()));
                row.addProperty("addr", StandInServer.str(s, "addr"));
                String img = StandInServer.str(s, "img");
                row.addProperty("path", img.isEmpty() ? "" : server.base() + "img/" + img);
                row.addProperty("store_name", StandInServer.str(s, "store_name"));
                row.addProperty("store_number", StandInServer.str(s, "store_number"));
                found.add(row);
            }
        }
        found.sort(Comparator.comparingDouble(r -> r.get("km").getAsDouble()));
        JsonArray list = new JsonArray();
        found.forEach(r -> { r.remove("km"); list.add(r); });
        JsonObject reply = new JsonObject();
        reply.add("list", list);
        return reply;
    }
}
