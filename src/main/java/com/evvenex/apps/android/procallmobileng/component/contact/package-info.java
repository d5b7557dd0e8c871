/**
 * Parameters in this package are treated as nullable unless annotated otherwise.
 */
@ParametersAreNullableByDefault
package com.evvenex.apps.android.procallmobileng.component.contact;

import javax.annotation.ParametersAreNullableByDefault;
