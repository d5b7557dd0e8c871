/*
 * Groups chats by calendar day, stored as the epoch milliseconds of the date with its time
 * removed. getCurrentItems picks the chats of that day, newest first, and apply also records which
 * member chats report changes. A timestamp of 0 collects the chats that have no session date.
 */
package com.evvenex.asnconnector.manager.objectwrapper;

import com.evvenex.asn.AsnChatEvent;
import com.evvenex.asnconnector.util.DateUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class ChatGroup extends Group<ChatWrapper>
{

  private final long timeStamp;

  @Nonnull
  private static Comparator<ChatWrapper> comp = new Comparator<ChatWrapper>()
  {
    @Override
    public int compare( ChatWrapper cw1, ChatWrapper cw2 )
    {
      Date date1 = cw1.getSessionDate();
      if(date1==null)
        date1 = new Date(0);
      Date date2 = cw2.getSessionDate();
      if(date2==null)
        date2 = new Date(0);
      return date2.compareTo( date1);
    }
  };

  public ChatGroup(){timeStamp=0;}

  public ChatGroup(@Nullable Date date){
    if (date != null) {
      timeStamp = DateUtils.dateRemoveTimeComponents(date).getTime();
    } else {
      timeStamp = 0;
    }
  }

  public @Nonnull Date getDate(){
    return new Date(timeStamp);
  }

  public boolean matches(final @Nonnull ChatGroup chatGroup)
  {
    return timeStamp==chatGroup.timeStamp;
  }

  @Override
  protected ChatWrapper newObject()
  {
    return new ChatWrapper( (String) null, (AsnChatEvent) null );
  }

  @Override
  protected List<ChatWrapper> getCurrentItems( final @Nonnull List<ChatWrapper> allItems )
  {
    ArrayList<ChatWrapper> items = new ArrayList<>();
    for(ChatWrapper cw : allItems){
      Date sessionDate = cw.getSessionDate();
      if(sessionDate!=null) {
        if(DateUtils.dateRemoveTimeComponents( sessionDate ).getTime()==timeStamp)
          items.add( cw );
      }else{
        // Undated chats go only into the group with timestamp 0, which comes from the no-argument
        // constructor or from a null date.
        if(timeStamp==0)
          items.add( cw );
      }
    }

    Collections.sort( items, comp );

    return items;
  }

  @Override
  public String toString()
  {
    return DateUtils.getFormattedDateTime( getDate() );
  }

  public long getTimeStamp()
  {
    return timeStamp;
  }

  /**
   * After the inherited apply, adds the position of each chat that reports hasChanged to changed,
   * skipping positions already listed.
   */
  @Override
  public void apply( final @Nonnull List<ChatWrapper> allChats )
  {
    super.apply( allChats );
    for(ChatWrapper cw: this){
      if(cw.hasChanged()) {
        if(!changed.contains( indexOf( cw )))
          changed.add( indexOf( cw ) );
      }

    }
  }

  /**
   * Two groups are equal only when the inherited comparison holds and both cover the same day;
   * hashCode mixes the same timestamp into the inherited hash.
   */
  @Override
  public boolean equals(final Object object ) {
    if (this == object) return true;
    if (!(object instanceof ChatGroup)) return false;
    if (!super.equals( object )) return false;
    final ChatGroup chatGroup = (ChatGroup) object;
    return getTimeStamp() == chatGroup.getTimeStamp();
  }

  @Override
  public int hashCode() {
      int result = super.hashCode();
      result = 31 * result + (int) (getTimeStamp() ^ (getTimeStamp() >>> 32));
    return result;
  }
}
