/*
 * Maps a room data row that owns a foreign key to one tier data. Unlike Room, the link is neither
 * cascaded nor marked non-updatable, so tier(...) can move a stored row to another tier data.
 */
package com.quavetro.jbd.domain;

import java.io.Serializable;

import javax.persistence.*;

/**
 * A RoomData, linked to a tier data.
 */
@Entity
@Table(name = "room_data")
public class RoomData implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "sequenceGenerator")
    @SequenceGenerator(name = "sequenceGenerator")
    private Long id;

    private String name;

    @ManyToOne
    private TierData tier;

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

    public TierData getTier() {
        return tier;
    }

    /**
     * Returns this so the link can be set while the row is being built in one chained expression.
     */
    public RoomData tier(TierData tier) {
        this.tier = tier;
        return this;
    }
}
