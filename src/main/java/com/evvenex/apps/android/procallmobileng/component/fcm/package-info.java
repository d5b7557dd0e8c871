/**
 * Treats parameters in this package as nullable unless annotated otherwise.
 */
@ParametersAreNullableByDefault
package com.evvenex.apps.android.procallmobileng.component.fcm;

import javax.annotation.ParametersAreNullableByDefault;
