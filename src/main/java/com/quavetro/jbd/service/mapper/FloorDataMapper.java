package com.quavetro.jbd.service.mapper;

import com.quavetro.jbd.domain.FloorData;
import com.quavetro.jbd.service.dto.FloorDataDTO;

import org.mapstruct.Mapper;

/**
 * Mapper for the entity {@link FloorData} and its DTO {@link FloorDataDTO}.
 */
@Mapper(componentModel = "spring")
public interface FloorDataMapper extends EntityMapper<FloorDataDTO, FloorData> {}
