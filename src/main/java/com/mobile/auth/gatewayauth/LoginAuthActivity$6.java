/*
 * Listener for a CompoundButton's checked state that keeps only the owning activity.
 * onCheckedChanged receives the button and its new state and is handled natively.
 */
package com.mobile.auth.gatewayauth;

import android.widget.CompoundButton;

class LoginAuthActivity$6 implements CompoundButton.OnCheckedChangeListener {
    final LoginAuthActivity activity;

    LoginAuthActivity$6(LoginAuthActivity activity) {
        this.activity = activity;
    }

    static {
        System.loadLibrary("alicomphonenumberauthsdk-log-online-release_alijtca_plus");
    }

    @Override
    public native void onCheckedChanged(CompoundButton compoundButton, boolean isChecked);
}
