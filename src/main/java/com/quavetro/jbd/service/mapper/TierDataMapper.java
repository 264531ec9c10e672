package com.quavetro.jbd.service.mapper;

import com.quavetro.jbd.domain.FloorData;
import com.quavetro.jbd.domain.TierData;
import com.quavetro.jbd.service.dto.FloorDataDTO;
import com.quavetro.jbd.service.dto.TierDataDTO;

import org.mapstruct.Mapper;

/**
 * Mapper for the entity {@link TierData} and its DTO {@link TierDataDTO}.
 */
@Mapper(componentModel = "spring")
public interface TierDataMapper extends EntityMapper<TierDataDTO, TierData> {
    /**
     * The floor data as its id alone, which is how a tier data's DTO carries it.
     */
    FloorDataDTO toDtoFloorDataId(FloorData floorData);
}
