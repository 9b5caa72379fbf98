package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.RandomAccessFile;

import app.endpoints.ApiEndpoints;

/**
 * Stand-in server (see GameBoxServer): download checks and counts, reservations, paid games' prices
 * (data.json "games", "payways"), and the games' files (stubs/server/files) under /files/.
 */
class DownloadRoutes {

    static void add(GameBoxServer s) {
        s.route(ApiEndpoints.checkDownPath, c -> {
            JsonObject game = game(c);
            if (!game.has("downA") || game.get("downA").getAsString().isEmpty()) {
                throw c.fail("该游戏暂不提供下载");
            }
            return null;
        });
        s.route(ApiEndpoints.downloadAddedPath, c -> {
            JsonObject game = game(c);
            game.addProperty("download_count", game.has("download_count") ? game.get("download_count").getAsInt() + 1 : 1);
            return null;
        });
        s.route(ApiEndpoints.gameSubscribePath, c -> {
            JsonObject user = c.user();
            JsonPrimitive id = new JsonPrimitive(game(c).get("id").getAsString());
            if (!user.has("subscribed")) {
                user.add("subscribed", new JsonArray());
            }
            JsonArray subscribed = user.getAsJsonArray("subscribed");
            if (c.intParam("type", 1) == 1) {
                if (!subscribed.contains(id)) {
                    subscribed.add(id);
                }
                c.msg = "预约成功，游戏上线时会通知您";
            } else {
                subscribed.remove(id);
                c.msg = "已取消预约";
            }
            JsonObject data = new JsonObject();
            data.addProperty("wxstatus", 0);
            data.addProperty("wxinfo", "");
            return data;
        });
        s.route(ApiEndpoints.buyGameInfoPath, c -> {
            JsonObject game = game(c);
            if (!game.has("buy_info")) {
                throw c.fail("该游戏无需购买");
            }
            JsonObject data = new JsonObject();
            data.addProperty("game_id", game.get("id").getAsString());
            data.add("buy_amount", game.getAsJsonObject("buy_info").get("buy_amount"));
            data.add("payway_list", c.list("payways"));
            return data;
        });
    }

    private static JsonObject game(GameBoxServer.Call c) {
        JsonObject game = c.find("games", "id", c.param("game_id"));
        if (game == null) {
            throw c.fail("游戏不存在");
        }
        return game;
    }

    /** GET /files/NAME: the file, from byte N on when asked with "Range: bytes=N-" (416 when N is past its end). */
    static void serveFile(HttpExchange ex) throws IOException {
        File dir = new File(new File(System.getProperty("gamebox.server.data", GameBoxServer.DATA_FILE)).getParentFile(), "files");
        File file = new File(dir, new File(ex.getRequestURI().getPath()).getName());
        if (!file.isFile()) {
            ex.sendResponseHeaders(404, -1);
            ex.close();
            return;
        }
        long length = file.length();
        String range = ex.getRequestHeaders().getFirst("Range");
        long from = range != null && range.matches("bytes=\\d+-") ? Long.parseLong(range.replaceAll("\\D", "")) : 0;
        if (from > 0 && from >= length) {
            ex.getResponseHeaders().set("Content-Range", "bytes */" + length);
            ex.sendResponseHeaders(416, -1);
            ex.close();
            return;
        }
        if (from > 0) {
            ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + (length - 1) + "/" + length);
        }
        ex.sendResponseHeaders(from > 0 ? 206 : 200, length - from);
        try (RandomAccessFile in = new RandomAccessFile(file, "r"); OutputStream out = ex.getResponseBody()) {
            in.seek(from);
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        }
    }
}
