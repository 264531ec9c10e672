/*
 * Static JPA metamodel for FloorData, used to build type-checked criteria queries. The JPA
 * provider fills the volatile attributes at startup; tierData is a set of TierData, and the string
 * constants carry the same attribute names as text.
 */
package com.quavetro.jbd.domain;

import javax.persistence.metamodel.SetAttribute;
import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

/**
 * Static metamodel for {@link FloorData}.
 */
@StaticMetamodel(FloorData.class)
public abstract class FloorData_ {

	public static volatile SingularAttribute<FloorData, String> name;
	public static volatile SetAttribute<FloorData, TierData> tierData;
	public static volatile SingularAttribute<FloorData, Long> id;

	public static final String NAME = "name";
	public static final String TIER_DATA = "tierData";
	public static final String ID = "id";

}
