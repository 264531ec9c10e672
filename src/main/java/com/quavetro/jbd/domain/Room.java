/*
 * Maps a room of a tier with a name and a checked flag. The tier link is set by Tier.rooms(...)
 * and, because its column is not updatable, is written only when the room is inserted.
 */
package com.quavetro.jbd.domain;

import java.io.Serializable;

import javax.persistence.*;

/**
 * A Room of a tier.
 */
@Entity
@Table(name = "room")
public class Room implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "sequenceGenerator")
    @SequenceGenerator(name = "sequenceGenerator")
    private Long id;

    private String name;

    private boolean checked;

    @ManyToOne
    @JoinColumn(updatable = false)
    private Tier tier;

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

    public void setTier(Tier tier) {
        this.tier = tier;
    }

    @Override
    public boolean equals(Object o) {
        // Equal only to itself or to a room with the same non-null id; the per-class hashCode
        // below keeps set membership intact when the id is assigned on save.
        return this == o || (o instanceof Room && id != null && id.equals(((Room) o).id));
    }

    @Override
    public int hashCode() {
        return getClass().hashCode();
    }
}
