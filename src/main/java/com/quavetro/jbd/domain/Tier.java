/*
 * Maps a tier, the middle level between a floor and its rooms, with a checked flag. Saving or
 * deleting a tier cascades to its rooms, and rooms dropped from its set are deleted as orphans;
 * the floor link is fixed at insert because its column is not updatable.
 */
package com.quavetro.jbd.domain;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.*;

/**
 * A Tier of a floor, holding its rooms.
 */
@Entity
@Table(name = "tier")
public class Tier implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "sequenceGenerator")
    @SequenceGenerator(name = "sequenceGenerator")
    private Long id;

    private String name;

    private boolean checked;

    /**
     * Inverse side: only each room's tier field is written, and rooms(...) sets it for every room
     * in the set.
     */
    @OneToMany(mappedBy = "tier", cascade = CascadeType.ALL, orphanRemoval = true)
    private Set<Room> rooms;

    @ManyToOne
    @JoinColumn(updatable = false)
    private Floor floor;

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

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public Set<Room> getRooms() {
        return rooms;
    }

    /**
     * Links each room back to this tier, which is what stores the link. No set stands for
     * an empty one, so that an update without rooms removes them.
     */
    public Tier rooms(Set<Room> rooms) {
        this.rooms = rooms != null ? rooms : new HashSet<>();
        this.rooms.forEach(room -> room.setTier(this));
        return this;
    }

    public void setFloor(Floor floor) {
        this.floor = floor;
    }

    @Override
    public boolean equals(Object o) {
        // Equal only to itself or to a tier with the same non-null id, so unsaved tiers never
        // collide in a set; the per-class hashCode keeps this stable when the id is assigned.
        return this == o || (o instanceof Tier && id != null && id.equals(((Tier) o).id));
    }

    @Override
    public int hashCode() {
        return getClass().hashCode();
    }
}
