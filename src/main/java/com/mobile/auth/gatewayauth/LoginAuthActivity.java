/*
 * Login authorization screen whose lifecycle callbacks, view builders and event handlers are
 * native methods, while the Java side holds state. Its fields cache layout containers, views, the
 * AuthUIConfig, a UiEventHelper, a MonitorStruct and session strings. Apart from their
 * initializers, the shown Java writes only monitorStruct and secretKey, through access$10300 and
 * access$11900. The listener classes LoginAuthActivity$1 to $8 and StateReceiver capture this
 * activity. The static access methods give their native bodies a route to private fields and
 * private methods. Android enters through onCreate, onResume, onSaveInstanceState,
 * onActivityResult, onBackPressed and onDestroy.
 */
package com.mobile.auth.gatewayauth;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ClickableSpan;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mobile.auth.gatewayauth.helper.UiEventHelper;
import com.mobile.auth.gatewayauth.model.MonitorStruct;

/**
 * 登录授权Activity
 */
public class LoginAuthActivity extends Activity {
    // 界面布局组件
    private RelativeLayout contentLayout;
    private RelativeLayout sloganLayout;
    private RelativeLayout phoneLayout;
    private RelativeLayout loginButtonLayout;
    private RelativeLayout backLayout;
    private RelativeLayout checkLayout;
    private RelativeLayout protocolLayout;
    /**
     * Handed out to listener code through access$11600.
     */
    private RelativeLayout switchLayout;
    private RelativeLayout loginLayout;

    // 界面组件
    private ImageView logoImage;
    private TextView titleText;
    private TextView sloganText;
    private TextView phoneText;
    private TextView switchText;
    private TextView protocolText;
    private CheckBox protocolCheckBox;

    // 配置和辅助对象
    private AuthUIConfig uiConfig;
    private UiEventHelper uiEventHelper;

    // 监控数据
    private MonitorStruct monitorStruct;

    // 状态控制
    private boolean isLoading = false;
    private StateReceiver stateReceiver;

    // 会话参数
    private String phoneNumber;
    private String operatorName;
    private String carrierName;
    private String token;
    private String requestId;
    private String sessionId;
    private String appId;
    private String traceId;
    private String errorMessage;
    private String errorCode;
    private String resultCode;
    private String bizParam;
    /**
     * Read through access$11200 and replaced through access$11900, so a value set by one listener
     * is what the next read returns.
     */
    private String secretKey;
    /**
     * Field initializers run for each new instance, so a recreated activity starts at zero again
     * unless the saved Bundle carries the count back.
     */
    private int retryCount = 0;
    /**
     * Read by listener code through access$10000.
     */
    private long startTime;
    private long endTime;
    private Bundle savedState;

    // 加载本地实现库
    static {
        // Runs at class initialization, before any native method here can be called. If the
        // library cannot be found, UnsatisfiedLinkError is thrown and the activity cannot start.
        System.loadLibrary("alicomphonenumberauthsdk-log-online-release_alijtca_plus");
    }

    private native void c();

    private native void d();

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    protected native void onSaveInstanceState(Bundle outState);

    public native void a();

    public native void b();

    private native void e();

    private native void f();

    private native void g();

    private native void h();

    private native void i();

    private native void j();

    private native void k();

    private native RelativeLayout l();

    private native RelativeLayout m();

    private native ImageView n();

    private native TextView o();

    private native RelativeLayout p();

    private native RelativeLayout q();

    private native TextView r();

    /**
     * The overloads of a differ only by parameter types. access$11000 forwards to this two-string
     * form, while access$10100 forwards to the boolean, string, string form.
     */
    private native void a(String code, String message);

    @Override
    protected native void onResume();

    private native RelativeLayout s();

    private native ClickableSpan a(String url, String title, int color);

    private native SpannableString a(String text, int startIndex);

    @Override
    protected native void onDestroy();

    private native void t();

    @Override
    public native void onBackPressed();

    private native void a(boolean success, String code, String message);

    private native void a(int orientation);

    private native void a(boolean checked);

    private native void b(boolean loading);

    private native void b(String url, String title);

    private native void u();

    private native void v();

    private native void w();

    private native boolean x();

    private native void y();

    private native void a(float size);

    @Override
    protected native void onActivityResult(int requestCode, int resultCode, Intent data);

    // 以下访问方法供内部类的本地实现调用
    static void access$9600(LoginAuthActivity activity) {
        // Static because the caller is a separate class, so the activity is passed explicitly.
        // This one forwards to private w.
        activity.w();
    }

    static void access$9700(LoginAuthActivity activity) {
        activity.u();
    }

    static String access$9800(LoginAuthActivity activity) {
        return activity.operatorName;
    }

    static String access$9900(LoginAuthActivity activity) {
        return activity.errorMessage;
    }

    static long access$10000(LoginAuthActivity activity) {
        return activity.startTime;
    }

    static void access$10100(LoginAuthActivity activity, boolean success, String code, String message) {
        activity.a(success, code, message);
    }

    static String access$10200(LoginAuthActivity activity) {
        return activity.bizParam;
    }

    static MonitorStruct access$10300(LoginAuthActivity activity, MonitorStruct struct) {
        // Replaces any earlier struct and returns the new one, so the caller can store it and use
        // it in one expression.
        activity.monitorStruct = struct;
        return struct;
    }

    static MonitorStruct access$10400(LoginAuthActivity activity) {
        return activity.monitorStruct;
    }

    static String access$10500(LoginAuthActivity activity) {
        return activity.carrierName;
    }

    static String access$10600(LoginAuthActivity activity) {
        return activity.phoneNumber;
    }

    static AuthUIConfig access$10700(LoginAuthActivity activity) {
        return activity.uiConfig;
    }

    static CheckBox access$10800(LoginAuthActivity activity) {
        // Returns the field as stored; it is null if nothing has assigned it yet.
        return activity.protocolCheckBox;
    }

    static void access$10900(LoginAuthActivity activity, boolean checked) {
        activity.a(checked);
    }

    static void access$11000(LoginAuthActivity activity, String code, String message) {
        activity.a(code, message);
    }

    static boolean access$11100(LoginAuthActivity activity) {
        // The only accessor that passes back the boolean result of a private method, here x.
        return activity.x();
    }

    static String access$11200(LoginAuthActivity activity) {
        return activity.secretKey;
    }

    static void access$11300(LoginAuthActivity activity) {
        activity.v();
    }

    static String access$11400(LoginAuthActivity activity) {
        return activity.errorCode;
    }

    static void access$11500(LoginAuthActivity activity, boolean loading) {
        // Forwards the flag unchanged to the one-boolean overload of b.
        activity.b(loading);
    }

    static RelativeLayout access$11600(LoginAuthActivity activity) {
        return activity.switchLayout;
    }

    static void access$11700(LoginAuthActivity activity, String url, String title) {
        activity.b(url, title);
    }

    static String access$11800(LoginAuthActivity activity) {
        return activity.resultCode;
    }

    static String access$11900(LoginAuthActivity activity, String value) {
        // Stores the new value and returns it. A later access$11200 call sees this value.
        activity.secretKey = value;
        return value;
    }

    /**
     * As a non-static inner class, each instance keeps an implicit reference to the enclosing
     * LoginAuthActivity.
     */
    private class StateReceiver extends BroadcastReceiver {
        static {
            // Repeats the library load so the receiver can run its native onReceive even if it is
            // initialized before the outer class.
            System.loadLibrary("alicomphonenumberauthsdk-log-online-release_alijtca_plus");
        }

        @Override
        public native void onReceive(Context context, Intent intent);
    }
}
