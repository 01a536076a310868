/*
 * Part of the stand-in server (see StandInServer): the Daum local-search calls of the autoDaeri screens, over a small place table.
 */
package kr.e777.daeriya.jang1110.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

class PlaceApi
{
    static void register(StandInServer server)
    {
        server.load("place-data.json");
        server.on("/local/geo/addr2coord", PlaceApi::addr2coord);
        server.on("/local/v1/search/keyword.json", PlaceApi::keyword);
        server.on("/local/geo/coord2detailaddr", PlaceApi::coord2detailaddr);
    }

    /** Places whose road address holds q: {channel: {result, item: [{title (the address), lat, lng}]}}. */
    private static Object addr2coord(StandInServer server, StandInServer.Request request)
    {
        JsonArray items = find(server, "address", request.query.get("q"), "address", "lat", "lng");
        JsonObject channel = new JsonObject();
        channel.addProperty("result", items.size());
        channel.add("item", items);
        JsonObject reply = new JsonObject();
        reply.add("channel", channel);
        return reply;
    }

    /** Places whose name holds query: {channel: {info: {totalCount}, item: [{title, address, latitude, longitude}]}}. */
    private static Object keyword(StandInServer server, StandInServer.Request request)
    {
        JsonArray items = find(server, "title", request.query.get("query"), "title", "latitude", "longitude");
        JsonObject info = new JsonObject();
        info.addProperty("totalCount", items.size());
        JsonObject channel = new JsonObject();
        channel.add("info", info);
        channel.add("item", items);
        JsonObject reply = new JsonObject();
        reply.add("channel", channel);
        return reply;
    }

    /** The places whose field holds the text, as items titled by titleKey with their coordinates under latKey/lngKey. */
    private static JsonArray find(StandInServer server, String field, String text, String titleKey, String latKey, String lngKey)
    {
        JsonArray items = new JsonArray();
        for(JsonElement e : server.state.getAsJsonArray("places"))
        {
            JsonObject p = e.getAsJsonObject();
            if(text != null && !text.isBlank() && StandInServer.str(p, field).contains(text.trim()))
            {
                JsonObject item = new JsonObject();
                item.add("title", p.get(titleKey));
                item.add("address", p.get("address"));
                item.add(latKey, p.get("lat"));
                item.add(lngKey, p.get("lng"));
                items.add(item);
            }
        }
        return items;
    }

    /** The region of the nearest place within 2 km of (y = lat, x = lng); "" when none is that near. */
    private static Object coord2detailaddr(StandInServer server, StandInServer.Request request)
    {
        double lat = Double.parseDouble(request.query.get("y"));
        double lng = Double.parseDouble(request.query.get("x"));
        String region = "";
        double best = 2;
        for(JsonElement e : server.state.getAsJsonArray("places"))
        {
            JsonObject p = e.getAsJsonObject();
            double km = StandInServer.km(lat, lng, p.get("lat").getAsDouble(), p.get("lng").getAsDouble());
            if(km < best)
            {
                best = km;
                region = StandInServer.str(p, "region");
            }
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("region", region);
        return reply;
    }
}
