/*
 * Base for managers that keep all their state changes on one serial command queue. Connector
 * callbacks (login, logout, connection loss), subscriber registration and event firing each become
 * tasks queued through execute, and subclasses fill in hooks for reading and clearing persisted
 * data and for reacting to login and logout. A subclass calls init once it is constructed: init
 * queues readPersistedData and registerForWebserviceEvents before the manager joins the
 * connector's listeners, so those tasks are ahead of any login task. A Revision number tracks
 * runtime data, where -1 means nothing has been received, and each change to it fires a CHANGED
 * event to subscribers.
 */
package com.evvenex.asnconnector.manager;

import com.evvenex.asn.AbstractAsnOperation;
import com.evvenex.asn.AsnConfigSTUNandTURNList;
import com.evvenex.asn.AsnContact;
import com.evvenex.asn.AsnNegotiateServerConnectionResult;
import com.evvenex.asnconnector.connection.WebServiceConnector;
import com.evvenex.asnconnector.connection.WebServiceConnectorListenerAdapter;
import com.evvenex.asnconnector.event.Action;
import com.evvenex.asnconnector.event.Callback;
import com.evvenex.asnconnector.event.EventFilter;
import com.evvenex.asnconnector.event.EventListener;
import com.evvenex.asnconnector.event.EventSubscriptionCenter;
import com.evvenex.asnconnector.util.PerformanceMeasurement;
import com.evvenex.asnconnector.util.RunnableWithInfo;
import com.evvenex.asnconnector.util.SerialExecutionQueue;
import com.evvenex.asnconnector.util.UniversalAssert;
import com.evvenex.asnconnector.util.reflection.CloneUtil;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class AbstractManager extends WebServiceConnectorListenerAdapter {

	protected static final Logger LOG = LoggerFactory.getLogger(AbstractManager.class);

	/**
	 * Size bound handed to the command queue; execute waits up to COMMAND_QUEUE_MAX_WAIT_ON_ADD_MS
	 * (10 s) for room and then throws.
	 */
	public static final int COMMAND_QUEUE_MAX_SIZE = 500;
	public static final long COMMAND_QUEUE_MAX_WAIT_ON_ADD_MS = 10000;

	protected @Nonnull WebServiceConnector webServiceConnector;
	/**
	 * Written only inside queued tasks (login, logout, connection loss), so isLoggedIn reflects
	 * the last of those tasks that has run, not the connector's state at call time.
	 */
	private boolean loggedIn = false;
	/**
	 * Starts at -1, meaning no runtime data yet; dataReceived lifts it to 0 and clear drops it
	 * back to -1.
	 */
	@Nonnull public final Revision revision;

	private final @Nonnull SerialExecutionQueue commandQueue;
	private final @Nonnull EventSubscriptionCenter eventSubscriptionCenter;

	public AbstractManager(@Nonnull WebServiceConnector webServiceConnector) {
		// getRevisionKey is a subclass hook called here before subclass fields are assigned, so an
		// override must not depend on them; SettingsManager returns a static constant.
		this.revision = new Revision(getRevisionKey(), -1);
		this.commandQueue = new SerialExecutionQueue(COMMAND_QUEUE_MAX_SIZE,
				"Command Queue for:" + this.getClass().getSimpleName());
		this.eventSubscriptionCenter = new EventSubscriptionCenter(commandQueue);
		this.webServiceConnector = webServiceConnector;
	}

	protected void init() {
		final String simpleName = this.getClass().getSimpleName();
		LOG.info(simpleName + " init in AbstractManager starting");
		final long startTime = System.currentTimeMillis();

		// Starts with no permits, so the caller blocks below until the queued task has begun.
		final Semaphore semaphore = new Semaphore(0);
		execute(() -> {
			// Released before the work, so init does not wait for readPersistedData to finish; a
			// task the caller queues afterwards still runs behind it.
			semaphore.release();
			readPersistedData();
			registerForWebserviceEvents();
			LOG.info(simpleName + " init in AbstractManager finished in "
					+ (System.currentTimeMillis() - startTime) + "ms");
		});
		// Added after the task above is queued: a connector that is already logged in queues loggedIn at once, and
		// readPersistedData must not run after it (it would put the persisted static rights and own contact back).
		webServiceConnector.addListener(this);

		try {
			semaphore.acquire();
		} catch (InterruptedException e) {
			// An interrupt ends the wait early, and init then returns even though the init task
			// may not have started.
			e.printStackTrace();
		}

		LOG.info(simpleName + " init in AbstractManager exiting");
	}

	public void persistData(@Nullable final Callback<Void> callback) {
		if (callback != null) {
			callback.call(null);
		}
	}

	/**
	 * True from the first dataReceived until a clear, that is while the revision is 0 or above.
	 */
	public boolean didReceiveInitialData() {
		return getRevisionOfRuntimeData() > -1;
	}

	public boolean usable() {
		return false;
	}

	protected void validateCache() {
	}

	/**
	 * The delay elapses first and the runnable is then queued through execute, so it still runs on
	 * the command queue and can fail the same way if the queue stays full.
	 */
	protected void executeDelayed(final @Nonnull Runnable runnable, long delayInMS) {
		this.commandQueue.runDelayed(() -> {
			execute(runnable);
		}, delayInMS);
	}

	/**
	 * Every state change goes through here; a queue that is still full after 10 000 ms, a closing
	 * queue or an interrupt surfaces as an unchecked RuntimeException in the caller instead of a
	 * dropped task.
	 */
	protected void execute(@Nonnull Runnable runnable) {
		final RunnableWithInfo runnableWithInfo = new RunnableWithInfo(runnable);
		try {
			if (!commandQueue.offer(runnableWithInfo, COMMAND_QUEUE_MAX_WAIT_ON_ADD_MS, TimeUnit.MILLISECONDS)) {
				String msg = "Can not add to worker queue. Size: " + commandQueue.size() + ". Closed="
						+ commandQueue.isCloseRequested() + " Info:" + commandQueue.getLockerInfo();
				throw new RuntimeException(msg);
			}
		} catch (InterruptedException e) {
			String msg = "Can not add to worker queue. Size: " + commandQueue.size() + ". " + e.getMessage();
			throw new RuntimeException(msg, e);
		}
	}

	/**
	 * Takes the queue's lock without queuing a task, for callers that need the manager's state
	 * synchronously. On failure it logs, fails the assertion and returns false; a caller that gets
	 * true must call unlock. The measurement is stopped only on success.
	 */
	protected boolean tryLock() {
		final PerformanceMeasurement performanceMeasurement = new PerformanceMeasurement(true,
				commandQueue.getLocker(), 2);
		final boolean res = commandQueue.tryLock(false);
		if (!res) {
			String msg = "Can not lock: " + commandQueue.getLockerInfo();
			LOG.error(msg);
			UniversalAssert.check(false, msg);
		} else {
			performanceMeasurement.stop();
		}
		return res;
	}

	protected void unlock() {
		commandQueue.unlock();
	}

	protected boolean checkIfRunningSyncWithCommandQueue() {
		return commandQueue.checkIfRunningSync();
	}

	/**
	 * Final, so subclasses react only through the loggedIn hook; the flag is set in the same
	 * queued task just before the hook, so the hook already sees isLoggedIn as true.
	 */
	@Override
	public final void logInSucceeded(final AsnContact asnContact, final AsnNegotiateServerConnectionResult value,
									 final @Nullable AsnConfigSTUNandTURNList turnSTUNConfiguration,
									 boolean sessionChanged) {
		final AsnContact contact = asnContact;
		execute(new Runnable() {
			@Override
			public void run() {
				loggedIn = true;
				loggedIn(contact, turnSTUNConfiguration, sessionChanged);
			}
		});
	}

	/**
	 * Runs on the queue from loggedOut(true); lowering the revision to -1 fires a CHANGED event
	 * (say from 7 to -1) before the subclass wipes its persisted data.
	 */
	private void clear() {
		LOG.info("Clearing manager {} by setting revision to 0 and remove cached data", this.getClass().getSimpleName());
		setRevisionOfRuntimeData(-1);
		clearPersistedData();
	}

	@SuppressWarnings("unused")
	protected void sendOnSessionResumed(@Nonnull final RescheduledOperation rescheduledOperation) {
		execute(new Runnable() {
			@Override
			public void run() {
			}
		});
	}

	/**
	 * Pairs an operation with its completion callback, for handing to sendOnSessionResumed when
	 * checkResponse is asked to reschedule.
	 */
	@SuppressWarnings({"rawtypes", "unchecked"})
	private static class RescheduledOperation {

		private @Nonnull
		AbstractAsnOperation<?, ?, ?> operation;
		private @Nullable
		Callback callback;

		public RescheduledOperation(@Nonnull AbstractAsnOperation asnOperation, @Nullable Callback callback) {
			this.operation = asnOperation;
			this.callback = callback;
		}
	}

	/**
	 * Checks the result of an executed operation and optionally hands it over for rescheduling.
	 *
	 * @param op                     returned operation
	 * @param exception              execution exception if any
	 * @param reschedule             if <code>true</code> then the operation is passed to
	 *                               sendOnSessionResumed when an exception occurred
	 * @param completionWhenNotError optional completion block running in case where
	 *                               no error has occurred
	 * @return <code>true</code> if no error in general has occurred
	 */
	@SuppressWarnings({"rawtypes", "unchecked"})
	protected <T extends AbstractAsnOperation<?, ?, ?>> boolean checkResponse(
		@Nonnull final T op,
		@Nullable final Exception exception,
		boolean reschedule,
		@Nullable Callback<T> completionWhenNotError) {

		// The checks run in a fixed order, so a server error wins over an exception and an
		// operation with both is never rescheduled; only with no error, no exception and a
		// non-null result does the completion run, directly on the calling thread.
		if (op.getAsnError() != null) {
			LOG.error("Operation {} failed: {} ", op.getOperationName(), op.getAsnError());
			return false;
		}
		if (exception != null) {
			LOG.warn("Operation {} failed: {} , rescheduling on login:{}", op.getOperationName(), exception,
				reschedule);
			if (reschedule) {
				sendOnSessionResumed(new RescheduledOperation(op, completionWhenNotError));
			}
			return false;
		}
		if (op.getAsnResult() == null) {
			LOG.error("Operation succeeded but no result received: {} ", op);
			return false;
		}

		if (completionWhenNotError != null) {
			completionWhenNotError.call(op);
		}
		return true;
	}

	protected abstract void registerForWebserviceEvents();

	protected abstract void readPersistedData();

	protected abstract String getRevisionKey();

	protected void clearPersistedData() {
	}

	protected abstract void loggedIn(final AsnContact asnContact,
									 final @Nullable AsnConfigSTUNandTURNList turnSTUNConfiguration, boolean sessionChanged);

	protected abstract void loggedOut();

	/**
	 * Unlike loggedOut(boolean), this leaves cached data and the revision as they are and does not
	 * call the loggedOut hook.
	 */
	@Override
	public void connectionLost() {
		execute(() -> loggedIn = false);
	}

	@Override
	public final void loggedOut(final boolean clearCache) {
		execute(new Runnable() {
			@Override
			public void run() {
				// Clearing comes before the flag and the hook, so when the cache is dropped the
				// subclass's loggedOut already sees the revision at -1.
				if (clearCache) {
					clear();
				}
				loggedIn = false;
				loggedOut();
			}
		});
	}

	/**
	 * The id is returned at once, but the listener is registered only when the queue reaches the
	 * task, so events fired before then do not reach it; completion runs on the queue right after
	 * registration.
	 */
	public @Nonnull <T> UUID addSubscriber(@Nonnull EventListener<T> listener, @Nullable Runnable completion) {
		UUID id = UUID.randomUUID();
		execute(() -> {
			eventSubscriptionCenter.addSubscriber(id, listener);
			if (completion != null) {
				completion.run();
			}
		});
		return id;
	}

	public @Nonnull <T> UUID addSubscriber(@Nonnull T listenerObject, @Nonnull EventListener<T> listener,
										   @Nullable Runnable completion) {
		UUID id = UUID.randomUUID();
		execute(() -> {
			eventSubscriptionCenter.addSubscriber(id, listenerObject, listener);
			if (completion != null) {
				completion.run();
			}
		});
		return id;
	}

	public <T> UUID addSubscriber(@Nonnull T listenerObject, @Nonnull EventListener<T> listener,
										   @Nonnull EventFilter<T> filter, @Nullable Runnable completion) {
		UUID id = UUID.randomUUID();
		execute(() -> {
			eventSubscriptionCenter.addSubscriber(id, listenerObject, listener, filter);
			if (completion != null) {
				completion.run();
			}
		});
		return id;
	}

	/**
	 * Removes straight away and again on the queue; the queued removal also covers a registration
	 * from addSubscriber that is still waiting in the queue when this is called.
	 */
	public void removeSubscriber(@Nonnull UUID id) {
		eventSubscriptionCenter.removeSubscriber(id);
		execute(() -> eventSubscriptionCenter.removeSubscriber(id));
	}

	/**
	 * Must run on the command queue, as the assertion checks; a null or empty list sends nothing.
	 */
	protected <T> void fireEvent(@Nonnull Action action, @Nullable List<T> object) {
		UniversalAssert.check(commandQueue.checkIfRunningSync());
		// nothing to fire for an empty event list
		if ((object != null) && (object.size() != 0)) {
			eventSubscriptionCenter.fireEvent(action, object);
		}
	}

	/**
	 * Only the first call has an effect: from -1 the revision becomes 0 and fires CHANGED, and
	 * later calls find it at 0 or above and do nothing.
	 */
	protected void dataReceived() {
		if (revision.revisionNumber < 0) {
			setRevisionOfRuntimeData(0);
		}
	}

	public boolean isLoggedIn() {
		return loggedIn;
	}

	public int getRevisionOfRuntimeData() {
		return revision.getRevisionNumber();
	}

	/**
	 * Equal values return early, so setting the same number twice fires one CHANGED event, not
	 * two; the call must run on the queue because fireEvent asserts that.
	 */
	protected void setRevisionOfRuntimeData(int revisionOfRuntimeData) {
		if (revisionOfRuntimeData == this.revision.revisionNumber) {
			return;
		}
		this.revision.setRevisionNumber(revisionOfRuntimeData);
		fireEvent(Action.CHANGED, Collections.singletonList(CloneUtil.INSTANCE.clone(revision)));
	}

	public @Nonnull Revision getRevision() {
		return this.revision;
	}

	/**
	 * The completion runs on the queue right after registration, so the new subscriber first gets
	 * an ADDED event with the current revision, ahead of any later CHANGED events.
	 */
	public @Nonnull UUID addRevisionSubscriber(@Nonnull Revision listenerObject,
											   @Nonnull EventListener<Revision> listener) {
		return addSubscriber(listenerObject, listener, () -> listener.onEvent(Action.ADDED, Collections.singletonList(
				CloneUtil.INSTANCE.clone(revision))));
	}

	public @Nonnull UUID addRevisionSubscriber(@Nonnull EventListener<Revision> listener) {
		return addRevisionSubscriber(this.revision, listener);
	}

	/**
	 * The listener is held weakly, so this subscription does not keep it alive; once it is
	 * collected, events are no longer forwarded. The wrapper removes itself after forwarding the
	 * first event whose revision is above 0, while a revision of 0, as set by dataReceived, is
	 * forwarded and the subscription is kept. A manager already past 0 therefore gives the
	 * listener just the ADDED event.
	 */
	public @Nonnull UUID addInitialDataOneShotSubscriber(@Nonnull final EventListener<Revision> listener) {
		final WeakReference<EventListener<Revision>> weakListener = new WeakReference<>(listener);
		OneShotRevisionListener oneShotListener = new OneShotRevisionListener() {
			@Override
			public void onEvent(Action action, List<Revision> result) {
				EventListener<Revision> l = weakListener.get();
				if (l != null) {
					l.onEvent(action, result);
					super.onEvent(action, result);
				}
			}
		};
		UUID id = addRevisionSubscriber(this.revision, oneShotListener);
		// Set after registration; if a qualifying event already ran before the id was known, the
		// obsolete flag makes setId remove the subscription now.
		oneShotListener.setId(id);
		return id;
	}

	/**
	 * Serializable snapshot of a manager's revision; identity rests on the key alone, while FILTER
	 * reports a change by comparing the numbers.
	 */
	public static class Revision implements Serializable {

		public static final @Nonnull EventFilter<Revision> FILTER = new EventFilter<Revision>() {
			public boolean hasChanged(Revision cachedEntry, Revision receivedEntry) {
				return cachedEntry.getRevisionNumber() != receivedEntry.getRevisionNumber();
			}
		};

		private int revisionNumber = -1;
		private @Nullable String key;

		public Revision() {
		}

		public Revision(@Nullable String key, int revisionNumber) {
			this.revisionNumber = revisionNumber;
			this.key = key;
		}

		public int getRevisionNumber() {
			return revisionNumber;
		}

		public void setRevisionNumber(int revisionNumber) {
			this.revisionNumber = revisionNumber;
		}

		public @Nullable String getKey() {
			return key;
		}

		public boolean equals(Object obj) {
			if (this == obj) {
				return true;
			}
			if (!(obj instanceof Revision)) {
				return false;
			}
			Revision other = (Revision) obj;
			return !((getKey() == null) || (!getKey().equals(other.getKey())));
		}

		/**
		 * Matches equals by hashing only the key; a null key hashes to 0.
		 */
		public int hashCode() {
			return (key != null) ? key.hashCode() : 0;
		}

		public String toString() {
			return key + " @" + revisionNumber;
		}

		public boolean didReceiveData() {
			return revisionNumber > -1;
		}
	}

	/**
	 * id and obsolete are volatile because setId runs on the caller's thread while onEvent runs on
	 * the command queue.
	 */
	private abstract class OneShotRevisionListener extends EventListener<Revision> {

		@Nullable volatile UUID id;
		volatile boolean obsolete = false;

		@SuppressWarnings("unused")
		private OneShotRevisionListener() {
			super(Revision.class);
		}

		public void setId(@Nonnull UUID id) {
			this.id = id;
			if (obsolete) {
				AbstractManager.this.removeSubscriber(id);
			}
		}

		/**
		 * Ignores revisions of 0 or -1; from 1 upwards it marks itself obsolete and removes its
		 * subscription if the id is known yet. Only the first element of the list is read.
		 */
		public void onEvent(Action action, List<Revision> result) {
			if (result.get(0).getRevisionNumber() > 0) {
				obsolete = true;
				UUID id1 = this.id;
				if (id1 != null) {
					AbstractManager.this.removeSubscriber(id1);
				}
			}
		}
	}
}
