/*
 * Click listener that holds only the owning LoginAuthActivity. Its click handling runs in the
 * native library loaded by the static block.
 */
package com.mobile.auth.gatewayauth;

import android.view.View;

class LoginAuthActivity$4 implements View.OnClickListener {
    final LoginAuthActivity activity;

    LoginAuthActivity$4(LoginAuthActivity activity) {
        this.activity = activity;
    }

    static {
        System.loadLibrary("alicomphonenumberauthsdk-log-online-release_alijtca_plus");
    }

    @Override
    public native void onClick(View view);
}
