/*
 * Holds one labelled detail of a contact, such as a number, mail address, address or chat entry.
 * Each detail has a type, a display title, an optional text value and an optional payload of the
 * caller's chosen type. The nested enum classifies the detail and carries the actions that can be
 * offered for it.
 */
package com.evvenex.procallclient.contact;

import com.evvenex.procallclient.Action;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class ContactWrapperDetail<PAYLOAD_TYPE> implements Serializable{
	
	@Nonnull
	private ContactWrapperDetailType type;
	@Nonnull
	private String title;
	@Nullable
	private String value;
	@Nullable
	private PAYLOAD_TYPE payload;
	

	/**
	 * Each constant passes its actions through the varargs constructor. Constants written without
	 * arguments, such as Default or FaxNumber, get a zero-length array rather than null.
	 */
	public enum ContactWrapperDetailType{
		Default,
		Title,
		Name,
		CreateGroupChat(Action.CREATE_GROUP_CHAT),
		TextChat(Action.TEXT_CHAT),
		AudioChat(Action.AUDIO_CHAT),
		VideoChat(Action.VIDEO_CHAT),
		BusinessNumber(Action.PHONE_CALL),
		PhoneNumber(Action.PHONE_CALL),
		/**
		 * MobileNumber is the only constant carrying two actions, with SMS listed before the phone
		 * call.
		 */
		MobileNumber(Action.SMS,Action.PHONE_CALL),
		PagerNumber,
		FaxNumber,
		EMail(Action.EMAIL),
		Appointment,
		Internet(Action.WEB),
		Address(Action.LOCATE),
		SIP,
		DataSource,
		Extra;
		
		private Action[] actions;
		
		ContactWrapperDetailType(Action ... actions) {
			this.actions=actions;
		}
		
		public Action[] getActions() {
			return actions;
		}
		
	}
	
	/**
	 * Leaves both value and payload null.
	 */
	public ContactWrapperDetail(@Nonnull ContactWrapperDetailType type, @Nonnull String title){
		this(type, title, null);
	}
	
	public ContactWrapperDetail(@Nonnull ContactWrapperDetailType type, @Nonnull String title, @Nullable String value){
		this.type = type;
		this.title = title;
		this.value = value;
	}
	
	/**
	 * Chains to the three-argument form and then sets the payload, so all four fields are filled.
	 */
	public ContactWrapperDetail(@Nonnull ContactWrapperDetailType type, @Nonnull String title, @Nonnull String value, @Nonnull PAYLOAD_TYPE payload){
		this(type, title, value);
		this.payload = payload;
	}
	
	public @Nonnull ContactWrapperDetailType getType() {
		return type;
	}

	public void setType(@Nonnull ContactWrapperDetailType type) {
		this.type = type;
	}

	public @Nonnull String getTitle() {
		return title;
	}

	public void setTitle(@Nonnull String title) {
		this.title = title;
	}

	public @Nullable String getValue() {
		return value;
	}

	public void setValue(@Nonnull String value) {
		this.value = value;
	}
	
	public @Nullable PAYLOAD_TYPE getPayload() {
		return payload;
	}
	
	public void setPayload(@Nonnull PAYLOAD_TYPE payload) {
		this.payload = payload;
	}
	
	/**
	 * Returns true for five number types, and for no other. Pager and fax numbers count here even
	 * though their enum constants carry no actions.
	 */
	public Boolean isPhoneNumber(){
		return type == ContactWrapperDetailType.BusinessNumber 
				|| type == ContactWrapperDetailType.MobileNumber
				|| type == ContactWrapperDetailType.PhoneNumber
				|| type == ContactWrapperDetailType.FaxNumber
				|| type == ContactWrapperDetailType.PagerNumber ;
	}
}
