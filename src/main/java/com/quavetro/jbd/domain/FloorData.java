/*
 * Maps a floor data row by generated id and name. Tier data rows point to it through their own
 * floor field, which owns the link, so the tierData set here is only the inverse view and is not
 * cascaded.
 */
package com.quavetro.jbd.domain;

import java.io.Serializable;
import java.util.Set;

import javax.persistence.*;

/**
 * A FloorData, which tier data link to.
 */
@Entity
@Table(name = "floor_data")
public class FloorData implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "sequenceGenerator")
    @SequenceGenerator(name = "sequenceGenerator")
    private Long id;

    private String name;

    @OneToMany(mappedBy = "floor")
    private Set<TierData> tierData;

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
}
