/*
 * Type-safe attribute handles for Floor criteria queries, assigned by the JPA provider when the
 * persistence unit starts and null before then. A Floor refers to one Intervention and holds a set
 * of Tier; the constants spell the attribute names as plain strings.
 */
package com.quavetro.jbd.domain;

import javax.persistence.metamodel.SetAttribute;
import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

/**
 * Static metamodel for {@link Floor}.
 */
@StaticMetamodel(Floor.class)
public abstract class Floor_ {

	public static volatile SetAttribute<Floor, Tier> tiers;
	public static volatile SingularAttribute<Floor, String> name;
	public static volatile SingularAttribute<Floor, Long> id;
	public static volatile SingularAttribute<Floor, Intervention> intervention;

	public static final String TIERS = "tiers";
	public static final String NAME = "name";
	public static final String ID = "id";
	public static final String INTERVENTION = "intervention";

}
