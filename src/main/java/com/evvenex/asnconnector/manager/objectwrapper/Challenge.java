/*
 * Builds a contact group from a given contact list: setAsnClientContentGroupGroupOf turns each
 * contact into a group item, and the inherited getCurrentItems then resolves those items to
 * wrappers. Every instance reports the same constant as its id and name, and any two instances
 * match.
 */
package com.evvenex.asnconnector.manager.objectwrapper;

import com.evvenex.asn.AsnClientContentGroup;
import com.evvenex.asn.AsnClientContentGroupCluster;
import com.evvenex.asn.AsnClientContentItem;
import com.evvenex.asn.AsnNetDatabaseContact;
import com.evvenex.asn.AsnNetDatabaseContactID;
import com.evvenex.asn.AsnNetDatabaseContactList;

import javax.annotation.Nonnull;

public class Challenge extends ContactGroup
{
  public final static @Nonnull String IDS_CHALLENGE = "IDS_FAVOURITES_CONTACTRIGHTS";

  public Challenge()
  {
    // Starts with a new cluster and group, so the inherited methods have non-null objects to work
    // on.
    super( new AsnClientContentGroupCluster(), new AsnClientContentGroup() );
  }

  @Override
  public boolean matches( final @Nonnull ContactGroup group )
  {
    return group instanceof Challenge;
  }

  /**
   * Copies each contact's three IDs into a new editable item, with null IDs turned into empty
   * strings, and then replaces the group; the inherited setter compares the names, so a changed
   * name marks the group modified.
   */
  public void setAsnClientContentGroupGroupOf( final @Nonnull AsnNetDatabaseContactList contacts )
  {
    AsnClientContentGroup group = new AsnClientContentGroup();
    group.setIIsEditable( 1 );
    for(AsnNetDatabaseContact contact : contacts)
    {
      AsnClientContentItem item = new AsnClientContentItem();
      AsnNetDatabaseContactID contactId = new AsnNetDatabaseContactID();
      String entryId = contact.getU8sEntryID();
      if(entryId==null)
        entryId = "";
      contactId.setU8sEntryID( entryId );
      String dbId = contact.getU8sEntryIDDB();
      if(dbId==null)
        dbId = "";
      contactId.setU8sEntryIDDB( dbId );
      String storeId = contact.getU8sEntryIDStore();
      if(storeId==null)
        storeId = "";
      contactId.setU8sEntryIDStore( storeId );
      item.setSelectedNetDatabaseContactID( contactId );
      group.getListItems().add( item );
    }
    setAsnClientContentGroupGroup( group );
  }

  @Override
  public @Nonnull String getId()
  {
    return IDS_CHALLENGE;
  }

  @Override
  public String getName()
  {
    return IDS_CHALLENGE;
  }

}
