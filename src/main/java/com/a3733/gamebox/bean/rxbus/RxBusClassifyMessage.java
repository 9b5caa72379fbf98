package com.a3733.gamebox.bean.rxbus;

/** Bus event: open the game categories. */
public class RxBusClassifyMessage {
}
