package com.quavetro.jbd.service.mapper;

import com.quavetro.jbd.domain.Room;
import com.quavetro.jbd.service.dto.RoomDTO;

import org.mapstruct.Mapper;

/**
 * Mapper for the entity {@link Room} and its DTO {@link RoomDTO}.
 */
@Mapper(componentModel = "spring")
public interface RoomMapper extends EntityMapper<RoomDTO, Room> {
    /**
     * Redeclared here so that MapStruct generates it with its default field matching.
     */
    @Override
    RoomDTO toDto(Room room);
}
