/**
 * Treats every parameter in this package as nullable unless it is annotated otherwise.
 */
@ParametersAreNullableByDefault
package com.evvenex.apps.android.procallmobileng.component.settings.version;

import javax.annotation.ParametersAreNullableByDefault;
