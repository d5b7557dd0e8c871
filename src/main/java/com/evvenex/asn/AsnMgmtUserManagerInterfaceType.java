package com.evvenex.asn;

/**
 * The UserManager interface types.
 *
 */
public enum AsnMgmtUserManagerInterfaceType
{
  /**
   * Unknown interface.
   */
  EUSERMANAGERINTERFACETYPEUNKNOWN(0),

  /**
   * Built in interface.
   */
  EUSERMANAGERINTERFACETYPEBUILTIN(1),

  /**
   * The Active Directory interface.
   */
  EUSERMANAGERINTERFACETYPEACTIVEDIRECTORY(2),

  /**
   * The generic LDAP interface.
   */
  EUSERMANAGERINTERFACETYPELDAP(3),

  /**
   * Built in database interface.
   */
  EUSERMANAGERINTERFACETYPEBUILTINDB(4);
  /**
   * Private constructor.
   * 
   * @param iValueA
   *        A valid int value
   */
  private AsnMgmtUserManagerInterfaceType(int iValueA)
  {
    // Codes are fixed here. AsnMgmtTestUMInterfaceArgument carries them as an Integer whose
    // default 0 matches the unknown type.
    value = iValueA;
  }

  /**
   * Returns the int value of this enum entry.
   * 
   * @return The int value
   */
  public int getValue()
  {
    // Use this, not ordinal(), to fill Integer type fields.
    return value;
  }

  /**
   * The int variable that contains the int value of this enum entry at runtime.
   */
  private int value;
}
