/*
 * Converts between RoomData entities and RoomDataDTO objects, including the tier and floor nested
 * under a room. toEntity builds a complete new entity graph (room, then tier, then floor) from the
 * DTO. toDto copies only the room's id and name and shrinks the tier to an id-only DTO.
 * partialUpdate merges the DTO's non-null fields into an existing entity, walking down to tier and
 * floor with the merge helpers and creating an empty nested object where the entity has none. The
 * list methods call the single-item methods for each element, and a null input returns null or
 * leaves the entity unchanged.
 */
package com.quavetro.jbd.service.mapper;

import com.quavetro.jbd.domain.FloorData;
import com.quavetro.jbd.domain.RoomData;
import com.quavetro.jbd.domain.TierData;
import com.quavetro.jbd.service.dto.FloorDataDTO;
import com.quavetro.jbd.service.dto.RoomDataDTO;
import com.quavetro.jbd.service.dto.TierDataDTO;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class RoomDataMapperImpl implements RoomDataMapper {

    @Override
    public RoomData toEntity(RoomDataDTO dto) {
        if ( dto == null ) {
            return null;
        }

        RoomData roomData = new RoomData();

        roomData.setId( dto.getId() );
        roomData.setName( dto.getName() );
        // The tier is always a new object built by tierDataDTOToTierData, together with its floor,
        // so a null tier in the DTO leaves the new room with no tier.
        roomData.tier( tierDataDTOToTierData( dto.getTier() ) );

        return roomData;
    }

    @Override
    public List<RoomData> toEntity(List<RoomDataDTO> dtoList) {
        if ( dtoList == null ) {
            return null;
        }

        // Sized to the input list, and a null element becomes a null entry because toEntity
        // returns null for it.
        List<RoomData> list = new ArrayList<RoomData>( dtoList.size() );
        for ( RoomDataDTO roomDataDTO : dtoList ) {
            list.add( toEntity( roomDataDTO ) );
        }

        return list;
    }

    @Override
    public List<RoomDataDTO> toDto(List<RoomData> entityList) {
        if ( entityList == null ) {
            return null;
        }

        List<RoomDataDTO> list = new ArrayList<RoomDataDTO>( entityList.size() );
        for ( RoomData roomData : entityList ) {
            list.add( toDto( roomData ) );
        }

        return list;
    }

    @Override
    public void partialUpdate(RoomData entity, RoomDataDTO dto) {
        if ( dto == null ) {
            return;
        }

        // A null field means "keep the current value", so this method can never set an entity
        // field back to null.
        if ( dto.getId() != null ) {
            entity.setId( dto.getId() );
        }
        if ( dto.getName() != null ) {
            entity.setName( dto.getName() );
        }
        if ( dto.getTier() != null ) {
            // An empty TierData is attached only when none exists, so the merge below can fill it
            // in; a tier that is already attached is changed in place rather than replaced.
            if ( entity.getTier() == null ) {
                entity.tier( new TierData() );
            }
            tierDataDTOToTierData1( dto.getTier(), entity.getTier() );
        }
    }

    @Override
    public RoomDataDTO toDto(RoomData roomData) {
        if ( roomData == null ) {
            return null;
        }

        RoomDataDTO roomDataDTO = new RoomDataDTO();

        // Only the tier id is carried over, so mapping out and back loses data, e.g. tier {id 5,
        // name "A"} becomes DTO tier {id 5, name null}.
        roomDataDTO.setTier( toDtoTierDataId( roomData.getTier() ) );
        roomDataDTO.setId( roomData.getId() );
        roomDataDTO.setName( roomData.getName() );

        return roomDataDTO;
    }

    @Override
    public TierDataDTO toDtoTierDataId(TierData tierData) {
        if ( tierData == null ) {
            return null;
        }

        TierDataDTO tierDataDTO = new TierDataDTO();

        tierDataDTO.setId( tierData.getId() );

        return tierDataDTO;
    }

    /**
     * Copies only the floor's id and name into a new FloorData; it is used by the full toEntity
     * path.
     */
    protected FloorData floorDataDTOToFloorData(FloorDataDTO floorDataDTO) {
        if ( floorDataDTO == null ) {
            return null;
        }

        FloorData floorData = new FloorData();

        floorData.setId( floorDataDTO.getId() );
        floorData.setName( floorDataDTO.getName() );

        return floorData;
    }

    protected TierData tierDataDTOToTierData(TierDataDTO tierDataDTO) {
        if ( tierDataDTO == null ) {
            return null;
        }

        TierData tierData = new TierData();

        tierData.setId( tierDataDTO.getId() );
        tierData.setName( tierDataDTO.getName() );
        tierData.floor( floorDataDTOToFloorData( tierDataDTO.getFloor() ) );

        return tierData;
    }

    /**
     * The merge form of the floor mapping: non-null id and name overwrite the target, and null
     * fields leave it unchanged.
     */
    protected void floorDataDTOToFloorData1(FloorDataDTO floorDataDTO, FloorData mappingTarget) {
        if ( floorDataDTO == null ) {
            return;
        }

        if ( floorDataDTO.getId() != null ) {
            mappingTarget.setId( floorDataDTO.getId() );
        }
        if ( floorDataDTO.getName() != null ) {
            mappingTarget.setName( floorDataDTO.getName() );
        }
    }

    protected void tierDataDTOToTierData1(TierDataDTO tierDataDTO, TierData mappingTarget) {
        if ( tierDataDTO == null ) {
            return;
        }

        if ( tierDataDTO.getId() != null ) {
            mappingTarget.setId( tierDataDTO.getId() );
        }
        if ( tierDataDTO.getName() != null ) {
            mappingTarget.setName( tierDataDTO.getName() );
        }
        // Follows the same create-if-missing-then-merge pattern as the tier step in partialUpdate,
        // one level further down for the floor.
        if ( tierDataDTO.getFloor() != null ) {
            if ( mappingTarget.getFloor() == null ) {
                mappingTarget.floor( new FloorData() );
            }
            floorDataDTOToFloorData1( tierDataDTO.getFloor(), mappingTarget.getFloor() );
        }
    }
}
