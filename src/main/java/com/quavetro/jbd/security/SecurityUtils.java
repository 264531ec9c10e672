/*
 * Reads the name of whoever is authenticated on the current thread from Spring Security's context;
 * a static holder that cannot be instantiated.
 */
package com.quavetro.jbd.security;

import java.util.Optional;

import org.springframework.security.core.Authentication;
import org.springframework.security.core.context.SecurityContextHolder;

/**
 * Utility class for Spring Security.
 */
public final class SecurityUtils {

    private SecurityUtils() {}

    /**
     * Get the login of the current user.
     *
     * @return the login of the current user, empty when no one is authenticated.
     */
    public static Optional<String> getCurrentUserLogin() {
        // Empty when the context holds no authentication; otherwise the name the authentication
        // reports.
        return Optional.ofNullable(SecurityContextHolder.getContext().getAuthentication()).map(Authentication::getName);
    }
}
