/*
 * Read-only view of the logged-in user: ids, names, avatar, token, mobile, gold balance and SVIP
 * flag, each with a plain getter.
 */
package com.a3733.gamebox.bean;

/** The logged-in user as the server describes it. */
public class BeanUser {
    private String user_id;
    private String username;
    private String nickname;
    private String avatar;
    private String token;
    private String mobile;
    private int gold;
    private boolean is_svip;

    public String getUser_id() {
        return user_id;
    }

    public String getUsername() {
        return username;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getToken() {
        return token;
    }

    public String getMobile() {
        return mobile;
    }

    public int getGold() {
        return gold;
    }

    /**
     * The name doubles because the field is is_svip and the getter adds its own "is" prefix.
     */
    public boolean isIs_svip() {
        return is_svip;
    }
}
