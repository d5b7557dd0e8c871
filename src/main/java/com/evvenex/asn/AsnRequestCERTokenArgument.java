package com.evvenex.asn;

import java.io.Serializable;

/** brief AsnRequestCERTokenArgument is the argument of the invoke to request a CER Token (see AsnRequestCERTokenResult). */
public class AsnRequestCERTokenArgument implements Serializable
{
   /**
    * The class has no fields, so the invoke carries no data beyond the operation itself.
    */
   private static final long serialVersionUID = 1L;
}
