package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import app.endpoints.ApiEndpoints;

/**
 * Stand-in server (see GameBoxServer): the toolbox ("toolbox": categories naming their tools' game
 * ids) and the second-classify categories ("cate_all": groups of categories) over "games", whose
 * "classid" is the game class and "cate" the ids of its categories.
 */
class CateRoutes {

    static void add(GameBoxServer s) {
        s.route(ApiEndpoints.toolBoxPath, c -> {
            JsonArray cates = new JsonArray();
            for (JsonElement e : c.list("toolbox")) {
                JsonObject cate = e.getAsJsonObject().deepCopy();
                JsonArray tools = new JsonArray();
                for (JsonElement id : cate.remove("games").getAsJsonArray()) {
                    tools.add(c.find("games", "id", id.getAsString()));
                }
                cate.add("list", tools);
                cates.add(cate);
            }
            return cates;
        });
        s.route(ApiEndpoints.allCatePath, c -> {
            JsonArray games = games(c, "");
            JsonArray groups = new JsonArray();
            for (JsonElement e : c.list("cate_all")) {
                JsonObject group = e.getAsJsonObject().deepCopy();
                for (JsonElement item : group.getAsJsonArray("list")) {
                    boolean enable = false;
                    for (JsonElement g : games) {
                        enable |= cates(g.getAsJsonObject()).contains(item.getAsJsonObject().get("id"));
                    }
                    item.getAsJsonObject().addProperty("isEnable", enable);
                }
                groups.add(group);
            }
            return groups;
        });
        s.route(ApiEndpoints.cateGamePath, c -> games(c, c.param("cate_id")));
    }

    /** The games of the request's class_id (all for none) that have the category (any for ""). */
    private static JsonArray games(GameBoxServer.Call c, String cateId) {
        JsonArray found = new JsonArray();
        for (JsonElement e : c.list("games")) {
            JsonObject game = e.getAsJsonObject();
            if ((c.param("class_id").isEmpty() || c.param("class_id").equals(game.get("classid").getAsString()))
                    && (cateId.isEmpty() || cates(game).contains(new JsonPrimitive(cateId)))) {
                found.add(game);
            }
        }
        return found;
    }

    /** The game's category ids (none where the game names none). */
    private static JsonArray cates(JsonObject game) {
        return game.has("cate") ? game.getAsJsonArray("cate") : new JsonArray();
    }
}
