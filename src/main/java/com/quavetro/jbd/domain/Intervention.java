/*
 * Maps an intervention, the root of the floor, tier and room tree. Saving or deleting it cascades
 * through floors to tiers and rooms, and floors removed from its set are deleted as orphans.
 * Floors hold the foreign key, so floors(...) must run whenever the set is replaced for new floors
 * to be stored with their link.
 */
package com.quavetro.jbd.domain;

import com.quavetro.jbd.domain.enumeration.TypeIntervention;

import java.io.Serializable;
import java.time.Instant;
import java.time.LocalDate;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.*;

/**
 * An Intervention, holding its floors.
 */
@Entity
@Table(name = "intervention")
public class Intervention implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "sequenceGenerator")
    @SequenceGenerator(name = "sequenceGenerator")
    private Long id;

    /**
     * Stored as the enum constant's name rather than its position, so reordering the constants
     * leaves stored rows readable, while renaming one does not.
     */
    @Enumerated(EnumType.STRING)
    private TypeIntervention type;

    /**
     * Start and finish are points on the timeline, while creationDate holds a calendar date with
     * no time of day.
     */
    private Instant start;

    private Instant finish;

    private String raison;

    private String unitNumber;

    private LocalDate creationDate;

    private String email;

    /**
     * Inverse side: the floors' intervention column is what gets written, and with orphan removal
     * a floor taken out of this set is deleted when the session flushes.
     */
    @OneToMany(mappedBy = "intervention", cascade = CascadeType.ALL, orphanRemoval = true)
    private Set<Floor> floors;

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

    public Set<Floor> getFloors() {
        return floors;
    }

    /**
     * Links each floor back to this intervention, which is what stores the link. No set stands for
     * an empty one, so that an update without floors removes them.
     */
    public Intervention floors(Set<Floor> floors) {
        this.floors = floors != null ? floors : new HashSet<>();
        // Example: given floors A and B with no intervention, both now point here, so saving this
        // intervention inserts them with its id as their foreign key.
        this.floors.forEach(floor -> floor.setIntervention(this));
        return this;
    }
}
