/*
 * Handles room data rows for callers that work in DTOs. Each operation converts through the
 * mapper, calls the repository and converts back, in a transaction opened per public call, with
 * reads marked read-only. No cascade applies, so the tier data a row points to must already be
 * stored.
 */
package com.quavetro.jbd.service.impl;

import com.quavetro.jbd.domain.RoomData;
import com.quavetro.jbd.repository.RoomDataRepository;
import com.quavetro.jbd.service.RoomDataService;
import com.quavetro.jbd.service.dto.RoomDataDTO;
import com.quavetro.jbd.service.mapper.RoomDataMapper;

import java.util.Optional;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Service Implementation for managing {@link RoomData}.
 */
@Service
@Transactional
public class RoomDataServiceImpl implements RoomDataService {

    private final RoomDataRepository roomDataRepository;

    private final RoomDataMapper roomDataMapper;

    public RoomDataServiceImpl(RoomDataRepository roomDataRepository, RoomDataMapper roomDataMapper) {
        this.roomDataRepository = roomDataRepository;
        this.roomDataMapper = roomDataMapper;
    }

    @Override
    public RoomDataDTO save(RoomDataDTO roomDataDTO) {
        RoomData roomData = roomDataMapper.toEntity(roomDataDTO);
        roomData = roomDataRepository.save(roomData);
        return roomDataMapper.toDto(roomData);
    }

    @Override
    public RoomDataDTO update(RoomDataDTO roomDataDTO) {
        // Same path as save: when the DTO's id is set, the repository merges into that row; with a
        // null id it inserts a new one.
        return save(roomDataDTO);
    }

    @Override
    public Optional<RoomDataDTO> partialUpdate(RoomDataDTO roomDataDTO) {
        // Empty when no row has the DTO's id; otherwise the mapper changes the loaded row in
        // place, and it is then saved and converted back.
        return roomDataRepository
            .findById(roomDataDTO.getId())
            .map(existingRoomData -> {
                roomDataMapper.partialUpdate(existingRoomData, roomDataDTO);
                return existingRoomData;
            })
            .map(roomDataRepository::save)
            .map(roomDataMapper::toDto);
    }

    @Override
    @Transactional(readOnly = true)
    public Page<RoomDataDTO> findAll(Pageable pageable) {
        return roomDataRepository.findAll(pageable).map(roomDataMapper::toDto);
    }

    @Override
    @Transactional(readOnly = true)
    public Optional<RoomDataDTO> findOne(Long id) {
        return roomDataRepository.findById(id).map(roomDataMapper::toDto);
    }

    @Override
    public void delete(Long id) {
        // Removes only this row; the tier data it points to is left untouched, since the link has
        // no cascade.
        roomDataRepository.deleteById(id);
    }
}
