/*
 * Holds only a picked strategy's id and title; it has no accessors.
 */
package com.a3733.gamebox.bean;

/** A game strategy (guide) the user picked; PreferenceStore keeps the picked ones as JSON. */
public class BeanStrategy {
    private String id;
    private String title;
}
