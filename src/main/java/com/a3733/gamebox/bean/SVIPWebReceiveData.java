/*
 * A message posted from a web page. type tells how to read data, which is an untyped Object that
 * callers must cast.
 */
package com.a3733.gamebox.bean;

/** A message a web page (the SVIP page) posts to the app: what it is, and its data. */
public class SVIPWebReceiveData {
    private String type;
    private Object data;

    public String getType() {
        return type;
    }

    public Object getData() {
        return data;
    }
}
