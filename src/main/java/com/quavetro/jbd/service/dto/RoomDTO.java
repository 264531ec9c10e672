/*
 * Carries a room's id, name and checked flag.
 */
package com.quavetro.jbd.service.dto;

/**
 * A DTO for the {@link com.quavetro.jbd.domain.Room} entity.
 */
public class RoomDTO {

    private Long id;

    private String name;

    /**
     * Boxed, so the flag can be absent, whereas the entity's primitive boolean defaults to false
     * and TierDTO uses a primitive flag.
     */
    private Boolean checked;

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

    public Boolean getChecked() {
        return checked;
    }

    public void setChecked(Boolean checked) {
        this.checked = checked;
    }
}
