/*
 * ArrayList of string pairs.
 */
package com.evvenex.asn;

import java.util.ArrayList;
import java.util.List;

	public class AsnStringPairList extends ArrayList<AsnStringPair>
	{
	private static final long serialVersionUID = 1L;

		public AsnStringPairList(){
			super();
		}
		
		/**
		 * Copies the element references of stringPairList in order; a null list throws
		 * NullPointerException.
		 */
		public AsnStringPairList(List<AsnStringPair> stringPairList) {
			super(stringPairList);
		}
	}
