/*
 * A ChatWrapper marked as MutableWrapper. Every constructor and every overridden method passes its
 * arguments straight to ChatWrapper and returns what it returns, adding no state or checks of its
 * own. Calls such as adding or removing events, setting presence or updating contacts therefore
 * behave exactly as they do in ChatWrapper.
 */
package com.evvenex.asnconnector.manager.objectwrapper;

import com.evvenex.asn.AsnChatConversation;
import com.evvenex.asn.AsnChatEvent;
import com.evvenex.asn.AsnChatUserStatusArgument;
import com.evvenex.asn.AsnPresence;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class ChatWrapperMutable extends ChatWrapper implements MutableWrapper{

  /**
   * The version stamp that Java serialization reads for this class if it is serialized; change it
   * when the serialized form changes.
   */
  protected static final long serialVersionUID = 8L;

  public ChatWrapperMutable(){
    super();
  }

  public ChatWrapperMutable(@Nonnull ChatWrapper cw){
    super( cw);
  }

  /**
   * Forwards both arguments to the matching ChatWrapper constructor; here the conversation id
   * comes second, whereas the two-string constructor below takes it first.
   */
  public ChatWrapperMutable(@Nonnull ChatWrapper cw, String chatConvId ){
    super( cw, chatConvId );
  }

  /**
   * A null name and a null event are passed on as given; ChatGroup.newObject uses the parent
   * constructor with both null.
   */
  public ChatWrapperMutable(@Nullable String mySipName, @Nullable AsnChatEvent chatEvent)
  {
    super( mySipName, chatEvent );
  }

  public ChatWrapperMutable( @Nonnull String chatConvId, @Nonnull  String mySip)
  {
    super( chatConvId, mySip );
  }

  public ChatWrapperMutable( @Nonnull String myId, @Nonnull  ContactWrapper cw)
  {
    super( myId, cw );
  }

  /**
   * From here to the end, each override only calls the ChatWrapper method of the same name, so any
   * change in behaviour belongs in ChatWrapper.
   */
  @Override
  public void setMySip( @Nonnull final String mySip )
  {
    super.setMySip( mySip );
  }

  @Override
  public boolean add( @Nullable final AsnChatEvent chatEvent )
  {
    return super.add( chatEvent );
  }

  @Override
  public EventList removeEventsDBMaintanance( int lastEventNum )
  {
    return super.removeEventsDBMaintanance( lastEventNum );
  }

  @Override
  public EventList removeEvents( int lastEventNum )
  {
    return super.removeEvents( lastEventNum );
  }

  @Override
  public @Nullable
  AsnChatEvent removeEvent( int index )
  {
    return super.removeEvent( index );
  }

  @Override
  public void setLoadMoreSeqId( int seqNum )
  {
    super.setLoadMoreSeqId( seqNum );
  }

  @Override
  public Boolean setLastReadConvSeqId( int convseqId )
  {
    return super.setLastReadConvSeqId( convseqId );
  }

  @Override
  public boolean userStatusUpdate( @Nonnull final AsnChatUserStatusArgument item )
  {
    return super.userStatusUpdate( item );
  }

  @Override
  public void setConversation( @Nonnull final AsnChatConversation conversation )
  {
    super.setConversation( conversation );
  }

  @Override
  public void remove(@Nonnull AsnChatEvent chatEvent){
    super.remove( chatEvent );
  }

  @Override
  public void clearTypingEvents()
  {
    super.clearTypingEvents();
  }

  /**
   * The three arguments, including the list of partners who left, are forwarded in the same order.
   */
  @Override
  public void setChatContactAndPartyContacts(@Nonnull ContactWrapper chatContact, @Nonnull List<ContactWrapper> partyContacts, @Nonnull List<ContactWrapper> leftPartners)
  {
    super.setChatContactAndPartyContacts( chatContact, partyContacts, leftPartners );
  }

  @Override
  public void updateChatContactAndPartyContacts( ContactWrapper cWrapper )
  {
    super.updateChatContactAndPartyContacts( cWrapper );
  }

  @Override
  public void setPresence( @Nullable final AsnPresence presence )
  {
    super.setPresence( presence );
  }

  @Override
  public void setGroupChatFailed( final boolean failed, final String errCode )
  {
    super.setGroupChatFailed( failed, errCode );
  }

}
