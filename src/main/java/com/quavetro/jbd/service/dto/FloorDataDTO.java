/*
 * Carries only a floor data row's id and name, without the tier data pointing to it, so it stays
 * flat when nested in TierDataDTO.
 */
package com.quavetro.jbd.service.dto;

/**
 * A DTO for the {@link com.quavetro.jbd.domain.FloorData} entity.
 */
public class FloorDataDTO {

    private Long id;

    private String name;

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
