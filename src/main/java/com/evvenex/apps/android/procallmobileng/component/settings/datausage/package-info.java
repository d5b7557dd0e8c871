/**
 * Makes method parameters in this package nullable unless annotated otherwise.
 */
@ParametersAreNullableByDefault
package com.evvenex.apps.android.procallmobileng.component.settings.datausage;

import javax.annotation.ParametersAreNullableByDefault;
