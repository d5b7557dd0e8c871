@ParametersAreNullableByDefault
package com.evvenex.procallclient.call;

import javax.annotation.ParametersAreNullableByDefault;
