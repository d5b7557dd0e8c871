/*
 * A contact database ID whose equality, hash and ordering use the entry ID with any sip: prefix
 * and @domain removed, plus the DB and store IDs as they are. Setting the entry ID also stores
 * that stripped form, and the stripped form is recomputed on read while it is still empty.
 */
package com.evvenex.asnconnector.manager.objectwrapper;

import com.evvenex.asn.AsnNetDatabaseContact;
import com.evvenex.asn.AsnNetDatabaseContactID;
import com.evvenex.asn.AsnNetDatabaseJournal;
import com.evvenex.asnconnector.util.StringUtils;

import javax.annotation.Nonnull;

public class ContactId extends AsnNetDatabaseContactID implements Comparable<ContactId>{

  @Nonnull
  private String u8sEntryIDWithNoSipDomain = "";

  public ContactId(){
    super();
  }

  /**
   * Null IDs from the contact become empty strings, so this constructor never stores null.
   */
  public ContactId( final @Nonnull AsnNetDatabaseContact contact)
  {
    super();
    String entryId = contact.getU8sEntryID();
    if(entryId==null)
      entryId = "";
    setU8sEntryID( entryId );
    String dbId = contact.getU8sEntryIDDB();
    if(dbId==null)
      dbId = "";
    setU8sEntryIDDB( dbId );
    String storeId = contact.getU8sEntryIDStore();
    if(storeId==null)
      storeId = "";
    setU8sEntryIDStore( storeId );
  }

  public ContactId( final @Nonnull String entryId, final @Nonnull String entryDBId, final @Nonnull String storeId )
  {
    super();
    setU8sEntryID( entryId );
    setU8sEntryIDStore( storeId );
    setU8sEntryIDDB( entryDBId );
  }

  /**
   * Passes the IDs on unchanged; a null entry ID would throw NullPointerException in the sip:
   * prefix check.
   */
  public ContactId(final @Nonnull AsnNetDatabaseContactID asnNetDatabaseContactID )
  {
    this( asnNetDatabaseContactID.getU8sEntryID(), asnNetDatabaseContactID.getU8sEntryIDDB(), asnNetDatabaseContactID.getU8sEntryIDStore());
  }

  public ContactId(@Nonnull final AsnNetDatabaseJournal call){
    this(call.getU8sContactEntryID(), call.getU8sContactEntryDBID(), call.getU8sContactEntryStoreID());
  }

  public boolean isComplete()
  {
    return !StringUtils.isNullOrEmpty( getU8sEntryID(), getU8sEntryIDDB(), getU8sEntryIDStore() );
  }


  /**
   * Compares the entry ID without its "sip:" prefix and domain part; the DB and
   * store IDs are compared as they are.
   *
   * @param object The object to compare.
   * @return True of the incoming object matches all three U8s...IDs.
   */
  @Override
  public boolean equals(Object object) {
    // Accepts any AsnNetDatabaseContactID by wrapping it, so sip:bob@host equals a plain ID bob
    // when the DB and store IDs are equal.
    if (this == object) return true;
    if(!(object instanceof AsnNetDatabaseContactID))
      return false;
    ContactId contactId;
    if(object instanceof ContactId)
      contactId = (ContactId) object;
    else
      contactId = new ContactId( (AsnNetDatabaseContactID) object );
    if(!getU8sEntryIDWithNoSipDomain().equals( contactId.getU8sEntryIDWithNoSipDomain()))
      return false;
    if(!getU8sEntryIDDB().equals( contactId.getU8sEntryIDDB() ))
      return false;
    return getU8sEntryIDStore().equals( contactId.getU8sEntryIDStore() );
  }

  @Override
  public int hashCode() {
      // Built from the same three values as equals, stripped entry ID first, so equal IDs hash
      // alike, as the HashMap lookups in ContactGroup need.
      int result = getU8sEntryIDWithNoSipDomain().hashCode();
      result = 31 * result + getU8sEntryIDDB().hashCode();
      result = 31 * result + getU8sEntryIDStore().hashCode();
    return result;
  }

  @SuppressWarnings("NullableProblems")
  @Override
  public int compareTo( final @Nonnull ContactId contactId )
  {
    // Orders by stripped entry ID, then DB ID, then store ID, in step with equals.
    int result = getU8sEntryIDWithNoSipDomain().compareTo( contactId.getU8sEntryIDWithNoSipDomain() );
    if(result != 0)
      return result;
    result = getU8sEntryIDDB().compareTo( contactId.getU8sEntryIDDB() );
    if(result != 0)
      return result;
    return getU8sEntryIDStore().compareTo( contactId.getU8sEntryIDStore() );
  }

  @Override
  public String toString()
  {
    return getU8sEntryID()+":"+getU8sEntryIDDB()+":"+getU8sEntryIDStore();
  }

  @Override
  public void setU8sEntryID( final @Nonnull String entryID )
  {
    super.setU8sEntryID( entryID );
    setU8sEntryIDWithNoSipDomain( entryID );
  }

  private void setU8sEntryIDWithNoSipDomain( final @Nonnull String entryID )
  {
    // The prefix check ignores case, and the cut ends at the first @: SIP:alice@host gives alice,
    // and an ID with neither a prefix nor an @ stays whole.
    int indexOfSipStart = entryID.toLowerCase().startsWith( "sip:" )?4:0;
    int indexOfSipEnd = entryID.contains("@")?entryID.indexOf( "@" ):entryID.length();
    u8sEntryIDWithNoSipDomain = entryID.substring( indexOfSipStart, indexOfSipEnd );
  }

  private String getU8sEntryIDWithNoSipDomain()
  {
    // Recomputes whenever the cache is empty and the entry ID is not; an ID such as sip:@host
    // strips to empty, so it is recomputed on every read.
    if(u8sEntryIDWithNoSipDomain.isEmpty() && !getU8sEntryID().isEmpty())
      setU8sEntryIDWithNoSipDomain( getU8sEntryID() );
    return u8sEntryIDWithNoSipDomain;
  }
  
  /**
   * @return always true
   */
  public boolean isValid() {
    return true;
  }
}
