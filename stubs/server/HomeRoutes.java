package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import app.endpoints.ApiEndpoints;

/**
 * Stand-in server (see GameBoxServer): the home index (per type), the game-list pages of the rank,
 * game-library and welfare tabs (on the "games" collection), a game by id, and the first-charge coupons.
 */
class HomeRoutes {

    static final int PAGE_SIZE = 10;

    static void add(GameBoxServer s) {
        s.route(ApiEndpoints.cwbIndexPath, c -> {
            JsonElement rows = c.obj("home_index").get(c.param("type"));
            if (rows == null) {
                throw c.fail("没有该首页");
            }
            return rows;
        });
        s.route(ApiEndpoints.tabUpRankingPath, c -> {
            List<JsonObject> games = games(c, null);
            games.sort((a, b) -> Long.compare(plays(b), plays(a)));
            return page(c, games);
        });
        s.route(ApiEndpoints.gameLibraryPath, c -> page(c, games(c, null)));
        s.route(ApiEndpoints.welfareCenterPath, c -> page(c, games(c, "zero_charge")));
        s.route(ApiEndpoints.mainGameInfoPath, c -> {
            JsonObject game = c.find("games", "id", c.param("game_id"));
            if (game == null) {
                throw c.fail("游戏不存在");
            }
            return game;
        });
        s.route(ApiEndpoints.getFirstCouponAjaxPath, c -> {
            c.user();
            JsonObject data = new JsonObject();
            data.add("coupon", c.list("first_coupon"));
            return data;
        });
        s.route(ApiEndpoints.isReceiveFirstPath, c -> {
            JsonObject data = new JsonObject();
            data.add("isReceive", c.user().get("first_coupon_received"));
            return data;
        });
    }

    /** The games, or those whose flag is true. */
    static List<JsonObject> games(GameBoxServer.Call c, String flag) {
        List<JsonObject> games = new ArrayList<>();
        for (JsonElement e : c.list("games")) {
            JsonObject g = e.getAsJsonObject();
            if (flag == null || (g.has(flag) && g.get(flag).getAsBoolean())) {
                games.add(g);
            }
        }
        return games;
    }

    /** How many play the game (totaldown; none: 0). */
    static long plays(JsonObject game) {
        return game.has("totaldown") ? game.get("totaldown").getAsLong() : 0;
    }

    /** Page "page" (from 1) of the list; past the end, an empty page. */
    static JsonArray page(GameBoxServer.Call c, List<JsonObject> all) {
        JsonArray page = new JsonArray();
        int from = (Math.max(c.intParam("page", 1), 1) - 1) * PAGE_SIZE;
        for (int i = from; i < all.size() && i < from + PAGE_SIZE; i++) {
            page.add(all.get(i));
        }
        return page;
    }
}
