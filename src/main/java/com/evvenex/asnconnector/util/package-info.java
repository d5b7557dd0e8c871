/**
 * Marks parameters in this package as nullable unless annotated otherwise.
 */
@ParametersAreNullableByDefault
package com.evvenex.asnconnector.util;

import javax.annotation.ParametersAreNullableByDefault;
