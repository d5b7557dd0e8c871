/**
 * Marks method parameters in this package nullable unless annotated otherwise.
 */
@ParametersAreNullableByDefault
package com.evvenex.asnconnector.manager;

import javax.annotation.ParametersAreNullableByDefault;
