/*
 * Only state has a setter; id, title and reward have none, so once the object is read they stay as
 * they came.
 */
package com.a3733.gamebox.bean;

/** A cell of the check-in grid: the reward for id days in a row, and its ClockInAdapter state. */
public class BeanClockIn {
    private int id;
    private String title;
    private int reward;
    private int state;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getReward() {
        return reward;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
