/**
 * Unannotated method parameters in this package are treated as possibly null.
 */
@ParametersAreNullableByDefault
package com.evvenex.asnconnector.connection.http;

import javax.annotation.ParametersAreNullableByDefault;
