/*
 * Schedules and runs a background save of the app's managers. setDataDirty and startPersistingData
 * post to the main looper, so the shared dirty flag is only touched on the main thread, and a set
 * followed by a start from one thread is seen in that order. doWork asks eight managers to
 * persist, counts their callbacks, and arms a main-thread check 20 seconds later that reports any
 * manager that has not answered. The work result does not wait for the callbacks.
 */
package com.evvenex.apps.android.procallmobileng.db;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.work.ListenableWorker;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.evvenex.apps.android.procallmobileng.ProcallApp;
import com.evvenex.asnconnector.event.Callback;
import com.evvenex.asnconnector.manager.AbstractManager;
import com.evvenex.asnconnector.util.ErrorReportUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import javax.annotation.Nonnull;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PersistenceWorker extends Worker
{
	@Nonnull
	private static final String PERSISTENCE_WORKER_TAG = "persistence";

	/**
	 * Used both as the slow-run threshold in the callbacks and as the delay of the timeout check.
	 */
	private static int PERSISTING_DATA_TIMEOUT_IN_MS = 20 * 1000;
	@Nonnull
	private static Logger                       LOG                 = LoggerFactory.getLogger(PersistenceWorker.class);
	private static boolean isDataDirty = false;
	private static Handler handler = new Handler(Looper.getMainLooper());

	public static void setDataDirty() {
		handler.post(() -> {
			isDataDirty = true;
		});
	}

	public static void startPersistingData()
	{
		handler.post(() -> {
			if (!isDataDirty) {
				LOG.warn( "PersistenceWorker - Persisting not required because data is not dirty" );
				return;
			}

			// Because the flag is cleared before enqueueing, changes marked after this point
			// trigger a new request on the next start.
			isDataDirty = false;

			OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(PersistenceWorker.class)
					.addTag(PERSISTENCE_WORKER_TAG)
					.build();

			WorkManager.getInstance().enqueue(request);
		});
	}

	public PersistenceWorker(Context appContext, WorkerParameters params)
	{
		super( appContext, params );
	}

	@Nonnull
	@Override
	public Result doWork()
	{
		LOG.info( "PersistenceWorker - Started to execute doWork" );
		long start = System.currentTimeMillis();

		LOG.info( "PersistenceWorker - Persisting started in thread: " + Thread.currentThread().getName() );
		List<AbstractManager> managers = new ArrayList<>();
		managers.add( ProcallApp.getInstance().getContactManager() );
		managers.add( ProcallApp.getInstance().getChatManager() );
		managers.add( ProcallApp.getInstance().getJournalManager() );
		managers.add( ProcallApp.getInstance().getCtiManager() );
		managers.add( ProcallApp.getInstance().getVideoManager() );
		managers.add( ProcallApp.getInstance().getSettingsManager() );
		managers.add( ProcallApp.getInstance().getFileTransferManager() );
		managers.add( ProcallApp.getInstance().getPersistenceManager() );

		final int SIZE = managers.size();
		// Holds manager indices as callbacks arrive, possibly from other threads; a manager that
		// calls back twice adds its index twice.
		List<Integer> finished = Collections.synchronizedList( new ArrayList<>() );
		for( int i = 0; i < SIZE; i++ )
		{
			final String tag = managers.get( i ).getClass().getSimpleName();
			LOG.info( "PersistenceWorker - Persisting manager " + tag );
			final int finalI = i;
			//noinspection Convert2Lambda
			Callback<Void> callback = new Callback<Void>()
			{
				@Override
				public void call(Void result)
				{
					final int finishedTaskSize;
					synchronized( finished )
					{
						finished.add( finalI );
						finishedTaskSize = finished.size();
					}
					final long timeUntilFinished = System.currentTimeMillis() - start;
					LOG.info( "PersistenceWorker - Persisted manager " + tag + " in " + timeUntilFinished + " ms" );
					final int pending = SIZE - finishedTaskSize;
					// Example: with eight managers all answering within 25,000 ms, the run is over
					// the 20,000 ms limit, so it is logged as a warning and reported with the
					// milliseconds divided by 1000, giving 25.
					if( finishedTaskSize == SIZE )
					{
						final long elapsedTimeInSeconds = System.currentTimeMillis() - start;
						if( elapsedTimeInSeconds <= PERSISTING_DATA_TIMEOUT_IN_MS )
						{
							LOG.info( "PersistenceWorker - Persisted all managers in " + elapsedTimeInSeconds + "ms" );
						}
						else
						{
							LOG.warn( "PersistenceWorker - Persisted all managers in " + elapsedTimeInSeconds + "ms" );
							ErrorReportUtil.sendMessage( "Persisting managers", ErrorReportUtil.Level.ERROR, new ErrorReportUtil.Extra( "ElapsedTime(sec):", Long.valueOf( elapsedTimeInSeconds / 1000 ) ) );
						}
					}
					else if( finishedTaskSize > SIZE )
					{
						LOG.error( "PersistenceWorker - There were more managers persisted {} than do exist {}.", finishedTaskSize, SIZE );
					}
					else
					{
						LOG.warn( "PersistenceWorker - {} more managers to persist", pending );
					}
				}
			};
			managers.get( i ).persistData( callback );
		}
		// Runs on the main thread 20 seconds after dispatch, whether or not doWork has returned. A
		// HashSet counts distinct indices, so repeated callbacks cannot hide a missing manager.
		handler.postDelayed( () -> {
			long msec = System.currentTimeMillis() - start;
			final int distinctFinished;
			synchronized( finished )
			{
				distinctFinished = new HashSet<>( finished ).size();
			}
			if( distinctFinished < SIZE )
			{
				StringBuilder notFinished = new StringBuilder();
				StringBuilder description = new StringBuilder();
				description.append( "PersistenceWorker - Timeout while persisting data (elapsed: " + msec + "ms) " );
				// Lists the simple class names of managers whose index never arrived, separated by
				// commas.
				for( Integer i = 0; i < SIZE; i++ )
				{
					if( !finished.contains( i ) )
					{
						if( notFinished.length() > 0 )
						{
							notFinished.append( "," );
						}
						notFinished.append( managers.get( i ).getClass().getSimpleName() );
					}
				}
				description.append( notFinished.toString() + " did not complete. " );
				LOG.error( description.toString() );
				ErrorReportUtil.sendMessage( "PersistenceWorker - Timeout while persisting data", ErrorReportUtil.Level.ERROR, new ErrorReportUtil.Extra( "ElapsedTime(ms):", msec ), new ErrorReportUtil.Extra( "Managers:", notFinished.toString() ) );
			}
			else
			{
				LOG.debug( "PersistenceWorker - Timed out without error after " + msec + " ms" );
			}
		}, PERSISTING_DATA_TIMEOUT_IN_MS );

		// Success is returned as soon as every persistData call has been made, possibly before any
		// callback has fired.
		return Result.success();
	}
}
