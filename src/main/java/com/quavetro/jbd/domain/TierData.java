/*
 * Maps a tier data row in the middle of the data tree. It owns a foreign key to one floor data and
 * is pointed to by room data rows, whose inverse roomData set is neither cascaded nor written from
 * here.
 */
package com.quavetro.jbd.domain;

import java.io.Serializable;
import java.util.Set;

import javax.persistence.*;

/**
 * A TierData, linked to a floor data.
 */
@Entity
@Table(name = "tier_data")
public class TierData implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "sequenceGenerator")
    @SequenceGenerator(name = "sequenceGenerator")
    private Long id;

    private String name;

    @OneToMany(mappedBy = "tier")
    private Set<RoomData> roomData;

    @ManyToOne
    private FloorData floor;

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

    public FloorData getFloor() {
        return floor;
    }

    /**
     * Returns this so the floor data can be set while the row is being built in one chained
     * expression.
     */
    public TierData floor(FloorData floor) {
        this.floor = floor;
        return this;
    }
}
