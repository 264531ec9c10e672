/*
 * Converts between Tier entities and TierDTO objects; the DTO holds rooms as a List and the entity
 * holds them as a Set. toEntity and toDto each build new Room or RoomDTO objects with id, name and
 * the checked flag, in list or set iteration order. partialUpdate changes id and name only when
 * they are non-null, replaces the whole room collection when the DTO supplies one, and always
 * overwrites the checked flag.
 */
package com.quavetro.jbd.service.mapper;

import com.quavetro.jbd.domain.Room;
import com.quavetro.jbd.domain.Tier;
import com.quavetro.jbd.service.dto.RoomDTO;
import com.quavetro.jbd.service.dto.TierDTO;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.springframework.stereotype.Component;

@Component
public class TierMapperImpl implements TierMapper {

    @Override
    public Tier toEntity(TierDTO dto) {
        if ( dto == null ) {
            return null;
        }

        Tier tier = new Tier();

        tier.setId( dto.getId() );
        tier.setName( dto.getName() );
        // Rooms become a LinkedHashSet that keeps the DTO order; whether two rooms collapse into
        // one depends on Room's equals.
        tier.rooms( roomDTOListToRoomSet( dto.getRooms() ) );
        tier.setChecked( dto.isChecked() );

        return tier;
    }

    @Override
    public List<Tier> toEntity(List<TierDTO> dtoList) {
        if ( dtoList == null ) {
            return null;
        }

        List<Tier> list = new ArrayList<Tier>( dtoList.size() );
        for ( TierDTO tierDTO : dtoList ) {
            list.add( toEntity( tierDTO ) );
        }

        return list;
    }

    @Override
    public List<TierDTO> toDto(List<Tier> entityList) {
        if ( entityList == null ) {
            return null;
        }

        List<TierDTO> list = new ArrayList<TierDTO>( entityList.size() );
        for ( Tier tier : entityList ) {
            list.add( toDto( tier ) );
        }

        return list;
    }

    @Override
    public void partialUpdate(Tier entity, TierDTO dto) {
        if ( dto == null ) {
            return;
        }

        if ( dto.getId() != null ) {
            entity.setId( dto.getId() );
        }
        if ( dto.getName() != null ) {
            entity.setName( dto.getName() );
        }
        // An existing set is cleared and refilled in place so the entity keeps the same collection
        // object; a missing set is replaced by the new one. A null DTO room list leaves the rooms
        // unchanged either way.
        if ( entity.getRooms() != null ) {
            Set<Room> set = roomDTOListToRoomSet( dto.getRooms() );
            if ( set != null ) {
                entity.getRooms().clear();
                entity.getRooms().addAll( set );
            }
        }
        else {
            Set<Room> set = roomDTOListToRoomSet( dto.getRooms() );
            if ( set != null ) {
                entity.rooms( set );
            }
        }
        // Unlike the other fields, checked has no null guard and is copied every time a non-null
        // DTO is applied.
        entity.setChecked( dto.isChecked() );
    }

    @Override
    public TierDTO toDto(Tier tier) {
        if ( tier == null ) {
            return null;
        }

        TierDTO tierDTO = new TierDTO();

        tierDTO.setId( tier.getId() );
        tierDTO.setName( tier.getName() );
        tierDTO.setRooms( roomSetToRoomDTOList( tier.getRooms() ) );
        tierDTO.setChecked( tier.isChecked() );

        return tierDTO;
    }

    protected Room roomDTOToRoom(RoomDTO roomDTO) {
        if ( roomDTO == null ) {
            return null;
        }

        Room room = new Room();

        room.setId( roomDTO.getId() );
        room.setName( roomDTO.getName() );
        // The DTO flag is checked for null, so a null value leaves the new Room's own default in
        // place.
        if ( roomDTO.getChecked() != null ) {
            room.setChecked( roomDTO.getChecked() );
        }

        return room;
    }

    protected Set<Room> roomDTOListToRoomSet(List<RoomDTO> list) {
        if ( list == null ) {
            return null;
        }

        // Sized so the set does not rehash under the default 0.75 load factor, with a floor of 16:
        // 30 rooms gives 30/0.75+1 = 41, and 10 rooms gives 14+1 = 15, raised to 16.
        Set<Room> set = new LinkedHashSet<Room>( Math.max( (int) ( list.size() / .75f ) + 1, 16 ) );
        for ( RoomDTO roomDTO : list ) {
            set.add( roomDTOToRoom( roomDTO ) );
        }

        return set;
    }

    protected RoomDTO roomToRoomDTO(Room room) {
        if ( room == null ) {
            return null;
        }

        RoomDTO roomDTO = new RoomDTO();

        roomDTO.setId( room.getId() );
        roomDTO.setName( room.getName() );
        roomDTO.setChecked( room.isChecked() );

        return roomDTO;
    }

    protected List<RoomDTO> roomSetToRoomDTOList(Set<Room> set) {
        if ( set == null ) {
            return null;
        }

        // The list has the same size as the set, and its order follows the set's iteration order.
        List<RoomDTO> list = new ArrayList<RoomDTO>( set.size() );
        for ( Room room : set ) {
            list.add( roomToRoomDTO( room ) );
        }

        return list;
    }
}
