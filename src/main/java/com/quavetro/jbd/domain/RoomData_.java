/*
 * Metamodel handles for RoomData criteria queries, set by the JPA provider at startup. tier is a
 * single TierData reference, so a query can join from a room up to its tier.
 */
package com.quavetro.jbd.domain;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

/**
 * Static metamodel for {@link RoomData}.
 */
@StaticMetamodel(RoomData.class)
public abstract class RoomData_ {

	public static volatile SingularAttribute<RoomData, TierData> tier;
	public static volatile SingularAttribute<RoomData, String> name;
	public static volatile SingularAttribute<RoomData, Long> id;

	public static final String TIER = "tier";
	public static final String NAME = "name";
	public static final String ID = "id";

}
