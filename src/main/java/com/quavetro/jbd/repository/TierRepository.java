package com.quavetro.jbd.repository;

import com.quavetro.jbd.domain.Tier;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

/**
 * Spring Data SQL repository for the Tier entity.
 */
@SuppressWarnings("unused")
@Repository
public interface TierRepository extends JpaRepository<Tier, Long> {}
