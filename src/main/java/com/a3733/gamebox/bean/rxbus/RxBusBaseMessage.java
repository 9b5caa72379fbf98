/*
 * An immutable bus message: both fields are final and set by the constructor, and receivers switch
 * on code and cast object.
 */
package com.a3733.gamebox.bean.rxbus;

/** Bus event with a code that says what it is about and one value. */
public class RxBusBaseMessage {

    private final int code;
    /**
     * Untyped and may be null; its type depends on code.
     */
    private final Object object;

    public RxBusBaseMessage(int code, Object object) {
        this.code = code;
        this.object = object;
    }

    public int getCode() {
        return code;
    }

    public Object getObject() {
        return object;
    }
}
