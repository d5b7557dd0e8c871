/*
 * Static string helpers for null-or-empty checks, fallback selection, phone number checks and
 * formatting, Base64 and MD5 encoding, shortening and link extraction. Apart from the logger, no
 * state is shared between methods, and formatPhoneNumber relies on getNonnull for its fallbacks.
 * Encoding, decoding, hashing and formatting failures end in an empty or fallback result instead
 * of an exception.
 */
package com.evvenex.asnconnector.util;

import android.telephony.PhoneNumberUtils;
import android.util.Patterns;

import cz.msebera.android.httpclient.extras.Base64;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class StringUtils {

		
	@Nonnull
	public static String getNonnull(@Nullable String primaryString, @Nonnull String... alternatives) {
		
		if(!isNullOrEmpty(primaryString))
		{
			return primaryString;
		}
		else
		{
			for (String string : alternatives)
			{
				if(!isNullOrEmpty(string))
				{
					return string;
				}
			}
			
			return "";
		}
	}
	
	public static boolean isNullOrEmpty(String string1)
	{
		return string1 == null || string1.length() == 0;
	}
	
	/**
	 * True when the array is null or any element is null or empty; an empty array gives false.
	 */
	public static boolean isNullOrEmpty(@Nullable String... string)
	{
		if(string != null)
		{
			for (String aString : string)
			{
				if (isNullOrEmpty(aString)) return true; 
			}
			
			return false;
		}
		else
		{
			return true;
		}
	}
	
	/**
	 * Returns the first displayable character from the input string. Returns an empty string for all invalid types
	 * 
	 * @param inputString String that will be tried to parse
	 * @return Returns an empty string for all invalid types or the first displayable character
	 */
	@Nonnull
	public static String firstDisplayableCharacter(@Nullable String inputString)
	{
		// Takes one full code point, which may span two UTF-16 units.
		if (isNullOrEmpty(inputString))
			return "";
		else
			return inputString.substring(0, Character.charCount(inputString.codePointAt(0)));
	}

	/**
	 * Checks whether a number is treated as a phone number with all digits and +
	 * 
	 * @param phoneNumber
	 *            The to be checked number.
	 * @return <i>true</i> if the given string is a non-empty phone number.
	 */
	public static boolean isPhoneNumber(@Nullable String phoneNumber)
	{

		if (isNullOrEmpty(phoneNumber))
		{
			return false;
		}
		else
		{
			char[] chars;

			// Every plus sign, wherever it stands, is dropped before the digit check, so "+49 170"
			// fails on the space while "+" alone leaves nothing to check and returns true.
			if (phoneNumber.contains("+"))
			{
				chars = phoneNumber.replace("+", "").toCharArray();
			}
			else
			{
				chars = phoneNumber.toCharArray();
			}

			for (char aChar : chars)
			{
				if (!Character.isDigit(aChar))
					return false;
			}

			return true;
		}
	}
	
	public static boolean matchPhoneNumbers(@Nonnull String aPhoneNumber, @Nonnull String bPhoneNumber)
	{
		// Numbers are compared on their last N characters, N being the shorter length; e.g.
		// "1234567" and "+491234567" give N = 7 and match.
		int countForCompare = Math.min(aPhoneNumber.length(), bPhoneNumber.length());

		if (countForCompare == 0)
			return false;

		// Below seven characters only an exact match counts, so "12345" and "012345" do not match.
		if(countForCompare < 7)
		{
			return aPhoneNumber.equals(bPhoneNumber);
		}

		String aCompareNumber = aPhoneNumber.substring(aPhoneNumber.length() - countForCompare);
		
		String bNumberEnd = bPhoneNumber.substring(bPhoneNumber.length() - countForCompare);
		
		return aCompareNumber.equals(bNumberEnd);
	}

	public static String removeInvalidChars(@Nonnull String invalidChars, @Nonnull String output)
	{
		char[] charsToRemove = invalidChars.toCharArray();
		// Each listed character is removed wherever it occurs; an empty invalidChars returns
		// output unchanged.
		for(char readChar : charsToRemove)
		{
			output = output.replace(String.valueOf(readChar), "");
		}

		return output;
	}
	
	@Nonnull
	public static String byteArrayToBase64String(@Nonnull byte[] source)
	{
		String result;
		try
		{
			// NO_WRAP keeps the encoded result on one line.
			result = Base64.encodeToString(source, Base64.NO_WRAP);
		}
		catch (Throwable e)
		{
			LOG.error("Base64 encoding failed");
			result = "";
		}
		return result;
	}
	
	@Nonnull
	public static byte[] base64StringToByteArray(@Nonnull String source)
	{
		byte[] result;
		try
		{
			result = Base64.decode(source, Base64.DEFAULT);
		}
		catch (Throwable e)
		{
			LOG.error("Base64 decoding failed");
			result = new byte[0];
		}
		return result;
	}
	
	@Nonnull
	public static String shortenedDataString(@Nonnull String text) {
		return shortenedDataString(text, ".....", 25);
	}
	
	@Nonnull
	public static String shortenedDataString(@Nonnull String text, @Nonnull String delimiter, int maxLength) 
	{
		// Only text shorter than maxLength is returned as is; text of exactly maxLength is
		// shortened.
		if(text.length() < maxLength)
		{
			return text;
		}
		
		// Head takes (maxLength - delimiter length) / 2 characters and tail one more; with the
		// defaults, 30 characters of text become 10 + 5 + 11 = 26.
		final int substrCount = (maxLength - delimiter.length())/2; 

		int lengthHead = substrCount;
		
		String head = text.substring(0, lengthHead); 
		
		int lengthTail = substrCount;
		
		String tail = text.substring(text.length() - lengthTail - 1, text.length());
		
		return head + delimiter + tail;
	}
	
	@Nonnull
	public static List<String> extractLinks(@Nonnull String text)
	{
	    List<String> links = new ArrayList<String>();
	    // Matches are collected in order of appearance, duplicates included; no match gives an
	    // empty list.
	    Matcher matcher = Patterns.WEB_URL.matcher(text);
	    
	    while (matcher.find())
	    {
	        links.add(matcher.group());
	    }
	   
	    return links;
	}
	
	public static String generateMD5(@Nonnull String message)
	{
		
		try 
		{
			final MessageDigest digest = MessageDigest.getInstance("MD5");
		    digest.update(message.getBytes());
		    final byte md5digest[] = digest.digest();
		    final StringBuffer hexString = new StringBuffer();
		    
		    for (int i = 0; i < md5digest.length; i++)
		    {
		        // Each byte becomes one or two hex digits with no leading zero, so the result is
		        // 16 to 32 characters long.
		        hexString.append(Integer.toHexString(0xFF & md5digest[i]));
		    }
		    
		    return hexString.toString();
		}
		catch (NoSuchAlgorithmException e)
		{
			e.printStackTrace();
			return "";
		}
	}
	
	@Nonnull
	public static String formatShortPhoneNumber(@Nonnull String phoneNumber)
	{
		String shortenedPhoneNumber = "";
		
		// Numbers longer than five characters are cut to their last three, e.g. "0123456" gives
		// "456".
		if (phoneNumber.length() > 5)
		{
			shortenedPhoneNumber = (phoneNumber.substring(phoneNumber.length() - 3 ));
		}
		else
		{
			shortenedPhoneNumber = phoneNumber;
		}
			
		return shortenedPhoneNumber;
	}
	
	@Nonnull
	public static String formatPhoneNumber(@Nullable String phoneNumber)
	{
		String formatedNumber;
		
		try
		{
			if (phoneNumber != null)
			{
				formatedNumber = PhoneNumberUtils.formatNumber(phoneNumber, Locale.getDefault().getCountry());
			}
			else
			{
				formatedNumber = null;
			}
		}
		catch (Exception e)
		{
			LOG.error("Error occured while formatting phonenumber:" + phoneNumber, e);
			formatedNumber = null;
		}
		
		// Falls back to the raw number when formatting yields null or throws, and to "" for null
		// input.
		return getNonnull(formatedNumber, getNonnull(phoneNumber));
	}
	
	protected static Logger LOG = LoggerFactory.getLogger(StringUtils.class);	
}
