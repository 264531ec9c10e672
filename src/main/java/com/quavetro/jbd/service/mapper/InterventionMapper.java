package com.quavetro.jbd.service.mapper;

import com.quavetro.jbd.domain.Intervention;
import com.quavetro.jbd.service.dto.InterventionDTO;

import org.mapstruct.Mapper;

/**
 * Mapper for the entity {@link Intervention} and its DTO {@link InterventionDTO}.
 */
@Mapper(componentModel = "spring")
public interface InterventionMapper extends EntityMapper<InterventionDTO, Intervention> {}
