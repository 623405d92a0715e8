/*
 * Click listener with the same shape as LoginAuthActivity$1: an activity, a LinkedHashMap and a
 * string captured when it is built, with onClick run natively.
 */
package com.mobile.auth.gatewayauth;

import android.view.View;

import java.util.LinkedHashMap;

class LoginAuthActivity$2 implements View.OnClickListener {
    final LoginAuthActivity activity;
    final LinkedHashMap map;
    final String value;

    LoginAuthActivity$2(LoginAuthActivity activity, LinkedHashMap map, String value) {
        this.activity = activity;
        this.map = map;
        this.value = value;
    }

    static {
        System.loadLibrary("alicomphonenumberauthsdk-log-online-release_alijtca_plus");
    }

    @Override
    public native void onClick(View view);
}
