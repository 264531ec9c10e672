/*
 * Maps Floor entities to FloorDTO and back, descending into each floor's tiers and each tier's
 * rooms through protected helpers. Going in, DTO lists become LinkedHashSets; coming out, entity
 * sets become ArrayLists. Whole-object conversions build fresh entities and DTOs at every level.
 * partialUpdate copies the non-null scalar fields onto an existing floor and, when the DTO carries
 * a tier list, replaces that floor's tiers with newly built Tier objects. Null input at any level
 * maps to null.
 */
package com.quavetro.jbd.service.mapper;

import com.quavetro.jbd.domain.Floor;
import com.quavetro.jbd.domain.Room;
import com.quavetro.jbd.domain.Tier;
import com.quavetro.jbd.service.dto.FloorDTO;
import com.quavetro.jbd.service.dto.RoomDTO;
import com.quavetro.jbd.service.dto.TierDTO;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.springframework.stereotype.Component;

@Component
public class FloorMapperImpl implements FloorMapper {

    @Override
    public Floor toEntity(FloorDTO floorDTO) {
        if ( floorDTO == null ) {
            return null;
        }

        Floor floor = new Floor();

        floor.setId( floorDTO.getId() );
        floor.setName( floorDTO.getName() );
        // The DTO's tier list becomes a set on the entity, which keeps the list order but merges
        // entries that are equal under Tier's equals.
        floor.tiers( tierDTOListToTierSet( floorDTO.getTiers() ) );

        return floor;
    }

    @Override
    public List<Floor> toEntity(List<FloorDTO> dtoList) {
        if ( dtoList == null ) {
            return null;
        }

        List<Floor> list = new ArrayList<Floor>( dtoList.size() );
        for ( FloorDTO floorDTO : dtoList ) {
            list.add( toEntity( floorDTO ) );
        }

        return list;
    }

    @Override
    public List<FloorDTO> toDto(List<Floor> entityList) {
        if ( entityList == null ) {
            return null;
        }

        List<FloorDTO> list = new ArrayList<FloorDTO>( entityList.size() );
        for ( Floor floor : entityList ) {
            list.add( toDto( floor ) );
        }

        return list;
    }

    @Override
    public void partialUpdate(Floor floor, FloorDTO floorDTO) {
        // A null DTO leaves the floor unchanged; otherwise floor must be non-null, because
        // getTiers is read on it unconditionally.
        if ( floorDTO == null ) {
            return;
        }

        if ( floorDTO.getId() != null ) {
            floor.setId( floorDTO.getId() );
        }
        if ( floorDTO.getName() != null ) {
            floor.setName( floorDTO.getName() );
        }
        // A null DTO tier list leaves the tiers alone. Any non-null list, even an empty one,
        // clears the existing set in place and refills it with new Tier objects, so an empty list
        // removes every tier and nothing is merged by id.
        if ( floor.getTiers() != null ) {
            Set<Tier> set = tierDTOListToTierSet( floorDTO.getTiers() );
            if ( set != null ) {
                floor.getTiers().clear();
                floor.getTiers().addAll( set );
            }
        }
        else {
            // The new set is attached through tiers() only when the floor has no tier set yet.
            Set<Tier> set = tierDTOListToTierSet( floorDTO.getTiers() );
            if ( set != null ) {
                floor.tiers( set );
            }
        }
    }

    @Override
    public FloorDTO toDto(Floor floor) {
        if ( floor == null ) {
            return null;
        }

        FloorDTO floorDTO = new FloorDTO();

        floorDTO.setId( floor.getId() );
        floorDTO.setName( floor.getName() );
        floorDTO.setTiers( tierSetToTierDTOList( floor.getTiers() ) );

        return floorDTO;
    }

    protected Room roomDTOToRoom(RoomDTO roomDTO) {
        if ( roomDTO == null ) {
            return null;
        }

        Room room = new Room();

        room.setId( roomDTO.getId() );
        room.setName( roomDTO.getName() );
        // A null checked flag in the DTO leaves the new room's checked value as the constructor
        // set it.
        if ( roomDTO.getChecked() != null ) {
            room.setChecked( roomDTO.getChecked() );
        }

        return room;
    }

    protected Set<Room> roomDTOListToRoomSet(List<RoomDTO> list) {
        if ( list == null ) {
            return null;
        }

        // The size / 0.75 + 1 capacity, with a floor of 16, lets the set take every element
        // without rehashing at the default load factor. For example, 30 rooms give 41 and 3 rooms
        // give 16.
        Set<Room> set = new LinkedHashSet<Room>( Math.max( (int) ( list.size() / .75f ) + 1, 16 ) );
        for ( RoomDTO roomDTO : list ) {
            set.add( roomDTOToRoom( roomDTO ) );
        }

        return set;
    }

    protected Tier tierDTOToTier(TierDTO tierDTO) {
        if ( tierDTO == null ) {
            return null;
        }

        Tier tier = new Tier();

        tier.setId( tierDTO.getId() );
        tier.setName( tierDTO.getName() );
        // Rooms are rebuilt from the DTO as well, so a tier built here shares no objects with
        // existing entities.
        tier.rooms( roomDTOListToRoomSet( tierDTO.getRooms() ) );
        tier.setChecked( tierDTO.isChecked() );

        return tier;
    }

    protected Set<Tier> tierDTOListToTierSet(List<TierDTO> list) {
        if ( list == null ) {
            return null;
        }

        Set<Tier> set = new LinkedHashSet<Tier>( Math.max( (int) ( list.size() / .75f ) + 1, 16 ) );
        for ( TierDTO tierDTO : list ) {
            set.add( tierDTOToTier( tierDTO ) );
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

        // The list follows the set's iteration order and is presized to its count.
        List<RoomDTO> list = new ArrayList<RoomDTO>( set.size() );
        for ( Room room : set ) {
            list.add( roomToRoomDTO( room ) );
        }

        return list;
    }

    protected TierDTO tierToTierDTO(Tier tier) {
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

    protected List<TierDTO> tierSetToTierDTOList(Set<Tier> set) {
        if ( set == null ) {
            return null;
        }

        List<TierDTO> list = new ArrayList<TierDTO>( set.size() );
        for ( Tier tier : set ) {
            list.add( tierToTierDTO( tier ) );
        }

        return list;
    }
}
