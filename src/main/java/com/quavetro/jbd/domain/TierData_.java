/*
 * Metamodel for TierData, sitting between FloorData and RoomData: floor is a single FloorData
 * reference and roomData a set of RoomData, so queries can join up or down from a tier. The
 * provider assigns the fields at startup.
 */
package com.quavetro.jbd.domain;

import javax.persistence.metamodel.SetAttribute;
import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

/**
 * Static metamodel for {@link TierData}.
 */
@StaticMetamodel(TierData.class)
public abstract class TierData_ {

	public static volatile SetAttribute<TierData, RoomData> roomData;
	public static volatile SingularAttribute<TierData, String> name;
	public static volatile SingularAttribute<TierData, Long> id;
	public static volatile SingularAttribute<TierData, FloorData> floor;

	public static final String ROOM_DATA = "roomData";
	public static final String NAME = "name";
	public static final String ID = "id";
	public static final String FLOOR = "floor";

}
