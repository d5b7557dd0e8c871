/**
 * Makes parameters in this package nullable unless annotated otherwise.
 */
@ParametersAreNullableByDefault
package com.evvenex.apps.android.procallmobileng.connection;

import javax.annotation.ParametersAreNullableByDefault;
