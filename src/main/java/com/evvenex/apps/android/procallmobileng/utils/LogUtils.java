/*
 * Manages the log files in the logs folder under the app's files directory: it lists them, detects
 * crash logs newer than the last crash dialog, packs them into a size-capped zip in the cache
 * directory, and deletes old files. Log files are recognised purely by name suffix, crash logs by
 * a ".crash" ending. zipLogs clears every cached zip before writing a new one, so each call leaves
 * only the newest archive there. Both delete helpers share one age rule: a positive day count
 * removes files modified before that cutoff, zero or less removes every candidate.
 */
package com.evvenex.apps.android.procallmobileng.utils;

import com.evvenex.apps.android.procallmobileng.ProcallApp;
import com.evvenex.apps.android.procallmobileng.db.Preferences;
import com.evvenex.asnconnector.util.ErrorReportUtil;
import com.evvenex.asnconnector.util.StringUtils;
import com.evvenex.asnconnector.util.UniversalAssert;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LogUtils {

    @Nonnull
    private final static Logger LOG = LoggerFactory.getLogger(LogUtils.class);
    /**
     * Suffixes are matched with endsWith and no dot, so "procall.log" and "x.zip" match, as would
     * any name that merely ends in those letters.
     */
    @Nonnull
    private final static String[] LOGFILE_TYPE_SORTED_BY_PRIO = new String[]{
            "crash", "log", "zip"
    };

    public static void logTestException() {
        LOG.error("Testing", new RuntimeException());
    }

    private static boolean isLogFile(@Nonnull File file) {
        for (String prio : LOGFILE_TYPE_SORTED_BY_PRIO) {
            if (file.getName().endsWith(prio)) {
                return true;
            }
        }

        return false;
    }

    public static @Nonnull File getLogDirectory() {
        UniversalAssert.check(!StringUtils.isNullOrEmpty(ProcallApp.getInstance().getFilesDir().getAbsolutePath()));

        // Returns the path without creating the folder; getLogs creates it when missing.
        return new File(ProcallApp.getInstance().getFilesDir(), "logs");
    }

    private static @Nonnull List<File> getLogs() {
        File logDir = getLogDirectory();

        // The folder might not exist yet if nothing has been logged
        if (!logDir.exists()) {
            // A failed mkdirs is only logged; listFiles then returns null and the method returns
            // an empty list.
            if (!logDir.mkdirs()) {
                LOG.error("Could not create log dirs");
            }
        }

        List<File> logs = new ArrayList<>();

        File[] files = logDir.listFiles();
        if (files != null) {
            for (File f : files) {
                if (isLogFile(f)) {
                    logs.add(f);
                }
            }
        }

        return logs;
    }

    /**
     * Check if there's a non-empty .crash file that's newer than the last time the crash dialog was shown
     *
     * @return true if a new crash log was found.
     */
    public static boolean hasNewCrashLogs() {
        List<File> logs = getLogs();
        Date comparisonTime = Preferences.getLastCrashDialogShownDate();

        for (File log : logs) {
            if (log.getName().endsWith(".crash")) {
                // Both conditions must hold: modified after the stored date, compared in
                // milliseconds, and non-empty, e.g. a 0-byte crash file written after the dialog
                // is ignored.
                if (comparisonTime.getTime() < log.lastModified() && log.length() > 0) {
                    return true;
                }
            }
        }

        return false;
    }

    public static @Nullable Date getLatestCrashLogDate() {
        List<File> logs = getLogs();
        Date newestDate = null;

        for (File log : logs) {
            // TODO smarter way to check if file was meant to be an actual crash file
            if (log.getName().endsWith(".crash")) {
                // Keeps the largest lastModified among .crash files and returns null when there
                // are none; unlike hasNewCrashLogs it also counts empty files.
                if (newestDate == null || log.lastModified() > newestDate.getTime()) {
                    newestDate = new Date(log.lastModified());
                }
            }
        }

        return newestDate;
    }

    public static @Nullable File zipLogs(boolean compact) {
        // Before zipping, cached zip files are deleted (0 --> delete all)
        deleteCachedZipFilesOlderThanNDays(0);

        File attachment;
        try {
            // Builds the same path as getLogDirectory but without the assertion or creating the
            // folder, so a missing folder gives null from listFiles and the method returns null.
            File folder = new File(ProcallApp.getInstance().getFilesDir(), "logs");

            File[] tmp = folder.listFiles();
            if (tmp == null || tmp.length == 0) {
                LOG.warn("No Log files available");
                return null;
            }

            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");

            // The timestamp prefix gets a unique suffix. The file goes to the app cache directory
            // (Android's default temp directory), where deleteCachedZipFilesOlderThanNDays looks.
            attachment = File.createTempFile(
                    sdf.format(new Date()) + "_logs",
                    ".zip",
                    ProcallApp.getInstance().getCacheDir()
            );

            // createTempFile has just created an empty file, so this delete normally succeeds; the
            // FileOutputStream in zipLogFolder recreates it under the same unique name.
            if (attachment.exists()) {
                if (!attachment.delete()) {
                    LOG.warn("Could not delete log zip");
                }
            }

            zipLogFolder(attachment, folder, compact);
        } catch (IOException e) {
            // IO failures reach callers as an unchecked RuntimeException rather than a null
            // result.
            throw new RuntimeException(e.getMessage(), e);
        }

        return attachment;
    }

    /**
     * Keeps the zip below 25MB (5MB when compact), adding the most recent files first
     * and zip files last.
     */
    private static void zipLogFolder(@Nonnull File attachment,
                                     @Nonnull File folder,
                                     boolean compact) throws IOException {
        long MAX_FILE_SIZE = compact ? 5 * 1024 * 1024 : 25 * 1024 * 1024;

        LOG.info("Zip logfile folder: " + folder.getAbsolutePath());
        File[] files = folder.listFiles();
        List<File> list = filterFileListByTypes(files != null ? Arrays.asList(files) : Collections.<File>emptyList());
        // Non-zip files sort before zip files, then newest first; the long difference is reduced
        // to its sign so it cannot overflow the int result.
        Collections.sort(list, (lhs, rhs) -> {
            if (lhs.getName().endsWith("zip") && !rhs.getName().endsWith("zip")) {
                return 1;
            }

            if (rhs.getName().endsWith("zip") && !lhs.getName().endsWith("zip")) {
                return -1;
            }

            long result = rhs.lastModified() - lhs.lastModified();
            return result == 0 ? 0 : (result < 0 ? -1 : 1);
        });

        ZipOutputStream out = new ZipOutputStream(new FileOutputStream(attachment));

        ByteBuffer buf = ByteBuffer.allocate(2048);
        byte[] buffer = new byte[buf.capacity()];
        for (File log : list) {
            // The cap is tested only before each file, and a started file is copied in full, so
            // the archive can end above the cap by up to one entry; the length seen is only what
            // the zip stream has already written to disk.
            if (attachment.length() < MAX_FILE_SIZE) {
                try (FileInputStream fi = new FileInputStream(log.getPath());
                    BufferedInputStream origin = new BufferedInputStream(fi, buf.capacity())) {

                    // This is the name of the file itself within the .zip archive
                    ZipEntry entry = new ZipEntry(log.getName());
                    out.putNextEntry(entry);

                    int count = 0;
                    while ((count = origin.read(buffer, 0, buf.capacity())) != -1) {
                        out.write(buffer, 0, count);
                    }
                    origin.close();
                    fi.close();
                } catch (Exception e) {
                    // A file that fails to read is reported and skipped, and the loop continues
                    // with the next one.
                    ErrorReportUtil.sendProblemReport("Problem with " + log.getName(), e);
                }
            }
        }

        out.close();
    }

    private static @Nonnull List<File> filterFileListByTypes(@Nonnull List<File> sourceList) {
        List<File> result = new ArrayList<>();
        for (File f : sourceList) {
            if (isLogFile(f)) {
                // Directories are dropped even when their name ends in a log suffix.
                if (!f.isDirectory()) {
                    result.add(f);
                }
            }
        }

        return result;
    }

    /**
     * Depending on how often the ZipLog task is executed the old logs have to be deleted
     *
     * @param deleteDirsOlderThanNDays If you want to delete files older than 1 week use 7 as parameter. If 0 all the
     *                                 files will be deleted!
     */
    public static void deleteLogZipFilesOlderThanNDays(final int deleteDirsOlderThanNDays) {
        Set<String> filesNotToDelete = new HashSet<>();

        // These current log names are never deleted, whatever their age.
        filesNotToDelete.add("procall.log");
        filesNotToDelete.add("procall.crash");
        filesNotToDelete.add("device_info.log");

        List<File> listOfDirsToBeDeleted = new ArrayList<>();

        File logDirectory = getLogDirectory();
        File[] listOfAllDirs = logDirectory.listFiles();

        if (listOfAllDirs != null) {
            for (File dirFile : listOfAllDirs) {
                // Don't delete current logfiles
                if (filesNotToDelete.contains(dirFile.getName())) {
                    continue;
                }

                // Skip directories and non-existent files
                if (!dirFile.exists() || !dirFile.isFile()) {
                    continue;
                }

                listOfDirsToBeDeleted.add(dirFile);
            }

            // Runs only when the folder could be listed; the candidates are regular files other
            // than the three kept names, whatever their suffix.
            deleteFilesOlderThanNDays(deleteDirsOlderThanNDays, listOfDirsToBeDeleted);
        }
    }

    static void deleteCachedZipFilesOlderThanNDays(final int deleteDirsOlderThanNDays) {
        List<File> listOfDirsToBeDeleted = new ArrayList<>();
        // Looks only at top-level .zip files in the cache directory, where zipLogs writes its
        // archives; zipLogs calls this with 0 to clear them all.
        File[] listOfAllDirs = ProcallApp.getInstance().getApplicationContext().getCacheDir().listFiles();

        if (listOfAllDirs != null) {
            for (File dirFile : listOfAllDirs) {
                // Only delete zip files
                if (!dirFile.getName().endsWith(".zip")) {
                    continue;
                }

                // Don't delete non-existent files
                if (!dirFile.exists() || !dirFile.isFile()) {
                    continue;
                }

                listOfDirsToBeDeleted.add(dirFile);
            }

            deleteFilesOlderThanNDays(deleteDirsOlderThanNDays, listOfDirsToBeDeleted);
        }
    }

    private static void deleteFilesOlderThanNDays(int days, @Nonnull List<File> list) {
        if (days > 0) {
            // The long literal keeps the product in 64-bit arithmetic, e.g. 7 days gives 604800000
            // ms, subtracted from the current time to get the cutoff.
            final long daysInMs = days * 86400000L;
            final Date today = Calendar.getInstance().getTime();
            final long todayInMs = today.getTime();
            final long cutOffTimestampInMs = todayInMs - daysInMs;

            for (File dir : list) {
                if (dir.lastModified() < cutOffTimestampInMs) {
                    dir.delete();
                }
            }
        } else {
            for (File dir : list) {
                // Zero or negative days deletes every file in the list; delete results are not
                // checked in either branch.
                dir.delete();
            }
        }
    }

}
