/*
 * Binds the save-tags request to its message types: the caller sends an
 * AsnClientContentSaveTagsArgument and receives either an AsnClientContentSaveTagsResult or an
 * AsnRequestError.
 */
package com.evvenex.asn;

public final class AsnClientContentSaveTagsOperation
	extends AbstractAsnOperation<AsnClientContentSaveTagsArgument,AsnClientContentSaveTagsResult,AsnRequestError> {

	/*
	 * @see com.evvenex.asn.AbstractAsnOperation#getAsnArgumentType()
	 */
	@Override
	public Class<?> getAsnArgumentType() {
		return AsnClientContentSaveTagsArgument.class;
	}

	/*
	 * @see com.evvenex.asn.AbstractAsnOperation#getAsnResultType()
	 */
	@Override
	public Class<?> getAsnResultType() {
		// Unlike the content-changed operations, which report Void.class, this operation has a
		// reply carrying an iRevision.
		return AsnClientContentSaveTagsResult.class;
	}

	/*
	 * @see com.evvenex.asn.AbstractAsnOperation#getAsnErrorType()
	 */
	@Override
	public Class<?> getAsnErrorType() {
		return AsnRequestError.class;
	}
	
}
