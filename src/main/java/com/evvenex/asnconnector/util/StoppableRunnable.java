package com.evvenex.asnconnector.util;

/** This abstract class is a runnable with the possibility to stop the task and check, if it is already stopped. */
public abstract class StoppableRunnable implements Runnable {

	/**
	 * Only a flag; run() must poll isStopped() itself to end early.
	 */
	private volatile boolean stopped = false;

	public void stopRunnable()
	{
		stopped = true;
	}

	public boolean isStopped()
	{
		return stopped;
	}
}
