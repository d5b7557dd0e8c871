@ParametersAreNullableByDefault
package com.evvenex.asnconnector.util.gson;

import javax.annotation.ParametersAreNullableByDefault;
