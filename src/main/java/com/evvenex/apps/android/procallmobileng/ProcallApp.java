/*
 * Application singleton that owns the process-wide state of the client. It sets up logging, crash
 * handling, localization, alarms, push tokens and activity tracking, and it creates the web
 * service connector and the managers that run on top of it. Each of these is built the first time
 * its getter is called, and every manager is constructed with the shared connector. Foreground and
 * background transitions drive login resume, CTI subscriptions, phone account checks and, once no
 * AV call is left, persisting data and logging out. Incoming AV calls go either to the platform
 * Telecom framework through a self-managed phone account or to a notification or call screen.
 */
package com.evvenex.apps.android.procallmobileng;

import android.Manifest;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Debug;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.telecom.PhoneAccount;
import android.telecom.PhoneAccountHandle;
import android.telecom.TelecomManager;
import android.telecom.VideoProfile;
import android.telephony.TelephonyManager;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.evvenex.apps.android.procallmobileng.component.AbstractActivity;
import com.evvenex.apps.android.procallmobileng.component.MainActivity;
import com.evvenex.apps.android.procallmobileng.component.line.CallActivity;
import com.evvenex.apps.android.procallmobileng.component.settings.avayaHandset.AvayaHandsetHookReceiver;
import com.evvenex.apps.android.procallmobileng.component.settings.avayaHandset.HandsetHookReceiverInterface;
import com.evvenex.apps.android.procallmobileng.component.settings.certificate.CertificateActivity;
import com.evvenex.apps.android.procallmobileng.component.video.AVCallActivity;
import com.evvenex.apps.android.procallmobileng.connection.PhoneConnectionService;
import com.evvenex.apps.android.procallmobileng.db.ChatDBHelper;
import com.evvenex.apps.android.procallmobileng.db.ContactDBHelper;
import com.evvenex.apps.android.procallmobileng.db.DatabaseOpenHelper;
import com.evvenex.apps.android.procallmobileng.db.FileTransferDBHelper;
import com.evvenex.apps.android.procallmobileng.db.GroupClusterDBHelper;
import com.evvenex.apps.android.procallmobileng.db.JournalDBHelper;
import com.evvenex.apps.android.procallmobileng.db.LineDBHelper;
import com.evvenex.apps.android.procallmobileng.db.PersistenceWorker;
import com.evvenex.apps.android.procallmobileng.db.Preferences;
import com.evvenex.apps.android.procallmobileng.log.AndroidLoggerFactory;
import com.evvenex.apps.android.procallmobileng.model.AndroidDeviceInformation;
import com.evvenex.apps.android.procallmobileng.utils.AndroidAVCallMediaInterface;
import com.evvenex.apps.android.procallmobileng.utils.Crypt;
import com.evvenex.apps.android.procallmobileng.utils.DocumentUtils;
import com.evvenex.apps.android.procallmobileng.utils.FeatureUtils;
import com.evvenex.apps.android.procallmobileng.utils.FixCursorWindow;
import com.evvenex.apps.android.procallmobileng.utils.Images;
import com.evvenex.apps.android.procallmobileng.utils.LogUtils;
import com.evvenex.apps.android.procallmobileng.utils.NotificationUtil;
import com.evvenex.apps.android.procallmobileng.utils.ProblemDetectionUtils;
import com.evvenex.apps.android.procallmobileng.utils.SoundHelper;
import com.evvenex.apps.android.procallmobileng.utils.SystemMonitor;
import com.evvenex.apps.android.procallmobileng.utils.SystemMonitorInterface;
import com.evvenex.apps.android.procallmobileng.utils.UIHelper;
import com.evvenex.apps.android.procallmobileng.utils.UIThread;
import com.evvenex.apps.android.procallmobileng.utils.UpdateUIBroadcastReceiver;
import com.evvenex.asn.AbstractAsnOperation;
import com.evvenex.asn.AsnAppsRegisterPushTypeFlags;
import com.evvenex.asn.AsnClientContentGroupClusterList;
import com.evvenex.asn.AsnConfigSTUNandTURNList;
import com.evvenex.asn.AsnContact;
import com.evvenex.asn.AsnCtiCallInformation;
import com.evvenex.asn.AsnCtiLineInfo;
import com.evvenex.asn.AsnNegotiateServerConnectionResult;
import com.evvenex.asn.AsnNetDatabaseJournal;
import com.evvenex.asnconnector.AsnConnectorFramwork;
import com.evvenex.asnconnector.connection.LocalizationProvider;
import com.evvenex.asnconnector.connection.RequestFactory;
import com.evvenex.asnconnector.connection.WebServiceConnector;
import com.evvenex.asnconnector.connection.WebServiceConnectorListener;
import com.evvenex.asnconnector.connection.WebserviceLoginParameters;
import com.evvenex.asnconnector.connection.http.TrustCertificateUserInteraction;
import com.evvenex.asnconnector.event.Action;
import com.evvenex.asnconnector.event.Callback;
import com.evvenex.asnconnector.event.EventListener;
import com.evvenex.asnconnector.manager.AbstractManager.Revision;
import com.evvenex.asnconnector.manager.CTIManager;
import com.evvenex.asnconnector.manager.ChatManager;
import com.evvenex.asnconnector.manager.ContactManager;
import com.evvenex.asnconnector.manager.FileTransferManager;
import com.evvenex.asnconnector.manager.JournalManager;
import com.evvenex.asnconnector.manager.PersistenceManager;
import com.evvenex.asnconnector.manager.SettingsManager;
import com.evvenex.asnconnector.manager.VideoManager;
import com.evvenex.asnconnector.manager.objectwrapper.AVCallContainer;
import com.evvenex.asnconnector.manager.objectwrapper.AVCallQualityListener;
import com.evvenex.asnconnector.manager.objectwrapper.AVCallState;
import com.evvenex.asnconnector.manager.objectwrapper.AVCallStatistics;
import com.evvenex.asnconnector.manager.objectwrapper.AVCallType;
import com.evvenex.asnconnector.manager.objectwrapper.ChatWrapper;
import com.evvenex.asnconnector.manager.objectwrapper.ContactWrapper;
import com.evvenex.asnconnector.manager.objectwrapper.FileTransferWrapper;
import com.evvenex.asnconnector.manager.objectwrapper.LineWrapper;
import com.evvenex.asnconnector.util.ErrorReportUtil;
import com.evvenex.asnconnector.util.PerformanceMeasurement;
import com.evvenex.asnconnector.util.SerialExecutionQueue;
import com.evvenex.asnconnector.util.StringUtils;
import com.evvenex.asnconnector.util.UniversalAssert;
import com.evvenex.procallclient.controller.ChatGroupController;
import com.evvenex.procallclient.controller.JournalContactController;
import com.evvenex.procallclient.util.Localization;
import com.evvenex.procallclient.util.ObservableList;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.net.MalformedURLException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.TreeSet;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Serves as the connector's listener and as its certificate-trust prompt, and receives AV call
 * quality alerts from the video manager. The UI-thread assertions below require CTI subscriptions
 * and the hidden-window set to be touched only on the main thread.
 */
public class ProcallApp extends Application implements WebServiceConnectorListener, TrustCertificateUserInteraction, AVCallQualityListener
{
	/**
	 * Guards INSTANCE and the one-time initialization. getInstance takes the read lock, so it
	 * cannot finish until onCreate releases the write lock.
	 */
	@Nonnull private static final ReentrantReadWriteLock instanceLock = new ReentrantReadWriteLock();
    static
    {
        // The write lock is taken during class initialization and only released at the end of
        // onCreate's instance setup. Any thread calling getInstance before then blocks instead of
        // seeing a half-built instance. ReentrantReadWriteLock only lets the owning thread unlock,
        // so the class must be initialized on the thread that later runs onCreate.
        instanceLock.writeLock().lock();
    }

    // region ProcallApp instance
    @Nullable private static ProcallApp INSTANCE;

    /**
     * Returns the instance and, on the first call, runs the remaining setup steps in a fixed
     * order. It throws NullPointerException when called after the lock is released but before
     * INSTANCE was assigned.
     */
    @Nonnull
    public static ProcallApp getInstance()
    {
    	instanceLock.readLock().lock();
    	try
    	{
    		if (INSTANCE == null)
    	    {
    	        LOG.error("ProcallApp.getInstance: INSTANCE is null.");
    	        throw new NullPointerException("ProcallApp was not instanciated.");
    	    }

    		// The flag is set before any setup step runs, so a step that calls getInstance again
    		// gets the instance back and does not start the sequence a second time.
    		if (!INSTANCE.initialized)
    		{
    			INSTANCE.initialized = true;

    			LOG.info("Version: " + INSTANCE.getVersionName());

    			// Device info is written before initialize() creates crypt and the background
    			// worker. Later steps such as the Firebase callback may call getters that depend
    			// on those objects.
    			AndroidLoggerFactory.writeDeviceInfoLog(INSTANCE, false);
    	    	
    	    	// The uncaught-exception handler is installed after initialize, so a crash inside
    	    	// initialize is not routed through it.
    	    	INSTANCE.initialize();
    	    	INSTANCE.registerNewUncaughtExceptionHandler();
    	    	INSTANCE.registerNewActivityLifecycleCallbacks();
    	    	INSTANCE.initializeLocalizer();
    	    	INSTANCE.initializeFontInstances();
    	    	INSTANCE.initializeMidnightAlarms();
                INSTANCE.initializeFirebaseApp();
    		}
    	
    		return INSTANCE;
    	}
    	finally
    	{
    		// Runs on every path, including the NullPointerException path, so a read lock is never
    		// left held.
    		instanceLock.readLock().unlock();
    	}
    }
    // endregion
    
    // region Constants
    @Nonnull
    static final Logger LOG = LoggerFactory.getLogger(ProcallApp.class);
    // endregion
    
    // region Members
    @Nullable
    private WebServiceConnector connector;
    /**
     * Created on first getDbHelper call; clearApplicationSavedState reaches it through that
     * getter.
     */
    @Nullable private DatabaseOpenHelper dbHelper;
    @Nonnull
    private SoundHelper soundPlayer = new SoundHelper(this, 0);
    /**
     * Starts as true, so until the process lifecycle reports ON_START the app counts as
     * backgrounded. That affects readApplicationSavedState and onActivityStarted.
     */
    private boolean isInBackground = true;
    /**
     * Read and written inside getInstance, which can run on several threads at once under the
     * shared read lock.
     */
    private volatile boolean initialized;
    /**
     * Becomes true only after readApplicationSavedState's runnable has run on the background
     * worker.
     */
    private boolean initialLoaded = false;
    /**
     * Cached result of the last Telecom lookup or registration. registerConnectionService sets it,
     * and unregisterPhoneAccount clears it.
     */
    @Nullable private PhoneAccount phoneAccount;
    /**
     * Connection ids whose CTI call window the user hid. It is only accessed on the UI thread, as
     * the assertions in its accessors check.
     */
    private Set<String> hiddenCallWindowIds = new HashSet<>();
    /**
     * Weak reference, so tracking the visible activity never keeps a destroyed activity in memory.
     * getCurrentActivity returns null once it has been collected.
     */
    @Nullable private WeakReference<AbstractActivity> currentActivity = null;
    @Nullable private WeakReference<MainActivity> rootActivity = null;
    /**
     * Per-call CTI subscription ids keyed by connection id. unregisterForCtiCallEvents removes
     * each of them and then clears the map.
     */
    @Nonnull final HashMap<String, UUID> callSubscriptionIds = new HashMap<>();

    @Nullable
    private UUID ctiSubscriptionId;
    /**
     * Created on the first foreground transition and never replaced, so its global subscription
     * lasts until onTerminate.
     */
    @Nullable
    private AppSubscription subscription;

    /**
     * Periodic system logging is started on foreground and when an incoming call arrives.
     * Monitoring itself starts in onCreate.
     */
    @Nonnull private SystemMonitor systemMonitor = new SystemMonitor();
    @Nonnull
    private AvayaHandsetHookReceiver handsetHookReceiver = new AvayaHandsetHookReceiver();

    @Nullable private VideoManager videoManager;
    @Nullable private UUID videoSubscriptionId;
    @Nullable private ContactManager contactManager;
    @Nullable private ChatGroupController chatGroupController;
    @Nullable private JournalManager journalManager;
    @Nullable private JournalContactController journalContactController;
    @Nullable private ChatManager chatManager;
    @Nullable private FileTransferManager fileTransferManager;
    @Nullable private CTIManager ctiManager;
    @Nullable private PersistenceManager persistenceManager;
    @Nullable private SettingsManager settingsManager;
    @Nullable private Crypt crypt;
    /**
     * Id of the ongoing call notification currently shown, or null.
     * cancelCallInBackgroundNotification resets it.
     */
    @Nullable Integer callInBackgroundNotificationID;
    @Nullable
    private Timer callInBackgroundNotificationTimer;
    /**
     * Shared thread pool exposed to other code; threads are created on demand and reused.
     */
    @Nonnull public final ExecutorService executorService = Executors.newCachedThreadPool();
    /**
     * Stays null if initialize() fails. readApplicationSavedState then never runs its runnable.
     */
    @Nullable private SerialExecutionQueue backgroundWorker;
    // endregion
      
    // region Private Methods
    private void initialize()
    {
    	// Any exception here is only printed, leaving crypt and backgroundWorker null for the rest
    	// of the process.
    	try
    	{
            PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);

            // Exposes the app's private data directory as a system property to code that reads
            // DATA_DIR.
            System.setProperty("DATA_DIR", new File(packageInfo.applicationInfo.dataDir).getAbsolutePath());
            
            // The key comes from the first install time, so it stays the same across app updates
            // and changes when the app is removed and installed again.
            String encKey = String.valueOf(packageInfo.firstInstallTime);
            
            LOG.info("Datadir " + packageInfo.applicationInfo.dataDir + " -> " + new File(packageInfo.applicationInfo.dataDir).exists());

            crypt = new Crypt(encKey);
            
            backgroundWorker = new SerialExecutionQueue(50, "ProcallApp background worker-queue");
    	}
    	catch (Exception ex)
    	{
    	    ex.printStackTrace();
    	}
    }
  
	// region Exception handling
    private void registerNewUncaughtExceptionHandler()
    {
        // Keeps the previous default handler so the platform's usual crash handling still happens
        // after the report is sent.
        final Thread.UncaughtExceptionHandler originalUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
        
        Thread.UncaughtExceptionHandler newUncaughtExceptionHandler = new Thread.UncaughtExceptionHandler()
        {
            public void uncaughtException(Thread thread, Throwable ex)
            {
            	LOG.error("UncaughtException " + getVersionName(), ex);
            	AndroidLoggerFactory.writeCrashLog("UncaughtException " + getVersionName(), ex);

                // Sends the exception with its messages and the device manufacturer, brand and
                // model. getNonnull replaces null values before they go into the extras.
                ErrorReportUtil.sendProblemReport("Manuel exception report", ex,
                        new ErrorReportUtil.Extra("message", StringUtils.getNonnull(ex.getMessage())),
                        new ErrorReportUtil.Extra("localMessage", StringUtils.getNonnull(ex.getLocalizedMessage())),
                        new ErrorReportUtil.Extra("manufacturer", StringUtils.getNonnull(Build.MANUFACTURER)),
                        new ErrorReportUtil.Extra("brand", StringUtils.getNonnull(Build.BRAND)),
                        new ErrorReportUtil.Extra("model", StringUtils.getNonnull(Build.MODEL)));

                // For the two security-exception cases the error is only logged and reported.
                // Saved state is kept and the previous handler is not called.
                if (!ErrorReportUtil.isSecurityExceptionForCatS42(ex) && !ErrorReportUtil.isSecurityExceptionForClipboard(ex))
                {
                    // The database is cleared before handing over to the previous handler, so the
                    // next start does not reuse data that was in memory when the crash happened.
                    clearApplicationSavedState();

                    if (originalUncaughtExceptionHandler != null)
                    {
                        originalUncaughtExceptionHandler.uncaughtException(thread, ex);
                    }
                    else
                    {
                        LOG.error("ProcallApp.uncaughtException: ProcallApp.originalUncaughtExceptionHandler is null.");
                    }
                }
            }
        };

		// Replaces the process-wide default, so the handler covers every thread that has no
		// handler of its own.
		Thread.setDefaultUncaughtExceptionHandler(newUncaughtExceptionHandler);
    }
    // endregion Exception handling
    
    // region ActivityLifecycleCallbacks
    private void registerNewActivityLifecycleCallbacks()
    {
    	// Process-wide ON_START and ON_STOP mark the whole app entering foreground or background,
    	// not any single activity. isInBackground is updated before the transition work runs, so
    	// that work sees the new state.
    	ProcessLifecycleOwner.get().getLifecycle().addObserver(new LifecycleObserver()
    	{
    		@OnLifecycleEvent(Lifecycle.Event.ON_START)
    		void onAppForeground()
    		{
    			isInBackground = false;
    			appDidEnterForeground();
    		}

    		@OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    		void onAppBackground()
    		{
    			isInBackground = true;
    			appDidEnterBackground();
    		}
    	});

        // Tracks the root and current activities used for dialogs, permission requests and
        // navigation.
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks()
        {
            public void onActivityCreated(Activity activity, Bundle savedInstanceState)
            {
            	// Only MainActivity instances become the root. Other activities leave the root
            	// reference unchanged.
            	if (activity instanceof MainActivity)
            	{
            		setRootActivity((MainActivity) activity);
            	}
            }

            public void onActivityStarted(Activity activity)
            {
            	LOG.debug("onActivityStarted {}", activity.getClass().getSimpleName());

            	// Every started activity becomes current, except the two kinds skipped in
            	// setCurrentActivity.
            	setCurrentActivity(activity);

                // A resume is only attempted while the process is in the foreground. Activities
                // started while backgrounded do not trigger a login.
                if (!ProcallApp.this.isInBackground)
                {
                    getConnector().resumeIfUserWasLoggedIn();
                }
            }

            public void onActivityResumed(Activity activity)
            {
            	LOG.debug("onActivityResumed {}", activity.getClass().getSimpleName());
            }

            public void onActivityPaused(Activity activity)
            {
            	LOG.debug("onActivityPaused {}", activity.getClass().getSimpleName());
            }

            public void onActivityStopped(Activity activity)
            {
            	LOG.debug("onActivityStopped {}", activity.getClass().getSimpleName());
            }

            public void onActivitySaveInstanceState(Activity activity, Bundle outState)
            {
            }

            public void onActivityDestroyed(Activity activity)
            {
            	// References are cleared only when they still point at the activity being
            	// destroyed, so a newer current or root activity is not wiped out.
            	if (activity == getCurrentActivity())
            	{
            		setCurrentActivity(null);
            	}
            	if ((activity instanceof MainActivity) && (getRootActivity() == activity))
            	{
            		setRootActivity(null);
            	}

            	LOG.debug("onActivityDestroyed {}", activity.getClass().getSimpleName());
            }
        });
    }
    // endregion ActivityLifecycleCallbacks
    
    private void initializeLocalizer()
    {
        // Routes the shared Localization hook to the Android resource-based localizer, so shared
        // code resolves keys from this app's strings.
        Localization.localizer = key -> {
            return com.evvenex.apps.android.procallmobileng.utils.Localization.localize(key);
        };
    }
    
    private void initializeFontInstances()
    {
    }
    
    /**
     * Schedules UpdateUIBroadcastReceiver at the next local midnight and then once a day.
     */
    private void initializeMidnightAlarms()
	{
        Intent notifyIntent = new Intent(this, UpdateUIBroadcastReceiver.class);
        
		// Request code 0 with the same explicit intent gives back the same PendingIntent on later
		// calls, so setRepeating replaces the earlier alarm instead of adding a second one.
		PendingIntent pending = PendingIntent.getBroadcast(this, 0, notifyIntent, 0);
		// Converts the wall-clock gap to midnight into the elapsed-realtime clock the alarm uses.
		// Example: at 22:30 the gap is 5,400,000 ms, added to the current elapsedRealtime.
		long firstTrigger = SystemClock.elapsedRealtime() + millisecondsToNextMidnight();
		AlarmManager am = (AlarmManager) getSystemService(ALARM_SERVICE);
        if (am != null)
        {
        	// The WAKEUP type lets the alarm fire while the device sleeps. Repeats are measured in
        	// elapsed time, one day apart, from the first trigger.
        	am.setRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP, firstTrigger, AlarmManager.INTERVAL_DAY, pending);
		}
        else
        {
            LOG.error("ProcallApp.setMidnightAlarms: am is null.");
        }
	}

    /**
     * Initializes Firebase and asks for the instance-id token asynchronously. The result is stored
     * later in the listener.
     */
    private void initializeFirebaseApp()
    {
        FirebaseApp.initializeApp(this);

        FirebaseInstanceId.getInstance().getInstanceId()
            .addOnCompleteListener(new OnCompleteListener<InstanceIdResult>()
            {
                @Override
                public void onComplete(Task<InstanceIdResult> task)
                {
                    if (task.isSuccessful())
                    {
                        String token = task.getResult().getToken();
                        if (!StringUtils.isNullOrEmpty(token))
                        {
                            // Goes through getSettingsManager, which creates the connector and
                            // settings manager if they do not exist yet.
                            getSettingsManager().setPushToken(token);
                            LOG.debug("PUSH: FirebaseInstanceId received token");
                        }
                        else
                        {
                            LOG.error("PUSH: FirebaseInstanceId received an empty token");
                        }
                    }
                    else
                    {
                        LOG.error("PUSH: FirebaseInstanceId could not receive token");
                    }
                }
            });

        // Only logs a warning. Background restriction by the user can stop push delivery, and
        // nothing here changes that state.
        if (AndroidDeviceInformation.isBackgroundRestricted(this))
        {
            LOG.warn("PUSH: BackgroundRestricted:true, FCM may not deliver messages to apps which were put into background restriction by the user!!!");
        }
	}

    /**
     * One second after each foreground transition, calls every manager getter on the main looper.
     * Managers not yet built are then constructed, and existing ones are simply returned.
     */
    private void triggerDelayedInitOfManagerInstances()
    {
        Handler timer = new Handler(Looper.getMainLooper());

        timer.postDelayed(() ->
            {
                LOG.debug("ProcallApp.getInstance: will try to initialize all managers, if they are not initialized yet (investigating RTCSP-1262)");
                getContactManager();
                getChatManager();
                getJournalManager();
                getCtiManager();
                getVideoManager();
                getSettingsManager();
                getFileTransferManager();
                getPersistenceManager();
                getChatGroupController();
            },
        1000);
    }

    /**
     * Foreground sequence: delayed manager init, system logging, login resume, a one-time global
     * subscription, CTI call subscriptions, phone account registration with the activation prompt
     * allowed, then cleanup of notifications.
     */
    private void appDidEnterForeground()
	{
		LOG.info("appDidEnterForeground");

        triggerDelayedInitOfManagerInstances();

        systemMonitor.startLogSystemInfoPeriodicallyInForegroundOrInCall();

		getConnector().resumeIfUserWasLoggedIn();
		
		// The subscription is created only once per process, because unsubscribeGlobal is only
		// called from onTerminate.
		if (subscription == null)
		{
			subscription = new AppSubscription(this);
			subscription.subscribeGlobal();
		}
		
		// registerForCtiCallEvents asserts the UI thread; the process lifecycle observer provides
		// that here.
		registerForCtiCallEvents();

        // true allows checkPhoneAccountStatus to show the activation dialog on its counted
        // attempts.
        registerConnectionService(true);

        AbstractActivity activity = getCurrentActivity();
        if (activity != null)
        {
            // While the AV call screen is in front, data is not marked dirty and chat and journal
            // notifications are kept.
            if (!(activity instanceof AVCallActivity))
            {
                PersistenceWorker.setDataDirty();
                NotificationUtil.SHARED_INSTANCE.cancelAllNotificationsForTextChat();
                NotificationUtil.SHARED_INSTANCE.cancelAllNotificationsForJournal();
            }

            // When the system already lists the phone account, the softphone call permission is
            // checked again. A denial (false) is only logged; a null result is ignored.
            if (isPhoneAccountConnected())
            {
                activity.requestSoftphoneCallPermission(granted -> {
                    if (granted != null && !granted)
                    {
                        LOG.warn("Missing softphone call permissions");
                    }
                });
            }
        }

        // Reports whether the ConnectionService integration is active, together with the device
        // id, as a debug-level message.
        ErrorReportUtil.sendMessage("Android ConnectionService Usage",
            ErrorReportUtil.Level.DEBUG,
            new ErrorReportUtil.Extra("connectionServiceEnabled", isPhoneAccountConnected(), true),
            new ErrorReportUtil.Extra("uniqueDeviceID", getConnector().getUniqueDeviceID(), true));
	}
	   
	/**
	 * Persisting and logout wait for an asynchronous active-call check. The CTI unsubscription and
	 * log cleanup run at once.
	 */
	private void appDidEnterBackground()
	{
		LOG.info("appDidEnterBackground");
        prepareForBackground();
        unregisterForCtiCallEvents();
        // Removes zipped log files older than seven days on every background transition.
        LogUtils.deleteLogZipFilesOlderThanNDays(7);
	}
	
    /**
     * Logs out and persists only when the video manager reports no active AV call, so a running
     * call survives the app going to background.
     */
    public void prepareForBackground()
    {
        getVideoManager().hasActiveCall(new Callback<Boolean>()
        {
            @Override
            public void call(Boolean hasActiveCall)
            {
                // A null callback value would throw on unboxing here; the REMOVED handler below
                // checks for null instead.
                if (!hasActiveCall)
                {
                    persistAndLogout();
                }
            }
        });
    }

    /**
     * logout(false) keeps the saved state, so stored credentials let the next foreground resume
     * the session. The connection service is re-registered without the activation prompt, and
     * persisting starts last.
     */
    private void persistAndLogout()
    {
        logout(false);
        cancelCallInBackgroundNotification();

        registerConnectionService(false);

        PersistenceWorker.startPersistingData();
    }

    /**
     * Clears the connection status text in the current activity before the connector logs out.
     */
    public void logout(boolean discardSavedState)
	{
		AbstractActivity currentActivity = getCurrentActivity();
		if (currentActivity != null)
		{
			currentActivity.clearConnectionInfoInSubtitleArea();
		}

        // The settingsManager field is read directly instead of through its getter, so logging out
        // never creates a settings manager just to unregister it.
        if (discardSavedState)
        {
            if (settingsManager != null)
            {
                settingsManager.unregister();
            }
        }

		getConnector().logout(discardSavedState);
	}
    // endregion Private Methods
    
    // region Androids Application Overrides
    @Override
    public void onCreate()
    {
    	// Assertions are enabled only while a debugger is attached, and performance measurement
    	// only in debug builds.
    	UniversalAssert.enableAssertions = Debug.isDebuggerConnected();
        PerformanceMeasurement.ENABLED = FeatureUtils.isDebugVersion();

        // Lets the connector library localize its identifiers through Android string resources.
        LocalizationProvider.setResources(new LocalizationProvider.LocalizationResources()
        {
        	@Override
        	@Nonnull
        	public String localize(@Nonnull String identifier)
            {
        		// getIdentifier returns 0 when there is no string with that name; the identifier
        		// itself is then returned unchanged.
        		int resource = getResources().getIdentifier(identifier, "string", getPackageName());
        		if (resource != 0)
        		{
        			return getString(resource);
        		}
        		
        		return identifier;
        	}
        });

    	// Start reporting errors.
		if (!FeatureUtils.isDebugVersion())
		{
			// Error reporting is only set up for non-debug builds.
			ErrorReportUtil.initErrorReporting(this);
		}

		FixCursorWindow.fix();

		ProblemDetectionUtils.enableLeakCanaryOnlyInTestMode();
		ProblemDetectionUtils.enableVMStrictModeInDebugMode();
		
    	// INSTANCE is assigned and getInstance runs the one-time setup while this thread still
    	// holds the write lock. ReentrantReadWriteLock lets the write-lock owner also take the
    	// read lock.
    	if (INSTANCE == null)
    	{
    		try
    		{
    			INSTANCE = this;
    			// Use getter in order to make sure all other initialization steps are performed (not only instance initialization)
    			getInstance();
    		}
    		finally
    		{
    			// Releases the lock taken in the static block. Threads waiting in getInstance
    			// continue only after setup has finished.
    			instanceLock.writeLock().unlock();
    		}
    	}

		// Registered after the instance setup, so the listeners below already find the connector,
		// crypt and activity tracking in place.
		NotificationUtil.SHARED_INSTANCE.initialize(getApplicationContext());

		registerForAVCallEvents();

        // false registers the phone account if possible but never shows the activation dialog at
        // process start.
        registerConnectionService(false);

        registerSipLineUpdate();
        systemMonitor.startMonitoring();
        handsetHookReceiver.register();

        // The video manager reports bad call quality to onBadCallQualityDetected.
        getVideoManager().addCallQualityListener(this);

        // super.onCreate is called last, after the app's own setup.
        super.onCreate();
    }

    @Override
    public void onTerminate()
    {
    	// Only ends the global subscription. Without a prior foreground transition there is none,
    	// and only an error is logged.
    	if (subscription != null)
    	{
    		subscription.unsubscribeGlobal();
    	}
    	else
    	{
    		LOG.error("ProcallApp.onTerminate: subscription is null. Cannot unsubscribeGlobal.");
    	}
    	
		super.onTerminate();
    }

    /**
     * Null parameters are logged and ignored rather than passed on to the connector.
     */
    public void login(WebserviceLoginParameters parameters)
	{
    	if (parameters != null)
    	{
    		getConnector().login(parameters);
    	}
    	else
    	{
    		LOG.error(ProcallApp.class.getCanonicalName() + ".login: parameters is null.");
    	}
	}

    /**
     * Also counts as background when no current activity is tracked, for example when every
     * activity has been destroyed while the process lifecycle still reports started.
     */
    public boolean isInBackground()
    {
    	return isInBackground || getCurrentActivity() == null;
    }

    /**
     * Runs on the serial background worker. It resumes the stored session only if the user was
     * logged in and the app is in the foreground, and it reports completion with TRUE either way.
     */
    private void readApplicationSavedState(@Nonnull final Callback<Boolean> callback) throws MalformedURLException
    {
    	Runnable connectionRunnable = () -> {
            if (Preferences.readUserWasLoggedInFlag() && !isInBackground())
            {
                getConnector().resumeWithStoredCredentials();
            }

            // Called even when no resume happens, so initialLoaded becomes true once the stored
            // state has been checked.
            callback.call(Boolean.TRUE);
        };

        // With a null worker the runnable is never run and the callback never fires, leaving
        // initialLoaded false.
        if (backgroundWorker != null)
        {
            backgroundWorker.run(connectionRunnable);
        }
    }

    /**
     * Clears all tables through the database helper, creating the helper if needed.
     */
    public void clearApplicationSavedState()
    {
    	getDbHelper().clearDB();
    }

    @Nullable
    public PhoneAccount getPhoneAccount()
    {
        return phoneAccount;
    }

    /**
     * Id of the phone account handle, built from the package name, for example
     * "<package>.connectionService". registerConnectionService uses it to find or create the
     * account.
     */
    public String getConnectionServiceId()
    {
        return this.getApplicationContext().getPackageName() + ".connectionService";
    }

	public boolean isInitialLoaded()
	{
		return initialLoaded;
	}

	@Override
	public void onLowMemory()
	{
		super.onLowMemory();
		
		LOG.warn("Low Memory-------------------------------------");
	}
	// endregion Androids Application Overrides
	
	// region UI Management
	public void openLoginFragment()
	{
		// The login screen is rebuilt as a fresh MainActivity stack unless the root activity is
		// already showing it. The current activity and its task are finished.
		MainActivity rootActivity = getRootActivity();
		if ((rootActivity == null || !rootActivity.isDisplayingLoginFragment()))
		{
			newActivityStack(MainActivity.class, getCurrentActivity());
		}
	}
	
	/**
	 * Only switches fragments on an existing root activity. With no root activity nothing happens.
	 */
	public void activateMainFragment()
	{
		MainActivity rootActivity = getRootActivity();
		if (rootActivity != null && !rootActivity.isDisplayingMainFragment())
		{
			rootActivity.activateMainFragment();
		}
	}
	// endregion UI Management

	// region WebServiceConnectorListener
	@Override
	public void requestStarted(AbstractAsnOperation<?, ?, ?> operation)
	{
	}

	@Override
	public void requestFinished(AbstractAsnOperation<?, ?, ?> operation, Exception exception)
	{
	}

	@Override
	public void tryingToConnect()
	{
	}

	@Override
	public void connectionLost()
	{
	}

	@Override
	public void trafficOccured()
	{
	}
	
	/**
	 * Whatever the session details, a successful login makes the root activity show its main
	 * fragment, on the UI thread.
	 */
	@Override
	public void logInSucceeded(AsnContact contact, AsnNegotiateServerConnectionResult connectionInfo, @Nullable AsnConfigSTUNandTURNList iceList, boolean sessionChanged)
	{
		UIThread.runImmediately(new Runnable()
		{
			@Override
			public void run()
			{
    			activateMainFragment();
			}
		});
	}

	/**
	 * Turns connector error categories into UI feedback on the current activity. With no current
	 * activity the error is dropped.
	 */
	@Override
	public void logInFailed(@Nonnull final WebServiceConnector.ConnectionError error, @Nonnull final String messageToDisplay)
    {
		UIThread.runImmediately(new Runnable()
		{
			@Override
			public void run()
			{
                try
                {
                    AbstractActivity currentActivity = getCurrentActivity();
                    if (currentActivity != null) {
                        // Server version and license errors show a plain error message without a
                        // follow-up action.
                        if (error == WebServiceConnector.ConnectionError.INVALID_SERVER_VERSION) {
                            currentActivity.showMessageToUser(
                                    AbstractActivity.MessageType.Error,
                                    messageToDisplay,
                                    null);
                        } else if (error == WebServiceConnector.ConnectionError.LICENSE_NOT_VALID) {
                            currentActivity.showMessageToUser(
                                    AbstractActivity.MessageType.Error,
                                    messageToDisplay,
                                    null);
                        } else if (error == WebServiceConnector.ConnectionError.AUTH) {
                            // After the user dismisses an authentication error, the stored login
                            // parameters are marked invalid and the login screen opens.
                            currentActivity.showError(messageToDisplay,
                                    new Callback<Void>() {
                                        @Override
                                        public void call(Void aVoid) {
                                            Preferences.setLoginParametersValid(false);
                                            openLoginFragment();
                                        }
                                    });
                        } else if (error == WebServiceConnector.ConnectionError.NETWORK) {
                            // Network errors only update the subtitle status line, without a
                            // dialog.
                            currentActivity.setConnectionInfoInSubtitleArea(messageToDisplay);
                        } else {
                            // Example: a SERVERUNREACHABLE error while the logged-in flag is
                            // stored only updates the subtitle. The same error without the flag
                            // shows a connection error dialog.
                            if (error == WebServiceConnector.ConnectionError.TRAFFIC ||
                                    error == WebServiceConnector.ConnectionError.SERVERUNREACHABLE ||
                                    error == WebServiceConnector.ConnectionError.UNKNOWN) {
                                // if user was already logged in - so he got the webservice parameters
                                // already somehow - we display the requested invalid connection parameters
                                // (but logged in) behavior in the status bar.
                                if (Preferences.readUserWasLoggedInFlag()) {
                                    currentActivity.setConnectionInfoInSubtitleArea(messageToDisplay);
                                } else {
                                    currentActivity.showConnectionError(messageToDisplay, null, null);
                                }
                            } else if (error == WebServiceConnector.ConnectionError.CONFIGURATION) {
                                currentActivity.showConnectionError(messageToDisplay, null, null);
                            } else if (error == WebServiceConnector.ConnectionError.AUTO_SERVER_LOOKUP_FAILED)
                            {
                                currentActivity.showConnectionError(messageToDisplay, null, null);
                            } else if (error == WebServiceConnector.ConnectionError.CERTIFICATE_MISTRUST) {
                                currentActivity.showConnectionError(messageToDisplay, null, null);
                            } else {
                                // Any error category not listed above shows a generic localized
                                // error and is logged by name.
                                currentActivity.showMessageToUser(
                                        AbstractActivity.MessageType.Error,
                                        com.evvenex.apps.android.procallmobileng.utils.Localization.localize(R.string.IDS_UNKNOWN_ERROR),
                                        null);
                                LOG.error("Not handled error: " + error.name());
                            }
                        }
                    }
                } catch (NullPointerException e) {
                    // could happen if there is really no current activity reference
                    // at all - yet?
                    LOG.error("There was no current activity referenced " +
                            "to show the connection error to the user.", e);
                }
			}
		});
    }
    
    /**
     * The connection status text is cleared in every case. The login screen only opens when the
     * saved state was discarded.
     */
    @Override
    public void loggedOut(final boolean discardSavedState)
    {
        UIThread.runImmediately(new Runnable()
        {
            @Override
            public void run()
            {
                final AbstractActivity currentActivity = getCurrentActivity();
                if (currentActivity != null)
                {
                    currentActivity.clearConnectionInfoInSubtitleArea();
                }

                if (discardSavedState)
                {
                    openLoginFragment();
                }
            }
        });
    }

    /**
     * Keeps the connector's logged-in flag in preferences. readApplicationSavedState reads it at
     * the next start to decide whether to resume.
     */
    @Override
    public void userWasLoggedInFlagChanged(boolean userWasLoggedIn)
    {
    	Preferences.saveUserWasLoggedInFlag(userWasLoggedIn);
    }

	public void addConnectionListener(@Nonnull WebServiceConnectorListener listener)
	{
		getConnector().addListener(listener);
	}

	public void removeConnectionListener(@Nonnull WebServiceConnectorListener listener)
	{
		getConnector().removeListener(listener);
	}
	// endregion WebServiceConnectorListener
	
	// region TrustCertificateUserInteraction
	/**
	 * Trusts the certificate when the user wants to.
	 * 
	 * @return is the certificate trusted?
	 */
	@Override
	public boolean trustCertificate(final X509Certificate certificate)
	{
		try
		{
			// A certificate already stored as trusted is accepted without asking. Store errors are
			// printed, and the user is then asked.
			if (Preferences.isTrustedCertificate(certificate))
			{
				return true;
			}
		}
		catch (KeyStoreException | CertificateException | NoSuchAlgorithmException | IOException e)
		{
			e.printStackTrace();
		}
		
		// Waits in 100 ms steps until an activity is tracked, so the calling thread blocks until a
		// screen can show the dialog.
		while (true)
		{
			final AbstractActivity finalActivity = getCurrentActivity();
			if (finalActivity != null)
			{
				// A one-element array, so the anonymous callback can write the user's choice back
				// into this method.
				final boolean[] accepted = new boolean[1];
				finalActivity.showCertificateModalDialog(new UIHelper.ModalDialogCallable()
				{
					@Override
					public boolean pressed(DialogInterface dialog, int buttonId)
					{
						switch (buttonId)
						{
							// Accepting stores the certificate, so the same certificate is trusted
							// later without a prompt. A failure to store it is only printed.
							case DialogInterface.BUTTON_POSITIVE:
								accepted[0] = true;
								
								try
								{
									Preferences.addCertificate(certificate);
								}
								catch (KeyStoreException | CertificateException | NoSuchAlgorithmException | IOException e)
								{
									e.printStackTrace();
								}
								
								return true;

							case DialogInterface.BUTTON_NEGATIVE:
								accepted[0] = false;
								return true;
							// The neutral button opens the certificate details screen. Like any
							// other button id it returns false.
							case DialogInterface.BUTTON_NEUTRAL:
								Intent intent = new Intent(finalActivity, CertificateActivity.class);
								intent.putExtra("certificateId", certificate);
								finalActivity.startActivity(intent);
						}

						return false;
					}
					
					@Override
					public void dismissed(DialogInterface dialog)
					{
					}
				});
				
				// Returns whatever the dialog callback has written into accepted[0] by the time
				// showCertificateModalDialog returns; it stays false if no positive button was
				// pressed.
				return accepted[0];
			}
			else
			{
				try
				{
					Thread.sleep(100L);
				}
				catch (InterruptedException e)
				{
					e.printStackTrace();
				}
			}
		}
	}
	// endregion
	
	// region Convenience Methods
	public void navigateBackToRootActivity()
	{
        // Brings MainActivity back with CLEAR_TOP and SINGLE_TOP. Because no current activity is
        // passed, no activity is finished here.
        getInstance().newActivityStack(MainActivity.class, null, false);
	}
	
	/**
	 * Closes all activities below the current activity and starts an activity of the given type, subsequent starts will cause Android to bring the existing instance (root activity) back.
	 * 
	 * @param activityType is the activity type to start, must not be null.
	 * @param currentActivity is the current activity that starts the new stack, if this is null we will not finish any activity.
	 */
	public void newActivityStack(Class<? extends Activity> activityType, Activity currentActivity)
	{
	    newActivityStack(activityType, currentActivity, false);
	}
	
	/**
	 * NEW_TASK is needed because this starts activities from the application context.
	 * setClearTopFlag true adds CLEAR_TASK, wiping the task; false adds SINGLE_TOP, so an existing
	 * top instance is reused instead of recreated.
	 */
	public void newActivityStack(Class<? extends Activity> activityType, Activity currentActivity, boolean setClearTopFlag)
	{
		Intent intent = new Intent(this, activityType);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
				| Intent.FLAG_ACTIVITY_NO_ANIMATION
				| Intent.FLAG_ACTIVITY_NEW_TASK);
        if (setClearTopFlag)
        {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        else
        {
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        }
		
        // The old activity finishes with RESULT_CANCELED, finishAffinity also ends the activities
        // below it in the task, and transitions are disabled.
        if (currentActivity != null)
        {
            currentActivity.setResult(Activity.RESULT_CANCELED);
            currentActivity.finish();
            currentActivity.finishAffinity();
            currentActivity.overridePendingTransition(0, 0);
        }
		startActivity(intent);
	}
	// endregion Convenience Methods
	
	// region Static Methods
	public static void killAndRestartApplication(int timeoutInMilliseconds)
	{
		Intent intent = new Intent(INSTANCE, MainActivity.class);
		// FLAG_CANCEL_CURRENT replaces any pending restart intent with the same request code, so
		// only the latest restart time counts.
		PendingIntent pendingIntent = PendingIntent.getActivity(INSTANCE, 123456, intent, PendingIntent.FLAG_CANCEL_CURRENT);
		AlarmManager mgr = (AlarmManager) getInstance().getSystemService(Context.ALARM_SERVICE);
		if (mgr != null)
		{
            // RTC is wall-clock time and does not wake the device, so the restart waits for the
            // timeout and for the device to be awake.
            mgr.set(AlarmManager.RTC, System.currentTimeMillis() + timeoutInMilliseconds, pendingIntent);
		}
		else
        {
            LOG.error("ProcallApp.killAndRestartApplication: mgr is null.");
        }
		// Ends the process right after scheduling; the alarm relaunches MainActivity.
		System.exit(0);
	}

	/**
	 * Calendar's add rolls over month and year ends, so on the last day of a month the result is
	 * midnight on the first of the next month.
	 */
	private static long millisecondsToNextMidnight()
	{
		Calendar midnight = Calendar.getInstance();
		midnight.add(Calendar.DAY_OF_MONTH, 1); // add 1 day
		midnight.set(Calendar.HOUR_OF_DAY, 0);  // set to midnight
		midnight.set(Calendar.MINUTE, 0);
		midnight.set(Calendar.SECOND, 0);
		midnight.set(Calendar.MILLISECOND, 0);

		// The gap in milliseconds from now to that midnight. Example: at 23:59:30.000 it is
		// 30,000.
		return midnight.getTimeInMillis() - System.currentTimeMillis();
	}
	
	/**
	 * Counts activities that can handle the intent. It is 0 when no instance exists or the query
	 * throws.
	 */
	public static int installedAppCountForIntent(Intent intent)
    {
        try
        {
            if (INSTANCE != null)
            {
                return INSTANCE.getPackageManager().queryIntentActivities(intent, PackageManager.GET_META_DATA).size();
            }
        }
        catch (Exception ex)
        {
            LOG.error("No Application found for that action: " + StringUtils.getNonnull(intent.getAction()));
        }

        return 0;
    }

	/**
	 * Public Documents directory plus a folder named by the localized short app store name, with a
	 * trailing slash.
	 */
	public static String getStoragePath()
	{
		String storageFolder = com.evvenex.apps.android.procallmobileng.utils.Localization.localize(R.string.IDS_OEM_PN_CLIENTMOBILEAPPSTORENAME_SHORT);
		
		return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS) + "/" + storageFolder + "/";
	}
	
	/**
	 * Returns the push encryption key saved through the settings manager persistence, not the key
	 * used for crypt.
	 */
	@Nullable
	public String getEncKey()
	{
	    return Preferences.readPushEncryptionKey();
	}
	// endregion Static Methods
	
	@Nonnull
	private String getVersionName()
	{
		try
		{
			PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);

			return pInfo.versionName;
		}
		catch (PackageManager.NameNotFoundException e)
		{
			e.printStackTrace();
		}

		// Reached only when the package manager cannot find this app's own package.
		return "Unknown";
	}
	
	@Override
	protected void attachBaseContext(Context base)
	{
		super.attachBaseContext(base);
	}

    /**
     * Only the first call in each event list is looked at. The subscription id is kept in
     * videoSubscriptionId.
     */
    private void registerForAVCallEvents()
    {
        videoSubscriptionId = getVideoManager().addCallSubscriber(new EventListener<AVCallContainer>(AVCallContainer.class)
        {
            @Override
            public void onEvent(Action action, List<AVCallContainer> callsAdded)
            {
                if (!callsAdded.isEmpty())
                {
                    final AVCallContainer addedCall = callsAdded.get(0);
                    final String addedCallID = addedCall.getId();
                    AVCallContainer call = getVideoManager().getCallByID(addedCallID);
                    if (action == Action.ADDED)
                    {						
                        // A call is surfaced only when incoming-call notifications are enabled,
                        // the call is incoming, and it is not a softphone call unless this device
                        // is set up as a softphone.
                        if (Preferences.isNotificationForIncomingCallsEnabled() && addedCall.isIncoming() && (!addedCall.isSoftphoneCall() || isSoftphoneDevice()))
                        {
                            // A null call state marks a call that has not been handled yet; calls
                            // that arrive with a state are not surfaced again.
                            if (addedCall.getCallState() == null)
                            {
                                systemMonitor.startLogSystemInfoPeriodicallyInForegroundOrInCall();

                                // The Telecom path is used only for softphone calls while the
                                // system lists the phone account. Otherwise the notification or
                                // call screen fallback is used.
                                if (addedCall.isSoftphoneCall() && isPhoneAccountConnected())
                                {
                                    getConnector().resumeIfUserWasLoggedIn();

                                    TelecomManager telecomManager = (TelecomManager) getSystemService(Context.TELECOM_SERVICE);
                                    if (telecomManager != null)
                                    {
                                        if (phoneAccount != null && phoneAccount.getAccountHandle() != null)
                                        {
                                            String parsedRemoteNumber = addedCall.getBestRemoteNumberSC();

                                            // Extras for addNewIncomingCall. The speakerphone flag
                                            // is put twice, and the later value wins: speakerphone
                                            // is requested for every call type except AudioOnly.
                                            Bundle extras = new Bundle();
                                            extras.putBoolean(TelecomManager.EXTRA_START_CALL_WITH_SPEAKERPHONE, false);

                                            // The nested bundle goes under
                                            // EXTRA_INCOMING_CALL_EXTRAS, which Telecom passes to
                                            // the ConnectionService, so the connection can find
                                            // the AV call by its id. The id is also put at the top
                                            // level.
                                            Bundle extrasBundle = new Bundle();
                                            extrasBundle.putString("EXTRA_AV_CONNECTION_ID", addedCallID);
                                            extras.putString("EXTRA_AV_CONNECTION_ID", addedCallID);

                                            extras.putBoolean(TelecomManager.EXTRA_START_CALL_WITH_SPEAKERPHONE, addedCall.getCallType() != AVCallType.AudioOnly);
                                            extras.putBundle(TelecomManager.EXTRA_INCOMING_CALL_EXTRAS, extrasBundle);

                                            extras.putString(TelecomManager.EXTRA_INCOMING_CALL_ADDRESS, parsedRemoteNumber);

                                            // Video, desktop sharing and reverse desktop sharing
                                            // calls start with a bidirectional video state;
                                            // audio-only calls keep the default.
                                            if (addedCall.getCallType() == AVCallType.AudioVideo || addedCall.getCallType() == AVCallType.DesktopSharing || addedCall.getCallType() == AVCallType.ReverseDesktopSharing)
                                            {
                                                extras.putInt(TelecomManager.EXTRA_START_CALL_WITH_VIDEO_STATE, VideoProfile.STATE_BIDIRECTIONAL);
                                            }

                                            try
                                            {
                                                telecomManager.addNewIncomingCall(phoneAccount.getAccountHandle(), extras);

                                                // The push is marked as handled only after Telecom
                                                // accepted the call. A SecurityException skips this
                                                // line and goes to the fallback, which marks it
                                                // itself on Android 10 and later.
                                                if (addedCallID != null)
                                                {
                                                    getVideoManager().didHandlePushNotification(addedCallID);
                                                }
                                                else
                                                {
                                                    LOG.error("Could not fire didHandlePushNotification because callId was null.");
                                                }
                                            }
                                            catch (SecurityException ex)
                                            {
                                                // On a SecurityException the fallback notification
                                                // is shown and a warning with the device id is
                                                // reported.
                                                String message = "Failed to call addNewIncomingCall() in TelecomManager (ConnectionService Integration) but PhoneAccount was connected. This should not happen. URI: " + phoneAccount.getAddress();
                                                LOG.error(message, ex);
                                                showIncomingCallNotificationWithoutConnectionServiceIntegration(addedCall);
                                                ErrorReportUtil.sendMessage("Failed to call addNewIncomingCall() in TelecomManager (ConnectionService Integration) but PhoneAccount was connected. This should not happen.",
                                                    ErrorReportUtil.Level.WARNING,
                                                    new ErrorReportUtil.Extra("uniqueDeviceID", getConnector().getUniqueDeviceID(), true));
                                            }
                                        }
                                        else
                                        {
                                            LOG.error("Failed to show incoming call - PhoneAccount was not ready. Falling back.");
                                            showIncomingCallNotificationWithoutConnectionServiceIntegration(addedCall);
                                        }
                                    }
                                    else
                                    {
                                        LOG.error("Failed to show incoming call - TelecomManager was not ready. Falling back.");
                                        showIncomingCallNotificationWithoutConnectionServiceIntegration(addedCall);
                                    }
                                }
                                else
                                {
                                    showIncomingCallNotificationWithoutConnectionServiceIntegration(addedCall);
                                }
                            }
                        }
                        else
                        {
                            // Calls that are not surfaced, because of the preference or the
                            // softphone rule, still have their push marked as handled.
                            if (addedCallID != null)
                            {
                                getVideoManager().didHandlePushNotification(addedCallID);
                            }
                            else
                            {
                                LOG.error("Could not fire didHandlePushNotification because callId was null.");
                            }
                        }
                    }
                    else if (action == Action.CHANGED)
                    {
                    }
                    else if (action == Action.REMOVED)
                    {
                        LOG.debug("AVCALLEVENT: Removing call: " + addedCallID);

                        // On Android 10 and later, without the phone account, the incoming-call
                        // notification is removed when a call ends, but not while the screen is
                        // locked.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                        {
                            if (!isPhoneAccountConnected())
                            {
                                // From Android 10 on the incoming call notification is cancelled here,
                                // unless the ConnectionService is connected or the screen is locked.
                                if (addedCallID != null)
                                {
                                    if (!NotificationUtil.SHARED_INSTANCE.isScreenLocked())
                                    {
                                        NotificationUtil.SHARED_INSTANCE.cancelNotificationForIncomingCall();
                                    }
                                }
                            }
                        }

                        // A null answer from the video manager is ignored. Only a confirmed false
                        // runs the last-call cleanup.
                        getVideoManager().hasActiveCall(new Callback<Boolean>()
                        {
                            @Override
                            public void call(@Nullable Boolean callExists)
                            {
                                if (callExists != null)
                                {
                                    if (!callExists)
                                    {
                                        onLastCallEnded();
                                    }
                                }
                            }
                        });
                    }
                }
            }
        });
    }

    /**
     * Android 10 and later show a stored incoming-call notification. Older versions open the call
     * screen directly, and only if incoming-call notifications are enabled.
     */
    private void showIncomingCallNotificationWithoutConnectionServiceIntegration(@Nonnull AVCallContainer call)
    {
        String id = call.getId();
        // On these versions a call without an id gets neither a notification nor a handled-push
        // mark; only the debug line is logged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
        {
            if (id != null)
            {
                getConnector().resumeIfUserWasLoggedIn();

                NotificationUtil.SHARED_INSTANCE.showNotificationAndStoreIdForIncomingCall(
                    id,
                    StringUtils.getNonnull(call.getDisplayName()),
                    StringUtils.getNonnull(call.getBestRemoteNumberSC()),
                    call.getCallType() != AVCallType.AudioOnly
                );

                // Marks the push as handled once the notification is shown.
                getVideoManager().didHandlePushNotification(call.getId());
            }

            LOG.debug("AVCALLEVENT: Adding call: " + id);
        }
        else if (Preferences.isNotificationForIncomingCallsEnabled())
        {
            // Below Android 10 the call screen is started from here instead of through a
            // notification.
            AVCallActivity.showIncomingCall(call);
        }
    }

    /**
     * Runs when the last AV call is gone: the ongoing call notification is always removed, and the
     * deferred background logout is done now if the app is still in the background.
     */
    private void onLastCallEnded()
    {
        // Close the call-in-background notification
        cancelCallInBackgroundNotification();

        if (isInBackground())
        {
            persistAndLogout();
        }
    }

	/**
	 * Subscribes to CTI call lists. For each added call it adds a per-call subscription that may
	 * open the CTI call screen. It has to run on the UI thread.
	 */
	private void registerForCtiCallEvents()
	{
		UniversalAssert.check(UIThread.isRunningInUIThread());
		
		// The top-level subscription id is stored so that unregisterForCtiCallEvents can remove
		// it.
		ctiSubscriptionId = getCtiManager().addCallSubscriber(new EventListener<AsnCtiCallInformation>(AsnCtiCallInformation.class)
		{
			@Override
			public void onEvent(final Action action, final List<AsnCtiCallInformation> callInformations)
			{
				// Events are handled on the UI thread, because callSubscriptionIds and the
				// hidden-window set are UI-thread state.
				UIThread.run(new Runnable()
				{
					@Override
					public void run()
					{
						if (action == Action.ADDED)
						{
							for (final AsnCtiCallInformation callInformation : callInformations)
							{
								String connectionId = callInformation.getU8sConnectionID();
								// Each added call gets its own subscriber. The comparator lambda
								// passed with it compares the previous and current call state and
								// returns true only when the state changed.
								UUID callSubscriptionID = getCtiManager().addCallSubscriber(callInformation,
										new EventListener<AsnCtiCallInformation>(AsnCtiCallInformation.class)
										{
											@Override
											public void onEvent(final Action action, final List<AsnCtiCallInformation> callInformations)
											{
												UIThread.run(() ->
												{
													// A removed call never opens the call screen.
													if (action == Action.REMOVED)
													{
														return;
													}

													// The CTI window is not shown while an AV call is
													// active, so the two call screens do not compete.
													getVideoManager().hasActiveCall(new Callback<Boolean>()
													{
														@Override
														public void call(Boolean hasActiveConnection)
														{
															// A null value here would throw on unboxing, unlike
															// the REMOVED handler, which checks for null.
															if (!hasActiveConnection)
															{
                                                                UIThread.run(() ->
                                                                {
                                                                    for (AsnCtiCallInformation call : callInformations)
                                                                    {
                                                                        // The screen opens only for an active call that the
                                                                        // user has not hidden and whose line number does not
                                                                        // contain "phys=SIPAV".
                                                                        if (CTIManager.isActiveCall(call)
                                                                                && !checkIfCallWindowHidden(call.getU8sConnectionID())
                                                                                && !call.getU8sLinePhoneNumber().contains("phys=SIPAV"))
                                                                        {
                                                                            LOG.debug("CTI call window will appear connId: " + call.getU8sConnectionID() + " line:" + call.getU8sLinePhoneNumber() + " phone:" + call.getU8sRemoteNumberSC() + " state:" + call.getICallState() + " type:" + call.getICallType());

                                                                            showCTICallScreen();
                                                                            // One matching call is enough; the loop stops after
                                                                            // opening the screen once.
                                                                            break;
                                                                        }
                                                                    }
                                                                });
															}
														}
													});
												});
											}
										},
										(lastCallInformation, currentCallInformation) ->
										{
											// Example: a state that stays the same across updates
											// yields false, so only real state changes reach the
											// listener above.
											return !lastCallInformation.getICallState().equals(currentCallInformation.getICallState());
										});

								// Keeps the per-call subscription id under the call's connection
								// id so it can be removed on background.
								callSubscriptionIds.put(connectionId, callSubscriptionID);
							}
						}
						else if (action == Action.CHANGED)
						{
						}
					}
				});
			}
		});
	}

    /**
     * Starts CallActivity in a new task, unless CallActivity.CTI_SCREEN_VISIBLE says it is already
     * showing.
     */
    public void showCTICallScreen()
    {
		UniversalAssert.check(UIThread.isRunningInUIThread());

		if (CallActivity.CTI_SCREEN_VISIBLE)
		{
			return;
		}

		// The flag is set before startActivity, so a second request in the same UI turn is already
		// blocked.
		CallActivity.CTI_SCREEN_VISIBLE = true;

		Intent showCTICallWindow = new Intent(getApplicationContext(), CallActivity.class);
		showCTICallWindow.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(showCTICallWindow);
    }
    
    /**
     * Removes the list subscription and every per-call subscription, then empties the map. Runs on
     * the UI thread.
     */
    private void unregisterForCtiCallEvents()
    {
    	UniversalAssert.check(UIThread.isRunningInUIThread());
    	
    	if (ctiSubscriptionId != null)
    	{
    		getCtiManager().removeSubscriber(ctiSubscriptionId);
    	}
    	
    	for (UUID callSubscriptionID : callSubscriptionIds.values())
    	{
    		getCtiManager().removeSubscriber(callSubscriptionID);
    	}
    	
    	callSubscriptionIds.clear();
    }

    /**
     * Hides the CTI window for one connection id until setCallWindowVisible clears all hidden ids.
     */
    public void setCallWindowHidden(String connectionID)
    {
    	UniversalAssert.check(UIThread.isRunningInUIThread());
    	
    	hiddenCallWindowIds.add(connectionID);
    }
    
    /**
     * Clears every hidden id at once, not only the one for a single call.
     */
    public void setCallWindowVisible()
    {
    	UniversalAssert.check(UIThread.isRunningInUIThread());
    	
    	hiddenCallWindowIds.clear();
    }
    
    /**
     * Looked up for each active call before the CTI screen is opened.
     */
    public boolean checkIfCallWindowHidden(String connectionID)
    {
    	UniversalAssert.check(UIThread.isRunningInUIThread());
    	
    	return hiddenCallWindowIds.contains(connectionID);
    }
    
    /**
     * Looks up or registers the self-managed phone account through Telecom, then checks its
     * status. When the integration feature is off this does nothing.
     */
    public void registerConnectionService(boolean allowActivation)
    {
        if (!FeatureUtils.isConnectionServiceIntegrationEnabled())
        {
            return;
        }

        TelecomManager telecomManager = (TelecomManager) getSystemService(Context.TELECOM_SERVICE);
        if (telecomManager != null)
        {
            try
            {
                String connectionServiceId = getConnectionServiceId();
                ComponentName componentName = new ComponentName(getApplicationContext(), PhoneConnectionService.class);

                // The handle pairs the PhoneConnectionService component with the package-based id,
                // so lookups and registration always use the same account.
                PhoneAccountHandle handle = new PhoneAccountHandle(componentName, connectionServiceId);

                // Fetch information about our phone account
                phoneAccount = telecomManager.getPhoneAccount(handle);
                // A new account is only built when Telecom has none for the handle and the first
                // SIP line is a softphone line with line info.
                if (phoneAccount == null)
                {
                    LineWrapper sipLine = getCtiManager().getFirstSipLine();
                    if (sipLine != null && sipLine.isSoftphone())
                    {
                        AsnCtiLineInfo lineInfo = sipLine.getLineInfo();
                        if (lineInfo != null)
                        {
                            String applicationLabel = com.evvenex.apps.android.procallmobileng.utils.Localization.localize(R.string.IDS_OEM_PN_CLIENTMOBILE_SHORT);

                            PhoneAccount.Builder builder = PhoneAccount.builder(handle, applicationLabel);

                            // The line's phone number becomes a tel URI and is used as both the
                            // account address and the subscription address.
                            Uri phoneUri = Uri.fromParts("tel", lineInfo.getU8sPhoneNumber(), null);
                            builder.setSubscriptionAddress(phoneUri);
                            builder.setAddress(phoneUri);

                            // build the icon
                            Bitmap appIcon = Images.getBitmapFromDrawable(getResources().getDrawable(R.mipmap.ic_launcher));
                            // The launcher icon is scaled to 48x48 pixels before it is set as the
                            // account icon.
                            BitmapDrawable drawable = new BitmapDrawable(getResources(), Bitmap.createScaledBitmap(appIcon, 48, 48, true));
                            builder.setIcon(Icon.createWithBitmap(drawable.getBitmap()));

                            builder.setHighlightColor(getResources().getColor(R.color.tint));
                            // CAPABILITY_CALL_PROVIDER lets the account place and receive calls
                            // through the ConnectionService.
                            builder.setCapabilities(PhoneAccount.CAPABILITY_CALL_PROVIDER);

                            // build the new phone account
                            phoneAccount = builder.build();

                            // and register it with the telecom manager
                            LOG.info("Registering PhoneAccount ...");
                            // Registering does not by itself put the account into the system's
                            // call-capable list; isPhoneAccountConnected checks that list
                            // separately.
                            telecomManager.registerPhoneAccount(phoneAccount);
                        }
                        else {
                            LOG.error("Cannot assign phone account as lineInfo is null.");
                        }
                    }
                    else
                    {
                        LOG.info("No sip line and no softphone capability nor phone account enabled.");
                    }

                }
                else
                {
                    LOG.debug("Phone account " + componentName + " already registered.");
                }
            }
            catch (Exception ex)
            {
                // Any exception during lookup or registration is reported, and the status check
                // below still runs if an account is cached.
                ErrorReportUtil.sendProblemReport("Failed to register phone account service", ex);
            }

            // The status check, and possibly the prompt, runs only when an account exists, whether
            // it was found or newly registered.
            if (phoneAccount != null)
            {
                checkPhoneAccountStatus(allowActivation, null, null);
            }
        }
        else
        {
            LOG.warn("Could not get TelecomManager to register connection service. System service TELECOM_SERVICE not provided by system.");
        }
    }

    /**
     * Decides whether to prompt for phone account activation and reports the outcome through the
     * optional callbacks. The feature-disabled path and the no-permission path both call the
     * activation callback with true.
     */
    public void checkPhoneAccountStatus(boolean allowActivation, @Nullable Callback<Boolean> allowActivationCallback, @Nullable Callback<Boolean> allowDeactivationCallback)
    {
        // Example: with the integration off, the activation callback gets true and nothing else
        // happens.
        if (!FeatureUtils.isConnectionServiceIntegrationEnabled())
        {
            if (allowActivationCallback != null)
            {
                allowActivationCallback.call(true);
            }

            return;
        }

        TelecomManager telecomManager = (TelecomManager) getSystemService(Context.TELECOM_SERVICE);
        if (telecomManager != null)
        {
            AbstractActivity activity = getCurrentActivity();
            if (activity != null)
            {
                // Returns without calling either callback while the AV call screen is in front,
                // and also when no activity is tracked.
                if (activity instanceof AVCallActivity)
                {
                    LOG.debug("Do not display Connection service dialog on call screen. PREMPAIM-701");
                    return;
                }

                // The outcome depends on the softphone call permission result, delivered
                // asynchronously to this lambda.
                activity.requestSoftphoneCallPermission(granted ->
                {
                    if (granted != null && granted)
                    {
                        if (!isPhoneAccountConnected())
                        {
                            if (allowActivation)
                            {
                                int connectionServiceDialogCount = Preferences.readTriggerConnectionServicePhoneAccountActivationCount();
                                // The counter counts checks while the account is not enabled. The
                                // dialog appears only when the stored count is 1, 5, 13, 20 or
                                // 100. Example: from 0 no dialog is shown and 1 is saved; the next
                                // check shows the dialog and saves 2.
                                if (Arrays.asList(1, 5, 13, 20, 100).contains(connectionServiceDialogCount))
                                {
                                    activity.showPhoneAccountSettingModelDialog(allowActivationCallback, allowDeactivationCallback);
                                }
                                else if (allowActivationCallback != null)
                                {
                                    allowActivationCallback.call(true);
                                }

                                // Incremented after every counted check, whether or not the dialog
                                // appeared.
                                Preferences.saveTriggerConnectionServicePhoneAccountActivationCount(connectionServiceDialogCount + 1);
                            }
                            else if (allowActivationCallback != null)
                            {
                                allowActivationCallback.call(true);
                            }
                        }
                        else
                        {
                            // Reset count, so the prompt can be triggered again later.
                            Preferences.saveTriggerConnectionServicePhoneAccountActivationCount(0);

                            // An enabled account resets the counter to 0, so the counted prompts
                            // start over if the account is later disabled.
                            if (allowDeactivationCallback != null)
                            {
                                allowDeactivationCallback.call(true);
                            }
                        }
                    }
                    else
                    {
                        // Without the permission, the account is unregistered and the counter
                        // reset, and callers still get true so their flow continues.
                        unregisterPhoneAccount(telecomManager);

                        LOG.info("READ_PHONE_STATE permission not granted by user.");

                        if (allowActivationCallback != null)
                        {
                            allowActivationCallback.call(true);
                        }
                    }
                });
            }
            else
            {
                LOG.warn("No activity found to request permission for connection service.");
            }
        }
        else
        {
            LOG.error("Could not get TelecomManager to check if phone account is connected. System service TELECOM_SERVICE not provided by system.");
        }
    }

    /**
     * True only when the integration is on, READ_PHONE_STATE is granted, and the call-capable
     * accounts include one whose component is this app's PhoneConnectionService.
     */
    public static boolean isPhoneAccountConnected(@Nonnull Context appContext)
    {
        if (!FeatureUtils.isConnectionServiceIntegrationEnabled())
        {
            return false;
        }

        boolean isPhoneAccountConnected = false;

        TelecomManager telecomManager = (TelecomManager) appContext.getSystemService(Context.TELECOM_SERVICE);
        // A missing TelecomManager or permission, or a SecurityException during the query, all end
        // up as false.
        if (telecomManager != null)
        {
            // Querying the call capable phone accounts needs READ_PHONE_STATE.
            if (appContext.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED)
            {
                try
                {
                    // Check if our connection service is connected
                    for (PhoneAccountHandle handle : telecomManager.getCallCapablePhoneAccounts())
                    {
                        // Both the class name and the package are compared, so a component with
                        // the same class name from another package does not count.
                        if (handle.getComponentName().getClassName().equals(PhoneConnectionService.class.getCanonicalName()) &&
                            handle.getComponentName().getPackageName().equals(ProcallApp.getInstance().getPackageName()))
                        {
                            isPhoneAccountConnected = true;
                            break;
                        }
                    }
                }
                catch (SecurityException ex)
                {
                    // A SecurityException from the query is logged and the result stays false.
                    LOG.error("RTCSP-1416 workaround", ex);
                }
            }
            else
            {
                LOG.warn("READ_PHONE_STATE permission not granted. Cannot check phone accounts. Status of connection service unknown.");
            }
        }
        else
        {
            LOG.warn("Could not get TelecomManager to check if phone account is connected. System service TELECOM_SERVICE not provided by system.");
        }

        return isPhoneAccountConnected;
    }

    public boolean isPhoneAccountConnected()
    {
        return isPhoneAccountConnected(this);
    }

    /**
     * Resets the activation counter even when no account is cached.
     */
    private void unregisterPhoneAccount(@Nonnull TelecomManager telecomManager)
    {
        if (!FeatureUtils.isConnectionServiceIntegrationEnabled())
        {
            return;
        }

        Preferences.saveTriggerConnectionServicePhoneAccountActivationCount(0);

        if (phoneAccount != null && phoneAccount.getAccountHandle() != null)
        {
            LOG.info("Unregistering phone account.");
            telecomManager.unregisterPhoneAccount(phoneAccount.getAccountHandle());
            // The cached account is dropped, so the next registerConnectionService looks up or
            // registers again.
            phoneAccount = null;
        }
        else
        {
            LOG.info("Did not find phoneAccount to unregister.");
        }
    }

    /**
     * Tries the Telecom enable-accounts screen by explicit component first, then the generic
     * change-phone-accounts action, and shows a toast if both fail.
     */
    public void showPhoneAccountsSystemSettingsActivity()
    {
        try
        {
            Intent intent = new Intent();
            // NEW_TASK is needed because this starts activities from the application context.
            intent.setComponent(new ComponentName("com.android.server.telecom", "com.android.server.telecom.settings.EnableAccountPreferenceActivity"));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
        catch (Exception ex)
        {
            LOG.error("Failed to open Phone Accounts setting screen (PackageName)", ex);

            // Fall back to the generic phone account settings action
            try
            {
                Intent intent = new Intent(TelecomManager.ACTION_CHANGE_PHONE_ACCOUNTS);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
            catch (Exception ex1)
            {
                LOG.error("Failed to open Phone Accounts setting screen (Action)", ex1);
                ErrorReportUtil.sendProblemReport("Failed to open Phone Accounts setting screen", ex1);
                // The last fallback: the failure is reported and a localized toast tells the user
                // the screen could not be opened.
                UIHelper.showToast(com.evvenex.apps.android.procallmobileng.utils.Localization.localize(R.string.IDS_ENABLE_APP_PHONE_ACCOUNT_ERROR_ACTIVITYNOTFOUND), Toast.LENGTH_SHORT);
            }
        }
    }

    /**
     * Adding or removing a line can change which SIP line is first, so the phone account
     * registration is rechecked without the activation prompt.
     */
    private void registerSipLineUpdate()
    {
        getCtiManager().addLineSubscriber(new EventListener<LineWrapper>(LineWrapper.class)
        {
            @Override
            public void onEvent(Action action, List<LineWrapper> lines)
            {
                if (action == Action.ADDED || action == Action.REMOVED)
                {
                    registerConnectionService(false);
                }
            }
        });
    }

    /**
     * Runs through UIThread.runImmediately because the notification id and timer are also used by
     * the timer ticks on the UI thread.
     */
    public void cancelCallInBackgroundNotification()
    {
    	UIThread.runImmediately(() ->
        {
            NotificationManager notifyMgr = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            if (notifyMgr != null)
            {
                // With a null id there is nothing to cancel; the timer is still stopped below.
                if (callInBackgroundNotificationID != null)
                {
                    notifyMgr.cancel(callInBackgroundNotificationID);
                    callInBackgroundNotificationID = null;
                }
            }

            // cancel stops future ticks, and purge drops cancelled tasks from the timer's queue.
            // The field is set to null so the next show creates a new timer.
            if (callInBackgroundNotificationTimer != null)
            {
                callInBackgroundNotificationTimer.cancel();
                callInBackgroundNotificationTimer.purge();
                callInBackgroundNotificationTimer = null;
            }
        });
    }
    
    /**
     * Builds "<name> - <status>", where the status is the connected time for a connected call, or
     * the localized offering or connect-in-progress text otherwise.
     */
    public String getBackgroundNotificationTitle(@Nonnull AVCallContainer call)
    {
		ContactManager contactManager = getContactManager();
		
		// The name falls back through the remote contact's display name, the call's display name
		// and the localized unknown text.
		String callingPhoneNumber = StringUtils.getNonnull(call.getNonnullRemoteContact(contactManager).getDisplayName(), call.getDisplayName(), getString(R.string.IDS_UNKNOWN));
		
		String callDuration = null;
		if (call.getCallState() == AVCallState.Connect)
		{
			callDuration = call.getTimeCallConnectedString();
		}
		else
		{
			// Before a call connects, incoming calls show the offering text and outgoing calls
			// show the connect-in-progress text.
			callDuration = com.evvenex.apps.android.procallmobileng.utils.Localization.localize((call.isIncoming() ? R.string.IDS_OFFERING : R.string.IDS_CONNECT_IN_PROGRESS)); 
		}
		
		return callingPhoneNumber + " - " + callDuration;
    }
   
    /**
     * Posts an ongoing notification for the active AV call and refreshes its title on a timer
     * until the call ends.
     */
    public void showCallInBackgroundNotification()
    {
        UIThread.runImmediately(() ->
        {
            NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this).setSmallIcon(R.drawable.phone_receiver3);

            final NotificationManager notifyMgr = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            if (notifyMgr != null)
            {
                // Any earlier notification and timer are cleared before a new id is taken, so only
                // one call notification is ever updated.
                cancelCallInBackgroundNotification();
                callInBackgroundNotificationID = NotificationUtil.getUniqueNotificationId();

                NotificationUtil.SHARED_INSTANCE.initialize(this);

                final AVCallContainer call = getVideoManager().getActiveCall();
                // With no active call, or a destroyed one, it returns after a new id was assigned
                // but before anything is posted.
                if (call == null || call.getCallState() == AVCallState.Destroyed)
                {
                    return;
                }

                mBuilder.setPriority(NotificationCompat.PRIORITY_HIGH);
                mBuilder.setOngoing(true);
                mBuilder.setChannelId("background_call");
                mBuilder.setAutoCancel(true);
                // An empty vibration pattern and zeroed lights keep the ongoing notification
                // silent apart from its priority.
                mBuilder.setVibrate(new long[0]); // disables vibration
                mBuilder.setLights(0, 0, 0);

                Intent avCallIntent = new Intent(this, AVCallActivity.class);
                avCallIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                        Intent.FLAG_ACTIVITY_SINGLE_TOP);

                // The tap opens AVCallActivity, reusing an existing instance because of CLEAR_TOP
                // and SINGLE_TOP. FLAG_ONE_SHOT makes the PendingIntent usable only once.
                PendingIntent resultPendingIntent =
                        PendingIntent.getActivity(
                                this,
                                0,
                                avCallIntent,
                                PendingIntent.FLAG_ONE_SHOT
                        );

                mBuilder.setContentIntent(resultPendingIntent);

                NotificationCompat.InboxStyle inboxStyle = new NotificationCompat.InboxStyle();
                mBuilder.setStyle(inboxStyle);

                mBuilder.setCategory(NotificationCompat.CATEGORY_CALL);

                // Always null here after the cancel above. The first tick runs at once, then every
                // CALL_DURATION_UPDATE_TIMEOUT milliseconds.
                if (callInBackgroundNotificationTimer == null)
                {
                    callInBackgroundNotificationTimer = new Timer();
                    callInBackgroundNotificationTimer.schedule(new TimerTask()
                    {
                        @Override
                        public void run()
                        {
                            // Timer threads are not the UI thread; each tick moves to it before it
                            // reads call state or posts the notification.
                            UIThread.run(() ->
                            {
                                final AVCallContainer call1 = getVideoManager().getActiveCall();
                                // When the call has ended, the tick cancels its own timer and the
                                // notification.
                                if (call1 == null || call1.getCallState() == AVCallState.Destroyed)
                                {
                                    cancelCallInBackgroundNotification();
                                }
                                else
                                {
                                    // Posting is skipped once the id has been cleared, so a tick
                                    // racing with a cancel does not bring the notification back.
                                    if (callInBackgroundNotificationID != null)
                                    {
                                        mBuilder.setContentTitle(getBackgroundNotificationTitle(call1));
                                        notifyMgr.notify(callInBackgroundNotificationID, mBuilder.build());
                                    }
                                }
                            });
                        }
                    },
                    0,
                    AVCallActivity.CALL_DURATION_UPDATE_TIMEOUT
                    );
                }
            }
            else
            {
                LOG.error("ProcallApp.showNotificationsIfNeeded: mNotifyMgr is null.");
            }
        });
    }

    /**
     * The debug leak viewer and the Play Core dialog wrapper are never tracked. Any other activity
     * is cast to AbstractActivity, so every other activity has to extend it.
     */
    public void setCurrentActivity(@Nullable Activity activity)
    {
    	if (FeatureUtils.isDebugVersion() && activity != null && activity.getClass().getSimpleName().equals("LeakActivity"))
    	{
    		return;
    	}

        if (activity != null && activity.getClass().getSimpleName().equals("PlayCoreDialogWrapperActivity")) {
            return;
        }

    	// A null activity gives a reference to null, so getCurrentActivity then returns null.
    	currentActivity = new WeakReference<>((AbstractActivity) activity);
    }
    
	@Nullable
	public AbstractActivity getCurrentActivity()
	{
		return (currentActivity != null) ? currentActivity.get() : null;
	}

    /**
     * Stores a weak reference, with null allowed, just like the current activity.
     */
    public void setRootActivity(@Nullable MainActivity rootActivity)
    {
    	this.rootActivity = new WeakReference<>(rootActivity);
    }
    
    @Nullable
    public MainActivity getRootActivity()
    {
    	return (rootActivity != null) ? rootActivity.get() : null;
    }
    
	/**
	 * When the feature is enabled, plays a warning sound and shows the QoS text with a hint to
	 * check the network.
	 */
	@Override
	public void onBadCallQualityDetected(@Nonnull final AVCallStatistics statistics)
	{
		if (!FeatureUtils.isAlertForBadCallQualityEnabled())
		{
			return;
		}

        // Both strings are prepared on the calling thread, and only the sound and the toast move
        // to the UI thread.
        final String displayQOSAudio = statistics.getQosString();
        final String tryAgain = com.evvenex.apps.android.procallmobileng.utils.Localization.localize(R.string.IDS_AV_QUALITY_TXT_CHECK_NETWORK_CONNECTION);

        UIThread.run(() ->
        {
            soundPlayer.play(R.raw.warning, false);
            UIHelper.showToast(displayQOSAudio + "\n" + tryAgain);
        });
	}
	
	/**
	 * Ignored until the first foreground transition has created the subscription.
	 */
	public void addAdditionalNotificationCount(int count)
	{
		if (subscription != null)
		{
			subscription.addAdditionalNotificationCount(count);
		}
	}
    // endregion

    // region Getter

    public void setSoftphoneDevice(boolean enableSoftphoneDevice)
	{
		// The setting is saved first, so reauthentication already sends the new softphone mode.
		Preferences.saveSoftphoneDevice(enableSoftphoneDevice);
		getConnector().reauthenticate();
	}

	public boolean isSoftphoneDevice()
	{
		return Preferences.readSoftphoneDevice();
	}
	
	/**
	 * Each manager getter creates its object once with double-checked locking on the manager's own
	 * class, logs how long it took, and passes in the shared connector.
	 */
	@Nonnull
	public ContactManager getContactManager()
	{
		if (contactManager == null)
		{
			synchronized (ContactManager.class)
			{
				if (contactManager == null)
				{
					long start = System.currentTimeMillis();
					
					contactManager = new ContactManager(getConnector(), getContactManagerPersistence());
					
					long end = System.currentTimeMillis();
					
					LOG.info("ContactManager init in " + (end - start) + "ms");
				}
			}
		}

		return contactManager;
	}

	@Nonnull
	public PersistenceManager getPersistenceManager()
	{
		if (persistenceManager == null)
		{
			synchronized (PersistenceManager.class)
			{
				if (persistenceManager == null)
				{
					long start = System.currentTimeMillis();

					persistenceManager = new PersistenceManager(getConnector());

					long end = System.currentTimeMillis();

					LOG.info("PersistenceManager init in " + (end - start) + "ms");
				}
			}
		}

		return persistenceManager;
	}
	
	@Nonnull
	public JournalManager getJournalManager()
	{
		if (journalManager == null)
		{
			synchronized (JournalManager.class)
			{
				if (journalManager == null)
				{
					long start = System.currentTimeMillis();
					
					journalManager = new JournalManager(getConnector(), getJournalManagerPersistence());
					
					long end = System.currentTimeMillis();
					
					LOG.info("JournalManager init in " + (end - start) + "ms");
				}
			}
		}

		return journalManager;
	}
	
	@Nonnull
	public ChatManager getChatManager()
	{
		if (chatManager == null)
		{
			synchronized (ChatManager.class)
			{
				if (chatManager == null)
				{
					long start = System.currentTimeMillis();
					
					// Creating the chat manager also creates the file transfer manager, which it
					// needs.
					chatManager = new ChatManager(getConnector(), getFileTransferManager(), getChatManagerPersistence());
					
					long end = System.currentTimeMillis();
					
					LOG.info("ChatManager init in " + (end - start) + "ms");
				}
			}
		}

		return chatManager;
	}
	
	@Nonnull
	public FileTransferManager getFileTransferManager()
	{
		if (fileTransferManager == null)
		{
			synchronized (FileTransferManager.class)
			{
				if (fileTransferManager == null)
				{
					long start = System.currentTimeMillis();
					
					// File transfer messages are shown to the user as long toasts.
					fileTransferManager = new FileTransferManager(getConnector(), getFileTransferManagerPersistence(), message -> UIHelper.showToast(message, Toast.LENGTH_LONG));
					
					long end = System.currentTimeMillis();
					
					LOG.info("FileTransferManager init in " + (end - start) + "ms");
				}
			}
		}

		return fileTransferManager;
	}
	
	@Nonnull
	public CTIManager getCtiManager()
	{
		if (ctiManager == null)
		{
			synchronized (CTIManager.class)
			{
				if (ctiManager == null)
				{
					long start = System.currentTimeMillis();
					
					ctiManager = new CTIManager(getConnector(), getCtiManagerPersistence());
					
					long end = System.currentTimeMillis();
		
					LOG.info("CtiManager init in " + (end - start) + "ms");
				}
			}
		}

		return ctiManager;
	}
	
	@Nonnull
	public VideoManager getVideoManager()
	{
		if (videoManager == null)
		{
			synchronized (VideoManager.class)
			{
				if (videoManager == null)
				{ 
					long start = System.currentTimeMillis();
					
					// The media interface gets this application as its Android context.
					AndroidAVCallMediaInterface mediaInterface = new AndroidAVCallMediaInterface(this);
					videoManager = new VideoManager(getConnector(), mediaInterface);
	
					long end = System.currentTimeMillis();
		
					LOG.info("VideoManager init in " + (end - start) + "ms");
				}
			}
		}

		return videoManager;
	}
	
	@Nonnull
	public SettingsManager getSettingsManager()
	{
		if (settingsManager == null)
		{
			synchronized (SettingsManager.class)
			{
				if (settingsManager == null)
				{
					long start = System.currentTimeMillis();
					
					// The settings scope string is "android." followed by the package name.
					settingsManager = new SettingsManager(getConnector(), "android." + getPackageName(), getSettingsManagerPersistence());
	
					long end = System.currentTimeMillis();
		
					LOG.info("SettingsManager init in " + (end - start) + "ms");
				}
			}
		}

		return settingsManager;
	}
	
	@Nonnull
	public JournalContactController getJournalContactController()
	{
		if (journalContactController == null)
		{
			synchronized (JournalContactController.class)
			{
				if (journalContactController == null)
				{
					// Controllers share the managers created by the getters above, each with a new
					// empty observable list.
					journalContactController = new JournalContactController(getContactManager(), getJournalManager(), new ObservableList<>());
				}
			}
		}
		
		return journalContactController;
	}

	@Nonnull
	public ChatGroupController getChatGroupController()
	{
		if (chatGroupController == null)
		{
			synchronized (ChatGroupController.class)
			{
				if (chatGroupController == null)
				{					
					chatGroupController = new ChatGroupController(getChatManager(), getContactManager(), new ObservableList<>());
				}
			}
		}
		
		return chatGroupController;
	}
	
	/**
	 * Creates the connector once. It sets the server interface version, picks a device name,
	 * registers this object for certificate prompts and connection events, and queues the
	 * saved-state check.
	 */
	@Nonnull
	public WebServiceConnector getConnector()
	{
		if (connector == null)
		{
			synchronized (WebServiceConnector.class)
			{
				if (connector == null)
				{
				    // Set before the connector exists, so the connector's requests are built for
				    // this interface version.
				    RequestFactory.SERVER_INTERFACE_VERSION = FeatureUtils.getServerInterfaceVersion();
					// Falls back to Build.MODEL when no device name is set or it is empty.
					String phoneName = Settings.System.getString(getContentResolver(), Settings.Global.DEVICE_NAME);
					if (phoneName == null || phoneName.isEmpty())
					{
						phoneName = android.os.Build.MODEL;
					}
					
					AsnConnectorFramwork.setTrustCertificateUserInteraction(this);
					
					connector = new WebServiceConnector(new Preferences(), phoneName, Preferences.readDeviceID(), getVersionName());
			        // Adds this object as a listener, so login results, logouts and logged-in flag
			        // changes reach the callbacks above.
			        connector.addListener(this);
			        
			        try
					{
						// The saved-state check is queued to the serial worker, and initialLoaded
						// becomes true only when it has finished.
						readApplicationSavedState(new Callback<Boolean>()
						{
							@Override
							public void call(Boolean argument)
							{
								initialLoaded = true;
							}
						});
					}
					catch (MalformedURLException e)
					{
						e.printStackTrace();
					}
				}
			}
		}

		return connector;
	}
	
	/**
	 * Same double-checked lazy creation as the manager getters, locked on
	 * DatabaseOpenHelper.class.
	 */
	@Nonnull
	public DatabaseOpenHelper getDbHelper()
	{
		if (dbHelper == null)
		{
			synchronized (DatabaseOpenHelper.class)
			{
				if (dbHelper == null)
				{
					dbHelper = new DatabaseOpenHelper(this);
				}
			}
		}

		return dbHelper;
	}
	
	/**
	 * Adapts ContactManager's storage interface to preferences and the database helpers. Each call
	 * creates a new helper.
	 */
	@Nonnull
	private ContactManager.Persistence getContactManagerPersistence()
	{
		return new ContactManager.Persistence()
		{
			@Override
			public ContactWrapper readOwnContact()
			{
				return Preferences.readOwnContact();
			}

			@Override
			public void saveOwnContact(ContactWrapper contact, Callback<Void> callback)
			{
				Preferences.saveOwnContact(contact);
				// Saving the own contact is synchronous, so the callback is called at once
				// afterwards.
				callback.call(null);
			}

			@Override
			public List<ContactWrapper> readContacts(Revision invalidateRevision)
			{
				// Reads the stored contacts for the given revision through a new ContactDBHelper.
				return new ContactDBHelper().read(invalidateRevision);
			}

			@Override
			public void saveContacts(List<ContactWrapper> contacts, Revision revision, Callback<Void> callback)
			{
				new ContactDBHelper().save(contacts, revision, callback);
			}

			@Override
			public AsnClientContentGroupClusterList readGroupCluster(Revision invalidateRevision)
			{
				return new GroupClusterDBHelper().read(invalidateRevision);
			}

			@Override
			public void saveGroupCluster(AsnClientContentGroupClusterList clientContentGroupClusterList, Revision revision, Callback<Void> callback)
			{
				new GroupClusterDBHelper().save(clientContentGroupClusterList, revision, callback);
			}

			@Override
			public int readStaticRights()
			{
				return Preferences.readStaticRights();
			}

			@Override
			public void saveStaticRights(int rights)
			{
				Preferences.saveStaticRights(rights);
			}
		};
	}
	
	/**
	 * Journals are read and saved through a new JournalDBHelper on each call.
	 */
	@Nonnull
	private JournalManager.Persistence getJournalManagerPersistence()
	{
		return new JournalManager.Persistence()
		{
			@Override
			public List<AsnNetDatabaseJournal> readJournals(@Nonnull Revision revision)
			{
				return new JournalDBHelper().read(revision);
			}

			@Override
			public void saveJournals(@Nullable List<AsnNetDatabaseJournal> journalList, @Nullable Revision revision, @Nonnull Callback<Void> callback)
			{
				new JournalDBHelper().save(journalList, revision, callback);
			}
		};
	}
	
	/**
	 * Chats use ChatDBHelper, and the own contact comes from preferences, as for the contact
	 * manager.
	 */
	@Nonnull
	private ChatManager.Persistence getChatManagerPersistence()
	{
		return new ChatManager.Persistence()
		{
			@Nullable
			@Override
			public ContactWrapper readOwnContact()
			{
				return Preferences.readOwnContact();
			}

			@Override
			public List<ChatWrapper> readChats(Revision invalidateRevision)
			{
				return new ChatDBHelper().read(invalidateRevision);
			}

			@Override
			public void saveChats(@Nullable List<ChatWrapper> chats, @Nullable Revision revision, @Nonnull Callback<Void> callback)
			{
				new ChatDBHelper().save(chats, revision, callback);
			}
		};
	}

	/**
	 * Adapts file transfer storage and also gives the manager permission prompts, the storage path
	 * and the size limit.
	 */
	@Nonnull
	private FileTransferManager.Persistence getFileTransferManagerPersistence()
	{
		return new FileTransferManager.Persistence()
		{
			@Override
			public List<FileTransferWrapper> readFileTransfers(Revision revision)
			{
				return new FileTransferDBHelper().read(revision);
			}

			@Override
			public void saveFileTransfers(List<FileTransferWrapper> fileTransfers, Revision revision, Callback<Void> callback)
			{
				new FileTransferDBHelper().save(fileTransfers, revision, callback);
			}

			@Override
			public void requestFilePermission(final Callback<Boolean> callback)
			{
				// With no current activity the permission callback is never called.
				final AbstractActivity activity = getCurrentActivity();
				if (activity != null)
				{
					activity.requestFilePermission(callback);
				}
			}

			@Override
			public String getStoragePath()
			{
				// Points to the static storage path in the public Documents directory.
				return ProcallApp.getStoragePath();
			}

			@Override
			public void broadcastFileChange(@Nonnull String path)
			{
				DocumentUtils.broadcastFileChange(path);
			}

			@Override
			public int getMaxFileSizeMB()
			{
				return Preferences.getMaxFileSizeMB();
			}

			@Override
			public void setMaxFileSizeMB(int maxFileSizeMB)
			{
				Preferences.setMaxFileSizeMB(maxFileSizeMB);
			}
		};
	}

	/**
	 * Lines are kept in the database, while custom numbers, the default line, labels and the
	 * softphone flag are kept in preferences.
	 */
	@Nonnull
	private CTIManager.Persistence getCtiManagerPersistence()
	{
		return new CTIManager.Persistence()
		{
			@Override
			@Nonnull
			public List<LineWrapper> readLines(Revision revision)
			{
				return new LineDBHelper().read(revision);
			}

			@Override
			public void saveLines(@Nonnull List<LineWrapper> lines, @Nonnull Revision revision, @Nullable Callback<Void> callback)
			{
				// A null callback is replaced by a no-op, so the database helper always gets a
				// callback.
				new LineDBHelper().save(lines, null, callback == null ? v -> {} : callback);
			}

			@Override
			@Nonnull
			public TreeSet<String> readCustomNumbers()
			{
				return Preferences.getCustomNumbers();
			}

			@Override
			public void saveCustomNumbers(@Nonnull TreeSet<String> customNumbers, @Nonnull Callback<Void> callback)
			{
				Preferences.saveCustomNumbers(customNumbers);
				// Custom numbers are saved synchronously and then confirmed at once.
				callback.call(null);
			}

			@Override
			@Nullable
			public String readDefaultLineId()
			{
				return Preferences.readDefaultLineId();
			}

			@Override
			public void saveDefaultLineId(@Nullable String defaultLineId)
			{
				Preferences.saveDefaultLineId(defaultLineId);
			}

			@Override
			public boolean hasLocalPhoneAccount()
			{
				// True when a telephony service exists and reports a phone type other than
				// PHONE_TYPE_NONE.
				TelephonyManager telephonyManager = (TelephonyManager)getSystemService(Context.TELEPHONY_SERVICE);
				return telephonyManager != null && telephonyManager.getPhoneType() != TelephonyManager.PHONE_TYPE_NONE;
			}

			@Override
			public void saveSoftphoneDevice(boolean softphoneDevice)
			{
				Preferences.saveSoftphoneDevice(softphoneDevice);
			}

			@Override
			public boolean readSoftphoneDevice()
			{
				return Preferences.readSoftphoneDevice();
			}

			@Override
			public void saveLineLabel(@Nonnull String lineId, @Nonnull String label)
			{
				Preferences.saveLineLabel(lineId, label);
			}

			@Override
			@Nonnull
			public String readLineLabel(@Nonnull String lineId)
			{
				return Preferences.readLineLabel(lineId);
			}
		};
	}

	/**
	 * Adapts SettingsManager storage to preferences: device id, push token, traffic data,
	 * encryption key, server version, softphone flag, push registration and subscribed
	 * notification types.
	 */
	@Nonnull
	SettingsManager.Persistence getSettingsManagerPersistence()
	{
		return new SettingsManager.Persistence() {
			@Override
			public String readDeviceID()
			{
				return Preferences.readDeviceID();
			}

			@Override
			public void saveDeviceID(String deviceID)
			{
				Preferences.saveDeviceID(deviceID);
			}

			@Override
			public String readPushToken()
			{
				return Preferences.readPushToken();
			}

			@Override
			public void savePushToken(String pushToken)
			{
				Preferences.savePushToken(pushToken);
			}

			@Override
			public void saveDataUsage(Map<String, WebServiceConnector.TrafficMetric> trafficMap, Callback<Void> callback)
			{
				// Saving the traffic map is synchronous; the callback runs right after.
				Preferences.saveTrafficMap(trafficMap);
				callback.call(null);
			}

			@Override
			public void saveEncryptionKey(String encryptionKey)
			{
				Preferences.savePushEncryptionKey(encryptionKey);
			}

            @Nullable
            @Override
            public String readServerVersion()
            {
                return Preferences.readServerVersion();
            }

            @Override
            public void saveServerVersion(@Nullable String version)
            {
                Preferences.saveServerVersion(version);
            }

            @Override
			public Map<String, WebServiceConnector.TrafficMetric> readDataUsage()
			{
				return Preferences.readTrafficMap();
			}

			@Override
			public void saveSoftphoneDevice(boolean softphoneDevice)
			{
				Preferences.saveSoftphoneDevice(softphoneDevice);
			}

			@Override
			public boolean readSoftphoneDevice()
			{
				return Preferences.readSoftphoneDevice();
			}

			@Override
			public void savePushRegistration(boolean pushAvailable)
			{
				Preferences.savePushAvailable(pushAvailable);
			}

			@Override
			public boolean readPushRegistration()
			{
				return Preferences.isPushAvailable();
			}

			@Override
			public int readNotificationSubscriptions()
			{
				// Starts from the subscribe-to-all flags and XORs out the bit for each
				// notification type the user has turned off: incoming calls, chat messages and
				// missed calls (journal events).
				int notificationTypes = AsnAppsRegisterPushTypeFlags.ESUBSCRIBETOALL.getValue();
				if (!Preferences.isNotificationForIncomingCallsEnabled())
				{
					notificationTypes ^= AsnAppsRegisterPushTypeFlags.EAVCALLS.getValue();
				}
				if (!Preferences.isNotificationForTextChatEnabled())
				{
					notificationTypes ^= AsnAppsRegisterPushTypeFlags.ECHATMESSAGES.getValue();
				}
				if (!Preferences.isNotificationForMissedCallsEnabled())
				{
					notificationTypes ^= AsnAppsRegisterPushTypeFlags.EJOURNALEVENTS.getValue();
				}
				return notificationTypes;
			}
		};
	}

	/**
	 * Exposed only through its interface, so callers can log system info but not start or stop
	 * monitoring.
	 */
	@Nonnull
	public SystemMonitorInterface getSystemMonitor()
	{
		return systemMonitor;
	}

	@Nonnull
	public HandsetHookReceiverInterface getHandsetHookReceiver()
	{
		return handsetHookReceiver;
	}
	
	/**
	 * Null when initialize() failed before creating it.
	 */
	@Nullable
	public Crypt getCrypt()
	{
		return crypt;
	}
	// endregion Getters
}
