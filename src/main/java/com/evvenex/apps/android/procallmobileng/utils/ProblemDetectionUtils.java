/*
 * Turns on debug-only diagnostics: a LeakCanary setting applied through reflection, and a
 * StrictMode VM policy that logs the first detected violation and then kills the process.
 */
package com.evvenex.apps.android.procallmobileng.utils;

import android.os.Build;
import android.os.StrictMode;

import com.evvenex.asnconnector.util.reflection.ReflectionUtil;

import java.util.Objects;

public class ProblemDetectionUtils {
	public static void enableLeakCanaryOnlyInTestMode() {
		// Runs only in debug builds that are not test builds.
		if(FeatureUtils.isDebugVersion() && !FeatureUtils.isTestVersion()) {
			// Reflective chain: LeakCanary.getConfig(), newBuilder(), dumpHeap(false), build(),
			// then setConfig with the result, which turns heap dumps off. Any step that yields
			// null makes requireNonNull throw a NullPointerException before setConfig is reached.
			ReflectionUtil.callMethodOfClass("leakcanary.LeakCanary", "setConfig",
					Objects.requireNonNull(
							ReflectionUtil.callMethodOfObject(
									Objects.requireNonNull(
											ReflectionUtil.callMethodOfObject(
													Objects.requireNonNull(
															ReflectionUtil.callMethodOfObject(
																	Objects.requireNonNull(
																			ReflectionUtil.callMethodOfClass("leakcanary.LeakCanary", "getConfig")
																	), "newBuilder"
															)
													), "dumpHeap", new Class[]{boolean.class}, new Object[]{false}
											)
									), "build"
							)
					)
			);
		}
	}
	
	public static void enableVMStrictModeInDebugMode() {
		if(FeatureUtils.isDebugVersion()) {
			StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
			
			builder.detectFileUriExposure();
			builder.detectLeakedRegistrationObjects();
			builder.detectLeakedSqlLiteObjects();
			builder.detectContentUriWithoutPermission();
			
			// These two checks exist only from API 29 (Q) onward.
			if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
				builder.detectCredentialProtectedWhileLocked();
				builder.detectImplicitDirectBoot();
			}
			
			// Leaked closable objects are not detected on API level 30
			if(Build.VERSION.SDK_INT != Build.VERSION_CODES.R) {
				builder.detectLeakedClosableObjects();
			}
			// penaltyDeath ends the process on any violation found by the checks above.
			builder.penaltyDeath();
			builder.penaltyLog();
			
			StrictMode.setVmPolicy(builder.build());
		}
	}
}
