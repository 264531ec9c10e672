package com.quavetro.jbd.service.mapper;

import com.quavetro.jbd.domain.Floor;
import com.quavetro.jbd.service.dto.FloorDTO;

import org.mapstruct.Mapper;

/**
 * Mapper for the entity {@link Floor} and its DTO {@link FloorDTO}.
 */
@Mapper(componentModel = "spring")
public interface FloorMapper extends EntityMapper<FloorDTO, Floor> {
    /**
     * Redeclared here; the implementation also maps the nested tiers and their rooms.
     */
    @Override
    FloorDTO toDto(Floor floor);
}
