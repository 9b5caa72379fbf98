/*
 * Carries a tap target as plain Serializable fields, so it can travel in an intent or bundle; each
 * field has a getter and a setter, and nothing is checked or derived. Unset ints read 0 and unset
 * Strings read null, so readers must allow for both.
 */
package com.a3733.gamebox.bean;

import java.io.Serializable;

/**
 * Where a tap leads: the action code names the screen (router.ActionRouter), the other fields are
 * what that screen is opened with.
 */
public class BeanAction implements Serializable {
    private int actionCode;
    private String extraId;
    private String text1;
    private String webUrl;
    private String cateId;
    private int tabPos;
    private String classId;

    public int getActionCode() {
        return actionCode;
    }

    public void setActionCode(int actionCode) {
        this.actionCode = actionCode;
    }

    public String getExtraId() {
        return extraId;
    }

    public void setExtraId(String extraId) {
        this.extraId = extraId;
    }

    public String getText1() {
        return text1;
    }

    public void setText1(String text1) {
        this.text1 = text1;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }

    public String getCateId() {
        return cateId;
    }

    public void setCateId(String cateId) {
        this.cateId = cateId;
    }

    public int getTabPos() {
        return tabPos;
    }

    public void setTabPos(int tabPos) {
        this.tabPos = tabPos;
    }

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }
}
