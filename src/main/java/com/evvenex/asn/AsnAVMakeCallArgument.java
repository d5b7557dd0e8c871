/*
 * Holds an outgoing call request: numeric call type, from and to URIs, a content type with body,
 * and four optional parts, namely new-call parameters, an associated text-chat conversation id,
 * caps text and extras. The constructor fills the five non-null fields with zero or empty strings
 * and sets all four optional ones to null. The operation using it returns a result carrying call
 * and connection ids.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnAVMakeCallArgument implements Serializable {

	/**
	 * A matching UID keeps older streams readable; absent fields then stay null, because this
	 * constructor is not run on deserialization.
	 */
	private static final long serialVersionUID = 1L;

	@Nonnull private Integer callType;
	@Nonnull private String  u8sUriFrom;
	@Nonnull private String  u8sUriTo;
	@Nonnull private String  u8sContentType;
	@Nonnull private String  u8sBody;
	/**
	 * Null means no extra new-call parameters; no empty default object is created, unlike in the
	 * required fields.
	 */
	@Nullable  private AsnCtiNewCallParams newCallParams;
	/**
	 * Optional link to a text-chat conversation; null when the call has none.
	 */
	@Nullable  private String u8sAssociatedTextChatConversationID;
	@Nullable  private String u8sCaps;
	@Nullable private AsnOptionalParameters optionalParams;

    public AsnAVMakeCallArgument() {
		this.callType = 0;
        this.u8sUriFrom = "";
        this.u8sUriTo   = "";
        this.u8sContentType = "";
        this.u8sBody = "";
        this.newCallParams = null;
        this.u8sAssociatedTextChatConversationID = null;
        this.u8sCaps = null;
        this.optionalParams = null;
    }

		/**
		 * Returns the boxed value, 0 on a fresh instance.
		 */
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
