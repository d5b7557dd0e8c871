/*
 * A group of contacts defined by a server group inside a group cluster. The group's items name
 * contacts by ID, and getCurrentItems resolves them against a full contact list. The id, index and
 * equality all come from the cluster and group IDs. Name changes are tracked beside the inherited
 * change state and reported once through modified().
 */
package com.evvenex.asnconnector.manager.objectwrapper;

import com.evvenex.asn.AsnClientContentGroup;
import com.evvenex.asn.AsnClientContentGroupCluster;
import com.evvenex.asn.AsnClientContentItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ContactGroup extends Group<ContactWrapper>{

  @Nonnull
  private final static Logger LOG = LoggerFactory.getLogger(ContactGroup.class);

  private boolean groupChanged = false;

  @Nullable
  private AsnClientContentGroupCluster cluster;

  @Nullable
  private AsnClientContentGroup asnClientContentGroup;

  public ContactGroup(){}

  public ContactGroup(@Nonnull AsnClientContentGroupCluster cluster, @Nullable AsnClientContentGroup clientContentGroup){
    this.cluster = cluster;
    asnClientContentGroup = clientContentGroup;
  }

  /**
   * Searches the cluster's groups for one with the same U8sID and returns its position, or -1 when
   * none matches or when either object is null.
   */
  public int getIndex(){
    int idx = -1;
    if(cluster!=null&&asnClientContentGroup!=null) {
      for(int i = 0; i < cluster.getListGroups().size();++i) {
        if(cluster.getListGroups().get( i ).getU8sID().equals(asnClientContentGroup.getU8sID() )){
          idx = i;
          break;
        }
      }
    }else{
      LOG.error( "ContactGroup.getIndex: cluster is null.");
    }
    return idx;
  }

  /**
   * Returns clusterId:groupId, or null while either part is missing.
   */
  public @Nullable
  String getId(){
    String id = null;
    if(cluster!=null&&asnClientContentGroup!=null)
      id = cluster.getU8sID()+":"+asnClientContentGroup.getU8sID();
    return id;
  }

  public boolean matches(final @Nonnull ContactGroup group){
    return matches(group.cluster, group.asnClientContentGroup);
  }

  /**
   * Returns false whenever any of the four objects is null; otherwise both the cluster IDs and the
   * group IDs must be equal.
   */
  public boolean matches(final @Nullable AsnClientContentGroupCluster cluster, final @Nullable AsnClientContentGroup asnClientContentGroup)
  {
    return this.cluster!=null&&this.asnClientContentGroup!=null&&cluster!=null&&asnClientContentGroup!=null&&this.cluster.getU8sID().equals( cluster.getU8sID() )&& this.asnClientContentGroup.getU8sID().equals( asnClientContentGroup.getU8sID() );
  }

  /**
   * A different name sets groupChanged, which stays set until modified or clearModifiedState runs;
   * with no previous group nothing is flagged, an error is logged and the new group is still
   * stored.
   */
  public void setAsnClientContentGroupGroup(final @Nonnull AsnClientContentGroup group)
  {
    if(asnClientContentGroup!=null)
      groupChanged |= !asnClientContentGroup.getU8sName().equals( group.getU8sName() );
    else
      LOG.error( "ContactGroup.setAsnClientContentGroupGroup: asnClientContentGroup is null.");

    asnClientContentGroup = group;
  }

  @Override
  public boolean modified(){
    boolean changed = super.modified() || groupChanged; // super.modified() must always be evaluated first
    // Reading the state uses up the name change, so a second call reports a change only if
    // super.modified() still does.
    groupChanged = false;
    return changed;
  }

  @Override
  public void clearModifiedState(){
    super.clearModifiedState();
    groupChanged = false;
  }

  public @Nullable AsnClientContentGroup getAsnClientContentGroup()
  {
    return asnClientContentGroup;
  }

  @Override
  protected ContactWrapper newObject()
  {
    return new ContactWrapper();
  }

  @Override
  protected List<ContactWrapper> getCurrentItems( final @Nonnull List<ContactWrapper> allContacts )
  {
    ArrayList<ContactWrapper> currentContacts = new ArrayList<>();
    // Indexes the candidates by ContactId, whose equality ignores a sip: prefix and the domain, so
    // an item naming sip:42@host finds a contact with entry ID 42 when the DB and store IDs match;
    // on duplicate IDs the last wrapper wins.
    HashMap<ContactId, ContactWrapper> allContactIds = new HashMap<>();
    for(ContactWrapper contactWrapper : allContacts){
      if(contactWrapper!=null&&contactWrapper.getContactId()!=null)
        allContactIds.put( contactWrapper.getContactId(), contactWrapper);
    }
    if(asnClientContentGroup!=null)
    {
      for( AsnClientContentItem item : asnClientContentGroup.getListItems()){
        // Results follow the group's item order, and items whose contact is not in the list are
        // skipped.
        ContactWrapper wrapper = allContactIds.get( new ContactId( item.getSelectedNetDatabaseContactID() ) );
        if(wrapper!=null)
          currentContacts.add( wrapper );
      }
    }
    return currentContacts;
  }

  @Override
  public String toString()
  {
    return getId()+" "+super.toString();
  }

  public @Nullable
  String getName()
  {
    String name = null;
    if(asnClientContentGroup!=null)
      name = asnClientContentGroup.getU8sName();

    return name;
  }

  public void setCluster( @Nullable final AsnClientContentGroupCluster cluster )
  {
    this.cluster = cluster;
  }

  @Override
  public boolean equals(@Nullable final Object o) {
    if (this == o) return true;
    if (o == null) return false;
    if (!(o instanceof ContactGroup)) return false;
    final ContactGroup that = (ContactGroup) o;
    // Groups that have ids compare by id alone; two groups without ids fall back to the inherited
    // equality, and a group with an id never equals one without.
    if(getId()==null)
    {
      if(that.getId()==null)
        return super.equals( o );
      return false;
    }
    if(that.getId()==null)
      return false;
    return getId().equals( that.getId() );
  }
}
