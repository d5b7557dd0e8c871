@ParametersAreNullableByDefault
package com.evvenex.apps.android.procallmobileng.db;

import javax.annotation.ParametersAreNullableByDefault;
