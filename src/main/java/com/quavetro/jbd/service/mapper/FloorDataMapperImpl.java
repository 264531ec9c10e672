/*
 * Converts between FloorData entities and FloorDataDTO objects by copying id and name, either one
 * at a time or across whole lists. It also applies partial updates, copying only the non-null DTO
 * fields onto an existing entity. As a Spring component it is injected wherever a FloorDataMapper
 * is required.
 */
package com.quavetro.jbd.service.mapper;

import com.quavetro.jbd.domain.FloorData;
import com.quavetro.jbd.service.dto.FloorDataDTO;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class FloorDataMapperImpl implements FloorDataMapper {

    @Override
    public FloorData toEntity(FloorDataDTO dto) {
        if ( dto == null ) {
            return null;
        }

        FloorData floorData = new FloorData();

        floorData.setId( dto.getId() );
        floorData.setName( dto.getName() );

        return floorData;
    }

    @Override
    public FloorDataDTO toDto(FloorData entity) {
        if ( entity == null ) {
            return null;
        }

        FloorDataDTO floorDataDTO = new FloorDataDTO();

        floorDataDTO.setId( entity.getId() );
        floorDataDTO.setName( entity.getName() );

        return floorDataDTO;
    }

    @Override
    public List<FloorData> toEntity(List<FloorDataDTO> dtoList) {
        // A null list maps to null, not to an empty list, while null elements inside map to null
        // entries and keep their positions.
        if ( dtoList == null ) {
            return null;
        }

        List<FloorData> list = new ArrayList<FloorData>( dtoList.size() );
        for ( FloorDataDTO floorDataDTO : dtoList ) {
            list.add( toEntity( floorDataDTO ) );
        }

        return list;
    }

    @Override
    public List<FloorDataDTO> toDto(List<FloorData> entityList) {
        if ( entityList == null ) {
            return null;
        }

        List<FloorDataDTO> list = new ArrayList<FloorDataDTO>( entityList.size() );
        for ( FloorData floorData : entityList ) {
            list.add( toDto( floorData ) );
        }

        return list;
    }

    @Override
    public void partialUpdate(FloorData entity, FloorDataDTO dto) {
        if ( dto == null ) {
            return;
        }

        // Null DTO fields are skipped, so a DTO holding only a name changes the name and keeps the
        // id. The entity must be non-null whenever any DTO field is set.
        if ( dto.getId() != null ) {
            entity.setId( dto.getId() );
        }
        if ( dto.getName() != null ) {
            entity.setName( dto.getName() );
        }
    }
}
