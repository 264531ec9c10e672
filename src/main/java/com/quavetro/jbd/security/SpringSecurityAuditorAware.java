/*
 * Supplies the auditor name for Spring Data auditing from the current user's login.
 */
package com.quavetro.jbd.security;

import java.util.Optional;

import org.springframework.data.domain.AuditorAware;
import org.springframework.stereotype.Component;

/**
 * Implementation of AuditorAware based on Spring Security.
 */
@Component
public class SpringSecurityAuditorAware implements AuditorAware<String> {

    @Override
    public Optional<String> getCurrentAuditor() {
        // Falls back to "system" when no login exists, so the result is never empty.
        return Optional.of(SecurityUtils.getCurrentUserLogin().orElse("system"));
    }
}
