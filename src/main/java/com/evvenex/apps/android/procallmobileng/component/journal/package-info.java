/**
 * Makes parameters in this journal package nullable by default unless annotated otherwise.
 */
@ParametersAreNullableByDefault
package com.evvenex.apps.android.procallmobileng.component.journal;

import javax.annotation.ParametersAreNullableByDefault;
