/**
 * Treats every parameter in this package as nullable unless annotated otherwise.
 */
@ParametersAreNullableByDefault
package com.evvenex.apps.android.procallmobileng.log;

import javax.annotation.ParametersAreNullableByDefault;
