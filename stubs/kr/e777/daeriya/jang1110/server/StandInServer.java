/*
 * Stand-in for the app's server, which can't be had here: a small working replacement on
 * 127.0.0.1 (JDK HttpServer, any free port) for the API that RetrofitService calls (POST
 * comm.php?type=<request type>, form field "data" = JSON) and for the Daum local-search calls of
 * the autoDaeri screens. Its state lives in memory, seeded from the *-data.json files beside this file (one an area);
 * the pictures that data names (img/<file>) are the plain placeholders in img/ beside it. Every
 * reply is computed from the request and that state. start() points the app at it through the
 * system properties the app reads ("jang1110.api.base", "jang1110.daum.base").
 */
package kr.e777.daeriya.jang1110.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StandInServer
{
    /** One API request: its type (or path), JSON data, query, caller and reply headers. */
    public static class Request
    {
        public String type;
        public JsonObject data = new JsonObject();
        public Map<String, String> query = new HashMap<>();
        public String phone;
        public JsonObject member;
        public Map<String, String> replyHeaders = new HashMap<>();
    }

    public interface Api
    {
        Object reply(StandInServer server, Request request) throws Exception;
    }

    private static final Pattern PHONE = Pattern.compile("phone:([0-9]*)");

    /** The whole state; handlers read and change it under the server's lock. */
    public final JsonObject state = new JsonObject();
    private final Map<String, Api> apis = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private HttpServer http;

    public StandInServer()
    {
        MemberApi.register(this);
        MoneyApi.register(this);
        StoreApi.register(this);
        AutoOrderApi.register(this);
        AutoHistoryApi.register(this);
        PlaceApi.register(this);
    }

    public static StandInServer start() throws Exception
    {
        StandInServer server = new StandInServer();
        server.http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.http.createContext("/", server::handle);
        server.http.createContext("/img/", server::image);
        server.http.start();
        System.setProperty("jang1110.api.base", server.base());
        System.setProperty("jang1110.daum.base", server.base());
        return server;
    }

    public String base()
    {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop()
    {
        http.stop(0);
    }

    /** Adds the members of a seed file beside this class to the state. */
    public void load(String file)
    {
        JsonObject seed = JsonParser.parseReader(new InputStreamReader(StandInServer.class.getResourceAsStream(file), StandardCharsets.UTF_8)).getAsJsonObject();
        seed.entrySet().forEach(e -> state.add(e.getKey(), e.getValue()));
    }

    /** Registers the handler of a request type (comm.php) or of a path (Daum calls). */
    public void on(String typeOrPath, Api api)
    {
        apis.put(typeOrPath, api);
    }

    /** The token INIT hands to a phone; later requests name their member by it. */
    public String tokenFor(String phone)
    {
        for(Map.Entry<String, String> e : tokens.entrySet())
        {
            if(e.getValue().equals(phone)) return e.getKey();
        }
        String token = UUID.randomUUID().toString();
        tokens.put(token, phone);
        return token;
    }

    public JsonObject members()
    {
        return state.getAsJsonObject("members");
    }

    private void image(HttpExchange exchange) throws IOException
    {
        InputStream png = StandInServer.class.getResourceAsStream(exchange.getRequestURI().getPath().substring(1));
        byte[] body = png == null ? new byte[0] : png.readAllBytes();
        exchange.getResponseHeaders().set("Content-Type", "image/png");
        exchange.sendResponseHeaders(png == null ? 404 : 200, png == null ? -1 : body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }

    private void handle(HttpExchange exchange)
    {
        int status = 200;
        byte[] body;
        try
        {
            Request request = new Request();
            request.query = parseForm(exchange.getRequestURI().getRawQuery());
            Map<String, String> form = parseForm(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            String path = exchange.getRequestURI().getPath();
            request.type = path.endsWith("comm.php") ? request.query.get("type") : path;
            if(form.get("data") != null)
            {
                request.data = JsonParser.parseString(form.get("data")).getAsJsonObject();
            }
            String token = exchange.getRequestHeaders().getFirst("x-token");
            Matcher m = PHONE.matcher(String.valueOf(exchange.getRequestHeaders().getFirst("User-Agent")));
            request.phone = token != null && tokens.containsKey(token) ? tokens.get(token) : m.find() ? m.group(1) : "";
            Api api = apis.get(request.type);
            Object reply;
            synchronized(this)
            {
                request.member = members().has(request.phone) ? members().getAsJsonObject(request.phone) : null;
                reply = api == null ? error("unknown request " + request.type) : api.reply(this, request);
            }
            if(api == null) status = 404;
            request.replyHeaders.forEach((k, v) -> exchange.getResponseHeaders().set(k, v));
            body = (reply instanceof String ? (String)reply : new Gson().toJson(reply)).getBytes(StandardCharsets.UTF_8);
        }
        catch(Exception e)
        {
            status = 500;
            body = new Gson().toJson(error(String.valueOf(e))).getBytes(StandardCharsets.UTF_8);
        }
        try
        {
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(status, body.length);
            exchange.getResponseBody().write(body);
        }
        catch(Exception ignored)
        {
        }
        exchange.close();
    }

    public static JsonObject reply(String code, String msg)
    {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        return o;
    }

    private static JsonObject error(String msg)
    {
        return reply("500", msg);
    }

    private static Map<String, String> parseForm(String text)
    {
        Map<String, String> map = new HashMap<>();
        if(text == null || text.isEmpty()) return map;
        for(String pair : text.split("&"))
        {
            int i = pair.indexOf('=');
            String key = i < 0 ? pair : pair.substring(0, i);
            map.put(URLDecoder.decode(key, StandardCharsets.UTF_8), i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
        }
        return map;
    }

    /** Convenience for handlers: a string member of a JSON object, "" when absent. */
    public static String str(JsonObject o, String key)
    {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** Great-circle distance in kilometres. */
    public static double km(double lat1, double lng1, double lat2, double lng2)
    {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
