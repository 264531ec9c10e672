/*
 * Runs the same DTO-to-entity round trip for tiers. The mapper converts, the repository stores and
 * the saved entity is mapped back, all inside the class-wide transaction, which is read-only for
 * the two lookups. Only the partial update differs: after the mapper merges the request into the
 * loaded tier, the tier's room collection is passed back through rooms(...) before the save.
 */
package com.quavetro.jbd.service.impl;

import com.quavetro.jbd.domain.Tier;
import com.quavetro.jbd.repository.TierRepository;
import com.quavetro.jbd.service.TierService;
import com.quavetro.jbd.service.dto.TierDTO;
import com.quavetro.jbd.service.mapper.TierMapper;

import java.util.Optional;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Service Implementation for managing {@link Tier}.
 */
@Service
@Transactional
public class TierServiceImpl implements TierService {

    private final TierRepository tierRepository;

    private final TierMapper tierMapper;

    public TierServiceImpl(TierRepository tierRepository, TierMapper tierMapper) {
        this.tierRepository = tierRepository;
        this.tierMapper = tierMapper;
    }

    @Override
    public TierDTO save(TierDTO tierDTO) {
        Tier tier = tierMapper.toEntity(tierDTO);
        // The saved instance is the one mapped back, so a create returns the id the store
        // assigned.
        tier = tierRepository.save(tier);
        return tierMapper.toDto(tier);
    }

    @Override
    public TierDTO update(TierDTO tierDTO) {
        // A full update goes through the same path as a create, so the DTO's id decides which row
        // is written.
        return save(tierDTO);
    }

    @Override
    public Optional<TierDTO> partialUpdate(TierDTO tierDTO) {
        // An id with no stored tier leaves the Optional empty, so neither the merge nor the save
        // runs and the caller gets nothing back.
        return tierRepository
            .findById(tierDTO.getId())
            .map(existingTier -> {
                tierMapper.partialUpdate(existingTier, tierDTO);
                // The mapper refills the room set in place, so the rooms it brings are linked here.
                return existingTier.rooms(existingTier.getRooms());
            })
            .map(tierRepository::save)
            .map(tierMapper::toDto);
    }

    @Override
    @Transactional(readOnly = true)
    public Page<TierDTO> findAll(Pageable pageable) {
        // Each tier is mapped inside the read-only transaction while the page's size and total are
        // carried over unchanged.
        return tierRepository.findAll(pageable).map(tierMapper::toDto);
    }

    @Override
    @Transactional(readOnly = true)
    public Optional<TierDTO> findOne(Long id) {
        return tierRepository.findById(id).map(tierMapper::toDto);
    }

    @Override
    public void delete(Long id) {
        tierRepository.deleteById(id);
    }
}
