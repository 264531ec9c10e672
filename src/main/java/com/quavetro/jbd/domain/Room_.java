/*
 * Criteria-query handles for Room, filled by the JPA provider at startup. Each Room refers to one
 * Tier and carries a Boolean checked flag, which as a wrapper type can be null as well as true or
 * false.
 */
package com.quavetro.jbd.domain;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

/**
 * Static metamodel for {@link Room}.
 */
@StaticMetamodel(Room.class)
public abstract class Room_ {

	public static volatile SingularAttribute<Room, Tier> tier;
	public static volatile SingularAttribute<Room, String> name;
	public static volatile SingularAttribute<Room, Boolean> checked;
	public static volatile SingularAttribute<Room, Long> id;

	public static final String TIER = "tier";
	public static final String NAME = "name";
	public static final String CHECKED = "checked";
	public static final String ID = "id";

}
