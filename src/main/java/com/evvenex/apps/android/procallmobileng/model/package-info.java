/**
 * Treats every parameter in this package as nullable unless annotated otherwise.
 */
@ParametersAreNullableByDefault
package com.evvenex.apps.android.procallmobileng.model;

import javax.annotation.ParametersAreNullableByDefault;
