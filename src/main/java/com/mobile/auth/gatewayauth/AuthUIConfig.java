package com.mobile.auth.gatewayauth;

import java.io.Serializable;
import java.util.LinkedHashMap;

/**
 * Settings of the login page, handed in as the Intent extra "config".
 */
public class AuthUIConfig implements Serializable {
    public String sloganText = "Log in with this phone number";
    public String logBtnText = "Log in";
    public String switchAccText = "Use another number";
    // protocol name -> URL
    public LinkedHashMap<String, String> protocols = new LinkedHashMap<>();
    /**
     * Packed ARGB colour; keep the 0xFF alpha byte, or the protocol links are drawn transparent.
     */
    public int protocolColor = 0xFF1E88E5;
    // text of an extra view -> whether a tap closes the page
    public LinkedHashMap<String, Boolean> customViews = new LinkedHashMap<>();
}
