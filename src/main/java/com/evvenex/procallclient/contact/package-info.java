/**
 * Parameters in this package are nullable unless annotated otherwise.
 */
@ParametersAreNullableByDefault
package com.evvenex.procallclient.contact;

import javax.annotation.ParametersAreNullableByDefault;
