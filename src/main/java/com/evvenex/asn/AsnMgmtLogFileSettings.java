/*
 * Holds logging configuration as mutable bean properties: six integers and a log file path string.
 * Each setter stores its value unchecked and each getter returns it as stored. All integers start
 * at 0 and the path starts empty.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnMgmtLogFileSettings implements Serializable {

	private static final long serialVersionUID = 1L;

	@Nonnull
	public Integer getIWindowsEventLogLevel() {
		return iWindowsEventLogLevel;
	}

	public void setIWindowsEventLogLevel(@Nonnull Integer iWindowsEventLogLevel) {
		this.iWindowsEventLogLevel = iWindowsEventLogLevel;
	}

	@Nonnull
	public Integer getILogLevel() {
		return iLogLevel;
	}

	public void setILogLevel(@Nonnull Integer iLogLevel) {
		this.iLogLevel = iLogLevel;
	}

	/**
	 * No lower or upper bound is applied here; 0, the default, or a negative count is stored as
	 * given.
	 */
	@Nonnull
	public Integer getINumberOfLogfilesToKeep() {
		return iNumberOfLogfilesToKeep;
	}

	public void setINumberOfLogfilesToKeep(
			@Nonnull Integer iNumberOfLogfilesToKeep) {
		this.iNumberOfLogfilesToKeep = iNumberOfLogfilesToKeep;
	}

	@Nonnull
	public Integer getIMailToAdmin() {
		return iMailToAdmin;
	}

	public void setIMailToAdmin(@Nonnull Integer iMailToAdmin) {
		this.iMailToAdmin = iMailToAdmin;
	}

	/**
	 * This class fixes no unit for the size; it is only a stored Integer, 0 until set.
	 */
	@Nonnull
	public Integer getILogfileSize() {
		return iLogfileSize;
	}

	public void setILogfileSize(@Nonnull Integer iLogfileSize) {
		this.iLogfileSize = iLogfileSize;
	}

	/**
	 * An empty string is the default and is returned unchanged; no path is resolved or checked
	 * here.
	 */
	@Nonnull
	public String getU8sLogFilePath() {
		return u8sLogFilePath;
	}

	public void setU8sLogFilePath(@Nonnull String u8sLogFilePath) {
		this.u8sLogFilePath = u8sLogFilePath;
	}

	@Nonnull
	public Integer getIPerformanceMonitoring() {
		return iPerformanceMonitoring;
	}

	public void setIPerformanceMonitoring(@Nonnull Integer iPerformanceMonitoring) {
		this.iPerformanceMonitoring = iPerformanceMonitoring;
	}

	private Integer iWindowsEventLogLevel = 0;
	private Integer iLogLevel             = 0;
	private Integer iNumberOfLogfilesToKeep = 0;
	private Integer iMailToAdmin          = 0;
	private Integer iLogfileSize          = 0;
	private String u8sLogFilePath = "";
	private Integer iPerformanceMonitoring = 0;

};
