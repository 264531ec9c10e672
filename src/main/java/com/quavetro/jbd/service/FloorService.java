package com.quavetro.jbd.service;

import com.quavetro.jbd.service.dto.FloorDTO;

import java.util.Optional;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;

/**
 * Service Interface for managing {@link com.quavetro.jbd.domain.Floor}.
 */
public interface FloorService {
    /**
     * Save a floor.
     *
     * @param floorDTO the entity to save.
     * @return the persisted entity.
     */
    FloorDTO save(FloorDTO floorDTO);

    /**
     * Updates a floor.
     *
     * @param floorDTO the entity to update.
     * @return the persisted entity.
     */
    FloorDTO update(FloorDTO floorDTO);

    /**
     * Partially updates a floor.
     *
     * @param floorDTO the entity to update partially.
     * @return the persisted entity.
     */
    Optional<FloorDTO> partialUpdate(FloorDTO floorDTO);

    /**
     * Get all the floors.
     *
     * @param pageable the pagination information.
     * @return the list of entities.
     */
    Page<FloorDTO> findAll(Pageable pageable);

    /**
     * Get the "id" floor.
     *
     * @param id the id of the entity.
     * @return the entity.
     */
    Optional<FloorDTO> findOne(Long id);

    /**
     * Delete the "id" floor.
     *
     * @param id the id of the entity.
     */
    void delete(Long id);
}
