/*
 * Maps Intervention entities to InterventionDTO and back, including the nested floors, each
 * floor's tiers and each tier's rooms. toEntity and toDto copy the scalar fields, then pass the
 * collection down a chain of protected helpers: floors, then tiers, then rooms. This chain turns
 * DTO lists into LinkedHashSets on the way in and entity sets into ArrayLists on the way out.
 * Every level builds fresh objects and never reuses an existing entity. partialUpdate copies only
 * the non-null scalar fields and replaces the floor collection only when the DTO provides one.
 */
package com.quavetro.jbd.service.mapper;

import com.quavetro.jbd.domain.Floor;
import com.quavetro.jbd.domain.Intervention;
import com.quavetro.jbd.domain.Room;
import com.quavetro.jbd.domain.Tier;
import com.quavetro.jbd.service.dto.FloorDTO;
import com.quavetro.jbd.service.dto.InterventionDTO;
import com.quavetro.jbd.service.dto.RoomDTO;
import com.quavetro.jbd.service.dto.TierDTO;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.springframework.stereotype.Component;

@Component
public class InterventionMapperImpl implements InterventionMapper {

    @Override
    public Intervention toEntity(InterventionDTO interventionDTO) {
        if ( interventionDTO == null ) {
            return null;
        }

        Intervention intervention = new Intervention();

        intervention.setId( interventionDTO.getId() );
        intervention.setType( interventionDTO.getType() );
        intervention.setStart( interventionDTO.getStart() );
        intervention.setFinish( interventionDTO.getFinish() );
        intervention.setRaison( interventionDTO.getRaison() );
        intervention.setUnitNumber( interventionDTO.getUnitNumber() );
        intervention.setCreationDate( interventionDTO.getCreationDate() );
        // Floors are rebuilt as new Floor objects with their own new tiers and rooms. The DTO list
        // order survives in the LinkedHashSet, but floors that are equal under Floor's equals
        // collapse into one.
        intervention.floors( floorDTOListToFloorSet( interventionDTO.getFloors() ) );
        intervention.setEmail( interventionDTO.getEmail() );

        return intervention;
    }

    @Override
    public InterventionDTO toDto(Intervention entity) {
        if ( entity == null ) {
            return null;
        }

        InterventionDTO interventionDTO = new InterventionDTO();

        interventionDTO.setId( entity.getId() );
        interventionDTO.setType( entity.getType() );
        interventionDTO.setStart( entity.getStart() );
        interventionDTO.setFinish( entity.getFinish() );
        interventionDTO.setRaison( entity.getRaison() );
        interventionDTO.setUnitNumber( entity.getUnitNumber() );
        interventionDTO.setCreationDate( entity.getCreationDate() );
        // The whole floor, tier and room tree is copied into new DTOs, one list entry per set
        // element in the set's iteration order.
        interventionDTO.setFloors( floorSetToFloorDTOList( entity.getFloors() ) );
        interventionDTO.setEmail( entity.getEmail() );

        return interventionDTO;
    }

    @Override
    public List<Intervention> toEntity(List<InterventionDTO> dtoList) {
        // A null list maps to null, and null elements map to null entries at the same positions.
        if ( dtoList == null ) {
            return null;
        }

        List<Intervention> list = new ArrayList<Intervention>( dtoList.size() );
        for ( InterventionDTO interventionDTO : dtoList ) {
            list.add( toEntity( interventionDTO ) );
        }

        return list;
    }

    @Override
    public List<InterventionDTO> toDto(List<Intervention> entityList) {
        if ( entityList == null ) {
            return null;
        }

        List<InterventionDTO> list = new ArrayList<InterventionDTO>( entityList.size() );
        for ( Intervention intervention : entityList ) {
            list.add( toDto( intervention ) );
        }

        return list;
    }

    @Override
    public void partialUpdate(Intervention intervention, InterventionDTO interventionDTO) {
        // A null DTO leaves the intervention unchanged; otherwise intervention must be non-null,
        // because getFloors is read on it unconditionally.
        if ( interventionDTO == null ) {
            return;
        }

        // Each scalar field is copied only when non-null, so no field can be cleared to null here.
        // For example, a DTO holding only a new finish value changes finish and keeps start, type
        // and the rest.
        if ( interventionDTO.getId() != null ) {
            intervention.setId( interventionDTO.getId() );
        }
        if ( interventionDTO.getType() != null ) {
            intervention.setType( interventionDTO.getType() );
        }
        if ( interventionDTO.getStart() != null ) {
            intervention.setStart( interventionDTO.getStart() );
        }
        if ( interventionDTO.getFinish() != null ) {
            intervention.setFinish( interventionDTO.getFinish() );
        }
        if ( interventionDTO.getRaison() != null ) {
            intervention.setRaison( interventionDTO.getRaison() );
        }
        if ( interventionDTO.getUnitNumber() != null ) {
            intervention.setUnitNumber( interventionDTO.getUnitNumber() );
        }
        if ( interventionDTO.getCreationDate() != null ) {
            intervention.setCreationDate( interventionDTO.getCreationDate() );
        }
        // A non-null floor list, even an empty one, clears the current floors and refills the same
        // set with newly built Floor objects. An empty list therefore removes every floor, and
        // incoming floors are not merged with existing ones by id.
        if ( intervention.getFloors() != null ) {
            Set<Floor> set = floorDTOListToFloorSet( interventionDTO.getFloors() );
            if ( set != null ) {
                intervention.getFloors().clear();
                intervention.getFloors().addAll( set );
            }
        }
        else {
            // The new set is attached through floors() only when the intervention has no floor set
            // yet.
            Set<Floor> set = floorDTOListToFloorSet( interventionDTO.getFloors() );
            if ( set != null ) {
                intervention.floors( set );
            }
        }
        if ( interventionDTO.getEmail() != null ) {
            intervention.setEmail( interventionDTO.getEmail() );
        }
    }

    protected Room roomDTOToRoom(RoomDTO roomDTO) {
        if ( roomDTO == null ) {
            return null;
        }

        Room room = new Room();

        room.setId( roomDTO.getId() );
        room.setName( roomDTO.getName() );
        // A null checked flag leaves the new room's checked value as the constructor set it.
        if ( roomDTO.getChecked() != null ) {
            room.setChecked( roomDTO.getChecked() );
        }

        return room;
    }

    protected Set<Room> roomDTOListToRoomSet(List<RoomDTO> list) {
        if ( list == null ) {
            return null;
        }

        // The size / 0.75 + 1 capacity, with a floor of 16, avoids rehashing at the default load
        // factor. For example, 24 rooms give 33 and 5 rooms give 16.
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
        // Rooms come from the DTO as new objects, so the built tier is detached from any persisted
        // rooms.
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

    protected Floor floorDTOToFloor(FloorDTO floorDTO) {
        if ( floorDTO == null ) {
            return null;
        }

        Floor floor = new Floor();

        floor.setId( floorDTO.getId() );
        floor.setName( floorDTO.getName() );
        floor.tiers( tierDTOListToTierSet( floorDTO.getTiers() ) );

        return floor;
    }

    protected Set<Floor> floorDTOListToFloorSet(List<FloorDTO> list) {
        if ( list == null ) {
            return null;
        }

        // The floor set is sized the same way: 12 floors give an initial capacity of max(17, 16) =
        // 17.
        Set<Floor> set = new LinkedHashSet<Floor>( Math.max( (int) ( list.size() / .75f ) + 1, 16 ) );
        for ( FloorDTO floorDTO : list ) {
            set.add( floorDTOToFloor( floorDTO ) );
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

        // The list follows the set's iteration order and is presized to its count, so it never
        // grows during the loop.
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

    protected FloorDTO floorToFloorDTO(Floor floor) {
        if ( floor == null ) {
            return null;
        }

        FloorDTO floorDTO = new FloorDTO();

        floorDTO.setId( floor.getId() );
        floorDTO.setName( floor.getName() );
        // Each floor DTO gets its tiers, and through them their rooms, via tierSetToTierDTOList.
        floorDTO.setTiers( tierSetToTierDTOList( floor.getTiers() ) );

        return floorDTO;
    }

    protected List<FloorDTO> floorSetToFloorDTOList(Set<Floor> set) {
        if ( set == null ) {
            return null;
        }

        List<FloorDTO> list = new ArrayList<FloorDTO>( set.size() );
        for ( Floor floor : set ) {
            list.add( floorToFloorDTO( floor ) );
        }

        return list;
    }
}
