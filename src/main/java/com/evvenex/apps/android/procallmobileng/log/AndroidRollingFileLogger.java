/*
 * Adds daily and size-based rotation to the file logger. Each log call is pushed onto one static
 * queue shared by every instance, and the queued task first checks whether the current file must
 * be archived before writing the message. Rolling copies the file, hands the copy to zipFile under
 * a numbered archive name from getZipFilename, truncates the live file and resyncs the writer.
 * reset goes through the same queue, so it is ordered with pending writes and rolls.
 */
package com.evvenex.apps.android.procallmobileng.log;

import com.evvenex.asnconnector.util.SerialExecutionQueue;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AndroidRollingFileLogger extends AndroidFileLogger
{
    /**
     * 5 * 1024 * 1024 = 5242880 bytes; a file at or above this size is rolled on the next write.
     */
    private static final long MAX_BYTES = 5 * 1024 * 1024;
    /**
     * Archive indices run from 0 to 9; once index 9 is taken for a date, getZipFilename wraps back
     * to 0.
     */
    private static final int MAX_FILES = 10;
    @Nonnull
    private static final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
    @Nonnull
    private static final GregorianCalendar CALENDAR = new GregorianCalendar();

    @Nonnull
    private static final SerialExecutionQueue logQueue = new SerialExecutionQueue(5000, "Log Writer SerialExecutionQueue", true);


    public AndroidRollingFileLogger(@Nonnull String name, @Nonnull String fileName)
    {
        super(name, fileName);
    }


    @Override
    protected void log(@Nonnull final Level level, @Nullable final String message)
    {
        // The roll check runs inside the queued task, so it sees the file as left by earlier
        // queued writes rather than as it was when log was called.
        logQueue.offer(() -> {
            executeSync(() ->
            {
                final File fileReference = getFileReference();
                if (isRollNecessary(fileReference))
                {
                    try
                    {
                        roll(fileReference);
                    }
                    catch (IOException e)
                    {
                        // A failed roll is only printed; the message is still written to the
                        // current file.
                        e.printStackTrace();
                    }
                }
                log_called_on_worker_queue(level, message);
            });
        });

    }

    public void reset()
    {
        logQueue.offer(()-> {
            executeSync(()-> {
                try {
                    File fileReference = this.getFileReference();
                    // Recreates the file if it was deleted, so the writer is resynced against an
                    // existing file.
                    if(!fileReference.exists())
                        fileReference.createNewFile();

                    syncNewWriter();
                }
                catch (Exception e) {
                    System.err.println("Could not reset file logger");
                    e.printStackTrace();
                }
            });
        });
    }

    private boolean isRollNecessary(@Nonnull File fileReference)
    {
        final GregorianCalendar cal = CALENDAR;
        cal.setTime(new Date(fileReference.lastModified()));
        int dayOfTime = cal.get(Calendar.DAY_OF_YEAR);
        int yearOfTime = cal.get(Calendar.YEAR);
        final Calendar now = Calendar.getInstance();
        int today = now.get(Calendar.DAY_OF_YEAR);
        int thisYear = now.get(Calendar.YEAR);

        // Rolls only an existing file that is at least MAX_BYTES long, or that was last modified
        // in an earlier year or on an earlier day of the year; for example, a file last touched on
        // day 40 is rolled by the first write on day 41.
        return  fileReference.exists() && (fileReference.length() >= MAX_BYTES || yearOfTime < thisYear || dayOfTime < today);
    }


    private void roll(@Nonnull final File fileReference)  throws IOException
    {
        final String zipFilename = getZipFilename(fileReference);
        // The index is a single digit from 0 to 9, so cutting one character before the last dot
        // drops both the index and the .zip suffix: procall.D.log3.zip gives the copy name
        // procall.D.log.
        final String baseFileName = zipFilename.substring(0, zipFilename.lastIndexOf(".")-1);

        File copy = new File(fileReference.getParent(), baseFileName);

        copyFile(fileReference, copy);

        zipFile(copy, zipFilename);

        // Reset
        new FileWriter(fileReference, false).close();

        //We have to sync writer
        syncNewWriter();

    }


    @Nonnull
    static String getZipFilename(@Nonnull final File fileReference)
    {
        final String zipFilename;
        final int index;
        final String datefromfile = format.format(new Date(fileReference.lastModified()));
        // D is the live file's last-modified date formatted as yyyy-MM-dd; existing archives count
        // when their name contains D.log followed by digits.
        Pattern pattern = Pattern.compile(datefromfile + ".log[0-9]+");

        File d = fileReference.getParentFile();
        if ( d != null ) {
            String names[] = d.list();
            if ( names != null ) {
                int lastIndex = 0;
                for (String name : names ) {

                    if (name.endsWith(".zip")) {

                        Matcher m = pattern.matcher(name);
                        if (m.find()) {
                            try {
                                int parsed = Integer.parseInt(m.group().replace(datefromfile + ".log", ""));
                                // The next index is one past the highest one found: with
                                // ...D.log0.zip and ...D.log4.zip present it becomes 5.
                                lastIndex = Math.max(lastIndex, parsed + 1); //Everything fine, calc the next
                            } catch (Exception e) {
                                System.err.println("Error while parsing index: " + m.group());
                            }

                        }
                    }
                }

                //use it
                index = lastIndex;

            } else {
                System.err.println("Could not get file list for directory: " + d.getPath());
                index = 0;
            }
        }
        else {
            System.err.println("No parent file of given zip file path: " + fileReference.getPath());
            index = 0;
        }

        // An index of 10 or more wraps to 0, so slot 0 for that date is reused.
        int finalIndex = (index < MAX_FILES) ? index : 0;
        final String extension = fileReference.getName().substring(fileReference.getName().lastIndexOf("."));
        // The date goes before the extension and the index after it: procall.log with date D and
        // index 3 becomes procall.D.log3.zip.
        zipFilename = fileReference.getName().replace(extension, "." + datefromfile) + extension + finalIndex + ".zip";

        return zipFilename;
    }

}
