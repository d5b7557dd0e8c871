/**
 * Treats every parameter in this package as nullable unless it is annotated otherwise.
 */
@ParametersAreNullableByDefault
package com.evvenex.apps.android.procallmobileng.component.settings.presence;

import javax.annotation.ParametersAreNullableByDefault;
