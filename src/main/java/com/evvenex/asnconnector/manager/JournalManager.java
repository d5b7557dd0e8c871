package com.evvenex.asnconnector.manager;

import com.evvenex.asn.AsnConfigSTUNandTURNList;
import com.evvenex.asn.AsnContact;
import com.evvenex.asn.AsnDeleteJournalEntriesArgument;
import com.evvenex.asn.AsnDeleteJournalEntriesOperation;
import com.evvenex.asn.AsnJournalEntryChangedArgument;
import com.evvenex.asn.AsnJournalEntryChangedListArgument;
import com.evvenex.asn.AsnJournalEntryChangedOperation;
import com.evvenex.asn.AsnJournalEntryListChangedOperation;
import com.evvenex.asn.AsnJournalSubscribeEventsArgument;
import com.evvenex.asn.AsnJournalSubscribeEventsOperation;
import com.evvenex.asn.AsnMarkAllJournalEntriesAsReadArgument;
import com.evvenex.asn.AsnMarkAllJournalEntriesAsReadOperation;
import com.evvenex.asn.AsnNetDatabaseJournal;
import com.evvenex.asn.AsnNetDatabaseJournalCallType;
import com.evvenex.asn.AsnNetDatabaseJournalList;
import com.evvenex.asn.AsnOptionalParamChoice;
import com.evvenex.asn.AsnUpdateJournalReadFlagArgument;
import com.evvenex.asn.AsnUpdateJournalReadFlagOperation;
import com.evvenex.asn.UTF8StringList;
import com.evvenex.asnconnector.connection.RequestListener;
import com.evvenex.asnconnector.connection.WebServiceConnector;
import com.evvenex.asnconnector.event.Action;
import com.evvenex.asnconnector.event.Callback;
import com.evvenex.asnconnector.event.EventListener;
import com.evvenex.asnconnector.manager.objectwrapper.ContactId;
import com.evvenex.asnconnector.manager.objectwrapper.JournalDateGroup;
import com.evvenex.asnconnector.util.AsnDateUtil;
import com.evvenex.asnconnector.util.AsnOptionalParamUtil;
import com.evvenex.asnconnector.util.StringUtils;
import com.evvenex.asnconnector.util.UniversalAssert;
import com.evvenex.asnconnector.util.reflection.CloneUtil;
import com.evvenex.asnconnector.util.reflection.MergeUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.TreeSet;
import java.util.UUID;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class JournalManager extends AbstractManager {

   @Nonnull
   public static final String REVISION_KEY = "journalRevision";

   @Nonnull private static final Logger LOG = LoggerFactory.getLogger(JournalManager.class);
   @Nonnull private static final Integer MAX_ENTRIES = 300;

   @Nonnull private final Persistence persistence;

   @Nullable protected List<AsnNetDatabaseJournal> journals = new AsnNetDatabaseJournalList();
   @Nonnull private final List<JournalDateGroup> journalDateGroups = new ArrayList<>();
   @Nonnull private UnreadJournalCount unreadJournalCount = new UnreadJournalCount();

   public static class UnreadJournalCount {

      private int count = 0;

      public int getCount() {
         return count;
      }

      @Override
      public boolean equals(Object o) {
         if (this == o) return true;
         if (!(o instanceof UnreadJournalCount)) return false;

         final UnreadJournalCount that = (UnreadJournalCount) o;

         return count == that.count;

      }

      @Override
      public int hashCode() {
         return count;
      }
   }

   public JournalManager(@Nonnull final WebServiceConnector webServiceConnector, @Nonnull final Persistence persistence) {
      super(webServiceConnector);
      this.persistence = persistence;
      init();
   }

   @Override
   protected String getRevisionKey() {
      return REVISION_KEY;
   }

   public interface Persistence {

      @Nullable
      List<AsnNetDatabaseJournal> readJournals(@Nonnull Revision revision);

      void saveJournals(@Nullable final List<AsnNetDatabaseJournal> journals, @Nullable final Revision revision, @Nonnull Callback<Void> callback);
   }

   @Override
   public void persistData(final Callback<Void> callback) {
      execute(new Runnable() {
         @Override
         public void run() {
            final Revision revision = new Revision(REVISION_KEY, getRevisionOfRuntimeData());
            final List<AsnNetDatabaseJournal> journalsList = journals != null ? CloneUtil.INSTANCE.clone(journals) : new ArrayList<AsnNetDatabaseJournal>();
            persistence.saveJournals(journalsList, revision, callback);
         }
      });
   }

   @Override
   public void readPersistedData() {
      UniversalAssert.check(checkIfRunningSyncWithCommandQueue());
      final List<AsnNetDatabaseJournal> journalList = persistence.readJournals(revision);
      LOG.info("Setting revision to {} with journals{} ", revision, journalList);
      if (journalList != null && !journalList.isEmpty()) {
         Collections.sort(journalList, JournalDateGroup.comp);
         journals = journalList;

         createDateGroups(journals);

         for (final AsnNetDatabaseJournal journal : journals) {
            lookupContact(journal);
         }
         final ArrayList<JournalDateGroup> clones = new ArrayList<>();
         for (final JournalDateGroup journalDateGroup : journalDateGroups) {
            journalDateGroup.apply(journals);
            if (journalDateGroup.modified()) {
               clones.add(CloneUtil.INSTANCE.clone(journalDateGroup));
            }
         }

         if (!clones.isEmpty()) {
            fireEvent(Action.CHANGED, CloneUtil.INSTANCE.clone(clones));
         }
         final List<AsnNetDatabaseJournal> clone = CloneUtil.INSTANCE.clone(journals);
         if (clone != null) {
            fireEvent(Action.ADDED, CloneUtil.INSTANCE.clone(clone));
         }
      }
      else if (journals != null) {
         journals.clear();
         journalDateGroups.clear();
      }
      countUnread();
   }

   @Override
   protected void clearPersistedData() {
      UniversalAssert.check(checkIfRunningSyncWithCommandQueue());
      if (journals != null) {
         final List<AsnNetDatabaseJournal> removedElements = new ArrayList<>(journals);
         journals.clear();
         fireEvent(Action.REMOVED, CloneUtil.INSTANCE.clone(removedElements));

         final List<JournalDateGroup> removedGroups = new ArrayList<>(journalDateGroups);
         journalDateGroups.clear();
         fireEvent(Action.REMOVED, CloneUtil.INSTANCE.clone(removedGroups));

         unreadJournalCount.count = 0;

         persistData(new Callback<Void>() {
            @Override
            public void call(final Void aVoid) {
            }
         });
      }
      else {
         LOG.warn("JournalManager: journals == null -> nothing to persist");
      }
   }

   @Override
   protected void loggedOut() {
      // do nothing
   }

   @Override
   protected void validateCache() {
      final TreeSet<AsnNetDatabaseJournal> treeSet = new TreeSet<>(new Comparator<AsnNetDatabaseJournal>() {
         @Override
         public int compare(final AsnNetDatabaseJournal o1, final AsnNetDatabaseJournal o2) {
            return o1.getU8sConnectionID().compareTo(o2.getU8sConnectionID());
         }
      });

      treeSet.addAll(journals);

      if ((journals != null && treeSet.size() != journals.size())) {
         throw new RuntimeException("Inconcisty detected:\nSet:" + treeSet + "\nJournals:" + journals);
      }
   }

   @Nonnull
   public UUID addJournalSubscriber(@Nonnull final EventListener<AsnNetDatabaseJournal> listener) {
      return super.addSubscriber(listener, new Runnable() {
         @Override
         public void run() {
            if (journals != null) {
               final List<AsnNetDatabaseJournal> clone = CloneUtil.INSTANCE.clone(journals);
               listener.onEvent(Action.ADDED, clone);
            }
         }
      });
   }

   @Nonnull
   public UUID addJournalSubscriber(@Nonnull final AsnNetDatabaseJournal object, @Nonnull final EventListener<AsnNetDatabaseJournal> listener) {
      return super.addSubscriber(object, listener, new Runnable() {
         @Override
         public void run() {
            final AsnNetDatabaseJournal entry = find(object.getU8sConnectionID());
            if (entry != null) {
               listener.onEvent(Action.ADDED, Collections.singletonList(CloneUtil.INSTANCE.clone(entry)));
            }
         }
      });
   }

   @Nonnull
   public UUID addJournalDateGroupSubscriber(@Nonnull final EventListener<JournalDateGroup> listener) {
      return super.addSubscriber(listener, new Runnable() {
         @Override
         public void run() {
            listener.onEvent(Action.ADDED, CloneUtil.INSTANCE.clone(journalDateGroups));
         }
      });
   }

   @Nonnull
   public UUID addUnreadJournalSubscriber(@Nonnull final EventListener<UnreadJournalCount> listener) {
      return super.addSubscriber(listener, new Runnable() {
         @Override
         public void run() {
            listener.onEvent(Action.ADDED, Collections.singletonList(CloneUtil.INSTANCE.clone(unreadJournalCount)));
         }
      });
   }

   @Override
   protected void loggedIn(@Nonnull final AsnContact contact, @Nullable AsnConfigSTUNandTURNList settings, boolean sessionChanged) {
      UniversalAssert.check(checkIfRunningSyncWithCommandQueue());
      if (sessionChanged) {
         subscribeForJournalEvents();
      }
   }

   private void subscribeForJournalEvents() {
      final AsnJournalSubscribeEventsOperation journalSubscribeEventsOperation = new AsnJournalSubscribeEventsOperation();
      final AsnJournalSubscribeEventsArgument arg = new AsnJournalSubscribeEventsArgument();
      arg.setBReceiveJournalEvents(true);
      arg.setILastKnownGlobTransactionID(getRevisionOfRuntimeData());
      arg.setIMaxEntries(MAX_ENTRIES);
      journalSubscribeEventsOperation.setAsnArgument(arg);
      webServiceConnector.execute(journalSubscribeEventsOperation, new RequestListener<AsnJournalSubscribeEventsOperation>() {
         @Override
         public void requestFinished(final AsnJournalSubscribeEventsOperation response, final Exception error) {
            execute(new Runnable() {
               @Override
               public void run() {
                  if (response != null) {
                     checkResponse(response, error, true, null);
                  }
                  else {
                     LOG.error("JournalManager.subscribeForJournalEvents: operation is null.", error);
                  }
               }
            });
         }
      });
   }

   private void lookupContact(@Nonnull final AsnNetDatabaseJournal journal) {
      getContactIDFromJournalEntry(journal);
   }

   /**
    * Returns null if the journal entry does not have a ContactID
    */
   @Nullable
   public static ContactId getContactIDFromJournalEntry(@Nonnull final AsnNetDatabaseJournal journal) {
      if (StringUtils.isNullOrEmpty(journal.getU8sContactEntryID()) || StringUtils.isNullOrEmpty(journal.getU8sContactEntryDBID()) || StringUtils
            .isNullOrEmpty(journal.getU8sContactEntryStoreID())) {
         return null;
      }

      final ContactId contactId = new ContactId();
      contactId.setU8sEntryID(journal.getU8sContactEntryID());
      contactId.setU8sEntryIDDB(journal.getU8sContactEntryDBID());
      contactId.setU8sEntryIDStore(journal.getU8sContactEntryStoreID());
      return contactId;
   }

   public void delete(@Nonnull final RequestListener<AsnDeleteJournalEntriesOperation> listener, @Nonnull final List<AsnNetDatabaseJournal> journals) {
      execute(new Runnable() {
         @Override
         public void run() {
            final String[] idList = new String[journals.size()];
            for (int i = 0; i < journals.size(); i++) {
               idList[i] = journals.get(i).getU8sConnectionID();
            }
            JournalManager.this.delete(listener, idList);
         }
      });
   }

   public void delete(@Nonnull final RequestListener<AsnDeleteJournalEntriesOperation> listener, @Nonnull final String... connectionIDs) {
      execute(new Runnable() {
         @Override
         public void run() {
            final AsnDeleteJournalEntriesOperation deleteJournalEntryOperation = new AsnDeleteJournalEntriesOperation();
            final AsnDeleteJournalEntriesArgument arg = new AsnDeleteJournalEntriesArgument();
            final UTF8StringList idList = new UTF8StringList(Arrays.asList(connectionIDs));
            arg.setU8sConnectionIDList(idList);
            deleteJournalEntryOperation.setAsnArgument(arg);
            webServiceConnector.execute(deleteJournalEntryOperation, listener);
         }
      });
   }

   public void setRead(final boolean read, @Nonnull final RequestListener<AsnUpdateJournalReadFlagOperation> listener, @Nonnull final String... connectionIDs) {
      execute(new Runnable() {
         @Override
         public void run() {
            final AsnUpdateJournalReadFlagOperation updateJournalReadFlagOperation = new AsnUpdateJournalReadFlagOperation();
            final AsnUpdateJournalReadFlagArgument arg = new AsnUpdateJournalReadFlagArgument();
            final UTF8StringList idList = new UTF8StringList(Arrays.asList(connectionIDs));
            arg.setU8sConnectionIDList(idList);
            arg.setBReadFlag(read);
            updateJournalReadFlagOperation.setAsnArgument(arg);
            webServiceConnector.execute(updateJournalReadFlagOperation, listener);
         }
      });
   }

   public void setRead(@Nonnull final Boolean read, @Nonnull final RequestListener<AsnUpdateJournalReadFlagOperation> listener, @Nonnull final AsnNetDatabaseJournal... journals) {
      execute(new Runnable() {
         @Override
         public void run() {
            final List<String> idListNew = new ArrayList<>();
            for (final AsnNetDatabaseJournal journal : journals) {
               if (read) {
                  if (journal.getIReadFlag() == 0) {
                     idListNew.add(journal.getU8sConnectionID());
                  }
               }
               else if (journal.getIReadFlag() == 1) {
                  idListNew.add(journal.getU8sConnectionID());
               }
            }
            final AsnUpdateJournalReadFlagOperation updateJournalReadFlagOperation = new AsnUpdateJournalReadFlagOperation();
            final AsnUpdateJournalReadFlagArgument arg = new AsnUpdateJournalReadFlagArgument();
            arg.setU8sConnectionIDList(new UTF8StringList(idListNew));
            arg.setBReadFlag(read);
            updateJournalReadFlagOperation.setAsnArgument(arg);
            webServiceConnector.execute(updateJournalReadFlagOperation, listener);
         }
      });
   }

   public void setAllRead(@Nonnull final RequestListener<AsnMarkAllJournalEntriesAsReadOperation> listener) {
      execute(new Runnable() {
         @Override
         public void run() {
            final AsnMarkAllJournalEntriesAsReadOperation markAllJournalEntriesAsReadOperation = new AsnMarkAllJournalEntriesAsReadOperation();
            final AsnMarkAllJournalEntriesAsReadArgument arg2 = new AsnMarkAllJournalEntriesAsReadArgument();
            markAllJournalEntriesAsReadOperation.setAsnArgument(arg2);
            webServiceConnector.execute(markAllJournalEntriesAsReadOperation, listener);
         }
      });
   }

   public static boolean isChat(@Nonnull final AsnNetDatabaseJournal journal) {
      final AsnOptionalParamChoice paramValue = AsnOptionalParamUtil.getParamValue("CallType", journal.getOptionalParams());
      return paramValue != null && paramValue.getIntegerdata() != null && paramValue.getIntegerdata() < AsnNetDatabaseJournalCallType.values().length &&
             AsnNetDatabaseJournalCallType.values()[paramValue.getIntegerdata()] == AsnNetDatabaseJournalCallType.EJOURNALCALLTYPEIM;
   }

   public static boolean isGroupChat(@Nonnull final AsnNetDatabaseJournal journal) {
      return isChat(journal) && StringUtils.isNullOrEmpty(journal.getU8sContactEntryID()) && journal.getU8sPhoneNumber().split(",").length > 1;
   }

   @Override
   protected void registerForWebserviceEvents() {
      webServiceConnector.addSubscriber(new EventListener<AsnJournalEntryListChangedOperation>(AsnJournalEntryListChangedOperation.class) {

         @Override
         public void onEvent(final Action action, final List<AsnJournalEntryListChangedOperation> objects) {
            final AsnJournalEntryListChangedOperation listChanged = objects.get(0);

            execute(new Runnable() {
               @Override
               public void run() {
                  setRevisionOfRuntimeData(((AsnJournalEntryChangedListArgument) listChanged.getAsnArgument()).getILastTransactionID());

                  if (journals != null && !((AsnJournalEntryChangedListArgument) listChanged.getAsnArgument()).getJournalEntryChangedList().isEmpty()) {
                     final List<AsnNetDatabaseJournal> addedJournals = new ArrayList<>();
                     final List<AsnNetDatabaseJournal> removedJournals = new ArrayList<>();
                     final List<AsnNetDatabaseJournal> changedJournals = new ArrayList<>();

                     for (final AsnJournalEntryChangedArgument journalEntry : ((AsnJournalEntryChangedListArgument) listChanged.getAsnArgument())
                           .getJournalEntryChangedList()) {
                        switch (journalEntry.getIFlags()) {
                           case 1:
                              lookupContact(journalEntry.getJournalEntry());
                              journals.add(0, journalEntry.getJournalEntry());
                              addedJournals.add(CloneUtil.INSTANCE.clone(journalEntry.getJournalEntry()));
                              break;
                           case 4:
                           case 2:
                              boolean found = false;
                              for (int i = 0; i < journals.size(); i++) {
                                 if (journals.get(i).getU8sConnectionID().equals(journalEntry.getJournalEntry().getU8sConnectionID())) {
                                    MergeUtil.INSTANCE.merge(journals.get(i), journalEntry.getJournalEntry());
                                    final AsnNetDatabaseJournal newJournal = CloneUtil.INSTANCE.clone(journals.get(i));
                                    if (newJournal != null) {
                                       lookupContact(newJournal);
                                       journals.set(i, newJournal);
                                       changedJournals.add(newJournal);
                                       found = true;
                                    }
                                    else {
                                       LOG.error("JournalManager.run: newJournal is null.");
                                    }
                                    break;
                                 }
                              }

                              if (!found) {
                                 lookupContact(journalEntry.getJournalEntry());
                                 journals.add(0, journalEntry.getJournalEntry());
                                 addedJournals.add(CloneUtil.INSTANCE.clone(journalEntry.getJournalEntry()));
                              }
                              break;
                           case 3:
                              for (final Iterator<AsnNetDatabaseJournal> iterator = journals.iterator(); iterator.hasNext(); ) {
                                 final AsnNetDatabaseJournal journal = iterator.next();
                                 if (journal.getU8sConnectionID().equals(journalEntry.getJournalEntry().getU8sConnectionID())) {
                                    iterator.remove();
                                    removedJournals.add(journal);
                                    break;
                                 }
                              }
                              break;
                        }
                     }

                     if (journals.size() > MAX_ENTRIES) {
                        journals = new ArrayList<>(journals.subList(0, MAX_ENTRIES));
                     }

                     if (!changedJournals.isEmpty()) {
                        fireEvent(Action.CHANGED, CloneUtil.INSTANCE.clone(changedJournals));
                     }

                     countUnread();

                     if (!addedJournals.isEmpty()) {
                        createDateGroups(addedJournals);
                        fireEvent(Action.ADDED, CloneUtil.INSTANCE.clone(addedJournals));
                     }

                     if (!removedJournals.isEmpty()) {
                        fireEvent(Action.REMOVED, CloneUtil.INSTANCE.clone(removedJournals));
                     }
                     final ArrayList<JournalDateGroup> clones = new ArrayList<>();
                     for (final JournalDateGroup journalDateGroup : journalDateGroups) {
                        journalDateGroup.apply(journals);
                        journalDateGroup.setChanged(changedJournals);
                        if (journalDateGroup.modified()) {
                           clones.add(CloneUtil.INSTANCE.clone(journalDateGroup));
                           journalDateGroup.clearModifiedState();
                        }
                     }
                     if (!clones.isEmpty()) {
                        fireEvent(Action.CHANGED, CloneUtil.INSTANCE.clone(clones));
                     }
                  }
               }
            });
         }
      });

      webServiceConnector.addSubscriber(new EventListener<AsnJournalEntryChangedOperation>(AsnJournalEntryChangedOperation.class) {

         @Override
         public void onEvent(final Action action, final List<AsnJournalEntryChangedOperation> objects) {
            execute(new Runnable() {
               @Override
               public void run() {
                  if (journals == null) {
                     LOG.warn("JournalManager: could not addSubscriber -> journals == null");
                     return;
                  }
                  final AsnJournalEntryChangedOperation operation = objects.get(0);
                  for (int i = 0; i < journals.size(); i++) {
                     if (journals.get(i).getU8sConnectionID().equals(operation.getAsnArgument().getJournalEntry().getU8sConnectionID())) {
                        MergeUtil.INSTANCE.merge(journals.get(i), operation.getAsnArgument().getJournalEntry());

                        fireEvent(Action.CHANGED, Collections.singletonList(CloneUtil.INSTANCE.clone(journals.get(i))));
                        countUnread();

                        final ArrayList<JournalDateGroup> clones = new ArrayList<>();
                        for (final JournalDateGroup journalDateGroup : journalDateGroups) {
                           if (journalDateGroup.handlesJournal(journals.get(i))) {
                              journalDateGroup.setChanged(journals.get(i));
                           }
                           if (journalDateGroup.modified()) {
                              clones.add(CloneUtil.INSTANCE.clone(journalDateGroup));
                              journalDateGroup.clearModifiedState();
                           }
                        }

                        if (!clones.isEmpty()) {
                           fireEvent(Action.CHANGED, CloneUtil.INSTANCE.clone(clones));
                        }
                        return;
                     }
                  }

                  lookupContact(operation.getAsnArgument().getJournalEntry());
                  journals.add(operation.getAsnArgument().getJournalEntry());

                  fireEvent(Action.ADDED, Collections.singletonList(CloneUtil.INSTANCE.clone(operation.getAsnArgument().getJournalEntry())));
                  countUnread();

                  createDateGroups(Collections.singletonList(operation.getAsnArgument().getJournalEntry()));

                  final ArrayList<JournalDateGroup> clones = new ArrayList<>();
                  for (final JournalDateGroup journalDateGroup : journalDateGroups) {
                     if (journalDateGroup.handlesJournal(operation.getAsnArgument().getJournalEntry())) {
                        journalDateGroup.apply(journals);
                        if (journalDateGroup.modified()) {
                           clones.add(CloneUtil.INSTANCE.clone(journalDateGroup));
                        }
                        break;
                     }
                  }
                  if (!clones.isEmpty()) {
                     fireEvent(Action.CHANGED, CloneUtil.INSTANCE.clone(clones));
                  }
               }
            });
         }
      });
   }

   private void createDateGroups(@Nonnull final List<AsnNetDatabaseJournal> journalList) {
      UniversalAssert.check(checkIfRunningSyncWithCommandQueue());
      final List<JournalDateGroup> added = new ArrayList<>();
      for (final AsnNetDatabaseJournal journal : journalList) {
         if (isChat(journal)) {
            continue;
         }
         boolean handled = false;
         for (final JournalDateGroup group : journalDateGroups) {
            if (group.handlesJournal(journal)) {
               handled = true;
               break;
            }
         }
         if (!handled) {
            final JournalDateGroup dateGroup = new JournalDateGroup(AsnDateUtil.getDate(journal.getStStartTime()));
            journalDateGroups.add(dateGroup);
            added.add(dateGroup);
         }
      }
      if (!added.isEmpty()) {
         Collections.sort(journalDateGroups);
         Collections.reverse(journalDateGroups);

         Collections.sort(added);
         Collections.reverse(added);
         fireEvent(Action.ADDED, CloneUtil.INSTANCE.clone(added));
      }
   }

   @Nullable
   private AsnNetDatabaseJournal find(@Nonnull final String connectionID) {
      UniversalAssert.check(checkIfRunningSyncWithCommandQueue());
      if (journals != null) {
         for (final AsnNetDatabaseJournal journal : journals) {
            if (journal.getU8sConnectionID().equals(connectionID)) {
               return journal;
            }
         }
      }
      else {
         LOG.error("JournalManager.find: journals is null.");
      }
      return null;
   }

   @Nullable
   public AsnNetDatabaseJournal search(@Nonnull final String connectionID) {
      AsnNetDatabaseJournal result = null;
      if (tryLock()) {
         result = CloneUtil.INSTANCE.clone(find(connectionID));
         unlock();
      }
      return result;
   }

   private void countUnread() {
      UniversalAssert.check(checkIfRunningSyncWithCommandQueue());
      unreadJournalCount.count = 0;
      if (journals != null) {
         for (final AsnNetDatabaseJournal journal : journals) {
            if (isChat(journal)) {
               continue;
            }
            if (journal.getIReadFlag() == 0) {
               unreadJournalCount.count++;
            }
         }
      }
      fireEvent(Action.CHANGED, Collections.singletonList(CloneUtil.INSTANCE.clone(unreadJournalCount)));
   }

   public static boolean inbound(@Nonnull final AsnNetDatabaseJournal journal) {
      return journal.getIOrigin() == 0;
   }

   @Nullable
   public List<AsnNetDatabaseJournal> getJournals() {
      List<AsnNetDatabaseJournal> result = null;
      if (tryLock()) {
         result = CloneUtil.INSTANCE.clone(journals);
         unlock();
      }
      return result;
   }
}
