/*
 * Metamodel for Intervention used by criteria queries; the provider assigns the volatile fields at
 * startup, and each string constant matches the attribute of the same name.
 */
package com.quavetro.jbd.domain;

import com.quavetro.jbd.domain.enumeration.TypeIntervention;

import java.time.Instant;
import java.time.LocalDate;

import javax.persistence.metamodel.SetAttribute;
import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

/**
 * Static metamodel for {@link Intervention}.
 */
@StaticMetamodel(Intervention.class)
public abstract class Intervention_ {

	/**
	 * A collection attribute, so a join through floors reaches Floor rows, and from there tiers
	 * and rooms through their own metamodels.
	 */
	public static volatile SetAttribute<Intervention, Floor> floors;
	/**
	 * start and finish are Instant points in time, while creationDate is a LocalDate with no time
	 * or zone, so range filters on them take different value types.
	 */
	public static volatile SingularAttribute<Intervention, Instant> start;
	public static volatile SingularAttribute<Intervention, String> raison;
	public static volatile SingularAttribute<Intervention, String> unitNumber;
	public static volatile SingularAttribute<Intervention, Instant> finish;
	public static volatile SingularAttribute<Intervention, Long> id;
	/**
	 * type holds a TypeIntervention, so a filter on it compares enum constants such as Emergency
	 * rather than strings.
	 */
	public static volatile SingularAttribute<Intervention, TypeIntervention> type;
	public static volatile SingularAttribute<Intervention, LocalDate> creationDate;
	public static volatile SingularAttribute<Intervention, String> email;

	public static final String FLOORS = "floors";
	public static final String START = "start";
	public static final String RAISON = "raison";
	public static final String UNIT_NUMBER = "unitNumber";
	public static final String FINISH = "finish";
	public static final String ID = "id";
	public static final String TYPE = "type";
	public static final String CREATION_DATE = "creationDate";
	public static final String EMAIL = "email";

}
