@ParametersAreNullableByDefault
package com.evvenex.apps.android.procallmobileng.component.settings;

import javax.annotation.ParametersAreNullableByDefault;
