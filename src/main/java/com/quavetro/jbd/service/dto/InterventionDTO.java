/*
 * Carries an intervention with its scalar fields and its floors, each floor holding its tiers and
 * rooms. One payload therefore holds the whole tree, which the service converts to entities and
 * saves with cascading. Floors travel as a list here, while the entity keeps them in a set.
 */
package com.quavetro.jbd.service.dto;

import com.quavetro.jbd.domain.enumeration.TypeIntervention;

import java.time.Instant;
import java.time.LocalDate;
import java.util.List;

/**
 * A DTO for the {@link com.quavetro.jbd.domain.Intervention} entity.
 */
public class InterventionDTO {

    private Long id;

    /**
     * Uses the entity's own enum, so only values defined in TypeIntervention can be carried.
     */
    private TypeIntervention type;

    /**
     * Start and finish are instants, points on the timeline that carry no time zone, while
     * creationDate is a calendar date only.
     */
    private Instant start;

    private Instant finish;

    private String raison;

    private String unitNumber;

    private LocalDate creationDate;

    private String email;

    /**
     * Each floor in the list carries its own tiers and rooms, so this one field holds the rest of
     * the tree.
     */
    private List<FloorDTO> floors;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public TypeIntervention getType() {
        return type;
    }

    public void setType(TypeIntervention type) {
        this.type = type;
    }

    public Instant getStart() {
        return start;
    }

    public void setStart(Instant start) {
        this.start = start;
    }

    public Instant getFinish() {
        return finish;
    }

    public void setFinish(Instant finish) {
        this.finish = finish;
    }

    public String getRaison() {
        return raison;
    }

    public void setRaison(String raison) {
        this.raison = raison;
    }

    public String getUnitNumber() {
        return unitNumber;
    }

    public void setUnitNumber(String unitNumber) {
        this.unitNumber = unitNumber;
    }

    public LocalDate getCreationDate() {
        return creationDate;
    }

    public void setCreationDate(LocalDate creationDate) {
        this.creationDate = creationDate;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public List<FloorDTO> getFloors() {
        return floors;
    }

    public void setFloors(List<FloorDTO> floors) {
        this.floors = floors;
    }
}
