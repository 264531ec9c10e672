package com.quavetro.jbd.repository;

import com.quavetro.jbd.domain.FloorData;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

/**
 * Spring Data SQL repository for the FloorData entity.
 */
@SuppressWarnings("unused")
@Repository
public interface FloorDataRepository extends JpaRepository<FloorData, Long> {}
