/*
 * Builds a plain-text description of the device and app for diagnostics, covering app version,
 * manufacturer and model, Android release, supported ABIs, hardware name, memory figures and
 * OpenGL ES support. getDeviceInfos assembles the report in one pass. It uses two helpers that
 * read from the ActivityManager system service, and each helper logs an error and falls back when
 * that service is unavailable. isBackgroundRestricted is a separate query against the same
 * service.
 */
package com.evvenex.apps.android.procallmobileng.model;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ConfigurationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.evvenex.asnconnector.manager.AbstractManager;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AndroidDeviceInformation
{
    @Nonnull
    protected static final Logger LOG = LoggerFactory.getLogger(AbstractManager.class);

    public static String getDeviceInfos(@Nonnull final Context context) {
        StringBuilder sb = new StringBuilder();

        //APP Version
        try {
            // If the package cannot be found, the whole version block is left out.
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            sb.append("App Version: \n" +  pInfo.versionName + "\n\n");
        } catch (PackageManager.NameNotFoundException e) {
        }

        //Phone model
        String phone = Build.MANUFACTURER.toUpperCase() + " " + Build.MODEL;

        sb.append("Smartphonemodell: \n" + phone + "\n\n");

        //Android Version
        sb.append("Android Version: \n" + Build.VERSION.RELEASE + "\n\n");

        sb.append("Supported CPU's \n");
        for(String cpu : Build.SUPPORTED_ABIS)
            sb.append(cpu + "\n");

        //Hardware
        sb.append("\nHardware: \n" + Build.HARDWARE + "\n\n");

        //Memory
        final Runtime runtime = Runtime.getRuntime();

        // Integer division truncates both figures to whole megabytes, so a 268435456 byte limit
        // prints as 256 MB.
        sb.append("Max memory use per App: \n" + runtime.maxMemory() / 1024 / 1024 + " MB of " + getTotalRam(context) / 1024 / 1024 + " MB").append("\n");
        // Dividing by doubles makes allocated and free memory print with a fractional part.
        sb.append("Current memory allocated: \n" + (runtime.totalMemory() - runtime.freeMemory()) / 1024.0 / 1024.0 + " MB").append("\n");
        sb.append("Current memory free: \n" + (runtime.freeMemory() / 1024.0 / 1024.0) + " MB").append("\n\n");

        //OpenGL
        ConfigurationInfo config = getConfigInfo(context);

        boolean supportsEs2 = false;
        // reqGlEsVersion holds the major version in its upper 16 bits and the minor version in the
        // lower 16. So 0x20000 is ES 2.0, and a device reporting 0x30001 (ES 3.1) yields true for
        // both checks. Without configuration info both stay false.
        if(config != null)
            supportsEs2 = (config != null && config.reqGlEsVersion >= 0x20000);

        boolean supportsEs3 = false;
        if(config != null)
            supportsEs3 = config.reqGlEsVersion >= 0x30000;

        sb.append("Support of OpenGL-Versions: \n");
        sb.append("OpenGLES 2: " + supportsEs2).append("\n");
        sb.append("OpenGLES 3: " + supportsEs3).append("\n\n");


        return sb.toString();
    }


    private static long getTotalRam(@Nonnull final Context context)
    {
        final ActivityManager actManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        final ActivityManager.MemoryInfo memInfo = new ActivityManager.MemoryInfo();
        if(actManager != null)
            actManager.getMemoryInfo(memInfo);
        else
            LOG.error("AndroidDeviceInformation.getTotalRam: activityManager is null.");
        // When the service is missing, memInfo is never filled and its totalMem of 0 is returned,
        // so the report shows 0 MB total.
        return memInfo.totalMem;
    }


    @Nullable
    private static ConfigurationInfo getConfigInfo(@Nonnull final Context context)
    {
        ConfigurationInfo configInfo = null;
        final ActivityManager actManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if(actManager != null)
            configInfo = actManager.getDeviceConfigurationInfo();
        else
            LOG.error("AndroidDeviceInformation.getConfigInfo: activityManager is null.");
        return configInfo;
    }



    public static Boolean isBackgroundRestricted(@Nonnull final Context context){
        // ActivityManager.isBackgroundRestricted exists from API level 28; older devices and a
        // missing service both report false.
        if (Build.VERSION.SDK_INT >= 28)
        {
            final ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);

            return (am != null && am.isBackgroundRestricted());
        } else {
            return false;
        }
    }
}
