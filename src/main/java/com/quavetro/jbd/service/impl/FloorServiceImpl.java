/*
 * Handles floors for callers that work in DTOs. Save and update convert the whole floor with its
 * tiers and rooms and let the cascade store the tree, while partialUpdate changes the loaded floor
 * in place. Every public call runs in a transaction, and reads are marked read-only.
 */
package com.quavetro.jbd.service.impl;

import com.quavetro.jbd.domain.Floor;
import com.quavetro.jbd.repository.FloorRepository;
import com.quavetro.jbd.service.FloorService;
import com.quavetro.jbd.service.dto.FloorDTO;
import com.quavetro.jbd.service.mapper.FloorMapper;

import java.util.Optional;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Service Implementation for managing {@link Floor}.
 */
@Service
@Transactional
public class FloorServiceImpl implements FloorService {

    private final FloorRepository floorRepository;

    private final FloorMapper floorMapper;

    public FloorServiceImpl(FloorRepository floorRepository, FloorMapper floorMapper) {
        this.floorRepository = floorRepository;
        this.floorMapper = floorMapper;
    }

    @Override
    public FloorDTO save(FloorDTO floorDTO) {
        Floor floor = floorMapper.toEntity(floorDTO);
        floor = floorRepository.save(floor);
        return floorMapper.toDto(floor);
    }

    @Override
    public FloorDTO update(FloorDTO floorDTO) {
        // Same path as save: the whole floor is built from the DTO and saved, and the tier cascade
        // carries the change down to tiers and rooms.
        return save(floorDTO);
    }

    @Override
    public Optional<FloorDTO> partialUpdate(FloorDTO floorDTO) {
        // Empty when no floor has the DTO's id; otherwise the loaded floor is changed, relinked,
        // saved and converted back.
        return floorRepository
            .findById(floorDTO.getId())
            .map(existingFloor -> {
                floorMapper.partialUpdate(existingFloor, floorDTO);
                // The mapper refills the tier set in place, so the tiers it brings are linked here.
                return existingFloor.tiers(existingFloor.getTiers());
            })
            .map(floorRepository::save)
            .map(floorMapper::toDto);
    }

    @Override
    @Transactional(readOnly = true)
    public Page<FloorDTO> findAll(Pageable pageable) {
        return floorRepository.findAll(pageable).map(floorMapper::toDto);
    }

    @Override
    @Transactional(readOnly = true)
    public Optional<FloorDTO> findOne(Long id) {
        return floorRepository.findById(id).map(floorMapper::toDto);
    }

    @Override
    public void delete(Long id) {
        // Deleting a floor cascades to its tiers and, through them, to their rooms.
        floorRepository.deleteById(id);
    }
}
