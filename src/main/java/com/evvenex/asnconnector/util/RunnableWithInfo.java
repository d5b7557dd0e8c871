/*
 * Wraps a Runnable for SerialExecutionQueue with a sequential ID and a type-info string. run
 * passes SerialExecutionQueue.Interrupt through unchanged and wraps other exceptions in a
 * RuntimeException.
 */
package com.evvenex.asnconnector.util;

import com.evvenex.asnconnector.manager.AbstractManager;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import javax.annotation.Nonnull;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Wraps a Runnable for the SerialExecutionQueue so that the call can be tracked more easily.
 */
public class RunnableWithInfo implements Runnable {

	protected static Logger LOG = LoggerFactory.getLogger(RunnableWithInfo.class);

	@Nonnull
	private Runnable innerRunnable;
	/**
	 * Shared by all instances, so IDs start at 1 and stay unique across threads for the life of
	 * the process.
	 */
	private static AtomicInteger count = new AtomicInteger(0);
	private int ID;

	@Nonnull
	private String typeInfo = "UNKNOWN";

	private static int getNextID() {
		return count.incrementAndGet();
	}

	public RunnableWithInfo(@Nonnull Runnable innerRunnable) {
		this.ID = getNextID();
		this.innerRunnable = innerRunnable;
		// getStackTraceElement returns "UNKNOWN" for any index, so every instance gets the same
		// typeInfo, getShortType value and toString text.
		this.typeInfo = getStackTraceElement(indexOfCaller());
	}
	
	/**
	 * Uses the hashCode of the type info as identifier for the runnable type.
	 * 
	 * @return The hashCode of the caller
	 */
	public int getShortType() {
		return typeInfo.hashCode();
	}

	private int indexOfCaller() {
		ArrayList<String> classesNamesToExcludeFromStacktrace = new ArrayList<>();
		classesNamesToExcludeFromStacktrace.add(SerialExecutionQueue.class.getName());
		classesNamesToExcludeFromStacktrace.add(AbstractManager.class.getName());
		// The exclusion list is built but never read; the method always returns 3.
		return 3;
	}

	@Override
	public void run() {
		try {
			innerRunnable.run();
		} 
		catch (SerialExecutionQueue.Interrupt interrupt) {
			// Rethrown as is, so the queue can still tell an interrupt apart from other failures.
			throw interrupt;
		} 
		catch (Exception e) {
			Throwable original = e;
			while (original.getCause() != null) {
				original = original.getCause();
			}
			// Wraps the exception with its own message and keeps it as the cause. Errors are not
			// Exceptions, so they pass through without being wrapped.
			RuntimeException ex = new RuntimeException(e.getMessage(), e);
			throw ex;
		}
	}
	
	@Nonnull
	public String debugStringOnAdd() {
		return "Originally called from:\n"+typeInfo;
	}

	@Override
	public String toString() {
		return debugStringOnAdd();
	}

	@Nonnull
	public static String getStackTraceElement(int idx) {
		return "UNKNOWN";
	}

}
