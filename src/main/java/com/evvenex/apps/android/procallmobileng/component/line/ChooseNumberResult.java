/*
 * Constants and helpers for passing a phone number through an Intent under EXTRA_PHONE_NUMBER,
 * plus a request code and result codes; getPhoneNumberResult returns null when the intent or the
 * extra is absent.
 */
package com.evvenex.apps.android.procallmobileng.component.line;

import android.content.Intent;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class ChooseNumberResult {

    public static final int REQUEST_CODE_CHOOSE_PHONE_NUMBER = 1002;
    public static final int RESULT_CODE_DIAL = 1;
    public static final int RESULT_CODE_CANCEL = 2;

    public static final String EXTRA_PHONE_NUMBER = "EXTRA_PHONE_NUMBER";

    public static void setPhoneNumberResult(@Nonnull Intent intent, @Nonnull String phoneNumber) {
        intent.putExtra(EXTRA_PHONE_NUMBER, phoneNumber);
    }

    public static
    @Nullable
    String getPhoneNumberResult(@Nullable Intent intent) {
        return  (intent != null) ? intent.getStringExtra(EXTRA_PHONE_NUMBER) : null;
    }
}
