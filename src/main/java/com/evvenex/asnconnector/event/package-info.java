@ParametersAreNullableByDefault
package com.evvenex.asnconnector.event;

import javax.annotation.ParametersAreNullableByDefault;
