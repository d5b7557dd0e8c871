package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Representation of AsnJournalGetSettingsResult SEQUENCE.
 */

public class AsnJournalGetSettingsResult implements Serializable
{
	private static final long			serialVersionUID			= 1l;
	/**
	 * Takes the first declared constant, ENORMAL, by position. Reordering
	 * AsnJournalPrivateCallOptions changes this default without any compile error.
	 */
	private AsnJournalPrivateCallOptions	ePrivacyLevel				= AsnJournalPrivateCallOptions.values()[0];
	private Boolean						bUseOfflineJournal			= false;
	private Boolean						bOfflineDeleteOldEntries	= false;
	/**
	 * Plain Integer with no range check, so any value, including a negative one, is stored as
	 * given.
	 */
	private Integer						iOfflineDaysNoDelete		= 0;
	/**
	 * Null omits the optional parameters.
	 */
	private AsnOptionalParameters			optionalParams				= null;

	/**
	 * Returns ePrivacyLevel.
	 *
	 * @return ePrivacyLevel as AsnJournalPrivateCallOptions
	 */
	@Nonnull
	public AsnJournalPrivateCallOptions getEPrivacyLevel()
	{
		return ePrivacyLevel;
	}

	/**
	 * Sets ePrivacyLevel
	 * 
	 * @param ePrivacyLevel_ ePrivacyLevel as AsnJournalPrivateCallOptions
	 */
	public void setEPrivacyLevel(@Nonnull AsnJournalPrivateCallOptions ePrivacyLevel_)
	{
		ePrivacyLevel = ePrivacyLevel_;
	}

	/**
	 * Returns bUseOfflineJournal.
	 *
	 * @return bUseOfflineJournal as Boolean
	 */
	@Nonnull
	public Boolean getBUseOfflineJournal()
	{
		return bUseOfflineJournal;
	}

	/**
	 * Sets bUseOfflineJournal
	 * 
	 * @param bUseOfflineJournal_ bUseOfflineJournal as Boolean
	 */
	public void setBUseOfflineJournal(@Nonnull Boolean bUseOfflineJournal_)
	{
		bUseOfflineJournal = bUseOfflineJournal_;
	}

	/**
	 * Returns bOfflineDeleteOldEntries.
	 *
	 * @return bOfflineDeleteOldEntries as Boolean
	 */
	@Nonnull
	public Boolean getBOfflineDeleteOldEntries()
	{
		return bOfflineDeleteOldEntries;
	}

	/**
	 * Sets bOfflineDeleteOldEntries
	 * 
	 * @param bOfflineDeleteOldEntries_ bOfflineDeleteOldEntries as Boolean
	 */
	public void setBOfflineDeleteOldEntries(@Nonnull Boolean bOfflineDeleteOldEntries_)
	{
		bOfflineDeleteOldEntries = bOfflineDeleteOldEntries_;
	}

	/**
	 * Returns iOfflineDaysNoDelete.
	 *
	 * @return iOfflineDaysNoDelete as Integer
	 */
	@Nonnull
	public Integer getIOfflineDaysNoDelete()
	{
		return iOfflineDaysNoDelete;
	}

	/**
	 * Sets iOfflineDaysNoDelete
	 * 
	 * @param iOfflineDaysNoDelete_ iOfflineDaysNoDelete as Integer
	 */
	public void setIOfflineDaysNoDelete(@Nonnull Integer iOfflineDaysNoDelete_)
	{
		iOfflineDaysNoDelete = iOfflineDaysNoDelete_;
	}

	/**
	 * Returns optionalParams.
	 *
	 * @return optionalParams as AsnOptionalParameters
	 */
	@Nullable
	public AsnOptionalParameters getOptionalParams()
	{
		return optionalParams;
	}

	/**
	 * Sets optionalParams
	 * 
	 * @param optionalParams_ optionalParams as AsnOptionalParameters
	 */
	public void setOptionalParams(@Nullable AsnOptionalParameters optionalParams_)
	{
		optionalParams = optionalParams_;
	}
}
