/*
 * Robolectric tests that open the login page through LoginAuthStart, tap its views and links by
 * their text, and check the result code, the result extras, the finishing state and the UI event
 * broadcasts. Each test starts from a page with a masked number, carrier CMCC, two protocols and
 * two custom views. Calling open again replaces the page, but events() keeps listing every
 * broadcast sent so far in the test.
 */
package com.mobile.auth.gatewayauth;

import static com.mobile.auth.gatewayauth.LoginAuthStart.events;
import static com.mobile.auth.gatewayauth.LoginAuthStart.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginAuthActivityTest {
    /**
     * Kept alongside page so a test can recreate the activity.
     */
    private ActivityController<LoginAuthActivity> controller;
    private LoginAuthActivity page;

    @Before
    public void open() {
        open("138****0000");
    }

    private void open(String number) {
        AuthUIConfig config = new AuthUIConfig();
        config.protocols.put("Terms", "https://example.com/terms");
        config.protocols.put("Privacy", "https://example.com/privacy");
        // Help leaves the page open and Later closes it. Insertion order fixes the order of the
        // views and of the protocol links.
        config.customViews.put("Help", false);
        config.customViews.put("Later", true);
        controller = LoginAuthStart.open(number, "CMCC", config);
        page = controller.get();
    }

    /**
     * Matches the whole text exactly and throws when no view shows it, so a bare call asserts that
     * the view exists.
     */
    private TextView view(String text) {
        return LoginAuthStart.texts(page).stream()
                .filter(view -> view.getText().toString().equals(text)).findFirst().orElseThrow();
    }

    /**
     * Joins the result code, the code extra and the finishing flag. RESULT_OK is -1 and
     * RESULT_CANCELED is 0, so a token gives "-1 success true".
     */
    private String result() {
        return shadowOf(page).getResultCode() + " " + shadowOf(page).getResultIntent().getStringExtra("code")
                + " " + page.isFinishing();
    }

    @Test
    public void opensWithNumberAndProtocolsAndQuitBroadcastCloses() {
        view("138****0000");
        view("I agree to Terms, Privacy");
        // The broadcast is only delivered when the main looper runs, which the empty tap does
        // without clicking anything.
        page.sendBroadcast(new Intent(NativeShadows.QUIT));
        tap(page, "");
        assertTrue(page.isFinishing());
    }

    @Test
    public void tickSurvivesRecreate() {
        assertFalse(LoginAuthActivity.access$10800(page).isChecked());
        tap(page, "tick");
        // The tick survives because the page saves it under "checked" and restores it in onCreate.
        assertTrue(LoginAuthActivity.access$10800(controller.recreate().get()).isChecked());
    }

    @Test
    public void loginAsksToAgreeThenLoadsThenReturnsTokenOrFailsWithoutNumber() {
        tap(page, "Log in");
        assertEquals("Agree to the protocol first", ShadowToast.getTextOfLatestToast());
        assertFalse(page.isFinishing());
        tap(page, "tick");
        TextView login = view("Log in");
        // Clicked directly so the looper is not idled. The gateway reply stays pending and the
        // button stays disabled.
        login.performClick();
        assertFalse(login.isEnabled());
        page.b();
        assertTrue(login.isEnabled());
        // Idling delivers the token, which finishes the page with RESULT_OK and code success.
        tap(page, "");
        assertEquals("-1 success true", result());
        assertEquals(List.of("login: Protocol not agreed", "checkbox: true", "login: Protocol agreed"), events());
        assertTrue(shadowOf(page).getResultIntent().getSerializableExtra("monitor").toString().startsWith("138"));
        // A null number makes the gateway answer with a failure, which cancels with code failed.
        open(null);
        tap(page, "tick");
        tap(page, "Log in");
        assertEquals("0 failed true", result());
    }

    @Test
    public void switchAndBackCloseWithTheirCodes() {
        tap(page, "Use another number");
        assertEquals("0 switch true", result());
        open();
        tap(page, "Back");
        assertEquals("0 cancel true", result());
        open();
        page.onBackPressed();
        assertEquals("0 cancel true", result());
    }

    @Test
    public void protocolLinkOpensUrlInItsColour() {
        tap(page, "Privacy");
        assertEquals(List.of("protocol: Privacy"), events());
        Intent started = shadowOf(page).getNextStartedActivity();
        assertEquals("https://example.com/privacy Privacy",
                started.getDataString() + " " + started.getStringExtra(Intent.EXTRA_TITLE));
        Spanned text = (Spanned) view("I agree to Terms, Privacy").getText();
        // The paint starts underlined so the check shows that the span turns underlining off.
        // Index 1 is the Privacy link.
        TextPaint paint = new TextPaint();
        paint.setUnderlineText(true);
        text.getSpans(0, text.length(), ClickableSpan.class)[1].updateDrawState(paint);
        assertEquals(new AuthUIConfig().protocolColor + " false", paint.getColor() + " " + paint.isUnderlineText());
    }

    @Test
    public void customViewsSendEventsAndOneCloses() {
        tap(page, "Help");
        assertFalse(page.isFinishing());
        tap(page, "Later");
        assertEquals(List.of("custom: Help", "custom: Later"), events());
        assertTrue(page.isFinishing());
    }
}
