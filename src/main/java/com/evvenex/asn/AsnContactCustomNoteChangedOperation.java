/*
 * Declares the custom-note-changed operation. Its argument is an AsnCustomNote itself, and its
 * result is Void.
 */
package com.evvenex.asn;

public final class AsnContactCustomNoteChangedOperation extends AbstractAsnOperation<AsnCustomNote, Void, AsnRequestError>
{
	public Class<?> getAsnArgumentType() { return AsnCustomNote.class; }
	public Class<?> getAsnResultType() { return Void.class; }
	public Class<?> getAsnErrorType() { return AsnRequestError.class; }

}
