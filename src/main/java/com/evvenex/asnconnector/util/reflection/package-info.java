@ParametersAreNullableByDefault
package com.evvenex.asnconnector.util.reflection;

import javax.annotation.ParametersAreNullableByDefault;
