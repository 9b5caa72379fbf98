package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;

import app.endpoints.ApiEndpoints;

/**
 * Stand-in server (see GameBoxServer): daily check-in and its rewards ("clock_in", per user in
 * "clock_in_users"), the users' sub-accounts ("xiaohao"), gift cards with a limited number of codes
 * ("cards") and coupons taken once per user ("coupons").
 */
class WelfareRoutes {

    static void add(GameBoxServer s) {
        s.route(ApiEndpoints.clockInPath, WelfareRoutes::clockIn);
        s.route(ApiEndpoints.getGoldBoxPath, WelfareRoutes::clockInGold);
        s.route(ApiEndpoints.myListByCardPath, c -> accounts(c, card(c).get("game_id").getAsString(), false));
        s.route(ApiEndpoints.takeByGameIdPath, c -> accounts(c, c.param("game_id"), c.intParam("auto_xh", 0) == 1));
        s.route(ApiEndpoints.myListByGameIdPath, c -> accounts(c, c.param("game_id"), false));
        s.route(ApiEndpoints.cardGetPath, WelfareRoutes::takeCard);
        s.route(ApiEndpoints.takePath, WelfareRoutes::takeCoupon);
    }

    /** The user's check-in record, made on first use. */
    private static JsonObject record(GameBoxServer.Call c) {
        String uid = c.user().get("user_id").getAsString();
        JsonObject rec = c.find("clock_in_users", "user_id", uid);
        if (rec == null) {
            rec = new JsonObject();
            rec.addProperty("user_id", uid);
            rec.addProperty("last", "");
            rec.addProperty("days", 0);
            rec.add("got", new JsonArray());
            c.list("clock_in_users").add(rec);
        }
        return rec;
    }

    /** Checks in for today: one more day in a row after yesterday's check-in, else a new run (rewards again). */
    private static Object clockIn(GameBoxServer.Call c) {
        JsonObject rec = record(c);
        LocalDate today = LocalDate.now();
        String last = rec.get("last").getAsString();
        if (!today.toString().equals(last)) {
            boolean inRow = today.minusDays(1).toString().equals(last);
            rec.addProperty("days", inRow ? rec.get("days").getAsInt() + 1 : 1);
            rec.addProperty("last", today.toString());
            if (!inRow) {
                rec.add("got", new JsonArray());
            }
        }
        int days = rec.get("days").getAsInt();
        JsonArray list = new JsonArray();
        for (JsonElement e : c.obj("clock_in").getAsJsonArray("rewards")) {
            JsonObject cell = e.getAsJsonObject().deepCopy();
            int id = cell.get("id").getAsInt();
            cell.addProperty("state", rec.getAsJsonArray("got").contains(cell.get("id")) ? 2 : id <= days ? 1 : 0);
            list.add(cell);
        }
        JsonObject data = new JsonObject();
        data.addProperty("days", days);
        data.add("list", list);
        return data;
    }

    /** The reward of a reached cell, once per run: gold (doubled for SVIP) as points, and what comes with it. */
    private static Object clockInGold(GameBoxServer.Call c) {
        JsonObject user = c.user();
        JsonObject rec = record(c);
        JsonObject conf = c.obj("clock_in");
        JsonObject reward = null;
        for (JsonElement e : conf.getAsJsonArray("rewards")) {
            if (e.getAsJsonObject().get("id").getAsInt() == c.intParam("id", -1)) {
                reward = e.getAsJsonObject();
            }
        }
        if (reward == null) {
            throw c.fail("没有该奖励");
        }
        if (rec.get("days").getAsInt() < reward.get("id").getAsInt()) {
            throw c.fail("连续签到" + reward.get("id").getAsInt() + "天可领取");
        }
        if (rec.getAsJsonArray("got").contains(reward.get("id"))) {
            throw c.fail("奖励已领取");
        }
        rec.getAsJsonArray("got").add(reward.get("id"));
        boolean svip = user.has("is_svip") && user.get("is_svip").getAsBoolean();
        int gold = reward.get("reward").getAsInt() * (svip ? 2 : 1);
        user.addProperty("gold", user.get("gold").getAsInt() + gold);
        JsonObject point = new JsonObject();
        point.addProperty("title", reward.get("title").getAsString());
        point.addProperty("num", gold);
        c.points = new JsonArray();
        c.points.add(point);
        c.msg = "领取成功";
        JsonObject data = new JsonObject();
        data.add("need_share", reward.get("need_share"));
        data.addProperty("is_svip", svip);
        data.add("get_box", reward.get("box"));
        data.add("box_text", reward.get("box_text"));
        data.addProperty("svip_text", svip ? "" : conf.get("svip_text").getAsString());
        data.add("share_info", conf.get("share_info"));
        return data;
    }

    /** The user's sub-accounts of the game ({"list": [...]}), or only the first. */
    private static Object accounts(GameBoxServer.Call c, String gameId, boolean onlyFirst) {
        String uid = c.user().get("user_id").getAsString();
        JsonArray list = new JsonArray();
        for (JsonElement e : c.list("xiaohao")) {
            JsonObject xh = e.getAsJsonObject();
            if (xh.get("user_id").getAsString().equals(uid) && xh.get("game_id").getAsString().equals(gameId)
                    && !(onlyFirst && list.size() > 0)) {
                list.add(xh);
            }
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        return data;
    }

    private static JsonObject card(GameBoxServer.Call c) {
        JsonObject card = c.find("cards", "id", c.param("card_id"));
        if (card == null) {
            throw c.fail("礼包不存在");
        }
        return card;
    }

    /** The sub-account xh_id of the user for the game; with auto_xh 1 and none given, the user's first. */
    private static JsonObject account(GameBoxServer.Call c, String gameId) {
        String xhId = c.param("xh_id");
        if (c.intParam("auto_xh", 0) == 1 && (xhId.isEmpty() || xhId.equals("0"))) {
            JsonArray list = ((JsonObject) accounts(c, gameId, true)).getAsJsonArray("list");
            if (list.size() == 0) {
                throw c.fail("该游戏没有小号");
            }
            return list.get(0).getAsJsonObject();
        }
        JsonObject xh = c.find("xiaohao", "id", xhId);
        if (xh == null || !xh.get("user_id").equals(c.user().get("user_id")) || !xh.get("game_id").getAsString().equals(gameId)) {
            throw c.fail("小号不存在");
        }
        return xh;
    }

    /** A code of the card for the user (the same one again once taken); fails when no code is left. */
    private static Object takeCard(GameBoxServer.Call c) {
        JsonObject card = card(c);
        String uid = c.user().get("user_id").getAsString();
        account(c, card.get("game_id").getAsString());
        JsonObject taken = card.getAsJsonObject("taken");
        if (!taken.has(uid)) {
            JsonArray codes = card.getAsJsonArray("codes");
            if (codes.size() == 0) {
                throw c.fail("礼包已领完");
            }
            taken.add(uid, codes.remove(0));
        }
        c.msg = "领取成功";
        JsonObject data = new JsonObject();
        data.add("id", card.get("id"));
        data.add("title", card.get("title"));
        data.add("game", card.get("game"));
        data.add("cardpass", taken.get(uid));
        return data;
    }

    private static Object takeCoupon(GameBoxServer.Call c) {
        JsonObject coupon = c.find("coupons", "id", c.param("coupon_id"));
        if (coupon == null) {
            throw c.fail("代金券不存在");
        }
        account(c, coupon.get("game_id").getAsString());
        JsonArray taken = coupon.getAsJsonArray("taken");
        if (taken.contains(c.user().get("user_id"))) {
            throw c.fail("该代金券已领取");
        }
        taken.add(c.user().get("user_id"));
        c.msg = "领取成功";
        return null;
    }
}
