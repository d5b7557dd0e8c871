package com.evvenex.apps.android.procallmobileng.utils;

import android.util.Patterns;

/**
 * Checks the form of e-mail (and SIP) addresses such as "jane.roe@example.com".
 */
public class EmailValidator {

    public static boolean isValidEmail(String email) {
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }
}
