/*
 * Bridges tier-data DTOs and stored entities, so callers never hold an entity: each call converts
 * with the mapper, acts through the repository, then converts back. The class-level @Transactional
 * wraps every public method in a transaction, and the two lookups override it to run read-only. A
 * full update reuses the create path. A partial update first loads the stored row, merges the
 * request into that same object and saves it.
 */
package com.quavetro.jbd.service.impl;

import com.quavetro.jbd.domain.TierData;
import com.quavetro.jbd.repository.TierDataRepository;
import com.quavetro.jbd.service.TierDataService;
import com.quavetro.jbd.service.dto.TierDataDTO;
import com.quavetro.jbd.service.mapper.TierDataMapper;

import java.util.Optional;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Service Implementation for managing {@link TierData}.
 */
@Service
@Transactional
public class TierDataServiceImpl implements TierDataService {

    private final TierDataRepository tierDataRepository;

    private final TierDataMapper tierDataMapper;

    public TierDataServiceImpl(TierDataRepository tierDataRepository, TierDataMapper tierDataMapper) {
        this.tierDataRepository = tierDataRepository;
        this.tierDataMapper = tierDataMapper;
    }

    @Override
    public TierDataDTO save(TierDataDTO tierDataDTO) {
        TierData tierData = tierDataMapper.toEntity(tierDataDTO);
        // Spring Data's save inserts when the entity has no id and otherwise merges onto the row
        // with that id. The returned instance is the one mapped back, so a generated id reaches
        // the caller.
        tierData = tierDataRepository.save(tierData);
        return tierDataMapper.toDto(tierData);
    }

    @Override
    public TierDataDTO update(TierDataDTO tierDataDTO) {
        // PUT therefore stores exactly what the mapper builds from the DTO, without reading the
        // current row first, unlike partialUpdate below.
        return save(tierDataDTO);
    }

    @Override
    public Optional<TierDataDTO> partialUpdate(TierDataDTO tierDataDTO) {
        // When no row has the DTO's id, findById is empty, every later step is skipped and nothing
        // is written. The resource turns the empty result into a 404.
        return tierDataRepository
            .findById(tierDataDTO.getId())
            .map(existingTierData -> {
                // The mapper writes into the loaded entity itself, so the save below persists the
                // stored row with only the requested changes.
                tierDataMapper.partialUpdate(existingTierData, tierDataDTO);
                return existingTierData;
            })
            .map(tierDataRepository::save)
            .map(tierDataMapper::toDto);
    }

    @Override
    @Transactional(readOnly = true)
    public Page<TierDataDTO> findAll(Pageable pageable) {
        // Page.map converts each element but keeps the page number, size and total count of the
        // repository's page.
        return tierDataRepository.findAll(pageable).map(tierDataMapper::toDto);
    }

    @Override
    @Transactional(readOnly = true)
    public Optional<TierDataDTO> findOne(Long id) {
        return tierDataRepository.findById(id).map(tierDataMapper::toDto);
    }

    @Override
    public void delete(Long id) {
        tierDataRepository.deleteById(id);
    }
}
