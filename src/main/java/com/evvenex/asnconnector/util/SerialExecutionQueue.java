package com.evvenex.asnconnector.util;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A normal FIFO queue that also runs on a seperate thread. The thread will start
 * automatically if instantiated, it will be stopped on destroy.
 * 
 * Added values that are runnables will be
 * executed in the fifo order.
 * 
 */
public class SerialExecutionQueue extends ArrayBlockingQueue<Runnable>
{
	private static final long serialVersionUID = 1L;
	
	@Nonnull
	private static final ArrayList<SerialExecutionQueue> instances = new ArrayList<SerialExecutionQueue>();
	
	public static final int DEFAULT_CAPACITY = 500;
	public static final int DEFAULT_TIMEOUT_SEC = 10;
	/** in milliseconds */ 
	public static final int PERFORMACE_LOG_MAX_DURATION = 500;

	private Handler handler;
	private final Exception stack;
	
	@Nonnull
	private String queueName;
	
	public static class Interrupt extends RuntimeException 
	{
	}
	
	@Nonnull
	private CommandQueueWorker worker = new CommandQueueWorker();
	
	@Nonnull
	private CustomReentrantLock lock = new CustomReentrantLock();

	/**
	 * This only silences writeErrorLogs. printStackTrace calls still print.
	 */
	private boolean isLogDisabled = false;

	/**
	 * Constructor. Sets a name of the queue. Notice: This is important in order to find potential deadlocks during runtime.
	 * @param capacity The maximum length of the queue.
	 * @param queueName The name of the queue.
	 * @param isLogDisabled Suppresses the error logs of this queue.
	 */
	public SerialExecutionQueue(int capacity, @Nonnull String queueName, boolean isLogDisabled)
	{
		// Fair mode hands blocked producers and the worker their turns in FIFO order. A capacity
		// below 1 makes the constructor throw.
		super(capacity, true);
		// Every queue is registered so cleanup() can destroy it. destroy() removes it again.
		synchronized (instances) {
			instances.add(this);	
		}
		
		this.queueName = queueName;
		this.isLogDisabled = isLogDisabled;
		worker.setName(worker.getName() + " - " + this.queueName);
		worker.setPriority(Thread.NORM_PRIORITY + 1);
		// The worker starts here and waits in take() until the first task arrives.
		worker.start();
		
		//logging needs to know who instantiated the Queue (on error)
		stack = new Exception("Stack of instantiation point of this queue");
	}

	/**
	 * Constructor. Sets a name of the queue. Capacity will be set by {@link #DEFAULT_CAPACITY}.
	 * Notice: The name is important in order to find potential deadlocks during runtime.
	 * @param queueName The name of the queue.
	 */
	public SerialExecutionQueue(@Nonnull String queueName)
	{
		this(DEFAULT_CAPACITY, queueName);
	}

	/**
	 * Constructor. Sets a name of the queue. 
	 * Notice: The name is important in order to find potential deadlocks during runtime.
	 * @param capacity The maximum length of the queue.
	 * @param queueName The name of the queue.
	 */
	public SerialExecutionQueue(int capacity, @Nonnull String queueName)
	{
		this(capacity, queueName, false);
	}
	
	/**
	 * Destroys every registered queue. With doKillWorker set, each destroy waits up to 10 s for
	 * its worker.
	 */
	public static void cleanup(boolean doKillWorker)
	{
		synchronized(instances){
			for(SerialExecutionQueue queue : new ArrayList<SerialExecutionQueue>(instances))
			{
				queue.destroy(doKillWorker);
			}	
		}
		
	}
	
	/**
	 * Use this method in order to release the worker thread. Notice: If the worker thread should finish as last task, call
	 * {@link #run(Runnable)} before this method!
	 * @param doInterrupt Indicates whether to wait for the worker thread to finish after sending the destroy signal.
	 */
	public void destroy(boolean doInterrupt)
	{
		try
		{
			// Clearing the flag first makes offer() refuse new tasks from here on.
			worker.run = false;

			// Pending tasks are dropped and never run.
			clear();

			// The lazily created handler thread ends with the queue.
			if (handler != null)
			{
				handler.getLooper().quit();
			}

			// A no-op task wakes a worker blocked in take() so it sees the flag. It goes through
			// super.offer because this.offer now refuses, and it is wrapped because the worker
			// casts every element.
			super.offer(new RunnableWithStackTrace(new Runnable(){public void run(){}}));

			if (doInterrupt)
			{
				worker.join(10000); //maximum 10 sec, otherwise its a deadlock situation
				// A worker still alive after the join leaves this queue in the registry, because
				// the throw skips the removal below.
				if (worker.isAlive())
				{
					String logInfo = "Possible dead-lock situation !!! - " + getLockerInfo();
					writeErrorLogs(logInfo);
					throw new RuntimeException(logInfo);
				}
			}
			
			synchronized(instances)
			{
				instances.remove(this);
			}
		}
		catch (InterruptedException e)
		{
			// An interrupted join also skips the registry removal.
			e.printStackTrace();
		}
	}

	/**
	 * Executes the given task on this queue after the given delay.
	 * On first use a handler thread is created from within the queue.
	 * @param runnable The task to execute.
	 * @param wait The delay in milliseconds.
	 * @return <i>true</i> if the task was scheduled.
	 */
	public boolean runDelayed(@Nonnull Runnable runnable, long wait)
	{
		// The handler thread is created lazily on the worker itself. The first delayed call then
		// re-enters through the queue, so its delay starts only once the worker reaches that setup
		// task.
		if(handler == null)
		{
			return run(() -> {
				if(handler == null) //could have been set from outside the queue
				{
					HandlerThread handlerThread = new HandlerThread("HandlerThread: " + worker.getName());
					handlerThread.start();
					this.handler = new Handler(handlerThread.getLooper());
				}
				
				runDelayed(runnable, wait);
			});
		}
		else
		{
			// After the delay the task is queued again, so it still runs on the worker in order
			// with other tasks. The result only reports whether the handler accepted the post.
			return handler.postDelayed(() -> run(runnable), wait);
		}
	}

	/**
	 * Async call. Executes the given command as soon as possible.
	 * @param runnable The task to execute.
	 * @return <i>true</i> if the command was queued.
	 */
	public boolean run(@Nonnull Runnable runnable)
	{
		return offer(runnable);
	}

	/**
	 * Executes the given command as soon as possible.
	 * Overrides {@link ArrayBlockingQueue#offer(Object)} to wrap the command.
	 * @param runnable the task to execute.
	 * @return <i>true</i> if the command was queued.
	 */
	@Override
	public boolean offer(@Nonnull Runnable runnable)
	{
		try
		{
			// Blocks up to DEFAULT_TIMEOUT_SEC while the queue is full and returns false on
			// timeout.
			return offer(runnable, DEFAULT_TIMEOUT_SEC , TimeUnit.SECONDS);
			
		}
		catch (InterruptedException e)
		{
			throw new RuntimeException("Thread interrupted. " + e.getMessage(), e);
		}
	}
	
	@Override
	public boolean offer(Runnable runnable, long timeout, @Nonnull TimeUnit unit) throws InterruptedException
	{
		// Nothing is queued once destroy() has run or the worker has died.
		if(worker.run == false || worker.isInterrupted() || worker.isAlive() == false) //check if queue has been killed
		{
			writeErrorLogs("Queue is closed or dead (" + getQueueName() + "). Offered runnable will be ignored !!!");
			return false;
		}
		
		// Wrapping is required: the worker casts every element, and remove() matches on the
		// wrapped runnable.
		return super.offer(new RunnableWithStackTrace(runnable), timeout, unit);	
	}

	public boolean isCloseRequested()
	{
		return !worker.run;
	}

	private class CommandQueueWorker extends Thread
	{
		private boolean run = true;

		/** Works on the tasks of this queue until it is destroyed. */
		@Override
		public void run()
		{
			// A failing task does not end the loop. Its error is rethrown on the main looper and
			// the worker goes on with the next task.
			while (run)
			{
				try
				{
					runFirstTaskInQueue();
				}
				catch (final Throwable error0)
				{//Rethrow the error on the main thread
					Handler handler = new Handler(Looper.getMainLooper());
					handler.post(new Runnable()
					{
						public void run()
						{//closure needed for exception
							//NOTE: this should happen only with serious errors, for non-assertion runtime exception checking into the lock status
							//helps spotting potential hang ups
							if (error0 instanceof RuntimeException)
								throw (RuntimeException) error0;
							if (error0 instanceof Error)
								throw (Error) error0;
							throw new RuntimeException(error0);
						}
					});
				}
			}
		}

		public void runFirstTaskInQueue()
		{
			Runnable runnableToExplore = null;
			long startTime = 0;
			
			try
			{
				runnableToExplore = take();

				// Each task runs while holding the queue lock, so it is serialised with callers
				// that lock the queue via tryLock(). The wait is two 10 s attempts before this
				// throws.
				if(!tryLock())
				{
					String locker = "Possible deadlock, cannot lock from this thread:" + getQueueName() + 
							" - " + getLockerInfo();
					writeErrorLogs(locker);
					throw new RuntimeException(locker);
				}
				
				startTime = System.currentTimeMillis();
					
				try
				{
					runnableToExplore.run();
				}
				finally
				{
					// Measured in finally so slow tasks are reported even when they throw.
					long totalRun = System.currentTimeMillis() - startTime;
					
					//report tasks that take too long
					if (totalRun > PERFORMACE_LOG_MAX_DURATION)
					{
						RunnableWithStackTrace run = (RunnableWithStackTrace) runnableToExplore;
						
						StringBuilder errorMessage = new StringBuilder("PerformanceTest - ");
						errorMessage.append("Total run time:" + totalRun);
						errorMessage.append("\n");
						writeErrorLogs(errorMessage.toString());
					}
				}
			}
			catch (Throwable e)
			{
				String logStr = "Error while executing a task in:" + queueName + ". ";

				writeErrorLogs(logStr, e);
				writeErrorLogs("Queue stack:", stack);
				throw new RuntimeException(logStr + e.getMessage(), e);
			} 
			finally
			{
				//free locker in any case
				unlock();
			}
		}

		/**
		 * Logs the interruption and interrupts the worker thread.
		 */
		@Override
		public void interrupt()
		{
			// Logs where this queue was created before interrupting.
			writeErrorLogs("CommandWorker got interrupted:"+ queueName, stack);
			super.interrupt();
		}
	}

	public void printStack()
	{
		stack.printStackTrace();
	}
	/**
	 * Get locker object
	 */
	public Thread getLocker()
	{
		return lock.getOwner();
	}

	/**
	 * Used in deadlock messages to name the thread currently holding the lock.
	 */
	public String getLockerInfo()
	{
		StringBuilder info = new StringBuilder();

		Thread locker = getLocker();
		if (locker != null)
		{
			info.append("Hold by: " + locker.getName() + " - Stacktrace: \n");
			String strace = toString(locker);
			info.append(strace);
		}
		else
		{
			info.append("No locker found\n");
		}

		return info.toString();
	}

	@Nonnull
	public String getQueueName()
	{
		return queueName;
	}

	/**
	 * Wrapper for every queued task. remove() finds the caller's runnable by identity through it.
	 */
	class RunnableWithStackTrace implements Runnable
	{
		StackTraceElement[] stackTraceElements;
		Runnable runnable;

		public RunnableWithStackTrace(Runnable runnable)
		{
			this.runnable = runnable;
		}

		@Override
		public void run()
		{
			runnable.run();
		}
	}

	@Nonnull
	public static String toString(@Nullable Thread thread) 
	{
		return toString(thread, " ");
	}

	@Nonnull
	public static String toString(@Nullable Thread thread, @Nonnull String token) 
	{
		return "";
    }
	
	/**
	 * One line per element, each prefixed with token.
	 */
	@Nonnull
	public static String toString(@Nonnull StackTraceElement[] stackElements, @Nonnull String token) 
	{
    	StringBuilder stringBuilder = new StringBuilder();

    	for (int i = 0, values = stackElements.length; i < values; i++) 
    	{
    		stringBuilder.append(token + stackElements[i].toString() + "\n");
    	}
    	
		return stringBuilder.toString();
    }

    @Nonnull
	public static String toString(@Nonnull String stackTrace) 
	{
		return "";
    }

	/**
	 * ReentrantLock.getOwner() is protected. This makes it public for getLocker(). The result is
	 * null when unlocked and may be stale at once.
	 */
	public static class CustomReentrantLock extends ReentrantLock
	{
		@Override
		public Thread getOwner()
		{
			return super.getOwner();
		}
	}

	/**
	 * Waits for a task to lock the queue, returns false otherwise
	 * Use this method in order to ensure that your task/thread has the
	 * memory and thread safety.
	 * @return lock status.
	 */
	public boolean tryLock()
	{
		return (_tryLock(true));
	}

	/**
	 * Waits for a task to lock the queue, returns false otherwise
	 * Use this method in order to ensure that your task/thread has the
	 * memory and thread safety.
	 */
	public boolean tryLock(boolean includeSerialThreadOnErrorReport)
	{
		return (_tryLock(includeSerialThreadOnErrorReport));
	}

	private boolean _tryLock(boolean includeSerialThreadOnErrorReport)
	{
		PerformanceMeasurement pm = null;
		if(includeSerialThreadOnErrorReport)
			pm = new PerformanceMeasurement(true, getLocker(), 3);
		
		try
		{
			long start = System.currentTimeMillis();
			
			// A second 10 s attempt gives a total wait of up to 20 s before failing.
			boolean result = lock.tryLock(10, TimeUnit.SECONDS) || lock.tryLock(10, TimeUnit.SECONDS); 
			
			if(!result) //no lock after waiting twice
			{
				String logStr = "Failed to acquire Lock - " + getLockerInfo();
				
				//log the calling stacktrace as well
				logStr += "Stacktrace of caller (failed lock acquire):" +
						toString(Thread.currentThread());
				
				writeErrorLogs(logStr);
				// Throws only when UniversalAssert.enableAssertions is set. Otherwise false is
				// returned to the caller.
				UniversalAssert.check(false, logStr);
			}
			
			return result;
		}
		catch (InterruptedException e)
		{
			writeErrorLogs(getLockerInfo());
			// An interrupt while waiting becomes unchecked after the holder has been logged.
			throw new RuntimeException(e.getMessage(),e);
		}
		finally
		{
			if(pm != null)
				pm.stop();
		}
	}

	private void writeErrorLogs(@Nonnull String message)
	{
		if(!isLogDisabled)
		{
			LOG.error(message);
		}
	}
	
	private void writeErrorLogs(@Nonnull String message, Throwable e)
	{
		if(!isLogDisabled)
		{
			LOG.error(message, e);
		}
	}
	
	public void unlock()
	{
		try
		{
			// isLocked() is true for any holder. If another thread holds the lock, unlock() throws
			// IllegalMonitorStateException, which is logged and swallowed.
			if (lock.isLocked())
			{
				lock.unlock();
			}
		}
		catch (IllegalMonitorStateException e) //invoked when thread attempted to unlock but it was not locking it
		{
			writeErrorLogs(getLockerInfo());
			e.printStackTrace();
		}
	}
	
	/**
	 * True only when the calling thread holds the queue lock, for example inside a task running on
	 * the worker.
	 */
	public boolean checkIfRunningSync()
	{
		Thread tSync = getLocker();
		return ((tSync != null) && (tSync.getId() == (Thread.currentThread().getId())));
	}

	/**
	 * Tries to remove the given object from the queue. Removes a runnable that
	 * was added with offer/run and has it as a wrapped object.
	 */
	@Override
	public boolean remove(Object o)
	{
		Iterator<Runnable> in = iterator();

		boolean removed = false;
		while (in.hasNext())
		{
			// Every element is a wrapper, since add() is blocked and offer() wraps.
			RunnableWithStackTrace runnable = (RunnableWithStackTrace) in.next();

			if (runnable.runnable == o)
			{
				// Only the first queued occurrence is removed. Later duplicates stay queued.
				if (removed || super.remove(runnable))
					removed = true;
			}
		}

		return removed;
	}

	@Override
	public boolean add(Runnable e)
	{
		// Blocked so that no unwrapped element can reach the worker's cast.
		throw new RuntimeException("Dont use add, use run() or offer()");
	}

	public static void main(String args[])
	{
	SerialExecutionQueue serialExecutionQueue = new SerialExecutionQueue("TestQ");
			
			
			final Runnable runnable = new Runnable()
			{
				
				@Override
				public void run()
				{
					throw new RuntimeException("TestExc");
				}
			};
	
			serialExecutionQueue.run(runnable);
	}

	@Nonnull
	protected static Logger LOG = LoggerFactory.getLogger(SerialExecutionQueue.class);	

	
}
