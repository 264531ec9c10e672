/*
 * Converts rooms between entity and DTO by copying id, name and checked by hand. The list forms
 * map element by element, and partialUpdate copies only the non-null fields of a DTO onto an
 * existing entity. Every conversion returns null for null input instead of failing.
 */
package com.quavetro.jbd.service.mapper;

import com.quavetro.jbd.domain.Room;
import com.quavetro.jbd.service.dto.RoomDTO;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class RoomMapperImpl implements RoomMapper {

    @Override
    public Room toEntity(RoomDTO dto) {
        if ( dto == null ) {
            return null;
        }

        Room room = new Room();

        room.setId( dto.getId() );
        room.setName( dto.getName() );
        // A null checked is skipped, so the new Room keeps whatever value it starts with for that
        // field.
        if ( dto.getChecked() != null ) {
            room.setChecked( dto.getChecked() );
        }

        return room;
    }

    @Override
    public List<Room> toEntity(List<RoomDTO> dtoList) {
        if ( dtoList == null ) {
            return null;
        }

        List<Room> list = new ArrayList<Room>( dtoList.size() );
        for ( RoomDTO roomDTO : dtoList ) {
            // A null element maps to null, so the result keeps the input's size and order.
            list.add( toEntity( roomDTO ) );
        }

        return list;
    }

    @Override
    public List<RoomDTO> toDto(List<Room> entityList) {
        if ( entityList == null ) {
            return null;
        }

        List<RoomDTO> list = new ArrayList<RoomDTO>( entityList.size() );
        for ( Room room : entityList ) {
            list.add( toDto( room ) );
        }

        return list;
    }

    @Override
    public void partialUpdate(Room entity, RoomDTO dto) {
        // A null DTO changes nothing. The entity itself must not be null, because the setters
        // below are called on it whenever the DTO is present.
        if ( dto == null ) {
            return;
        }

        // Each field is overwritten only when the DTO carries it, so absent fields keep their
        // stored values. A non-null id is copied like any other field.
        if ( dto.getId() != null ) {
            entity.setId( dto.getId() );
        }
        if ( dto.getName() != null ) {
            entity.setName( dto.getName() );
        }
        if ( dto.getChecked() != null ) {
            entity.setChecked( dto.getChecked() );
        }
    }

    @Override
    public RoomDTO toDto(Room room) {
        if ( room == null ) {
            return null;
        }

        RoomDTO roomDTO = new RoomDTO();

        roomDTO.setId( room.getId() );
        roomDTO.setName( room.getName() );
        // Unlike toEntity, checked is copied unconditionally here, and no other room fields are
        // carried into the DTO.
        roomDTO.setChecked( room.isChecked() );

        return roomDTO;
    }
}
