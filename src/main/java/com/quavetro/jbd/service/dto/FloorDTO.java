/*
 * Carries a floor with its tiers as a list, each tier holding its rooms, so one payload describes
 * the floor's whole subtree but not the intervention it belongs to.
 */
package com.quavetro.jbd.service.dto;

import java.util.List;

/**
 * A DTO for the {@link com.quavetro.jbd.domain.Floor} entity.
 */
public class FloorDTO {

    private Long id;

    private String name;

    private List<TierDTO> tiers;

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

    public List<TierDTO> getTiers() {
        return tiers;
    }

    public void setTiers(List<TierDTO> tiers) {
        this.tiers = tiers;
    }
}
