/**
 * Method parameters in this package are nullable unless annotated otherwise.
 */
@ParametersAreNullableByDefault
package com.evvenex.apps.android.procallmobileng.component.chat;

import javax.annotation.ParametersAreNullableByDefault;
