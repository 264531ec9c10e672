package com.quavetro.jbd.service.mapper;

import com.quavetro.jbd.domain.RoomData;
import com.quavetro.jbd.domain.TierData;
import com.quavetro.jbd.service.dto.RoomDataDTO;
import com.quavetro.jbd.service.dto.TierDataDTO;

import org.mapstruct.Mapper;

/**
 * Mapper for the entity {@link RoomData} and its DTO {@link RoomDataDTO}.
 */
@Mapper(componentModel = "spring")
public interface RoomDataMapper extends EntityMapper<RoomDataDTO, RoomData> {
    /**
     * The tier data as its id alone, which is how a room data's DTO carries it.
     */
    TierDataDTO toDtoTierDataId(TierData tierData);
}
