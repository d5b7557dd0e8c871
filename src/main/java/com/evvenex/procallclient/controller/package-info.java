/**
 * Treats every parameter in this package as nullable unless annotated otherwise.
 */
@ParametersAreNullableByDefault
package com.evvenex.procallclient.controller;

import javax.annotation.ParametersAreNullableByDefault;
