/*
 * Click listener that keeps a LoginAuthActivity, a LinkedHashMap and a string, all final and set
 * once in the constructor. Its onClick body lives in the native library that the static block
 * loads when the class is first initialized.
 */
package com.mobile.auth.gatewayauth;

import android.view.View;

import java.util.LinkedHashMap;

class LoginAuthActivity$1 implements View.OnClickListener {
    final LoginAuthActivity activity;
    final LinkedHashMap map;
    final String value;

    LoginAuthActivity$1(LoginAuthActivity activity, LinkedHashMap map, String value) {
        this.activity = activity;
        this.map = map;
        this.value = value;
    }

    static {
        // Loading the same library again from the same class loader has no effect, so it does not
        // matter which class in this package initializes first.
        System.loadLibrary("alicomphonenumberauthsdk-log-online-release_alijtca_plus");
    }

    @Override // android.view.View.OnClickListener
    public native void onClick(View view);
}
