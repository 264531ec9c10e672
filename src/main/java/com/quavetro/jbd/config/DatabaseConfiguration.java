package com.quavetro.jbd.config;

import org.springframework.context.annotation.Configuration;
import org.springframework.data.jpa.repository.config.EnableJpaAuditing;
import org.springframework.data.jpa.repository.config.EnableJpaRepositories;
import org.springframework.transaction.annotation.EnableTransactionManagement;

/**
 * Configuration of the application data layer.
 * <p>
 * The database migrations are managed by <a href="https://www.liquibase.org/">Liquibase</a>.
 */
@SuppressWarnings({ "common-java:DuplicatedBlocks", "squid:CallToDeprecatedMethod" })
@Configuration
@EnableJpaRepositories({ "com.quavetro.jbd.repository" })
@EnableJpaAuditing(auditorAwareRef = "springSecurityAuditorAware")
@EnableTransactionManagement
public class DatabaseConfiguration {}
