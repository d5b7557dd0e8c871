/*
 * Holds one task record as a serializable bean: its id and subject, a linked contact and call
 * number, a project pin rule, start, due, reminder, creation and completion times, state,
 * priority, delegation and privacy values, an owner list, a body and an optional parameter block.
 * There is no logic: each private field has a getter that returns the stored reference and a
 * setter that replaces it, so callers can read and write fields in any order. Every field starts
 * non-null except optionalParams, which starts as null.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Java serialization does not run this class's field initializers when it rebuilds an object, so a
 * field missing from an older stream comes back null rather than with its empty default.
 */
public class AsnNetDatabaseTask implements Serializable
{
    /**
     * A fixed stream identifier lets instances written before a compatible field change still
     * deserialize. Without it, the JVM derives one from the class shape and rejects streams whose
     * value differs.
     */
    private static final long serialVersionUID  = 1l;
    
    /**
     * Starts as an empty string; the setter stores whatever string it is given without checking
     * it.
     */
    private String      u8sTaskID               = "";
    private String      u8sSubject              = "";
    /**
     * Each task gets its own new empty contact, so two default-built tasks never share one contact
     * object.
     */
    private AsnNetDatabaseContact   contactData = new AsnNetDatabaseContact();
    private String      u8sCallNumber           = "";
    /**
     * Like the contact, this is a fresh object per task, so a default rule can be edited through
     * the getter without touching other tasks.
     */
    private AsnProjectPinRule       projectPinRule = new AsnProjectPinRule();
    private AsnSystemTime           stUTCStartDate = new AsnSystemTime();            // UTC-Time, if empty -> not started
    /**
     * Each time field gets its own empty object. The getter hands out this same object, so
     * changing it through the getter changes the task.
     */
    private AsnSystemTime           stUTCDueDate   = new AsnSystemTime();            // UTC-Time
    /**
     * values()[0] is the first declared constant, so reordering AsnTaskState changes the state new
     * tasks start in. The same holds for priority, delegation state and privacy.
     */
    private AsnTaskState            eState = AsnTaskState.values()[0];
    private AsnTaskPriority         ePriority = AsnTaskPriority.values()[0];
    private AsnTaskDelegationState  eDelegationState = AsnTaskDelegationState.values()[0];
    private Boolean     bReminderActive         = false;
    /**
     * Reminder time and file are kept apart from bReminderActive; nothing here clears them when
     * the flag is turned off.
     */
    private AsnSystemTime           stUTCReminderTime = new AsnSystemTime();
    private String      u8sReminderFile         = "";
    
    // all persons according to contactID, which owns the tasks: creator + delegatees
    private UTF8StringList  u8sListOwners       = new UTF8StringList();
    /**
     * The creator is a plain string held apart from the owners list; this class does not check
     * that the creator appears in that list.
     */
    private String      u8sCreator              = "";
    /**
     * Empty by default; nothing here fills it in when the object is built.
     */
    private AsnSystemTime   stUTCCreationTime   = new AsnSystemTime();
    
    private String      u8sBody                 = "";
    private AsnSystemTime   stUTCDateCompleted  = new AsnSystemTime();                           // "" if not completed
    private String      u8sCompletedFrom        = "";                                    // completed from user [set by server]
    
    
    private AsnTaskPrivacy      ePrivacy        = AsnTaskPrivacy.values()[0];
    /**
     * The only field that starts as null, so readers must check getOptionalParams before using it.
     */
    private AsnOptionalParameters optionalParams = null;
    
    @Nonnull
    public String getU8sTaskID()
    {
        return u8sTaskID;
    }
    
    
    public void setU8sTaskID( @Nonnull String u8sTaskID )
    {
        this.u8sTaskID = u8sTaskID;
    }
    
    
    @Nonnull
    public String getU8sSubject()
    {
        return u8sSubject;
    }
    
    
    public void setU8sSubject( @Nonnull String u8sSubject )
    {
        this.u8sSubject = u8sSubject;
    }
    
    
    @Nonnull
    public AsnNetDatabaseContact getContactData()
    {
        return contactData;
    }
    
    
    public void setContactData( @Nonnull AsnNetDatabaseContact contactData )
    {
        this.contactData = contactData;
    }
    
    
    @Nonnull
    public String getU8sCallNumber()
    {
        return u8sCallNumber;
    }
    
    
    public void setU8sCallNumber( @Nonnull String u8sCallNumber )
    {
        this.u8sCallNumber = u8sCallNumber;
    }
    
    
    @Nonnull
    public AsnProjectPinRule getProjectPinRule()
    {
        return projectPinRule;
    }
    
    
    public void setProjectPinRule( @Nonnull AsnProjectPinRule projectPinRule )
    {
        this.projectPinRule = projectPinRule;
    }
    
    
    @Nonnull
    public AsnSystemTime getStUTCStartDate()
    {
        return stUTCStartDate;
    }
    
    
    public void setStUTCStartDate( @Nonnull AsnSystemTime stUTCStartDate )
    {
        this.stUTCStartDate = stUTCStartDate;
    }
    
    
    @Nonnull
    public AsnSystemTime getStUTCDueDate()
    {
        return stUTCDueDate;
    }
    
    
    public void setStUTCDueDate( @Nonnull AsnSystemTime stUTCDueDate )
    {
        this.stUTCDueDate = stUTCDueDate;
    }
    
    
    @Nonnull
    public AsnTaskState getEState()
    {
        return eState;
    }
    
    
    public void setEState( @Nonnull AsnTaskState eState )
    {
        this.eState = eState;
    }
    
    
    @Nonnull
    public AsnTaskPriority getEPriority()
    {
        return ePriority;
    }
    
    
    public void setEPriority( @Nonnull AsnTaskPriority ePriority )
    {
        this.ePriority = ePriority;
    }
    
    
    @Nonnull
    public AsnTaskDelegationState getEDelegationState()
    {
        return eDelegationState;
    }
    
    
    public void setEDelegationState( @Nonnull AsnTaskDelegationState eDelegationState )
    {
        this.eDelegationState = eDelegationState;
    }
    
    
    @Nonnull
    public Boolean getBReminderActive()
    {
        return bReminderActive;
    }
    
    
    public void setBReminderActive( @Nonnull Boolean bReminderActive )
    {
        this.bReminderActive = bReminderActive;
    }
    
    
    @Nonnull
    public AsnSystemTime getStUTCReminderTime()
    {
        return stUTCReminderTime;
    }
    
    
    public void setStUTCReminderTime( @Nonnull AsnSystemTime stUTCReminderTime )
    {
        this.stUTCReminderTime = stUTCReminderTime;
    }
    
    
    @Nonnull
    public String getU8sReminderFile()
    {
        return u8sReminderFile;
    }
    
    
    public void setU8sReminderFile( @Nonnull String u8sReminderFile )
    {
        this.u8sReminderFile = u8sReminderFile;
    }
    
    
    /**
     * Returns the list object itself, so adding or removing owners through it edits this task
     * directly, with no setter call needed.
     */
    @Nonnull
    public UTF8StringList getU8sListOwners()
    {
        return u8sListOwners;
    }
    
    
    /**
     * Replaces the whole list reference; later changes the caller makes to the passed list show up
     * in this task.
     */
    public void setU8sListOwners( @Nonnull UTF8StringList u8sListOwners )
    {
        this.u8sListOwners = u8sListOwners;
    }
    
    
    @Nonnull
    public String getU8sCreator()
    {
        return u8sCreator;
    }
    
    
    public void setU8sCreator( @Nonnull String u8sCreator )
    {
        this.u8sCreator = u8sCreator;
    }
    
    
    @Nonnull
    public AsnSystemTime getStUTCCreationTime()
    {
        return stUTCCreationTime;
    }
    
    
    public void setStUTCCreationTime( @Nonnull AsnSystemTime stUTCCreationTime )
    {
        this.stUTCCreationTime = stUTCCreationTime;
    }
    
    
    @Nonnull
    public String getU8sBody()
    {
        return u8sBody;
    }
    
    
    public void setU8sBody( @Nonnull String u8sBody )
    {
        this.u8sBody = u8sBody;
    }
    
    
    @Nonnull
    public AsnSystemTime getStUTCDateCompleted()
    {
        return stUTCDateCompleted;
    }
    
    
    public void setStUTCDateCompleted( @Nonnull AsnSystemTime stUTCDateCompleted )
    {
        this.stUTCDateCompleted = stUTCDateCompleted;
    }
    
    
    @Nonnull
    public String getU8sCompletedFrom()
    {
        return u8sCompletedFrom;
    }
    
    
    public void setU8sCompletedFrom( @Nonnull String u8sCompletedFrom )
    {
        this.u8sCompletedFrom = u8sCompletedFrom;
    }
    
    
    @Nonnull
    public AsnTaskPrivacy getEPrivacy()
    {
        return ePrivacy;
    }
    
    
    public void setEPrivacy( @Nonnull AsnTaskPrivacy ePrivacy )
    {
        this.ePrivacy = ePrivacy;
    }
    
    
    /**
     * May return null on any task where setOptionalParams was never called with a value.
     */
    @Nullable
    public AsnOptionalParameters getOptionalParams()
    {
        return optionalParams;
    }
    
    
    public void setOptionalParams( @Nullable AsnOptionalParameters optionalParams )
    {
        this.optionalParams = optionalParams;
    }
}
