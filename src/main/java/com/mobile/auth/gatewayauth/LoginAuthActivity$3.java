/*
 * Click listener that keeps only its owning LoginAuthActivity, set once in the constructor. Its
 * onClick is a native method that receives the clicked View.
 */
package com.mobile.auth.gatewayauth;

import android.view.View;

class LoginAuthActivity$3 implements View.OnClickListener {
    final LoginAuthActivity activity;

    LoginAuthActivity$3(LoginAuthActivity activity) {
        this.activity = activity;
    }

    static {
        System.loadLibrary("alicomphonenumberauthsdk-log-online-release_alijtca_plus");
    }

    @Override // android.view.View.OnClickListener
    public native void onClick(View view);
}
