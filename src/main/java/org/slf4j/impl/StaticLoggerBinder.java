/*
 * Hands slf4j one logger factory: the static binder instance creates a single AndroidLoggerFactory
 * with itself and returns that same object from every getLoggerFactory call.
 */
package org.slf4j.impl;

import com.evvenex.apps.android.procallmobileng.log.AndroidLoggerFactory;

import org.slf4j.ILoggerFactory;
import org.slf4j.spi.LoggerFactoryBinder;

/**
 * Binds slf4j (1.7, which looks this class up by name) to the app's own AndroidLoggerFactory.
 */
public class StaticLoggerBinder implements LoggerFactoryBinder {
    private static final StaticLoggerBinder SINGLETON = new StaticLoggerBinder();

    /**
     * slf4j reads this field to check the binder's API version against its own.
     */
    public static String REQUESTED_API_VERSION = "1.7.32";

    private final ILoggerFactory loggerFactory = new AndroidLoggerFactory();

    public static StaticLoggerBinder getSingleton() {
        return SINGLETON;
    }

    @Override
    public ILoggerFactory getLoggerFactory() {
        return loggerFactory;
    }

    @Override
    public String getLoggerFactoryClassStr() {
        return AndroidLoggerFactory.class.getName();
    }
}
