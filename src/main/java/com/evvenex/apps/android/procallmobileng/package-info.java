@ParametersAreNullableByDefault
package com.evvenex.apps.android.procallmobileng;

import javax.annotation.ParametersAreNullableByDefault;
