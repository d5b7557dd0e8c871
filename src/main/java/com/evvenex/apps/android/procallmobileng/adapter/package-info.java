/**
 * Parameters in this package are nullable unless they are annotated otherwise.
 */
@ParametersAreNullableByDefault
package com.evvenex.apps.android.procallmobileng.adapter;

import javax.annotation.ParametersAreNullableByDefault;
