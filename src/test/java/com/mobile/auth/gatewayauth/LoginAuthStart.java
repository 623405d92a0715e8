/*
 * Test helpers that open the login page with number, carrier and config extras, find its views,
 * tap them and list the broadcast UI events. A start test drives one run from system properties
 * and prints what the page showed, sent, started and returned.
 */
package com.mobile.auth.gatewayauth;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.SpannableString;
import android.text.style.ClickableSpan;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Starts the login page with the properties that README names.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginAuthStart {
    static ActivityController<LoginAuthActivity> open(String number, String carrier, AuthUIConfig config) {
        // setup() takes the page through create, start and resume. A null number or carrier is
        // passed as a null extra.
        return Robolectric.buildActivity(LoginAuthActivity.class, new Intent().putExtra("number", number)
                .putExtra("carrier", carrier).putExtra("config", config)).setup();
    }

    // UI events broadcast so far, as "code: message"
    static List<String> events() {
        // Lists every broadcast the application sent in the current test, in order. One without
        // these extras shows as "null: null".
        return shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream().map(intent ->
                intent.getStringExtra("code") + ": " + intent.getStringExtra("message")).collect(Collectors.toList());
    }

    static List<TextView> texts(LoginAuthActivity page) {
        // The column is the first child of the content view. The cast of each child works because
        // the check box is also a TextView.
        ViewGroup column = (ViewGroup) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        List<TextView> found = new ArrayList<>();
        for (int i = 0; i < column.getChildCount(); i++) {
            found.add((TextView) column.getChildAt(i));
        }
        return found;
    }

    /**
     * Taps the view or link showing the text ("tick": the protocol box), then runs the main looper.
     */
    static void tap(LoginAuthActivity page, String text) {
        // An empty text clicks no view, so tap(page, "") only runs work posted to the main looper.
        for (TextView view : texts(page)) {
            if (!text.isEmpty() && view.getText().toString().equals(text)
                    || text.equals("tick") && view instanceof CheckBox) {
                view.performClick();
            }
            SpannableString spans = SpannableString.valueOf(view.getText());
            for (ClickableSpan span : spans.getSpans(0, spans.length(), ClickableSpan.class)) {
                if (spans.subSequence(spans.getSpanStart(span), spans.getSpanEnd(span)).toString().equals(text)) {
                    span.onClick(view);
                }
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void start() {
        AuthUIConfig config = new AuthUIConfig();
        // The limit of 2 keeps a URL that contains "=" whole. Without the property the array has
        // one element and no protocol is added.
        String[] protocol = System.getProperty("protocol", "").split("=", 2);
        if (protocol.length == 2) {
            config.protocols.put(protocol[0], protocol[1]);
        }
        if (System.getProperty("custom") != null) {
            config.customViews.put(System.getProperty("custom"), false);
        }
        LoginAuthActivity page = open(System.getProperty("number"), System.getProperty("carrier"), config).get();
        texts(page).forEach(view -> System.out.println("shows: " + view.getText()));
        // Taps run in the given order. The default "" gives one tap that only idles the looper.
        for (String text : System.getProperty("tap", "").split(",")) {
            tap(page, text);
        }
        // Null when the page never set a result.
        Intent result = shadowOf(page).getResultIntent();
        System.out.println("events: " + events() + "\nstarted: " + shadowOf(page).getNextStartedActivity()
                + "\nresult: " + (result == null ? null : result.getExtras()) + "; finished: " + page.isFinishing());
    }
}
