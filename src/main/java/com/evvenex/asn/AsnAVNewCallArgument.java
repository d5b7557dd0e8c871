/*
 * Carries a new-call notice: the call and connection ids, a CTI connection id, a numeric call
 * type, from URI and endpoint, to URI, a content type with body, and four optional parts, namely
 * new-call parameters, a text-chat conversation id, caps text and extras. It repeats the make-call
 * argument's fields and adds the sender endpoint plus the same two id fields the make-call result
 * carries. The constructor fills the eight non-null fields with a fresh id object, empty strings
 * or 0 and sets the four optional ones to null.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnAVNewCallArgument implements Serializable {

	/**
	 * A fixed UID means older streams still load, with absent fields left null because
	 * deserialization skips this constructor.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * A new empty id object per instance; the getter returns it directly, so edits through it
	 * alter this argument.
	 */
	@Nonnull private AsnAVCallAndConnectionID callAndConnectionID;
	@Nonnull private String u8sCTIConnectionID;
	@Nonnull private Integer callType;
	@Nonnull private String  u8sUriFrom;
	/**
	 * Only the sender-side endpoint id; there is no receiver endpoint field here, unlike the
	 * call-state argument.
	 */
	@Nonnull private String  endpointIDFrom;
	@Nonnull private String  u8sUriTo;
	@Nonnull private String  u8sContentType;
	@Nonnull private String  u8sBody;
	/**
	 * Null when no extra new-call parameters come with the notice.
	 */
	@Nullable private AsnCtiNewCallParams newCallParams;
	@Nullable private String u8sAssociatedTextChatConversationID;
	@Nullable  private String u8sCaps;
	@Nullable private AsnOptionalParameters optionalParams;

    public AsnAVNewCallArgument() {
		this.callAndConnectionID =  new AsnAVCallAndConnectionID();
		this.u8sCTIConnectionID = "";
		// Boxed, starting at 0 and stored unchecked, like the call type in the make-call argument.
		this.callType = 0;
        this.u8sUriFrom = "";
		this.endpointIDFrom = "";
        this.u8sUriTo   = "";
        this.u8sContentType = "";
        this.u8sBody = "";
        this.newCallParams = null;
        this.u8sAssociatedTextChatConversationID = null;
        this.u8sCaps = null;
        this.optionalParams = null;
    }

		@Nonnull
		public AsnAVCallAndConnectionID getCallAndConnectionID() {
			return callAndConnectionID;
		}

		public void setCallAndConnectionID(@Nonnull final AsnAVCallAndConnectionID callAndConnectionID) {
			this.callAndConnectionID = callAndConnectionID;
		}

		@Nonnull
		public String getU8sCTIConnectionID() {
			return u8sCTIConnectionID;
		}

		public void setU8sCTIConnectionID(@Nonnull final String u8sCTIConnectionID) {
			this.u8sCTIConnectionID = u8sCTIConnectionID;
		}

		@Nonnull
		public Integer getCallType() {
			return callType;
		}

		public void setCallType(@Nonnull final Integer callType) {
			this.callType = callType;
		}

		@Nonnull
		public String getU8sUriFrom() {
			return u8sUriFrom;
		}

		public void setU8sUriFrom(@Nonnull final String u8sUriFrom) {
			this.u8sUriFrom = u8sUriFrom;
		}

		@Nonnull
		public String getEndpointIDFrom() {
			return endpointIDFrom;
		}

		public void setEndpointIDFrom(@Nonnull final String endpointIDFrom) {
			this.endpointIDFrom = endpointIDFrom;
		}

		@Nonnull
		public String getU8sUriTo() {
			return u8sUriTo;
		}

		public void setU8sUriTo(@Nonnull final String u8sUriTo) {
			this.u8sUriTo = u8sUriTo;
		}

		@Nonnull
		public String getU8sContentType() {
			return u8sContentType;
		}

		public void setU8sContentType(@Nonnull final String u8sContentType) {
			this.u8sContentType = u8sContentType;
		}

		@Nonnull
		public String getU8sBody() {
			return u8sBody;
		}

		public void setU8sBody(@Nonnull final String u8sBody) {
			this.u8sBody = u8sBody;
		}

		@Nullable
		public AsnCtiNewCallParams getNewCallParams() {
			return newCallParams;
		}

		public void setNewCallParams(@Nullable final AsnCtiNewCallParams newCallParams) {
			this.newCallParams = newCallParams;
		}

		@Nullable
		public String getU8sAssociatedTextChatConversationID() {
			return u8sAssociatedTextChatConversationID;
		}

		public void setU8sAssociatedTextChatConversationID(@Nullable final String u8sAssociatedTextChatConversationID) {
			this.u8sAssociatedTextChatConversationID = u8sAssociatedTextChatConversationID;
		}

		@Nullable
        public String getU8sCaps() {
            return u8sCaps;
        }

        public void setU8sCaps(@Nullable final String u8sCaps) {
            this.u8sCaps = u8sCaps;
        }

        @Nullable
		public AsnOptionalParameters getOptionalParams() {
			return optionalParams;
		}

		public void setOptionalParams(@Nullable final AsnOptionalParameters optionalParams) {
			this.optionalParams = optionalParams;
		}
}
