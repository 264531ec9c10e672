/*
 * Carries a tier with its checked flag and its rooms as a list; it sits inside FloorDTO's tier
 * list.
 */
package com.quavetro.jbd.service.dto;

import java.util.List;

/**
 * A DTO for the {@link com.quavetro.jbd.domain.Tier} entity.
 */
public class TierDTO {

    private Long id;

    private String name;

    /**
     * Primitive, so a payload that omits the flag reads as false rather than absent, unlike
     * RoomDTO's boxed flag.
     */
    private boolean checked;

    private List<RoomDTO> rooms;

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

    public List<RoomDTO> getRooms() {
        return rooms;
    }

    public void setRooms(List<RoomDTO> rooms) {
        this.rooms = rooms;
    }
}
