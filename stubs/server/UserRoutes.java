package server;

import com.google.gson.JsonObject;

import java.util.UUID;

import app.endpoints.ApiEndpoints;

/** Stand-in server (see GameBoxServer): account and user paths, on the "users" collection. */
class UserRoutes {

    static void add(GameBoxServer s) {
        s.route(ApiEndpoints.loginPath, c -> {
            JsonObject user = c.find("users", "username", c.param("username"));
            if (user == null || !user.get("password").getAsString().equals(c.param("password"))) {
                throw c.fail("账号或密码错误");
            }
            user.addProperty("token", UUID.randomUUID().toString().replace("-", ""));
            c.msg = "登录成功";
            return shown(user);
        });
        s.route(ApiEndpoints.infoPath, c -> shown(c.user()));
        s.route(ApiEndpoints.submitUserInfoPath, c -> {
            c.user().addProperty("last_login", System.currentTimeMillis() / 1000);
            return null;
        });
        s.route(ApiEndpoints.bindPhonePath, c -> {
            JsonObject user = c.user();
            if (!c.param("mobile").matches("1\\d{10}")) {
                throw c.fail("请输入正确的手机号");
            }
            user.addProperty("mobile", c.param("mobile"));
            c.msg = "绑定成功";
            return shown(user);
        });
        s.route(ApiEndpoints.isRegressionV1Path, c -> {
            JsonObject data = new JsonObject();
            data.add("regression", c.user().get("regression"));
            return data;
        });
        s.route(ApiEndpoints.commentReadStatusPath, c -> c.user().get("read_status"));
    }

    /** The user as the app sees it: without the password. */
    static JsonObject shown(JsonObject user) {
        JsonObject copy = user.deepCopy();
        copy.remove("password");
        return copy;
    }
}
