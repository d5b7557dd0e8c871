/*
 * Queues contact search strings and hands them one at a time to a ContactSearchLoader, ignoring a
 * repeat of the same string within 60 seconds. All state is changed only from tasks on
 * localSearchQueue, which the private helpers assert. addNewSearch appends a string and tries to
 * start it. executeNextSearchIfExists, called when a search finishes, drops the head of the list
 * and starts the next one. A search still running after 60 seconds is treated as dead so the list
 * does not stall.
 */
package com.evvenex.apps.android.procallmobileng.db;

import com.evvenex.asnconnector.util.SerialExecutionQueue;
import com.evvenex.asnconnector.util.UniversalAssert;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Queues local contact searches and runs them one after another.<br>
 * Ensures that the same search string is not searched too often.
 */
public class ContactSearchExecuter
{
    @Nonnull
    protected static final Logger LOG                      = LoggerFactory.getLogger(ContactSearchExecuter.class);
    /**
     * Used both as the repeat window for one search string and as the timeout after which a
     * running search counts as non-responding.
     */
    private static final   long   MAX_SEARCH_EXECUTE_TIME_IN_MS = 60000;
    /**
     * Set when a search is handed to the loader; null means no search is in progress.
     */
    private                @Nullable
                           Date lastSearchExecuteTime      = null;

    private SerialExecutionQueue localSearchQueue = new SerialExecutionQueue("localSearchQueue");
    /**
     * FIFO list; the head is the running or next search and is removed only when a completion is
     * reported.
     */
    private List<String>         searchStringList = new ArrayList<>();
    /**
     * Time each string was last accepted; entries are only added or overwritten here, never
     * removed.
     */
    private HashMap<String, Date> searchHistory = new HashMap<>();

    private @Nullable ContactSearchLoader contactSearchLoader;



    public ContactSearchExecuter(@Nullable ContactSearchLoader contactSearchLoader)
    {
        this.contactSearchLoader = contactSearchLoader;
    }



    /**
     * After the loader is nulled, executeSearchForNextItem no longer starts searches, though
     * strings can still be queued.
     */
    public void destroy()
    {
        localSearchQueue.destroy(true);
        if (contactSearchLoader != null)
        {
            contactSearchLoader.destroy();
            contactSearchLoader = null;
        }
    }



    /**
     * For example, "abc" at t=0 is accepted, again at t=30 s it is ignored, and at t=61 s it is
     * accepted again because 61000 is not below 60000, even if the first one is still pending.
     */
    public void addNewSearch(@Nonnull String searchStr)
    {
        localSearchQueue.run(() -> {
            Date now = new Date();
            Date lastDate = searchHistory.get(searchStr);
            if (lastDate != null && now.getTime() - lastDate.getTime() < MAX_SEARCH_EXECUTE_TIME_IN_MS)
            {
                LOG.debug("locale contacts search requested too frequently, ignored: {}", searchStr);
                return;
            }
            searchHistory.put(searchStr, now);
            LOG.debug("locale contacts search requested: {}", searchStr);
            searchStringList.add(searchStr);
            executeSearchForNextItem();
        });
    }



    /**
     * Assumes the finished search is the list head. Clearing the start time first lets
     * executeSearchForNextItem start the next string at once.
     */
    public void executeNextSearchIfExists()
    {
        localSearchQueue.run(() -> {
            if (searchStringList.size() > 0)
            {
                LOG.debug("locale contacts search completed: {}", searchStringList.get(0));
                searchStringList.remove(0);
            }
            else
            {
                LOG.debug("locale contacts search completed but no item found");
            }
            lastSearchExecuteTime = null;
            executeSearchForNextItem();
        });
    }



    /**
     * True while a search started less than 60 s ago. For example, a start 70 s ago gives 70000 >
     * 60000, so it is logged, cleared and false is returned.
     */
    private boolean checkIfActiveSearchExists()
    {
        UniversalAssert.check(localSearchQueue.checkIfRunningSync());
        if (lastSearchExecuteTime != null)
        {
            long timeSinceLastSearch = new Date().getTime() - lastSearchExecuteTime.getTime();
            if (timeSinceLastSearch > MAX_SEARCH_EXECUTE_TIME_IN_MS)
            {
                //Last search never completed!
                LOG.error("locale contacts search non-responding {}ms", timeSinceLastSearch);
                lastSearchExecuteTime = null;
            }
        }
        return (lastSearchExecuteTime != null);
    }



    /**
     * Starts the head string unless a search is active. The head stays in the list while it runs,
     * and with no loader nothing is marked as running.
     */
    private void executeSearchForNextItem()
    {
        UniversalAssert.check(localSearchQueue.checkIfRunningSync());
        if (checkIfActiveSearchExists())
        {
            return;
        }
        if (searchStringList.size() > 0)
        {
            String str = searchStringList.get(0);
            LOG.debug("locale contacts search starting: {}", str);
            if (contactSearchLoader != null)
            {
                lastSearchExecuteTime = new Date();
                contactSearchLoader.restart(str);
            }
        }
    }
}
