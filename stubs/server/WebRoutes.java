package server;

import com.google.gson.JsonObject;

import app.endpoints.ApiEndpoints;

/**
 * Stand-in server (see GameBoxServer): what the web pages' bridge asks for: login by a token, what
 * to share (a game's title and icon where it is one), share reports, rebate-centre visits and the
 * app's update check.
 */
class WebRoutes {

    static void add(GameBoxServer s) {
        s.route(ApiEndpoints.tokenLoginPath, c -> {
            String token = c.param("login_token");
            JsonObject user = token.isEmpty() ? null : c.find("users", "token", token);
            if (user == null) {
                throw c.fail("登录已失效，请重新登录");
            }
            c.msg = "登录成功";
            return UserRoutes.shown(user);
        });
        s.route(ApiEndpoints.shareInfoPath, c -> {
            JsonObject share = c.obj("share_info").deepCopy();
            JsonObject game = c.find("games", "id", c.param("game_id"));
            if (game != null) {
                share.add("title", game.get("title"));
                share.add("imageUrl", game.get("titlepic"));
            }
            share.addProperty("url", share.get("url").getAsString() + "?game_id=" + c.param("game_id") + "&from=" + c.param("from"));
            share.add("copyText", share.get("title"));
            JsonObject data = new JsonObject();
            data.add("shareInfo", share);
            return data;
        });
        s.route(ApiEndpoints.shareSuccessPath, c -> record(c, "share_reports", "from"));
        s.route(ApiEndpoints.rebateEntryPath, c -> record(c, "rebate_entries", "type"));
        s.route(ApiEndpoints.updateCheckPath, c -> c.obj("update"));
    }

    /** Keeps one report (its parameter and the user, if logged in) in the collection. */
    private static Object record(GameBoxServer.Call c, String collection, String param) {
        JsonObject report = new JsonObject();
        report.addProperty(param, c.param(param));
        JsonObject user = c.param("token").isEmpty() ? null : c.find("users", "token", c.param("token"));
        report.addProperty("user_id", user == null ? "" : user.get("user_id").getAsString());
        report.addProperty("time", System.currentTimeMillis() / 1000);
        c.list(collection).add(report);
        return null;
    }
}
