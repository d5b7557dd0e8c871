/**
 * Treats parameters in this package as nullable unless annotated otherwise.
 */
@ParametersAreNullableByDefault
package com.evvenex.asnconnector.connection;

import javax.annotation.ParametersAreNullableByDefault;
