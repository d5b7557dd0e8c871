/**
 * Parameters in this package count as nullable unless annotated otherwise.
 */
@ParametersAreNullableByDefault
package com.evvenex.asnconnector;

import javax.annotation.ParametersAreNullableByDefault;
