package com.quavetro.jbd.repository;

import com.quavetro.jbd.domain.TierData;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

/**
 * Spring Data SQL repository for the TierData entity.
 */
@SuppressWarnings("unused")
@Repository
public interface TierDataRepository extends JpaRepository<TierData, Long> {}
