/*
 * Click listener that keeps only the owning LoginAuthActivity. Its onClick is native and is called
 * with the View that was clicked.
 */
package com.mobile.auth.gatewayauth;

import android.view.View;

class LoginAuthActivity$5 implements View.OnClickListener {
    final LoginAuthActivity activity;

    LoginAuthActivity$5(LoginAuthActivity activity) {
        this.activity = activity;
    }

    static {
        System.loadLibrary("alicomphonenumberauthsdk-log-online-release_alijtca_plus");
    }

    @Override
    public native void onClick(View view);
}
