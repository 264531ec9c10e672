/*
 * Handles for Tier criteria queries, assigned by the JPA provider once the persistence unit is
 * built. A Tier refers to one Floor and holds a set of Room; like Room, it has a Boolean checked
 * flag. The string constants give the same names for calls that take attribute paths as text.
 */
package com.quavetro.jbd.domain;

import javax.persistence.metamodel.SetAttribute;
import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

/**
 * Static metamodel for {@link Tier}.
 */
@StaticMetamodel(Tier.class)
public abstract class Tier_ {

	public static volatile SetAttribute<Tier, Room> rooms;
	public static volatile SingularAttribute<Tier, String> name;
	public static volatile SingularAttribute<Tier, Boolean> checked;
	public static volatile SingularAttribute<Tier, Long> id;
	public static volatile SingularAttribute<Tier, Floor> floor;

	public static final String ROOMS = "rooms";
	public static final String NAME = "name";
	public static final String CHECKED = "checked";
	public static final String ID = "id";
	public static final String FLOOR = "floor";

}
