/*
 * Wraps a Context and sends each event from the login page as a broadcast with action ACTION,
 * carrying the code and message as string extras.
 */
package com.mobile.auth.gatewayauth.helper;

import android.content.Context;
import android.content.Intent;

/**
 * Sends the login page's UI events as broadcasts.
 */
public class UiEventHelper {
    public static final String ACTION = "com.mobile.auth.gatewayauth.UI_EVENT";
    public static final String EXTRA_CODE = "code";
    public static final String EXTRA_MESSAGE = "message";

    private final Context context;

    public UiEventHelper(Context context) {
        this.context = context;
    }

    /**
     * Each call sends a separate broadcast, and the events() test helper lists them in send order
     * as "code: message".
     */
    public void sendEvent(String code, String message) {
        context.sendBroadcast(new Intent(ACTION).putExtra(EXTRA_CODE, code).putExtra(EXTRA_MESSAGE, message));
    }
}
