/*
 * Models an authentication CHOICE as four nullable fields, one per alternative, each with a plain
 * getter and setter. Nothing here ties the fields together: a setter writes only its own field, so
 * the class does not by itself keep only one alternative set.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nullable;

/*
  AuthenticationChoice ::=
    CHOICE    {
        simple                  AuthenticationSimple,
        simplecrypt             AuthenticationSimpleCrypt,
        winuser                 AuthenticationWinuser,
        enhanced                AuthenticationEnhanced
    }

 */

public class AsnAuthenticationChoice implements Serializable
{
	/*
		simple                  AuthenticationSimple,
	    simplecrypt             AuthenticationSimpleCrypt,
	    winuser                 AuthenticationWinuser,
	    enhanced                AuthenticationEnhanced
	 */
	@Nullable
	private AsnAuthenticationSimple simple = null;
	@Nullable
	private AsnAuthenticationSimpleCrypt simplecrypt = null;
	@Nullable
	private AsnAuthenticationWinuser winuser = null;
	@Nullable
	private AsnAuthenticationEnhanced enhanced = null;

	/**
	 * Returns null whenever the simple alternative has not been set or was cleared.
	 */
	@Nullable
	public AsnAuthenticationSimple getSimple() { return simple; }

	/**
	 * Stores the given object as is; passing null clears this alternative without touching the
	 * other three.
	 */
	public void setSimple(@Nullable final AsnAuthenticationSimple Simple) { this.simple = Simple; }

	@Nullable
	public AsnAuthenticationSimpleCrypt getSimplecrypt() { return simplecrypt; }

	public void setSimplecrypt(@Nullable final AsnAuthenticationSimpleCrypt Simplecrypt) { this.simplecrypt = Simplecrypt; }

	@Nullable
	public AsnAuthenticationWinuser getWinuser() { return winuser; }

	public void setWinuser(@Nullable final AsnAuthenticationWinuser Winuser) { this.winuser = Winuser; }

	@Nullable
	public AsnAuthenticationEnhanced getEnhanced() { return enhanced; }

	public void setEnhanced(@Nullable final AsnAuthenticationEnhanced Enhanced) { this.enhanced = Enhanced; }
}
