/*
 * Hands out file-backed SLF4J loggers and keeps them in one static map, so each name maps to a
 * single AndroidRollingFileLogger instance. Two fixed loggers, one for crash reports and one for a
 * device information dump, are preloaded into that map. Every other name gets a new logger that
 * writes to procall.log. resetLogFiles walks the whole map under the shared lock and then rewrites
 * the device information, which writeDeviceInfoLog builds through AndroidDeviceInformation.
 */
package com.evvenex.apps.android.procallmobileng.log;

import android.content.Context;

import com.evvenex.apps.android.procallmobileng.ProcallApp;
import com.evvenex.apps.android.procallmobileng.model.AndroidDeviceInformation;

import java.io.FileOutputStream;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

import javax.annotation.Nonnull;

import org.slf4j.ILoggerFactory;
import org.slf4j.Logger;

/**
 * This implementation of a logger factory provides some basic caching for
 * already used loggers. Depending on specific requirements it may be
 * necessary to adjust or completely replace the shown caching behavior.
 */
public class AndroidLoggerFactory implements ILoggerFactory
{

    @Nonnull
    private static final ReentrantLock lock = new ReentrantLock();
    @Nonnull
    private static final AndroidRollingFileLogger CRASH_LOG = new AndroidRollingFileLogger("","procall.crash");
    @Nonnull
    private static final AndroidRollingFileLogger DEVICE_INFO_LOG = new AndroidRollingFileLogger("","device_info.log");
    @Nonnull
    private static final Map<String, AndroidRollingFileLogger> cache = Collections.synchronizedMap(new HashMap<String, AndroidRollingFileLogger>()
    {{
        put("CRASH_LOG", CRASH_LOG);
        put("DEVICE_INFO_LOG", DEVICE_INFO_LOG);
    }});

    @Nonnull
    @Override
    public Logger getLogger(@Nonnull String name)
    {
        // The lock spans the lookup and the insert, so two threads asking for the same new name
        // end up sharing one instance instead of creating two.
        lock.lock();
        final Map<String, AndroidRollingFileLogger> cache = AndroidLoggerFactory.cache;
        AndroidRollingFileLogger logger = cache.get(name);
        if (logger == null)
        {
            logger = new AndroidRollingFileLogger(name, "procall.log");
            cache.put(name, logger);
        }
        lock.unlock();
        return logger;
    }

    public static void resetLogFiles()
    {
        lock.lock();

        // Includes both preloaded loggers, so the crash and device info files are reset along with
        // procall.log.
        for (AndroidRollingFileLogger logger: cache.values())
        {
            logger.reset();
        }

        writeDeviceInfoLog(ProcallApp.getInstance(), true);

        lock.unlock();
    }

    public static void writeDeviceInfoLog(@Nonnull Context context, boolean forceUpdate)
    {
        // always empty the file when forceUpdate is true
        if(forceUpdate)
        {
            // Opening a FileOutputStream without append mode truncates the file to zero bytes, and
            // closing it at once leaves it empty; any failure here is silently ignored and the
            // check below then decides whether to write.
            if(DEVICE_INFO_LOG.getFileReference().exists() && DEVICE_INFO_LOG.getFileReference().length() != 0)
            {
                try
                {
                    FileOutputStream truncatingStream = new FileOutputStream(DEVICE_INFO_LOG.getFileReference());
                    truncatingStream.close();
                }
                catch (Exception ignored)
                {
                }
            }

        }

        // if the file does not exist or is blank, create it
        if(!DEVICE_INFO_LOG.getFileReference().exists() || DEVICE_INFO_LOG.getFileReference().length() == 0)
            DEVICE_INFO_LOG.info(AndroidDeviceInformation.getDeviceInfos(context));
    }

    public static void writeCrashLog(String message, Throwable throwable)
    {
        CRASH_LOG.error(message, throwable);
    }

}
