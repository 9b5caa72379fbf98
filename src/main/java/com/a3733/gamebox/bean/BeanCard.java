/*
 * Holds a gift card as plain Serializable fields with getters and setters, with nothing derived.
 * Game data comes in three forms, titlegame, game_title and the nested game, and any of them may
 * be null.
 */
package com.a3733.gamebox.bean;

import java.io.Serializable;

/** A game's gift card (礼包卡); cardpass is the code once a sub-account has claimed it. */
public class BeanCard implements Serializable {
    private String id;
    private String title;
    private String titlegame;
    private String game_title;
    private String cardpass;
    /**
     * The nested game is Serializable as well, so the whole card can be serialized together.
     */
    private BeanGame game;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitlegame() {
        return titlegame;
    }

    public void setTitlegame(String titlegame) {
        this.titlegame = titlegame;
    }

    public String getGame_title() {
        return game_title;
    }

    public void setGame_title(String game_title) {
        this.game_title = game_title;
    }

    public String getCardpass() {
        return cardpass;
    }

    public void setCardpass(String cardpass) {
        this.cardpass = cardpass;
    }

    public BeanGame getGame() {
        return game;
    }

    public void setGame(BeanGame game) {
        this.game = game;
    }
}
