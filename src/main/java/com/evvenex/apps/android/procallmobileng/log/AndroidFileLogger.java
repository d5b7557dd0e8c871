/*
 * Every slf4j call ends in log(). The format variants first let MessageFormatter fill in the
 * placeholders, logThrowable appends any stack trace, and log() then runs
 * log_called_on_worker_queue under the shared lock on the calling thread. Each instance keeps its
 * own writer, which syncNewWriter opens on the first message; it is dropped after any write
 * failure, so the next message opens it again. copyFile and zipFile take no lock themselves, so a
 * caller that needs them kept apart from writing has to run them through executeSync.
 */
package com.evvenex.apps.android.procallmobileng.log;

import android.util.Log;

import com.evvenex.apps.android.procallmobileng.utils.LogUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.slf4j.helpers.FormattingTuple;
import org.slf4j.helpers.MarkerIgnoringBase;
import org.slf4j.helpers.MessageFormatter;

/**
 * slf4j logger that writes each message to android.util.Log and appends it as one line to a file
 * in the app's log directory (LogUtils.getLogDirectory()). Several loggers may share one file; all
 * file work of all instances runs under one lock (executeSync).
 */
public class AndroidFileLogger extends MarkerIgnoringBase
{
    private static final long serialVersionUID = 1L;

    protected enum Level
    {
        /**
         * The enum name is the level text written to the file, and priority is the logcat level,
         * so TRACE goes to logcat as VERBOSE.
         */
        TRACE(Log.VERBOSE), DEBUG(Log.DEBUG), INFO(Log.INFO), WARN(Log.WARN), ERROR(Log.ERROR);

        final int priority;

        Level(int priority)
        {
            this.priority = priority;
        }
    }

    /**
     * Static, so every instance waits on the same lock, and loggers sharing a file do not write
     * parts of two lines into each other.
     */
    @Nonnull
    private static final Object FILE_LOCK = new Object();

    @Nonnull
    private final String fileName;
    @Nonnull
    private final String tag;
    @Nonnull
    private final SimpleDateFormat lineDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US);
    /**
     * Null before the first message and after a failed open or write. It is transient, so a
     * deserialized logger also starts without one and opens it lazily.
     */
    @Nullable
    private transient Writer writer;

    public AndroidFileLogger(@Nonnull String name, @Nonnull String fileName)
    {
        this.name = name;
        this.fileName = fileName;
        // lastIndexOf gives -1 when there is no dot, so the whole name is used;
        // "a.b.JournalListSwipe" gives "JournalListSwipe". Tags are cut to 23 characters, the
        // logcat tag limit on older Android versions, and an empty result (a name ending in a dot)
        // falls back to "procall".
        final String simpleName = name.substring(name.lastIndexOf('.') + 1);
        this.tag = simpleName.isEmpty() ? "procall" : (simpleName.length() > 23 ? simpleName.substring(0, 23) : simpleName);
    }

    @Nonnull
    protected File getFileReference()
    {
        // Resolved anew on each call, so syncNewWriter uses the directory that is current at that
        // moment.
        return new File(LogUtils.getLogDirectory(), fileName);
    }

    /**
     * Runs the work under the lock that guards every log file.
     */
    protected void executeSync(@Nonnull Runnable runnable)
    {
        synchronized (FILE_LOCK)
        {
            runnable.run();
        }
    }

    protected void log(@Nonnull final Level level, @Nullable final String message)
    {
        executeSync(() -> log_called_on_worker_queue(level, message));
    }

    /**
     * Writes one line; runs under executeSync. A file that cannot be written only loses the line
     * there, android.util.Log still gets it.
     */
    protected void log_called_on_worker_queue(@Nonnull final Level level, @Nullable final String message)
    {
        // Logcat gets the line first, so it keeps the line even when the file part fails; a null
        // message shows as "null".
        Log.println(level.priority, tag, String.valueOf(message));
        try
        {
            if (writer == null)
                syncNewWriter();
            // Still null if syncNewWriter could not open the file. The line then reaches logcat
            // only, and the next message tries to open the file again.
            if (writer != null)
            {
                // The thread name is that of the logging caller, since the lock runs the work in
                // place.
                writer.write(lineDateFormat.format(new Date()) + " " + level + " [" + Thread.currentThread().getName() + "] "
                        + name + " - " + message + "\n");
                // Flushing each line puts it in the file at once, so nothing waits in the buffer
                // if the process dies.
                writer.flush();
            }
        }
        catch (IOException | RuntimeException e)
        {
            Log.w(tag, "Could not write log file " + fileName, e);
            if (writer != null)
            {
                try
                {
                    writer.close();
                }
                catch (IOException ignored)
                {
                }
            }
            // Dropping the writer makes the next message reopen the file instead of writing to a
            // broken stream.
            writer = null;
        }
    }

    /**
     * Closes the current writer and opens a new one appending to the file, e.g. after the file was
     * emptied or replaced.
     */
    protected void syncNewWriter()
    {
        if (writer != null)
        {
            try
            {
                writer.close();
            }
            catch (IOException ignored)
            {
            }
            writer = null;
        }
        try
        {
            final File file = getFileReference();
            final File dir = file.getParentFile();
            // A failed mkdirs only logs a warning; opening the writer then fails and is caught
            // below, which leaves writer null.
            if (dir != null && !dir.exists() && !dir.mkdirs())
                Log.w(tag, "Could not create log directory " + dir);
            writer = new FileWriter(file, true);
        }
        catch (IOException | RuntimeException e)
        {
            Log.w(tag, "Could not open log file " + fileName, e);
        }
    }

    protected void copyFile(@Nonnull File source, @Nonnull File target) throws IOException
    {
        // The target is overwritten, not appended to; try-with-resources closes both streams on
        // success and on failure.
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target, false))
        {
            final byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) > 0)
                out.write(buffer, 0, read);
        }
    }

    /**
     * Packs file into zipFileName (in the same directory) and deletes file, which is a copy made
     * for this purpose.
     */
    protected void zipFile(@Nonnull File file, @Nonnull String zipFileName) throws IOException
    {
        // The zip is created next to file and replaces any zip of that name; it holds one entry
        // with the same name as file.
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(new File(file.getParentFile(), zipFileName)));
             InputStream in = new FileInputStream(file))
        {
            zip.putNextEntry(new ZipEntry(file.getName()));
            final byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) > 0)
                zip.write(buffer, 0, read);
            zip.closeEntry();
        }
        // Reached only when zipping succeeded, since an exception above skips it and the copy
        // stays on disk.
        if (!file.delete())
            Log.w(tag, "Could not delete " + file);
    }

    private void format(@Nonnull Level level, @Nullable String format, @Nullable Object... arguments)
    {
        // MessageFormatter replaces each {} with the next argument. A Throwable left as the last
        // argument without a placeholder comes back as the tuple's throwable, so it is logged with
        // its stack trace.
        final FormattingTuple tuple = MessageFormatter.arrayFormat(format, arguments);
        logThrowable(level, tuple.getMessage(), tuple.getThrowable());
    }

    private void logThrowable(@Nonnull Level level, @Nullable String message, @Nullable Throwable throwable)
    {
        // The stack trace follows on new lines, so one file entry then spans several lines.
        log(level, throwable == null ? message : message + "\n" + Log.getStackTraceString(throwable));
    }

    // slf4j Logger: every level is enabled

    @Override
    public boolean isTraceEnabled()
    {
        // Since every is*Enabled method returns true, callers' level guards never skip building a
        // message, and every message is passed to both logcat and the file.
        return true;
    }

    @Override
    public void trace(String msg)
    {
        log(Level.TRACE, msg);
    }

    @Override
    public void trace(String format, Object arg)
    {
        format(Level.TRACE, format, arg);
    }

    @Override
    public void trace(String format, Object arg1, Object arg2)
    {
        format(Level.TRACE, format, arg1, arg2);
    }

    @Override
    public void trace(String format, Object... arguments)
    {
        format(Level.TRACE, format, arguments);
    }

    @Override
    public void trace(String msg, Throwable t)
    {
        logThrowable(Level.TRACE, msg, t);
    }

    @Override
    public boolean isDebugEnabled()
    {
        return true;
    }

    @Override
    public void debug(String msg)
    {
        log(Level.DEBUG, msg);
    }

    @Override
    public void debug(String format, Object arg)
    {
        format(Level.DEBUG, format, arg);
    }

    @Override
    public void debug(String format, Object arg1, Object arg2)
    {
        format(Level.DEBUG, format, arg1, arg2);
    }

    @Override
    public void debug(String format, Object... arguments)
    {
        format(Level.DEBUG, format, arguments);
    }

    @Override
    public void debug(String msg, Throwable t)
    {
        logThrowable(Level.DEBUG, msg, t);
    }

    @Override
    public boolean isInfoEnabled()
    {
        return true;
    }

    @Override
    public void info(String msg)
    {
        log(Level.INFO, msg);
    }

    @Override
    public void info(String format, Object arg)
    {
        format(Level.INFO, format, arg);
    }

    @Override
    public void info(String format, Object arg1, Object arg2)
    {
        format(Level.INFO, format, arg1, arg2);
    }

    @Override
    public void info(String format, Object... arguments)
    {
        format(Level.INFO, format, arguments);
    }

    @Override
    public void info(String msg, Throwable t)
    {
        logThrowable(Level.INFO, msg, t);
    }

    @Override
    public boolean isWarnEnabled()
    {
        return true;
    }

    @Override
    public void warn(String msg)
    {
        log(Level.WARN, msg);
    }

    @Override
    public void warn(String format, Object arg)
    {
        format(Level.WARN, format, arg);
    }

    @Override
    public void warn(String format, Object arg1, Object arg2)
    {
        format(Level.WARN, format, arg1, arg2);
    }

    @Override
    public void warn(String format, Object... arguments)
    {
        format(Level.WARN, format, arguments);
    }

    @Override
    public void warn(String msg, Throwable t)
    {
        logThrowable(Level.WARN, msg, t);
    }

    @Override
    public boolean isErrorEnabled()
    {
        return true;
    }

    @Override
    public void error(String msg)
    {
        log(Level.ERROR, msg);
    }

    @Override
    public void error(String format, Object arg)
    {
        format(Level.ERROR, format, arg);
    }

    @Override
    public void error(String format, Object arg1, Object arg2)
    {
        format(Level.ERROR, format, arg1, arg2);
    }

    @Override
    public void error(String format, Object... arguments)
    {
        format(Level.ERROR, format, arguments);
    }

    @Override
    public void error(String msg, Throwable t)
    {
        logThrowable(Level.ERROR, msg, t);
    }
}
