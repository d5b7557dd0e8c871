/**
 * Marks parameters in this package as nullable unless annotated otherwise.
 */
@ParametersAreNullableByDefault
package com.evvenex.apps.android.procallmobileng.component.line;

import javax.annotation.ParametersAreNullableByDefault;
