/**
 * Treats parameters throughout this package as nullable unless annotated otherwise.
 */
@ParametersAreNullableByDefault
package com.evvenex.apps.android.procallmobileng.component.line.ui.linename;

import javax.annotation.ParametersAreNullableByDefault;
