/*
 * Lookups on User accounts, each query derived by Spring Data from the method name, so renaming a
 * method changes the query it runs.
 */
package com.quavetro.jbd.repository;

import com.quavetro.jbd.domain.User;

import java.time.Instant;
import java.util.List;
import java.util.Optional;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.data.jpa.repository.EntityGraph;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

/**
 * Spring Data JPA repository for the {@link User} entity.
 */
@Repository
public interface UserRepository extends JpaRepository<User, Long> {
    Optional<User> findOneByActivationKey(String activationKey);

    /**
     * Users not yet activated, still holding an activation key, and created strictly before the
     * given instant, so a user created exactly at that instant is left out.
     */
    List<User> findAllByActivatedIsFalseAndActivationKeyIsNotNullAndCreatedDateBefore(Instant dateTime);

    Optional<User> findOneByResetKey(String resetKey);

    /**
     * Upper and lower case letters compare equal in the email match.
     */
    Optional<User> findOneByEmailIgnoreCase(String email);

    Optional<User> findOneByLogin(String login);

    /**
     * The entity graph loads authorities in the same query, so they can be read after the
     * transaction ends without lazy loading.
     */
    @EntityGraph(attributePaths = "authorities")
    Optional<User> findOneWithAuthoritiesByLogin(String login);

    @EntityGraph(attributePaths = "authorities")
    Optional<User> findOneWithAuthoritiesByEmailIgnoreCase(String email);

    /**
     * Returns one page of activated users; the non-null id clause adds no restriction for
     * persisted rows.
     */
    Page<User> findAllByIdNotNullAndActivatedIsTrue(Pageable pageable);
}
