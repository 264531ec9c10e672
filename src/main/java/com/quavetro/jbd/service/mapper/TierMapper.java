package com.quavetro.jbd.service.mapper;

import com.quavetro.jbd.domain.Tier;
import com.quavetro.jbd.service.dto.TierDTO;

import org.mapstruct.Mapper;

/**
 * Mapper for the entity {@link Tier} and its DTO {@link TierDTO}.
 */
@Mapper(componentModel = "spring")
public interface TierMapper extends EntityMapper<TierDTO, Tier> {
    /**
     * Redeclared here so that MapStruct generates it with its default field matching.
     */
    @Override
    TierDTO toDto(Tier tier);
}
