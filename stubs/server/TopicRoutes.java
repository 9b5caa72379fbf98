package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import app.endpoints.ApiEndpoints;

/**
 * Stand-in server (see GameBoxServer): the topic list and a topic's games, PAGE_SIZE a page (param page,
 * from 1; a page past the end is empty). A topic in "topics" names its games by id in "games".
 */
class TopicRoutes {

    static final int PAGE_SIZE = 6;

    static void add(GameBoxServer s) {
        s.route(ApiEndpoints.subjectIndexPath, c -> {
            JsonArray list = new JsonArray();
            for (JsonElement topic : page(c.list("topics"), c)) {
                JsonObject item = new JsonObject();
                item.add("info", info(topic.getAsJsonObject()));
                list.add(item);
            }
            return list;
        });
        s.route(ApiEndpoints.subjectItemsPath, c -> {
            JsonObject topic = c.find("topics", "id", c.param("id"));
            if (topic == null) {
                throw c.fail("专题不存在");
            }
            JsonArray games = new JsonArray();
            for (JsonElement id : page(topic.getAsJsonArray("games"), c)) {
                JsonObject game = c.find("games", "id", id.getAsString());
                if (game != null) {
                    games.add(game);
                }
            }
            JsonObject data = new JsonObject();
            data.add("info", info(topic));
            data.add("games", games);
            return data;
        });
    }

    static JsonObject info(JsonObject topic) {
        JsonObject info = topic.deepCopy();
        info.remove("games");
        return info;
    }

    static JsonArray page(JsonArray all, GameBoxServer.Call c) {
        JsonArray page = new JsonArray();
        int from = (Math.max(1, c.intParam("page", 1)) - 1) * PAGE_SIZE;
        for (int i = from; i < Math.min(all.size(), from + PAGE_SIZE); i++) {
            page.add(all.get(i));
        }
        return page;
    }
}
