/*
 * Clickable text span built from an activity, a text, a url and a color, all fixed at
 * construction. Both onClick and drawing are native.
 */
package com.mobile.auth.gatewayauth;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * 可点击文本片段
 */
class LoginAuthActivity$7 extends ClickableSpan {
    final LoginAuthActivity activity;
    final String text;
    final String url;
    final int color;

    LoginAuthActivity$7(LoginAuthActivity activity, String text, String url, int color) {
        this.activity = activity;
        this.text = text;
        this.url = url;
        this.color = color;
    }

    static {
        System.loadLibrary("alicomphonenumberauthsdk-log-online-release_alijtca_plus");
    }

    @Override
    public native void onClick(View view);

    /**
     * The text framework calls this each time the span is drawn, so any change to the TextPaint's
     * color or underline has to happen here rather than in the constructor.
     */
    @Override
    public native void updateDrawState(TextPaint textPaint);
}
