/*
 * Carries a room data row with its tier data nested, and that tier data nests its floor data, so
 * one payload shows the row's whole chain up to its floor.
 */
package com.quavetro.jbd.service.dto;

/**
 * A DTO for the {@link com.quavetro.jbd.domain.RoomData} entity.
 */
public class RoomDataDTO {

    private Long id;

    private String name;

    private TierDataDTO tier;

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

    public TierDataDTO getTier() {
        return tier;
    }

    public void setTier(TierDataDTO tier) {
        this.tier = tier;
    }
}
