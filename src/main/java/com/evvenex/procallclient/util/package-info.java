/**
 * Marks every method parameter in this package nullable unless annotated otherwise.
 */
@ParametersAreNullableByDefault
package com.evvenex.procallclient.util;

import javax.annotation.ParametersAreNullableByDefault;
