/*
 * Handles floor data rows for callers that work in DTOs. Each operation converts through the
 * mapper, calls the repository and converts back, inside a transaction opened per public call,
 * with reads marked read-only. Full updates take the same path as save, while partialUpdate loads
 * the stored row first and lets the mapper change it in place.
 */
package com.quavetro.jbd.service.impl;

import com.quavetro.jbd.domain.FloorData;
import com.quavetro.jbd.repository.FloorDataRepository;
import com.quavetro.jbd.service.FloorDataService;
import com.quavetro.jbd.service.dto.FloorDataDTO;
import com.quavetro.jbd.service.mapper.FloorDataMapper;

import java.util.Optional;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Service Implementation for managing {@link FloorData}.
 */
@Service
@Transactional
public class FloorDataServiceImpl implements FloorDataService {

    private final FloorDataRepository floorDataRepository;

    private final FloorDataMapper floorDataMapper;

    public FloorDataServiceImpl(FloorDataRepository floorDataRepository, FloorDataMapper floorDataMapper) {
        this.floorDataRepository = floorDataRepository;
        this.floorDataMapper = floorDataMapper;
    }

    @Override
    public FloorDataDTO save(FloorDataDTO floorDataDTO) {
        FloorData floorData = floorDataMapper.toEntity(floorDataDTO);
        floorData = floorDataRepository.save(floorData);
        return floorDataMapper.toDto(floorData);
    }

    @Override
    public FloorDataDTO update(FloorDataDTO floorDataDTO) {
        // Same path as save: when the DTO's id is set, the repository's save merges into that row;
        // with a null id it inserts a new one.
        return save(floorDataDTO);
    }

    @Override
    public Optional<FloorDataDTO> partialUpdate(FloorDataDTO floorDataDTO) {
        // Empty when no row has the DTO's id, so callers can tell a missing row from an update;
        // otherwise the loaded row is changed in place, saved and converted back.
        return floorDataRepository
            .findById(floorDataDTO.getId())
            .map(existingFloorData -> {
                floorDataMapper.partialUpdate(existingFloorData, floorDataDTO);
                return existingFloorData;
            })
            .map(floorDataRepository::save)
            .map(floorDataMapper::toDto);
    }

    @Override
    @Transactional(readOnly = true)
    public Page<FloorDataDTO> findAll(Pageable pageable) {
        return floorDataRepository.findAll(pageable).map(floorDataMapper::toDto);
    }

    @Override
    @Transactional(readOnly = true)
    public Optional<FloorDataDTO> findOne(Long id) {
        return floorDataRepository.findById(id).map(floorDataMapper::toDto);
    }

    @Override
    public void delete(Long id) {
        // Deleting a floor data row does not cascade, because the tier data set pointing to it has
        // no cascade.
        floorDataRepository.deleteById(id);
    }
}
