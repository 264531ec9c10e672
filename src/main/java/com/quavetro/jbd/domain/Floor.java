/*
 * Maps a floor that belongs to one intervention and owns its tiers. Saving or deleting a floor
 * cascades to its tiers, and tiers dropped from its set are deleted as orphans. Only each tier's
 * floor reference is written to the database, so tiers(...) must run whenever the set is replaced.
 */
package com.quavetro.jbd.domain;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.*;

/**
 * A Floor of an intervention, holding its tiers.
 */
@Entity
@Table(name = "floor")
public class Floor implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "sequenceGenerator")
    @SequenceGenerator(name = "sequenceGenerator")
    private Long id;

    private String name;

    /**
     * Inverse side of the link: a tier added here is stored with this floor only once its own
     * floor field points back, which tiers(...) sees to.
     */
    @OneToMany(mappedBy = "floor", cascade = CascadeType.ALL, orphanRemoval = true)
    private Set<Tier> tiers;

    /**
     * Set when the floor is stored; an update through the floor's own DTO, which has no
     * intervention, keeps it.
     */
    @ManyToOne
    @JoinColumn(updatable = false)
    private Intervention intervention;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Set<Tier> getTiers() {
        return tiers;
    }

    /**
     * Links each tier back to this floor, which is what stores the link. No set stands for
     * an empty one, so that an update without tiers removes them.
     */
    public Floor tiers(Set<Tier> tiers) {
        this.tiers = tiers != null ? tiers : new HashSet<>();
        this.tiers.forEach(tier -> tier.setFloor(this));
        return this;
    }

    public void setIntervention(Intervention intervention) {
        this.intervention = intervention;
    }

    @Override
    public boolean equals(Object o) {
        // Two floors are equal only when both carry the same non-null id; an unsaved floor equals
        // only itself, so several new floors can sit in one set.
        return this == o || (o instanceof Floor && id != null && id.equals(((Floor) o).id));
    }

    @Override
    public int hashCode() {
        // Constant per class so the hash does not change when the id is assigned on save, which
        // keeps a floor findable in a hash set across persisting.
        return getClass().hashCode();
    }
}
