/**
 * Makes every method parameter in this package nullable unless it is annotated otherwise.
 */
@ParametersAreNullableByDefault
package com.evvenex.apps.android.procallmobileng.utils;

import javax.annotation.ParametersAreNullableByDefault;
