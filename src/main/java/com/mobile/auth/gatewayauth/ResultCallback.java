package com.mobile.auth.gatewayauth;

/**
 * Receives the outcome of a token request.
 */
public interface ResultCallback {
    /**
     * A token came back; the message is the token.
     */
    void a(String message);

    /**
     * Getting a token failed; the message says why.
     */
    void b(String message);
}
