/*
 * Reports problems and usage events to App Center and sends local failures to the slf4j log.
 * initErrorReporting sets the path of the log file and starts App Center with the Analytics and
 * Crashes services, so it has to run before the reporting methods. sendProblemReport logs the
 * throwable, turns the message and extras into string properties, and can split the log file into
 * attachments for Crashes.trackError. sendMessage sends the extras as properties of an Analytics
 * event, with a flag chosen from the Level. The two isSecurityException helpers each test a
 * SecurityException against one fixed message.
 */
package com.evvenex.asnconnector.util;

import android.app.Application;
import android.os.Build;

import com.microsoft.appcenter.AppCenter;
import com.microsoft.appcenter.analytics.Analytics;
import com.microsoft.appcenter.crashes.Crashes;
import com.microsoft.appcenter.crashes.ingestion.models.ErrorAttachmentLog;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ErrorReportUtil {

	/**
	 * Passed as the App Center app secret when AppCenter.start runs in initErrorReporting.
	 */
	private static String APP_SECRET="YOUR_APP_CENTER_SECRET";

	public enum Level { FATAL, ERROR, WARNING, INFO, DEBUG  }

	private static boolean ATTACH_LOG_FILES;
	private static String attachmentFilePath = "";

	@Nonnull
	public static final Logger LOG = LoggerFactory.getLogger(ErrorReportUtil.class);
	
	public static void initErrorReporting(@Nonnull Application app) {
		// Builds the path from the app's private files directory plus logs/procall.log;
		// sendProblemReport only reads this file when ATTACH_LOG_FILES is true.
		attachmentFilePath = StringUtils.getNonnull(app.getFilesDir().getPath())+"/logs/procall.log";
			
		AppCenter.start(app, APP_SECRET, Analytics.class, Crashes.class);
	}
	
	public static void sendProblemReport(String message, Throwable t, @Nonnull Extra ...extras) {
		LOG.error("Manual exception report !!!\n"+message,t);

		// Extras go in after "message" and HashMap keeps the last value for a key, so an extra
		// keyed "message", or a repeated key, replaces the earlier value.
		HashMap<String, String> properties = new HashMap<>();
		properties.put("message", message);
		for (Extra extra : extras) {
			properties.put(extra.key, extra.value);
		}
		
		ArrayList<ErrorAttachmentLog> attachments = new ArrayList<>();			
		if (ATTACH_LOG_FILES) {
			File logFile = new File(attachmentFilePath);
			if (logFile.exists() && logFile.length() > 0) {
				int logFileCount = 0;
				try (FileInputStream fStream=new FileInputStream(logFile);
					BufferedReader reader = new BufferedReader(new InputStreamReader(fStream)))
				{
					StringBuilder contents=new StringBuilder();
					String textLine;
					
					while ((textLine = reader.readLine()) != null)
					{
						contents.append(textLine).append("\n");
						
						// The log is sent in chunks named client00.log, client01.log and so on; a
						// chunk is closed once it passes 500,000 chars. For example, 1.2 million
						// chars of lines gives two chunks just over 500,000 and a third with the
						// rest.
						if (contents.length() > 500*1000) {
							attachments.add(ErrorAttachmentLog.attachmentWithBinary(contents.toString().getBytes(), String.format("client%02d.log", logFileCount++), "application/binary"));
							contents.setLength(0);
						}
					}
					
					// The remainder is always added after the loop, so it can be an empty
					// client0N.log when the last line has just closed a full chunk.
					attachments.add(ErrorAttachmentLog.attachmentWithBinary(contents.toString().getBytes(), String.format("client%02d.log", logFileCount), "application/binary"));
					
					reader.close();			
					fStream.close();
				}catch (Throwable e) {}
			}
		}	
		
		Crashes.trackError(t, properties, attachments);
	}

	public static void sendMessage(@Nonnull String text, @Nonnull Level level, @Nonnull Extra ...extras) {
		HashMap<String, String> properties = new HashMap<>();
		for (Extra extra : extras) {
			properties.put(extra.key, extra.value);
		}
		// Only the key and value of each Extra are sent; the tag flag is not read here.
		Analytics.trackEvent(text, properties, toAppCenterLevel(level));
	}

	public static boolean isSecurityExceptionForCatS42(Throwable t) {
		// All three conditions must hold: a SecurityException, a message with the bind-service
		// text, and a brand and model that match CAT and S42 when upper-cased.
		return (t instanceof SecurityException && t.getMessage() != null && t.getMessage().contains("Not allowed to bind to service Intent") && Build.BRAND.toUpperCase().equals("CAT") && Build.MODEL.toUpperCase().equals("S42"));
	}

	public static boolean isSecurityExceptionForClipboard(Throwable t) {
		return (t instanceof SecurityException && t.getMessage() != null && t.getMessage().contains("No access to content://com.sec.android.semclipboardprovider/images"));
	}

	/**
	 * Holds one key/value property for a report or event; the value is always stored as a string.
	 */
	public static class Extra {
		@Nonnull String key;
		@Nonnull String value;
		boolean tag = false;

		public Extra(@Nonnull String key, @Nullable Object value) {
			this(key, value, false);
		}

		public Extra(@Nonnull String key, @Nullable Object value, boolean isTag) {
			this.key = key;
			// A null value becomes "" and any other object becomes its String.valueOf text, so the
			// value field is never null.
			this.value = value == null ? "" : String.valueOf(value);
			this.tag = isTag;
		}
	}

	// App Center event flags: 2 = critical, 1 = normal
	private static int toAppCenterLevel(@Nonnull Level level) {
		// Only FATAL gives 2; ERROR, WARNING, INFO and DEBUG all fall through to 1.
		switch(level) {
			case FATAL: return 2;
			default:
				return 1;
		}
	}
}
