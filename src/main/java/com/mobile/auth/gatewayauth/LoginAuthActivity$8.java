/*
 * ResultCallback implementation that keeps the owning LoginAuthActivity. Both callback methods
 * take a message string and run in the native library that the static block loads.
 */
package com.mobile.auth.gatewayauth;

class LoginAuthActivity$8 implements ResultCallback {
    final LoginAuthActivity activity;

    LoginAuthActivity$8(LoginAuthActivity activity) {
        this.activity = activity;
    }

    static {
        System.loadLibrary("alicomphonenumberauthsdk-log-online-release_alijtca_plus");
    }

    @Override // com.mobile.auth.gatewayauth.ResultCallback
    public native void a(String message);

    @Override // com.mobile.auth.gatewayauth.ResultCallback
    public native void b(String message);
}
