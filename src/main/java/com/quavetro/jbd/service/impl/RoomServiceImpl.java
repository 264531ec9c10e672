/*
 * Handles rooms for callers that work in DTOs, converting through the mapper around each
 * repository call inside a transaction per public call. A room DTO carries no tier, and the
 * entity's tier column is not updatable, so updates through this service never move a room to
 * another tier.
 */
package com.quavetro.jbd.service.impl;

import com.quavetro.jbd.domain.Room;
import com.quavetro.jbd.repository.RoomRepository;
import com.quavetro.jbd.service.RoomService;
import com.quavetro.jbd.service.dto.RoomDTO;
import com.quavetro.jbd.service.mapper.RoomMapper;

import java.util.Optional;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Service Implementation for managing {@link Room}.
 */
@Service
@Transactional
public class RoomServiceImpl implements RoomService {

    private final RoomRepository roomRepository;

    private final RoomMapper roomMapper;

    public RoomServiceImpl(RoomRepository roomRepository, RoomMapper roomMapper) {
        this.roomRepository = roomRepository;
        this.roomMapper = roomMapper;
    }

    @Override
    public RoomDTO save(RoomDTO roomDTO) {
        Room room = roomMapper.toEntity(roomDTO);
        room = roomRepository.save(room);
        return roomMapper.toDto(room);
    }

    @Override
    public RoomDTO update(RoomDTO roomDTO) {
        // Same path as save: when the DTO's id is set, the repository merges into that row, and
        // the room's tier stays as stored because that column is not updatable.
        return save(roomDTO);
    }

    @Override
    public Optional<RoomDTO> partialUpdate(RoomDTO roomDTO) {
        // Empty when no room has the DTO's id; otherwise the loaded room is changed in place,
        // saved and converted back.
        return roomRepository
            .findById(roomDTO.getId())
            .map(existingRoom -> {
                roomMapper.partialUpdate(existingRoom, roomDTO);
                return existingRoom;
            })
            .map(roomRepository::save)
            .map(roomMapper::toDto);
    }

    @Override
    @Transactional(readOnly = true)
    public Page<RoomDTO> findAll(Pageable pageable) {
        return roomRepository.findAll(pageable).map(roomMapper::toDto);
    }

    @Override
    @Transactional(readOnly = true)
    public Optional<RoomDTO> findOne(Long id) {
        return roomRepository.findById(id).map(roomMapper::toDto);
    }

    @Override
    public void delete(Long id) {
        roomRepository.deleteById(id);
    }
}
