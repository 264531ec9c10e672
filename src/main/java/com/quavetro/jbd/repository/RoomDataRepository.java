package com.quavetro.jbd.repository;

import com.quavetro.jbd.domain.RoomData;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

/**
 * Spring Data SQL repository for the RoomData entity.
 */
@SuppressWarnings("unused")
@Repository
public interface RoomDataRepository extends JpaRepository<RoomData, Long> {}
