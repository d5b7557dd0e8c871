/*
 * Provides one shared localizer mapping identifiers to display text.
 */
package com.evvenex.procallclient.util;

/**
 * Global localization access.
 */
public class Localization
{
  public interface Localizer
  {
    String localize(String identifier);
  }


  /**
   * Static and unset by default, so it stays null until assigned.
   */
  public static Localizer localizer;
}
