/**
 * Parameters in this package count as nullable unless annotated otherwise.
 */
@ParametersAreNullableByDefault
package com.evvenex.asnconnector.manager.objectwrapper;

import javax.annotation.ParametersAreNullableByDefault;
