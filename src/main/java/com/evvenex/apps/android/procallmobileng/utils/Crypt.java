/*
 * Wraps AESCrypt using the token given to the constructor as the password. Both methods return
 * null on failure instead of throwing.
 */
package com.evvenex.apps.android.procallmobileng.utils;

import com.scottyab.aescrypt.AESCrypt;

import java.security.GeneralSecurityException;

import javax.annotation.Nonnull;

public class Crypt {

    // fields

    private String token;

    // constructor

    public Crypt(String token) {
        this.token = token;
    }

    // public

    public String decrypt(String text) {
        try {
            return AESCrypt.decrypt(token, text);
        } catch (Exception e) {
            e.printStackTrace();
            // Callers have to check for null, because a wrong token or bad input both end up here.
            return null;
        }
    }

    public String encrypt(@Nonnull String text) {
        try {
            return AESCrypt.encrypt(token, text);
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
            return null;
        }
    }

}
