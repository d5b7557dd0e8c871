/*
 * Keeps a static registry that says when two objects count as the same item, plus a holder for the
 * certificate-trust interaction. areEqual looks up a resolver by the first object's exact runtime
 * class and falls back to a resolver that uses the objects' own equals and hashCode. The static
 * block registers resolvers for six ASN types, each keyed on one ID or phone-number field.
 * putIdentityResolver can add or replace entries later.
 */
package com.evvenex.asnconnector;

import com.evvenex.asn.AsnAppointmentEntry;
import com.evvenex.asn.AsnClientContentGroupCluster;
import com.evvenex.asn.AsnCtiCallInformation;
import com.evvenex.asn.AsnNetDatabaseJournal;
import com.evvenex.asn.AsnPresenceCall;
import com.evvenex.asn.AsnPresenceLine;
import com.evvenex.asnconnector.connection.http.TrustCertificateUserInteraction;

import java.util.HashMap;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnConnectorFramwork {

	/**
	 * Keyed by exact class; HashMap.get does not search superclasses, so a subclass of a
	 * registered type gets the default resolver. This initializer is textually above the static
	 * block, so the map exists before the block fills it.
	 */
	@Nonnull private static HashMap<Class<?>, IdentityResolver<?>> identityResolverMap = new HashMap<>();
	/**
	 * Stays null until setTrustCertificateUserInteraction is called.
	 */
	@Nullable private static TrustCertificateUserInteraction trustCertificateUserInteraction;
	/**
	 * Final and assigned at the end of the static block; returned for every class with no entry in
	 * the map.
	 */
	@Nonnull private final static IdentityResolver<Object> defaultResolver;

	/**
	 * Returns false when either argument is null, including when both are. Otherwise it compares
	 * only when one class is assignable to the other. For example, two AsnPresenceCall objects
	 * with equal connection IDs are equal even if other fields differ, while an AsnPresenceCall
	 * and a String give false.
	 */
	public static boolean areEqual(Object o1, Object o2) {
		if (o1 == null || o2 == null) {
			return false;
		}

		// unchecked because we ensure below that the classes of o1 and o2 are assignable to each other
		@SuppressWarnings("unchecked") IdentityResolver<Object> identityResolver =
			(IdentityResolver<Object>)getIdentityResolver(o1.getClass());

		// If o1's class is an unregistered subclass, the resolver looked up above is the default,
		// so equals decides.
		if (o1.getClass().isAssignableFrom(o2.getClass()) ||
			o2.getClass().isAssignableFrom(o1.getClass())) {

			return identityResolver.areEqual(o1, o2);
		}
		else {
			return false;
		}
	}

	/**
	 * A second call for the same class replaces the earlier resolver.
	 */
	public static <T> void putIdentityResolver(Class<T> cls, IdentityResolver<T> identityResolver) {
		identityResolverMap.put(cls, identityResolver);
	}

	/**
	 * Immer liefert der IdentityResolver leider als Object und nicht spezifisch, aber das wird immer gecheckt
	 */
	@Nonnull
	public static IdentityResolver<?> getIdentityResolver(Class<?> cls) {
		// Lookup is by exact class only; a null result means the default resolver is used.
		IdentityResolver<?> identityResolver = identityResolverMap.get(cls);
		if (identityResolver != null) {
			return identityResolver;
		}

		return defaultResolver;
	}

	@Nullable
	public static TrustCertificateUserInteraction getTrustCertificateUserInteraction() {
		return trustCertificateUserInteraction;
	}

	/**
	 * Replaces any earlier interaction; the static field is shared by all callers.
	 */
	public static void setTrustCertificateUserInteraction(@Nonnull TrustCertificateUserInteraction _trustCertificateUserInteraction) {
		trustCertificateUserInteraction = _trustCertificateUserInteraction;
	}

	static {

		// ----- ASN Identity resolver

		putIdentityResolver(AsnNetDatabaseJournal.class, new IdentityResolver<AsnNetDatabaseJournal>() {
			// Two journal entries match on connection ID alone. hashCode below hashes the same
			// field so both stay consistent. A null ID on item throws NullPointerException.
			@Override public boolean areEqual(@Nonnull AsnNetDatabaseJournal item, @Nonnull AsnNetDatabaseJournal other) {
				return item.getU8sConnectionID().equals(other.getU8sConnectionID());
			}

			@Override public long hashCode(AsnNetDatabaseJournal item) {
				return item.getU8sConnectionID().hashCode();
			}
		});
		// Presence lines are identified by their line phone number.
		putIdentityResolver(AsnPresenceLine.class, new IdentityResolver<AsnPresenceLine>() {
			@Override public boolean areEqual(@Nonnull AsnPresenceLine item, @Nonnull AsnPresenceLine other) {
				return item.getU8sLinePhoneNumber().equals(other.getU8sLinePhoneNumber());
			}

			@Override public long hashCode(AsnPresenceLine item) {
				return item.getU8sLinePhoneNumber().hashCode();
			}
		});
		putIdentityResolver(AsnPresenceCall.class, new IdentityResolver<AsnPresenceCall>() {
			@Override public boolean areEqual(@Nonnull AsnPresenceCall item, @Nonnull AsnPresenceCall other) {
				return item.getU8sConnectionID().equals(other.getU8sConnectionID());
			}

			@Override public long hashCode(AsnPresenceCall item) {
				return item.getU8sConnectionID().hashCode();
			}
		});
		putIdentityResolver(AsnCtiCallInformation.class, new IdentityResolver<AsnCtiCallInformation>() {
			@Override public boolean areEqual(@Nonnull AsnCtiCallInformation item, @Nonnull AsnCtiCallInformation other) {
				return item.getU8sConnectionID().equals(other.getU8sConnectionID());
			}

			@Override public long hashCode(AsnCtiCallInformation item) {
				return item.getU8sConnectionID().hashCode();
			}
		});
		// Appointment entries are identified by entry ID.
		putIdentityResolver(AsnAppointmentEntry.class, new IdentityResolver<AsnAppointmentEntry>() {
			@Override public boolean areEqual(@Nonnull AsnAppointmentEntry item, @Nonnull AsnAppointmentEntry other) {
				return item.getU8sEntryID().equals(other.getU8sEntryID());
			}

			@Override public long hashCode(AsnAppointmentEntry item) {
				return item.getU8sEntryID().hashCode();
			}
		});
		// Group clusters are identified by their ID field.
		putIdentityResolver(AsnClientContentGroupCluster.class, new IdentityResolver<AsnClientContentGroupCluster>() {
			@Override public boolean areEqual(@Nonnull AsnClientContentGroupCluster item, @Nonnull AsnClientContentGroupCluster other) {
				return item.getU8sID().equals(other.getU8sID());
			}

			@Override public long hashCode(AsnClientContentGroupCluster item) {
				return item.getU8sID().hashCode();
			}
		});

		// ----- Default resolver

		defaultResolver = new IdentityResolver<Object>() {
			// Delegates to the object's own hashCode, widened from int to long.
			@Override public long hashCode(Object item) {
				return item.hashCode();
			}

			@Override
			public boolean areEqual(@Nonnull Object item, @Nonnull Object other) {
				// Delegates to the object's own equals.
				return item.equals(other);
			}
		};
	}
}
