package com.quavetro.jbd.domain.enumeration;

/**
 * The TypeIntervention enumeration.
 */
public enum TypeIntervention {
    /**
     * Reordering constants changes ordinal() and the values() order.
     */
    Construction,
    Emergency,
}
