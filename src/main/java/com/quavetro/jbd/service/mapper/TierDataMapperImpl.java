/*
 * Converts between TierData entities and TierDataDTO objects, including the floor nested under
 * each tier. toEntity creates a new tier and a new floor from the DTO, while toDto copies the
 * tier's id and name and shrinks the floor to an id-only DTO through toDtoFloorDataId.
 * partialUpdate copies only non-null DTO fields into an existing entity, and it merges the floor
 * into the current FloorData, creating one first if the tier has none. The list methods call the
 * single-item methods for each element, and null inputs give null or leave the entity unchanged.
 */
package com.quavetro.jbd.service.mapper;

import com.quavetro.jbd.domain.FloorData;
import com.quavetro.jbd.domain.TierData;
import com.quavetro.jbd.service.dto.FloorDataDTO;
import com.quavetro.jbd.service.dto.TierDataDTO;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class TierDataMapperImpl implements TierDataMapper {

    @Override
    public TierData toEntity(TierDataDTO dto) {
        if ( dto == null ) {
            return null;
        }

        TierData tierData = new TierData();

        tierData.setId( dto.getId() );
        tierData.setName( dto.getName() );
        // The floor DTO is turned into a new FloorData with both id and name, and a null floor DTO
        // gives no floor.
        tierData.floor( floorDataDTOToFloorData( dto.getFloor() ) );

        return tierData;
    }

    @Override
    public List<TierData> toEntity(List<TierDataDTO> dtoList) {
        if ( dtoList == null ) {
            return null;
        }

        // The list has the same size and order as the input; null elements turn into null entries.
        List<TierData> list = new ArrayList<TierData>( dtoList.size() );
        for ( TierDataDTO tierDataDTO : dtoList ) {
            list.add( toEntity( tierDataDTO ) );
        }

        return list;
    }

    @Override
    public List<TierDataDTO> toDto(List<TierData> entityList) {
        if ( entityList == null ) {
            return null;
        }

        List<TierDataDTO> list = new ArrayList<TierDataDTO>( entityList.size() );
        for ( TierData tierData : entityList ) {
            list.add( toDto( tierData ) );
        }

        return list;
    }

    @Override
    public void partialUpdate(TierData entity, TierDataDTO dto) {
        if ( dto == null ) {
            return;
        }

        if ( dto.getId() != null ) {
            entity.setId( dto.getId() );
        }
        if ( dto.getName() != null ) {
            entity.setName( dto.getName() );
        }
        if ( dto.getFloor() != null ) {
            // Adding an empty FloorData only when it is missing keeps an existing floor object and
            // merges into it, e.g. floor {id 3, name "B"} merged with DTO {id null, name "C"}
            // becomes {id 3, name "C"}.
            if ( entity.getFloor() == null ) {
                entity.floor( new FloorData() );
            }
            floorDataDTOToFloorData1( dto.getFloor(), entity.getFloor() );
        }
    }

    @Override
    public TierDataDTO toDto(TierData tierData) {
        if ( tierData == null ) {
            return null;
        }

        TierDataDTO tierDataDTO = new TierDataDTO();

        // Only the floor id is placed in the DTO, so the floor name is dropped on the way out.
        tierDataDTO.setFloor( toDtoFloorDataId( tierData.getFloor() ) );
        tierDataDTO.setId( tierData.getId() );
        tierDataDTO.setName( tierData.getName() );

        return tierDataDTO;
    }

    @Override
    public FloorDataDTO toDtoFloorDataId(FloorData floorData) {
        if ( floorData == null ) {
            return null;
        }

        FloorDataDTO floorDataDTO = new FloorDataDTO();

        floorDataDTO.setId( floorData.getId() );

        return floorDataDTO;
    }

    protected FloorData floorDataDTOToFloorData(FloorDataDTO floorDataDTO) {
        if ( floorDataDTO == null ) {
            return null;
        }

        FloorData floorData = new FloorData();

        floorData.setId( floorDataDTO.getId() );
        floorData.setName( floorDataDTO.getName() );

        return floorData;
    }

    /**
     * Writes only the non-null fields; it is used by partialUpdate to merge into a floor that is
     * already attached.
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
}
