package com.a3733.gamebox.bean.rxbus;

/** Bus event: the user logged out. */
public class LogoutEvent {
}
