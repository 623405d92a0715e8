/*
 * Stand-in for the native library that LoginAuthActivity, its listeners and StateReceiver load (no
 * registry serves it): Robolectric shadows with plain bodies for the natives; and the operator gateway.
 */
package com.mobile.auth.gatewayauth;

import static org.robolectric.util.ReflectionHelpers.getField;
import static org.robolectric.util.ReflectionHelpers.setField;
import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.mobile.auth.gatewayauth.helper.UiEventHelper;
import com.mobile.auth.gatewayauth.model.MonitorStruct;

import java.util.UUID;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBroadcastReceiver;
import org.robolectric.util.reflector.Constructor;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

public class NativeShadows {
    // Closes the login page.
    public static final String QUIT = "com.mobile.auth.gatewayauth.QUIT";

    // The operator gateway: it answers later, like a network reply.
    static void getToken(String number, ResultCallback callback) {
        long time = System.currentTimeMillis();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (number == null || number.isEmpty()) {
                callback.b("No phone number");
            } else {
                callback.a(UUID.nameUUIDFromBytes((number + time).getBytes()).toString());
            }
        });
    }

    @ForType(Activity.class)
    interface Super {
        @Direct
        void onCreate(Bundle state);

        @Direct
        void onSaveInstanceState(Bundle state);

        @Direct
        void onResume();
    }

    @ForType(className = "com.mobile.auth.gatewayauth.LoginAuthActivity$StateReceiver")
    interface ReceiverMaker {
        @Constructor
        BroadcastReceiver newReceiver(LoginAuthActivity activity);
    }

    @Implements(LoginAuthActivity.class)
    public static class Page extends ShadowActivity {
        @RealObject
        LoginAuthActivity page;
        private LinearLayout column;
        private TextView login;

        @Implementation
        protected void onCreate(Bundle state) {
            reflector(Super.class, page).onCreate(state);
            Intent intent = page.getIntent();
            AuthUIConfig config = intent.hasExtra("config")
                    ? (AuthUIConfig) intent.getSerializableExtra("config") : new AuthUIConfig();
            setField(page, "phoneNumber", intent.getStringExtra("number"));
            setField(page, "carrierName", intent.getStringExtra("carrier"));
            setField(page, "uiConfig", config);
            setField(page, "startTime", System.currentTimeMillis());
            setField(page, "uiEventHelper", new UiEventHelper(page));
            BroadcastReceiver receiver = reflector(ReceiverMaker.class).newReceiver(page);
            setField(page, "stateReceiver", receiver);
            page.registerReceiver(receiver, new IntentFilter(QUIT), Context.RECEIVER_NOT_EXPORTED);

            column = new LinearLayout(page);
            column.setOrientation(LinearLayout.VERTICAL);
            text("Back", new LoginAuthActivity$3(page));
            text(config.sloganText, null);
            text(intent.getStringExtra("number"), null);
            login = text(config.logBtnText, new LoginAuthActivity$4(page));
            text(config.switchAccText, new LoginAuthActivity$5(page));
            CheckBox box = new CheckBox(page);
            box.setChecked(state != null && state.getBoolean("checked"));
            box.setOnCheckedChangeListener(new LoginAuthActivity$6(page));
            setField(page, "protocolCheckBox", box);
            column.addView(box);
            String agree = "I agree to ";
            text(a(agree + String.join(", ", config.protocols.keySet()), agree.length()), null)
                    .setMovementMethod(LinkMovementMethod.getInstance());
            config.customViews.forEach((name, closes) -> text(name, closes
                    ? new LoginAuthActivity$2(page, config.customViews, name)
                    : new LoginAuthActivity$1(page, config.customViews, name)));
            page.setContentView(column);
        }

        private TextView text(CharSequence value, View.OnClickListener listener) {
            TextView view = new TextView(page);
            view.setText(value);
            view.setOnClickListener(listener);
            column.addView(view);
            return view;
        }

        @Implementation
        protected SpannableString a(String text, int startIndex) {
            SpannableString spans = new SpannableString(text);
            AuthUIConfig config = LoginAuthActivity.access$10700(page);
            for (String name : config.protocols.keySet()) {
                int at = text.indexOf(name, startIndex);
                startIndex = at + name.length();
                spans.setSpan(a(config.protocols.get(name), name, config.protocolColor), at, startIndex, 0);
            }
            return spans;
        }

        @Implementation
        protected ClickableSpan a(String url, String title, int color) {
            return new LoginAuthActivity$7(page, title, url, color);
        }

        @Implementation
        protected void onSaveInstanceState(Bundle outState) {
            reflector(Super.class, page).onSaveInstanceState(outState);
            outState.putBoolean("checked", x());
        }

        @Implementation
        protected void onResume() {
            reflector(Super.class, page).onResume();
        }

        @Implementation
        protected void onDestroy() {
            page.unregisterReceiver(getField(page, "stateReceiver"));
            super.onDestroy();
        }

        @Implementation
        protected void onBackPressed() {
            a(false, "cancel", "Back pressed");
        }

        @Implementation
        public void a() {
            page.finish();
        }

        @Implementation
        public void b() {
            b(false);
        }

        @Implementation
        protected void a(String code, String message) {
            ((UiEventHelper) getField(page, "uiEventHelper")).sendEvent(code, message);
        }

        @Implementation
        protected void a(boolean success, String code, String message) {
            page.setResult(success ? Activity.RESULT_OK : Activity.RESULT_CANCELED, new Intent()
                    .putExtra(UiEventHelper.EXTRA_CODE, code).putExtra(UiEventHelper.EXTRA_MESSAGE, message)
                    .putExtra("monitor", LoginAuthActivity.access$10400(page)));
            b(false);
            page.finish();
        }

        @Implementation
        protected void a(boolean checked) {
            a("checkbox", String.valueOf(checked));
        }

        @Implementation
        protected void b(boolean loading) {
            login.setEnabled(!loading);
        }

        @Implementation
        protected void b(String url, String title) {
            a("protocol", title);
            page.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).putExtra(Intent.EXTRA_TITLE, title));
        }

        @Implementation
        protected boolean x() {
            return LoginAuthActivity.access$10800(page).isChecked();
        }
    }

    @Implements(LoginAuthActivity$1.class)
    public static class Custom {
        @RealObject
        LoginAuthActivity$1 listener;

        @Implementation
        public void onClick(View view) {
            LoginAuthActivity.access$11000(listener.activity, "custom", listener.value);
        }
    }

    @Implements(LoginAuthActivity$2.class)
    public static class ClosingCustom {
        @RealObject
        LoginAuthActivity$2 listener;

        @Implementation
        public void onClick(View view) {
            LoginAuthActivity.access$11000(listener.activity, "custom", listener.value);
            listener.activity.a();
        }
    }

    @Implements(LoginAuthActivity$3.class)
    public static class Back {
        @RealObject
        LoginAuthActivity$3 listener;

        @Implementation
        public void onClick(View view) {
            LoginAuthActivity.access$10100(listener.activity, false, "cancel", "Back tapped");
        }
    }

    @Implements(LoginAuthActivity$4.class)
    public static class Login {
        @RealObject
        LoginAuthActivity$4 listener;

        @Implementation
        public void onClick(View view) {
            LoginAuthActivity page = listener.activity;
            if (!LoginAuthActivity.access$11100(page)) {
                LoginAuthActivity.access$11000(page, "login", "Protocol not agreed");
                Toast.makeText(page, "Agree to the protocol first", Toast.LENGTH_SHORT).show();
                return;
            }
            LoginAuthActivity.access$11000(page, "login", "Protocol agreed");
            LoginAuthActivity.access$11500(page, true);
            getToken(LoginAuthActivity.access$10600(page), new LoginAuthActivity$8(page));
        }
    }

    @Implements(LoginAuthActivity$5.class)
    public static class Switch {
        @RealObject
        LoginAuthActivity$5 listener;

        @Implementation
        public void onClick(View view) {
            LoginAuthActivity.access$10100(listener.activity, false, "switch", "Switch tapped");
        }
    }

    @Implements(LoginAuthActivity$6.class)
    public static class Tick {
        @RealObject
        LoginAuthActivity$6 listener;

        @Implementation
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            LoginAuthActivity.access$10900(listener.activity, isChecked);
        }
    }

    @Implements(LoginAuthActivity$7.class)
    public static class Link {
        @RealObject
        LoginAuthActivity$7 span;

        @Implementation
        public void onClick(View view) {
            LoginAuthActivity.access$11700(span.activity, span.url, span.text);
        }

        @Implementation
        public void updateDrawState(TextPaint textPaint) {
            textPaint.setColor(span.color);
            textPaint.setUnderlineText(false);
        }
    }

    @Implements(LoginAuthActivity$8.class)
    public static class Token {
        @RealObject
        LoginAuthActivity$8 callback;

        @Implementation
        public void a(String message) {
            LoginAuthActivity page = callback.activity;
            LoginAuthActivity.access$10300(page, new MonitorStruct(LoginAuthActivity.access$10600(page),
                    LoginAuthActivity.access$10500(page), LoginAuthActivity.access$10000(page), System.currentTimeMillis()));
            LoginAuthActivity.access$10100(page, true, "success", message);
        }

        @Implementation
        public void b(String message) {
            LoginAuthActivity.access$10100(callback.activity, false, "failed", message);
        }
    }

    @Implements(className = "com.mobile.auth.gatewayauth.LoginAuthActivity$StateReceiver")
    public static class Receiver extends ShadowBroadcastReceiver {
        @RealObject
        BroadcastReceiver real;

        @Implementation
        protected void onReceive(Context context, Intent intent) {
            ((LoginAuthActivity) getField(real, "this$0")).a();
        }
    }
}
