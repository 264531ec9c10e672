/*
 * Carries a tier data row with its floor data nested. That floor data DTO holds only id and name,
 * so the nesting stops there, and room data are not included.
 */
package com.quavetro.jbd.service.dto;

/**
 * A DTO for the {@link com.quavetro.jbd.domain.TierData} entity.
 */
public class TierDataDTO {

    private Long id;

    private String name;

    private FloorDataDTO floor;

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

    public FloorDataDTO getFloor() {
        return floor;
    }

    public void setFloor(FloorDataDTO floor) {
        this.floor = floor;
    }
}
