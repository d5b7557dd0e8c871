/**
 * Sets JSR-305 nullable as the default for every parameter in this package unless it is annotated
 * otherwise.
 */
@ParametersAreNullableByDefault
package com.evvenex.procallclient;

import javax.annotation.ParametersAreNullableByDefault;
